/*
 * Gives typed, final references to the views of the activity_basic layout, so callers can use them
 * without looking each one up. The inflate overloads build the view tree and pass its root to
 * bind. bind finds each required view by id in a fixed order, wraps three sub-views in
 * RowImageHeaderBinding, and only then calls the private constructor. If any id is not found, no
 * binding is built: the search stops at the first gap and a NullPointerException names that id.
 * Each reference is set once at construction, so a binding always reflects the tree it was bound
 * from.
 */
package com.mellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Implements ViewBinding, so getRoot is the single entry point to the whole bound tree. Every
 * public field is final and is assigned only by the private constructor. After construction, a
 * field cannot be pointed at a different view.
 */
public final class ActivityBasicBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is typed RelativeLayout because bind casts the root
   * it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEmailVerify;

  @NonNull
  public final Button btnMobileVerify;

  @NonNull
  public final ImageView clientImg;

  /**
   * Stores a nested RowImageHeaderBinding rather than the raw view, so views inside this header
   * are reached through its fields. sigImgLayout and tinImgLayout below are stored the same way.
   */
  @NonNull
  public final RowImageHeaderBinding clientLayout;

  @NonNull
  public final RecyclerView clientList;

  @NonNull
  public final LinearLayout emailRelationLayout;

  @NonNull
  public final EditText etAppLastName;

  @NonNull
  public final EditText etAppMiddleName;

  @NonNull
  public final EditText etAppName;

  @NonNull
  public final EditText etCityofbirth;

  @NonNull
  public final EditText etCountryBirth;

  @NonNull
  public final EditText etCountryOfJuri;

  @NonNull
  public final EditText etDOB;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etFatherName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etMotherName;

  @NonNull
  public final EditText etTin;

  @NonNull
  public final EditText etTinAdd1;

  @NonNull
  public final EditText etTinAdd2;

  @NonNull
  public final EditText etTinAdd3;

  @NonNull
  public final EditText etTinCity;

  @NonNull
  public final EditText etTinCountry;

  @NonNull
  public final EditText etTinPin;

  @NonNull
  public final EditText etTinState;

  @NonNull
  public final LinearLayout imageLayout;

  /**
   * The TextInputLayout fields are found by their own ids, separately from the et* EditText
   * fields. Changing one group therefore does not update a reference in the other.
   */
  @NonNull
  public final TextInputLayout layoutApplicantFatherName;

  @NonNull
  public final TextInputLayout layoutApplicantMotherName;

  @NonNull
  public final TextInputLayout layoutApplicantName;

  @NonNull
  public final TextInputLayout layoutCityOfBirth;

  @NonNull
  public final LinearLayout layoutContactDetails;

  @NonNull
  public final TextInputLayout layoutCountryOfBirth;

  @NonNull
  public final TextInputLayout layoutCountryOfJuri;

  @NonNull
  public final TextInputLayout layoutDOB;

  @NonNull
  public final TextInputLayout layoutEmailId;

  @NonNull
  public final LinearLayout layoutEmailParent;

  @NonNull
  public final TextInputLayout layoutMobileNumber;

  @NonNull
  public final TextInputLayout layoutTIN;

  @NonNull
  public final LinearLayout lnrLytApplicantNme;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout mobileRelationLayout;

  @NonNull
  public final RadioButton noResident;

  @NonNull
  public final LinearLayout notResIndialayout;

  @NonNull
  public final TextView rejBasRemark;

  /**
   * Bound as its own field; yesResident and noResident are also looked up directly by id rather
   * than through this group.
   */
  @NonNull
  public final RadioGroup rgResident;

  @NonNull
  public final TextView saveBasic;

  @NonNull
  public final ScrollView scrollBasic;

  @NonNull
  public final ImageView sigImg;

  @NonNull
  public final RowImageHeaderBinding sigImgLayout;

  @NonNull
  public final RecyclerView sigList;

  @NonNull
  public final Spinner spnAppPrefix;

  @NonNull
  public final Spinner spnEmailRel;

  @NonNull
  public final Spinner spnFatherPrefix;

  @NonNull
  public final Spinner spnGender;

  @NonNull
  public final Spinner spnMarital;

  @NonNull
  public final Spinner spnMobileRel;

  @NonNull
  public final Spinner spnMotherPrefix;

  @NonNull
  public final Spinner spnNationality;

  @NonNull
  public final TextView tinDesc;

  @NonNull
  public final ImageView tinImg;

  @NonNull
  public final RowImageHeaderBinding tinImgLayout;

  @NonNull
  public final LinearLayout tinImgMainLayout;

  @NonNull
  public final RecyclerView tinList;

  @NonNull
  public final RadioButton yesResident;

  /**
   * Private, so bind is the only way to get an instance. Bind passes an argument here only after
   * its null check, which is why every parameter can be marked NonNull.
   */
  private ActivityBasicBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEmailVerify,
      @NonNull Button btnMobileVerify, @NonNull ImageView clientImg,
      @NonNull RowImageHeaderBinding clientLayout, @NonNull RecyclerView clientList,
      @NonNull LinearLayout emailRelationLayout, @NonNull EditText etAppLastName,
      @NonNull EditText etAppMiddleName, @NonNull EditText etAppName, @NonNull EditText etCityofbirth,
      @NonNull EditText etCountryBirth, @NonNull EditText etCountryOfJuri, @NonNull EditText etDOB,
      @NonNull EditText etEmailId, @NonNull EditText etFatherName, @NonNull EditText etMobileNumber,
      @NonNull EditText etMotherName, @NonNull EditText etTin, @NonNull EditText etTinAdd1,
      @NonNull EditText etTinAdd2, @NonNull EditText etTinAdd3, @NonNull EditText etTinCity,
      @NonNull EditText etTinCountry, @NonNull EditText etTinPin, @NonNull EditText etTinState,
      @NonNull LinearLayout imageLayout,
      @NonNull TextInputLayout layoutApplicantFatherName,
      @NonNull TextInputLayout layoutApplicantMotherName,
      @NonNull TextInputLayout layoutApplicantName, @NonNull TextInputLayout layoutCityOfBirth,
      @NonNull LinearLayout layoutContactDetails,
      @NonNull TextInputLayout layoutCountryOfBirth, @NonNull TextInputLayout layoutCountryOfJuri,
      @NonNull TextInputLayout layoutDOB, @NonNull TextInputLayout layoutEmailId,
      @NonNull LinearLayout layoutEmailParent, @NonNull TextInputLayout layoutMobileNumber,
      @NonNull TextInputLayout layoutTIN, @NonNull LinearLayout lnrLytApplicantNme,
      @NonNull TextView location, @NonNull LinearLayout mobileRelationLayout,
      @NonNull RadioButton noResident, @NonNull LinearLayout notResIndialayout,
      @NonNull TextView rejBasRemark, @NonNull RadioGroup rgResident, @NonNull TextView saveBasic,
      @NonNull ScrollView scrollBasic, @NonNull ImageView sigImg,
      @NonNull RowImageHeaderBinding sigImgLayout, @NonNull RecyclerView sigList,
      @NonNull Spinner spnAppPrefix, @NonNull Spinner spnEmailRel, @NonNull Spinner spnFatherPrefix,
      @NonNull Spinner spnGender, @NonNull Spinner spnMarital, @NonNull Spinner spnMobileRel,
      @NonNull Spinner spnMotherPrefix, @NonNull Spinner spnNationality, @NonNull TextView tinDesc,
      @NonNull ImageView tinImg, @NonNull RowImageHeaderBinding tinImgLayout,
      @NonNull LinearLayout tinImgMainLayout, @NonNull RecyclerView tinList,
      @NonNull RadioButton yesResident) {
    // Assigns fields with no checks of its own and relies on bind having already rejected absent
    // views.
    this.rootView = rootView;
    this.btnEmailVerify = btnEmailVerify;
    this.btnMobileVerify = btnMobileVerify;
    this.clientImg = clientImg;
    this.clientLayout = clientLayout;
    this.clientList = clientList;
    this.emailRelationLayout = emailRelationLayout;
    this.etAppLastName = etAppLastName;
    this.etAppMiddleName = etAppMiddleName;
    this.etAppName = etAppName;
    this.etCityofbirth = etCityofbirth;
    this.etCountryBirth = etCountryBirth;
    this.etCountryOfJuri = etCountryOfJuri;
    this.etDOB = etDOB;
    this.etEmailId = etEmailId;
    this.etFatherName = etFatherName;
    this.etMobileNumber = etMobileNumber;
    this.etMotherName = etMotherName;
    this.etTin = etTin;
    this.etTinAdd1 = etTinAdd1;
    this.etTinAdd2 = etTinAdd2;
    this.etTinAdd3 = etTinAdd3;
    this.etTinCity = etTinCity;
    this.etTinCountry = etTinCountry;
    this.etTinPin = etTinPin;
    this.etTinState = etTinState;
    this.imageLayout = imageLayout;
    this.layoutApplicantFatherName = layoutApplicantFatherName;
    this.layoutApplicantMotherName = layoutApplicantMotherName;
    this.layoutApplicantName = layoutApplicantName;
    this.layoutCityOfBirth = layoutCityOfBirth;
    this.layoutContactDetails = layoutContactDetails;
    this.layoutCountryOfBirth = layoutCountryOfBirth;
    this.layoutCountryOfJuri = layoutCountryOfJuri;
    this.layoutDOB = layoutDOB;
    this.layoutEmailId = layoutEmailId;
    this.layoutEmailParent = layoutEmailParent;
    this.layoutMobileNumber = layoutMobileNumber;
    this.layoutTIN = layoutTIN;
    this.lnrLytApplicantNme = lnrLytApplicantNme;
    this.location = location;
    this.mobileRelationLayout = mobileRelationLayout;
    this.noResident = noResident;
    this.notResIndialayout = notResIndialayout;
    this.rejBasRemark = rejBasRemark;
    this.rgResident = rgResident;
    this.saveBasic = saveBasic;
    this.scrollBasic = scrollBasic;
    this.sigImg = sigImg;
    this.sigImgLayout = sigImgLayout;
    this.sigList = sigList;
    this.spnAppPrefix = spnAppPrefix;
    this.spnEmailRel = spnEmailRel;
    this.spnFatherPrefix = spnFatherPrefix;
    this.spnGender = spnGender;
    this.spnMarital = spnMarital;
    this.spnMobileRel = spnMobileRel;
    this.spnMotherPrefix = spnMotherPrefix;
    this.spnNationality = spnNationality;
    this.tinDesc = tinDesc;
    this.tinImg = tinImg;
    this.tinImgLayout = tinImgLayout;
    this.tinImgMainLayout = tinImgMainLayout;
    this.tinList = tinList;
    this.yesResident = yesResident;
  }

  /**
   * Returns the same view given to bind, already cast, so callers get a RelativeLayout without
   * casting it themselves.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the tree is built standalone. No parent layout params
    // are applied to the root, and the caller must add the view somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asks to attach. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // the wrong view. When a parent is given, it still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_basic, parent, false);
    // Attaches by hand after inflation. A caller passing true must also pass a non-null parent,
    // because a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind surfaces from inflate too. If attachToParent was true, the root is
    // already added to the parent when that happens.
    return bind(root);
  }

  @NonNull
  public static ActivityBasicBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the error message is built from it.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // throw below. For example, if etDOB is absent, every lookup before it succeeds, id is left at
    // etDOB's id, and the later lookups never run.
    missingId: {
      // Ids come from two resource classes, com.mellero.gcl.R and com.mellero.R. Each lookup uses
      // whichever class its line names, so moving a view between them means changing that line's
      // class reference.
      id = com.mellero.gcl.R.id.btnEmailVerify;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and yields null when nothing matches. That null is the only signal
      // used to stop binding.
      Button btnEmailVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailVerify == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.btnMobileVerify;
      Button btnMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileVerify == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.clientImg;
      ImageView clientImg = ViewBindings.findChildViewById(rootView, id);
      if (clientImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.clientLayout;
      // Typed as a plain View because it is not stored directly. It is handed to
      // RowImageHeaderBinding.bind on the next step.
      View clientLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientLayout == null) {
        break missingId;
      }
      // Wraps the header only after its null check has passed. The wrapped binding, not the raw
      // view, is what goes to the constructor.
      RowImageHeaderBinding binding_clientLayout = RowImageHeaderBinding.bind(clientLayout);

      // Lookups continue in the same order as the constructor parameters. The id reported on
      // failure is simply the first one missing in this sequence.
      id = com.mellero.gcl.R.id.clientList;
      RecyclerView clientList = ViewBindings.findChildViewById(rootView, id);
      if (clientList == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.emailRelationLayout;
      LinearLayout emailRelationLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailRelationLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etAppLastName;
      EditText etAppLastName = ViewBindings.findChildViewById(rootView, id);
      if (etAppLastName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etAppMiddleName;
      EditText etAppMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etAppMiddleName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etAppName;
      EditText etAppName = ViewBindings.findChildViewById(rootView, id);
      if (etAppName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etCityofbirth;
      EditText etCityofbirth = ViewBindings.findChildViewById(rootView, id);
      if (etCityofbirth == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etCountryBirth;
      EditText etCountryBirth = ViewBindings.findChildViewById(rootView, id);
      if (etCountryBirth == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etCountryOfJuri;
      EditText etCountryOfJuri = ViewBindings.findChildViewById(rootView, id);
      if (etCountryOfJuri == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etDOB;
      EditText etDOB = ViewBindings.findChildViewById(rootView, id);
      if (etDOB == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etEmailId;
      EditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etFatherName;
      EditText etFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etFatherName == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etMotherName;
      EditText etMotherName = ViewBindings.findChildViewById(rootView, id);
      if (etMotherName == null) {
        break missingId;
      }

      // The etTin group of fields is looked up one by one like the rest. If any one of them is
      // missing, binding fails as a whole.
      id = com.mellero.gcl.R.id.etTin;
      EditText etTin = ViewBindings.findChildViewById(rootView, id);
      if (etTin == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etTinAdd1;
      EditText etTinAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (etTinAdd1 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etTinAdd2;
      EditText etTinAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (etTinAdd2 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etTinAdd3;
      EditText etTinAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (etTinAdd3 == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etTinCity;
      EditText etTinCity = ViewBindings.findChildViewById(rootView, id);
      if (etTinCity == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etTinCountry;
      EditText etTinCountry = ViewBindings.findChildViewById(rootView, id);
      if (etTinCountry == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etTinPin;
      EditText etTinPin = ViewBindings.findChildViewById(rootView, id);
      if (etTinPin == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.etTinState;
      EditText etTinState = ViewBindings.findChildViewById(rootView, id);
      if (etTinState == null) {
        break missingId;
      }

      // From here the ids come from com.mellero.R rather than com.mellero.gcl.R, until location
      // switches back.
      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.layoutApplicantFatherName;
      TextInputLayout layoutApplicantFatherName = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplicantFatherName == null) {
        break missingId;
      }

      id = R.id.layoutApplicantMotherName;
      TextInputLayout layoutApplicantMotherName = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplicantMotherName == null) {
        break missingId;
      }

      id = R.id.layoutApplicantName;
      TextInputLayout layoutApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplicantName == null) {
        break missingId;
      }

      id = R.id.layoutCityOfBirth;
      TextInputLayout layoutCityOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (layoutCityOfBirth == null) {
        break missingId;
      }

      id = R.id.layoutContactDetails;
      LinearLayout layoutContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactDetails == null) {
        break missingId;
      }

      id = R.id.layoutCountryOfBirth;
      TextInputLayout layoutCountryOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryOfBirth == null) {
        break missingId;
      }

      id = R.id.layoutCountryOfJuri;
      TextInputLayout layoutCountryOfJuri = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryOfJuri == null) {
        break missingId;
      }

      id = R.id.layoutDOB;
      TextInputLayout layoutDOB = ViewBindings.findChildViewById(rootView, id);
      if (layoutDOB == null) {
        break missingId;
      }

      id = R.id.layoutEmailId;
      TextInputLayout layoutEmailId = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailId == null) {
        break missingId;
      }

      // The resource id contains an underscore, layoutEmail_parent, while the field is
      // layoutEmailParent. Searching for one name will not find the other.
      id = R.id.layoutEmail_parent;
      LinearLayout layoutEmailParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailParent == null) {
        break missingId;
      }

      id = R.id.layoutMobileNumber;
      TextInputLayout layoutMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.layoutTIN;
      TextInputLayout layoutTIN = ViewBindings.findChildViewById(rootView, id);
      if (layoutTIN == null) {
        break missingId;
      }

      id = R.id.lnrLytApplicantNme;
      LinearLayout lnrLytApplicantNme = ViewBindings.findChildViewById(rootView, id);
      if (lnrLytApplicantNme == null) {
        break missingId;
      }

      // Returns to com.mellero.gcl.R ids for the following lookups.
      id = com.mellero.gcl.R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.mobileRelationLayout;
      LinearLayout mobileRelationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileRelationLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.noResident;
      RadioButton noResident = ViewBindings.findChildViewById(rootView, id);
      if (noResident == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.notResIndialayout;
      LinearLayout notResIndialayout = ViewBindings.findChildViewById(rootView, id);
      if (notResIndialayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rejBasRemark;
      TextView rejBasRemark = ViewBindings.findChildViewById(rootView, id);
      if (rejBasRemark == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.rgResident;
      RadioGroup rgResident = ViewBindings.findChildViewById(rootView, id);
      if (rgResident == null) {
        break missingId;
      }

      // saveBasic is bound as a TextView, so it exposes TextView methods only, even if it is used
      // like a button.
      id = com.mellero.gcl.R.id.saveBasic;
      TextView saveBasic = ViewBindings.findChildViewById(rootView, id);
      if (saveBasic == null) {
        break missingId;
      }

      // The ScrollView is also found as a child of rootView, not used as the root. The root itself
      // must be the RelativeLayout cast further down.
      id = com.mellero.gcl.R.id.scrollBasic;
      ScrollView scrollBasic = ViewBindings.findChildViewById(rootView, id);
      if (scrollBasic == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.sigImg;
      ImageView sigImg = ViewBindings.findChildViewById(rootView, id);
      if (sigImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.sigImgLayout;
      // Second nested header, handled like clientLayout: null check first, then wrapped on the
      // next step.
      View sigImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sigImgLayout == null) {
        break missingId;
      }
      RowImageHeaderBinding binding_sigImgLayout = RowImageHeaderBinding.bind(sigImgLayout);

      id = com.mellero.gcl.R.id.sigList;
      RecyclerView sigList = ViewBindings.findChildViewById(rootView, id);
      if (sigList == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnAppPrefix;
      Spinner spnAppPrefix = ViewBindings.findChildViewById(rootView, id);
      if (spnAppPrefix == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnEmailRel;
      Spinner spnEmailRel = ViewBindings.findChildViewById(rootView, id);
      if (spnEmailRel == null) {
        break missingId;
      }

      // This lookup uses com.mellero.R while its neighbouring spinners use com.mellero.gcl.R.
      // spnMotherPrefix below follows the same split.
      id = R.id.spnFatherPrefix;
      Spinner spnFatherPrefix = ViewBindings.findChildViewById(rootView, id);
      if (spnFatherPrefix == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnGender;
      Spinner spnGender = ViewBindings.findChildViewById(rootView, id);
      if (spnGender == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnMarital;
      Spinner spnMarital = ViewBindings.findChildViewById(rootView, id);
      if (spnMarital == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnMobileRel;
      Spinner spnMobileRel = ViewBindings.findChildViewById(rootView, id);
      if (spnMobileRel == null) {
        break missingId;
      }

      id = R.id.spnMotherPrefix;
      Spinner spnMotherPrefix = ViewBindings.findChildViewById(rootView, id);
      if (spnMotherPrefix == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.spnNationality;
      Spinner spnNationality = ViewBindings.findChildViewById(rootView, id);
      if (spnNationality == null) {
        break missingId;
      }

      // tinDesc is resolved through com.mellero.R, unlike tinImg and the other tin ids after it.
      id = R.id.tinDesc;
      TextView tinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tinDesc == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.tinImg;
      ImageView tinImg = ViewBindings.findChildViewById(rootView, id);
      if (tinImg == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.tinImgLayout;
      // Third nested header, tinImgLayout, checked and wrapped the same way as the first two.
      View tinImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tinImgLayout == null) {
        break missingId;
      }
      RowImageHeaderBinding binding_tinImgLayout = RowImageHeaderBinding.bind(tinImgLayout);

      id = com.mellero.gcl.R.id.tinImgMainLayout;
      LinearLayout tinImgMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (tinImgMainLayout == null) {
        break missingId;
      }

      id = com.mellero.gcl.R.id.tinList;
      RecyclerView tinList = ViewBindings.findChildViewById(rootView, id);
      if (tinList == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds, every local needed by the constructor is non-null.
      id = com.mellero.gcl.R.id.yesResident;
      RadioButton yesResident = ViewBindings.findChildViewById(rootView, id);
      if (yesResident == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast requires the root passed to
      // bind to be a RelativeLayout, or it throws ClassCastException. The argument order must
      // match the constructor parameter by parameter, because neighbouring parameters share types
      // such as EditText and Spinner, so a swap would still compile.
      return new ActivityBasicBinding((RelativeLayout) rootView, btnEmailVerify, btnMobileVerify,
          clientImg, binding_clientLayout, clientList, emailRelationLayout, etAppLastName,
          etAppMiddleName, etAppName, etCityofbirth, etCountryBirth, etCountryOfJuri, etDOB,
          etEmailId, etFatherName, etMobileNumber, etMotherName, etTin, etTinAdd1, etTinAdd2,
          etTinAdd3, etTinCity, etTinCountry, etTinPin, etTinState, imageLayout,
          layoutApplicantFatherName, layoutApplicantMotherName, layoutApplicantName,
          layoutCityOfBirth, layoutContactDetails, layoutCountryOfBirth, layoutCountryOfJuri,
          layoutDOB, layoutEmailId, layoutEmailParent, layoutMobileNumber, layoutTIN,
          lnrLytApplicantNme, location, mobileRelationLayout, noResident, notResIndialayout,
          rejBasRemark, rgResident, saveBasic, scrollBasic, sigImg, binding_sigImgLayout, sigList,
          spnAppPrefix, spnEmailRel, spnFatherPrefix, spnGender, spnMarital, spnMobileRel,
          spnMotherPrefix, spnNationality, tinDesc, tinImg, binding_tinImgLayout, tinImgMainLayout,
          tinList, yesResident);
    }
    // Runs only after a break. getResourceName turns the saved int into a name of the form
    // package:id/entry, such as a name ending in id/etDOB for the example above. It throws
    // Resources.NotFoundException if the id is not known to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException whose message starts with the fixed prefix
    // followed by that resource name. Callers that want to recover must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
