/*
 * Binds the activity_help layout, a RelativeLayout root containing one WebView. inflate creates
 * the tree and calls bind, which finds the WebView by id and throws, naming the id, if it is not
 * there.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView helpView;

  private ActivityHelpBinding(@NonNull RelativeLayout rootView, @NonNull WebView helpView) {
    this.rootView = rootView;
    this.helpView = helpView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the throw below can still read the id of the failed
    // lookup.
    int id;
    missingId: {
      // This id comes from com.mellero.gcl.R and must match the WebView's id in the inflated
      // layout, or the lookup returns null.
      id = com.mellero.gcl.R.id.helpView;
      WebView helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityHelpBinding((RelativeLayout) rootView, helpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
