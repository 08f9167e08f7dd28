/*
 * Binds the dialog_otp layout: a LinearLayout root holding an ImageView, an EditText, two Buttons
 * and a TextView, each required. inflate creates the tree and passes it to bind, which looks up
 * the five children in order. bind builds the binding only when all are present, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class DialogOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Declared as EditText, so the view with this id must be an EditText or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText etOTP;

  @NonNull
  public final Button resendOTP;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView timer;

  private DialogOtpBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull EditText etOTP, @NonNull Button resendOTP, @NonNull Button submitBtn,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.etOTP = etOTP;
    this.resendOTP = resendOTP;
    this.submitBtn = submitBtn;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; inflating with attach false keeps root pointing
    // at the dialog's own LinearLayout, which bind needs.
    View root = inflater.inflate(R.layout.dialog_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtpBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break leaves it at the failing child. For example,
    // with closeBtn and etOTP present but resendOTP absent, submitBtn and timer are never searched
    // and the message names resendOTP.
    missingId: {
      id = com.mellero.gcl.R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etOTP;
      EditText etOTP = ViewBindings.findChildViewById(rootView, id);
      if (etOTP == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.resendOTP;
      Button resendOTP = ViewBindings.findChildViewById(rootView, id);
      if (resendOTP == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new DialogOtpBinding((LinearLayout) rootView, closeBtn, etOTP, resendOTP, submitBtn,
          timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
