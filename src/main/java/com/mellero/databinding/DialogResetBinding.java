/*
 * Binds the dialog_reset layout's two buttons to typed fields. inflate produces the root view and
 * hands it to bind. bind looks up cancelReset, then reset, and throws naming the first one absent,
 * so only a complete set yields a binding.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class DialogResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelReset;

  @NonNull
  public final Button reset;

  private DialogResetBinding(@NonNull LinearLayout rootView, @NonNull Button cancelReset,
      @NonNull Button reset) {
    this.rootView = rootView;
    this.cancelReset = cancelReset;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false so the inflater never attaches on its own. The root is added to parent only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id left in "id".
    int id;
    // The order fixes which id is reported: if both buttons are absent, the message names
    // cancelReset.
    missingId: {
      id = com.mellero.gcl.R.id.cancelReset;
      Button cancelReset = ViewBindings.findChildViewById(rootView, id);
      if (cancelReset == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after both lookups succeed.
      return new DialogResetBinding((LinearLayout) rootView, cancelReset, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
