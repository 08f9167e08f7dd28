/*
 * Gives typed access to the eight child views of the activity_esign layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass it to bind. bind resolves each view
 * by id in a fixed order and builds the binding only if all of them exist; otherwise it throws
 * with the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class ActivityEsignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeEsign;

  @NonNull
  public final LinearLayout completeRMLay;

  @NonNull
  public final Button eSignFinger;

  @NonNull
  public final Button eSignOTP;

  @NonNull
  public final RecyclerView esignList;

  @NonNull
  public final TextView rmEsignLabel;

  @NonNull
  public final LinearLayout rmLayout;

  @NonNull
  public final Button rmPdf;

  /**
   * Private, so only bind creates instances. Three parameters are Buttons and two are
   * LinearLayouts besides the root, so the argument order at the call site is what keeps each
   * field pointing at the right view.
   */
  private ActivityEsignBinding(@NonNull LinearLayout rootView, @NonNull TextView closeEsign,
      @NonNull LinearLayout completeRMLay, @NonNull Button eSignFinger, @NonNull Button eSignOTP,
      @NonNull RecyclerView esignList, @NonNull TextView rmEsignLabel,
      @NonNull LinearLayout rmLayout, @NonNull Button rmPdf) {
    this.rootView = rootView;
    this.closeEsign = closeEsign;
    this.completeRMLay = completeRMLay;
    this.eSignFinger = eSignFinger;
    this.eSignOTP = eSignOTP;
    this.esignList = esignList;
    this.rmEsignLabel = rmEsignLabel;
    this.rmLayout = rmLayout;
    this.rmPdf = rmPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEsignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root for bind; attaching, when
    // requested, is done by hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_esign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityEsignBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.closeEsign;
      TextView closeEsign = ViewBindings.findChildViewById(rootView, id);
      if (closeEsign == null) {
        break missingId;
      }

      // This id comes from com.mellero.gcl.R while the one above comes from com.mellero.R; each
      // must resolve to an id present in the inflated layout, or this lookup returns null.
      id = com.mellero.gcl.R.id.completeRMLay;
      LinearLayout completeRMLay = ViewBindings.findChildViewById(rootView, id);
      if (completeRMLay == null) {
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

      id = com.mellero.gcl.R.id.esignList;
      RecyclerView esignList = ViewBindings.findChildViewById(rootView, id);
      if (esignList == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rmEsignLabel;
      TextView rmEsignLabel = ViewBindings.findChildViewById(rootView, id);
      if (rmEsignLabel == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rmLayout;
      LinearLayout rmLayout = ViewBindings.findChildViewById(rootView, id);
      if (rmLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rmPdf;
      Button rmPdf = ViewBindings.findChildViewById(rootView, id);
      if (rmPdf == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view.
      return new ActivityEsignBinding((LinearLayout) rootView, closeEsign, completeRMLay,
          eSignFinger, eSignOTP, esignList, rmEsignLabel, rmLayout, rmPdf);
    }
    // id still holds the value of the lookup that failed, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
