/*
 * Wraps an inflated content_dash_board layout whose root is a FrameLayout, and exposes that root
 * twice: through getRoot() and through the public frameDashboardHome field, which hold the same
 * object. Both inflate paths end in bind, which only checks for null and casts, with no child
 * lookups.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellero.R;

public final class ContentDashBoardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same view as rootView, because bind assigns both from one cast.
   */
  @NonNull
  public final FrameLayout frameDashboardHome;

  private ContentDashBoardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameDashboardHome) {
    this.rootView = rootView;
    this.frameDashboardHome = frameDashboardHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view. Attaching happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.content_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashBoardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout frameDashboardHome = (FrameLayout) rootView;

    return new ContentDashBoardBinding((FrameLayout) rootView, frameDashboardHome);
  }
}
