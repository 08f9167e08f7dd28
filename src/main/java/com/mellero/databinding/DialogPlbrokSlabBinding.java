/*
 * Binds the views of the dialog_plbrok_slab layout to typed fields, so callers reach each child
 * without repeated lookups. Both inflate overloads end in bind. bind finds the nine children by id
 * in a fixed order and builds the binding only when every one is present. Otherwise it throws,
 * naming the first missing id. The fields are final and set once in the private constructor.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

/**
 * The constructor is private, so instances come only from inflate or bind.
 */
public final class DialogPlbrokSlabBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout after all lookups succeed, so a
   * layout with another root type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brokcode;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView ndsq;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView ope;

  @NonNull
  public final TextView sdsq;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView txtClose;

  private DialogPlbrokSlabBinding(@NonNull LinearLayout rootView, @NonNull TextView brokcode,
      @NonNull LinearLayout dataLayout, @NonNull TextView min, @NonNull TextView ndsq,
      @NonNull TextView noData, @NonNull TextView ope, @NonNull TextView sdsq,
      @NonNull TextView textViewName, @NonNull TextView txtClose) {
    this.rootView = rootView;
    this.brokcode = brokcode;
    this.dataLayout = dataLayout;
    this.min = min;
    this.ndsq = ndsq;
    this.noData = noData;
    this.ope = ope;
    this.sdsq = sdsq;
    this.textViewName = textViewName;
    this.txtClose = txtClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlbrokSlabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater, so the parent only supplies layout params and the root is added
   * by hand when asked. attachToParent true therefore needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogPlbrokSlabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_plbrok_slab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlbrokSlabBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id left in "id".
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the view that was
    // missing. If both brokcode and ope are absent, only brokcode is reported, because the lookups
    // stop at the first null.
    missingId: {
      id = com.mellero.gcl.R.id.brokcode;
      TextView brokcode = ViewBindings.findChildViewById(rootView, id);
      if (brokcode == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.ndsq;
      TextView ndsq = ViewBindings.findChildViewById(rootView, id);
      if (ndsq == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.ope;
      TextView ope = ViewBindings.findChildViewById(rootView, id);
      if (ope == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.sdsq;
      TextView sdsq = ViewBindings.findChildViewById(rootView, id);
      if (sdsq == null) {
        break missingId;
      }

      // textViewName is looked up with com.mellero.R, unlike the other ids here, which come from
      // com.mellero.gcl.R.
      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      return new DialogPlbrokSlabBinding((LinearLayout) rootView, brokcode, dataLayout, min, ndsq,
          noData, ope, sdsq, textViewName, txtClose);
    }
    // Reached only by a break, so id here is the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
