/*
 * Holds typed references to the views of the activity_trading layout, so callers can reach each
 * widget without their own findViewById calls. A caller gets an instance through inflate, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a view tree it
 * already has. bind looks up each required child by resource id in a fixed order, wraps the two
 * nested header rows in RowImageHeaderBinding objects, and passes everything to the private
 * constructor. The first id it cannot find stops the lookups and raises a NullPointerException
 * that names that id. Once built, the object only exposes the stored views and never reassigns
 * them.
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

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ActivityTradingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the view it was given to RelativeLayout
   * before storing it here, so a root of any other type fails with ClassCastException, but only
   * after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like most ids in this class, this one is taken from com.mellero.gcl.R rather than from the
   * imported com.mellero.R. When renaming or moving a view, change the id in the same R class that
   * bind reads for that field.
   */
  @NonNull
  public final RadioButton bothType;

  /**
   * The four branch layouts are looked up with ids from the imported com.mellero.R, unlike
   * bothType just above. Each one must exist in the inflated tree, or bind stops at the first one
   * that is missing.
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
   * The brok EditText fields, from here through brokMTFValue, all take their ids from
   * com.mellero.gcl.R. This class neither sets nor reads their text; it only stores the
   * references.
   */
  @NonNull
  public final EditText brokCommFuture;

  @NonNull
  public final EditText brokCommOption;

  @NonNull
  public final EditText brokCurrFuture;

  @NonNull
  public final EditText brokCurrOption;

  @NonNull
  public final EditText brokEqDeliveryCash;

  @NonNull
  public final EditText brokEqFutureCash;

  @NonNull
  public final EditText brokEqIntra;

  @NonNull
  public final EditText brokEqOption;

  @NonNull
  public final EditText brokMTFPer;

  @NonNull
  public final EditText brokMTFValue;

  /**
   * Each btnOk Button field, from here through btnOkbrokEqOption, is resolved with an id from the
   * imported com.mellero.R. bind checks them in the order declared here, so if more than one is
   * absent, the error names the earliest in this order.
   */
  @NonNull
  public final Button btnOkMTFPer;

  @NonNull
  public final Button btnOkMTFValue;

  @NonNull
  public final Button btnOkbrokCommFuture;

  @NonNull
  public final Button btnOkbrokCommOption;

  @NonNull
  public final Button btnOkbrokCurrFuture;

  @NonNull
  public final Button btnOkbrokCurrOption;

  @NonNull
  public final Button btnOkbrokEqCash;

  @NonNull
  public final Button btnOkbrokEqCashDelivery;

  @NonNull
  public final Button btnOkbrokEqFuture;

  @NonNull
  public final Button btnOkbrokEqOption;

  /**
   * The field type is the type bind assigns the generic lookup result to. If the layout declares a
   * widget of an unrelated class under this id, the lookup fails with ClassCastException inside
   * bind rather than with the missing-view message.
   */
  @NonNull
  public final TableRow commCat;

  @NonNull
  public final ImageView commCatImg;

  @NonNull
  public final CheckBox commCheckbox;

  /**
   * Typed as TextView, so any TextView subclass in the layout satisfies the lookup, a Button
   * included. Its id is read from the imported com.mellero.R, while the neighbouring commFutLayout
   * uses com.mellero.gcl.R.
   */
  @NonNull
  public final TextView commFutBtn;

  /**
   * ExpandableLayout comes from the net.cachapa.expandablelayout library. Each field of this type
   * is a plain reference, and this class never expands or collapses one.
   */
  @NonNull
  public final ExpandableLayout commFutLayout;

  @NonNull
  public final ExpandableLayout commOptLayout;

  @NonNull
  public final TextView commOptionBtn;

  /**
   * commodityBrokLayout and currencyBrokLayout use com.mellero.gcl.R ids, while contractLayout
   * between them uses the imported com.mellero.R.
   */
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
  public final ExpandableLayout currOptLayout;

  @NonNull
  public final TextView currOptionBtn;

  @NonNull
  public final LinearLayout currencyBrokLayout;

  /**
   * derImageLayout is one of several LinearLayout fields. All of them are only looked up and
   * stored; no visibility or children are changed here.
   */
  @NonNull
  public final LinearLayout derImageLayout;

  @NonNull
  public final CheckBox equityCheckbox;

  @NonNull
  public final TextView equityDelBtn;

  @NonNull
  public final ExpandableLayout equityDelLayout;

  @NonNull
  public final LinearLayout equityDerBrokLayout;

  @NonNull
  public final CheckBox equityDerCheckbox;

  @NonNull
  public final TextView equityFutBtn;

  @NonNull
  public final ExpandableLayout equityFutureLayout;

  @NonNull
  public final LinearLayout equityIntraBrokLayout;

  @NonNull
  public final TextView equityIntraBtn;

  @NonNull
  public final ExpandableLayout equityIntraLayout;

  @NonNull
  public final TextView equityOptBtn;

  @NonNull
  public final ExpandableLayout equityOptLayout;

  /**
   * This EditText is looked up by its own id from com.mellero.gcl.R. bind does not check that it
   * sits inside layoutExperience.
   */
  @NonNull
  public final EditText etExperience;

  /**
   * This class attaches no adapter or layout manager to any RecyclerView field; it only stores the
   * found views.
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
   * Not a View but a nested RowImageHeaderBinding, built in bind from the view that has the
   * incomeLayout id. Reach that row's own views through this object.
   */
  @NonNull
  public final RowImageHeaderBinding incomeLayout;

  @NonNull
  public final ImageView incomePDF;

  /**
   * TextInputLayout comes from the Material components library, and its id comes from the imported
   * com.mellero.R. etExperience above is a separate field found by its own id, not through this
   * layout.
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
   * offlineType and onlineType, like bothType, are RadioButton fields with com.mellero.gcl.R ids.
   * rgTradingType is stored separately, and no selection is read or set in this class.
   */
  @NonNull
  public final RadioButton offlineType;

  @NonNull
  public final RadioButton onlineType;

  @NonNull
  public final RecyclerView pImgList;

  /**
   * pdfRG, poaRG, rgContract and rgTradingType are RadioGroup references. The rd RadioButton
   * fields are looked up on their own from the same root, so this class does not tie any button to
   * a group.
   */
  @NonNull
  public final RadioGroup pdfRG;

  @NonNull
  public final ImageView poaImg;

  @NonNull
  public final LinearLayout poaImgLay;

  /**
   * The second nested RowImageHeaderBinding. bind creates it right after the poaLayout view is
   * found and before poaRG is looked up.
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

  /**
   * rejTradRemark and saveTrade use com.mellero.gcl.R ids, while runningAccAuth below uses
   * com.mellero.R.
   */
  @NonNull
  public final TextView rejTradRemark;

  @NonNull
  public final RadioGroup rgContract;

  @NonNull
  public final RadioGroup rgTradingType;

  @NonNull
  public final TextView runningAccAuth;

  @NonNull
  public final TextView saveTrade;

  /**
   * Stored as a reference only; this class never scrolls it.
   */
  @NonNull
  public final ScrollView scrollTrade;

  /**
   * spnBranch1 and spnBranch2 are resolved with com.mellero.gcl.R ids, while spnBranch3 and
   * spnBranch4 use the imported com.mellero.R, so the four branch spinners do not share one R
   * class.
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
   * The BrokType spinners and spnIncomeDoc and spnRunAuth all use com.mellero.gcl.R ids. This
   * class sets no adapter and reads no selection on any of them.
   */
  @NonNull
  public final Spinner spnCommFutureBrokType;

  @NonNull
  public final Spinner spnCommOptionBrokType;

  @NonNull
  public final Spinner spnCurrFutureBrokType;

  @NonNull
  public final Spinner spnCurrOptionBrokType;

  @NonNull
  public final Spinner spnEqDelBrokType;

  @NonNull
  public final Spinner spnEqFutureBrokType;

  @NonNull
  public final Spinner spnEqIntraBrokType;

  @NonNull
  public final Spinner spnEqOptionBrokType;

  @NonNull
  public final Spinner spnIncomeDoc;

  @NonNull
  public final Spinner spnRunAuth;

  /**
   * The last three fields all use ids from com.mellero.R. They are also the final lookups in bind,
   * so they are reported only when every earlier view was found.
   */
  @NonNull
  public final LinearLayout tradingTypeLayout;

  @NonNull
  public final TextView tvContractNote1;

  @NonNull
  public final TextView tvTradingType1;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already passed
   * its null check. Arguments are positional and many share a type, so the call in bind must list
   * them in exactly this order. Swapping two same-typed arguments, such as two Spinners, still
   * compiles but binds each field to the other's view.
   */
  private ActivityTradingBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton bothType,
      @NonNull LinearLayout branch1Layout, @NonNull LinearLayout branch2Layout,
      @NonNull LinearLayout branch3Layout, @NonNull LinearLayout branch4Layout,
      @NonNull EditText brokCommFuture, @NonNull EditText brokCommOption,
      @NonNull EditText brokCurrFuture, @NonNull EditText brokCurrOption,
      @NonNull EditText brokEqDeliveryCash, @NonNull EditText brokEqFutureCash,
      @NonNull EditText brokEqIntra, @NonNull EditText brokEqOption, @NonNull EditText brokMTFPer,
      @NonNull EditText brokMTFValue, @NonNull Button btnOkMTFPer, @NonNull Button btnOkMTFValue,
      @NonNull Button btnOkbrokCommFuture, @NonNull Button btnOkbrokCommOption,
      @NonNull Button btnOkbrokCurrFuture, @NonNull Button btnOkbrokCurrOption,
      @NonNull Button btnOkbrokEqCash, @NonNull Button btnOkbrokEqCashDelivery,
      @NonNull Button btnOkbrokEqFuture, @NonNull Button btnOkbrokEqOption,
      @NonNull TableRow commCat, @NonNull ImageView commCatImg, @NonNull CheckBox commCheckbox,
      @NonNull TextView commFutBtn, @NonNull ExpandableLayout commFutLayout,
      @NonNull ExpandableLayout commOptLayout, @NonNull TextView commOptionBtn,
      @NonNull LinearLayout commodityBrokLayout, @NonNull LinearLayout contractLayout,
      @NonNull CheckBox currCheckbox, @NonNull ExpandableLayout currFutLayout,
      @NonNull TextView currFutureBtn, @NonNull ExpandableLayout currOptLayout,
      @NonNull TextView currOptionBtn, @NonNull LinearLayout currencyBrokLayout,
      @NonNull LinearLayout derImageLayout, @NonNull CheckBox equityCheckbox,
      @NonNull TextView equityDelBtn, @NonNull ExpandableLayout equityDelLayout,
      @NonNull LinearLayout equityDerBrokLayout, @NonNull CheckBox equityDerCheckbox,
      @NonNull TextView equityFutBtn, @NonNull ExpandableLayout equityFutureLayout,
      @NonNull LinearLayout equityIntraBrokLayout, @NonNull TextView equityIntraBtn,
      @NonNull ExpandableLayout equityIntraLayout, @NonNull TextView equityOptBtn,
      @NonNull ExpandableLayout equityOptLayout, @NonNull EditText etExperience,
      @NonNull RecyclerView inImgList, @NonNull RecyclerView inPDFList,
      @NonNull LinearLayout incomImgLayout, @NonNull LinearLayout incomPDFLayout,
      @NonNull ImageView incomeImg, @NonNull RowImageHeaderBinding incomeLayout,
      @NonNull ImageView incomePDF, @NonNull TextInputLayout layoutExperience,
      @NonNull CheckBox mfCheckbox, @NonNull LinearLayout mtfBrokLayout,
      @NonNull TextView mtfBtn, @NonNull CheckBox mtfCheckbox,
      @NonNull ExpandableLayout mtfLayout, @NonNull LinearLayout nonLDBrokLayout,
      @NonNull RadioButton offlineType, @NonNull RadioButton onlineType,
      @NonNull RecyclerView pImgList, @NonNull RadioGroup pdfRG, @NonNull ImageView poaImg,
      @NonNull LinearLayout poaImgLay, @NonNull RowImageHeaderBinding poaLayout,
      @NonNull RadioGroup poaRG, @NonNull RadioButton rdECN, @NonNull RadioButton rdNoPDF,
      @NonNull RadioButton rdNoPOA, @NonNull RadioButton rdPhysical,
      @NonNull RadioButton rdYesPDF, @NonNull RadioButton rdYesPOA,
      @NonNull TextView rejTradRemark, @NonNull RadioGroup rgContract,
      @NonNull RadioGroup rgTradingType, @NonNull TextView runningAccAuth,
      @NonNull TextView saveTrade, @NonNull ScrollView scrollTrade, @NonNull Spinner spnBranch1,
      @NonNull Spinner spnBranch2, @NonNull Spinner spnBranch3, @NonNull Spinner spnBranch4,
      @NonNull Spinner spnCommFutureBrokType, @NonNull Spinner spnCommOptionBrokType,
      @NonNull Spinner spnCurrFutureBrokType, @NonNull Spinner spnCurrOptionBrokType,
      @NonNull Spinner spnEqDelBrokType, @NonNull Spinner spnEqFutureBrokType,
      @NonNull Spinner spnEqIntraBrokType, @NonNull Spinner spnEqOptionBrokType,
      @NonNull Spinner spnIncomeDoc, @NonNull Spinner spnRunAuth,
      @NonNull LinearLayout tradingTypeLayout, @NonNull TextView tvContractNote1,
      @NonNull TextView tvTradingType1) {
    // Plain field assignment with no copying or checks. The references point at the live views
    // inside the tree given to bind.
    this.rootView = rootView;
    this.bothType = bothType;
    this.branch1Layout = branch1Layout;
    this.branch2Layout = branch2Layout;
    this.branch3Layout = branch3Layout;
    this.branch4Layout = branch4Layout;
    this.brokCommFuture = brokCommFuture;
    this.brokCommOption = brokCommOption;
    this.brokCurrFuture = brokCurrFuture;
    this.brokCurrOption = brokCurrOption;
    this.brokEqDeliveryCash = brokEqDeliveryCash;
    this.brokEqFutureCash = brokEqFutureCash;
    this.brokEqIntra = brokEqIntra;
    this.brokEqOption = brokEqOption;
    this.brokMTFPer = brokMTFPer;
    this.brokMTFValue = brokMTFValue;
    this.btnOkMTFPer = btnOkMTFPer;
    this.btnOkMTFValue = btnOkMTFValue;
    this.btnOkbrokCommFuture = btnOkbrokCommFuture;
    this.btnOkbrokCommOption = btnOkbrokCommOption;
    this.btnOkbrokCurrFuture = btnOkbrokCurrFuture;
    this.btnOkbrokCurrOption = btnOkbrokCurrOption;
    this.btnOkbrokEqCash = btnOkbrokEqCash;
    this.btnOkbrokEqCashDelivery = btnOkbrokEqCashDelivery;
    this.btnOkbrokEqFuture = btnOkbrokEqFuture;
    this.btnOkbrokEqOption = btnOkbrokEqOption;
    this.commCat = commCat;
    this.commCatImg = commCatImg;
    this.commCheckbox = commCheckbox;
    this.commFutBtn = commFutBtn;
    this.commFutLayout = commFutLayout;
    this.commOptLayout = commOptLayout;
    this.commOptionBtn = commOptionBtn;
    this.commodityBrokLayout = commodityBrokLayout;
    this.contractLayout = contractLayout;
    this.currCheckbox = currCheckbox;
    this.currFutLayout = currFutLayout;
    this.currFutureBtn = currFutureBtn;
    this.currOptLayout = currOptLayout;
    this.currOptionBtn = currOptionBtn;
    this.currencyBrokLayout = currencyBrokLayout;
    this.derImageLayout = derImageLayout;
    this.equityCheckbox = equityCheckbox;
    this.equityDelBtn = equityDelBtn;
    this.equityDelLayout = equityDelLayout;
    this.equityDerBrokLayout = equityDerBrokLayout;
    this.equityDerCheckbox = equityDerCheckbox;
    this.equityFutBtn = equityFutBtn;
    this.equityFutureLayout = equityFutureLayout;
    this.equityIntraBrokLayout = equityIntraBrokLayout;
    this.equityIntraBtn = equityIntraBtn;
    this.equityIntraLayout = equityIntraLayout;
    this.equityOptBtn = equityOptBtn;
    this.equityOptLayout = equityOptLayout;
    this.etExperience = etExperience;
    this.inImgList = inImgList;
    this.inPDFList = inPDFList;
    this.incomImgLayout = incomImgLayout;
    this.incomPDFLayout = incomPDFLayout;
    this.incomeImg = incomeImg;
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
    this.saveTrade = saveTrade;
    this.scrollTrade = scrollTrade;
    this.spnBranch1 = spnBranch1;
    this.spnBranch2 = spnBranch2;
    this.spnBranch3 = spnBranch3;
    this.spnBranch4 = spnBranch4;
    this.spnCommFutureBrokType = spnCommFutureBrokType;
    this.spnCommOptionBrokType = spnCommOptionBrokType;
    this.spnCurrFutureBrokType = spnCurrFutureBrokType;
    this.spnCurrOptionBrokType = spnCurrOptionBrokType;
    this.spnEqDelBrokType = spnEqDelBrokType;
    this.spnEqFutureBrokType = spnEqFutureBrokType;
    this.spnEqIntraBrokType = spnEqIntraBrokType;
    this.spnEqOptionBrokType = spnEqOptionBrokType;
    this.spnIncomeDoc = spnIncomeDoc;
    this.spnRunAuth = spnRunAuth;
    this.tradingTypeLayout = tradingTypeLayout;
    this.tvContractNote1 = tvContractNote1;
    this.tvTradingType1 = tvTradingType1;
  }

  /**
   * Returns the same object on every call: the RelativeLayout that bind received and cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. With a null parent, the layout root's layout
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. The code calls
   * parent.addView without a null check and would throw NullPointerException.
   */
  @NonNull
  public static ActivityTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when attachToParent is true, so the inflater
    // uses parent only to build layout parameters; attaching happens separately below. This keeps
    // the returned view equal to the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_trading, parent, false);
    // Attaches after inflation and before bind. bind behaves the same on an attached or detached
    // tree, because it only searches below root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces from this call as the NullPointerException raised by bind.
    return bind(root);
  }

  /**
   * Fails fast instead of returning a partial binding. For example, with a tree lacking
   * brokEqIntra, the lookups from bothType through brokEqFutureCash succeed, the brokEqIntra
   * lookup yields null, and control jumps to the throw with id still holding the com.mellero.gcl.R
   * id for brokEqIntra. In that case nothing is stored and no later view is looked up.
   */
  @NonNull
  public static ActivityTradingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one aborts with its resource name.
    int id;
    // A labeled block used as a forward jump: each break missingId leaves the block and skips the
    // return, so the code after the block runs only after a failed lookup. The local id is written
    // before every lookup and read after the block, which is how the thrown message names the
    // missing view.
    missingId: {
      // findChildViewById scans the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. The result is cast to the declared local
      // type.
      id = com.mellero.gcl.R.id.bothType;
      RadioButton bothType = ViewBindings.findChildViewById(rootView, id);
      if (bothType == null) {
        break missingId;
      }

      // The first id read from the imported com.mellero.R. From here on the two R classes
      // alternate from view to view, so check which one a lookup uses before changing an id.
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

      // Each brok lookup follows the same find, null-check and break pattern. A layout that
      // renames one of these ids fails here, with that id's resource name in the message.
      id = com.mellero.gcl.R.id.brokCommFuture;
      EditText brokCommFuture = ViewBindings.findChildViewById(rootView, id);
      if (brokCommFuture == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokCommOption;
      EditText brokCommOption = ViewBindings.findChildViewById(rootView, id);
      if (brokCommOption == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokCurrFuture;
      EditText brokCurrFuture = ViewBindings.findChildViewById(rootView, id);
      if (brokCurrFuture == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokCurrOption;
      EditText brokCurrOption = ViewBindings.findChildViewById(rootView, id);
      if (brokCurrOption == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokEqDeliveryCash;
      EditText brokEqDeliveryCash = ViewBindings.findChildViewById(rootView, id);
      if (brokEqDeliveryCash == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokEqFutureCash;
      EditText brokEqFutureCash = ViewBindings.findChildViewById(rootView, id);
      if (brokEqFutureCash == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokEqIntra;
      EditText brokEqIntra = ViewBindings.findChildViewById(rootView, id);
      if (brokEqIntra == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokEqOption;
      EditText brokEqOption = ViewBindings.findChildViewById(rootView, id);
      if (brokEqOption == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokMTFPer;
      EditText brokMTFPer = ViewBindings.findChildViewById(rootView, id);
      if (brokMTFPer == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.brokMTFValue;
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

      id = R.id.btnOkbrokCommFuture;
      Button btnOkbrokCommFuture = ViewBindings.findChildViewById(rootView, id);
      if (btnOkbrokCommFuture == null) {
        break missingId;
      }

      id = R.id.btnOkbrokCommOption;
      Button btnOkbrokCommOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOkbrokCommOption == null) {
        break missingId;
      }

      id = R.id.btnOkbrokCurrFuture;
      Button btnOkbrokCurrFuture = ViewBindings.findChildViewById(rootView, id);
      if (btnOkbrokCurrFuture == null) {
        break missingId;
      }

      id = R.id.btnOkbrokCurrOption;
      Button btnOkbrokCurrOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOkbrokCurrOption == null) {
        break missingId;
      }

      id = R.id.btnOkbrokEqCash;
      Button btnOkbrokEqCash = ViewBindings.findChildViewById(rootView, id);
      if (btnOkbrokEqCash == null) {
        break missingId;
      }

      id = R.id.btnOkbrokEqCashDelivery;
      Button btnOkbrokEqCashDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnOkbrokEqCashDelivery == null) {
        break missingId;
      }

      id = R.id.btnOkbrokEqFuture;
      Button btnOkbrokEqFuture = ViewBindings.findChildViewById(rootView, id);
      if (btnOkbrokEqFuture == null) {
        break missingId;
      }

      id = R.id.btnOkbrokEqOption;
      Button btnOkbrokEqOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOkbrokEqOption == null) {
        break missingId;
      }

      // Assigned to TableRow. If the view carrying this id is of an unrelated class, the
      // assignment from the generic lookup throws ClassCastException here instead of the
      // missing-view error.
      id = com.mellero.gcl.R.id.commCat;
      TableRow commCat = ViewBindings.findChildViewById(rootView, id);
      if (commCat == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.commCatImg;
      ImageView commCatImg = ViewBindings.findChildViewById(rootView, id);
      if (commCatImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.commCheckbox;
      CheckBox commCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (commCheckbox == null) {
        break missingId;
      }

      id = R.id.commFutBtn;
      TextView commFutBtn = ViewBindings.findChildViewById(rootView, id);
      if (commFutBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.commFutLayout;
      ExpandableLayout commFutLayout = ViewBindings.findChildViewById(rootView, id);
      if (commFutLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.commOptLayout;
      ExpandableLayout commOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (commOptLayout == null) {
        break missingId;
      }

      id = R.id.commOptionBtn;
      TextView commOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (commOptionBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.commodityBrokLayout;
      LinearLayout commodityBrokLayout = ViewBindings.findChildViewById(rootView, id);
      if (commodityBrokLayout == null) {
        break missingId;
      }

      id = R.id.contractLayout;
      LinearLayout contractLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.currCheckbox;
      CheckBox currCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (currCheckbox == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.currFutLayout;
      ExpandableLayout currFutLayout = ViewBindings.findChildViewById(rootView, id);
      if (currFutLayout == null) {
        break missingId;
      }

      id = R.id.currFutureBtn;
      TextView currFutureBtn = ViewBindings.findChildViewById(rootView, id);
      if (currFutureBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.currOptLayout;
      ExpandableLayout currOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (currOptLayout == null) {
        break missingId;
      }

      id = R.id.currOptionBtn;
      TextView currOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (currOptionBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.currencyBrokLayout;
      LinearLayout currencyBrokLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyBrokLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.derImageLayout;
      LinearLayout derImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (derImageLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.equityCheckbox;
      CheckBox equityCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (equityCheckbox == null) {
        break missingId;
      }

      id = R.id.equityDelBtn;
      TextView equityDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (equityDelBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.equityDelLayout;
      ExpandableLayout equityDelLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityDelLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.equityDerBrokLayout;
      LinearLayout equityDerBrokLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityDerBrokLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.equityDerCheckbox;
      CheckBox equityDerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (equityDerCheckbox == null) {
        break missingId;
      }

      id = R.id.equityFutBtn;
      TextView equityFutBtn = ViewBindings.findChildViewById(rootView, id);
      if (equityFutBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.equityFutureLayout;
      ExpandableLayout equityFutureLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityFutureLayout == null) {
        break missingId;
      }

      // equityIntraBrokLayout uses com.mellero.R, while equityDerBrokLayout just before it uses
      // com.mellero.gcl.R.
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

      id = com.mellero.gcl.R.id.equityIntraLayout;
      ExpandableLayout equityIntraLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityIntraLayout == null) {
        break missingId;
      }

      id = R.id.equityOptBtn;
      TextView equityOptBtn = ViewBindings.findChildViewById(rootView, id);
      if (equityOptBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.equityOptLayout;
      ExpandableLayout equityOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (equityOptLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etExperience;
      EditText etExperience = ViewBindings.findChildViewById(rootView, id);
      if (etExperience == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.inImgList;
      RecyclerView inImgList = ViewBindings.findChildViewById(rootView, id);
      if (inImgList == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.inPDFList;
      RecyclerView inPDFList = ViewBindings.findChildViewById(rootView, id);
      if (inPDFList == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.incomImgLayout;
      LinearLayout incomImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomImgLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.incomPDFLayout;
      LinearLayout incomPDFLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomPDFLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.incomeImg;
      ImageView incomeImg = ViewBindings.findChildViewById(rootView, id);
      if (incomeImg == null) {
        break missingId;
      }

      // Looked up as a plain View, because only its presence is checked here; the typed wrapper is
      // built in the next step.
      id = com.mellero.gcl.R.id.incomeLayout;
      View incomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }
      // Wraps the found view with RowImageHeaderBinding.bind. The constructor receives this
      // wrapper, not the raw view, and the incomeLayout field stores it.
      RowImageHeaderBinding binding_incomeLayout = RowImageHeaderBinding.bind(incomeLayout);

      id = com.mellero.gcl.R.id.incomePDF;
      ImageView incomePDF = ViewBindings.findChildViewById(rootView, id);
      if (incomePDF == null) {
        break missingId;
      }

      id = R.id.layoutExperience;
      TextInputLayout layoutExperience = ViewBindings.findChildViewById(rootView, id);
      if (layoutExperience == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.mfCheckbox;
      CheckBox mfCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mfCheckbox == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.mtfBrokLayout;
      LinearLayout mtfBrokLayout = ViewBindings.findChildViewById(rootView, id);
      if (mtfBrokLayout == null) {
        break missingId;
      }

      id = R.id.mtfBtn;
      TextView mtfBtn = ViewBindings.findChildViewById(rootView, id);
      if (mtfBtn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.mtfCheckbox;
      CheckBox mtfCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mtfCheckbox == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.mtfLayout;
      ExpandableLayout mtfLayout = ViewBindings.findChildViewById(rootView, id);
      if (mtfLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.nonLDBrokLayout;
      LinearLayout nonLDBrokLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonLDBrokLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.offlineType;
      RadioButton offlineType = ViewBindings.findChildViewById(rootView, id);
      if (offlineType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.onlineType;
      RadioButton onlineType = ViewBindings.findChildViewById(rootView, id);
      if (onlineType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.pImgList;
      RecyclerView pImgList = ViewBindings.findChildViewById(rootView, id);
      if (pImgList == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.pdfRG;
      RadioGroup pdfRG = ViewBindings.findChildViewById(rootView, id);
      if (pdfRG == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.poaImg;
      ImageView poaImg = ViewBindings.findChildViewById(rootView, id);
      if (poaImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.poaImgLay;
      LinearLayout poaImgLay = ViewBindings.findChildViewById(rootView, id);
      if (poaImgLay == null) {
        break missingId;
      }

      // Same two-step handling as incomeLayout: find the view, check it for null, then wrap it.
      id = com.mellero.gcl.R.id.poaLayout;
      View poaLayout = ViewBindings.findChildViewById(rootView, id);
      if (poaLayout == null) {
        break missingId;
      }
      // The constructor receives this wrapper in place of the raw poaLayout view.
      RowImageHeaderBinding binding_poaLayout = RowImageHeaderBinding.bind(poaLayout);

      id = com.mellero.gcl.R.id.poaRG;
      RadioGroup poaRG = ViewBindings.findChildViewById(rootView, id);
      if (poaRG == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdECN;
      RadioButton rdECN = ViewBindings.findChildViewById(rootView, id);
      if (rdECN == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdNoPDF;
      RadioButton rdNoPDF = ViewBindings.findChildViewById(rootView, id);
      if (rdNoPDF == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdNoPOA;
      RadioButton rdNoPOA = ViewBindings.findChildViewById(rootView, id);
      if (rdNoPOA == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdPhysical;
      RadioButton rdPhysical = ViewBindings.findChildViewById(rootView, id);
      if (rdPhysical == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdYesPDF;
      RadioButton rdYesPDF = ViewBindings.findChildViewById(rootView, id);
      if (rdYesPDF == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdYesPOA;
      RadioButton rdYesPOA = ViewBindings.findChildViewById(rootView, id);
      if (rdYesPOA == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rejTradRemark;
      TextView rejTradRemark = ViewBindings.findChildViewById(rootView, id);
      if (rejTradRemark == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rgContract;
      RadioGroup rgContract = ViewBindings.findChildViewById(rootView, id);
      if (rgContract == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rgTradingType;
      RadioGroup rgTradingType = ViewBindings.findChildViewById(rootView, id);
      if (rgTradingType == null) {
        break missingId;
      }

      // Uses com.mellero.R, while the matching spnRunAuth lookup further down uses
      // com.mellero.gcl.R.
      id = R.id.runningAccAuth;
      TextView runningAccAuth = ViewBindings.findChildViewById(rootView, id);
      if (runningAccAuth == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.saveTrade;
      TextView saveTrade = ViewBindings.findChildViewById(rootView, id);
      if (saveTrade == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.scrollTrade;
      ScrollView scrollTrade = ViewBindings.findChildViewById(rootView, id);
      if (scrollTrade == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnBranch1;
      Spinner spnBranch1 = ViewBindings.findChildViewById(rootView, id);
      if (spnBranch1 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnBranch2;
      Spinner spnBranch2 = ViewBindings.findChildViewById(rootView, id);
      if (spnBranch2 == null) {
        break missingId;
      }

      // spnBranch3 and spnBranch4 switch to the imported com.mellero.R after spnBranch1 and
      // spnBranch2 used com.mellero.gcl.R.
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

      id = com.mellero.gcl.R.id.spnCommFutureBrokType;
      Spinner spnCommFutureBrokType = ViewBindings.findChildViewById(rootView, id);
      if (spnCommFutureBrokType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnCommOptionBrokType;
      Spinner spnCommOptionBrokType = ViewBindings.findChildViewById(rootView, id);
      if (spnCommOptionBrokType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnCurrFutureBrokType;
      Spinner spnCurrFutureBrokType = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrFutureBrokType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnCurrOptionBrokType;
      Spinner spnCurrOptionBrokType = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrOptionBrokType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnEqDelBrokType;
      Spinner spnEqDelBrokType = ViewBindings.findChildViewById(rootView, id);
      if (spnEqDelBrokType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnEqFutureBrokType;
      Spinner spnEqFutureBrokType = ViewBindings.findChildViewById(rootView, id);
      if (spnEqFutureBrokType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnEqIntraBrokType;
      Spinner spnEqIntraBrokType = ViewBindings.findChildViewById(rootView, id);
      if (spnEqIntraBrokType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnEqOptionBrokType;
      Spinner spnEqOptionBrokType = ViewBindings.findChildViewById(rootView, id);
      if (spnEqOptionBrokType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnIncomeDoc;
      Spinner spnIncomeDoc = ViewBindings.findChildViewById(rootView, id);
      if (spnIncomeDoc == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnRunAuth;
      Spinner spnRunAuth = ViewBindings.findChildViewById(rootView, id);
      if (spnRunAuth == null) {
        break missingId;
      }

      // The final three lookups. Reaching the return below means every required view was found.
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

      id = R.id.tvTradingType1;
      TextView tvTradingType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingType1 == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout only now, after all lookups. It passes
      // binding_incomeLayout and binding_poaLayout in the slots for the nested header bindings,
      // and every other local in the constructor's parameter order.
      return new ActivityTradingBinding((RelativeLayout) rootView, bothType, branch1Layout,
          branch2Layout, branch3Layout, branch4Layout, brokCommFuture, brokCommOption,
          brokCurrFuture, brokCurrOption, brokEqDeliveryCash, brokEqFutureCash, brokEqIntra,
          brokEqOption, brokMTFPer, brokMTFValue, btnOkMTFPer, btnOkMTFValue, btnOkbrokCommFuture,
          btnOkbrokCommOption, btnOkbrokCurrFuture, btnOkbrokCurrOption, btnOkbrokEqCash,
          btnOkbrokEqCashDelivery, btnOkbrokEqFuture, btnOkbrokEqOption, commCat, commCatImg,
          commCheckbox, commFutBtn, commFutLayout, commOptLayout, commOptionBtn,
          commodityBrokLayout, contractLayout, currCheckbox, currFutLayout, currFutureBtn,
          currOptLayout, currOptionBtn, currencyBrokLayout, derImageLayout, equityCheckbox,
          equityDelBtn, equityDelLayout, equityDerBrokLayout, equityDerCheckbox, equityFutBtn,
          equityFutureLayout, equityIntraBrokLayout, equityIntraBtn, equityIntraLayout,
          equityOptBtn, equityOptLayout, etExperience, inImgList, inPDFList, incomImgLayout,
          incomPDFLayout, incomeImg, binding_incomeLayout, incomePDF, layoutExperience, mfCheckbox,
          mtfBrokLayout, mtfBtn, mtfCheckbox, mtfLayout, nonLDBrokLayout, offlineType, onlineType,
          pImgList, pdfRG, poaImg, poaImgLay, binding_poaLayout, poaRG, rdECN, rdNoPDF, rdNoPOA,
          rdPhysical, rdYesPDF, rdYesPOA, rejTradRemark, rgContract, rgTradingType, runningAccAuth,
          saveTrade, scrollTrade, spnBranch1, spnBranch2, spnBranch3, spnBranch4,
          spnCommFutureBrokType, spnCommOptionBrokType, spnCurrFutureBrokType, spnCurrOptionBrokType,
          spnEqDelBrokType, spnEqFutureBrokType, spnEqIntraBrokType, spnEqOptionBrokType,
          spnIncomeDoc, spnRunAuth, tradingTypeLayout, tvContractNote1, tvTradingType1);
    }
    // Reached only through a break, with id holding the last attempted lookup. getResourceName
    // turns the integer id into its package:type/name form for the message, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that guard inflate or bind must catch that type.
    // For example, a missing tvTradingType1 yields a message that ends in that view's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
