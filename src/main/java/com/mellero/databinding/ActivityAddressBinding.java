/*
 * Holds typed references to the views of the address layout so callers avoid repeated ID lookups.
 * inflate expands the layout, optionally attaches it to a parent, and hands the root to bind. bind
 * looks up every required child by ID in a fixed order and wraps the nested header row in its own
 * binding. If any view is absent, bind throws a NullPointerException naming the first missing
 * resource. IDs are resolved from two R classes, so the layout must use the exact IDs each one
 * defines.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, so every public field is non-null once an instance exists.
 */
public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText add1;

  @NonNull
  public final EditText add2;

  @NonNull
  public final EditText add3;

  @NonNull
  public final RowImageHeaderBinding addrLayout;

  @NonNull
  public final ImageView addrPerImg;

  @NonNull
  public final RecyclerView addrPerImgList;

  @NonNull
  public final EditText etPinCode;

  @NonNull
  public final EditText etState;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout layoutPermAdd;

  @NonNull
  public final TextInputLayout layoutPinCodePer;

  @NonNull
  public final TextInputLayout layoutStatePer;

  @NonNull
  public final LinearLayout lytAddress;

  @NonNull
  public final LinearLayout perMainLayout;

  @NonNull
  public final TextView rejAddRemark;

  @NonNull
  public final TextView saveAdd;

  @NonNull
  public final ScrollView scrollAdd;

  @NonNull
  public final TextView searchPin;

  @NonNull
  public final Spinner spnAddDoc;

  @NonNull
  public final Spinner spnCity;

  /**
   * Private so that a binding can be created only after bind has checked that every view is
   * present.
   */
  private ActivityAddressBinding(@NonNull RelativeLayout rootView, @NonNull EditText add1,
      @NonNull EditText add2, @NonNull EditText add3, @NonNull RowImageHeaderBinding addrLayout,
      @NonNull ImageView addrPerImg, @NonNull RecyclerView addrPerImgList,
      @NonNull EditText etPinCode, @NonNull EditText etState, @NonNull LinearLayout imageLayout,
      @NonNull LinearLayout layoutPermAdd, @NonNull TextInputLayout layoutPinCodePer,
      @NonNull TextInputLayout layoutStatePer, @NonNull LinearLayout lytAddress,
      @NonNull LinearLayout perMainLayout, @NonNull TextView rejAddRemark,
      @NonNull TextView saveAdd, @NonNull ScrollView scrollAdd, @NonNull TextView searchPin,
      @NonNull Spinner spnAddDoc, @NonNull Spinner spnCity) {
    this.rootView = rootView;
    this.add1 = add1;
    this.add2 = add2;
    this.add3 = add3;
    this.addrLayout = addrLayout;
    this.addrPerImg = addrPerImg;
    this.addrPerImgList = addrPerImgList;
    this.etPinCode = etPinCode;
    this.etState = etState;
    this.imageLayout = imageLayout;
    this.layoutPermAdd = layoutPermAdd;
    this.layoutPinCodePer = layoutPinCodePer;
    this.layoutStatePer = layoutStatePer;
    this.lytAddress = lytAddress;
    this.perMainLayout = perMainLayout;
    this.rejAddRemark = rejAddRemark;
    this.saveAdd = saveAdd;
    this.scrollAdd = scrollAdd;
    this.searchPin = searchPin;
    this.spnAddDoc = spnAddDoc;
    this.spnCity = spnCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters match it, but false stops the inflater
    // from attaching, so attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Views come from two resource packages: the app's own R and the gcl module's R
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the ID that failed and
    // the code after the block can report it.
    missingId: {
      id = com.mellero.gcl.R.id.add1;
      EditText add1 = ViewBindings.findChildViewById(rootView, id);
      if (add1 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.add2;
      EditText add2 = ViewBindings.findChildViewById(rootView, id);
      if (add2 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.add3;
      EditText add3 = ViewBindings.findChildViewById(rootView, id);
      if (add3 == null) {
        break missingId;
      }

      id = R.id.addrLayout;
      View addrLayout = ViewBindings.findChildViewById(rootView, id);
      if (addrLayout == null) {
        break missingId;
      }
      // The header row is checked by its own bind, which throws for its missing children instead
      // of breaking out of this block.
      RowImageHeaderBinding binding_addrLayout = RowImageHeaderBinding.bind(addrLayout);

      id = com.mellero.gcl.R.id.addrPerImg;
      ImageView addrPerImg = ViewBindings.findChildViewById(rootView, id);
      if (addrPerImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.addrPerImgList;
      RecyclerView addrPerImgList = ViewBindings.findChildViewById(rootView, id);
      if (addrPerImgList == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etPinCode;
      EditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etState;
      EditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.layoutPermAdd;
      LinearLayout layoutPermAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermAdd == null) {
        break missingId;
      }

      id = R.id.layoutPinCodePer;
      TextInputLayout layoutPinCodePer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPinCodePer == null) {
        break missingId;
      }

      id = R.id.layoutStatePer;
      TextInputLayout layoutStatePer = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatePer == null) {
        break missingId;
      }

      id = R.id.lytAddress;
      LinearLayout lytAddress = ViewBindings.findChildViewById(rootView, id);
      if (lytAddress == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.perMainLayout;
      LinearLayout perMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (perMainLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rejAddRemark;
      TextView rejAddRemark = ViewBindings.findChildViewById(rootView, id);
      if (rejAddRemark == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.saveAdd;
      TextView saveAdd = ViewBindings.findChildViewById(rootView, id);
      if (saveAdd == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.scrollAdd;
      ScrollView scrollAdd = ViewBindings.findChildViewById(rootView, id);
      if (scrollAdd == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.searchPin;
      TextView searchPin = ViewBindings.findChildViewById(rootView, id);
      if (searchPin == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnAddDoc;
      Spinner spnAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (spnAddDoc == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnCity;
      Spinner spnCity = ViewBindings.findChildViewById(rootView, id);
      if (spnCity == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException even when every child is found.
      return new ActivityAddressBinding((RelativeLayout) rootView, add1, add2, add3,
          binding_addrLayout, addrPerImg, addrPerImgList, etPinCode, etState, imageLayout,
          layoutPermAdd, layoutPinCodePer, layoutStatePer, lytAddress, perMainLayout, rejAddRemark,
          saveAdd, scrollAdd, searchPin, spnAddDoc, spnCity);
    }
    // Reached only through a break. Lookups run in the order above, so only the first missing view
    // is named: if add1 and add2 exist but add3 does not, the message names add3 and later views
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
