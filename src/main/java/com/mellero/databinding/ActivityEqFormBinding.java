/*
 * Gives typed access to the views of the activity_eq_form layout, whose root is a ScrollView. Both
 * inflate methods build the view tree and then hand it to bind, and callers that already have the
 * tree can call bind directly. bind looks up all 29 child views by id and passes them to the
 * private constructor. Every field is final and set once, so a binding reflects only the tree it
 * was built from. If any lookup fails, bind throws instead of returning a partly filled binding.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

public final class ActivityEqFormBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as ScrollView rather than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton aadhaarRD;

  @NonNull
  public final TableLayout addLayout;

  @NonNull
  public final ImageView addressImg;

  @NonNull
  public final ImageView bankImg;

  @NonNull
  public final TableLayout bankLayout;

  @NonNull
  public final ImageView basicImg;

  @NonNull
  public final TableLayout basicLayout;

  @NonNull
  public final LinearLayout conductEsign;

  @NonNull
  public final LinearLayout conductIPV;

  @NonNull
  public final ImageView dpImg;

  @NonNull
  public final TableLayout dpLayout;

  @NonNull
  public final ImageView esignStatus;

  @NonNull
  public final Button finalSubmit;

  @NonNull
  public final ImageView ipvStatus;

  @NonNull
  public final RadioGroup kraAadharRg;

  @NonNull
  public final RadioButton kraRD;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView nomineeImg;

  @NonNull
  public final TableLayout nomineeLayout;

  @NonNull
  public final TableLayout otherLayout;

  @NonNull
  public final ImageView othersImg;

  @NonNull
  public final ImageView panImg;

  @NonNull
  public final RecyclerView panImgList;

  @NonNull
  public final TextView panNumber;

  @NonNull
  public final ImageView reviewImg;

  @NonNull
  public final TableLayout reviewLayout;

  @NonNull
  public final LinearLayout tNCLayout;

  @NonNull
  public final ImageView tradingImg;

  @NonNull
  public final TableLayout tradingLayout;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind: many parameters share a type, so swapping two of them would still compile but would
   * bind the wrong views.
   */
  private ActivityEqFormBinding(@NonNull ScrollView rootView, @NonNull RadioButton aadhaarRD,
      @NonNull TableLayout addLayout, @NonNull ImageView addressImg, @NonNull ImageView bankImg,
      @NonNull TableLayout bankLayout, @NonNull ImageView basicImg,
      @NonNull TableLayout basicLayout, @NonNull LinearLayout conductEsign,
      @NonNull LinearLayout conductIPV, @NonNull ImageView dpImg, @NonNull TableLayout dpLayout,
      @NonNull ImageView esignStatus, @NonNull Button finalSubmit, @NonNull ImageView ipvStatus,
      @NonNull RadioGroup kraAadharRg, @NonNull RadioButton kraRD,
      @NonNull LinearLayout mainLayout, @NonNull ImageView nomineeImg,
      @NonNull TableLayout nomineeLayout, @NonNull TableLayout otherLayout,
      @NonNull ImageView othersImg, @NonNull ImageView panImg, @NonNull RecyclerView panImgList,
      @NonNull TextView panNumber, @NonNull ImageView reviewImg,
      @NonNull TableLayout reviewLayout, @NonNull LinearLayout tNCLayout,
      @NonNull ImageView tradingImg, @NonNull TableLayout tradingLayout) {
    this.rootView = rootView;
    this.aadhaarRD = aadhaarRD;
    this.addLayout = addLayout;
    this.addressImg = addressImg;
    this.bankImg = bankImg;
    this.bankLayout = bankLayout;
    this.basicImg = basicImg;
    this.basicLayout = basicLayout;
    this.conductEsign = conductEsign;
    this.conductIPV = conductIPV;
    this.dpImg = dpImg;
    this.dpLayout = dpLayout;
    this.esignStatus = esignStatus;
    this.finalSubmit = finalSubmit;
    this.ipvStatus = ipvStatus;
    this.kraAadharRg = kraAadharRg;
    this.kraRD = kraRD;
    this.mainLayout = mainLayout;
    this.nomineeImg = nomineeImg;
    this.nomineeLayout = nomineeLayout;
    this.otherLayout = otherLayout;
    this.othersImg = othersImg;
    this.panImg = panImg;
    this.panImgList = panImgList;
    this.panNumber = panNumber;
    this.reviewImg = reviewImg;
    this.reviewLayout = reviewLayout;
    this.tNCLayout = tNCLayout;
    this.tradingImg = tradingImg;
    this.tradingLayout = tradingLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the layout's own top view; even after inflate attached it, this is the child that
    // was added, not the parent.
    return rootView;
  }

  @NonNull
  public static ActivityEqFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; a
    // caller that wants it on screen must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEqFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, because an attaching inflate returns the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_eq_form, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, including one inflated elsewhere. The root must be a
   * ScrollView, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityEqFormBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw while id still holds the id that failed.
    missingId: {
      // Ids come from two generated R classes, com.mellero.R and com.mellero.gcl.R. Each lookup
      // uses the class its line names, and that id must match an id actually present in the
      // inflated layout.
      id = com.mellero.gcl.R.id.aadhaarRD;
      // findChildViewById returns null when no view with this id is found under the root. The
      // generic result is cast to the declared type, so a view of another type with the same id
      // fails with ClassCastException rather than null.
      RadioButton aadhaarRD = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarRD == null) {
        break missingId;
      }

      id = R.id.addLayout;
      TableLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.addressImg;
      ImageView addressImg = ViewBindings.findChildViewById(rootView, id);
      if (addressImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.bankImg;
      ImageView bankImg = ViewBindings.findChildViewById(rootView, id);
      if (bankImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.bankLayout;
      TableLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.basicImg;
      ImageView basicImg = ViewBindings.findChildViewById(rootView, id);
      if (basicImg == null) {
        break missingId;
      }

      id = R.id.basicLayout;
      TableLayout basicLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicLayout == null) {
        break missingId;
      }

      id = R.id.conductEsign;
      LinearLayout conductEsign = ViewBindings.findChildViewById(rootView, id);
      if (conductEsign == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.conductIPV;
      LinearLayout conductIPV = ViewBindings.findChildViewById(rootView, id);
      if (conductIPV == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.dpImg;
      ImageView dpImg = ViewBindings.findChildViewById(rootView, id);
      if (dpImg == null) {
        break missingId;
      }

      id = R.id.dpLayout;
      TableLayout dpLayout = ViewBindings.findChildViewById(rootView, id);
      if (dpLayout == null) {
        break missingId;
      }

      id = R.id.esignStatus;
      ImageView esignStatus = ViewBindings.findChildViewById(rootView, id);
      if (esignStatus == null) {
        break missingId;
      }

      id = R.id.finalSubmit;
      Button finalSubmit = ViewBindings.findChildViewById(rootView, id);
      if (finalSubmit == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.ipvStatus;
      ImageView ipvStatus = ViewBindings.findChildViewById(rootView, id);
      if (ipvStatus == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.kraAadharRg;
      RadioGroup kraAadharRg = ViewBindings.findChildViewById(rootView, id);
      if (kraAadharRg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.kraRD;
      RadioButton kraRD = ViewBindings.findChildViewById(rootView, id);
      if (kraRD == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.nomineeImg;
      ImageView nomineeImg = ViewBindings.findChildViewById(rootView, id);
      if (nomineeImg == null) {
        break missingId;
      }

      id = R.id.nomineeLayout;
      TableLayout nomineeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nomineeLayout == null) {
        break missingId;
      }

      id = R.id.otherLayout;
      TableLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.othersImg;
      ImageView othersImg = ViewBindings.findChildViewById(rootView, id);
      if (othersImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.panImg;
      ImageView panImg = ViewBindings.findChildViewById(rootView, id);
      if (panImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.panImgList;
      RecyclerView panImgList = ViewBindings.findChildViewById(rootView, id);
      if (panImgList == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.panNumber;
      TextView panNumber = ViewBindings.findChildViewById(rootView, id);
      if (panNumber == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.reviewImg;
      ImageView reviewImg = ViewBindings.findChildViewById(rootView, id);
      if (reviewImg == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      TableLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.tNCLayout;
      LinearLayout tNCLayout = ViewBindings.findChildViewById(rootView, id);
      if (tNCLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.tradingImg;
      ImageView tradingImg = ViewBindings.findChildViewById(rootView, id);
      if (tradingImg == null) {
        break missingId;
      }

      id = R.id.tradingLayout;
      TableLayout tradingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradingLayout == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned a view; the order of arguments here fixes which
      // field gets which view.
      return new ActivityEqFormBinding((ScrollView) rootView, aadhaarRD, addLayout, addressImg,
          bankImg, bankLayout, basicImg, basicLayout, conductEsign, conductIPV, dpImg, dpLayout,
          esignStatus, finalSubmit, ipvStatus, kraAadharRg, kraRD, mainLayout, nomineeImg,
          nomineeLayout, otherLayout, othersImg, panImg, panImgList, panNumber, reviewImg,
          reviewLayout, tNCLayout, tradingImg, tradingLayout);
    }
    // getResourceName turns the failed id into its package:type/name form, for example a missing
    // finalSubmit reads as …:id/finalSubmit. An id unknown to these resources makes this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the message identifies exactly which
    // required view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
