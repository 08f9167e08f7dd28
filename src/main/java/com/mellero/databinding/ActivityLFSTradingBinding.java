/*
 * Binds the views of the layout R.layout.activity_l_f_s_trading to typed, final fields, so callers
 * reach them without their own findViewById calls. The two inflate overloads turn the layout into
 * a view tree and hand its root to bind. bind looks up each required id under that root in a fixed
 * order, wraps the two header sub-layouts in RowImageHeaderBinding, and only then calls the
 * private constructor. The first id that finds no view stops the lookup, and bind then throws a
 * NullPointerException naming that id, so an instance exists only when every view was found.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds one reference for each required view, plus the root, and as a ViewBinding its contract is
 * getRoot. The constructor is private, so instances come only from bind, either directly or
 * through inflate. Every field is final, so a binding keeps the views it found at bind time for
 * its whole life.
 */
public final class ActivityLFSTradingBinding implements ViewBinding {
  /**
   * The view handed to bind, stored after a cast to RelativeLayout. getRoot returns it, and every
   * other field was found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton bothType;

  /**
   * branch1Layout through branch4Layout are separate fields found by separate ids, with no array
   * or list joining them, so code that treats all four alike has to name each one. The same holds
   * for spnBranch1 through spnBranch4.
   */
  @NonNull
  public final LinearLayout branch1Layout;

  @NonNull
  public final LinearLayout branch2Layout;

  @NonNull
  public final LinearLayout branch3Layout;

  @NonNull
  public final LinearLayout branch4Layout;

  /**
   * The EditText fields give access to the views only. The binding stores no text, so a value must
   * be read from the view when it is needed, and it reflects whatever has been typed by then.
   */
  @NonNull
  public final EditText brokMTFPer;

  @NonNull
  public final EditText brokMTFValue;

  /**
   * This class attaches no listeners to the Button fields, so any click handling comes from
   * whoever holds the binding.
   */
  @NonNull
  public final Button btnOkMTFPer;

  @NonNull
  public final Button btnOkMTFValue;

  @NonNull
  public final TableRow commCat;

  @NonNull
  public final ImageView commCatImg;

  @NonNull
  public final CheckBox commCheckbox;

  @NonNull
  public final TextView commFutBtn;

  /**
   * ExpandableLayout comes from the net.cachapa expandablelayout library. This class only finds
   * it, so its expanded or collapsed state is whatever the layout and later callers set.
   */
  @NonNull
  public final ExpandableLayout commFutLayout;

  @NonNull
  public final TextView commFutureEye;

  @NonNull
  public final ExpandableLayout commOptLayout;

  @NonNull
  public final TextView commOptionBtn;

  @NonNull
  public final TextView commOptionEye;

  @NonNull
  public final LinearLayout commodityBrokLayout;

  @NonNull
  public final LinearLayout contractLayout;

  @NonNull
  public final CheckBox currCheckbox;

  @NonNull
  public final ExpandableLayout currFutLayout;

  @NonNull
  public final TextView currFutureBtn;

  @NonNull
  public final TextView currFutureEye;

  @NonNull
  public final ExpandableLayout currOptLayout;

  @NonNull
  public final TextView currOptionBtn;

  @NonNull
  public final TextView currOptionEye;

  @NonNull
  public final LinearLayout currencyBrokLayout;

  @NonNull
  public final LinearLayout derImageLayout;

  @NonNull
  public final CheckBox equityCheckbox;

  @NonNull
  public final TextView equityDelBtn;

  @NonNull
  public final ExpandableLayout equityDelLayout;

  @NonNull
  public final TextView equityDeliveryEye;

  @NonNull
  public final LinearLayout equityDerBrokLayout;

  @NonNull
  public final CheckBox equityDerCheckbox;

  @NonNull
  public final TextView equityFutBtn;

  @NonNull
  public final TextView equityFutureEye;

  @NonNull
  public final ExpandableLayout equityFutureLayout;

  @NonNull
  public final LinearLayout equityIntraBrokLayout;

  @NonNull
  public final TextView equityIntraBtn;

  @NonNull
  public final TextView equityIntraEye;

  @NonNull
  public final ExpandableLayout equityIntraLayout;

  @NonNull
  public final TextView equityOptBtn;

  @NonNull
  public final ExpandableLayout equityOptLayout;

  @NonNull
  public final TextView equityOptionEye;

  @NonNull
  public final EditText etExperience;

  /**
   * This class sets no adapter or layout manager on the RecyclerView fields, so a list shows
   * nothing until its holder attaches them.
   */
  @NonNull
  public final RecyclerView inImgList;

  @NonNull
  public final RecyclerView inPDFList;

  @NonNull
  public final LinearLayout incomImgLayout;

  @NonNull
  public final LinearLayout incomPDFLayout;

  @NonNull
  public final ImageView incomeImg;

  /**
   * Unlike the other fields, incomeLayout is a RowImageHeaderBinding rather than a View. bind
   * finds the included view by R.id.incomeLayout and wraps it with RowImageHeaderBinding.bind, so
   * the header's own views are reached through this object.
   */
  @NonNull
  public final RowImageHeaderBinding incomeLayout;

  @NonNull
  public final ImageView incomePDF;

  /**
   * TextInputLayout comes from the Material components library. It and etExperience are looked up
   * by separate ids, and nothing in this class ties one to the other.
   */
  @NonNull
  public final TextInputLayout layoutExperience;

  @NonNull
  public final CheckBox mfCheckbox;

  @NonNull
  public final LinearLayout mtfBrokLayout;

  @NonNull
  public final TextView mtfBtn;

  @NonNull
  public final CheckBox mtfCheckbox;

  @NonNull
  public final ExpandableLayout mtfLayout;

  @NonNull
  public final LinearLayout nonLDBrokLayout;

  /**
   * offlineType, onlineType and bothType are separate RadioButton fields. Checked state is read
   * from each view, and whether they exclude each other depends on the RadioGroup the layout puts
   * them in.
   */
  @NonNull
  public final RadioButton offlineType;

  @NonNull
  public final RadioButton onlineType;

  @NonNull
  public final RecyclerView pImgList;

  /**
   * pdfRG, poaRG, rgContract and rgTradingType are RadioGroup fields. Which RadioButton fields sit
   * inside which group is set by the layout, not by this class, which finds groups and buttons
   * independently by id.
   */
  @NonNull
  public final RadioGroup pdfRG;

  @NonNull
  public final ImageView poaImg;

  @NonNull
  public final LinearLayout poaImgLay;

  /**
   * poaLayout is the second nested RowImageHeaderBinding, built the same way as incomeLayout but
   * from R.id.poaLayout, so the two headers expose separate sets of views.
   */
  @NonNull
  public final RowImageHeaderBinding poaLayout;

  @NonNull
  public final RadioGroup poaRG;

  @NonNull
  public final RadioButton rdECN;

  @NonNull
  public final RadioButton rdNoPDF;

  @NonNull
  public final RadioButton rdNoPOA;

  @NonNull
  public final RadioButton rdPhysical;

  @NonNull
  public final RadioButton rdYesPDF;

  @NonNull
  public final RadioButton rdYesPOA;

  @NonNull
  public final TextView rejTradRemark;

  @NonNull
  public final RadioGroup rgContract;

  @NonNull
  public final RadioGroup rgTradingType;

  @NonNull
  public final TextView runningAccAuth;

  @NonNull
  public final TextView saveLDTrade;

  /**
   * scrollTrade is found by id like any other view. Other fields may sit inside it, but nothing in
   * bind depends on that nesting, because each lookup starts from the root passed to bind.
   */
  @NonNull
  public final ScrollView scrollTrade;

  /**
   * These are plain android.widget.Spinner fields, unlike the SearchableSpinner ones below. Code
   * that swaps one kind for the other must change both the layout and the field's type, or bind
   * fails at that lookup.
   */
  @NonNull
  public final Spinner spnBranch1;

  @NonNull
  public final Spinner spnBranch2;

  @NonNull
  public final Spinner spnBranch3;

  @NonNull
  public final Spinner spnBranch4;

  /**
   * SearchableSpinner comes from the toptoche searchable spinner library. The field type must
   * match the class the layout declares under that id.
   */
  @NonNull
  public final SearchableSpinner spnCommFutBrokPlan;

  @NonNull
  public final SearchableSpinner spnCommFutureBrok;

  @NonNull
  public final SearchableSpinner spnCommOptBrokPlan;

  @NonNull
  public final SearchableSpinner spnCommOptionBrok;

  @NonNull
  public final SearchableSpinner spnCurrFutBrok;

  @NonNull
  public final SearchableSpinner spnCurrFutBrokPlan;

  @NonNull
  public final SearchableSpinner spnCurrOptBrokPlan;

  @NonNull
  public final SearchableSpinner spnCurrOptionBrok;

  @NonNull
  public final SearchableSpinner spnEqDelBrok;

  @NonNull
  public final SearchableSpinner spnEqDelBrokPlan;

  @NonNull
  public final SearchableSpinner spnEqFutBrokPlan;

  @NonNull
  public final SearchableSpinner spnEqFutureBrok;

  @NonNull
  public final SearchableSpinner spnEqIntraBrok;

  @NonNull
  public final SearchableSpinner spnEqIntraBrokPlan;

  @NonNull
  public final SearchableSpinner spnEqOptBrokPlan;

  @NonNull
  public final SearchableSpinner spnEqOptionBrok;

  @NonNull
  public final Spinner spnIncomeDoc;

  @NonNull
  public final Spinner spnRunAuth;

  @NonNull
  public final LinearLayout tradingTypeLayout;

  @NonNull
  public final TextView tvContractNote1;

  /**
   * tvTradingType1 is the last field and the last lookup in bind. Its place here matches its place
   * at the end of the constructor's parameters.
   */
  @NonNull
  public final TextView tvTradingType1;

  /**
   * Takes every view already found by bind and stores it, with no lookup or null check of its own;
   * it relies on bind having checked each one. Parameters, fields and bind's final argument list
   * share one order, and many neighbours share a type. A misplaced argument can therefore compile
   * and still bind a field to the wrong view: swapping spnBranch1 and spnBranch2 in the call, both
   * Spinner, raises no error.
   */
  private ActivityLFSTradingBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton bothType,
      @NonNull LinearLayout branch1Layout, @NonNull LinearLayout branch2Layout,
      @NonNull LinearLayout branch3Layout, @NonNull LinearLayout branch4Layout,
      @NonNull EditText brokMTFPer, @NonNull EditText brokMTFValue, @NonNull Button btnOkMTFPer,
      @NonNull Button btnOkMTFValue, @NonNull TableRow commCat, @NonNull ImageView commCatImg,
      @NonNull CheckBox commCheckbox, @NonNull TextView commFutBtn,
      @NonNull ExpandableLayout commFutLayout, @NonNull TextView commFutureEye,
      @NonNull ExpandableLayout commOptLayout, @NonNull TextView commOptionBtn,
      @NonNull TextView commOptionEye, @NonNull LinearLayout commodityBrokLayout,
      @NonNull LinearLayout contractLayout, @NonNull CheckBox currCheckbox,
      @NonNull ExpandableLayout currFutLayout, @NonNull TextView currFutureBtn,
      @NonNull TextView currFutureEye, @NonNull ExpandableLayout currOptLayout,
      @NonNull TextView currOptionBtn, @NonNull TextView currOptionEye,
      @NonNull LinearLayout currencyBrokLayout, @NonNull LinearLayout derImageLayout,
      @NonNull CheckBox equityCheckbox, @NonNull TextView equityDelBtn,
      @NonNull ExpandableLayout equityDelLayout, @NonNull TextView equityDeliveryEye,
      @NonNull LinearLayout equityDerBrokLayout, @NonNull CheckBox equityDerCheckbox,
      @NonNull TextView equityFutBtn, @NonNull TextView equityFutureEye,
      @NonNull ExpandableLayout equityFutureLayout, @NonNull LinearLayout equityIntraBrokLayout,
      @NonNull TextView equityIntraBtn, @NonNull TextView equityIntraEye,
      @NonNull ExpandableLayout equityIntraLayout, @NonNull TextView equityOptBtn,
      @NonNull ExpandableLayout equityOptLayout, @NonNull TextView equityOptionEye,
      @NonNull EditText etExperience, @NonNull RecyclerView inImgList,
      @NonNull RecyclerView inPDFList, @NonNull LinearLayout incomImgLayout,
      @NonNull LinearLayout incomPDFLayout, @NonNull ImageView incomeImg,
      @NonNull RowImageHeaderBinding incomeLayout, @NonNull ImageView incomePDF,
      @NonNull TextInputLayout layoutExperience, @NonNull CheckBox mfCheckbox,
      @NonNull LinearLayout mtfBrokLayout, @NonNull TextView mtfBtn, @NonNull CheckBox mtfCheckbox,
      @NonNull ExpandableLayout mtfLayout, @NonNull LinearLayout nonLDBrokLayout,
      @NonNull RadioButton offlineType, @NonNull RadioButton onlineType,
      @NonNull RecyclerView pImgList, @NonNull RadioGroup pdfRG, @NonNull ImageView poaImg,
      @NonNull LinearLayout poaImgLay, @NonNull RowImageHeaderBinding poaLayout,
      @NonNull RadioGroup poaRG, @NonNull RadioButton rdECN, @NonNull RadioButton rdNoPDF,
      @NonNull RadioButton rdNoPOA, @NonNull RadioButton rdPhysical, @NonNull RadioButton rdYesPDF,
      @NonNull RadioButton rdYesPOA, @NonNull TextView rejTradRemark, @NonNull RadioGroup rgContract,
      @NonNull RadioGroup rgTradingType, @NonNull TextView runningAccAuth,
      @NonNull TextView saveLDTrade, @NonNull ScrollView scrollTrade, @NonNull Spinner spnBranch1,
      @NonNull Spinner spnBranch2, @NonNull Spinner spnBranch3, @NonNull Spinner spnBranch4,
      @NonNull SearchableSpinner spnCommFutBrokPlan,
      @NonNull SearchableSpinner spnCommFutureBrok,
      @NonNull SearchableSpinner spnCommOptBrokPlan,
      @NonNull SearchableSpinner spnCommOptionBrok, @NonNull SearchableSpinner spnCurrFutBrok,
      @NonNull SearchableSpinner spnCurrFutBrokPlan,
      @NonNull SearchableSpinner spnCurrOptBrokPlan,
      @NonNull SearchableSpinner spnCurrOptionBrok, @NonNull SearchableSpinner spnEqDelBrok,
      @NonNull SearchableSpinner spnEqDelBrokPlan,
      @NonNull SearchableSpinner spnEqFutBrokPlan,
      @NonNull SearchableSpinner spnEqFutureBrok,
      @NonNull SearchableSpinner spnEqIntraBrok,
      @NonNull SearchableSpinner spnEqIntraBrokPlan,
      @NonNull SearchableSpinner spnEqOptBrokPlan,
      @NonNull SearchableSpinner spnEqOptionBrok, @NonNull Spinner spnIncomeDoc,
      @NonNull Spinner spnRunAuth, @NonNull LinearLayout tradingTypeLayout,
      @NonNull TextView tvContractNote1, @NonNull TextView tvTradingType1) {
    // These are plain reference assignments, so the views are shared with the live view tree
    // rather than copied. A change made through a field shows on screen, and a change made
    // elsewhere shows through the field.
    this.rootView = rootView;
    this.bothType = bothType;
    this.branch1Layout = branch1Layout;
    this.branch2Layout = branch2Layout;
    this.branch3Layout = branch3Layout;
    this.branch4Layout = branch4Layout;
    this.brokMTFPer = brokMTFPer;
    this.brokMTFValue = brokMTFValue;
    this.btnOkMTFPer = btnOkMTFPer;
    this.btnOkMTFValue = btnOkMTFValue;
    this.commCat = commCat;
    this.commCatImg = commCatImg;
    this.commCheckbox = commCheckbox;
    this.commFutBtn = commFutBtn;
    this.commFutLayout = commFutLayout;
    this.commFutureEye = commFutureEye;
    this.commOptLayout = commOptLayout;
    this.commOptionBtn = commOptionBtn;
    this.commOptionEye = commOptionEye;
    this.commodityBrokLayout = commodityBrokLayout;
    this.contractLayout = contractLayout;
    this.currCheckbox = currCheckbox;
    this.currFutLayout = currFutLayout;
    this.currFutureBtn = currFutureBtn;
    this.currFutureEye = currFutureEye;
    this.currOptLayout = currOptLayout;
    this.currOptionBtn = currOptionBtn;
    this.currOptionEye = currOptionEye;
    this.currencyBrokLayout = currencyBrokLayout;
    this.derImageLayout = derImageLayout;
    this.equityCheckbox = equityCheckbox;
    this.equityDelBtn = equityDelBtn;
    this.equityDelLayout = equityDelLayout;
    this.equityDeliveryEye = equityDeliveryEye;
    this.equityDerBrokLayout = equityDerBrokLayout;
    this.equityDerCheckbox = equityDerCheckbox;
    this.equityFutBtn = equityFutBtn;
    this.equityFutureEye = equityFutureEye;
    this.equityFutureLayout = equityFutureLayout;
    this.equityIntraBrokLayout = equityIntraBrokLayout;
    this.equityIntraBtn = equityIntraBtn;
    this.equityIntraEye = equityIntraEye;
    this.equityIntraLayout = equityIntraLayout;
    this.equityOptBtn = equityOptBtn;
    this.equityOptLayout = equityOptLayout;
    this.equityOptionEye = equityOptionEye;
    this.etExperience = etExperience;
    this.inImgList = inImgList;
    this.inPDFList = inPDFList;
    this.incomImgLayout = incomImgLayout;
    this.incomPDFLayout = incomPDFLayout;
    this.incomeImg = incomeImg;
    // incomeLayout receives the wrapper object made in bind, not the raw included view.
    this.incomeLayout = incomeLayout;
    this.incomePDF = incomePDF;
    this.layoutExperience = layoutExperience;
    this.mfCheckbox = mfCheckbox;
    this.mtfBrokLayout = mtfBrokLayout;
    this.mtfBtn = mtfBtn;
    this.mtfCheckbox = mtfCheckbox;
    this.mtfLayout = mtfLayout;
    this.nonLDBrokLayout = nonLDBrokLayout;
    this.offlineType = offlineType;
    this.onlineType = onlineType;
    this.pImgList = pImgList;
    this.pdfRG = pdfRG;
    this.poaImg = poaImg;
    this.poaImgLay = poaImgLay;
    this.poaLayout = poaLayout;
    this.poaRG = poaRG;
    this.rdECN = rdECN;
    this.rdNoPDF = rdNoPDF;
    this.rdNoPOA = rdNoPOA;
    this.rdPhysical = rdPhysical;
    this.rdYesPDF = rdYesPDF;
    this.rdYesPOA = rdYesPOA;
    this.rejTradRemark = rejTradRemark;
    this.rgContract = rgContract;
    this.rgTradingType = rgTradingType;
    this.runningAccAuth = runningAccAuth;
    this.saveLDTrade = saveLDTrade;
    this.scrollTrade = scrollTrade;
    this.spnBranch1 = spnBranch1;
    this.spnBranch2 = spnBranch2;
    this.spnBranch3 = spnBranch3;
    this.spnBranch4 = spnBranch4;
    this.spnCommFutBrokPlan = spnCommFutBrokPlan;
    this.spnCommFutureBrok = spnCommFutureBrok;
    this.spnCommOptBrokPlan = spnCommOptBrokPlan;
    this.spnCommOptionBrok = spnCommOptionBrok;
    this.spnCurrFutBrok = spnCurrFutBrok;
    this.spnCurrFutBrokPlan = spnCurrFutBrokPlan;
    this.spnCurrOptBrokPlan = spnCurrOptBrokPlan;
    this.spnCurrOptionBrok = spnCurrOptionBrok;
    this.spnEqDelBrok = spnEqDelBrok;
    this.spnEqDelBrokPlan = spnEqDelBrokPlan;
    this.spnEqFutBrokPlan = spnEqFutBrokPlan;
    this.spnEqFutureBrok = spnEqFutureBrok;
    this.spnEqIntraBrok = spnEqIntraBrok;
    this.spnEqIntraBrokPlan = spnEqIntraBrokPlan;
    this.spnEqOptBrokPlan = spnEqOptBrokPlan;
    this.spnEqOptionBrok = spnEqOptionBrok;
    this.spnIncomeDoc = spnIncomeDoc;
    this.spnRunAuth = spnRunAuth;
    this.tradingTypeLayout = tradingTypeLayout;
    this.tvContractNote1 = tvContractNote1;
    this.tvTradingType1 = tvTradingType1;
  }

  /**
   * Returns the same RelativeLayout on every call. The return type is narrower than the View
   * declared by ViewBinding, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater builds no
   * LayoutParams for the root from its layout_ attributes, so the root gets default parameters
   * when it is later added to a container.
   */
  @NonNull
  public static ActivityLFSTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds its root to parent, and binds it. attachToParent true
   * needs a non-null parent, because parent.addView is called on it directly. When parent is given
   * but attachToParent is false, parent only supplies LayoutParams for the root, and the root
   * stays unattached.
   */
  @NonNull
  public static ActivityLFSTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater.inflate returns the
    // parent rather than the layout's root. bind needs the root itself, so it can cast it to
    // RelativeLayout and search beneath it.
    View root = inflater.inflate(R.layout.activity_l_f_s_trading, parent, false);
    // Adding after inflation keeps the LayoutParams that inflate derived from parent, so the root
    // joins parent with its own layout_ attributes.
    if (attachToParent) {
      parent.addView(root);
    }
    // The add to parent happens first, so a missing view is reported by bind even after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree, such as one inflated elsewhere. It looks up each
   * id in field order, stops at the first null, and otherwise passes all views to the constructor.
   * Nothing is cached, so each call repeats every lookup and returns a new instance over the same
   * views. The root must be a RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityLFSTradingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed check jump past the return to the throw below, with id
    // still holding the failing lookup's id. Success returns from inside the block, so code placed
    // after the block runs only on failure.
    missingId: {
      // Each lookup writes id first and then searches. Writing id first is what lets the throw
      // name the view that was not found. A new lookup must keep that order and its own null
      // check, or a missing view would either reach the constructor as null or be reported under
      // the previous id.
      id = R.id.bothType;
      RadioButton bothType = ViewBindings.findChildViewById(rootView, id);
      if (bothType == null) {
        break missingId;
      }

      // Suppose the layout has bothType and branch1Layout but no branch2Layout. The first two
      // lookups pass, id is R.id.branch2Layout when this check fails, and the exception names that
      // id; later views are never searched.
      id = R.id.branch1Layout;
      LinearLayout branch1Layout = ViewBindings.findChildViewById(rootView, id);
      if (branch1Layout == null) {
        break missingId;
      }

      id = R.id.branch2Layout;
      LinearLayout branch2Layout = ViewBindings.findChildViewById(rootView, id);
      if (branch2Layout == null) {
        break missingId;
      }

      id = R.id.branch3Layout;
      LinearLayout branch3Layout = ViewBindings.findChildViewById(rootView, id);
      if (branch3Layout == null) {
        break missingId;
      }

      id = R.id.branch4Layout;
      LinearLayout branch4Layout = ViewBindings.findChildViewById(rootView, id);
      if (branch4Layout == null) {
        break missingId;
      }

      id = R.id.brokMTFPer;
      EditText brokMTFPer = ViewBindings.findChildViewById(rootView, id);
      if (brokMTFPer == null) {
        break missingId;
      }

      id = R.id.brokMTFValue;
      EditText brokMTFValue = ViewBindings.findChildViewById(rootView, id);
      if (brokMTFValue == null) {
        break missingId;
      }

      id = R.id.btnOkMTFPer;
      Button btnOkMTFPer = ViewBindings.findChildViewById(rootView, id);
      if (btnOkMTFPer == null) {
        break missingId;
      }

      id = R.id.btnOkMTFValue;
      Button btnOkMTFValue = ViewBindings.findChildViewById(rootView, id);
      if (btnOkMTFValue == null) {
        break missingId;
      }

      id = R.id.commCat;
      // The assignment to a typed local casts the found view. A view of another class under
      // R.id.commCat therefore throws ClassCastException here instead of taking the missing-view
      // path; the same applies to every typed lookup in this block.
      TableRow commCat = ViewBindings.findChildViewById(rootView, id);
      if (commCat == null) {
        break missingId;
      }

      id = R.id.commCatImg;
      ImageView commCatImg = ViewBindings.findChildViewById(rootView, id);
      if (commCatImg == null) {
        break missingId;
      }

      id = R.id.commCheckbox;
      CheckBox commCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (commCheckbox == null) {
        break missingId;
      }

      id = R.id.commFutBtn;
      TextView commFutBtn = ViewBindings.findChildViewById(rootView, id);
      if (commFutBtn == null) {
        break missingId;
      }

      id = R.id.commFutLayout;
      // findChildViewById accepts any View subclass as its result type, so ExpandableLayout and
      // other library views are looked up exactly like platform views.
      ExpandableLayout commFutLayout = ViewBindings.findChildViewById(rootView, id);
      if (commFutLayout == null) {
        break missingId;
      }

      id = R.id.commFutureEye;
      TextView commFutureEye = ViewBindings.findChildViewById(rootView, id);
      if (commFutureEye == null) {
        break missingId;
      }

      id = R.id.commOptLayout;
      ExpandableLayout commOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (commOptLayout == null) {
        break missingId;
      }

      id = R.id.commOptionBtn;
      TextView commOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (commOptionBtn == null) {
        break missingId;
      }

      id = R.id.commOptionEye;
      TextView commOptionEye = ViewBindings.findChildViewById(rootView, id);
      if (commOptionEye == null) {
        break missingId;
      }

      id = R.id.commodityBrokLayout;
      LinearLayout commodityBrokLayout = ViewBindings.findChildViewById(rootView, id);
      if (commodityBrokLayout == null) {
        break missingId;
      }

      id = R.id.contractLayout;
      LinearLayout contractLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractLayout == null) {
        break missingId;
      }

      id = R.id.currCheckbox;
      CheckBox currCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (currCheckbox == null) {
        break missingId;
      }

      id = R.id.currFutLayout;
      ExpandableLayout currFutLayout = ViewBindings.findChildViewById(rootView, id);
      if (currFutLayout == null) {
        break missingId;
      }

      id = R.id.currFutureBtn;
      TextView currFutureBtn = ViewBindings.findChildViewById(rootView, id);
      if (currFutureBtn == null) {
        break missingId;
      }

      id = R.id.currFutureEye;
      TextView currFutureEye = ViewBindings.findChildViewById(rootView, id);
      if (currFutureEye == null) {
        break missingId;
      }

      id = R.id.currOptLayout;
      ExpandableLayout currOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (currOptLayout == null) {
        break missingId;
      }

      id = R.id.currOptionBtn;
      TextView currOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (currOptionBtn == null) {
        break missingId;
      }

      id = R.id.currOptionEye;
      TextView currOptionEye = ViewBindings.findChildViewById(rootView, id);
      if (currOptionEye == null) {
        break missingId;
      }

      id = R.id.currencyBrokLayout;
      LinearLayout currencyBrokLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyBrokLayout == null) {
        break missingId;
      }

      id = R.id.derImageLayout;
      LinearLayout derImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (derImageLayout == null) {
        break missingId;
      }

      id = R.id.equityCheckbox;
      CheckBox equityCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (equityCheckbox == null) {
        break missingId;
      }

      id = R.id.equityDelBtn;
      TextView equityDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (equityDelBtn == null) {
        break missingId;
      }

      id = R.id.equityDelLayout;
      ExpandableLayout equityDelLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityDelLayout == null) {
        break missingId;
      }

      id = R.id.equityDeliveryEye;
      TextView equityDeliveryEye = ViewBindings.findChildViewById(rootView, id);
      if (equityDeliveryEye == null) {
        break missingId;
      }

      id = R.id.equityDerBrokLayout;
      LinearLayout equityDerBrokLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityDerBrokLayout == null) {
        break missingId;
      }

      id = R.id.equityDerCheckbox;
      CheckBox equityDerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (equityDerCheckbox == null) {
        break missingId;
      }

      id = R.id.equityFutBtn;
      TextView equityFutBtn = ViewBindings.findChildViewById(rootView, id);
      if (equityFutBtn == null) {
        break missingId;
      }

      id = R.id.equityFutureEye;
      TextView equityFutureEye = ViewBindings.findChildViewById(rootView, id);
      if (equityFutureEye == null) {
        break missingId;
      }

      id = R.id.equityFutureLayout;
      ExpandableLayout equityFutureLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityFutureLayout == null) {
        break missingId;
      }

      id = R.id.equityIntraBrokLayout;
      LinearLayout equityIntraBrokLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityIntraBrokLayout == null) {
        break missingId;
      }

      id = R.id.equityIntraBtn;
      TextView equityIntraBtn = ViewBindings.findChildViewById(rootView, id);
      if (equityIntraBtn == null) {
        break missingId;
      }

      id = R.id.equityIntraEye;
      TextView equityIntraEye = ViewBindings.findChildViewById(rootView, id);
      if (equityIntraEye == null) {
        break missingId;
      }

      id = R.id.equityIntraLayout;
      ExpandableLayout equityIntraLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityIntraLayout == null) {
        break missingId;
      }

      id = R.id.equityOptBtn;
      TextView equityOptBtn = ViewBindings.findChildViewById(rootView, id);
      if (equityOptBtn == null) {
        break missingId;
      }

      id = R.id.equityOptLayout;
      ExpandableLayout equityOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityOptLayout == null) {
        break missingId;
      }

      id = R.id.equityOptionEye;
      TextView equityOptionEye = ViewBindings.findChildViewById(rootView, id);
      if (equityOptionEye == null) {
        break missingId;
      }

      id = R.id.etExperience;
      EditText etExperience = ViewBindings.findChildViewById(rootView, id);
      if (etExperience == null) {
        break missingId;
      }

      id = R.id.inImgList;
      RecyclerView inImgList = ViewBindings.findChildViewById(rootView, id);
      if (inImgList == null) {
        break missingId;
      }

      id = R.id.inPDFList;
      RecyclerView inPDFList = ViewBindings.findChildViewById(rootView, id);
      if (inPDFList == null) {
        break missingId;
      }

      id = R.id.incomImgLayout;
      LinearLayout incomImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomImgLayout == null) {
        break missingId;
      }

      id = R.id.incomPDFLayout;
      LinearLayout incomPDFLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomPDFLayout == null) {
        break missingId;
      }

      id = R.id.incomeImg;
      ImageView incomeImg = ViewBindings.findChildViewById(rootView, id);
      if (incomeImg == null) {
        break missingId;
      }

      id = R.id.incomeLayout;
      // The included header is fetched as a plain View because only its presence is checked here;
      // its type is left to RowImageHeaderBinding.bind.
      View incomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the later lookups. Anything
      // RowImageHeaderBinding.bind throws for the included view therefore ends bind at this point
      // and skips the remaining ids.
      RowImageHeaderBinding binding_incomeLayout = RowImageHeaderBinding.bind(incomeLayout);

      id = R.id.incomePDF;
      ImageView incomePDF = ViewBindings.findChildViewById(rootView, id);
      if (incomePDF == null) {
        break missingId;
      }

      id = R.id.layoutExperience;
      TextInputLayout layoutExperience = ViewBindings.findChildViewById(rootView, id);
      if (layoutExperience == null) {
        break missingId;
      }

      id = R.id.mfCheckbox;
      CheckBox mfCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mfCheckbox == null) {
        break missingId;
      }

      id = R.id.mtfBrokLayout;
      LinearLayout mtfBrokLayout = ViewBindings.findChildViewById(rootView, id);
      if (mtfBrokLayout == null) {
        break missingId;
      }

      id = R.id.mtfBtn;
      TextView mtfBtn = ViewBindings.findChildViewById(rootView, id);
      if (mtfBtn == null) {
        break missingId;
      }

      id = R.id.mtfCheckbox;
      CheckBox mtfCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mtfCheckbox == null) {
        break missingId;
      }

      id = R.id.mtfLayout;
      ExpandableLayout mtfLayout = ViewBindings.findChildViewById(rootView, id);
      if (mtfLayout == null) {
        break missingId;
      }

      id = R.id.nonLDBrokLayout;
      LinearLayout nonLDBrokLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonLDBrokLayout == null) {
        break missingId;
      }

      id = R.id.offlineType;
      RadioButton offlineType = ViewBindings.findChildViewById(rootView, id);
      if (offlineType == null) {
        break missingId;
      }

      id = R.id.onlineType;
      RadioButton onlineType = ViewBindings.findChildViewById(rootView, id);
      if (onlineType == null) {
        break missingId;
      }

      id = R.id.pImgList;
      RecyclerView pImgList = ViewBindings.findChildViewById(rootView, id);
      if (pImgList == null) {
        break missingId;
      }

      id = R.id.pdfRG;
      RadioGroup pdfRG = ViewBindings.findChildViewById(rootView, id);
      if (pdfRG == null) {
        break missingId;
      }

      id = R.id.poaImg;
      ImageView poaImg = ViewBindings.findChildViewById(rootView, id);
      if (poaImg == null) {
        break missingId;
      }

      id = R.id.poaImgLay;
      LinearLayout poaImgLay = ViewBindings.findChildViewById(rootView, id);
      if (poaImgLay == null) {
        break missingId;
      }

      id = R.id.poaLayout;
      View poaLayout = ViewBindings.findChildViewById(rootView, id);
      if (poaLayout == null) {
        break missingId;
      }
      // Same pattern as incomeLayout: poaLayout gets its own RowImageHeaderBinding, so the two
      // headers share a type but not their views.
      RowImageHeaderBinding binding_poaLayout = RowImageHeaderBinding.bind(poaLayout);

      id = R.id.poaRG;
      RadioGroup poaRG = ViewBindings.findChildViewById(rootView, id);
      if (poaRG == null) {
        break missingId;
      }

      id = R.id.rdECN;
      RadioButton rdECN = ViewBindings.findChildViewById(rootView, id);
      if (rdECN == null) {
        break missingId;
      }

      id = R.id.rdNoPDF;
      RadioButton rdNoPDF = ViewBindings.findChildViewById(rootView, id);
      if (rdNoPDF == null) {
        break missingId;
      }

      id = R.id.rdNoPOA;
      RadioButton rdNoPOA = ViewBindings.findChildViewById(rootView, id);
      if (rdNoPOA == null) {
        break missingId;
      }

      id = R.id.rdPhysical;
      RadioButton rdPhysical = ViewBindings.findChildViewById(rootView, id);
      if (rdPhysical == null) {
        break missingId;
      }

      id = R.id.rdYesPDF;
      RadioButton rdYesPDF = ViewBindings.findChildViewById(rootView, id);
      if (rdYesPDF == null) {
        break missingId;
      }

      id = R.id.rdYesPOA;
      RadioButton rdYesPOA = ViewBindings.findChildViewById(rootView, id);
      if (rdYesPOA == null) {
        break missingId;
      }

      id = R.id.rejTradRemark;
      TextView rejTradRemark = ViewBindings.findChildViewById(rootView, id);
      if (rejTradRemark == null) {
        break missingId;
      }

      id = R.id.rgContract;
      RadioGroup rgContract = ViewBindings.findChildViewById(rootView, id);
      if (rgContract == null) {
        break missingId;
      }

      id = R.id.rgTradingType;
      RadioGroup rgTradingType = ViewBindings.findChildViewById(rootView, id);
      if (rgTradingType == null) {
        break missingId;
      }

      id = R.id.runningAccAuth;
      TextView runningAccAuth = ViewBindings.findChildViewById(rootView, id);
      if (runningAccAuth == null) {
        break missingId;
      }

      id = R.id.saveLDTrade;
      TextView saveLDTrade = ViewBindings.findChildViewById(rootView, id);
      if (saveLDTrade == null) {
        break missingId;
      }

      id = R.id.scrollTrade;
      ScrollView scrollTrade = ViewBindings.findChildViewById(rootView, id);
      if (scrollTrade == null) {
        break missingId;
      }

      // The four branch spinners are checked one after another like every other view. A layout
      // without spnBranch3 fails here even if spnBranch4 exists, because the spnBranch3 lookup
      // breaks first.
      id = R.id.spnBranch1;
      Spinner spnBranch1 = ViewBindings.findChildViewById(rootView, id);
      if (spnBranch1 == null) {
        break missingId;
      }

      id = R.id.spnBranch2;
      Spinner spnBranch2 = ViewBindings.findChildViewById(rootView, id);
      if (spnBranch2 == null) {
        break missingId;
      }

      id = R.id.spnBranch3;
      Spinner spnBranch3 = ViewBindings.findChildViewById(rootView, id);
      if (spnBranch3 == null) {
        break missingId;
      }

      id = R.id.spnBranch4;
      Spinner spnBranch4 = ViewBindings.findChildViewById(rootView, id);
      if (spnBranch4 == null) {
        break missingId;
      }

      // The lookups run in declaration order, which sorts the names character by character with
      // capitals first, so spnEqFutBrokPlan is checked before spnEqFutureBrok. When several views
      // are missing, only the first in this order is reported.
      id = R.id.spnCommFutBrokPlan;
      SearchableSpinner spnCommFutBrokPlan = ViewBindings.findChildViewById(rootView, id);
      if (spnCommFutBrokPlan == null) {
        break missingId;
      }

      id = R.id.spnCommFutureBrok;
      SearchableSpinner spnCommFutureBrok = ViewBindings.findChildViewById(rootView, id);
      if (spnCommFutureBrok == null) {
        break missingId;
      }

      id = R.id.spnCommOptBrokPlan;
      SearchableSpinner spnCommOptBrokPlan = ViewBindings.findChildViewById(rootView, id);
      if (spnCommOptBrokPlan == null) {
        break missingId;
      }

      id = R.id.spnCommOptionBrok;
      SearchableSpinner spnCommOptionBrok = ViewBindings.findChildViewById(rootView, id);
      if (spnCommOptionBrok == null) {
        break missingId;
      }

      id = R.id.spnCurrFutBrok;
      SearchableSpinner spnCurrFutBrok = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrFutBrok == null) {
        break missingId;
      }

      id = R.id.spnCurrFutBrokPlan;
      SearchableSpinner spnCurrFutBrokPlan = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrFutBrokPlan == null) {
        break missingId;
      }

      id = R.id.spnCurrOptBrokPlan;
      SearchableSpinner spnCurrOptBrokPlan = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrOptBrokPlan == null) {
        break missingId;
      }

      id = R.id.spnCurrOptionBrok;
      SearchableSpinner spnCurrOptionBrok = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrOptionBrok == null) {
        break missingId;
      }

      id = R.id.spnEqDelBrok;
      SearchableSpinner spnEqDelBrok = ViewBindings.findChildViewById(rootView, id);
      if (spnEqDelBrok == null) {
        break missingId;
      }

      id = R.id.spnEqDelBrokPlan;
      SearchableSpinner spnEqDelBrokPlan = ViewBindings.findChildViewById(rootView, id);
      if (spnEqDelBrokPlan == null) {
        break missingId;
      }

      id = R.id.spnEqFutBrokPlan;
      SearchableSpinner spnEqFutBrokPlan = ViewBindings.findChildViewById(rootView, id);
      if (spnEqFutBrokPlan == null) {
        break missingId;
      }

      id = R.id.spnEqFutureBrok;
      SearchableSpinner spnEqFutureBrok = ViewBindings.findChildViewById(rootView, id);
      if (spnEqFutureBrok == null) {
        break missingId;
      }

      id = R.id.spnEqIntraBrok;
      SearchableSpinner spnEqIntraBrok = ViewBindings.findChildViewById(rootView, id);
      if (spnEqIntraBrok == null) {
        break missingId;
      }

      id = R.id.spnEqIntraBrokPlan;
      SearchableSpinner spnEqIntraBrokPlan = ViewBindings.findChildViewById(rootView, id);
      if (spnEqIntraBrokPlan == null) {
        break missingId;
      }

      id = R.id.spnEqOptBrokPlan;
      SearchableSpinner spnEqOptBrokPlan = ViewBindings.findChildViewById(rootView, id);
      if (spnEqOptBrokPlan == null) {
        break missingId;
      }

      id = R.id.spnEqOptionBrok;
      SearchableSpinner spnEqOptionBrok = ViewBindings.findChildViewById(rootView, id);
      if (spnEqOptionBrok == null) {
        break missingId;
      }

      // spnIncomeDoc and spnRunAuth are plain Spinner lookups again after the SearchableSpinner
      // run; each local's declared type decides the cast.
      id = R.id.spnIncomeDoc;
      Spinner spnIncomeDoc = ViewBindings.findChildViewById(rootView, id);
      if (spnIncomeDoc == null) {
        break missingId;
      }

      id = R.id.spnRunAuth;
      Spinner spnRunAuth = ViewBindings.findChildViewById(rootView, id);
      if (spnRunAuth == null) {
        break missingId;
      }

      id = R.id.tradingTypeLayout;
      LinearLayout tradingTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradingTypeLayout == null) {
        break missingId;
      }

      id = R.id.tvContractNote1;
      TextView tvContractNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNote1 == null) {
        break missingId;
      }

      // Passing this last check is the only way to reach the constructor call below.
      id = R.id.tvTradingType1;
      TextView tvTradingType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingType1 == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only type check on the root itself, and it happens after
      // every child lookup. A tree whose children all match but whose root is another ViewGroup
      // fails here with ClassCastException. The arguments must follow the constructor's parameter
      // order, with the two header wrappers in the places of incomeLayout and poaLayout.
      return new ActivityLFSTradingBinding((RelativeLayout) rootView, bothType, branch1Layout,
          branch2Layout, branch3Layout, branch4Layout, brokMTFPer, brokMTFValue, btnOkMTFPer,
          btnOkMTFValue, commCat, commCatImg, commCheckbox, commFutBtn, commFutLayout,
          commFutureEye, commOptLayout, commOptionBtn, commOptionEye, commodityBrokLayout,
          contractLayout, currCheckbox, currFutLayout, currFutureBtn, currFutureEye, currOptLayout,
          currOptionBtn, currOptionEye, currencyBrokLayout, derImageLayout, equityCheckbox,
          equityDelBtn, equityDelLayout, equityDeliveryEye, equityDerBrokLayout, equityDerCheckbox,
          equityFutBtn, equityFutureEye, equityFutureLayout, equityIntraBrokLayout, equityIntraBtn,
          equityIntraEye, equityIntraLayout, equityOptBtn, equityOptLayout, equityOptionEye,
          etExperience, inImgList, inPDFList, incomImgLayout, incomPDFLayout, incomeImg,
          binding_incomeLayout, incomePDF, layoutExperience, mfCheckbox, mtfBrokLayout, mtfBtn,
          mtfCheckbox, mtfLayout, nonLDBrokLayout, offlineType, onlineType, pImgList, pdfRG, poaImg,
          poaImgLay, binding_poaLayout, poaRG, rdECN, rdNoPDF, rdNoPOA, rdPhysical, rdYesPDF,
          rdYesPOA, rejTradRemark, rgContract, rgTradingType, runningAccAuth, saveLDTrade,
          scrollTrade, spnBranch1, spnBranch2, spnBranch3, spnBranch4, spnCommFutBrokPlan,
          spnCommFutureBrok, spnCommOptBrokPlan, spnCommOptionBrok, spnCurrFutBrok,
          spnCurrFutBrokPlan, spnCurrOptBrokPlan, spnCurrOptionBrok, spnEqDelBrok,
          spnEqDelBrokPlan, spnEqFutBrokPlan, spnEqFutureBrok, spnEqIntraBrok, spnEqIntraBrokPlan,
          spnEqOptBrokPlan, spnEqOptionBrok, spnIncomeDoc, spnRunAuth, tradingTypeLayout,
          tvContractNote1, tvTradingType1);
    }
    // This line is reached only through a break, so id is the last id written before the failing
    // check. getResourceName turns that integer into the resource's full name in Android's
    // package:type/entry form, which is easier to read in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller sees this NullPointerException for a layout that lacks a required view, whether it
    // called bind or either inflate. For a missing commCat, the message reads Missing required
    // view with ID: followed by the full name ending in id/commCat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
