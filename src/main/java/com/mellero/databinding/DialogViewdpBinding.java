/*
 * Binds the dialog_viewdp layout's close text, RecyclerView and two text views to fields. Both
 * inflate overloads end in bind. bind checks the four ids in field order, stops at the first
 * absent view and throws with its resource name. Otherwise the private constructor stores all four
 * with the root.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class DialogViewdpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeVDP;

  /**
   * The binding only holds this RecyclerView; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView listDPScheme;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewName;

  private DialogViewdpBinding(@NonNull LinearLayout rootView, @NonNull TextView closeVDP,
      @NonNull RecyclerView listDPScheme, @NonNull TextView textViewDesc,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.closeVDP = closeVDP;
    this.listDPScheme = listDPScheme;
    this.textViewDesc = textViewDesc;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing here attaches it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_viewdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewdpBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id left in "id".
    int id;
    // The closeVDP and listDPScheme ids come from com.mellero.gcl.R, and the two text view ids
    // from com.mellero.R. If closeVDP is found but listDPScheme is not, id holds listDPScheme's id
    // at the break.
    missingId: {
      id = com.mellero.gcl.R.id.closeVDP;
      TextView closeVDP = ViewBindings.findChildViewById(rootView, id);
      if (closeVDP == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.listDPScheme;
      RecyclerView listDPScheme = ViewBindings.findChildViewById(rootView, id);
      if (listDPScheme == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, matching the @NonNull fields.
      return new DialogViewdpBinding((LinearLayout) rootView, closeVDP, listDPScheme, textViewDesc,
          textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
