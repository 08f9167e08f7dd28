/*
 * Binds a row_viewdp layout whose LinearLayout root contains a main LinearLayout and three scheme
 * text views. inflate creates the view unattached, adds it to a parent on request, and calls bind.
 * bind looks up the four children in order and throws NullPointerException with the resource name
 * of the first one missing.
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

public final class RowViewdpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, main is a child found by id, so it is a separate view below rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView schemeChrg;

  @NonNull
  public final TextView schemeDesc;

  @NonNull
  public final TextView schemeName;

  private RowViewdpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView schemeChrg, @NonNull TextView schemeDesc, @NonNull TextView schemeName) {
    this.rootView = rootView;
    this.main = main;
    this.schemeChrg = schemeChrg;
    this.schemeDesc = schemeDesc;
    this.schemeName = schemeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.row_viewdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewdpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById skips the view it is given, so a root that itself carries
      // the main id does not satisfy this step.
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // The three text view ids come from com.mellero.gcl.R, while main uses com.mellero.R.
      id = com.mellero.gcl.R.id.schemeChrg;
      TextView schemeChrg = ViewBindings.findChildViewById(rootView, id);
      if (schemeChrg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.schemeDesc;
      TextView schemeDesc = ViewBindings.findChildViewById(rootView, id);
      if (schemeDesc == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.schemeName;
      TextView schemeName = ViewBindings.findChildViewById(rootView, id);
      if (schemeName == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails only after all four
      // children are found.
      return new RowViewdpBinding((LinearLayout) rootView, main, schemeChrg, schemeDesc, schemeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
