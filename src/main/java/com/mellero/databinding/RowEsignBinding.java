/*
 * Binds a row_esign layout whose LinearLayout root holds four buttons and a label text view.
 * inflate creates the view unattached, adds it to a parent only when attachToParent is true, and
 * hands it to bind. bind looks up the five children in a fixed order and returns the binding only
 * when all exist. Otherwise it throws NullPointerException naming the first id that failed.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class RowEsignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ddpiOTP;

  @NonNull
  public final Button eSignFinger;

  @NonNull
  public final Button eSignOTP;

  @NonNull
  public final TextView esignLabel;

  @NonNull
  public final Button esignPdf;

  private RowEsignBinding(@NonNull LinearLayout rootView, @NonNull Button ddpiOTP,
      @NonNull Button eSignFinger, @NonNull Button eSignOTP, @NonNull TextView esignLabel,
      @NonNull Button esignPdf) {
    this.rootView = rootView;
    this.ddpiOTP = ddpiOTP;
    this.eSignFinger = eSignFinger;
    this.eSignOTP = eSignOTP;
    this.esignLabel = esignLabel;
    this.esignPdf = esignPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEsignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row root, which bind searches.
    View root = inflater.inflate(R.layout.row_esign, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEsignBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order decides which name the error reports. If ddpiOTP and esignPdf are both
      // missing, only ddpiOTP is named.
      id = R.id.ddpiOTP;
      Button ddpiOTP = ViewBindings.findChildViewById(rootView, id);
      if (ddpiOTP == null) {
        break missingId;
      }

      id = R.id.eSignFinger;
      Button eSignFinger = ViewBindings.findChildViewById(rootView, id);
      if (eSignFinger == null) {
        break missingId;
      }

      id = R.id.eSignOTP;
      Button eSignOTP = ViewBindings.findChildViewById(rootView, id);
      if (eSignOTP == null) {
        break missingId;
      }

      // Only this label is resolved through com.mellero.gcl.R; the four buttons use com.mellero.R.
      id = com.mellero.gcl.R.id.esignLabel;
      TextView esignLabel = ViewBindings.findChildViewById(rootView, id);
      if (esignLabel == null) {
        break missingId;
      }

      id = R.id.esignPdf;
      Button esignPdf = ViewBindings.findChildViewById(rootView, id);
      if (esignPdf == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so none of the public fields is null.
      return new RowEsignBinding((LinearLayout) rootView, ddpiOTP, eSignFinger, eSignOTP, esignLabel,
          esignPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
