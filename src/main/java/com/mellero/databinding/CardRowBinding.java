/*
 * Binds the card_row layout: a LinearLayout root, five TextViews, an ImageView and a plain View.
 * inflate creates the tree and passes its root to bind. bind looks up the seven children in field
 * order and stops at the first that is missing. It builds the instance only when all seven are
 * found, so no field is ever null.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class CardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  /**
   * Held as a plain View, so the view under this id may be of any class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView panImg;

  @NonNull
  public final TextView panName;

  @NonNull
  public final TextView panNumber;

  @NonNull
  public final TextView segment;

  @NonNull
  public final TextView tvCreatedOn;

  private CardRowBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull View divider, @NonNull ImageView panImg, @NonNull TextView panName,
      @NonNull TextView panNumber, @NonNull TextView segment, @NonNull TextView tvCreatedOn) {
    this.rootView = rootView;
    this.action = action;
    this.divider = divider;
    this.panImg = panImg;
    this.panName = panName;
    this.panNumber = panNumber;
    this.segment = segment;
    this.tvCreatedOn = tvCreatedOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; parent only sets its layout params. When
    // attachToParent is true, the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Seven lookups follow in the same order as the fields. Each stores its id first, so a break
      // leaves id pointing at the failed one.
      id = com.mellero.gcl.R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.panImg;
      ImageView panImg = ViewBindings.findChildViewById(rootView, id);
      if (panImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.panName;
      TextView panName = ViewBindings.findChildViewById(rootView, id);
      if (panName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.panNumber;
      TextView panNumber = ViewBindings.findChildViewById(rootView, id);
      if (panNumber == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.segment;
      TextView segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      // Last check. If only tvCreatedOn is missing, the six views already found are dropped and
      // the message names tvCreatedOn.
      id = com.mellero.gcl.R.id.tvCreatedOn;
      TextView tvCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedOn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed. The found views are passed in the
      // constructor's parameter order.
      return new CardRowBinding((LinearLayout) rootView, action, divider, panImg, panName, panNumber,
          segment, tvCreatedOn);
    }
    // Only reachable through a break, so id is the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
