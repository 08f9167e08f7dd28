/*
 * Binds a row_img layout with a FrameLayout root holding two image buttons, an image view and a
 * progress bar. inflate creates the view unattached, adds it to a parent on request, and calls
 * bind. bind looks up the four children in order, also exposes the root itself as the root field,
 * and throws NullPointerException naming the first missing child id.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class RowImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final ImageButton imgAlert;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a second reference to the same FrameLayout that getRoot returns, because bind passes
   * the cast root for both arguments.
   */
  @NonNull
  public final FrameLayout root;

  private RowImgBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnClear,
      @NonNull ImageButton imgAlert, @NonNull ImageView imgPhoto, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.imgAlert = imgAlert;
    this.imgPhoto = imgPhoto;
    this.progressBar = progressBar;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind searches this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.row_img, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // All four child ids come from com.mellero.gcl.R. The first one not found decides the error
      // message.
      id = com.mellero.gcl.R.id.btnClear;
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.imgAlert;
      ImageButton imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Cast only after every child is found. A root that is not a FrameLayout therefore fails
      // with ClassCastException, not with the missing-view message.
      FrameLayout root = (FrameLayout) rootView;

      return new RowImgBinding((FrameLayout) rootView, btnClear, imgAlert, imgPhoto, progressBar,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
