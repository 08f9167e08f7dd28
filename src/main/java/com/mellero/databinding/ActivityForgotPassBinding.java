/*
 * Binds the activity_forgot_pass layout: a LinearLayout root with an EditText and a TextView. The
 * inflate methods create the tree and delegate to bind, which looks up both children by id and
 * either builds the binding or throws naming the first id that was not found.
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

public final class ActivityForgotPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView submitPass;

  /**
   * Private; only bind calls it, after both lookups have succeeded, so neither field is ever null.
   */
  private ActivityForgotPassBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull TextView submitPass) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.submitPass = submitPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; a non-null parent still
    // supplies layout params, and attaching then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_forgot_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPassBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.mellero.gcl.R.id.etEmail;
      // The result is cast to EditText, so a view with this id of another type fails with
      // ClassCastException rather than null.
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.submitPass;
      TextView submitPass = ViewBindings.findChildViewById(rootView, id);
      if (submitPass == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityForgotPassBinding((LinearLayout) rootView, etEmail, submitPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
