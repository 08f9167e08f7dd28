/*
 * Binds the activity_show_img layout: a LinearLayout root, a HackyViewPager, a TextView, a
 * LinearLayout and a RelativeLayout. inflate builds the tree and always hands the root to bind.
 * bind looks the four children up in field order, and the first null result ends the search, so
 * later ids are not checked at all. On success, each field keeps the view found for its id.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;
import com.mellero.controller.utility.HackyViewPager;

public final class ActivityShowImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under this id must be a HackyViewPager or a subclass of it, because the lookup result
   * is assigned to that type.
   */
  @NonNull
  public final HackyViewPager pagerIntro;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  @NonNull
  public final RelativeLayout viewPagerIndicator;

  private ActivityShowImgBinding(@NonNull LinearLayout rootView,
      @NonNull HackyViewPager pagerIntro, @NonNull TextView remark,
      @NonNull LinearLayout viewPagerCountDots, @NonNull RelativeLayout viewPagerIndicator) {
    this.rootView = rootView;
    this.pagerIntro = pagerIntro;
    this.remark = remark;
    this.viewPagerCountDots = viewPagerCountDots;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below; parent only guides the root's layout params. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_show_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImgBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, and each id is set just before its search.
      id = com.mellero.gcl.R.id.pagerIntro;
      HackyViewPager pagerIntro = ViewBindings.findChildViewById(rootView, id);
      if (pagerIntro == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.viewPagerCountDots;
      LinearLayout viewPagerCountDots = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCountDots == null) {
        break missingId;
      }

      // Checked last. If both viewPagerCountDots and viewPagerIndicator are missing, only
      // viewPagerCountDots is reported, because the first break ends the block.
      id = R.id.viewPagerIndicator;
      RelativeLayout viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityShowImgBinding((LinearLayout) rootView, pagerIntro, remark,
          viewPagerCountDots, viewPagerIndicator);
    }
    // id still holds the id of the failed lookup, and getResourceName gives the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
