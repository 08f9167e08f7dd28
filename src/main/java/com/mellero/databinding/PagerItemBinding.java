/*
 * Binds a pager_item layout whose RelativeLayout root contains a PhotoView and a ProgressBar.
 * inflate creates the view unattached, adds it to a parent only when asked, and calls bind. bind
 * finds both children by id and builds the binding, or throws NullPointerException with the
 * resource name of the first absent child.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

import uk.co.senab.photoview.PhotoView;

public final class PagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A PhotoView from the uk.co.senab.photoview library, an ImageView subclass that handles zoom
   * gestures.
   */
  @NonNull
  public final PhotoView pagerItem;

  @NonNull
  public final ProgressBar progBar;

  private PagerItemBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView pagerItem,
      @NonNull ProgressBar progBar) {
    this.rootView = rootView;
    this.pagerItem = pagerItem;
    this.progBar = progBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root, which bind then
    // searches.
    View root = inflater.inflate(R.layout.pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Both ids here come from com.mellero.R.
      id = R.id.pagerItem;
      PhotoView pagerItem = ViewBindings.findChildViewById(rootView, id);
      if (pagerItem == null) {
        break missingId;
      }

      id = R.id.progBar;
      ProgressBar progBar = ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a RelativeLayout
      // therefore fails with ClassCastException, not with the missing-view message.
      return new PagerItemBinding((RelativeLayout) rootView, pagerItem, progBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
