/*
 * Gives typed access to every view the review screen's layout must contain, so callers use fields
 * instead of looking views up themselves. Creation runs one way: inflate builds the tree from
 * R.layout.activity_review, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each required child by id and then either hands all of them to the private constructor
 * or throws, naming the first id it could not find. The resulting object only holds final
 * references, which callers fill with text, listeners and adapters. Nothing in this class sets
 * content or keeps state beyond those references.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellero.R;

/**
 * Every field is final and assigned once in a private constructor that only bind calls. bind
 * returns an instance only after all lookups have come back non-null, so no public view field of a
 * built binding is ever null.
 */
public final class ActivityReviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as RelativeLayout because bind casts the passed view to that
   * type. It is the only non-public field, and callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields, constructor parameters and lookups in bind all follow one order: id names sorted by
   * character code, so uppercase letters come before lowercase. Keeping the three lists aligned is
   * what makes the long positional constructor call checkable by eye.
   */
  @NonNull
  public final ImageView DPImg;

  /**
   * Each image field (DPImg, addressImg, basicImg, fatcaImg, nomImg, otherImg, tradingImg) is only
   * a reference to a live view inside rootView. This class sets no drawable or visibility on any
   * of them, so they show whatever the layout declares until a caller changes them.
   */
  @NonNull
  public final ImageView addressImg;

  @NonNull
  public final ImageView basicImg;

  /**
   * A plain LinearLayout container, paired with newDPLayout. This class never toggles the
   * visibility of either one, so any choice to show one and hide the other is made by the code
   * that uses the binding.
   */
  @NonNull
  public final LinearLayout exDPLayout;

  @NonNull
  public final ImageView fatcaImg;

  /**
   * First of the modify buttons. The binding attaches no click listener to any of them, so a
   * button does nothing until a caller sets one on the field.
   */
  @NonNull
  public final Button modifyAddress;

  @NonNull
  public final Button modifyBank;

  @NonNull
  public final Button modifyBasic;

  @NonNull
  public final Button modifyDP;

  @NonNull
  public final Button modifyFatca;

  @NonNull
  public final Button modifyNominee;

  @NonNull
  public final Button modifyOther;

  /**
   * Last of the modify buttons. Like every other field it is required, so removing any of these
   * buttons from the layout makes bind throw instead of leaving the field null.
   */
  @NonNull
  public final Button modifyTrading;

  @NonNull
  public final LinearLayout newDPLayout;

  /**
   * Bound as a TextView, not a Button, so code that treats it as clickable relies on the
   * View-level listener methods rather than anything button-specific.
   */
  @NonNull
  public final TextView nextReview;

  @NonNull
  public final ImageView nomImg;

  /**
   * Only a handle to the RecyclerView. It shows no rows until a caller gives it an adapter and a
   * layout manager, and this class sets neither.
   */
  @NonNull
  public final RecyclerView nomList;

  @NonNull
  public final ImageView otherImg;

  /**
   * First of the r-prefixed TextView fields, which run through rUPIID. Each one keeps the layout's
   * initial text until a caller sets a value; this class never writes to any of them.
   */
  @NonNull
  public final TextView rACity;

  @NonNull
  public final TextView rAccOpnSchm;

  @NonNull
  public final TextView rAccType;

  @NonNull
  public final TextView rAdd1;

  @NonNull
  public final TextView rAdd2;

  @NonNull
  public final TextView rAdd3;

  @NonNull
  public final TextView rAdvBrokAmt;

  @NonNull
  public final TextView rAnnInc;

  @NonNull
  public final TextView rAppName;

  @NonNull
  public final TextView rBOID;

  @NonNull
  public final TextView rBSDA;

  @NonNull
  public final TextView rBankAccNum;

  @NonNull
  public final TextView rBankName;

  @NonNull
  public final TextView rBranch1;

  @NonNull
  public final TextView rBranch2;

  @NonNull
  public final TextView rBranchAdd;

  @NonNull
  public final TextView rBranchName;

  /**
   * The rC-prefixed fields form a separate run beside the r-prefixed ones, for example rCAdd1 to
   * rCAdd3 next to rAdd1 to rAdd3. They are independent views, and nothing here copies text
   * between the two sets.
   */
  @NonNull
  public final TextView rCAdd1;

  @NonNull
  public final TextView rCAdd2;

  @NonNull
  public final TextView rCAdd3;

  @NonNull
  public final TextView rCAdvBrokAmt;

  @NonNull
  public final TextView rCCheqAmt;

  @NonNull
  public final TextView rCCheqNum;

  @NonNull
  public final TextView rCMarginAmt;

  @NonNull
  public final TextView rCMargincheq;

  @NonNull
  public final TextView rCPincode;

  @NonNull
  public final TextView rCState;

  /**
   * rCheqAmt comes after rCState because uppercase S sorts before lowercase h in the shared order.
   * A new id has to be inserted by the same rule in the fields, the constructor and bind.
   */
  @NonNull
  public final TextView rCheqAmt;

  @NonNull
  public final TextView rCheqNum;

  @NonNull
  public final TextView rCity;

  @NonNull
  public final TextView rCityBirth;

  @NonNull
  public final TextView rCommFuture;

  @NonNull
  public final TextView rCommOption;

  @NonNull
  public final TextView rContract;

  @NonNull
  public final TextView rCountry;

  @NonNull
  public final TextView rCountyBirth;

  @NonNull
  public final TextView rCountyJur;

  @NonNull
  public final TextView rCurrFuture;

  @NonNull
  public final TextView rCurrOption;

  @NonNull
  public final TextView rDPAccAmt;

  @NonNull
  public final TextView rDPEx;

  @NonNull
  public final TextView rDelivery;

  @NonNull
  public final TextView rDematID;

  @NonNull
  public final TextView rDematName;

  @NonNull
  public final TextView rDepName;

  @NonNull
  public final TextView rDesignatn;

  @NonNull
  public final TextView rEFuture;

  @NonNull
  public final TextView rEOption;

  @NonNull
  public final TextView rEducatn;

  @NonNull
  public final TextView rEmail;

  @NonNull
  public final TextView rEmailRel;

  @NonNull
  public final TextView rExDPName;

  @NonNull
  public final TextView rExDepName;

  @NonNull
  public final TextView rFatherName;

  @NonNull
  public final TextView rGender;

  @NonNull
  public final TextView rIFSC;

  @NonNull
  public final TextView rIPVBy;

  @NonNull
  public final TextView rIPVDate;

  @NonNull
  public final TextView rInstraDay;

  @NonNull
  public final TextView rMICR;

  @NonNull
  public final TextView rMarginAmt;

  @NonNull
  public final TextView rMargincheq;

  @NonNull
  public final TextView rMaritalStatus;

  @NonNull
  public final TextView rMobile;

  @NonNull
  public final TextView rMobileRel;

  @NonNull
  public final TextView rMotherName;

  @NonNull
  public final TextView rNationality;

  @NonNull
  public final TextView rNetDate;

  @NonNull
  public final TextView rNetworth;

  @NonNull
  public final TextView rNoOfYear;

  @NonNull
  public final TextView rOccuptn;

  @NonNull
  public final TextView rOpenDemat;

  @NonNull
  public final TextView rPEPRel;

  @NonNull
  public final TextView rPMLACat;

  @NonNull
  public final TextView rPMLAReas;

  @NonNull
  public final TextView rPOA;

  @NonNull
  public final TextView rPayMode;

  @NonNull
  public final TextView rPincode;

  @NonNull
  public final TextView rRemark;

  @NonNull
  public final TextView rState;

  @NonNull
  public final TextView rTaxRes;

  @NonNull
  public final TextView rTinNo;

  @NonNull
  public final TextView rTrading;

  /**
   * Last of the r-prefixed text fields. tradingImg follows it because names starting with a
   * lowercase letter sort after those starting with uppercase.
   */
  @NonNull
  public final TextView rUPIID;

  @NonNull
  public final ImageView tradingImg;

  private ActivityReviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView DPImg,
      @NonNull ImageView addressImg, @NonNull ImageView basicImg,
      @NonNull LinearLayout exDPLayout, @NonNull ImageView fatcaImg, @NonNull Button modifyAddress,
      @NonNull Button modifyBank, @NonNull Button modifyBasic, @NonNull Button modifyDP,
      @NonNull Button modifyFatca, @NonNull Button modifyNominee, @NonNull Button modifyOther,
      @NonNull Button modifyTrading, @NonNull LinearLayout newDPLayout,
      @NonNull TextView nextReview, @NonNull ImageView nomImg, @NonNull RecyclerView nomList,
      @NonNull ImageView otherImg, @NonNull TextView rACity, @NonNull TextView rAccOpnSchm,
      @NonNull TextView rAccType, @NonNull TextView rAdd1, @NonNull TextView rAdd2,
      @NonNull TextView rAdd3, @NonNull TextView rAdvBrokAmt, @NonNull TextView rAnnInc,
      @NonNull TextView rAppName, @NonNull TextView rBOID, @NonNull TextView rBSDA,
      @NonNull TextView rBankAccNum, @NonNull TextView rBankName, @NonNull TextView rBranch1,
      @NonNull TextView rBranch2, @NonNull TextView rBranchAdd, @NonNull TextView rBranchName,
      @NonNull TextView rCAdd1, @NonNull TextView rCAdd2, @NonNull TextView rCAdd3,
      @NonNull TextView rCAdvBrokAmt, @NonNull TextView rCCheqAmt, @NonNull TextView rCCheqNum,
      @NonNull TextView rCMarginAmt, @NonNull TextView rCMargincheq, @NonNull TextView rCPincode,
      @NonNull TextView rCState, @NonNull TextView rCheqAmt, @NonNull TextView rCheqNum,
      @NonNull TextView rCity, @NonNull TextView rCityBirth, @NonNull TextView rCommFuture,
      @NonNull TextView rCommOption, @NonNull TextView rContract, @NonNull TextView rCountry,
      @NonNull TextView rCountyBirth, @NonNull TextView rCountyJur,
      @NonNull TextView rCurrFuture, @NonNull TextView rCurrOption, @NonNull TextView rDPAccAmt,
      @NonNull TextView rDPEx, @NonNull TextView rDelivery, @NonNull TextView rDematID,
      @NonNull TextView rDematName, @NonNull TextView rDepName, @NonNull TextView rDesignatn,
      @NonNull TextView rEFuture, @NonNull TextView rEOption, @NonNull TextView rEducatn,
      @NonNull TextView rEmail, @NonNull TextView rEmailRel, @NonNull TextView rExDPName,
      @NonNull TextView rExDepName, @NonNull TextView rFatherName, @NonNull TextView rGender,
      @NonNull TextView rIFSC, @NonNull TextView rIPVBy, @NonNull TextView rIPVDate,
      @NonNull TextView rInstraDay, @NonNull TextView rMICR, @NonNull TextView rMarginAmt,
      @NonNull TextView rMargincheq, @NonNull TextView rMaritalStatus, @NonNull TextView rMobile,
      @NonNull TextView rMobileRel, @NonNull TextView rMotherName,
      @NonNull TextView rNationality, @NonNull TextView rNetDate, @NonNull TextView rNetworth,
      @NonNull TextView rNoOfYear, @NonNull TextView rOccuptn, @NonNull TextView rOpenDemat,
      @NonNull TextView rPEPRel, @NonNull TextView rPMLACat, @NonNull TextView rPMLAReas,
      @NonNull TextView rPOA, @NonNull TextView rPayMode, @NonNull TextView rPincode,
      @NonNull TextView rRemark, @NonNull TextView rState, @NonNull TextView rTaxRes,
      @NonNull TextView rTinNo, @NonNull TextView rTrading, @NonNull TextView rUPIID,
      @NonNull ImageView tradingImg) {
    // Only reference copies; no view is modified or reparented, so building the binding has no
    // visible effect on the screen.
    this.rootView = rootView;
    this.DPImg = DPImg;
    this.addressImg = addressImg;
    this.basicImg = basicImg;
    this.exDPLayout = exDPLayout;
    this.fatcaImg = fatcaImg;
    this.modifyAddress = modifyAddress;
    this.modifyBank = modifyBank;
    this.modifyBasic = modifyBasic;
    this.modifyDP = modifyDP;
    this.modifyFatca = modifyFatca;
    this.modifyNominee = modifyNominee;
    this.modifyOther = modifyOther;
    this.modifyTrading = modifyTrading;
    this.newDPLayout = newDPLayout;
    this.nextReview = nextReview;
    this.nomImg = nomImg;
    this.nomList = nomList;
    this.otherImg = otherImg;
    this.rACity = rACity;
    this.rAccOpnSchm = rAccOpnSchm;
    this.rAccType = rAccType;
    this.rAdd1 = rAdd1;
    this.rAdd2 = rAdd2;
    this.rAdd3 = rAdd3;
    this.rAdvBrokAmt = rAdvBrokAmt;
    this.rAnnInc = rAnnInc;
    this.rAppName = rAppName;
    this.rBOID = rBOID;
    this.rBSDA = rBSDA;
    this.rBankAccNum = rBankAccNum;
    this.rBankName = rBankName;
    this.rBranch1 = rBranch1;
    this.rBranch2 = rBranch2;
    this.rBranchAdd = rBranchAdd;
    this.rBranchName = rBranchName;
    this.rCAdd1 = rCAdd1;
    this.rCAdd2 = rCAdd2;
    this.rCAdd3 = rCAdd3;
    this.rCAdvBrokAmt = rCAdvBrokAmt;
    this.rCCheqAmt = rCCheqAmt;
    this.rCCheqNum = rCCheqNum;
    this.rCMarginAmt = rCMarginAmt;
    this.rCMargincheq = rCMargincheq;
    this.rCPincode = rCPincode;
    this.rCState = rCState;
    this.rCheqAmt = rCheqAmt;
    this.rCheqNum = rCheqNum;
    this.rCity = rCity;
    this.rCityBirth = rCityBirth;
    this.rCommFuture = rCommFuture;
    this.rCommOption = rCommOption;
    this.rContract = rContract;
    this.rCountry = rCountry;
    this.rCountyBirth = rCountyBirth;
    this.rCountyJur = rCountyJur;
    this.rCurrFuture = rCurrFuture;
    this.rCurrOption = rCurrOption;
    this.rDPAccAmt = rDPAccAmt;
    this.rDPEx = rDPEx;
    this.rDelivery = rDelivery;
    this.rDematID = rDematID;
    this.rDematName = rDematName;
    this.rDepName = rDepName;
    this.rDesignatn = rDesignatn;
    this.rEFuture = rEFuture;
    this.rEOption = rEOption;
    this.rEducatn = rEducatn;
    this.rEmail = rEmail;
    this.rEmailRel = rEmailRel;
    this.rExDPName = rExDPName;
    this.rExDepName = rExDepName;
    this.rFatherName = rFatherName;
    this.rGender = rGender;
    this.rIFSC = rIFSC;
    this.rIPVBy = rIPVBy;
    this.rIPVDate = rIPVDate;
    this.rInstraDay = rInstraDay;
    this.rMICR = rMICR;
    this.rMarginAmt = rMarginAmt;
    this.rMargincheq = rMargincheq;
    this.rMaritalStatus = rMaritalStatus;
    this.rMobile = rMobile;
    this.rMobileRel = rMobileRel;
    this.rMotherName = rMotherName;
    this.rNationality = rNationality;
    this.rNetDate = rNetDate;
    this.rNetworth = rNetworth;
    this.rNoOfYear = rNoOfYear;
    this.rOccuptn = rOccuptn;
    this.rOpenDemat = rOpenDemat;
    this.rPEPRel = rPEPRel;
    this.rPMLACat = rPMLACat;
    this.rPMLAReas = rPMLAReas;
    this.rPOA = rPOA;
    this.rPayMode = rPayMode;
    this.rPincode = rPincode;
    this.rRemark = rRemark;
    this.rState = rState;
    this.rTaxRes = rTaxRes;
    this.rTinNo = rTinNo;
    this.rTrading = rTrading;
    this.rUPIID = rUPIID;
    this.tradingImg = tradingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding with a covariant RelativeLayout return type, so callers get the
    // concrete root type without casting.
    return rootView;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree comes back detached and the caller decides where
    // it goes. With no parent, LayoutInflater has nothing to build layout params from for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the inflater returns the
    // layout's own root rather than the parent. The parent is still passed so the inflater can
    // create suitable layout params for that root.
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly
    // with no null check and would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a layout missing a required id throws only once its
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one made by inflate. rootView must be a
   * RelativeLayout, or the cast in the final constructor call throws ClassCastException; that cast
   * happens only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A labeled block used as a forward jump. Each successful lookup falls through to the next,
    // the return inside leaves the method, and any break lands on the code after the block with id
    // still holding the lookup that failed.
    missingId: {
      // The first ids come from com.mellero.gcl.R, while some later lookups use the imported
      // com.mellero.R. Each constant must match the id the layout's view actually carries, or the
      // lookup returns null and bind throws.
      id = com.mellero.gcl.R.id.DPImg;
      // findChildViewById is generic in its return type, so this assignment casts the found view
      // to ImageView. A view of some other class under this id throws ClassCastException instead
      // of reaching the null check below.
      ImageView DPImg = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id was found under rootView. The break skips all remaining
      // lookups, so only the first missing id is reported even when several are absent.
      if (DPImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.addressImg;
      ImageView addressImg = ViewBindings.findChildViewById(rootView, id);
      if (addressImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.basicImg;
      ImageView basicImg = ViewBindings.findChildViewById(rootView, id);
      if (basicImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.exDPLayout;
      LinearLayout exDPLayout = ViewBindings.findChildViewById(rootView, id);
      if (exDPLayout == null) {
        break missingId;
      }

      // From here the unqualified R, the imported com.mellero.R, supplies the ids for fatcaImg
      // through modifyTrading. Which class a constant comes from matters when an id is renamed or
      // moved.
      id = R.id.fatcaImg;
      ImageView fatcaImg = ViewBindings.findChildViewById(rootView, id);
      if (fatcaImg == null) {
        break missingId;
      }

      id = R.id.modifyAddress;
      Button modifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (modifyAddress == null) {
        break missingId;
      }

      id = R.id.modifyBank;
      Button modifyBank = ViewBindings.findChildViewById(rootView, id);
      if (modifyBank == null) {
        break missingId;
      }

      id = R.id.modifyBasic;
      Button modifyBasic = ViewBindings.findChildViewById(rootView, id);
      if (modifyBasic == null) {
        break missingId;
      }

      id = R.id.modifyDP;
      Button modifyDP = ViewBindings.findChildViewById(rootView, id);
      if (modifyDP == null) {
        break missingId;
      }

      id = R.id.modifyFatca;
      Button modifyFatca = ViewBindings.findChildViewById(rootView, id);
      if (modifyFatca == null) {
        break missingId;
      }

      id = R.id.modifyNominee;
      Button modifyNominee = ViewBindings.findChildViewById(rootView, id);
      if (modifyNominee == null) {
        break missingId;
      }

      id = R.id.modifyOther;
      Button modifyOther = ViewBindings.findChildViewById(rootView, id);
      if (modifyOther == null) {
        break missingId;
      }

      id = R.id.modifyTrading;
      Button modifyTrading = ViewBindings.findChildViewById(rootView, id);
      if (modifyTrading == null) {
        break missingId;
      }

      // newDPLayout returns to com.mellero.gcl.R. After it, nextReview and otherImg use
      // com.mellero.R, while nomImg, nomList and every lookup after otherImg use
      // com.mellero.gcl.R.
      id = com.mellero.gcl.R.id.newDPLayout;
      LinearLayout newDPLayout = ViewBindings.findChildViewById(rootView, id);
      if (newDPLayout == null) {
        break missingId;
      }

      id = R.id.nextReview;
      TextView nextReview = ViewBindings.findChildViewById(rootView, id);
      if (nextReview == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.nomImg;
      ImageView nomImg = ViewBindings.findChildViewById(rootView, id);
      if (nomImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.nomList;
      // Typed as RecyclerView, so the view carrying the nomList id must be a RecyclerView or a
      // subclass of it; any other view type fails the implicit cast with ClassCastException.
      RecyclerView nomList = ViewBindings.findChildViewById(rootView, id);
      if (nomList == null) {
        break missingId;
      }

      id = R.id.otherImg;
      ImageView otherImg = ViewBindings.findChildViewById(rootView, id);
      if (otherImg == null) {
        break missingId;
      }

      // The text-view lookups start here, in the same order as the fields and constructor
      // parameters.
      id = com.mellero.gcl.R.id.rACity;
      TextView rACity = ViewBindings.findChildViewById(rootView, id);
      if (rACity == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rAccOpnSchm;
      TextView rAccOpnSchm = ViewBindings.findChildViewById(rootView, id);
      if (rAccOpnSchm == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rAccType;
      TextView rAccType = ViewBindings.findChildViewById(rootView, id);
      if (rAccType == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rAdd1;
      TextView rAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (rAdd1 == null) {
        break missingId;
      }

      // Example: if the layout has rAdd1 but lacks rAdd2, id is set to com.mellero.gcl.R.id.rAdd2
      // and this lookup returns null. The break fires, rAdd3 and every later id are never looked
      // up, and the exception message ends with the resource name of rAdd2.
      id = com.mellero.gcl.R.id.rAdd2;
      TextView rAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (rAdd2 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rAdd3;
      TextView rAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (rAdd3 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rAdvBrokAmt;
      TextView rAdvBrokAmt = ViewBindings.findChildViewById(rootView, id);
      if (rAdvBrokAmt == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rAnnInc;
      TextView rAnnInc = ViewBindings.findChildViewById(rootView, id);
      if (rAnnInc == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rAppName;
      TextView rAppName = ViewBindings.findChildViewById(rootView, id);
      if (rAppName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rBOID;
      TextView rBOID = ViewBindings.findChildViewById(rootView, id);
      if (rBOID == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rBSDA;
      TextView rBSDA = ViewBindings.findChildViewById(rootView, id);
      if (rBSDA == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rBankAccNum;
      TextView rBankAccNum = ViewBindings.findChildViewById(rootView, id);
      if (rBankAccNum == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rBankName;
      TextView rBankName = ViewBindings.findChildViewById(rootView, id);
      if (rBankName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rBranch1;
      TextView rBranch1 = ViewBindings.findChildViewById(rootView, id);
      if (rBranch1 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rBranch2;
      TextView rBranch2 = ViewBindings.findChildViewById(rootView, id);
      if (rBranch2 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rBranchAdd;
      TextView rBranchAdd = ViewBindings.findChildViewById(rootView, id);
      if (rBranchAdd == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rBranchName;
      TextView rBranchName = ViewBindings.findChildViewById(rootView, id);
      if (rBranchName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCAdd1;
      TextView rCAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (rCAdd1 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCAdd2;
      TextView rCAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (rCAdd2 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCAdd3;
      TextView rCAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (rCAdd3 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCAdvBrokAmt;
      TextView rCAdvBrokAmt = ViewBindings.findChildViewById(rootView, id);
      if (rCAdvBrokAmt == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCCheqAmt;
      TextView rCCheqAmt = ViewBindings.findChildViewById(rootView, id);
      if (rCCheqAmt == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCCheqNum;
      TextView rCCheqNum = ViewBindings.findChildViewById(rootView, id);
      if (rCCheqNum == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCMarginAmt;
      TextView rCMarginAmt = ViewBindings.findChildViewById(rootView, id);
      if (rCMarginAmt == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCMargincheq;
      TextView rCMargincheq = ViewBindings.findChildViewById(rootView, id);
      if (rCMargincheq == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCPincode;
      TextView rCPincode = ViewBindings.findChildViewById(rootView, id);
      if (rCPincode == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCState;
      TextView rCState = ViewBindings.findChildViewById(rootView, id);
      if (rCState == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCheqAmt;
      TextView rCheqAmt = ViewBindings.findChildViewById(rootView, id);
      if (rCheqAmt == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCheqNum;
      TextView rCheqNum = ViewBindings.findChildViewById(rootView, id);
      if (rCheqNum == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCity;
      TextView rCity = ViewBindings.findChildViewById(rootView, id);
      if (rCity == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCityBirth;
      TextView rCityBirth = ViewBindings.findChildViewById(rootView, id);
      if (rCityBirth == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCommFuture;
      TextView rCommFuture = ViewBindings.findChildViewById(rootView, id);
      if (rCommFuture == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCommOption;
      TextView rCommOption = ViewBindings.findChildViewById(rootView, id);
      if (rCommOption == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rContract;
      TextView rContract = ViewBindings.findChildViewById(rootView, id);
      if (rContract == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCountry;
      TextView rCountry = ViewBindings.findChildViewById(rootView, id);
      if (rCountry == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCountyBirth;
      TextView rCountyBirth = ViewBindings.findChildViewById(rootView, id);
      if (rCountyBirth == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCountyJur;
      TextView rCountyJur = ViewBindings.findChildViewById(rootView, id);
      if (rCountyJur == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCurrFuture;
      TextView rCurrFuture = ViewBindings.findChildViewById(rootView, id);
      if (rCurrFuture == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rCurrOption;
      TextView rCurrOption = ViewBindings.findChildViewById(rootView, id);
      if (rCurrOption == null) {
        break missingId;
      }

      // Each lookup starts again from rootView rather than from the previous result, so bind walks
      // the tree once per id. Call it once and reuse the binding rather than rebinding repeatedly.
      id = com.mellero.gcl.R.id.rDPAccAmt;
      TextView rDPAccAmt = ViewBindings.findChildViewById(rootView, id);
      if (rDPAccAmt == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rDPEx;
      TextView rDPEx = ViewBindings.findChildViewById(rootView, id);
      if (rDPEx == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rDelivery;
      TextView rDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rDelivery == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rDematID;
      TextView rDematID = ViewBindings.findChildViewById(rootView, id);
      if (rDematID == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rDematName;
      TextView rDematName = ViewBindings.findChildViewById(rootView, id);
      if (rDematName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rDepName;
      TextView rDepName = ViewBindings.findChildViewById(rootView, id);
      if (rDepName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rDesignatn;
      TextView rDesignatn = ViewBindings.findChildViewById(rootView, id);
      if (rDesignatn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rEFuture;
      TextView rEFuture = ViewBindings.findChildViewById(rootView, id);
      if (rEFuture == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rEOption;
      TextView rEOption = ViewBindings.findChildViewById(rootView, id);
      if (rEOption == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rEducatn;
      TextView rEducatn = ViewBindings.findChildViewById(rootView, id);
      if (rEducatn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rEmail;
      TextView rEmail = ViewBindings.findChildViewById(rootView, id);
      if (rEmail == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rEmailRel;
      TextView rEmailRel = ViewBindings.findChildViewById(rootView, id);
      if (rEmailRel == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rExDPName;
      TextView rExDPName = ViewBindings.findChildViewById(rootView, id);
      if (rExDPName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rExDepName;
      TextView rExDepName = ViewBindings.findChildViewById(rootView, id);
      if (rExDepName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rFatherName;
      TextView rFatherName = ViewBindings.findChildViewById(rootView, id);
      if (rFatherName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rGender;
      TextView rGender = ViewBindings.findChildViewById(rootView, id);
      if (rGender == null) {
        break missingId;
      }

      // The search goes by id, not by position, so a view nested several containers deep is still
      // found. Moving a view to another container in the layout does not affect binding as long as
      // its id and type stay the same.
      id = com.mellero.gcl.R.id.rIFSC;
      TextView rIFSC = ViewBindings.findChildViewById(rootView, id);
      if (rIFSC == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rIPVBy;
      TextView rIPVBy = ViewBindings.findChildViewById(rootView, id);
      if (rIPVBy == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rIPVDate;
      TextView rIPVDate = ViewBindings.findChildViewById(rootView, id);
      if (rIPVDate == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rInstraDay;
      TextView rInstraDay = ViewBindings.findChildViewById(rootView, id);
      if (rInstraDay == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rMICR;
      TextView rMICR = ViewBindings.findChildViewById(rootView, id);
      if (rMICR == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rMarginAmt;
      TextView rMarginAmt = ViewBindings.findChildViewById(rootView, id);
      if (rMarginAmt == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rMargincheq;
      TextView rMargincheq = ViewBindings.findChildViewById(rootView, id);
      if (rMargincheq == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rMaritalStatus;
      TextView rMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (rMaritalStatus == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rMobile;
      TextView rMobile = ViewBindings.findChildViewById(rootView, id);
      if (rMobile == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rMobileRel;
      TextView rMobileRel = ViewBindings.findChildViewById(rootView, id);
      if (rMobileRel == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rMotherName;
      TextView rMotherName = ViewBindings.findChildViewById(rootView, id);
      if (rMotherName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rNationality;
      TextView rNationality = ViewBindings.findChildViewById(rootView, id);
      if (rNationality == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rNetDate;
      TextView rNetDate = ViewBindings.findChildViewById(rootView, id);
      if (rNetDate == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rNetworth;
      TextView rNetworth = ViewBindings.findChildViewById(rootView, id);
      if (rNetworth == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rNoOfYear;
      TextView rNoOfYear = ViewBindings.findChildViewById(rootView, id);
      if (rNoOfYear == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rOccuptn;
      TextView rOccuptn = ViewBindings.findChildViewById(rootView, id);
      if (rOccuptn == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rOpenDemat;
      TextView rOpenDemat = ViewBindings.findChildViewById(rootView, id);
      if (rOpenDemat == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rPEPRel;
      TextView rPEPRel = ViewBindings.findChildViewById(rootView, id);
      if (rPEPRel == null) {
        break missingId;
      }

      // If two views in the tree share one id, the first one the search reaches is returned and
      // the other stays unbound. No error is raised for the duplicate.
      id = com.mellero.gcl.R.id.rPMLACat;
      TextView rPMLACat = ViewBindings.findChildViewById(rootView, id);
      if (rPMLACat == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rPMLAReas;
      TextView rPMLAReas = ViewBindings.findChildViewById(rootView, id);
      if (rPMLAReas == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rPOA;
      TextView rPOA = ViewBindings.findChildViewById(rootView, id);
      if (rPOA == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rPayMode;
      TextView rPayMode = ViewBindings.findChildViewById(rootView, id);
      if (rPayMode == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rPincode;
      TextView rPincode = ViewBindings.findChildViewById(rootView, id);
      if (rPincode == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rRemark;
      TextView rRemark = ViewBindings.findChildViewById(rootView, id);
      if (rRemark == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rState;
      TextView rState = ViewBindings.findChildViewById(rootView, id);
      if (rState == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rTaxRes;
      TextView rTaxRes = ViewBindings.findChildViewById(rootView, id);
      if (rTaxRes == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rTinNo;
      TextView rTinNo = ViewBindings.findChildViewById(rootView, id);
      if (rTinNo == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rTrading;
      TextView rTrading = ViewBindings.findChildViewById(rootView, id);
      if (rTrading == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rUPIID;
      TextView rUPIID = ViewBindings.findChildViewById(rootView, id);
      if (rUPIID == null) {
        break missingId;
      }

      // Last required view. Getting past this check means every lookup above returned non-null,
      // which is what the constructor's @NonNull fields rely on.
      id = com.mellero.gcl.R.id.tradingImg;
      ImageView tradingImg = ViewBindings.findChildViewById(rootView, id);
      if (tradingImg == null) {
        break missingId;
      }

      // The only successful exit. The RelativeLayout cast is checked only at runtime, and the
      // arguments are matched by position alone, so their order must equal the constructor's
      // parameter order.
      return new ActivityReviewBinding((RelativeLayout) rootView, DPImg, addressImg, basicImg,
          exDPLayout, fatcaImg, modifyAddress, modifyBank, modifyBasic, modifyDP, modifyFatca,
          modifyNominee, modifyOther, modifyTrading, newDPLayout, nextReview, nomImg, nomList,
          otherImg, rACity, rAccOpnSchm, rAccType, rAdd1, rAdd2, rAdd3, rAdvBrokAmt, rAnnInc,
          rAppName, rBOID, rBSDA, rBankAccNum, rBankName, rBranch1, rBranch2, rBranchAdd,
          rBranchName, rCAdd1, rCAdd2, rCAdd3, rCAdvBrokAmt, rCCheqAmt, rCCheqNum, rCMarginAmt,
          rCMargincheq, rCPincode, rCState, rCheqAmt, rCheqNum, rCity, rCityBirth, rCommFuture,
          rCommOption, rContract, rCountry, rCountyBirth, rCountyJur, rCurrFuture, rCurrOption,
          rDPAccAmt, rDPEx, rDelivery, rDematID, rDematName, rDepName, rDesignatn, rEFuture,
          rEOption, rEducatn, rEmail, rEmailRel, rExDPName, rExDepName, rFatherName, rGender, rIFSC,
          rIPVBy, rIPVDate, rInstraDay, rMICR, rMarginAmt, rMargincheq, rMaritalStatus, rMobile,
          rMobileRel, rMotherName, rNationality, rNetDate, rNetworth, rNoOfYear, rOccuptn,
          rOpenDemat, rPEPRel, rPMLACat, rPMLAReas, rPOA, rPayMode, rPincode, rRemark, rState,
          rTaxRes, rTinNo, rTrading, rUPIID, tradingImg);
    }
    // Reached only through a break, so id always holds the constant of the failed lookup.
    // getResourceName turns it into the package:type/entry form, and would itself throw
    // Resources.NotFoundException if the resources did not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and both inflate methods are
    // not forced to catch it, and a layout missing any required view fails the first time it is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
