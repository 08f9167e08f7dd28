/*
 * Binds the dp_child layout, which holds three text views and a header bound through its own
 * ListHeaderAllDpBinding. bind finds the header's view by id and wraps it before going on. It then
 * checks the three texts in order and names the first absent one in a thrown NullPointerException.
 * Callers reach the header's own views through headerDP.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class DpChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view, built from the view found under the headerDP id.
   */
  @NonNull
  public final ListHeaderAllDpBinding headerDP;

  @NonNull
  public final TextView textAcChrgs;

  @NonNull
  public final TextView tvHeadingDPScheme;

  @NonNull
  public final TextView tvHeadingDPSchemeSub;

  private DpChildBinding(@NonNull LinearLayout rootView, @NonNull ListHeaderAllDpBinding headerDP,
      @NonNull TextView textAcChrgs, @NonNull TextView tvHeadingDPScheme,
      @NonNull TextView tvHeadingDPSchemeSub) {
    this.rootView = rootView;
    this.headerDP = headerDP;
    this.textAcChrgs = textAcChrgs;
    this.tvHeadingDPScheme = tvHeadingDPScheme;
    this.tvHeadingDPSchemeSub = tvHeadingDPSchemeSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DpChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static DpChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dp_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpChildBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = com.mellero.gcl.R.id.headerDP;
      // Found as a plain View because its children are bound by ListHeaderAllDpBinding, not here.
      View headerDP = ViewBindings.findChildViewById(rootView, id);
      if (headerDP == null) {
        break missingId;
      }
      // The wrapping happens before the remaining lookups, so any failure inside
      // ListHeaderAllDpBinding.bind surfaces ahead of a missing textAcChrgs or heading.
      ListHeaderAllDpBinding binding_headerDP = ListHeaderAllDpBinding.bind(headerDP);

      id = com.mellero.gcl.R.id.textAcChrgs;
      TextView textAcChrgs = ViewBindings.findChildViewById(rootView, id);
      if (textAcChrgs == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.tvHeadingDPScheme;
      TextView tvHeadingDPScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingDPScheme == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.tvHeadingDPSchemeSub;
      TextView tvHeadingDPSchemeSub = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingDPSchemeSub == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is checked only here, after every child has been
      // found.
      return new DpChildBinding((LinearLayout) rootView, binding_headerDP, textAcChrgs,
          tvHeadingDPScheme, tvHeadingDPSchemeSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
