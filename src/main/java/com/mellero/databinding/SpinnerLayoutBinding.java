/*
 * Wraps the spinner item layout, whose root view is itself a CheckedTextView, so getRoot and
 * spinnerText return the same object. Callers either inflate the layout through one of the two
 * inflate overloads or hand an existing view to bind, and both paths end in bind.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellero.R;

public final class SpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView spinnerText;

  private SpinnerLayoutBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; when attachToParent
    // is true the view is added explicitly afterwards.
    View root = inflater.inflate(R.layout.spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView spinnerText = (CheckedTextView) rootView;
    return new SpinnerLayoutBinding((CheckedTextView) rootView, spinnerText);
  }
}
