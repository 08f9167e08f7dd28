/*
 * Binds the dialog_kra layout: a LinearLayout root with five Buttons, eleven TextViews and a
 * nested LinearLayout, seventeen required children in all. inflate builds the tree and hands it to
 * bind, which resolves the children one by one in the order the constructor takes them. A binding
 * is returned only if every child is found. A missing child stops the search and becomes a
 * NullPointerException naming its resource, so a layout change that drops or renames any of these
 * ids makes bind throw for every caller.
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

public final class DialogKraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button aadhaar;

  @NonNull
  public final Button approve;

  @NonNull
  public final Button cancelKRA;

  /**
   * dataAbsent is a TextView while dataPresent is a container; both must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final TextView dataAbsent;

  @NonNull
  public final LinearLayout dataPresent;

  @NonNull
  public final TextView kAdd1;

  @NonNull
  public final TextView kAdd2;

  @NonNull
  public final TextView kAdd3;

  @NonNull
  public final TextView kCity;

  @NonNull
  public final TextView kDOB;

  @NonNull
  public final TextView kFatherName;

  @NonNull
  public final TextView kGender;

  @NonNull
  public final TextView kMaritalStat;

  @NonNull
  public final TextView kPincode;

  @NonNull
  public final TextView kState;

  @NonNull
  public final Button manual;

  @NonNull
  public final Button modifyKRA;

  /**
   * Private, so instances come only from bind, which has already found every argument non-null.
   */
  private DialogKraBinding(@NonNull LinearLayout rootView, @NonNull Button aadhaar,
      @NonNull Button approve, @NonNull Button cancelKRA, @NonNull TextView dataAbsent,
      @NonNull LinearLayout dataPresent, @NonNull TextView kAdd1, @NonNull TextView kAdd2,
      @NonNull TextView kAdd3, @NonNull TextView kCity, @NonNull TextView kDOB,
      @NonNull TextView kFatherName, @NonNull TextView kGender, @NonNull TextView kMaritalStat,
      @NonNull TextView kPincode, @NonNull TextView kState, @NonNull Button manual,
      @NonNull Button modifyKRA) {
    this.rootView = rootView;
    this.aadhaar = aadhaar;
    this.approve = approve;
    this.cancelKRA = cancelKRA;
    this.dataAbsent = dataAbsent;
    this.dataPresent = dataPresent;
    this.kAdd1 = kAdd1;
    this.kAdd2 = kAdd2;
    this.kAdd3 = kAdd3;
    this.kCity = kCity;
    this.kDOB = kDOB;
    this.kFatherName = kFatherName;
    this.kGender = kGender;
    this.kMaritalStat = kMaritalStat;
    this.kPincode = kPincode;
    this.kState = kState;
    this.manual = manual;
    this.modifyKRA = modifyKRA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attaching is requested; the addView below does that
    // step, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_kra, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKraBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a check breaks out of this block id identifies
    // the missing child, and no later lookup runs.
    missingId: {
      id = com.mellero.gcl.R.id.aadhaar;
      Button aadhaar = ViewBindings.findChildViewById(rootView, id);
      if (aadhaar == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.approve;
      Button approve = ViewBindings.findChildViewById(rootView, id);
      if (approve == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.cancelKRA;
      Button cancelKRA = ViewBindings.findChildViewById(rootView, id);
      if (cancelKRA == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.dataAbsent;
      TextView dataAbsent = ViewBindings.findChildViewById(rootView, id);
      if (dataAbsent == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.dataPresent;
      LinearLayout dataPresent = ViewBindings.findChildViewById(rootView, id);
      if (dataPresent == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.kAdd1;
      TextView kAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (kAdd1 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.kAdd2;
      TextView kAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (kAdd2 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.kAdd3;
      TextView kAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (kAdd3 == null) {
        break missingId;
      }

      // Worked case: if kAdd1 through kAdd3 resolve but kCity does not, the block exits here, the
      // eight lookups after it are skipped, and the thrown message ends with kCity's resource
      // name.
      id = com.mellero.gcl.R.id.kCity;
      TextView kCity = ViewBindings.findChildViewById(rootView, id);
      if (kCity == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.kDOB;
      TextView kDOB = ViewBindings.findChildViewById(rootView, id);
      if (kDOB == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.kFatherName;
      TextView kFatherName = ViewBindings.findChildViewById(rootView, id);
      if (kFatherName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.kGender;
      TextView kGender = ViewBindings.findChildViewById(rootView, id);
      if (kGender == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.kMaritalStat;
      TextView kMaritalStat = ViewBindings.findChildViewById(rootView, id);
      if (kMaritalStat == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.kPincode;
      TextView kPincode = ViewBindings.findChildViewById(rootView, id);
      if (kPincode == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.kState;
      TextView kState = ViewBindings.findChildViewById(rootView, id);
      if (kState == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.manual;
      Button manual = ViewBindings.findChildViewById(rootView, id);
      if (manual == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.modifyKRA;
      Button modifyKRA = ViewBindings.findChildViewById(rootView, id);
      if (modifyKRA == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout;
      // that check happens only after all seventeen lookups succeed.
      return new DialogKraBinding((LinearLayout) rootView, aadhaar, approve, cancelKRA, dataAbsent,
          dataPresent, kAdd1, kAdd2, kAdd3, kCity, kDOB, kFatherName, kGender, kMaritalStat,
          kPincode, kState, manual, modifyKRA);
    }
    // getResourceName yields the package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
