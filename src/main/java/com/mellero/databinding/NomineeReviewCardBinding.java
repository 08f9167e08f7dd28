/*
 * Wraps an inflated nominee_review_card layout and exposes its LinearLayout root and nine text
 * views as final fields. Callers can call inflate, which creates the layout without attaching it,
 * adds it to a parent only when asked, and then passes the root to bind. Callers that already hold
 * a view can call bind directly. bind looks up each text view under the root and builds the
 * instance only when all of them are present; otherwise it throws NullPointerException naming the
 * first id it could not find. The private constructor sets every field once, and nothing changes
 * them afterwards.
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

public final class NomineeReviewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root to LinearLayout and passes it
   * for both arguments.
   */
  @NonNull
  public final LinearLayout nomCardView;

  @NonNull
  public final TextView nomNum;

  @NonNull
  public final TextView rGuardMobile;

  @NonNull
  public final TextView rGuardName;

  @NonNull
  public final TextView rGuardProof;

  @NonNull
  public final TextView rNomDOB;

  @NonNull
  public final TextView rNomMobile;

  @NonNull
  public final TextView rNomName;

  @NonNull
  public final TextView rNomPan;

  @NonNull
  public final TextView rNomRelation;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   */
  private NomineeReviewCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nomCardView, @NonNull TextView nomNum, @NonNull TextView rGuardMobile,
      @NonNull TextView rGuardName, @NonNull TextView rGuardProof, @NonNull TextView rNomDOB,
      @NonNull TextView rNomMobile, @NonNull TextView rNomName, @NonNull TextView rNomPan,
      @NonNull TextView rNomRelation) {
    this.rootView = rootView;
    this.nomCardView = nomCardView;
    this.nomNum = nomNum;
    this.rGuardMobile = rGuardMobile;
    this.rGuardName = rGuardName;
    this.rGuardProof = rGuardProof;
    this.rNomDOB = rNomDOB;
    this.rNomMobile = rNomMobile;
    this.rNomName = rNomName;
    this.rNomPan = rNomPan;
    this.rNomRelation = rNomRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NomineeReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. Because of that, LayoutInflater has no container
    // from which to create layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NomineeReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters and
    // the returned view is the layout's own root. With true, the parent would be returned instead,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.nominee_review_card, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NomineeReviewCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root doubles as the card container. This cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout nomCardView = (LinearLayout) rootView;

      // These child ids are resolved through com.mellero.gcl.R, while the layout itself comes from
      // com.mellero.R.
      id = com.mellero.gcl.R.id.nomNum;
      TextView nomNum = ViewBindings.findChildViewById(rootView, id);
      if (nomNum == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rGuardMobile;
      TextView rGuardMobile = ViewBindings.findChildViewById(rootView, id);
      if (rGuardMobile == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rGuardName;
      TextView rGuardName = ViewBindings.findChildViewById(rootView, id);
      if (rGuardName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rGuardProof;
      TextView rGuardProof = ViewBindings.findChildViewById(rootView, id);
      if (rGuardProof == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rNomDOB;
      TextView rNomDOB = ViewBindings.findChildViewById(rootView, id);
      if (rNomDOB == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rNomMobile;
      TextView rNomMobile = ViewBindings.findChildViewById(rootView, id);
      if (rNomMobile == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rNomName;
      TextView rNomName = ViewBindings.findChildViewById(rootView, id);
      if (rNomName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rNomPan;
      TextView rNomPan = ViewBindings.findChildViewById(rootView, id);
      if (rNomPan == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rNomRelation;
      TextView rNomRelation = ViewBindings.findChildViewById(rootView, id);
      if (rNomRelation == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so every field of the new binding holds
      // a real view.
      return new NomineeReviewCardBinding((LinearLayout) rootView, nomCardView, nomNum,
          rGuardMobile, rGuardName, rGuardProof, rNomDOB, rNomMobile, rNomName, rNomPan,
          rNomRelation);
    }
    // Converts the id kept from the failed step into its full resource name for the message. For
    // example, if nomNum through rGuardProof are found but rNomDOB is absent, id still holds
    // rNomDOB's id, and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
