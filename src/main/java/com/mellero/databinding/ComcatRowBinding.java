/*
 * Binds the comcat_row layout: a LinearLayout root with a TextView and a Spinner, plus a cardView
 * field that refers to the root itself. inflate creates the tree and calls bind. bind requires
 * both children and throws for the first one that is absent.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class ComcatRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets this to the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView catName;

  @NonNull
  public final Spinner spnComm;

  private ComcatRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull TextView catName, @NonNull Spinner spnComm) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.catName = catName;
    this.spnComm = spnComm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComcatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComcatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves attaching to the code below; parent only supplies layout params, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.comcat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComcatRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout cardView = (LinearLayout) rootView;

      // The catName id is stored before its search, so a null result reports catName.
      id = R.id.catName;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      id = R.id.spnComm;
      Spinner spnComm = ViewBindings.findChildViewById(rootView, id);
      if (spnComm == null) {
        break missingId;
      }

      // On success, rootView and cardView hold the same object.
      return new ComcatRowBinding((LinearLayout) rootView, cardView, catName, spnComm);
    }
    // Reached only after a break. For example, a present catName with a missing spnComm leaves id
    // at the spnComm id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
