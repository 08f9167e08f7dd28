/*
 * Binds the dialog_viewall_dp layout: an expandable list, a close text and a plain view named viw.
 * bind looks them up in that order and throws a NullPointerException naming the first missing id.
 * Both inflate overloads go through bind.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class DialogViewallDpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expListView;

  @NonNull
  public final TextView txtClose;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viw;

  private DialogViewallDpBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expListView, @NonNull TextView txtClose, @NonNull View viw) {
    this.rootView = rootView;
    this.expListView = expListView;
    this.txtClose = txtClose;
    this.viw = viw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewallDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewallDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, a given parent only shapes the layout params. Attachment is
    // done below by addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_viewall_dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewallDpBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = com.mellero.gcl.R.id.exp_listView;
      ExpandableListView expListView = ViewBindings.findChildViewById(rootView, id);
      if (expListView == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      // Unlike the two ids above, viw comes from com.mellero.R rather than com.mellero.gcl.R.
      id = R.id.viw;
      View viw = ViewBindings.findChildViewById(rootView, id);
      if (viw == null) {
        break missingId;
      }

      return new DialogViewallDpBinding((LinearLayout) rootView, expListView, txtClose, viw);
    }
    // getResourceName turns the raw integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
