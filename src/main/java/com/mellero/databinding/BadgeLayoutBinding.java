/*
 * Binds the badge_layout layout, a FrameLayout root with one required ImageView. inflate creates
 * the tree and calls bind, which throws if that ImageView is absent.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class BadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bellNoti;

  private BadgeLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView bellNoti) {
    this.rootView = rootView;
    this.bellNoti = bellNoti;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeLayoutBinding bind(@NonNull View rootView) {
    // A single lookup needs no labelled block; this id goes straight into the error message when
    // the view is missing.
    int id = R.id.bellNoti;

    ImageView bellNoti = ViewBindings.findChildViewById(rootView, id);
    if (bellNoti == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new BadgeLayoutBinding(((FrameLayout) rootView), bellNoti);
  }
}
