/*
 * Binds a row_lets_click layout whose only bound view is its LinearLayout root, so bind performs
 * no child lookups and just wraps the cast root.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellero.R;

public final class RowLetsClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowLetsClickBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLetsClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLetsClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the view passed to bind is this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.row_lets_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLetsClickBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast below, because casting null succeeds in Java,
    // and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new RowLetsClickBinding((LinearLayout) rootView);
  }
}
