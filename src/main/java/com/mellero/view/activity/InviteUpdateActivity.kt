/*
 * Edits an existing invitation. The record arrives as a serialized MobileDashboard extra, and
 * initV asks for branches, running-account options, brokerage ranges, DP schemes and DP details,
 * whose callbacks in apiCall fill spinners and models. setUI copies the invitation into the form,
 * but it returns at once until brokModel, branchModel and schModel are all set, so it is called
 * from each of those arrivals and whichever comes last fills the screen. Listeners are attached
 * only after a successful brokerage-range response, and from then on the checkboxes add and remove
 * segment names in the shared segmentsList. Saving runs clickTrad's checks in a fixed order;
 * sendRequest then builds and posts the TRAD_SUBMIT parameters, and onPause hands the current form
 * to InvitaionProcess.saveData once brokerage data exists.
 */
package com.mellero.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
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
import com.mellero.controller.process.Brokerage
import com.mellero.controller.process.Brokerage.Companion.checkValidLotRange
import com.mellero.controller.process.Brokerage.Companion.checkValidMTFRange
import com.mellero.controller.process.InvitaionProcess
import com.mellero.controller.process.InvitaionSetProcess
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Auth
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts.alert
import com.mellero.controller.utility.AppStatusManage.Companion.intentBundle
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.Common.formatAr
import com.mellero.controller.utility.Common.getObject
import com.mellero.controller.utility.Common.printEr
import com.mellero.controller.utility.Common.toDouble
import com.mellero.controller.utility.Common.toInt
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.ImagePicker
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.BranchModel
import com.mellero.model.BrokerageModel
import com.mellero.model.DPSchModel
import com.mellero.model.ExDPModel
import com.mellero.model.MTFBrokModel
import com.mellero.model.MobileDashboard
import com.mellero.model.RunningModel
import com.mellero.model.SettingDataModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.model.pref_model.TradeDModel
import com.mellero.view.adapter.BranchAdapter
import com.mellero.view.adapter.BrokAdapter as BrokerAdapter
import com.mellero.view.adapter.DPSchemeAdapter
import com.mellero.view.adapter.RunnAdapter
import com.mellero.view.appcomp.AppComp
import com.mellero.view.dialog.DPViewDialog
import com.theartofdev.edmodo.cropper.CropImage

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Implements the expansion, checkbox and spinner listener interfaces itself, so listener()
 * registers this one object on every layout, box and spinner, and each callback below tells its
 * sources apart by view id.
 */
class InviteUpdateActivity : AppComp(), ExpandableLayout.OnExpansionUpdateListener,
    CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {
    /**
     * The invitation being edited, read from the invitationDetails extra; setUI reads it to fill
     * the form and TRAD_SUBMIT sends its id.
     */
    private lateinit var inviteList: MobileDashboard
    /**
     * Set to "modify" each time setUI fills the form.
     */
    var modifyType: String? = null
    /**
     * Branch list from the BRANCH response; its entries back spnBranch1 and are matched by
     * branchID against the invitation's branchName1.
     */
    lateinit var branchModel: BranchModel
    /**
     * Brokerage limits from the BROKE_RANGE response. clickTrad's range checks and every
     * InvitaionProcess built by getTrad read it, so nothing that calls getTrad can work before it
     * is set.
     */
    private lateinit var brokModel: BrokerageModel
    private lateinit var schemeAdapter: DPSchemeAdapter
    /**
     * DP schemes from the DP_SCHEME response, used by the spnAccScheme adapter and by setUI's
     * match on the invitation's dpScheme.
     */
    lateinit var schModel: DPSchModel
    private var runAdapter: RunnAdapter? = null
    private var isExDP = 0
    private var pref: LoginPref? = null
    private var panPref: PanPref? = null
    private var setPref: SettingPref? = null
    private var contract = 0
    private var trad = 0
    var poa = 0
    /**
     * Running-account options from the RUNNING_ACC response; runAdapter is built from them.
     */
    lateinit var runnAuthModel: RunningModel
    var comCatStatus = 0
    private lateinit var branchAdapter: BranchAdapter
    private var exDPModel: ExDPModel? = null
    private var brokAdapter: BrokerAdapter? = null
    var isDP = 0
    lateinit var dpImgList: ArrayList<ImgDataModel>
    private lateinit var incomeImgList: ArrayList<ImgDataModel>
    private lateinit var poaImgList: ArrayList<ImgDataModel>
    var dpVerify = 0
    var incomeVerify = 0
    var poaVerify = 0
    var documentType: String = ""
    var poaData: String = ""
    var contractData: String = ""
    var tradeData: String = ""
    private var isBankApproved = 0
    var setModel: ArrayList<SettingDataModel>? = null
    var isReview = 0
    var isReject = 0
    /**
     * Raised by the touch listener that listener() puts on spnDPName.
     */
    private var isSpinnerTouched = false
    private var isBSDA = 0
    private var isPDF = false
    /**
     * Starts as an empty array in initV and is handed to intentBundle when the commCat view is
     * clicked.
     */
    lateinit var selectedValue: Array<String>

    private var isDepos = 0
    private var modifyMobileNo: String? = null
    private var modifyEmailAdd: String? = null
    private var modifyId: String? = null

    /**
     * MTF limits and the isShow flag. clickTrad checks the MTF fields only when isShow is Y in any
     * case and the MTF box is ticked, and getTrad passes this same object to InvitaionProcess.
     */
    var mtfModel: MTFBrokModel = MTFBrokModel()

    /**
     * Shared by every instance of this activity. initV overwrites both from ObjPref on each
     * creation, and getTrad dereferences both with !!, so a null tradDetails makes every getTrad
     * call throw.
     */
    companion object {
        var objModel: TradeDModel? = null
        var objPref: ObjPref? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initV runs before inviteList is read from the intent, so nothing inside initV may touch
        // inviteList itself; setUI reads it later, from the request callbacks and from listener().
        initV()

        // A missing or differently typed extra makes this cast throw, and onCreate has no catch
        // around it.
        inviteList = intent.getSerializableExtra("invitationDetails") as MobileDashboard
    }

    /**
     * Copies the invitation into the form: email, amounts, branch, one box and brokerage block per
     * segment, depository name and DP scheme. Spinner entries are matched with case-sensitive
     * equals and the loops never break, so the last match wins and no match leaves the spinner
     * where it was. Once listener() has registered this activity, ticking or clearing boxes here
     * also runs onCheckedChanged.
     */
    private fun setUI() {
        // Three paths call setUI: the BRANCH callback, the DP_SCHEME callback, and listener()
        // after BROKE_RANGE. This guard makes every call before the last of the three models
        // arrives return at once, so the form is filled only when all the lists it matches against
        // are present.
        if (!::brokModel.isInitialized || !::branchModel.isInitialized || !::schModel.isInitialized) return
        this.modifyType = "modify"
        val inviteeMobileNo =
            findViewById<TextView>(R.id.inviteeMobileNo)
        // The mobile number is shown but cannot be edited; clickTrad still checks that it is not
        // empty, and TRAD_SUBMIT sends it.
        inviteeMobileNo.isEnabled = false
        inviteeMobileNo.text = inviteList.mobileNo
        findViewById<EditText>(R.id.inviteeEmail).setText(inviteList.emailAddress)
        findViewById<EditText>(R.id.amountForEquity).setText(inviteList.amountForEquity)
        findViewById<EditText>(R.id.amountForCommodity).setText(inviteList.amountForCommodity)

        // Positions follow branchModel.branch, the list BranchAdapter was built from. Example: if
        // branch[3].branchID equals branchName1, spnBranch1 moves to position 3.
        for (i in branchModel.branch.indices) {
            if (branchModel.branch[i].branchID.equals(inviteList.branchName1)) {
                findViewById<Spinner>(R.id.spnBranch1).setSelection(i)
            }
        }

        // segmentsPreferred is split by DataHandle.getIDs, and any entry equal to the mutual_fund
        // string, ignoring case, ticks the mutual-fund box. Nothing in this loop clears the box.
        val localSegmentsList = DataHandle.getIDs(inviteList.segmentsPreferred.toString())
        for (i in localSegmentsList.indices) {
            if (localSegmentsList[i].equals(getString(R.string.mutual_fund), ignoreCase = true))
                findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
        }

        // Equity cash Delivery
        if (inviteList.equityCashDeliveryPlan == "") {
            // An empty equity cash delivery plan hides the equity cash brokerage block, removes
            // the name that initV seeded into segmentsList and clears the box. Only the delivery
            // plan is tested here, not the intraday one.
            findViewById<LinearLayout>(R.id.nonLDBrokLayout).visibility = View.GONE
            segmentsList.remove(getString(R.string.equity_cash))
            findViewById<CheckBox>(R.id.equityCheckbox).isChecked = false
        } else {
            findViewById<LinearLayout>(R.id.nonLDBrokLayout).visibility = View.VISIBLE
            findViewById<CheckBox>(R.id.equityCheckbox).isChecked = true

            // equity cash delivery spinner
            var purposeArray = resources.getStringArray(R.array.non_option_brok_type)
            // Both equity cash spinners are matched against the non_option_brok_type array. The
            // derivative, commodity and currency spinners below use option_brok_type instead.
            for (i in purposeArray.indices) {
                if (purposeArray[i].equals(inviteList.equityCashDeliveryType)) {
                    findViewById<Spinner>(R.id.spnEqDelBrokType).setSelection(i)
                }
            }

            // equity cash intraday spinner
            purposeArray = resources.getStringArray(R.array.non_option_brok_type)
            // Example: if the intraday type equals the second entry of the array,
            // spnEqIntraBrokType moves to position 1.
            for (i in purposeArray.indices) {
                if (purposeArray[i].equals(inviteList.equityCashIntradayType)) {
                    findViewById<Spinner>(R.id.spnEqIntraBrokType).setSelection(i)
                }
            }

            // The plans are written as plain text; their ranges are checked only later, in
            // clickTrad.
            findViewById<EditText>(R.id.brokEqDeliveryCash).setText(inviteList.equityCashDeliveryPlan)
            findViewById<EditText>(R.id.brokEqIntra).setText(inviteList.equityCashIntradayPlan)
        }

        // Equity derivative
        if (inviteList.equityFNOFuturePlan == "") {
            // Equity derivatives follow the same pattern, keyed on an empty futures plan. The
            // options plan and both types are filled only in the else branch.
            findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.GONE
            segmentsList.remove(getString(R.string.equity_derivative))
            findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = false

        } else {
            findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.VISIBLE
            findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = true

            // equity future spinner
            var purposeArray = resources.getStringArray(R.array.option_brok_type)
            for (i in purposeArray.indices) {
                if (purposeArray[i].equals(inviteList.equityFNOFutureType)) {
                    findViewById<Spinner>(R.id.spnEqFutureBrokType).setSelection(i)
                }
            }

            // equity option spinner
            purposeArray = resources.getStringArray(R.array.option_brok_type)
            for (i in purposeArray.indices) {
                if (purposeArray[i].equals(inviteList.equityFNOOptionType)) {
                    findViewById<Spinner>(R.id.spnEqOptionBrokType).setSelection(i)
                }
            }

            findViewById<EditText>(R.id.brokEqFutureCash).setText(inviteList.equityFNOFuturePlan)
            findViewById<EditText>(R.id.brokEqOption).setText(inviteList.equityFNOOptionPlan)

        }

        // Commodity
        if (inviteList.commodityFuturePlan == "") {
            // Commodity follows the same pattern, keyed on an empty commodity futures plan.
            findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.GONE
            segmentsList.remove(getString(R.string.commodity))
            findViewById<CheckBox>(R.id.commCheckbox).isChecked = false

        } else {
            findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.VISIBLE
            findViewById<CheckBox>(R.id.commCheckbox).isChecked = true

            // comm future spinner
            var purposeArray = resources.getStringArray(R.array.option_brok_type)
            for (i in purposeArray.indices) {
                if (purposeArray[i].equals(inviteList.commodityFutureType)) {
                    findViewById<Spinner>(R.id.spnCommFutureBrokType).setSelection(i)
                }
            }

            // comm option spinner
            purposeArray = resources.getStringArray(R.array.option_brok_type)
            for (i in purposeArray.indices) {
                if (purposeArray[i].equals(inviteList.commodityOptionType)) {
                    findViewById<Spinner>(R.id.spnCommOptionBrokType).setSelection(i)
                }
            }

            findViewById<EditText>(R.id.brokCommFuture).setText(inviteList.commodityFuturePlan)
            findViewById<EditText>(R.id.brokCommOption).setText(inviteList.commodityOptionPlan)
        }

        // Currency
        if (inviteList.currencyFuturePlan == "") {
            // Currency follows the same pattern, keyed on an empty currency futures plan.
            findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.GONE
            segmentsList.remove(getString(R.string.currency))
            findViewById<CheckBox>(R.id.currCheckbox).isChecked = false

        } else {
            findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.VISIBLE
            findViewById<CheckBox>(R.id.currCheckbox).isChecked = true

            // curr future spinner
            var purposeArray = resources.getStringArray(R.array.option_brok_type)
            for (i in purposeArray.indices) {
                if (purposeArray[i].equals(inviteList.currencyFutureType)) {
                    findViewById<Spinner>(R.id.spnCurrFutureBrokType).setSelection(i)
                }
            }

            // curr option spinner
            purposeArray = resources.getStringArray(R.array.option_brok_type)
            for (i in purposeArray.indices) {
                if (purposeArray[i].equals(inviteList.currencyOptionType)) {
                    findViewById<Spinner>(R.id.spnCurrOptionBrokType).setSelection(i)
                }
            }

            findViewById<EditText>(R.id.brokCurrFuture).setText(inviteList.currencyFuturePlan)
            findViewById<EditText>(R.id.brokCurrOption).setText(inviteList.currencyOptionPlan)
        }

        // Runs the mutual-fund match a second time, after the four segment blocks have set their
        // boxes. The outcome matches the first pass, because neither pass clears the box.
        val localSegmentsList1 = DataHandle.getIDs(inviteList.segmentsPreferred.toString())
        for (i in localSegmentsList1.indices) {
            if (localSegmentsList1[i].equals(getString(R.string.mutual_fund), ignoreCase = true))
                findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
        }

        // depository name spinner
        val purposeArray = resources.getStringArray(R.array.depository_name)
        // Selects spnNewDPName by matching depositoryname against the depository_name array.
        // TRAD_SUBMIT later sends the spinner's selected item as Depositoryname.
        for (i in purposeArray.indices) {
            if (purposeArray[i].equals(inviteList.depositoryname)) {
                findViewById<Spinner>(R.id.spnNewDPName).setSelection(i)
            }
        }

        // DP scheme spinner
        for (i in schModel.dpSch.indices) {
            // Matches the invitation's dpScheme against the ids in schModel.dpSch. The DP_SCHEME
            // callback has already set a default position and accSchemeID before any setUI call
            // can get past the guard.
            if (schModel.dpSch[i].id.equals(inviteList.dpScheme)) {
                findViewById<Spinner>(R.id.spnAccScheme).setSelection(i)
            }
        }

        // currency future spinner
        var purposeArray1 = resources.getStringArray(R.array.option_brok_type)
        // Sets the currency spinners and plan fields again, outside the currency block. They
        // therefore get the invitation's currency values even when its futures plan is empty and
        // the block is hidden.
        for (i in purposeArray1.indices) {
            if (purposeArray1[i].equals(inviteList.currencyFutureType)) {
                findViewById<Spinner>(R.id.spnCurrFutureBrokType).setSelection(i)
            }
        }

        // currency option spinner
        purposeArray1 = resources.getStringArray(R.array.option_brok_type)
        for (i in purposeArray1.indices) {
            if (purposeArray1[i].equals(inviteList.currencyOptionType)) {
                findViewById<Spinner>(R.id.spnCurrOptionBrokType).setSelection(i)
            }
        }

        findViewById<EditText>(R.id.brokCurrFuture).setText(inviteList.currencyFuturePlan)
        findViewById<EditText>(R.id.brokCurrOption).setText(inviteList.currencyOptionPlan)
    }

    /**
     * Prepares state in a fixed order: button label and action bar, a fresh segmentsList, the
     * preference wrappers and the models read from them, the image lists, and then the requests.
     * callAPI must come last, because the request builders read pref and panModel with !!. Any
     * exception is logged and the rest of the setup is skipped.
     */
    private fun initV() {
        try {
            // Relabels the save button; clickTrad still identifies it by R.id.saveTrade.
            findViewById<TextView>(R.id.saveTrade).text = "UPDATE"
            Common.actionBar(getString(R.string.invite_update), this)

            // segmentsList is lateinit. It must exist before setUI, onCheckedChanged or getTrad
            // use it.
            segmentsList = ArrayList<String>()
            pref = LoginPref(this)
            panPref = PanPref(this)
            objPref = ObjPref(this)
            setPref = SettingPref(this)
            setModel = setPref!!.setting
            panModel = panPref!!.panDetails
            objModel = objPref!!.tradDetails

            setModel = setPref!!.setting
            panModel = panPref!!.panDetails
            objModel = objPref!!.tradDetails

            incomeImgList = ArrayList<ImgDataModel>()
            poaImgList = ArrayList<ImgDataModel>()


            selectedValue = arrayOf()

            // isReview comes from an int extra keyed "1" and is 0 when the extra is absent.
            isReview = intent.getIntExtra("1", 0)

            // Seeds the list with equity cash before any response arrives. setUI removes it again
            // when the invitation has no delivery plan, and onCheckedChanged adds it back only if
            // it is missing.
            segmentsList.add(getString(R.string.equity_cash))
            callAPI()
        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * Starts the lookups back to back without waiting for any of them. They can complete in any
     * order, which is why setUI tests that its three models exist instead of relying on sequence.
     * Four-argument calls go to the public sendRequest overload, three-argument calls to the
     * private one.
     */
    private fun callAPI() {
        try {
            // BRANCH, RUNNING_ACC and BROKE_RANGE go through the public overload. A successful
            // BROKE_RANGE response later starts TRAD_VIEW and listener().
            sendRequest(RequestCode.BRANCH, null, null, null)
            sendRequest(RequestCode.RUNNING_ACC, null, null, null)
            sendRequest(RequestCode.BROKE_RANGE, null, null, null)
            sendRequest(RequestCode.EX_DEMAT, null, null)
            // The third argument becomes IsSchemeExternal, so this call sends "0".
            sendRequest(RequestCode.DP_SCHEME, null, 0)
            sendRequest(RequestCode.DEMAT_VIEW, null, null)
        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * Builds the parameter map for the DP-related request codes and passes it, with the endpoint
     * path, to apiCall. Codes not listed here fall through and nothing is sent. isExDP is read
     * only for DP_SCHEME, where a null would be sent as the text "null".
     */
    private fun sendRequest(requestCode: Int, img: ByteArray?, isExDP: Int?) {
        try {
            if (requestCode == RequestCode.EX_DEMAT) {
                val params: HashMap<String, String> = HashMap()
                params["UserId"] = pref!!.userID
                apiCall(
                    requestCode,
                    params,
                    null,
                    "",
                    "",
                    "/SystemManagement/ViewExternalDPBroker"
                )
            } else if (requestCode == RequestCode.DP_SCHEME) {
                val params: HashMap<String, String> = HashMap()
                params["IsSchemeExternal"] = isExDP.toString()
                params["UserId"] = pref!!.userID
                apiCall(
                    requestCode,
                    params,
                    null,
                    "",
                    "",
                    "/DropDownManagement/DPSchemeName"
                )
            } else if (requestCode == RequestCode.DEMAT_SUBMIT) {
                // PanNo and RegId come from the saved PAN details. A null panModel or regID throws
                // here, the catch below logs it, and no request goes out.
                val params: HashMap<String, String> = HashMap()
                params["UserId"] = pref!!.userID
                params["PanNo"] = panModel!!.panNo
                params["RegId"] = panModel!!.regID!!
                params["CreatedBy"] = pref!!.userID
                params["ModifiedBy"] = pref!!.userID
                apiCall(
                    requestCode,
                    params,
                    null,
                    "",
                    "",
                    "/DPDetails/InsertUpdateDPDetails"
                )
            } else if (requestCode == RequestCode.DEMAT_VIEW) {
                // Asks for saved DP details by user and PAN; apiCall passes the response to a
                // dedicated handler object together with the request code.
                val params: HashMap<String, String> = HashMap()
                params["UserId"] = pref!!.userID
                params["PanNo"] = panModel!!.panNo
                params["RegId"] = panModel!!.regID!!
                apiCall(
                    requestCode,
                    params,
                    null,
                    "",
                    "",
                    "/DPDetails/ViewDPDetails"
                )
            } else if (requestCode == RequestCode.DP_UPLOAD) {
                // The upload sends the given bytes and uses the dp_caption string as both name and
                // type; MOBRequestID, Type and Password are fixed values.
                val params: HashMap<String, String> = HashMap()
                params["UserId"] = pref!!.userID
                params["MOBRequestID"] = "23223"
                params["Type"] = "IMAGE"
                params["Password"] = ""
                apiCall(
                    requestCode,
                    params,
                    img,
                    getString(R.string.dp_caption),
                    getString(R.string.dp_caption),
                    "/MultiPartImageUpload/MediaUpload"
                )
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * Wires all listeners and then tries to fill the form. It runs only from the BROKE_RANGE
     * callback after a success, so checkbox, spinner and expansion events before that point get no
     * handler from this activity.
     */
    private fun listener() {
        try {
            // Nine expandable layouts report their expansion changes to onExpansionUpdate.
            findViewById<ExpandableLayout>(R.id.equityDelLayout)
                .setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityIntraLayout)
                .setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityFutureLayout)
                .setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityOptLayout)
                .setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.currFutLayout)
                .setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.currOptLayout)
                .setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.commFutLayout)
                .setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.commOptLayout)
                .setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.mtfLayout)
                .setOnExpansionUpdateListener(this)

            // Registered before the setUI call below, so the boxes that setUI ticks or clears also
            // update segmentsList through onCheckedChanged. A CompoundButton notifies only when
            // its state actually changes.
            findViewById<CheckBox>(R.id.equityCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.equityDerCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.commCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.currCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.mfCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.mtfCheckbox).setOnCheckedChangeListener(this)

            // spnDPName is registered as well, but onItemSelected has no case for its id.
            findViewById<Spinner>(R.id.spnEqDelBrokType).onItemSelectedListener = this
            findViewById<Spinner>(R.id.spnEqIntraBrokType).onItemSelectedListener = this
            findViewById<Spinner>(R.id.spnEqFutureBrokType).onItemSelectedListener = this
            findViewById<Spinner>(R.id.spnEqOptionBrokType).onItemSelectedListener = this
            findViewById<Spinner>(R.id.spnCommFutureBrokType).onItemSelectedListener = this
            findViewById<Spinner>(R.id.spnCommOptionBrokType).onItemSelectedListener = this
            findViewById<Spinner>(R.id.spnCurrFutureBrokType).onItemSelectedListener = this
            findViewById<Spinner>(R.id.spnCurrOptionBrokType).onItemSelectedListener = this
            findViewById<Spinner>(R.id.spnDPName).onItemSelectedListener = this

            // Returning false leaves the touch unconsumed, so the spinner still opens normally;
            // the lambda only records that it was touched.
            findViewById<Spinner>(R.id.spnDPName).setOnTouchListener { _, _ ->
                isSpinnerTouched = true
                false
            }

            if (inviteList != null) {
                // Fills the form now that brokModel is known; the guard inside still waits for the
                // branch and scheme lists.
                setUI()
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * Keeps segmentsList and the brokerage blocks in step with the segment boxes. Each case reads
     * its box through findViewById, which gives the same state as isChecked. Only equity cash
     * checks for an existing entry before adding; the other cases add unconditionally, and remove
     * drops the first matching entry each time.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (button.id) {
            // Equity cash changes only the list. Its block's visibility is set in setUI, not here.
            R.id.equityCheckbox -> {
                if (findViewById<CheckBox>(R.id.equityCheckbox).isChecked) {
                    if (!segmentsList.contains(getString(R.string.equity_cash)))
                        segmentsList.add(getString(R.string.equity_cash))
                } else {
                    segmentsList.remove(getString(R.string.equity_cash))
                }
            }
            // Example: ticking commodity shows commodityBrokLayout and appends the commodity
            // string; clearing it hides the block and removes the first matching entry.
            R.id.commCheckbox -> {
                if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {
                    findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility =
                        View.VISIBLE
                    segmentsList.add(getString(R.string.commodity))
                } else {
                    findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility =
                        View.GONE
                    segmentsList.remove(getString(R.string.commodity))
                }
            }
            R.id.currCheckbox -> {
                if (findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
                    findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility =
                        View.VISIBLE
                    segmentsList.add(getString(R.string.currency))
                } else {
                    findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility =
                        View.GONE
                    segmentsList.remove(getString(R.string.currency))
                }
            }
            R.id.equityDerCheckbox -> {
                if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked) {
                    findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility =
                        View.VISIBLE
                    segmentsList.add(getString(R.string.equity_derivative))
                    Log.d("Tag", "Visible")

                } else {
                    findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility =
                        View.GONE
                    segmentsList.remove(getString(R.string.equity_derivative))
                    Log.d("Tag", "inVisible")

                }
            }
            R.id.mfCheckbox -> {
                if (findViewById<CheckBox>(R.id.mfCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.mutual_fund))
                } else {

                    segmentsList.remove(getString(R.string.mutual_fund))
                }
            }
            // MTF shows or hides mtfBrokLayout. Its fields are checked in clickTrad only when
            // mtfModel.isShow is Y.
            R.id.mtfCheckbox -> {
                if (findViewById<CheckBox>(R.id.mtfCheckbox).isChecked) {
                    findViewById<LinearLayout>(R.id.mtfBrokLayout).visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.mtf))
                } else {
                    findViewById<LinearLayout>(R.id.mtfBrokLayout).visibility = View.GONE
                    segmentsList.remove(getString(R.string.mtf))
                }
            }
        }
    }

    /**
     * Ignores the fraction and the state. Any expansion update from any registered layout sets
     * seven of the nine layouts to VISIBLE and leaves the equity delivery and intraday layouts as
     * they are.
     */
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        try {
            findViewById<ExpandableLayout>(R.id.equityFutureLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.equityOptLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.currFutLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.currOptLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.commFutLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.commOptLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.mtfLayout).visibility = View.VISIBLE

        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * Click handler for the save button, the brokerage OK buttons, the section toggles, the
     * tooltips and the commCat view. Every id except saveTrade does its single action and returns.
     * saveTrade falls through to validation, where the first failing check alerts and returns;
     * only a pass through all of them sends TRAD_SUBMIT.
     */
    fun clickTrad(view: View) {
        try {
            // Built on every click, even for toggles. It reads brokModel, objModel and objPref, so
            // a click before the brokerage response arrives throws, and the catch at the end
            // absorbs it.
            val trads = getTrad()
            val isEquity: Boolean
            when (view.id) {
                R.id.saveTrade -> {

                    // The checks run mobile, then email, then branch; branch is the same field
                    // later sent as BranchName1.
                    if (findViewById<TextView>(R.id.inviteeMobileNo).text.toString().isEmpty()) {
                        alert(this, "Please Enter Mobile No")
                        return
                    }
                    if (findViewById<EditText>(R.id.inviteeEmail).text.toString().isEmpty()) {
                        alert(this, "Please enter email address")
                        return
                    }
                    if (branch.isEmpty()) {
                        alert(this, getString(R.string.branch_err))
                        return
                    }
                    // Keeps the equity cash box's state for the checks after the when; the other
                    // segments read their boxes directly.
                    isEquity =
                        if (findViewById<CheckBox>(R.id.equityCheckbox).isChecked) true else false
                }
                // Each OK button asks InvitaionProcess to check the range of the field tied to
                // that button id.
                R.id.btnOkbrokEqCashDelivery -> {
                    trads.checkRange(view.id)
                    return
                }
                R.id.btnOkbrokEqCash -> {
                    trads.checkRange(view.id)
                    return
                }
                R.id.btnOkbrokEqFuture -> {
                    trads.checkRange(view.id)
                    return
                }
                R.id.btnOkbrokEqOption -> {
                    trads.checkRange(view.id)
                    return
                }
                R.id.btnOkbrokCommFuture -> {
                    trads.checkRange(view.id)
                    return
                }
                R.id.btnOkbrokCommOption -> {
                    trads.checkRange(view.id)
                    return
                }
                R.id.btnOkbrokCurrFuture -> {
                    trads.checkRange(view.id)
                    return
                }
                R.id.btnOkbrokCurrOption -> {
                    trads.checkRange(view.id)
                    return
                }
                // Each toggle button opens or closes its expandable layout, whose updates then
                // reach onExpansionUpdate.
                R.id.equityDelBtn -> {
                    findViewById<ExpandableLayout>(R.id.equityDelLayout).toggle()
                    return
                }
                R.id.equityIntraBtn -> {
                    findViewById<ExpandableLayout>(R.id.equityIntraLayout).toggle()
                    return
                }
                R.id.equityFutBtn -> {
                    findViewById<ExpandableLayout>(R.id.equityFutureLayout).toggle()
                    return
                }
                R.id.equityOptBtn -> {
                    findViewById<ExpandableLayout>(R.id.equityOptLayout).toggle()
                    return
                }
                R.id.commFutBtn -> {
                    findViewById<ExpandableLayout>(R.id.commFutLayout).toggle()
                    return
                }
                R.id.commOptionBtn -> {
                    findViewById<ExpandableLayout>(R.id.commOptLayout).toggle()
                    return
                }
                R.id.currFutureBtn -> {
                    findViewById<ExpandableLayout>(R.id.currFutLayout).toggle()
                    return
                }
                R.id.currOptionBtn -> {
                    findViewById<ExpandableLayout>(R.id.currOptLayout).toggle()
                    return
                }
                R.id.mtfBtn -> {
                    findViewById<ExpandableLayout>(R.id.mtfLayout).toggle()
                    return
                }
                R.id.tvTradingType1 -> {
                    alert(this, getString(R.string.trading_tooltip))
                    return
                }
                R.id.tvContractNote1 -> {
                    alert(this, getString(R.string.contract_tooltip))
                    return
                }
                // Passes comCatStatus and selectedValue to intentBundle with a trailing 0.
                R.id.commCat -> {
                    intentBundle(comCatStatus, this, selectedValue, 0)
                    return
                }
                else -> return
            }

            // Equity cash needs both the delivery and the intraday plan; each must be non-empty
            // and then pass Brokerage.checkValidRange.
            if (isEquity) {
                if (findViewById<EditText>(R.id.brokEqDeliveryCash).text.isEmpty()) {
                    alert(this, getString(R.string.equityDeliveryEr))
                    return
                }


                val delivery = toDouble(findViewById<EditText>(R.id.brokEqDeliveryCash).text.toString())
                // checkValidRange gets the value, the fixed minimum and maximum, the percentage
                // minimum and maximum, and the layout, type spinner and field of that plan. A
                // false result stops the save, and clickTrad itself shows no alert.
                if (!Brokerage.checkValidRange(
                        delivery,
                        toDouble(brokModel.equicashDelFixMinVal),
                        toDouble(brokModel.equicashDelFixMaxVal),
                        toDouble(brokModel.equiCashDelPercMinVal),
                        toDouble(brokModel.equiCashDelPercMaxVal),
                        findViewById(R.id.equityDelLayout),
                        findViewById(R.id.spnEqDelBrokType),
                        findViewById(R.id.brokEqDeliveryCash),
                        this
                    )
                ) {
                    return
                }

                if (findViewById<EditText>(R.id.brokEqIntra).text.isEmpty()) {
                    alert(this, getString(R.string.equityIntraEr))
                    return
                }


                val intraday = toDouble(findViewById<EditText>(R.id.brokEqIntra).text.toString())
                if (!Brokerage.checkValidRange(
                        intraday,
                        toDouble(brokModel.equiCashIntradayFixMinVal),
                        toDouble(brokModel.equiCashIntradayFixMaxVal),
                        toDouble(brokModel.equiCashIntradayPercMinVal),
                        toDouble(brokModel.equiCashIntradayPercMaxVal),
                        findViewById(R.id.equityIntraLayout),
                        findViewById(R.id.spnEqIntraBrokType),
                        findViewById(R.id.brokEqIntra),
                        this
                    )
                ) {
                    return
                }
            }
            // Derivatives, commodity and currency use checkValidLotRange, which also takes a
            // per-lot minimum and maximum as integers from brokModel.
            if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked) {
                if (findViewById<EditText>(R.id.brokEqFutureCash).text.isEmpty()) {
                    alert(this, getString(R.string.equityFutureEr))
                    return
                }

                val future = toDouble(findViewById<EditText>(R.id.brokEqFutureCash).text.toString())
                if (!checkValidLotRange(
                        future,
                        toDouble(brokModel.equiFutureFixMinVal),
                        toDouble(brokModel.equiFutureFixMaxVal),
                        toDouble(brokModel.equiFuturePercMinVal),
                        toDouble(brokModel.equiFuturePercMaxVal),
                        toInt(brokModel.equiOptionPerLotMinVal),
                        toInt(brokModel.equiOptionPerLotMaxVal),
                        findViewById(R.id.equityFutureLayout),
                        findViewById(R.id.spnEqFutureBrokType),
                        findViewById(R.id.brokEqFutureCash),
                        this
                    )
                ) {
                    return
                }

                if (findViewById<EditText>(R.id.brokEqOption).text.isEmpty()) {
                    alert(this, getString(R.string.equityOptionEr))
                    return
                }

                val option = toDouble(findViewById<EditText>(R.id.brokEqOption).text.toString())
                if (!checkValidLotRange(
                        option,
                        toDouble(brokModel.equiOptionFixMinVal),
                        toDouble(brokModel.equiOptionFixMaxVal),
                        toDouble(brokModel.equiOptionPercMinVal),
                        toDouble(brokModel.equiOptionPercMaxVal),
                        toInt(brokModel.equiOptionPerLotMinVal),
                        toInt(brokModel.equiOptionPerLotMaxVal),
                        findViewById(R.id.equityOptLayout),
                        findViewById(R.id.spnEqOptionBrokType),
                        findViewById(R.id.brokEqOption),
                        this
                    )
                ) {
                    return
                }
            }
            // Commodity plans are range-checked against the commodity limits in brokModel.
            if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {
                if (findViewById<EditText>(R.id.brokCommFuture).text.isEmpty()) {
                    alert(this, getString(R.string.commFutureEr))
                    return
                }


                val commFuture = toDouble(findViewById<EditText>(R.id.brokCommFuture).text.toString())
                if (!checkValidLotRange(
                        commFuture,
                        toDouble(brokModel.commFutureFixMinVal),
                        toDouble(brokModel.commFutureFixMaxVal),
                        toDouble(brokModel.commFuturePercMinVal),
                        toDouble(brokModel.commFuturePercMaxVal),
                        toInt(brokModel.commFuturePerLotMinVal),
                        toInt(brokModel.commFuturePerLotMaxVal),
                        findViewById(R.id.commFutLayout),
                        findViewById(R.id.spnCommFutureBrokType),
                        findViewById(R.id.brokCommFuture),
                        this
                    )
                ) {
                    return
                }


                val commOption = toDouble(findViewById<EditText>(R.id.brokCommOption).text.toString())
                if (!checkValidLotRange(
                        commOption,
                        toDouble(brokModel.commOptionFixMinVal),
                        toDouble(brokModel.commOptionFixMaxVal),
                        toDouble(brokModel.commOptionPercMinVal),
                        toDouble(brokModel.commOptionPercMaxVal),
                        toInt(brokModel.commOptionPerLotMinVal),
                        toInt(brokModel.commOptionPerLotMaxVal),
                        findViewById(R.id.commOptLayout),
                        findViewById(R.id.spnCommOptionBrokType),
                        findViewById(R.id.brokCommOption),
                        this
                    )
                ) {
                    return
                }

            }

            // Currency plans must be non-empty and are range-checked against the currency limits
            // in brokModel.
            if (findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
                if (findViewById<EditText>(R.id.brokCurrFuture).text.isEmpty()) {
                    alert(this, getString(R.string.currFutureEr))
                    return
                }


                val currFuture = toDouble(findViewById<EditText>(R.id.brokCurrFuture).text.toString())
                if (!checkValidLotRange(
                        currFuture,
                        toDouble(brokModel.currFutureFixMinVal),
                        toDouble(brokModel.currFutureFixMaxVal),
                        toDouble(brokModel.currFuturePercMinVal),
                        toDouble(brokModel.currFuturePercMaxVal),
                        toInt(brokModel.currFuturePerLotMinVal),
                        toInt(brokModel.currFuturePerLotMaxVal),
                        findViewById(R.id.currFutLayout),
                        findViewById(R.id.spnCurrFutureBrokType),
                        findViewById(R.id.brokCurrFuture),
                        this
                    )
                ) {
                    return
                }


                if (findViewById<EditText>(R.id.brokCurrOption).text.isEmpty()) {
                    alert(this, getString(R.string.currOptionEr))
                    return
                }

                val currOption = toDouble(findViewById<EditText>(R.id.brokCurrOption).text.toString())
                if (!checkValidLotRange(
                        currOption,
                        toDouble(brokModel.currOptionFixMinVal),
                        toDouble(brokModel.currOptionFixMaxVal),
                        toDouble(brokModel.currOptionPercMinVal),
                        toDouble(brokModel.currOptionPercMaxVal),
                        toInt(brokModel.currOptionPerLotMinVal),
                        toInt(brokModel.currOptionPerLotMaxVal),
                        findViewById(R.id.currOptLayout),
                        findViewById(R.id.spnCurrOptionBrokType),
                        findViewById(R.id.brokCurrOption),
                        this
                    )
                ) {
                    return
                }
            }
            // The MTF checks run only when mtfModel.isShow equals Y, ignoring case, and the box is
            // ticked. The percentage field passes 1 as the mode argument.
            if (mtfModel.isShow.equals("Y", ignoreCase = true) &&
                findViewById<CheckBox>(R.id.mtfCheckbox).isChecked
            ) {
                if (findViewById<EditText>(R.id.brokMTFPer).text.isEmpty()) {
                    alert(this, getString(R.string.mtfPerEr))
                    return
                }

                val mtfPer = toDouble(findViewById<EditText>(R.id.brokMTFPer).text.toString())
                if (!checkValidMTFRange(
                        mtfPer,
                        toDouble(mtfModel.minValue),
                        toDouble(mtfModel.maxValue),
                        toDouble(mtfModel.minPer),
                        toDouble(mtfModel.maxPer),
                        findViewById(R.id.mtfLayout),
                        1,
                        findViewById(R.id.brokMTFPer),
                        this
                    )
                ) {
                    return
                }
            }
            // The same condition guards the MTF value field, which passes 0 where the percentage
            // check passed 1. Both checks use the same value and percentage limits.
            if (mtfModel.isShow.equals("Y", ignoreCase = true) &&
                findViewById<CheckBox>(R.id.mtfCheckbox).isChecked
            ) {
                if (findViewById<EditText>(R.id.brokMTFValue).text.isEmpty()) {
                    alert(this, getString(R.string.mtfValEr))
                    return
                }

                val mtfVal = toDouble(findViewById<EditText>(R.id.brokMTFValue).text.toString())
                if (!checkValidMTFRange(
                        mtfVal,
                        toDouble(mtfModel.minValue),
                        toDouble(mtfModel.maxValue),
                        toDouble(mtfModel.minPer),
                        toDouble(mtfModel.maxPer),
                        findViewById(R.id.mtfLayout),
                        0,
                        findViewById(R.id.brokMTFValue),
                        this
                    )
                ) {
                    return
                }

            }

            // An empty segmentsList blocks the save even when every ticked segment passed its
            // checks.
            if (segmentsList.size == 0) {
                alert(this, getString(R.string.select_segment_err))
                return
            }
            // This four-argument call reaches the public sendRequest overload, which builds the
            // update parameters.
            sendRequest(RequestCode.TRAD_SUBMIT, null, null, null)


        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * Routes returned results by request code. 825 carries a PDF. 810 and 812 carry picked images,
     * which are sent to the cropper under 811 and 813. 811 and 813 carry the cropped image, which
     * is compressed and passed to sendRequest as INCOM_UPLOAD or POA_UPLOAD.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // A null data intent makes data!! throw here, and the outer catch logs it.
            if (requestCode == 825) {
                // picked PDF document
                val fileValid = ImageHandle.isFileValid(data!!.data, this)
                // A null result from isFileValid sends nothing.
                if (fileValid != null) {
                    sendRequest(RequestCode.INCOM_PDF_UPLOAD, fileValid, "", "PDF")
                }
            } else {
                when (requestCode) {
                    // picked image, open it in the cropper
                    810 -> CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data))
                        .start(this, 811)
                    811 -> {
                        // The crop result is read before resultCode is checked; a cancelled or
                        // failed crop returns without uploading.
                        val result = CropImage.getActivityResult(data)
                        if (resultCode != Activity.RESULT_OK) {
                            return
                        }
                        try {
                            val incomUpload = RequestCode.INCOM_UPLOAD
                            // compressImage works on the cropped file's path. A null result throws
                            // at !!, and the inner catch prints the trace instead of logging it
                            // through printEr.
                            val bytes = ImagePicker.compressImage(result.uri.path)!!
                            sendRequest(incomUpload, bytes, "", "IMAGE")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The second pick-and-crop chain: 812 opens the cropper with 813 as its code,
                    // so the cropped image lands in the next case.
                    812 -> CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data))
                        .start(this, 813)
                    813 -> {
                        val result = CropImage.getActivityResult(data)
                        if (resultCode != Activity.RESULT_OK) {
                            return
                        }
                        try {
                            // Password and type arguments are given here, but the POA_UPLOAD
                            // branch of sendRequest sets its own fixed Type and Password.
                            val poaUpload = RequestCode.POA_UPLOAD
                            val bytes = ImagePicker.compressImage(result.uri.path)!!
                            sendRequest(poaUpload, bytes, "", "IMAGE")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * Builds the parameter map for trading, brokerage, branch, running-account, upload and update
     * requests and hands it to apiCall with the endpoint path. Codes not listed here, such as
     * DP_SCHEME, are ignored by this overload and handled by the three-argument one.
     */
    fun sendRequest(requestCode: Int, img: ByteArray?, password: String?, type: String?) {
        try {
            // Requested only after a successful brokerage-range response; apiCall passes the
            // trading details to a handler object together with the request code.
            if (requestCode == RequestCode.TRAD_VIEW) {
                val params: HashMap<String, String> = HashMap()
                params["UserId"] = pref!!.userID
                params["PanNo"] = panModel!!.panNo
                params["RegId"] = panModel!!.regID!!
                apiCall(
                    requestCode,
                    params,
                    null,
                    "",
                    "",
                    "/TradingDetails/ViewTradingDetails"
                )
            } else if (requestCode == RequestCode.BROKE_RANGE) {
                // This is the only request in this overload that also sends the session id.
                val params: HashMap<String, String> = HashMap()
                params["UserId"] = pref!!.userID
                params["SessionId"] = pref!!.sessionID
                apiCall(
                    requestCode,
                    params,
                    null,
                    "",
                    "",
                    "/BrokeragePlan/ViewNONAPIBrokeragePlanRMOnRMUserID"
                )
            } else if (requestCode == RequestCode.INCOM_PDF_UPLOAD) {
                val params: HashMap<String, String> = HashMap()
                params["UserId"] = pref!!.userID
                params["MOBRequestID"] = "23223"
                params["Type"] = type!!
                params["Password"] = password!!
            } else if (requestCode == RequestCode.INCOM_UPLOAD) {
                val params: HashMap<String, String> = HashMap()
                params["UserId"] = pref!!.userID
                params["MOBRequestID"] = "23223"
                params["Type"] = type!!
                params["Password"] = password!!
            } else if (requestCode == RequestCode.POA_UPLOAD) {
                // Ignores the password and type arguments and always sends Type IMAGE with an
                // empty password, using poa_caption as both name and type.
                val params: HashMap<String, String> = HashMap()
                params["UserId"] = pref!!.userID
                params["MOBRequestID"] = "23223"
                params["Type"] = "IMAGE"
                params["Password"] = ""
                apiCall(
                    requestCode,
                    params,
                    img,
                    getString(R.string.poa_caption),
                    getString(R.string.poa_caption),
                    "/MultiPartImageUpload/MediaUpload"
                )
            } else if (requestCode == RequestCode.BRANCH) {
                val params: HashMap<String, String> = HashMap()
                params["UserId"] = pref!!.userID
                apiCall(
                    requestCode,
                    params,
                    null,
                    "",
                    "",
                    "/Administration/GetBranchForSL"
                )
            } else if (requestCode == RequestCode.RUNNING_ACC) {
                val params: HashMap<String, String> = HashMap()
                params["UserId"] = pref!!.userID
                apiCall(
                    requestCode,
                    params,
                    null,
                    "",
                    "",
                    "/DropDownManagement/RunningAccountAuthorization"
                )
            } else if (requestCode == RequestCode.TRAD_SUBMIT) {
                // Collects the update in a fixed order: identity and branch fields, blank plan
                // names, the segment list, the DP fields, then the per-segment plans, token,
                // scheme, RM code and amounts.
                val params: HashMap<String, String> = HashMap()

                // The id ties the update to the invitation read in onCreate. Flag 2 and LinkType 1
                // are fixed for this screen.
                params["id"] = "${inviteList.id}"
                params["Flag"] = "2"
                params["UserId"] = pref!!.userID
                params["MobileNo"] = findViewById<TextView>(R.id.inviteeMobileNo).text.toString()
                params["EmailAddress"] = findViewById<EditText>(R.id.inviteeEmail).text.toString()
                params["LinkType"] = "1"
                params["BranchName1"] = branch
                params["BranchName2"] = branch2
                // Plan names are always sent blank; only the plan values and types below carry the
                // user's input.
                params["EquityCashIntradayPlanName"] = ""
                params["EquityCashDeliveryPlanName"] = ""
                params["EquityFNOFuturePlanName"] = ""
                params["EquityFNOOptionPlanName"] = ""
                params["CurrencyFuturePlanName"] = ""
                params["CurrencyOptionPlanName"] = ""
                params["CommodityFuturePlanName"] = ""
                params["CommodityOptionPlanName"] = ""
                // SegmentsPreferred is taken from segmentsList as it stands now, before the clear
                // below. The rebuild that follows changes the list but not this parameter.
                params["SegmentsPreferred"] = formatAr(segmentsList)
                params["IsDpAccountNew"] = "Y"
                params["IsDpExternal"] = "0"
                params["Depositoryname"] = findViewById<Spinner>(R.id.spnNewDPName).selectedItem.toString()
                // Rebuilds segmentsList from the boxes in the order equity cash, derivatives,
                // currency, commodity, mutual fund, MTF. After a submit it holds each ticked
                // segment exactly once, which is what a later getTrad, for example in onPause,
                // receives.
                segmentsList.clear()

                // A ticked segment sends its plan texts and spinner types. An unticked one sends
                // empty strings for all four keys, so the server receives every key either way.
                if (findViewById<CheckBox>(R.id.equityCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.equity_cash))
                    params["EquityCashIntradayPlan"] =
                        findViewById<EditText>(R.id.brokEqIntra).text.toString()

                    params["EquityCashIntradayType"] =
                        findViewById<Spinner>(R.id.spnEqIntraBrokType).selectedItem.toString()

                    params["EquityCashDeliveryPlan"] =
                        findViewById<EditText>(R.id.brokEqDeliveryCash).text.toString()

                    params["EquityCashDeliveryType"] =
                        findViewById<Spinner>(R.id.spnEqDelBrokType).selectedItem.toString()
                } else {
                    segmentsList.remove(getString(R.string.equity_cash))
                    params["EquityCashIntradayPlan"] = ""
                    params["EquityCashIntradayType"] = ""
                    params["EquityCashDeliveryPlan"] = ""
                    params["EquityCashDeliveryType"] = ""
                }

                if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.equity_derivative))
                    params["EquityFNOFuturePlan"] =
                        findViewById<EditText>(R.id.brokEqFutureCash).text.toString()

                    params["EquityFNOFutureType"] =
                        findViewById<Spinner>(R.id.spnEqFutureBrokType).selectedItem.toString()

                    params["EquityFNOOptionPlan"] =
                        findViewById<EditText>(R.id.brokEqOption).text.toString()

                    params["EquityFNOOptionType"] =
                        findViewById<Spinner>(R.id.spnEqOptionBrokType).selectedItem.toString()

                } else {
                    segmentsList.remove(getString(R.string.equity_derivative))
                    params["EquityFNOFuturePlan"] = ""
                    params["EquityFNOFutureType"] = ""
                    params["EquityFNOOptionPlan"] = ""
                    params["EquityFNOOptionType"] = ""
                }

                if (findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.currency))
                    params["CurrencyFuturePlan"] =
                        findViewById<EditText>(R.id.brokCurrFuture).text.toString()

                    params["CurrencyFutureType"] =
                        findViewById<Spinner>(R.id.spnCurrFutureBrokType).selectedItem.toString()

                    params["CurrencyOptionPlan"] =
                        findViewById<EditText>(R.id.brokCurrOption).text.toString()

                    params["CurrencyOptionType"] =
                        findViewById<Spinner>(R.id.spnCurrOptionBrokType).selectedItem.toString()

                } else {
                    segmentsList.remove(getString(R.string.currency))
                    params["CurrencyFuturePlan"] = ""
                    params["CurrencyFutureType"] = ""
                    params["CurrencyOptionPlan"] = ""
                    params["CurrencyOptionType"] = ""
                }

                if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.commodity))
                    params["CommodityFuturePlan"] =
                        findViewById<EditText>(R.id.brokCommFuture).text.toString()

                    params["CommodityFutureType"] =
                        findViewById<Spinner>(R.id.spnCommFutureBrokType).selectedItem.toString()

                    params["CommodityOptionPlan"] =
                        findViewById<EditText>(R.id.brokCommOption).text.toString()

                    params["CommodityOptionType"] =
                        findViewById<Spinner>(R.id.spnCommOptionBrokType).selectedItem.toString()

                } else {
                    segmentsList.remove(getString(R.string.commodity))
                    params["CommodityFuturePlan"] = ""
                    params["CommodityFutureType"] = ""
                    params["CommodityOptionPlan"] = ""
                    params["CommodityOptionType"] = ""
                }

                // Mutual fund and MTF change only the list; neither adds plan parameters.
                if (findViewById<CheckBox>(R.id.mfCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.mutual_fund))
                } else {
                    segmentsList.remove(getString(R.string.mutual_fund))
                }

                if (findViewById<CheckBox>(R.id.mtfCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.mtf))
                } else {
                    segmentsList.remove(getString(R.string.mtf))
                }

                // TokenId comes from Auth.callToken and is removed from the debug log below.
                params["TokenId"] = Auth.callToken(this)
                // accSchemeID holds whatever the DP_SCHEME callback or the scheme spinner's
                // listener last stored.
                params["DPScheme"] = accSchemeID
                // RMCode is the employee id when one is stored, otherwise the user id.
                if (pref!!.empId == "") {
                    params["RMCode"] = pref!!.userID
                } else {
                    params["RMCode"] = pref!!.empId
                }
                // An empty amount goes out as "0.0"; any other text is sent unchanged, without
                // parsing.
                if (findViewById<EditText>(R.id.amountForEquity).text.toString().isEmpty()) {
                    params["AmountForEquity"] = "0.0"
                } else {
                    params["AmountForEquity"] = findViewById<EditText>(R.id.amountForEquity).text.toString()
                }
                if (findViewById<EditText>(R.id.amountForCommodity).text.toString().isEmpty()) {
                    params["AmountForCommodity"] = "0.0"
                } else {
                    params["AmountForCommodity"] = findViewById<EditText>(R.id.amountForCommodity).text.toString()
                }

                // the token is left out of the log
                Log.d("tradingParams", "${params - "TokenId"}")

                // Posts through apiCall's TRAD_SUBMIT branch, which hands this same params map to
                // its response handler.
                apiCall(
                    requestCode,
                    params,
                    null,
                    "",
                    "",
                    "/TradingDetails/InsertinviteRMCodeSL"
                )
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * For each request code, picks the token setting, the progress text and the response handling,
     * then posts through an APIController backed by a ServiceVolley. BRANCH, DP_SCHEME,
     * RUNNING_ACC and BROKE_RANGE are handled by lambdas here; the other codes go to handler
     * objects that receive the request code and this activity.
     */
    private fun apiCall(
        request: Int,
        params: HashMap<String, String>,
        img: ByteArray?,
        imgName: String,
        imgType: String,
        path: String
    ) {
        try {
            // A new service and controller are made for every call; nothing is kept between
            // requests.
            val serviceVolley = ServiceVolley()
            val apiController = APIController(serviceVolley)
            if (request == RequestCode.TRAD_VIEW) {
                // The token_yes or token_no integer resource is passed to post; only RUNNING_ACC
                // uses token_no.
                val token = resources.getInteger(R.integer.token_yes)
                apiController.post(
                    this, token, getString(R.string.loading), request, path, params,
                    InviteUpdateActivityApiCallClosure(request, this)
                )
            } else if (request == RequestCode.TRAD_SUBMIT) {
                // Shows the processing message instead of loading, and passes params on to the
                // response handler.
                val token = resources.getInteger(R.integer.token_yes)
                apiController.post(
                    this, token, getString(R.string.processing), request, path, params,
                    InviteUpdateActivityApiCallClosure2(params, request, this)
                )
            } else if (request == RequestCode.BRANCH) {
                val token = resources.getInteger(R.integer.token_yes)
                apiController.post(
                    this, token, getString(R.string.loading), request, path, params
                ) { response ->
                    branchModel = getObject(response!!, BranchModel::class.java) as BranchModel
                    // Once the branches are parsed, the adapter and a separate selection listener
                    // are attached to spnBranch1, and then setUI tries to fill the form.
                    branchAdapter = BranchAdapter(this, branchModel.branch)
                    findViewById<Spinner>(R.id.spnBranch1).adapter = branchAdapter
                    findViewById<Spinner>(R.id.spnBranch1).onItemSelectedListener =
                        InviteUpdateActivityApiCallClosure3x1(this)
                    setUI()
                }
            } else if (request == RequestCode.DP_SCHEME) {
                val token = resources.getInteger(R.integer.token_yes)
                apiController.post(
                    this, token, getString(R.string.loading), request, path, params
                ) { response ->
                    schModel = getObject(response!!, DPSchModel::class.java) as DPSchModel
                    // The adapter is built from schModel.dpSch, the same list that setUI and the
                    // loop below index into.
                    schemeAdapter = DPSchemeAdapter(this, schModel.dpSch)
                    findViewById<Spinner>(R.id.spnAccScheme).adapter = schemeAdapter

                    // Keeps a preset scheme id if the list contains it; otherwise it selects
                    // position 0 and takes that entry's id. Both paths call setSelection with
                    // animation off. Example: with no preset and schemes A and B, accSchemeID
                    // becomes A's id.
                    if (accSchemeID.isNotEmpty()) {
                        for (i in schModel.dpSch.indices) {
                            if (schModel.dpSch[i].id == accSchemeID) {
                                findViewById<Spinner>(R.id.spnAccScheme).setSelection(i, false)
                                accSchemeID = schModel.dpSch[i].id
                                break
                            }
                        }
                    } else {
                        // With no preset id, an empty scheme list makes dpSch[0] throw at this
                        // point.
                        findViewById<Spinner>(R.id.spnAccScheme).setSelection(0, false)
                        accSchemeID = schModel.dpSch[0].id
                    }

                    // The selection listener is attached only after the default selection is set.
                    findViewById<Spinner>(R.id.spnAccScheme).onItemSelectedListener =
                        InviteUpdateActivityApiCallClosure4x1(this)
                    setUI()

                }
            } else if (request == RequestCode.DEMAT_VIEW) {
                // DP details go to a dedicated handler object, together with the request code.
                val token = resources.getInteger(R.integer.token_yes)
                apiController.post(
                    this, token, getString(R.string.loading), request, path, params,
                    InviteUpdateActivityApiCallClosure5(request, this)
                )
            } else if (request == RequestCode.RUNNING_ACC) {
                // The only request posted with token_no.
                val token = resources.getInteger(R.integer.token_no)
                apiController.post(
                    this, token, getString(R.string.loading), request, path, params
                ) { response ->
                    runnAuthModel =
                        getObject(response!!, RunningModel::class.java) as RunningModel
                    runAdapter = RunnAdapter(this, runnAuthModel.runAcc)
                }
            } else if (request == RequestCode.BROKE_RANGE) {
                val token = resources.getInteger(R.integer.token_yes)
                apiController.post(
                    this, token, getString(R.string.loading), request, path, params
                ) { response ->
                    brokModel =
                        getObject(response!!, BrokerageModel::class.java) as BrokerageModel

                    // brokModel is assigned before this check, so onPause can save even after a
                    // failure. Only a success from SuccessCode.isSuccess goes on to request the
                    // trading details and run listener(), which wires the form and calls setUI.
                    if (SuccessCode.isSuccess(
                            request,
                            brokModel.errorCode,
                            brokModel.errorMessage,
                            this
                        )
                    ) {
                        sendRequest(RequestCode.TRAD_VIEW, null, null, null)
                        listener()
                    }
                }
            } else if (request == RequestCode.INCOM_UPLOAD) {
            } else if (request == RequestCode.INCOM_PDF_UPLOAD) {
                apiController.upload(
                    this,
                    img!!,
                    imgName,
                    imgType,
                    request,
                    path,
                    params,
                    InviteUpdateActivityApiCallClosure8
                )
            } else if (request == RequestCode.POA_UPLOAD) {

            }
        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * Each of the eight brokerage-type spinners asks a new InvitaionProcess to recheck its field.
     * Selections made by setUI through setSelection also arrive here once listener() has
     * registered this activity.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        try {
            when (parent.id) {
                R.id.spnCurrFutureBrokType -> getTrad().checkSpn(parent.id)
                R.id.spnCurrOptionBrokType -> getTrad().checkSpn(parent.id)
                R.id.spnCommFutureBrokType -> getTrad().checkSpn(parent.id)
                R.id.spnCommOptionBrokType -> getTrad().checkSpn(parent.id)
                R.id.spnEqDelBrokType -> getTrad().checkSpn(parent.id)
                R.id.spnEqIntraBrokType -> getTrad().checkSpn(parent.id)
                R.id.spnEqFutureBrokType -> getTrad().checkSpn(parent.id)
                R.id.spnEqOptionBrokType -> getTrad().checkSpn(parent.id)
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * Nothing happens when a spinner loses its selection.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Opens the DP view dialog for the current scheme name and id when tvViewDP2 is clicked; any
     * other id does nothing.
     */
    fun clickDP(view: View) {
        try {
            if (view.id == R.id.tvViewDP2) {
                // pref?.userID!! throws if pref or its userID is null, and the catch logs it
                // instead of showing the dialog.
                val dialog =
                    DPViewDialog(this, accSchemeName, accSchemeID, 0, pref?.userID!!)
                // The window gets the dialog animation style and a transparent background before
                // show().
                dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
                dialog.window!!.setBackgroundDrawableResource(
                    android.R.color.transparent)
                dialog.show()
            }

        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * Passed to DPViewDialog together with accSchemeID.
     */
    var accSchemeName: String = ""
    /**
     * The selected DP scheme id, set in the DP_SCHEME callback and sent as DPScheme on submit.
     */
    var accSchemeID: String = ""
    private fun getTradSet() = InvitaionSetProcess(setModel, poaData, contractData, tradeData)

    private var brokerName: String = ""
    /**
     * The branch id sent as BranchName1. clickTrad refuses to save while it is empty, and getTrad
     * passes its current value to InvitaionProcess.
     */
    var branch: String = ""
    /**
     * Sent as BranchName2 on submit.
     */
    private var branch2: String = ""
    private var branch3: String = ""
    private var branch4: String = ""
    /**
     * Names of the chosen segments. The list is created in initV, changed by setUI,
     * onCheckedChanged and the TRAD_SUBMIT builder, and passed by reference to each
     * InvitaionProcess.
     */
    private lateinit var segmentsList: MutableList<String>
    private var kycLocation: String = ""
    private var runnAccAuth: String = ""

    /**
     * PAN details from PanPref; the PanNo and RegId of the DP and trading requests come from here.
     */
    private var panModel: PanDetailsModel? = null


    /**
     * Creates a new InvitaionProcess on every call from the current boxes, layouts, fields,
     * spinners and models, so each call sees the form as it is at that moment. It needs pref,
     * objModel, objPref and brokModel to be set, and it also passes the category maps held on
     * ComCatActivity.
     */
    private fun getTrad() = InvitaionProcess(
        this,
        pref!!.userID,
        objModel!!,
        objPref!!,
        mtfModel,
        branch,
        findViewById<CheckBox>(R.id.equityCheckbox),
        findViewById<CheckBox>(R.id.equityDerCheckbox),
        findViewById<CheckBox>(R.id.commCheckbox),
        findViewById<CheckBox>(R.id.currCheckbox),
        findViewById<CheckBox>(R.id.mtfCheckbox),
    /*Brokerage*/
        findViewById<ExpandableLayout>(R.id.equityDelLayout),
        findViewById<ExpandableLayout>(R.id.equityIntraLayout),
        findViewById<ExpandableLayout>(R.id.equityFutureLayout),
        findViewById<ExpandableLayout>(R.id.equityOptLayout),
        findViewById<ExpandableLayout>(R.id.commFutLayout),
        findViewById<ExpandableLayout>(R.id.commOptLayout),
        findViewById<ExpandableLayout>(R.id.currFutLayout),
        findViewById<ExpandableLayout>(R.id.currOptLayout),
        findViewById<ExpandableLayout>(R.id.mtfLayout),
    /*Brokerage Edittext*/
        findViewById<EditText>(R.id.brokEqDeliveryCash),
        findViewById<EditText>(R.id.brokEqIntra),
        findViewById<EditText>(R.id.brokEqFutureCash),
        findViewById<EditText>(R.id.brokEqOption),
        findViewById<EditText>(R.id.brokCommFuture),
        findViewById<EditText>(R.id.brokCommOption),
        findViewById<EditText>(R.id.brokCurrFuture),
        findViewById<EditText>(R.id.brokCurrOption),
        findViewById<EditText>(R.id.brokMTFPer),
        findViewById<EditText>(R.id.brokMTFValue),
    /*Brokerage Spinner*/
        findViewById<Spinner>(R.id.spnEqDelBrokType),
        findViewById<Spinner>(R.id.spnEqIntraBrokType),
        findViewById<Spinner>(R.id.spnEqFutureBrokType),
        findViewById<Spinner>(R.id.spnEqOptionBrokType),
        findViewById<Spinner>(R.id.spnCommFutureBrokType),
        findViewById<Spinner>(R.id.spnCommOptionBrokType),
        findViewById<Spinner>(R.id.spnCurrFutureBrokType),
        findViewById<Spinner>(R.id.spnCurrOptionBrokType),
        brokModel,
        incomeVerify,
        incomeImgList,
        poaVerify,
        poaImgList,
        segmentsList, ComCatActivity.mapCategory, ComCatActivity.mapValue
    )

    /**
     * The layout id this activity reports to AppComp.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_invitation2
    }

    /**
     * Saves the form through InvitaionProcess.saveData when the screen is left.
     */
    override fun onPause() {
        super.onPause()

        // Skipped until brokModel has arrived, because getTrad cannot be built without it.
        if (::brokModel.isInitialized) getTrad().saveData()

    }

    override fun onResume() {
        super.onResume()
    }


}
