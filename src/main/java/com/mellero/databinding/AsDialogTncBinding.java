/*
 * Binds the as_dialog_tnc layout: a LinearLayout root with a CheckBox and two TextViews, plus a
 * relativeContent field that refers to the root itself. inflate builds the tree and calls bind.
 * bind looks up the three children in order, throwing for the first missing one, and only then
 * builds the instance.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class AsDialogTncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox asCheckBox;

  @NonNull
  public final TextView asTNC;

  @NonNull
  public final TextView closeAS;

  /**
   * This is not a child view: bind fills it with the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout relativeContent;

  private AsDialogTncBinding(@NonNull LinearLayout rootView, @NonNull CheckBox asCheckBox,
      @NonNull TextView asTNC, @NonNull TextView closeAS,
      @NonNull LinearLayout relativeContent) {
    this.rootView = rootView;
    this.asCheckBox = asCheckBox;
    this.asTNC = asTNC;
    this.closeAS = closeAS;
    this.relativeContent = relativeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsDialogTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsDialogTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so bind always receives the layout's
    // own root. A true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.as_dialog_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsDialogTncBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its search so that a break leaves it naming the missing view.
      id = com.mellero.gcl.R.id.asCheckBox;
      CheckBox asCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (asCheckBox == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.asTNC;
      TextView asTNC = ViewBindings.findChildViewById(rootView, id);
      if (asTNC == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.closeAS;
      TextView closeAS = ViewBindings.findChildViewById(rootView, id);
      if (closeAS == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast and reused, so this view cannot be missing and id
      // keeps its last value.
      LinearLayout relativeContent = (LinearLayout) rootView;

      // rootView and relativeContent are the same object cast to the same type; a root of another
      // type throws ClassCastException.
      return new AsDialogTncBinding((LinearLayout) rootView, asCheckBox, asTNC, closeAS,
          relativeContent);
    }
    // Reached only after a break. For example, a missing closeAS makes the message carry the
    // resource name of the closeAS id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
