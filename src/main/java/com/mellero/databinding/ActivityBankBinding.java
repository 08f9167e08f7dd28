/*
 * Holds typed references to the views of the activity_bank layout, so callers read fields instead
 * of looking views up themselves. A caller gets an instance from inflate, which inflates the
 * layout and passes its root to bind, or calls bind directly on an already inflated root. bind
 * resolves every child view by ID in a fixed order and constructs the binding only when all of
 * them exist; otherwise it throws a NullPointerException naming the first absent ID. Once built,
 * an instance never changes: every field is final and points into the single view tree whose root
 * getRoot returns.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Implements ViewBinding so generic code can get the root through getRoot; the view fields are
 * public and final, so callers reach views directly but cannot replace them.
 */
public final class ActivityBankBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the root it receives to RelativeLayout, so this is never
   * another view type. It is private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named exactly after its view ID, which is why it starts with capitals unlike the other fields.
   */
  @NonNull
  public final EditText IFSCCode;

  @NonNull
  public final LinearLayout bankImageLayout;

  @NonNull
  public final ImageView bankImg;

  @NonNull
  public final LinearLayout bankImgLayout;

  /**
   * This class only finds the list; it sets no adapter or layout manager on it, so callers must
   * attach those before items can show.
   */
  @NonNull
  public final RecyclerView bankImgList;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind finds the included view by
   * its ID and wraps it with RowImageHeaderBinding.bind, so its children are reached through this
   * object.
   */
  @NonNull
  public final RowImageHeaderBinding bankLayout;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final ImageView bankPDF;

  @NonNull
  public final RecyclerView bankPDFList;

  @NonNull
  public final LinearLayout commLayout;

  @NonNull
  public final EditText etAdvBrokCom;

  @NonNull
  public final EditText etAdvBrokerage;

  @NonNull
  public final EditText etBankAccNum;

  @NonNull
  public final EditText etBankAccNumVerify;

  @NonNull
  public final EditText etBranchName;

  @NonNull
  public final EditText etCheqAmtCom;

  @NonNull
  public final EditText etChequeAmount;

  @NonNull
  public final EditText etChequeNo;

  @NonNull
  public final EditText etChequeNoCom;

  @NonNull
  public final EditText etDPCharge;

  @NonNull
  public final EditText etMarginAmt;

  @NonNull
  public final EditText etMarginAmtCom;

  @NonNull
  public final EditText etUPI;

  /**
   * The TextInputLayout fields are resolved in bind through the imported com.mellero.R, while most
   * other view IDs come from com.mellero.gcl.R.
   */
  @NonNull
  public final TextInputLayout layoutAdvBrokCom;

  @NonNull
  public final TextInputLayout layoutAdvBrokerage;

  @NonNull
  public final TextInputLayout layoutBankName;

  @NonNull
  public final TextInputLayout layoutBranchName;

  @NonNull
  public final TextInputLayout layoutCheqNoCom;

  @NonNull
  public final TextInputLayout layoutChequeAmount;

  @NonNull
  public final TextInputLayout layoutChequeAmtCom;

  @NonNull
  public final TextInputLayout layoutChequeNo;

  @NonNull
  public final TextInputLayout layoutDPCharge;

  @NonNull
  public final TextInputLayout layoutIFSCCode;

  @NonNull
  public final TextInputLayout layoutMarginAmt;

  @NonNull
  public final TextInputLayout layoutMarginAmtCom;

  @NonNull
  public final LinearLayout marginCheqComLayout;

  @NonNull
  public final LinearLayout marginCheqLayout;

  @NonNull
  public final AutoCompleteTextView micrAuto;

  @NonNull
  public final LinearLayout pdfLayout;

  /**
   * The RadioGroup and RadioButton fields are each found on their own by ID; bind does not check
   * which group a given button sits in.
   */
  @NonNull
  public final RadioGroup pdfRG;

  @NonNull
  public final RadioButton rdNoMargin;

  @NonNull
  public final RadioButton rdNoMarginCom;

  @NonNull
  public final RadioButton rdNoPDF;

  @NonNull
  public final RadioButton rdYesMar;

  @NonNull
  public final RadioButton rdYesMarCom;

  @NonNull
  public final RadioButton rdYesPDF;

  @NonNull
  public final TextView rejBankRemark;

  @NonNull
  public final RadioGroup rgComMarCheq;

  @NonNull
  public final RadioGroup rgEqMarCheq;

  @NonNull
  public final TextView saveBank;

  /**
   * A descendant of the root, not the root itself, since bind finds it below rootView and the root
   * is a RelativeLayout; getRoot and this field are different views.
   */
  @NonNull
  public final ScrollView scrollBank;

  @NonNull
  public final TextView searchIFSC;

  @NonNull
  public final Spinner spnAccType;

  @NonNull
  public final Spinner spnBankDoc;

  @NonNull
  public final Spinner spnMICR;

  @NonNull
  public final Spinner spnPayoutMode;

  /**
   * Private so that instances come only from bind, which has null-checked every argument first;
   * the constructor itself only stores references. Parameters follow the field order and bind
   * passes them by position, so adding a view means changing the field, this list and the call in
   * bind together.
   */
  private ActivityBankBinding(@NonNull RelativeLayout rootView, @NonNull EditText IFSCCode,
      @NonNull LinearLayout bankImageLayout, @NonNull ImageView bankImg,
      @NonNull LinearLayout bankImgLayout, @NonNull RecyclerView bankImgList,
      @NonNull RowImageHeaderBinding bankLayout, @NonNull EditText bankName,
      @NonNull ImageView bankPDF, @NonNull RecyclerView bankPDFList,
      @NonNull LinearLayout commLayout, @NonNull EditText etAdvBrokCom,
      @NonNull EditText etAdvBrokerage, @NonNull EditText etBankAccNum,
      @NonNull EditText etBankAccNumVerify, @NonNull EditText etBranchName,
      @NonNull EditText etCheqAmtCom, @NonNull EditText etChequeAmount,
      @NonNull EditText etChequeNo, @NonNull EditText etChequeNoCom, @NonNull EditText etDPCharge,
      @NonNull EditText etMarginAmt, @NonNull EditText etMarginAmtCom, @NonNull EditText etUPI,
      @NonNull TextInputLayout layoutAdvBrokCom, @NonNull TextInputLayout layoutAdvBrokerage,
      @NonNull TextInputLayout layoutBankName, @NonNull TextInputLayout layoutBranchName,
      @NonNull TextInputLayout layoutCheqNoCom, @NonNull TextInputLayout layoutChequeAmount,
      @NonNull TextInputLayout layoutChequeAmtCom, @NonNull TextInputLayout layoutChequeNo,
      @NonNull TextInputLayout layoutDPCharge, @NonNull TextInputLayout layoutIFSCCode,
      @NonNull TextInputLayout layoutMarginAmt, @NonNull TextInputLayout layoutMarginAmtCom,
      @NonNull LinearLayout marginCheqComLayout, @NonNull LinearLayout marginCheqLayout,
      @NonNull AutoCompleteTextView micrAuto, @NonNull LinearLayout pdfLayout,
      @NonNull RadioGroup pdfRG, @NonNull RadioButton rdNoMargin,
      @NonNull RadioButton rdNoMarginCom, @NonNull RadioButton rdNoPDF,
      @NonNull RadioButton rdYesMar, @NonNull RadioButton rdYesMarCom,
      @NonNull RadioButton rdYesPDF, @NonNull TextView rejBankRemark,
      @NonNull RadioGroup rgComMarCheq, @NonNull RadioGroup rgEqMarCheq, @NonNull TextView saveBank,
      @NonNull ScrollView scrollBank, @NonNull TextView searchIFSC, @NonNull Spinner spnAccType,
      @NonNull Spinner spnBankDoc, @NonNull Spinner spnMICR, @NonNull Spinner spnPayoutMode) {
    // Each field keeps the very object bind found, so the binding and the view tree share those
    // views rather than holding copies.
    this.rootView = rootView;
    this.IFSCCode = IFSCCode;
    this.bankImageLayout = bankImageLayout;
    this.bankImg = bankImg;
    this.bankImgLayout = bankImgLayout;
    this.bankImgList = bankImgList;
    this.bankLayout = bankLayout;
    this.bankName = bankName;
    this.bankPDF = bankPDF;
    this.bankPDFList = bankPDFList;
    this.commLayout = commLayout;
    this.etAdvBrokCom = etAdvBrokCom;
    this.etAdvBrokerage = etAdvBrokerage;
    this.etBankAccNum = etBankAccNum;
    this.etBankAccNumVerify = etBankAccNumVerify;
    this.etBranchName = etBranchName;
    this.etCheqAmtCom = etCheqAmtCom;
    this.etChequeAmount = etChequeAmount;
    this.etChequeNo = etChequeNo;
    this.etChequeNoCom = etChequeNoCom;
    this.etDPCharge = etDPCharge;
    this.etMarginAmt = etMarginAmt;
    this.etMarginAmtCom = etMarginAmtCom;
    this.etUPI = etUPI;
    this.layoutAdvBrokCom = layoutAdvBrokCom;
    this.layoutAdvBrokerage = layoutAdvBrokerage;
    this.layoutBankName = layoutBankName;
    this.layoutBranchName = layoutBranchName;
    this.layoutCheqNoCom = layoutCheqNoCom;
    this.layoutChequeAmount = layoutChequeAmount;
    this.layoutChequeAmtCom = layoutChequeAmtCom;
    this.layoutChequeNo = layoutChequeNo;
    this.layoutDPCharge = layoutDPCharge;
    this.layoutIFSCCode = layoutIFSCCode;
    this.layoutMarginAmt = layoutMarginAmt;
    this.layoutMarginAmtCom = layoutMarginAmtCom;
    this.marginCheqComLayout = marginCheqComLayout;
    this.marginCheqLayout = marginCheqLayout;
    this.micrAuto = micrAuto;
    this.pdfLayout = pdfLayout;
    this.pdfRG = pdfRG;
    this.rdNoMargin = rdNoMargin;
    this.rdNoMarginCom = rdNoMarginCom;
    this.rdNoPDF = rdNoPDF;
    this.rdYesMar = rdYesMar;
    this.rdYesMarCom = rdYesMarCom;
    this.rdYesPDF = rdYesPDF;
    this.rejBankRemark = rejBankRemark;
    this.rgComMarCheq = rgComMarCheq;
    this.rgEqMarCheq = rgEqMarCheq;
    this.saveBank = saveBank;
    this.scrollBank = scrollBank;
    this.searchIFSC = searchIFSC;
    this.spnAccType = spnAccType;
    this.spnBankDoc = spnBankDoc;
    this.spnMICR = spnMICR;
    this.spnPayoutMode = spnPayoutMode;
  }

  /**
   * Returns the RelativeLayout that bind received, typed narrower than the View that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For when no parent is known: inflates with a null parent and no attaching, so the root's
   * layout_* attributes are not resolved against any parent.
   */
  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching: passing parent still lets the
    // inflater build layout params for the root, and the returned view is the layout's own root
    // rather than the parent, which bind needs. The addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms end here, so a layout lacking a required ID fails with the same exception
    // as a direct bind call.
    return bind(root);
  }

  /**
   * Works on any inflated view of this layout. rootView must be a RelativeLayout with every listed
   * ID below it, or the call throws: a NullPointerException for a missing ID, or a
   * ClassCastException from the final cast when all IDs exist but the root has another type.
   */
  @NonNull
  public static ActivityBankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // Labeled block used as a forward jump: each break leaves the block and skips the return,
    // landing on the error path after it; only a run through every lookup reaches the return.
    missingId: {
      // Most IDs here come from com.mellero.gcl.R, while the layout itself is inflated through the
      // imported com.mellero.R; each lookup uses whatever integer that class holds for the name.
      id = com.mellero.gcl.R.id.IFSCCode;
      EditText IFSCCode = ViewBindings.findChildViewById(rootView, id);
      if (IFSCCode == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.bankImageLayout;
      LinearLayout bankImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankImageLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.bankImg;
      ImageView bankImg = ViewBindings.findChildViewById(rootView, id);
      if (bankImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.bankImgLayout;
      LinearLayout bankImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankImgLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.bankImgList;
      RecyclerView bankImgList = ViewBindings.findChildViewById(rootView, id);
      if (bankImgList == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.bankLayout;
      // Fetched as a plain View, since only its presence is checked here; the typed wrapping
      // happens in the next step.
      View bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception RowImageHeaderBinding.bind throws
      // escapes before the views after bankLayout are checked, instead of a missing-ID error for
      // one of them.
      RowImageHeaderBinding bankLayoutBinding = RowImageHeaderBinding.bind(bankLayout);

      id = com.mellero.gcl.R.id.bankName;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.bankPDF;
      ImageView bankPDF = ViewBindings.findChildViewById(rootView, id);
      if (bankPDF == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.bankPDFList;
      RecyclerView bankPDFList = ViewBindings.findChildViewById(rootView, id);
      if (bankPDFList == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.commLayout;
      LinearLayout commLayout = ViewBindings.findChildViewById(rootView, id);
      if (commLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etAdvBrokCom;
      EditText etAdvBrokCom = ViewBindings.findChildViewById(rootView, id);
      if (etAdvBrokCom == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etAdvBrokerage;
      EditText etAdvBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (etAdvBrokerage == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etBankAccNum;
      EditText etBankAccNum = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccNum == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etBankAccNumVerify;
      EditText etBankAccNumVerify = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccNumVerify == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etBranchName;
      EditText etBranchName = ViewBindings.findChildViewById(rootView, id);
      if (etBranchName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etCheqAmtCom;
      EditText etCheqAmtCom = ViewBindings.findChildViewById(rootView, id);
      if (etCheqAmtCom == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etChequeAmount;
      EditText etChequeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etChequeAmount == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etChequeNo;
      EditText etChequeNo = ViewBindings.findChildViewById(rootView, id);
      if (etChequeNo == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etChequeNoCom;
      EditText etChequeNoCom = ViewBindings.findChildViewById(rootView, id);
      if (etChequeNoCom == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etDPCharge;
      EditText etDPCharge = ViewBindings.findChildViewById(rootView, id);
      if (etDPCharge == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etMarginAmt;
      EditText etMarginAmt = ViewBindings.findChildViewById(rootView, id);
      if (etMarginAmt == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etMarginAmtCom;
      EditText etMarginAmtCom = ViewBindings.findChildViewById(rootView, id);
      if (etMarginAmtCom == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etUPI;
      EditText etUPI = ViewBindings.findChildViewById(rootView, id);
      if (etUPI == null) {
        break missingId;
      }

      // From here through layoutMarginAmtCom the IDs come from the imported com.mellero.R instead
      // of com.mellero.gcl.R; the null check and break work the same way.
      id = R.id.layoutAdvBrokCom;
      TextInputLayout layoutAdvBrokCom = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvBrokCom == null) {
        break missingId;
      }

      id = R.id.layoutAdvBrokerage;
      TextInputLayout layoutAdvBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvBrokerage == null) {
        break missingId;
      }

      id = R.id.layoutBankName;
      TextInputLayout layoutBankName = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankName == null) {
        break missingId;
      }

      id = R.id.layoutBranchName;
      TextInputLayout layoutBranchName = ViewBindings.findChildViewById(rootView, id);
      if (layoutBranchName == null) {
        break missingId;
      }

      id = R.id.layoutCheqNoCom;
      TextInputLayout layoutCheqNoCom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheqNoCom == null) {
        break missingId;
      }

      id = R.id.layoutChequeAmount;
      TextInputLayout layoutChequeAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutChequeAmount == null) {
        break missingId;
      }

      id = R.id.layoutChequeAmtCom;
      TextInputLayout layoutChequeAmtCom = ViewBindings.findChildViewById(rootView, id);
      if (layoutChequeAmtCom == null) {
        break missingId;
      }

      id = R.id.layoutChequeNo;
      TextInputLayout layoutChequeNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutChequeNo == null) {
        break missingId;
      }

      id = R.id.layoutDPCharge;
      TextInputLayout layoutDPCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutDPCharge == null) {
        break missingId;
      }

      id = R.id.layoutIFSCCode;
      TextInputLayout layoutIFSCCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutIFSCCode == null) {
        break missingId;
      }

      id = R.id.layoutMarginAmt;
      TextInputLayout layoutMarginAmt = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarginAmt == null) {
        break missingId;
      }

      id = R.id.layoutMarginAmtCom;
      TextInputLayout layoutMarginAmtCom = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarginAmtCom == null) {
        break missingId;
      }

      // The remaining IDs return to com.mellero.gcl.R.
      id = com.mellero.gcl.R.id.marginCheqComLayout;
      LinearLayout marginCheqComLayout = ViewBindings.findChildViewById(rootView, id);
      if (marginCheqComLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.marginCheqLayout;
      LinearLayout marginCheqLayout = ViewBindings.findChildViewById(rootView, id);
      if (marginCheqLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.micrAuto;
      AutoCompleteTextView micrAuto = ViewBindings.findChildViewById(rootView, id);
      if (micrAuto == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.pdfLayout;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.pdfRG;
      RadioGroup pdfRG = ViewBindings.findChildViewById(rootView, id);
      if (pdfRG == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdNoMargin;
      RadioButton rdNoMargin = ViewBindings.findChildViewById(rootView, id);
      if (rdNoMargin == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdNoMarginCom;
      RadioButton rdNoMarginCom = ViewBindings.findChildViewById(rootView, id);
      if (rdNoMarginCom == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdNoPDF;
      RadioButton rdNoPDF = ViewBindings.findChildViewById(rootView, id);
      if (rdNoPDF == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdYesMar;
      RadioButton rdYesMar = ViewBindings.findChildViewById(rootView, id);
      if (rdYesMar == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdYesMarCom;
      RadioButton rdYesMarCom = ViewBindings.findChildViewById(rootView, id);
      if (rdYesMarCom == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rdYesPDF;
      RadioButton rdYesPDF = ViewBindings.findChildViewById(rootView, id);
      if (rdYesPDF == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rejBankRemark;
      TextView rejBankRemark = ViewBindings.findChildViewById(rootView, id);
      if (rejBankRemark == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rgComMarCheq;
      RadioGroup rgComMarCheq = ViewBindings.findChildViewById(rootView, id);
      if (rgComMarCheq == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rgEqMarCheq;
      RadioGroup rgEqMarCheq = ViewBindings.findChildViewById(rootView, id);
      if (rgEqMarCheq == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.saveBank;
      TextView saveBank = ViewBindings.findChildViewById(rootView, id);
      if (saveBank == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.scrollBank;
      ScrollView scrollBank = ViewBindings.findChildViewById(rootView, id);
      if (scrollBank == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.searchIFSC;
      TextView searchIFSC = ViewBindings.findChildViewById(rootView, id);
      if (searchIFSC == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnAccType;
      Spinner spnAccType = ViewBindings.findChildViewById(rootView, id);
      if (spnAccType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnBankDoc;
      Spinner spnBankDoc = ViewBindings.findChildViewById(rootView, id);
      if (spnBankDoc == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnMICR;
      Spinner spnMICR = ViewBindings.findChildViewById(rootView, id);
      if (spnMICR == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnPayoutMode;
      Spinner spnPayoutMode = ViewBindings.findChildViewById(rootView, id);
      if (spnPayoutMode == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null, matching the
      // @NonNull fields. The root's type is checked only by this cast. Many arguments share a
      // type, such as the EditText ones, so a swap of two of them would still compile; the order
      // must match the constructor exactly.
      return new ActivityBankBinding((RelativeLayout) rootView, IFSCCode, bankImageLayout, bankImg,
          bankImgLayout, bankImgList, bankLayoutBinding, bankName, bankPDF, bankPDFList, commLayout,
          etAdvBrokCom, etAdvBrokerage, etBankAccNum, etBankAccNumVerify, etBranchName,
          etCheqAmtCom, etChequeAmount, etChequeNo, etChequeNoCom, etDPCharge, etMarginAmt,
          etMarginAmtCom, etUPI, layoutAdvBrokCom, layoutAdvBrokerage, layoutBankName,
          layoutBranchName, layoutCheqNoCom, layoutChequeAmount, layoutChequeAmtCom,
          layoutChequeNo, layoutDPCharge, layoutIFSCCode, layoutMarginAmt, layoutMarginAmtCom,
          marginCheqComLayout, marginCheqLayout, micrAuto, pdfLayout, pdfRG, rdNoMargin,
          rdNoMarginCom, rdNoPDF, rdYesMar, rdYesMarCom, rdYesPDF, rejBankRemark, rgComMarCheq,
          rgEqMarCheq, saveBank, scrollBank, searchIFSC, spnAccType, spnBankDoc, spnMICR,
          spnPayoutMode);
    }
    // Only reached through a break, with id still holding the failed lookup's ID. Worked case: if
    // only the etUPI view is absent, every lookup through etMarginAmtCom succeeds, etUPI's returns
    // null, the break leaves id at the etUPI ID, and getResourceName turns that integer into a
    // readable name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding; if several
    // IDs are absent, the message names only the first one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
