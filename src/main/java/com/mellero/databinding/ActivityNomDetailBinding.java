/*
 * Holds typed references to the views of the activity_nom_detail layout: a RelativeLayout root,
 * text fields, spinners, lists, images and two nested RowImageHeaderBinding objects. A caller can
 * inflate the layout, which passes the new root to bind, or call bind on a root that is already
 * inflated. bind looks up each required child by id in a fixed order and builds the binding only
 * when all are found, so each public field is assigned exactly once. If any child is absent, bind
 * throws with the resource name of the first missing id instead of returning a partial binding.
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

/** A {@link ViewBinding} for layout activity_nom_detail.xml. */
public final class ActivityNomDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts to this type, the layout's top view must be a
   * RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextInputLayout emailInputLayout;

  @NonNull public final EditText etDOBNom;

  @NonNull public final EditText etEmail;

  @NonNull public final EditText etExpiryDate;

  @NonNull public final EditText etGuardMobile;

  @NonNull public final EditText etGuardName;

  @NonNull public final EditText etGuardProof;

  @NonNull public final EditText etNomMobile;

  @NonNull public final EditText etNomName;

  @NonNull public final EditText etNomProof;

  @NonNull public final TextInputLayout expiryInputLayout;

  @NonNull public final ImageView guardImg;

  @NonNull public final LinearLayout guardImgLayout;

  /**
   * bind does not store a plain view here. It wraps the child found under the guardLayout id with
   * RowImageHeaderBinding.bind, so inner views are reached through this nested binding.
   */
  @NonNull public final RowImageHeaderBinding guardLayout;

  @NonNull public final RecyclerView guardList;

  @NonNull public final LinearLayout layoutCreateNominee;

  @NonNull public final TextInputLayout layoutDOB;

  @NonNull public final LinearLayout layoutGuard;

  @NonNull public final TextInputLayout layoutNomineeName;

  @NonNull public final TextInputLayout mobInputLayout;

  /**
   * Built the same way as guardLayout, from the child found under the nomHeadLayout id.
   */
  @NonNull public final RowImageHeaderBinding nomHeadLayout;

  @NonNull public final ImageView nomImg;

  @NonNull public final LinearLayout nomImgLayout;

  @NonNull public final LinearLayout nomLayout;

  @NonNull public final RecyclerView nomList;

  @NonNull public final Spinner nomPrefix;

  @NonNull public final TextInputLayout panInputLayout;

  @NonNull public final TextView rejectNRemark;

  @NonNull public final TextView saveNomDet;

  @NonNull public final ScrollView scrollNom;

  @NonNull public final Spinner spnGaurdPrefix;

  @NonNull public final Spinner spnGuardDoc;

  @NonNull public final Spinner spnNomDoc;

  @NonNull public final Spinner spnNomDoc1;

  @NonNull public final Spinner spnRelation;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It just stores
   * each argument in the field of the same name.
   */
  private ActivityNomDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout emailInputLayout, @NonNull EditText etDOBNom,
      @NonNull EditText etEmail, @NonNull EditText etExpiryDate, @NonNull EditText etGuardMobile,
      @NonNull EditText etGuardName, @NonNull EditText etGuardProof, @NonNull EditText etNomMobile,
      @NonNull EditText etNomName, @NonNull EditText etNomProof,
      @NonNull TextInputLayout expiryInputLayout, @NonNull ImageView guardImg,
      @NonNull LinearLayout guardImgLayout, @NonNull RowImageHeaderBinding guardLayout,
      @NonNull RecyclerView guardList, @NonNull LinearLayout layoutCreateNominee,
      @NonNull TextInputLayout layoutDOB, @NonNull LinearLayout layoutGuard,
      @NonNull TextInputLayout layoutNomineeName, @NonNull TextInputLayout mobInputLayout,
      @NonNull RowImageHeaderBinding nomHeadLayout, @NonNull ImageView nomImg,
      @NonNull LinearLayout nomImgLayout, @NonNull LinearLayout nomLayout,
      @NonNull RecyclerView nomList, @NonNull Spinner nomPrefix,
      @NonNull TextInputLayout panInputLayout, @NonNull TextView rejectNRemark,
      @NonNull TextView saveNomDet, @NonNull ScrollView scrollNom, @NonNull Spinner spnGaurdPrefix,
      @NonNull Spinner spnGuardDoc, @NonNull Spinner spnNomDoc, @NonNull Spinner spnNomDoc1,
      @NonNull Spinner spnRelation) {
    this.rootView = rootView;
    this.emailInputLayout = emailInputLayout;
    this.etDOBNom = etDOBNom;
    this.etEmail = etEmail;
    this.etExpiryDate = etExpiryDate;
    this.etGuardMobile = etGuardMobile;
    this.etGuardName = etGuardName;
    this.etGuardProof = etGuardProof;
    this.etNomMobile = etNomMobile;
    this.etNomName = etNomName;
    this.etNomProof = etNomProof;
    this.expiryInputLayout = expiryInputLayout;
    this.guardImg = guardImg;
    this.guardImgLayout = guardImgLayout;
    this.guardLayout = guardLayout;
    this.guardList = guardList;
    this.layoutCreateNominee = layoutCreateNominee;
    this.layoutDOB = layoutDOB;
    this.layoutGuard = layoutGuard;
    this.layoutNomineeName = layoutNomineeName;
    this.mobInputLayout = mobInputLayout;
    this.nomHeadLayout = nomHeadLayout;
    this.nomImg = nomImg;
    this.nomImgLayout = nomImgLayout;
    this.nomLayout = nomLayout;
    this.nomList = nomList;
    this.nomPrefix = nomPrefix;
    this.panInputLayout = panInputLayout;
    this.rejectNRemark = rejectNRemark;
    this.saveNomDet = saveNomDet;
    this.scrollNom = scrollNom;
    this.spnGaurdPrefix = spnGaurdPrefix;
    this.spnGuardDoc = spnGuardDoc;
    this.spnNomDoc = spnNomDoc;
    this.spnNomDoc1 = spnNomDoc1;
    this.spnRelation = spnRelation;
  }

  /**
   * Returns the same root view that bind received, typed as RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the inflater returns the
    // inflated root itself rather than the parent and uses parent only for layout params. Any
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_nom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups in bind run even on a freshly inflated view, so a layout lacking any required id
    // fails here with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Expects rootView to be the RelativeLayout root of activity_nom_detail. A root of another type
   * passes the lookups but fails the cast at the return with ClassCastException.
   */
  @NonNull
  public static ActivityNomDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // with its id kept for the error message.
    int id;
    // The labelled block lets each failed lookup jump straight to the code after it while id still
    // holds the failing id. Control never leaves the block normally, because the block ends in a
    // return.
    missingId: {
      // Four ids (emailInputLayout, layoutCreateNominee, layoutDOB, layoutNomineeName) are taken
      // from com.mellero.R and the rest from com.mellero.gcl.R. Switching a reference to the other
      // class changes which id is searched for.
      id = R.id.emailInputLayout;
      // findChildViewById returns null when no view under rootView carries the id. Its result type
      // is inferred from the local variable, so a view of a different class with this id fails
      // with ClassCastException rather than being reported as missing.
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etDOBNom;
      EditText etDOBNom = ViewBindings.findChildViewById(rootView, id);
      if (etDOBNom == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etExpiryDate;
      EditText etExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpiryDate == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etGuardMobile;
      EditText etGuardMobile = ViewBindings.findChildViewById(rootView, id);
      if (etGuardMobile == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etGuardName;
      EditText etGuardName = ViewBindings.findChildViewById(rootView, id);
      if (etGuardName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etGuardProof;
      EditText etGuardProof = ViewBindings.findChildViewById(rootView, id);
      if (etGuardProof == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etNomMobile;
      EditText etNomMobile = ViewBindings.findChildViewById(rootView, id);
      if (etNomMobile == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etNomName;
      EditText etNomName = ViewBindings.findChildViewById(rootView, id);
      if (etNomName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etNomProof;
      EditText etNomProof = ViewBindings.findChildViewById(rootView, id);
      if (etNomProof == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.expiryInputLayout;
      TextInputLayout expiryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryInputLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.guardImg;
      ImageView guardImg = ViewBindings.findChildViewById(rootView, id);
      if (guardImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.guardImgLayout;
      LinearLayout guardImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardImgLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.guardLayout;
      // Looked up as a plain View because it is passed to RowImageHeaderBinding.bind below rather
      // than stored directly.
      View guardLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so RowImageHeaderBinding.bind never gets null here. An
      // exception thrown inside it leaves this method directly and bypasses the missing-id
      // message.
      RowImageHeaderBinding binding_guardLayout = RowImageHeaderBinding.bind(guardLayout);

      id = com.mellero.gcl.R.id.guardList;
      RecyclerView guardList = ViewBindings.findChildViewById(rootView, id);
      if (guardList == null) {
        break missingId;
      }

      id = R.id.layoutCreateNominee;
      LinearLayout layoutCreateNominee = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateNominee == null) {
        break missingId;
      }

      id = R.id.layoutDOB;
      TextInputLayout layoutDOB = ViewBindings.findChildViewById(rootView, id);
      if (layoutDOB == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.layoutGuard;
      LinearLayout layoutGuard = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuard == null) {
        break missingId;
      }

      id = R.id.layoutNomineeName;
      TextInputLayout layoutNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (layoutNomineeName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.mobInputLayout;
      TextInputLayout mobInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobInputLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.nomHeadLayout;
      View nomHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (nomHeadLayout == null) {
        break missingId;
      }
      // Same nesting as guardLayout. The two header bindings are separate objects, each wrapping
      // the child found under its own id.
      RowImageHeaderBinding binding_nomHeadLayout = RowImageHeaderBinding.bind(nomHeadLayout);

      id = com.mellero.gcl.R.id.nomImg;
      ImageView nomImg = ViewBindings.findChildViewById(rootView, id);
      if (nomImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.nomImgLayout;
      LinearLayout nomImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (nomImgLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.nomLayout;
      LinearLayout nomLayout = ViewBindings.findChildViewById(rootView, id);
      if (nomLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.nomList;
      RecyclerView nomList = ViewBindings.findChildViewById(rootView, id);
      if (nomList == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.nomPrefix;
      Spinner nomPrefix = ViewBindings.findChildViewById(rootView, id);
      if (nomPrefix == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.panInputLayout;
      TextInputLayout panInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (panInputLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rejectNRemark;
      TextView rejectNRemark = ViewBindings.findChildViewById(rootView, id);
      if (rejectNRemark == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.saveNomDet;
      TextView saveNomDet = ViewBindings.findChildViewById(rootView, id);
      if (saveNomDet == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.scrollNom;
      ScrollView scrollNom = ViewBindings.findChildViewById(rootView, id);
      if (scrollNom == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnGaurdPrefix;
      Spinner spnGaurdPrefix = ViewBindings.findChildViewById(rootView, id);
      if (spnGaurdPrefix == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnGuardDoc;
      Spinner spnGuardDoc = ViewBindings.findChildViewById(rootView, id);
      if (spnGuardDoc == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnNomDoc;
      Spinner spnNomDoc = ViewBindings.findChildViewById(rootView, id);
      if (spnNomDoc == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnNomDoc1;
      Spinner spnNomDoc1 = ViewBindings.findChildViewById(rootView, id);
      if (spnNomDoc1 == null) {
        break missingId;
      }

      // Last lookup; the binding is built only after this one succeeds.
      id = com.mellero.gcl.R.id.spnRelation;
      Spinner spnRelation = ViewBindings.findChildViewById(rootView, id);
      if (spnRelation == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many neighbours share a type
      // (nine EditTexts, six Spinners, six TextInputLayouts), so a swap would still compile but
      // wire the wrong views.
      return new ActivityNomDetailBinding((RelativeLayout) rootView, emailInputLayout, etDOBNom,
          etEmail, etExpiryDate, etGuardMobile, etGuardName, etGuardProof, etNomMobile, etNomName,
          etNomProof, expiryInputLayout, guardImg, guardImgLayout, binding_guardLayout, guardList,
          layoutCreateNominee, layoutDOB, layoutGuard, layoutNomineeName, mobInputLayout,
          binding_nomHeadLayout, nomImg, nomImgLayout, nomLayout, nomList, nomPrefix,
          panInputLayout, rejectNRemark, saveNomDet, scrollNom, spnGaurdPrefix, spnGuardDoc,
          spnNomDoc, spnNomDoc1, spnRelation);
    }
    // Reached only through a break, so id is the first absent view in lookup order.
    // getResourceName turns it into a package:type/entry name, for example the one for etEmail
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled with NullPointerException, so callers see bind fail outright rather
    // than receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
