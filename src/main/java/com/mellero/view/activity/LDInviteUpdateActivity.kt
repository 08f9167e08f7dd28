/*
 * Edits an existing invitation. On start it loads reference lists from the server, prefills the
 * form from the invitation passed in the intent, lets the user toggle trading segments and
 * brokerage plans, and resubmits the invitation. initV reads stored login, PAN and settings data
 * and fires the loading requests through sendRequest, which builds each request's parameters and
 * hands them to apiCall. The apiCall callbacks fill the spinner adapters and the branchModel,
 * brokModel and schModel fields. setUI needs those three models loaded and inviteList read, and
 * listener() reads the invitation extra before calling it. Saving runs isValid, then an email
 * check whose zero error code triggers the TRAD_SUBMIT request, built from segmentsList and the
 * eq/comm/curr plan fields.
 */
package com.mellero.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.pref.SettingPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Auth
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.ImagePicker
import com.mellero.model.*
import com.mellero.model.BranchModel
import com.mellero.model.DPSchModel
import com.mellero.model.LDBrokModel
import com.mellero.model.MobileDashboard
import com.mellero.model.RunningModel
import com.mellero.model.SettingDataModel
import com.mellero.model.SuccessModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.LDTradeDModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.BranchAdapter
import com.mellero.view.adapter.BrokAdapter
import com.mellero.view.adapter.DPSchemeAdapter
import com.mellero.view.adapter.RunnAdapter
import com.mellero.view.appcomp.AppComp
import com.theartofdev.edmodo.cropper.CropImage
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Activity screen that also acts as the listener for its expandable brokerage sections and segment
 * checkboxes; listener() registers it for both.
 */
class LDInviteUpdateActivity : AppComp(), ExpandableLayout.OnExpansionUpdateListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Adapters created in apiCall callbacks. brokAdapter is a single instance shared by all eight
     * brokerage plan spinners.
     */
    private lateinit var branchAdapter: BranchAdapter
    private lateinit var brokAdapter: BrokAdapter
    private lateinit var runAdapter: RunnAdapter
    private lateinit var schemeAdapter: DPSchemeAdapter

    /**
     * Preference wrappers created in initV. pref supplies the user, session and employee IDs for
     * every request, and sendRequest dereferences it with !!, so it relies on initV having run.
     */
    private var panPref: PanPref? = null
    private var objPref: ObjPref? = null
    private var setPref: SettingPref? = null
    private var pref: LoginPref? = null

    /**
     * Labels of the segments currently chosen. initV seeds it with the equity cash label, checkbox
     * changes add or remove labels, and TRAD_SUBMIT rebuilds it before sending it as
     * SegmentsPreferred.
     */
    private lateinit var segmentsList: MutableList<String>
    private lateinit var runnAuthModel: RunningModel
    /**
     * Read from PanPref in initV. TRAD_VIEW and DEMAT_VIEW send its PAN number and registration ID
     * and force both to be non-null.
     */
    private var panModel: PanDetailsModel? = null
    private lateinit var incomeImgList: ArrayList<ImgDataModel>
    private lateinit var poaImgList: ArrayList<ImgDataModel>
    /**
     * Set by the DP_SCHEME, LD_BROK_PLAN and BRANCH response callbacks. setUI reads all three, so
     * its prefill can only complete after those responses have arrived.
     */
    lateinit var schModel: DPSchModel
    lateinit var branchModel: BranchModel
    lateinit var brokModel: LDBrokModel
    private var objModel: LDTradeDModel? = null
    private var modifyType: String? = null
    /**
     * The invitation being edited, read from the "invitationDetails" intent extra in listener().
     * setUI and TRAD_SUBMIT both read it, so listener() has to run before either.
     */
    private lateinit var inviteList:MobileDashboard
    var setModel: java.util.ArrayList<SettingDataModel>? = null
    /**
     * Passed to AppStatusManage.intentBundle when the commCat view is clicked; it stays 0 in the
     * shown methods.
     */
    var comCatStatus = 0
    var isDP = 0
    var poaVerify = 0
    var incomeVerify = 0
    /**
     * Set in initV from the int intent extra keyed "1"; an intent without that extra leaves it at
     * 0.
     */
    var isReview = 0
    var isReject = 0
    private var poa = 0
    /**
     * Starts as an empty array in initV and is passed as-is to AppStatusManage.intentBundle.
     */
    lateinit var selectedValue: Array<String>


    /**
     * Sent as BranchName2 in TRAD_SUBMIT.
     */
    private var branch2 = ""
    private var branch3 = ""
    private var branch4 = ""
    private var kycLocation = ""

    private var runnAccAuth = ""
    /**
     * Each segment has a Plan/Brok pair. The Plan field is sent as the ...PlanName key and the
     * Brok field as the ...Plan key in TRAD_SUBMIT. isValid rejects a ticked segment whose Brok
     * fields are still empty. For example, ticking the commodity box while commFutBrok is "" stops
     * the save with the commodity future error.
     */
    var eqIntraPlan = ""
    var eqIntraBrok = ""
    var eqDelPlan = ""
    var eqDelBrok = ""
    var eqFutPlan = ""
    var eqFutBrok = ""
    var eqOptPlan = ""
    var eqOptBrok = ""
    var commFutPlan = ""
    var commFutBrok = ""
    var commOptPlan = ""
    var commOptBrok = ""
    var currFutPlan = ""
    var currFutBrok = ""
    var currOptPlan = ""
    var currOptBrok = ""
    /**
     * Sent as BranchName1 in TRAD_SUBMIT. isValid checks the branch spinner's selected item, not
     * this field.
     */
    var branch = ""
    var documentType = ""
    var poaData = ""
    var contractData = ""
    var tradeData = ""

    /**
     * Chosen DP scheme; the ID is sent as DPScheme. When accSchemeID is empty, the DP_SCHEME
     * callback fills both fields from the first scheme in the list.
     */
    var accSchemeID = ""
    var accSchemeName = ""

    /**
     * Sent as IsSchemeExternal in the DP_SCHEME request. Being private and never reassigned, it
     * stays 0, so the request always carries "0".
     */
    private var isExDP = 0
    private var trad = 0
    private var contract = 0

    /**
     * initV looks up views immediately after super.onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }

    /**
     * Order matters here: the prefs and the PAN model are read before callAPI, because the request
     * builders dereference pref and panModel with !!. Any exception goes to Common.printEr, and
     * the remaining setup steps are skipped.
     */
    private fun initV() {
        try {
            // The shared invitation layout's save button is relabelled before any request is sent.
            findViewById<TextView>(R.id.saveLDTrade).text="UPDATE"

            Common.actionBar(getString(R.string.invite_update), this)
            segmentsList = ArrayList()
            pref = LoginPref(this)
            panPref = PanPref(this)
            objPref = ObjPref(this)
            setPref = SettingPref(this)
            // The settings, PAN details and trade details are read once here and kept in fields
            // for the life of the screen.
            setModel = setPref!!.setting
            panModel = panPref!!.panDetails
            objModel = objPref!!.lDTradDetails
            incomeImgList = ArrayList()
            poaImgList = ArrayList()
            selectedValue = arrayOf()
            isReview = intent.getIntExtra("1", 0)

            // Equity cash is in the list from the start. No checkbox handler removes it, so only
            // TRAD_SUBMIT's clear-and-rebuild can drop it.
            segmentsList.add(getString(R.string.equity_cash))
            callAPI()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Fires the loading requests one after another without waiting for each other. Each response
     * is handled by its own callback in apiCall, so no callback can assume another list has
     * already loaded.
     */
    private fun callAPI() {
        try {
            sendRequest(RequestCode.DP_SCHEME, null, null, null, null, null)
            sendRequest(RequestCode.BRANCH, null,null, null,null, null)
            sendRequest(RequestCode.RUNNING_ACC,null,null, null,null, null)
            sendRequest(RequestCode.LD_BROK_PLAN,null,null, null,null, null)
            sendRequest(RequestCode.TRAD_VIEW, null,null, null,null, null)
            sendRequest(RequestCode.BRANCH, null,null, null,null, null)
            sendRequest(RequestCode.DEMAT_VIEW, null, null, null,null, null)
        } catch (e: java.lang.Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Prefills the form from inviteList. It reads branchModel, brokModel and schModel, so an
     * uninitialised one throws; the catch ignores the exception and the remaining prefill steps
     * are skipped. listener() registers the checkbox listener before calling this, so each
     * checked-state change made here also runs onCheckedChanged.
     */
    private fun setUI() {
        try {
            modifyType = "modify"
            // The mobile field is disabled, so TRAD_SUBMIT sends the stored number unchanged.
            findViewById<EditText>(R.id.inviteeMobileNo).isEnabled=false
            findViewById<EditText>(R.id.inviteeMobileNo).setText(inviteList.mobileNo)
            findViewById<EditText>(R.id.inviteeEmail).setText(inviteList.emailAddress)
            findViewById<EditText>(R.id.amountForEquity).setText(inviteList.amountForEquity)
            findViewById<EditText>(R.id.amountForCommodity).setText(inviteList.amountForCommodity)


            // An empty future plan name is taken to mean the segment was not chosen. For example,
            // an equityFNOFuturePlanName of "" hides the derivative layout, drops its label and
            // unticks the box. A non-empty name shows the layout and ticks the box; ticking a box
            // that was unticked fires onCheckedChanged, which adds the label.
            if (inviteList.equityFNOFuturePlanName == "") {
                findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.GONE
                segmentsList.remove(getString(R.string.equity_derivative))
                findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = false
            } else {
                findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = true
            }

            if (inviteList.commodityFuturePlanName == "") {
                findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.GONE
                segmentsList.remove(getString(R.string.commodity))
                findViewById<CheckBox>(R.id.commCheckbox).isChecked = false
            } else {
                findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.commCheckbox).isChecked = true
            }

            if (inviteList.currencyFuturePlanName == "") {
                findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.GONE
                segmentsList.remove(getString(R.string.currency))
                findViewById<CheckBox>(R.id.currCheckbox).isChecked = false
            } else {
                findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.currCheckbox).isChecked = true
            }

            // Linear search for the stored branch name. The loop does not break, so with duplicate
            // names the last match is the one selected. With no match, the spinner keeps its
            // current item.
            for (i in 0 until branchModel.branch.size) {
                if (branchModel.branch[i].branchname == inviteList.branchName1) {
                    findViewById<Spinner>(R.id.spnBranch1).setSelection(i)
                }
            }

            // All eight brokerage spinners share brokModel's list, so a single pass checks each
            // plan name against every field. For example, if index 3 matches both the delivery and
            // the intraday plan names, both spinners move to index 3. The !! throws when
            // brokerageName is null.
            for (i in 0 until brokModel.brokerageName!!.size) {
                if (brokModel.brokerageName!![i].name == inviteList.equityCashDeliveryPlanName) {
                    findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan).setSelection(i)
                }
                if (brokModel.brokerageName!![i].name == inviteList.equityCashIntradayPlanName) {
                    findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan).setSelection(i)
                }
                if (brokModel.brokerageName!![i].name == inviteList.equityFNOFuturePlanName) {
                    findViewById<SearchableSpinner>(R.id.spnEqFutBrokPlan).setSelection(i)
                }
                if (brokModel.brokerageName!![i].name == inviteList.equityFNOOptionPlanName) {
                    findViewById<SearchableSpinner>(R.id.spnEqOptBrokPlan).setSelection(i)
                }
                if (brokModel.brokerageName!![i].name == inviteList.commodityFuturePlanName) {
                    findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan).setSelection(i)
                }
                if (brokModel.brokerageName!![i].name == inviteList.commodityOptionPlanName) {
                    findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan).setSelection(i)
                }
                if (brokModel.brokerageName!![i].name == inviteList.currencyFuturePlanName) {
                    findViewById<SearchableSpinner>(R.id.spnCurrFutBrokPlan).setSelection(i)
                }
                if (brokModel.brokerageName!![i].name == inviteList.currencyOptionPlanName) {
                    findViewById<SearchableSpinner>(R.id.spnCurrOptBrokPlan).setSelection(i)
                }
            }

            // Only the mutual fund label is matched here, ignoring case; the other segments were
            // already set from the plan names above.
            val segments = DataHandle.getIDs("${inviteList.segmentsPreferred}")
            for (i in segments.indices) {
                if (segments[i].equals(getString(R.string.mutual_fund), true)) {
                    findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
                }
            }

            // The index into the depository_name string array is applied to spnDPName, so this
            // relies on that spinner listing the array in the same order.
            val nameDpStateArray = resources.getStringArray(R.array.depository_name)
            for (i in nameDpStateArray.indices) {
                if (nameDpStateArray[i] == inviteList.depositoryname) {
                    findViewById<Spinner>(R.id.spnDPName).setSelection(i)
                }
            }

            // schModel exists only once the DP_SCHEME callback has run, so this selection always
            // replaces the one that callback made. accSchemeID itself is not changed here.
            for (i in 0 until schModel.dPSch.size) {
                if (schModel.dPSch[i].id == inviteList.dPScheme) {
                    findViewById<Spinner>(R.id.spnAccScheme).setSelection(i)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Registers this activity for expansion updates on all eight brokerage sections and for
     * checked changes on all five segment checkboxes, then reads the invitation extra and
     * prefills. The listeners are attached before setUI, so the checkbox changes made during
     * prefill update segmentsList.
     */
    internal fun listener() {
        try {
            findViewById<ExpandableLayout>(R.id.equityDelLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityIntraLayout).setOnExpansionUpdateListener(this)

            findViewById<ExpandableLayout>(R.id.equityFutureLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityOptLayout).setOnExpansionUpdateListener(this)

            findViewById<ExpandableLayout>(R.id.currFutLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.currOptLayout).setOnExpansionUpdateListener(this)

            findViewById<ExpandableLayout>(R.id.commFutLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.commOptLayout).setOnExpansionUpdateListener(this)

            findViewById<CheckBox>(R.id.equityCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.equityDerCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.commCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.currCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.mfCheckbox).setOnCheckedChangeListener(this)

            // The cast throws if the extra is missing or of another type. The exception goes to
            // Common.printEr and setUI does not run.
            inviteList = intent.getSerializableExtra("invitationDetails") as MobileDashboard
            setUI()

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Keeps segmentsList and each brokerage layout in step with the checkboxes. Adds are not
     * deduplicated and each remove deletes a single occurrence, so a label's count follows the
     * check/uncheck history. equityCheckbox is registered but has no case here, so its changes
     * leave the list as it is. The mutual fund box has no brokerage layout and only updates the
     * list.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (button.id) {
            R.id.equityDerCheckbox -> {
                if(isChecked){
                    findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.equity_derivative))
                } else {
                    findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.GONE
                    segmentsList.remove(getString(R.string.equity_derivative))
                }
            }
            R.id.currCheckbox -> {
                if(isChecked){
                    findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.currency))
                } else {
                    findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.GONE
                    segmentsList.remove(getString(R.string.currency))
                }
            }
            R.id.commCheckbox -> {
                if(isChecked){
                    findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.commodity))
                } else {
                    findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.GONE
                    segmentsList.remove(getString(R.string.commodity))
                }
            }
            R.id.mfCheckbox -> {
                if(isChecked){
                    segmentsList.add(getString(R.string.mutual_fund))
                } else {
                    segmentsList.remove(getString(R.string.mutual_fund))
                }
            }
        }
    }

    /**
     * The fraction and state are ignored. Any expansion change on any registered section makes the
     * six derivative, currency and commodity sections visible; the equity delivery and intraday
     * sections are not touched.
     */
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        try {
            findViewById<ExpandableLayout>(R.id.equityFutureLayout).visibility=View.VISIBLE
            findViewById<ExpandableLayout>(R.id.equityOptLayout).visibility=View.VISIBLE
            findViewById<ExpandableLayout>(R.id.currFutLayout).visibility=View.VISIBLE
            findViewById<ExpandableLayout>(R.id.currOptLayout).visibility=View.VISIBLE
            findViewById<ExpandableLayout>(R.id.commFutLayout).visibility=View.VISIBLE
            findViewById<ExpandableLayout>(R.id.commOptLayout).visibility=View.VISIBLE
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Click handler that receives the clicked View and branches on its ID. Each section button
     * toggles its expandable layout, which in turn triggers onExpansionUpdate. The save button
     * only runs isValid and the email check; the submission itself happens in that check's
     * response.
     */
    fun clickLDTrad(view: View) {
        try {
            when (view.id) {
                R.id.commCat -> {
                    AppStatusManage.intentBundle(comCatStatus, this, selectedValue, 0)
                }
                R.id.commFutBtn -> {
                    findViewById<ExpandableLayout>(R.id.commFutLayout).toggle()
                }
                R.id.commOptionBtn -> {
                    findViewById<ExpandableLayout>(R.id.commOptLayout).toggle()
                }
                R.id.currFutureBtn -> {
                    findViewById<ExpandableLayout>(R.id.currFutLayout).toggle()
                }
                R.id.currOptionBtn1 -> {
                    findViewById<ExpandableLayout>(R.id.currOptLayout).toggle()
                }
                R.id.equityDelBtn -> {
                    findViewById<ExpandableLayout>(R.id.equityDelLayout).toggle()
                }
                R.id.equityFutBtn -> {
                    findViewById<ExpandableLayout>(R.id.equityFutureLayout).toggle()
                }
                R.id.equityIntraBtn -> {
                    findViewById<ExpandableLayout>(R.id.equityIntraLayout).toggle()
                }
                R.id.equityOptBtn -> {
                    findViewById<ExpandableLayout>(R.id.equityOptLayout).toggle()
                }

                R.id.saveLDTrade -> {
                    try {
                        if (isValid()) {
                            // Starts the chain EMAIL_BACK, then TRAD_SUBMIT when the error code is
                            // zero. The EMAIL_BACK branch does not read the three trailing string
                            // arguments.
                            sendRequest(RequestCode.EMAIL_BACK, null, null,"","","")
                        } else {
                            return
                        }
                    } catch (e: Exception) {
                        Common.printEr(e)
                    }
                }



                R.id.tvContractNote -> {
                    Alerts.alert(this, getString(R.string.contract_tooltip))
                }
                R.id.tvTradingType -> {
                    Alerts.alert(this, getString(R.string.trading_tooltip))
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Request codes come in pairs. 812 and 810 are picker results; each restarts the crop screen
     * with 813 or 811, and the crop result is then compressed and passed on for upload. 825 is a
     * picked PDF.
     */
    override fun onActivityResult(request: Int, result: Int, data: Intent?) {
        super.onActivityResult(request, result, data)
        when (request) {
            // POA image picked, crop it next
            812 -> {
                try {
                    // The result code is not checked at this step; it is passed to
                    // ImagePicker.getImageFromResultUri together with the data.
                    CropImage.activity(ImagePicker.getImageFromResultUri(this, result, data)).start(this, 813)
                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }
            813 -> {
                try {
                    // The crop result is read before the result code is checked, and only
                    // RESULT_OK leads to an upload. The compressed bytes are forced non-null, so a
                    // null from compressImage throws into the inner catch and nothing is sent. The
                    // POA_UPLOAD parameters get password "" and type "IMAGE".
                    val img = CropImage.getActivityResult(data)
                    if (result == Activity.RESULT_OK) {
                        try {
                            sendRequest(RequestCode.POA_UPLOAD, ImagePicker.compressImage(img.uri.path)!!, null,null,"","IMAGE")
                        } catch (e1: java.lang.Exception) {
                            e1.printStackTrace()
                        }
                    }
                } catch (e: java.lang.Exception) {
                    Common.printEr(e)
                }
            }
            // income image picked, crop it next
            810 -> {
                try {
                    CropImage.activity(ImagePicker.getImageFromResultUri(this, result, data)).start(this, 811)
                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }
            811 -> {
                try {
                    // Same crop-and-compress path as 813, but passed on with the INCOM_UPLOAD
                    // code.
                    val img = CropImage.getActivityResult(data)
                    if (result == Activity.RESULT_OK) {
                        try {
                            sendRequest(RequestCode.INCOM_UPLOAD, ImagePicker.compressImage(img.uri.path)!!, null,null,"","IMAGE")
                        } catch (e1: java.lang.Exception) {
                            e1.printStackTrace()
                        }
                    }
                } catch (e: java.lang.Exception) {
                    Common.printEr(e)
                }
            }
            825 -> {
                try {
                    // data is forced non-null, so a cancelled pick throws into the catch. A null
                    // result from ImageHandle.isFileValid sends nothing; otherwise its value is
                    // passed on as the upload bytes.
                    val selectedPDF = data!!.data
                    val fileModel = ImageHandle.isFileValid(selectedPDF, this)
                    if (fileModel != null) {
                        sendRequest(RequestCode.INCOM_PDF_UPLOAD, fileModel, "",null,"","PDF")
                    }
                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing a single alert. For
     * example, an empty email with the commodity box ticked and commFutBrok empty shows only the
     * email message. A segment's Brok fields are checked only when that segment's checkbox is
     * ticked.
     */
    fun isValid(): Boolean {
        if(findViewById<EditText>(R.id.inviteeMobileNo).text.toString().isEmpty()){
            Alerts.alert(this,"Please Enter Mobile No")
            return false
        }
        if(findViewById<EditText>(R.id.inviteeEmail).text.toString().isEmpty()){
            Alerts.alert(this,"Please enter email address")
            return false
        }
        // This passes whenever the selected item does not equal the string "SELECT".
        if (findViewById<Spinner>(R.id.spnBranch1).selectedItem.equals("SELECT")) {
            Alerts.alert(this, getString(R.string.group1_err))
            return false
        }
        if (findViewById<CheckBox>(R.id.equityCheckbox).isChecked) {
            if (eqDelBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.equityDeliveryErLD))
                return false
            }
            if (eqIntraBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.equityIntraErLD))
                return false
            }
        }
        if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked) {
            if (eqFutBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.equityFutureErLD))
                return false
            }
            if (eqOptBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.equityOptionErLD))
                return false
            }
        }
        if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {
            if (commFutBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.commFutureErLD))
                return false
            }
            if (commOptBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.commOptionErLD))
                return false
            }
        }
        if (findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
            if (currFutBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.currFutureErLD))
                return false
            }
            if (currOptBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.currOptionErLD))
                return false
            }
        }
        // With equity cash seeded in initV and no handler removing it, the list can be empty here
        // only after TRAD_SUBMIT has rebuilt it with every checkbox unticked.
        if (segmentsList.size == 0) {
            Alerts.alert(this, getString(R.string.select_segment_err))
            return false
        }
        return true
    }

    /**
     * Builds the parameter map for one request code and passes it, with the endpoint path, to
     * apiCall. img, segment, brokID, password and type are read only by the branches that need
     * them, and those branches force them non-null. A code with no branch does nothing, and any
     * exception ends the call silently with no request sent.
     */
    fun sendRequest(requestCode: Int, img: ByteArray?,segment: String?, brokID: String?,password: String?, type: String?) {
        try {
            when (requestCode) {
                RequestCode.TRAD_VIEW -> {
                    val param = HashMap<String, String>()
                    param["UserId"] = pref!!.userID
                    param["PanNo"] = panModel!!.panNo
                    param["RegId"] = panModel!!.regID!!
                    apiCall(requestCode, param, null, "","","/TradingDetails/ViewTradingDetails",null)
                }
                RequestCode.BRANCH -> {
                    val param = HashMap<String, String>()
                    param["UserId"] = pref!!.userID
                    apiCall(requestCode, param,null, "","","/Administration/GetBranchForSL",null)
                }
                RequestCode.POA_UPLOAD -> {
                    val param = HashMap<String, String>()
                    param["UserId"] = pref!!.userID
                    // Every POA upload sends the same fixed MOBRequestID.
                    param["MOBRequestID"] = "23223"
                    param["Type"] = type!!
                    param["Password"] = password!!
                    apiCall(requestCode, param, img, getString(R.string.poa_caption), getString(R.string.poa_caption),"/MultiPartImageUpload/MediaUpload",null)
                }

                RequestCode.BRANCH -> {
                    val param = HashMap<String, String>()
                    param["UserId"] = pref!!.userID
                    apiCall(requestCode, param,null, "","","/Administration/GetBranchForSL",null)
                }

                // The search and paging fields are sent empty. segment is used both as the Type
                // parameter and as apiCall's last argument, which is handed to the LD_BROK_RATE
                // response handler.
                RequestCode.LD_BROK_RATE -> {
                    val param = HashMap<String, String>()
                    param["UserId"] = pref!!.userID
                    param["BrokerageId"] =brokID!!
                    param["Type"] = segment!!
                    param["SessionId"] = pref!!.sessionID
                    param["SearchOption"] = ""
                    param["PageNo"] = ""
                    param["RowsPerPage"] = ""
                    apiCall(requestCode, param,null, "","","/BrokeragePlan/GetLDBrokerageByRMUserIDAndType",segment)
                }
                RequestCode.LD_BROK_PLAN -> {
                    val param = HashMap<String, String>()
                    param["UserId"] = pref!!.userID
                    apiCall(requestCode, param, null, "","","/BrokeragePlan/GetLDBrokeragePlanNameOnRMUserID",null)
                }
                RequestCode.RUNNING_ACC -> {
                    var crop = HashMap<String, String>()
                    crop["UserId"] = pref!!.userID
                    apiCall(requestCode, crop,null, "","","/DropDownManagement/RunningAccountAuthorization",null)
                }
                RequestCode.DP_SCHEME -> {
                    val param = HashMap<String, String>()
                    param["IsSchemeExternal"] = "$isExDP"
                    param["UserId"] = pref!!.userID
                    apiCall(requestCode, param, null, "","","/DropDownManagement/DPSchemeName", "")
                }
                RequestCode.DEMAT_VIEW -> {
                    val param = HashMap<String, String>()
                    param["UserId"] = pref!!.userID
                    param["PanNo"] = panModel!!.panNo
                    param["RegId"] = panModel!!.regID!!
                    apiCall(requestCode, param, null, "","","/DPDetails/ViewDPDetails", "")
                }
                // Sent on every save; its response decides whether TRAD_SUBMIT runs. Only the
                // email text is sent, with DeviceType "1".
                RequestCode.EMAIL_BACK->{
                    val param = HashMap<String, String>()
                    param["DeviceType"] = "1"
                    param["EmailAddress"] = findViewById<EditText>(R.id.inviteeEmail).text.toString()
                    apiCall(requestCode, param, null,"","","/OTPManagement/ValidateEmailAlreadyExist","")
                }
                RequestCode.MOBILE_BACK -> {
                    val param = HashMap<String, String>()
                    param["DeviceType"] = "1"
                    param["PhoneNumber"] = findViewById<EditText>(R.id.inviteeMobileNo).text.toString()
                    apiCall(requestCode, param, null,"","","/OTPManagement/ValidateMobileAlreadyExist","")
                }
                // Repeats the mobile and email checks and adds a depository check, because this
                // branch is reached from the duplicate-check responses rather than from isValid.
                // inviteList.id is read here, so the invitation extra must already be loaded.
                RequestCode.TRAD_SUBMIT -> {
                    if (findViewById<EditText>(R.id.inviteeMobileNo).text.toString().isEmpty()) {
                        Alerts.alert(this, "Enter Mobile Number")
                        return
                    } else if (findViewById<EditText>(R.id.inviteeEmail).text.toString().isEmpty()) {
                        Alerts.alert(this, "Enter Email Address")
                        return
                    } else if (findViewById<Spinner>(R.id.spnDPName).selectedItem.equals("SELECT")) {
                        Alerts.alert(this, "Select Depository Name")
                        return
                    } else {
                        val param = HashMap<String, String>()
                        param["id"] = "${inviteList.id}"
                        param["Flag"] = "2"
                        param["UserId"] = pref!!.userID
                        param["MobileNo"] = findViewById<EditText>(R.id.inviteeMobileNo).text.toString()
                        param["EmailAddress"] = findViewById<EditText>(R.id.inviteeEmail).text.toString()
                        param["LinkType"] = "1"
                        param["BranchName1"] = branch
                        param["BranchName2"] = branch2
                        param["EquityCashIntradayPlanName"] = ""
                        param["EquityCashDeliveryPlanName"] = ""
                        param["EquityFNOFuturePlanName"] = ""
                        param["EquityFNOOptionPlanName"] = ""
                        param["CurrencyFuturePlanName"] = ""
                        param["CurrencyOptionPlanName"] = ""
                        param["CommodityFuturePlanName"] = ""
                        param["CommodityOptionPlanName"] = ""
                        param["IsDpAccountNew"] = "Y"
                        param["IsDpExternal"] = "0"
                        param["Depositoryname"] = findViewById<Spinner>(R.id.spnDPName).selectedItem.toString()
                        // segmentsList is cleared and rebuilt from the checkboxes, so the value
                        // sent matches the screen whatever add/remove history came before. For
                        // example, with equity and mutual fund ticked the list becomes [equity
                        // cash, mutual fund] before Common.formatAr formats it.
                        segmentsList.clear()
                        if (findViewById<CheckBox>(R.id.equityCheckbox).isChecked) {
                            segmentsList.add(getString(R.string.equity_cash))
                            param["EquityCashIntradayPlanName"] = eqIntraPlan
                            param["EquityCashIntradayPlan"] = eqIntraBrok
                            param["EquityCashDeliveryPlanName"] = eqDelPlan
                            param["EquityCashDeliveryPlan"] = eqDelBrok
                        } else {
                            segmentsList.remove(getString(R.string.equity_cash))
                            // Unticked segments send blank values exactly as written: a single
                            // space for some keys and an empty string for others.
                            param["EquityCashIntradayPlanName"] = " "
                            param["EquityCashIntradayPlan"] = ""
                            param["EquityCashDeliveryPlanName"] = " "
                            param["EquityCashDeliveryPlan"] = ""
                        }
                        if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked) {
                            segmentsList.add(getString(R.string.equity_derivative))
                            param["EquityFNOFuturePlanName"] = eqFutPlan
                            param["EquityFNOFuturePlan"] = eqFutBrok
                            param["EquityFNOOptionPlanName"] = eqOptPlan
                            param["EquityFNOOptionPlan"] = eqOptBrok
                        } else {
                            segmentsList.remove(getString(R.string.equity_derivative))
                            param["EquityFNOFuturePlanName"] = " "
                            param["EquityFNOFuturePlan"] = " "
                            param["EquityFNOOptionPlanName"] = " "
                            param["EquityFNOOptionPlan"] = ""
                        }
                        if (findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
                            segmentsList.add(getString(R.string.currency))
                            param["CurrencyFuturePlanName"] = currFutPlan
                            param["CurrencyFuturePlan"] = currFutBrok
                            param["CurrencyOptionPlanName"] = currOptPlan
                            param["CurrencyOptionPlan"] = currOptBrok
                        } else {
                            segmentsList.remove(getString(R.string.currency))
                            param["CurrencyFuturePlanName"] = ""
                            param["CurrencyFuturePlan"] = ""
                            param["CurrencyOptionPlanName"] = ""
                            param["CurrencyOptionPlan"] = ""
                        }
                        if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {
                            segmentsList.add(getString(R.string.commodity))
                            param["CommodityFuturePlanName"] = commFutPlan
                            param["CommodityFuturePlan"] = commFutBrok
                            param["CommodityOptionPlanName"] = commOptPlan
                            param["CommodityOptionPlan"] = commOptBrok
                        } else {
                            segmentsList.remove(getString(R.string.commodity))
                            param["CommodityFuturePlanName"] = ""
                            param["CommodityFuturePlan"] = ""
                            param["CommodityOptionPlanName"] = ""
                            param["CommodityOptionPlan"] = ""
                        }
                        if (findViewById<CheckBox>(R.id.mfCheckbox).isChecked) {
                            segmentsList.add(getString(R.string.mutual_fund))
                        } else {
                            segmentsList.remove(getString(R.string.mutual_fund))
                        }
                        param["SegmentsPreferred"] = Common.formatAr(segmentsList)
                        param["TokenId"] = Auth.callToken(this)
                        param["DPScheme"] = accSchemeID
                        // RMCode falls back to the user ID when the stored employee ID is the
                        // empty string.
                        param["RMCode"] = if (pref!!.empId == "") {
                            pref!!.userID
                        } else {
                            pref!!.empId
                        }
                        // Empty amount fields are sent as "0.0"; any other text is sent exactly as
                        // typed, without parsing.
                        if (findViewById<EditText>(R.id.amountForEquity).text.toString().isEmpty()) {
                            param["AmountForEquity"] = "0.0"
                        } else {
                            param["AmountForEquity"] = findViewById<EditText>(R.id.amountForEquity).text.toString()
                        }
                        if (findViewById<EditText>(R.id.amountForCommodity).text.toString().isEmpty()) {
                            param["AmountForCommodity"] = "0.0"
                        } else {
                            param["AmountForCommodity"] = findViewById<EditText>(R.id.amountForCommodity).text.toString()
                        }
                        apiCall(requestCode, param,null, "","","/TradingDetails/InsertinviteRMCodeSL","")
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Creates a new APIController over ServiceVolley on each call and dispatches by request code.
     * Data loads pass a token flag resource, a progress message and a callback. Uploads pass the
     * bytes, name and type instead.
     */
    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?,imgName: String, imgType:String,path:String,segment: String?) {
        try {
            val controller = APIController(ServiceVolley())
            when(request){
                RequestCode.BRANCH -> {
                    // The response is forced non-null and cast to BranchModel. The branch spinner
                    // gets its adapter first and its selection listener after.
                    controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path,params) { response ->
                        branchModel = Common.getObject(response!!, BranchModel::class.java) as BranchModel
                        branchAdapter = BranchAdapter(this, branchModel.branch)
                        findViewById<Spinner>(R.id.spnBranch1).adapter = branchAdapter
                        findViewById<Spinner>(R.id.spnBranch1).onItemSelectedListener = LDInviteUpdateActivityApiCallClosure1x1(this)
                    }
                }
                // TRAD_VIEW, DEMAT_VIEW, LD_BROK_RATE and TRAD_SUBMIT responses are handled by
                // closure objects that receive this activity, and some also receive the request
                // code or segment.
                RequestCode.TRAD_VIEW -> {
                    controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params, LDInviteUpdateActivityApiCallClosure2(request,this))
                }
                RequestCode.BRANCH -> {
                    controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path,params) { response ->
                        branchModel = Common.getObject(response!!, BranchModel::class.java) as BranchModel
                        branchAdapter = BranchAdapter(this, branchModel.branch)
                    }
                }
                // A single adapter instance feeds all eight brokerage spinners, so they all show
                // the same plan list. An empty list shows the no-brokerage alert and leaves the
                // spinners without an adapter or listeners; setUI's plan loop then selects
                // nothing.
                RequestCode.LD_BROK_PLAN -> {
                    controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path,params) { response ->
                        brokModel = Common.getObject(response!!, LDBrokModel::class.java) as LDBrokModel
                        brokAdapter = BrokAdapter(this, android.R.layout.simple_spinner_dropdown_item, brokModel.brokerageName!!)
                        when {
                            brokModel.brokerageName!!.isEmpty() -> {
                                Alerts.alert(this, getString(R.string.no_brokerage_mapped))
                            }
                            else -> {
                                findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan).adapter = brokAdapter
                                findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan).adapter = brokAdapter
                                findViewById<SearchableSpinner>(R.id.spnEqFutBrokPlan).adapter = brokAdapter
                                findViewById<SearchableSpinner>(R.id.spnEqOptBrokPlan).adapter = brokAdapter
                                findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan).adapter = brokAdapter
                                findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan).adapter = brokAdapter
                                findViewById<SearchableSpinner>(R.id.spnCurrFutBrokPlan).adapter = brokAdapter
                                findViewById<SearchableSpinner>(R.id.spnCurrOptBrokPlan).adapter = brokAdapter

                                findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan).onItemSelectedListener = LDInviteUpdateActivityApiCallClosure4x1(this)
                                findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan).onItemSelectedListener = LDInviteUpdateActivityApiCallClosure4x2(this)
                                findViewById<SearchableSpinner>(R.id.spnEqFutBrokPlan).onItemSelectedListener = LDInviteUpdateActivityApiCallClosure4x3(this)
                                findViewById<SearchableSpinner>(R.id.spnEqOptBrokPlan).onItemSelectedListener = LDInviteUpdateActivityApiCallClosure4x4(this)
                                findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan).onItemSelectedListener = LDInviteUpdateActivityApiCallClosure4x5(this)
                                findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan).onItemSelectedListener = LDInviteUpdateActivityApiCallClosure4x6(this)
                                findViewById<SearchableSpinner>(R.id.spnCurrFutBrokPlan).onItemSelectedListener = LDInviteUpdateActivityApiCallClosure4x7(this)
                                findViewById<SearchableSpinner>(R.id.spnCurrOptBrokPlan).onItemSelectedListener = LDInviteUpdateActivityApiCallClosure4x8(this)
                            }
                        }
                    }
                }
                RequestCode.LD_BROK_RATE -> {
                    controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path,params, LDInviteUpdateActivityApiCallClosure5(segment, this))
                }
                // Uses token_no rather than token_yes. runAdapter is built from the response but
                // not attached to any view in the shown methods.
                RequestCode.RUNNING_ACC -> {
                    controller.post(this, resources.getInteger(R.integer.token_no), getString(R.string.loading), request, path,params) { response ->
                        runnAuthModel = Common.getObject(response!!, RunningModel::class.java) as RunningModel
                        runAdapter = RunnAdapter(this, runnAuthModel.runAcc)
                    }
                }
                // Uploads take no token flag or progress message, and each hands its response to a
                // shared closure object.
                RequestCode.INCOM_PDF_UPLOAD -> {
                    controller.upload(this, img!!, imgName, imgType,request, path,params, LDInviteUpdateActivityApiCallClosure7)
                }
                // If accSchemeID already holds an ID, the first matching scheme is selected
                // without animation; with no match the selection is left as it is. Otherwise the
                // first scheme is selected and its ID and name are stored. For example, an empty
                // accSchemeID with schemes [A, B] selects index 0 and stores A's ID and name. An
                // empty list makes dPSch[0] throw. The selection listener is attached only after
                // this initial selection.
                RequestCode.DP_SCHEME -> {
                    controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path,params) { response ->
                        schModel = Common.getObject(response!!, DPSchModel::class.java) as DPSchModel
                        schemeAdapter = DPSchemeAdapter(this, schModel.dPSch)
                        findViewById<Spinner>(R.id.spnAccScheme).adapter = schemeAdapter
                        if (accSchemeID.isNotEmpty()) {
                            for (i in schModel.dPSch.indices) {
                                if (schModel.dPSch[i].id == accSchemeID) {
                                    findViewById<Spinner>(R.id.spnAccScheme).setSelection(i, false)
                                    accSchemeID = schModel.dPSch[i].id
                                    break
                                }
                            }
                        } else {
                            findViewById<Spinner>(R.id.spnAccScheme).setSelection(0, false)
                            accSchemeID = schModel.dPSch[0].id
                            accSchemeName = schModel.dPSch[0].name
                        }
                        findViewById<Spinner>(R.id.spnAccScheme).onItemSelectedListener = LDInviteUpdateActivityApiCallClosure8x1(this)
                    }
                }
                RequestCode.DEMAT_VIEW -> {
                    controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path,params, LDInviteUpdateActivityApiCallClosure9(request, this))
                }
                RequestCode.INCOM_UPLOAD -> {
                    controller.upload(this, img!!, imgName, imgType,request, path,params, LDInviteUpdateActivityApiCallClosure10)
                }
                RequestCode.POA_UPLOAD -> {
                    controller.upload(this, img!!, imgName, imgType,request, path,params, LDInviteUpdateActivityApiCallClosure11)
                }

                // errorCode is compared with "000000".toInt(), which is 0. A zero code continues
                // to TRAD_SUBMIT; any other code shows the alert and stops the save.
                RequestCode.EMAIL_BACK -> {
                    controller.post(this, resources.getInteger(R.integer.token_no), getString(R.string.verifying), request, path,params) { response ->
                        val model = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
                        if (model.errorCode == "000000".toInt()) {
                            sendRequest(RequestCode.TRAD_SUBMIT,null,null,"","","")
                        } else {
                            Common.generalAlert(this, "Email ID used by another User.")
                        }
                    }
                }
                // Same pattern for the mobile number: a zero code continues to TRAD_SUBMIT, and
                // anything else stops with the alert.
                RequestCode.MOBILE_BACK -> {
                    controller.post(this, resources.getInteger(R.integer.token_no), getString(R.string.verifying), request, path,params) { response ->
                        val successModel = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
                        if (successModel.errorCode == "000000".toInt()) {
                            sendRequest(RequestCode.TRAD_SUBMIT,null,null,null,null,null)
                        } else {
                            Common.generalAlert(this, "Entered Mobile No is already exist. Please change the Mobile No for proceed.")
                        }
                    }
                }
                // Final submit, shown with the processing message.
                RequestCode.TRAD_SUBMIT -> {
                    controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.processing), request, path,params, LDInviteUpdateActivityApiCallClosure14(request, this))
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The update screen reuses the invitation layout; initV relabels its save button to UPDATE.
     */
    override fun getLayoutResourceId(): Int = R.layout.activity_l_d_invitation
}
