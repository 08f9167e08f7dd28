/*
 * Binds the activity_change_pass layout, whose LinearLayout root holds two EditText fields and a
 * TextView; inflate hands the root to bind, which looks the three up in turn and either returns a
 * binding with all of them or throws naming the first absent id.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class ActivityChangePassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmPass;

  @NonNull
  public final EditText newPass;

  /**
   * submitPass is typed TextView, not Button, so callers attach click handling to a plain
   * TextView.
   */
  @NonNull
  public final TextView submitPass;

  private ActivityChangePassBinding(@NonNull LinearLayout rootView,
      @NonNull EditText confirmPass, @NonNull EditText newPass, @NonNull TextView submitPass) {
    this.rootView = rootView;
    this.confirmPass = confirmPass;
    this.newPass = newPass;
    this.submitPass = submitPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // confirmPass is looked up before newPass, so when both are absent the error names
      // confirmPass.
      id = com.mellero.gcl.R.id.confirmPass;
      EditText confirmPass = ViewBindings.findChildViewById(rootView, id);
      if (confirmPass == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.newPass;
      EditText newPass = ViewBindings.findChildViewById(rootView, id);
      if (newPass == null) {
        break missingId;
      }

      // Unlike the two EditText ids, this one comes from com.mellero.R.
      id = R.id.submitPass;
      TextView submitPass = ViewBindings.findChildViewById(rootView, id);
      if (submitPass == null) {
        break missingId;
      }

      return new ActivityChangePassBinding((LinearLayout) rootView, confirmPass, newPass,
          submitPass);
    }
    // Resolves the int id back to its resource name for the message, so a missing submitPass is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
