/*
 * Binds the dialog_aadhaar layout: a LinearLayout root with five TextViews, one Button and a
 * nested LinearLayout, all required. inflate creates the tree and passes it to bind, which
 * resolves the seven children in a fixed order. bind builds the binding only when every lookup
 * succeeds; the first missing child ends the search and raises a NullPointerException naming its
 * resource.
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

public final class DialogAadhaarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aAdd;

  @NonNull
  public final TextView aDOB;

  @NonNull
  public final TextView aFatherName;

  @NonNull
  public final TextView aGender;

  @NonNull
  public final TextView aName;

  @NonNull
  public final Button aadhaarSubmit;

  /**
   * Found among the root's descendants, so unlike rootView it is never the root itself.
   */
  @NonNull
  public final LinearLayout dataPresent;

  private DialogAadhaarBinding(@NonNull LinearLayout rootView, @NonNull TextView aAdd,
      @NonNull TextView aDOB, @NonNull TextView aFatherName, @NonNull TextView aGender,
      @NonNull TextView aName, @NonNull Button aadhaarSubmit,
      @NonNull LinearLayout dataPresent) {
    this.rootView = rootView;
    this.aAdd = aAdd;
    this.aDOB = aDOB;
    this.aFatherName = aFatherName;
    this.aGender = aGender;
    this.aName = aName;
    this.aadhaarSubmit = aadhaarSubmit;
    this.dataPresent = dataPresent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAadhaarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAadhaarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root. Attaching is
    // left to the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_aadhaar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAadhaarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id set to the missing view.
    // Example: if aAdd and aDOB are found but aFatherName is not, the block exits at that check,
    // aGender onward are never searched, and the message names aFatherName's resource.
    missingId: {
      id = com.mellero.gcl.R.id.aAdd;
      TextView aAdd = ViewBindings.findChildViewById(rootView, id);
      if (aAdd == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.aDOB;
      TextView aDOB = ViewBindings.findChildViewById(rootView, id);
      if (aDOB == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.aFatherName;
      TextView aFatherName = ViewBindings.findChildViewById(rootView, id);
      if (aFatherName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.aGender;
      TextView aGender = ViewBindings.findChildViewById(rootView, id);
      if (aGender == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.aName;
      TextView aName = ViewBindings.findChildViewById(rootView, id);
      if (aName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.aadhaarSubmit;
      Button aadhaarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarSubmit == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.dataPresent;
      LinearLayout dataPresent = ViewBindings.findChildViewById(rootView, id);
      if (dataPresent == null) {
        break missingId;
      }

      return new DialogAadhaarBinding((LinearLayout) rootView, aAdd, aDOB, aFatherName, aGender,
          aName, aadhaarSubmit, dataPresent);
    }
    // getResourceName gives the full package:type/entry name of the id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
