/*
 * Runs a screen where a user invites someone to open a trading account: it collects the invitee's
 * mobile number and email, a branch, a brokerage plan for each chosen market segment, a DP scheme
 * and optional amounts. On creation, initV reads the stored login, PAN, settings and trading
 * details, then callAPI fires the lookup requests that fill the spinners. Every request goes
 * through sendRequest, which builds the parameter map, and then apiCall, which picks the endpoint
 * handling and the response callback. The save button validates the form and starts an
 * email-exists check. When the mobile-exists check answers with error code 0, TRAD_SUBMIT runs and
 * the invitation is posted. segmentsList is shared state: checkbox callbacks add and remove
 * segment labels, and TRAD_SUBMIT rebuilds the list before sending it.
 */
package com.mellero.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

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
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.ImagePicker
import com.mellero.model.*
import com.mellero.model.BranchModel
import com.mellero.model.DPSchModel
import com.mellero.model.LDBrokModel
import com.mellero.model.RunningModel
import com.mellero.model.SuccessModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.LDTradeDModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.model.SettingDataModel
import com.mellero.view.adapter.BranchAdapter
import com.mellero.view.adapter.BrokAdapter
import com.mellero.view.adapter.DPSchemeAdapter
import com.mellero.view.adapter.RunnAdapter
import com.mellero.view.appcomp.AppComp
import com.theartofdev.edmodo.cropper.CropImage

import kotlinx.android.synthetic.main.activity_l_d_invitation.*
import net.cachapa.expandablelayout.ExpandableLayout

class LDInvitationActivity : AppComp(), ExpandableLayout.OnExpansionUpdateListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Preference wrappers are created in initV; sendRequest dereferences pref with !!, so no
     * request may be built before initV has run.
     */
    private var setPref: SettingPref? = null
    private var pref: LoginPref? = null
    private var panPref: PanPref? = null
    private var objPref: ObjPref? = null
    /**
     * Both are lateinit and are only assigned inside response callbacks, so reading them before
     * the BRANCH or LD_BROK_PLAN response arrives throws.
     */
    lateinit var branchModel: BranchModel
    lateinit var brokModel: LDBrokModel

    var setModel: ArrayList<SettingDataModel>? = null
    /**
     * Starts as an empty array and is passed unchanged to AppStatusManage.intentBundle when
     * commCat is clicked.
     */
    lateinit var selectedValue: Array<String>

    private lateinit var objModel: LDTradeDModel

    /**
     * Read from the launching intent's extra under the key "1", defaulting to 0 when the extra is
     * absent.
     */
    var isReview: Int = 0
    /**
     * Sent as the IsSchemeExternal parameter of DP_SCHEME in text form, so the initial 0 goes out
     * as "0".
     */
    private var isExDP: Int = 0

    private lateinit var brokAdapter: BrokAdapter
    private lateinit var runAdapter: RunnAdapter

    private lateinit var runnAuthModel: RunningModel
    lateinit var schModel: DPSchModel
    private var trad: Int = 0

    private var poa: Int = 0
    private var contract: Int = 0

    /**
     * Sent as BranchName1 and branch2 as BranchName2 in TRAD_SUBMIT; both start empty and are not
     * assigned by this class's own methods.
     */
    var branch = ""
    private var branch2 = ""
    private var branch3 = ""
    private var branch4 = ""
    private var kycLocation: String = ""
    private var runnAccAuth: String = ""

    /**
     * Plan name and brokerage value pairs for each segment and product type. isValid requires the
     * Brok value of every checked segment, and TRAD_SUBMIT copies both values of each checked
     * segment into the request.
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

    var incomeVerify = 0
    var poaVerify = 0
    var isDP: Int = 0
    var isReject: Int = 0
    var documentType = ""
    var poaData = ""
    var contractData = ""
    var tradeData = ""
    private var incomeImgList: ArrayList<ImgDataModel>? = null
    private var poaImgList: ArrayList<ImgDataModel>? = null
    var comCatStatus: Int = 0
    /**
     * Filled by the DP_SCHEME response, from the first scheme when no id is preset. accSchemeID is
     * sent as DPScheme on submit.
     */
    var accSchemeID = ""
    var accSchemeName = ""

    private var panModel: PanDetailsModel? = null
    private lateinit var branchAdapter: BranchAdapter
    private lateinit var schemeAdapter: DPSchemeAdapter
    /**
     * Labels of the selected segments. onCheckedChanged keeps the list in step with the
     * checkboxes, and TRAD_SUBMIT joins it through Common.formatAr into SegmentsPreferred.
     */
    private lateinit var segmentsList: MutableList<String>

    /**
     * Returns the layout that this screen shows; this overrides the AppComp member.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_l_d_invitation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }

    /**
     * The order matters: the preferences and panModel must be loaded before callAPI, because the
     * TRAD_VIEW and DEMAT_VIEW parameters read panModel.panNo and regID. Any exception is only
     * logged, so a missing preference leaves the screen with empty spinners.
     */
    private fun initV() {
        try {
            Common.actionBar(getString(R.string.trading), this)
            segmentsList = ArrayList()
            pref = LoginPref(this)
            this.panPref = PanPref(this)
            this.objPref = ObjPref(this)
            this.setPref = SettingPref(this)
            setModel = this.setPref!!.setting
            this.panModel = this.panPref!!.panDetails
            this.objModel = this.objPref!!.lDTradDetails
            incomeImgList = ArrayList()
            poaImgList = ArrayList()
            selectedValue = arrayOf()
            // An intent without the extra leaves isReview at 0.
            isReview = intent.getIntExtra("1", 0)
            // Equity cash is seeded here because onCheckedChanged has no case for equityCheckbox.
            // The label therefore stays in the list until TRAD_SUBMIT rebuilds it from the
            // checkbox states.
            this.segmentsList.add(getString(R.string.equity_cash))
            callAPI()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Sends the start-up lookups one after another with no parameters of their own. Each response
     * is handled by its own callback in apiCall, which fills the matching model field and spinner.
     */
    private fun callAPI() {
        try {
            sendRequest(RequestCode.BRANCH, null, null, null, null, null)
            sendRequest(RequestCode.RUNNING_ACC, null, null, null, null, null)
            sendRequest(RequestCode.LD_BROK_PLAN, null, null, null, null, null)
            sendRequest(RequestCode.TRAD_VIEW, null, null, null, null, null)
            sendRequest(RequestCode.BRANCH, null, null, null, null, null)
            sendRequest(RequestCode.DP_SCHEME, null, null, null, null, null)
            sendRequest(RequestCode.DEMAT_VIEW, null, null, null, null, null)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Registers this activity as the expansion and checked-change listener. onCheckedChanged and
     * onExpansionUpdate are reached for these views only after this has run.
     */
    fun listener() {
        try {
            equityDelLayout.setOnExpansionUpdateListener(this)
            equityIntraLayout.setOnExpansionUpdateListener(this)
            equityFutureLayout.setOnExpansionUpdateListener(this)
            equityOptLayout.setOnExpansionUpdateListener(this)
            currFutLayout.setOnExpansionUpdateListener(this)
            currOptLayout.setOnExpansionUpdateListener(this)
            commFutLayout.setOnExpansionUpdateListener(this)
            commOptLayout.setOnExpansionUpdateListener(this)

            // equityCheckbox is registered here, but onCheckedChanged has no case for its id, so
            // checking it changes neither the layouts nor segmentsList.
            equityCheckbox.setOnCheckedChangeListener(this)
            equityDerCheckbox.setOnCheckedChangeListener(this)
            commCheckbox.setOnCheckedChangeListener(this)
            currCheckbox.setOnCheckedChangeListener(this)
            mfCheckbox.setOnCheckedChangeListener(this)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Each case shows or hides that segment's brokerage layout and adds or removes its label.
     * Example: checking currCheckbox appends the currency label, and unchecking it removes the
     * first equal entry. mfCheckbox only edits the list because it has no brokerage layout.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (button.id) {
            R.id.equityDerCheckbox -> {
                if (isChecked) {
                    equityDerBrokLayout.visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.equity_derivative))
                } else {
                    equityDerBrokLayout.visibility = View.GONE
                    segmentsList.remove(getString(R.string.equity_derivative))
                }
            }
            R.id.currCheckbox -> {
                if (isChecked) {
                    currencyBrokLayout.visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.currency))
                } else {
                    currencyBrokLayout.visibility = View.GONE
                    segmentsList.remove(getString(R.string.currency))
                }
            }
            R.id.commCheckbox -> {
                if (isChecked) {
                    commodityBrokLayout.visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.commodity))
                } else {
                    commodityBrokLayout.visibility = View.GONE
                    segmentsList.remove(getString(R.string.commodity))
                }
            }
            R.id.mfCheckbox -> {
                if (isChecked) {
                    segmentsList.add(getString(R.string.mutual_fund))
                } else {
                    segmentsList.remove(getString(R.string.mutual_fund))
                }
            }
        }
    }

    /**
     * Ignores both the fraction and the state. Any expansion update on any registered layout
     * forces the six future and option layouts visible, while the delivery and intraday layouts
     * are left as they are.
     */
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        try {
            equityFutureLayout.visibility = View.VISIBLE
            equityOptLayout.visibility = View.VISIBLE
            currFutLayout.visibility = View.VISIBLE
            currOptLayout.visibility = View.VISIBLE
            commFutLayout.visibility = View.VISIBLE
            commOptLayout.visibility = View.VISIBLE
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Dispatches on the clicked view's id. The eight brokerage buttons each toggle their own
     * expandable layout, and the two tooltip views show a string resource in an alert.
     */
    fun clickLDTrad(view: View) {
        try {
            when (view.id) {
                R.id.commFutBtn -> {
                    commFutLayout.toggle()
                }
                R.id.commOptionBtn -> {
                    commOptLayout.toggle()
                }
                R.id.currFutureBtn -> {
                    currFutLayout.toggle()
                }
                R.id.currOptionBtn1 -> {
                    currOptLayout.toggle()
                }
                R.id.equityDelBtn -> {
                    equityDelLayout.toggle()
                }
                R.id.equityFutBtn -> {
                    equityFutureLayout.toggle()
                }
                R.id.equityIntraBtn -> {
                    equityIntraLayout.toggle()
                }
                R.id.equityOptBtn -> {
                    equityOptLayout.toggle()
                }
                R.id.commCat -> {
                    // Passes comCatStatus and selectedValue to AppStatusManage.intentBundle with a
                    // final argument of 0.
                    AppStatusManage.intentBundle(comCatStatus, this, selectedValue, 0)
                }
                // The save button does not submit directly. When isValid passes, it sends the
                // email-exists check with brokID, password and type as empty strings.
                R.id.saveLDTrade -> {
                    try {
                        if (isValid()) {
                            sendRequest(RequestCode.EMAIL_BACK, null, null, "", "", "")
                        }
                    } catch (e: Exception) {
                        Common.printEr(e)
                    }

                }
                R.id.tvTradingType -> {
                    val context: String = getString(R.string.trading_tooltip)
                    Alerts.alert(this, context)
                }
                R.id.tvContractNote -> {
                    val context: String = getString(R.string.contract_tooltip)
                    Alerts.alert(this, context)
                }

            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    /**
     * Image requests run in two steps: a pick result under one code starts CropImage with the next
     * code, and the cropped result arrives under that second code. Any exception, including a null
     * intent reaching data!!, is only logged.
     */
    override fun onActivityResult(requestCode: Int, resCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resCode, data)
        try {
            when (requestCode) {
                // income proof image picked, crop it next
                810 -> {
                    val uri = ImagePicker.getImageFromResultUri(this, resCode, data)
                    CropImage.activity(uri).start(this, 811)
                }
                // cropped income proof image
                811 -> {
                    val result = CropImage.getActivityResult(data)
                    // Only a RESULT_OK crop is forwarded. A compressImage result of null fails the
                    // !! and is caught by the inner try, so nothing is sent.
                    if (resCode == Activity.RESULT_OK) {
                        try {
                            sendRequest(RequestCode.INCOM_UPLOAD, ImagePicker.compressImage(result.uri.path)!!, null, null, "", "IMAGE")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
                // POA image picked, crop it next
                812 -> {
                    val uri = ImagePicker.getImageFromResultUri(this, resCode, data)
                    CropImage.activity(uri).start(this, 813)
                }
                // cropped POA image
                813 -> {
                    val result = CropImage.getActivityResult(data)
                    if (resCode == Activity.RESULT_OK) {
                        try {
                            // The POA upload passes an empty password and the type "IMAGE";
                            // sendRequest puts both into the parameter map with !!, so neither may
                            // be null.
                            sendRequest(RequestCode.POA_UPLOAD, ImagePicker.compressImage(result.uri.path)!!, null, null, "", "IMAGE")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
                // income proof PDF picked
                825 -> {
                    // This local data shadows the Intent parameter, so from here on it refers to
                    // isFileValid's result, which is forwarded only when not null.
                    var data = ImageHandle.isFileValid(data!!.data, this)
                    if (data != null) {
                        sendRequest(RequestCode.INCOM_PDF_UPLOAD, data, "", null, "", "PDF")
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing that failure's alert.
     * Mobile number, email and a branch other than "SELECT" are checked first. For each checked
     * segment, the future or delivery brokerage is required before the option or intraday one. The
     * segment list must not be empty.
     */
    fun isValid(): Boolean {
        if (inviteeMobileNo.text.toString().isEmpty()) {
            Alerts.alert(this, "Please Enter Mobile No")
            return false
        } else if (inviteeEmail.text.toString().isEmpty()) {
            Alerts.alert(this, "Please enter email address")
            return false
        } else if (spnBranch1.selectedItem.equals("SELECT")) {
            Alerts.alert(this, getString(R.string.group1_err))
            return false
        } else if (equityCheckbox.isChecked) {
            if (eqDelBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.equityDeliveryErLD))
                return false
            } else if (eqIntraBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.equityIntraErLD))
                return false
            }
        }

        if (equityDerCheckbox.isChecked) {
            if (eqFutBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.equityFutureErLD))
                return false
            } else if (eqOptBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.equityOptionErLD))
                return false
            }
        }

        if (commCheckbox.isChecked) {
            if (commFutBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.commFutureErLD))
                return false
            } else if (commOptBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.commOptionErLD))
                return false
            }
        }

        if (currCheckbox.isChecked) {
            if (currFutBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.currFutureErLD))
                return false
            } else if (currOptBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.currOptionErLD))
                return false
            }
        }

        // segmentsList holds the equity cash label from initV, so this check fails only after
        // TRAD_SUBMIT has rebuilt the list with no checkbox checked and the form is then validated
        // again.
        if (segmentsList.size == 0) {
            Alerts.alert(this, getString(R.string.select_segment_err))
            return false
        }
        return true
    }

    /**
     * Builds a fresh parameter map for the given request code and hands it to apiCall with the
     * endpoint path. img, segment, brokID, password and type are used only by the codes that need
     * them. A code that matches no case sends nothing, and any exception, such as a null
     * preference hitting !!, ends the call silently.
     */
    fun sendRequest(requestCode: Int, img: ByteArray?, segment: String?, brokID: String?, password: String?, type: String?) {
        try {
            var params: HashMap<String, String>
            when (requestCode) {
                RequestCode.TRAD_VIEW -> {
                    params = HashMap<String, String>()
                    params.put("UserId", pref!!.userID)
                    params.put("PanNo", this.panModel!!.panNo)
                    // regID is forced with !!; a PAN record without it throws, and the catch at
                    // the end swallows the exception, so TRAD_VIEW is never posted.
                    params.put("RegId", this.panModel!!.regID!!)
                    apiCall(requestCode, params, null, "", "", "/TradingDetails/ViewTradingDetails", null)
                }
                RequestCode.BRANCH -> {
                    params = HashMap<String, String>()
                    params.put("UserId", pref!!.userID)
                    apiCall(requestCode, params, null, "", "", "/Administration/GetBranchForSL", null)
                }
                RequestCode.POA_UPLOAD -> {
                    params = HashMap<String, String>()
                    params.put("UserId", pref!!.userID)
                    params.put("MOBRequestID", "23223")
                    params.put("Type", type!!)
                    params.put("Password", password!!)
                    apiCall(requestCode, params, img, getString(R.string.poa_caption), getString(R.string.poa_caption), "/MultiPartImageUpload/MediaUpload", null)
                }
                RequestCode.BRANCH -> {
                    params = HashMap<String, String>()
                    params.put("UserId", pref!!.userID)
                    apiCall(requestCode, params, null, "", "", "/Administration/GetBranchForSL", null)
                }
                // Used per segment: segment becomes the Type parameter and is also passed as
                // apiCall's last argument, so the response handler receives the segment it belongs
                // to. The search and paging fields are sent empty.
                RequestCode.LD_BROK_RATE -> {
                    params = HashMap()
                    params.put("UserId", pref!!.userID)
                    params.put("BrokerageId", brokID!!)
                    params.put("Type", segment!!)
                    params.put("SessionId", pref!!.sessionID)
                    params.put("SearchOption", "")
                    params.put("PageNo", "")
                    params.put("RowsPerPage", "")
                    apiCall(requestCode, params, null, "", "", "/BrokeragePlan/GetLDBrokerageByRMUserIDAndType", segment)
                }
                RequestCode.LD_BROK_PLAN -> {
                    params = HashMap<String, String>()
                    params.put("UserId", pref!!.userID)
                    apiCall(requestCode, params, null, "", "", "/BrokeragePlan/GetLDBrokeragePlanNameOnRMUserID", null)
                }
                RequestCode.RUNNING_ACC -> {
                    params = HashMap<String, String>()
                    params.put("UserId", pref!!.userID)
                    apiCall(requestCode, params, null, "", "", "/DropDownManagement/RunningAccountAuthorization", null)
                }
                RequestCode.DP_SCHEME -> {
                    params = HashMap<String, String>()
                    params.put("IsSchemeExternal", isExDP.toString())
                    params.put("UserId", pref!!.userID)
                    apiCall(requestCode, params, null, "", "", "/DropDownManagement/DPSchemeName", "")
                }
                // Uses the same UserId, PanNo and RegId fields as TRAD_VIEW against the DP details
                // endpoint, with the same !! on regID.
                RequestCode.DEMAT_VIEW -> {
                    params = HashMap<String, String>()
                    params.put("UserId", pref!!.userID)
                    params.put("PanNo", this.panModel!!.panNo)
                    params.put("RegId", this.panModel!!.regID!!)
                    apiCall(requestCode, params, null, "", "", "/DPDetails/ViewDPDetails", "")
                }
                // Only the email is sent, with DeviceType "1"; the response goes to the handler
                // built in apiCall together with these params.
                RequestCode.EMAIL_BACK -> {
                    params = HashMap<String, String>()
                    params.put("DeviceType", "1")
                    params.put("EmailAddress", inviteeEmail.text.toString())
                    apiCall(requestCode, params, null, "", "", "/OTPManagement/ValidateEmailAlreadyExist", "")
                }
                RequestCode.MOBILE_BACK -> {
                    params = HashMap<String, String>()
                    params.put("DeviceType", "1")
                    params.put("PhoneNumber", inviteeMobileNo.text.toString())
                    apiCall(requestCode, params, null, "", "", "/OTPManagement/ValidateMobileAlreadyExist", "")
                }
                // Repeats the mobile and email checks and also requires a depository name other
                // than "SELECT". This request can be reached from the mobile-check response
                // without going back through isValid.
                RequestCode.TRAD_SUBMIT -> {
                    if (inviteeMobileNo.text.toString().isEmpty()) {
                        Alerts.alert(this, "Enter Mobile Number")
                        return
                    } else if (inviteeEmail.text.toString().isEmpty()) {
                        Alerts.alert(this, "Enter Email Address")
                        return
                    }
                    else if (spnDPName.selectedItem.equals("SELECT")) {
                        Alerts.alert(this, "Select Depository Name")
                        return
                    }
                    // Every plan name key is first put as an empty string; HashMap.put replaces
                    // these values in the segment blocks below. The plan value keys exist only
                    // once a segment block has run.
                    params = HashMap<String, String>()
                    params.put("id", "")
                    params.put("Flag", "1")
                    params.put("UserId", pref!!.userID)
                    params.put("MobileNo", inviteeMobileNo.text.toString())
                    params.put("EmailAddress", inviteeEmail.text.toString())
                    params.put("LinkType", "1")
                    params.put("BranchName1", branch)
                    params.put("BranchName2", branch2)
                    params.put("EquityCashIntradayPlanName", "")
                    params.put("EquityCashDeliveryPlanName", "")
                    params.put("EquityFNOFuturePlanName", "")
                    params.put("EquityFNOOptionPlanName", "")
                    params.put("CurrencyFuturePlanName", "")
                    params.put("CurrencyOptionPlanName", "")
                    params.put("CommodityFuturePlanName", "")
                    params.put("CommodityOptionPlanName", "")
                    params.put("IsDpAccountNew", "Y")
                    params.put("IsDpExternal", "0")
                    params.put("Depositoryname", spnDPName.selectedItem.toString())

                    // The list is cleared and rebuilt from the checkbox states, so entries added
                    // earlier by onCheckedChanged cannot be duplicated. The remove calls in the
                    // else branches find nothing after the clear.
                    segmentsList.clear()
                    if (equityCheckbox.isChecked) {
                        segmentsList.add(getString(R.string.equity_cash))
                        params.put("EquityCashIntradayPlanName", eqIntraPlan)
                        params.put("EquityCashIntradayPlan", eqIntraBrok)
                        params.put("EquityCashDeliveryPlanName", eqDelPlan)
                        params.put("EquityCashDeliveryPlan", eqDelBrok)
                    } else {
                        segmentsList.remove(getString(R.string.equity_cash))
                        params.put("EquityCashIntradayPlanName", " ")
                        params.put("EquityCashIntradayPlan", "")
                        params.put("EquityCashDeliveryPlanName", " ")
                        params.put("EquityCashDeliveryPlan", "")

                    }
                    if (equityDerCheckbox.isChecked) {
                        segmentsList.add(getString(R.string.equity_derivative))
                        params.put("EquityFNOFuturePlanName", eqFutPlan)
                        params.put("EquityFNOFuturePlan", eqFutBrok)
                        params.put("EquityFNOOptionPlanName", eqOptPlan)
                        params.put("EquityFNOOptionPlan", eqOptBrok)
                    } else {
                        segmentsList.remove(getString(R.string.equity_derivative))
                        params.put("EquityFNOFuturePlanName", " ")
                        params.put("EquityFNOFuturePlan", " ")
                        params.put("EquityFNOOptionPlanName", " ")
                        params.put("EquityFNOOptionPlan", "")
                    }
                    if (currCheckbox.isChecked) {
                        segmentsList.add(getString(R.string.currency))
                        params.put("CurrencyFuturePlanName", currFutPlan)
                        params.put("CurrencyFuturePlan", currFutBrok)
                        params.put("CurrencyOptionPlanName", currOptPlan)
                        params.put("CurrencyOptionPlan", currOptBrok)
                    } else {
                        segmentsList.remove(getString(R.string.currency))
                        params.put("CurrencyFuturePlanName", "")
                        params.put("CurrencyFuturePlan", "")
                        params.put("CurrencyOptionPlanName", "")
                        params.put("CurrencyOptionPlan", "")
                    }
                    if (commCheckbox.isChecked) {
                        segmentsList.add(getString(R.string.commodity))
                        params.put("CommodityFuturePlanName", commFutPlan)
                        params.put("CommodityFuturePlan", commFutBrok)
                        params.put("CommodityOptionPlanName", commOptPlan)
                        params.put("CommodityOptionPlan", commOptBrok)
                    } else {
                        segmentsList.remove(getString(R.string.commodity))
                        params.put("CommodityFuturePlanName", "")
                        params.put("CommodityFuturePlan", "")
                        params.put("CommodityOptionPlanName", "")
                        params.put("CommodityOptionPlan", "")
                    }
                    if (mfCheckbox.isChecked) {
                        segmentsList.add(getString(R.string.mutual_fund))
                    } else {
                        segmentsList.remove(getString(R.string.mutual_fund))
                    }
                    // Example: with equity cash and currency checked, the list is [equity cash
                    // label, currency label] in that order, and Common.formatAr produces the value
                    // sent here.
                    params.put("SegmentsPreferred", Common.formatAr(segmentsList))

                    params.put("TokenId", Auth.callToken(this))
                    params.put("DPScheme",accSchemeID)
                    // RMCode uses empId when it is a non-empty string and falls back to userID
                    // otherwise.
                    if(pref!!.empId=="")
                    {
                        params.put("RMCode", pref!!.userID)
                    }else
                    {
                        params.put("RMCode", pref!!.empId)
                    }

                    // Empty amount fields are sent as "0.0"; any other text is sent unchanged,
                    // without parsing.
                    if(amountForEquity.text.toString().isEmpty())
                    {
                        params.put("AmountForEquity","0.0")
                    }else{
                        params.put("AmountForEquity",amountForEquity.text.toString())
                    }

                    if(amountForCommodity.text.toString().isEmpty())
                    {
                        params.put("AmountForCommodity","0.0")
                    }else{
                        params.put("AmountForCommodity",amountForCommodity.text.toString())
                    }


                    apiCall(requestCode, params, null, "", "", "/TradingDetails/InsertinviteRMCodeSL", "")

                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Creates a new APIController over a ServiceVolley for every call, then branches on the
     * request code. The token_yes or token_no integer resource is passed as post's second
     * argument: RUNNING_ACC and the two exists checks use token_no, and the other posts use
     * token_yes. Uploads go through apiController.upload with the image bytes, name and type.
     */
    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?, imgName: String, imgType: String, path: String, segment: String?) {
        try {
            val apiController: APIController = APIController(ServiceVolley())
            if (request == RequestCode.BRANCH) {
                apiController.post(this, resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading), request, path, params)
                { resp ->

                    branchModel = Common.getObject(resp!!, BranchModel::class.java) as BranchModel
                    System.out.println("TAGLDINVITE1 " + resp)
                    branchAdapter = BranchAdapter(this, branchModel.branch)
                    spnBranch1.adapter = branchAdapter
                    spnBranch1.onItemSelectedListener = LDInvitationActivityApiCallClosure1x1(this)
                }
            } else if (request == RequestCode.TRAD_VIEW) {
                apiController.post(this, resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading), request, path, params, LDInvitationActivityApiCallClosure2(request, this))
            }
            else if (request == RequestCode.BRANCH) {
                apiController.post(this, resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading), request, path, params) { resp ->
                    branchModel = Common.getObject(resp!!, BranchModel::class.java) as BranchModel
                    System.out.println("TAGLDINVITE3 " + resp)
                    branchAdapter = BranchAdapter(this, branchModel.branch)
                }
            }
            else if (request == RequestCode.LD_BROK_PLAN) {
                // One BrokAdapter built from brokerageName is shared by all eight plan spinners,
                // but each spinner gets its own selection listener class. An empty name list
                // leaves the spinners unbound and shows the no-brokerage alert.
                apiController.post(this, resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading), request, path, params) { resp ->
                    brokModel = Common.getObject(resp!!, LDBrokModel::class.java) as LDBrokModel
                    System.out.println("TAGLDINVITE4 " + resp)
                    brokAdapter = BrokAdapter(this, android.R.layout.simple_spinner_dropdown_item, brokModel.brokerageName!!)
                    if (brokModel.brokerageName!!.isNotEmpty()) {
                        spnEqDelBrokPlan.adapter = brokAdapter
                        spnEqIntraBrokPlan.adapter = brokAdapter
                        spnEqFutBrokPlan.adapter = brokAdapter
                        spnEqOptBrokPlan.adapter = brokAdapter
                        spnCommFutBrokPlan.adapter = brokAdapter
                        spnCommOptBrokPlan.adapter = brokAdapter
                        spnCurrFutBrokPlan.adapter = brokAdapter
                        spnCurrOptBrokPlan.adapter = brokAdapter

                        spnEqDelBrokPlan.onItemSelectedListener = LDInvitationActivityApiCallClosure4x1(this)
                        spnEqIntraBrokPlan.onItemSelectedListener = LDInvitationActivityApiCallClosure4x2(this)
                        spnEqFutBrokPlan.onItemSelectedListener = LDInvitationActivityApiCallClosure4x3(this)
                        spnEqOptBrokPlan.onItemSelectedListener = LDInvitationActivityApiCallClosure4x4(this)
                        spnCommFutBrokPlan.onItemSelectedListener = LDInvitationActivityApiCallClosure4x5(this)
                        spnCommOptBrokPlan.onItemSelectedListener = LDInvitationActivityApiCallClosure4x6(this)
                        spnCurrFutBrokPlan.onItemSelectedListener = LDInvitationActivityApiCallClosure4x7(this)
                        spnCurrOptBrokPlan.onItemSelectedListener = LDInvitationActivityApiCallClosure4x8(this)

                    } else {
                        Alerts.alert(this, getString(R.string.no_brokerage_mapped))
                    }

                }
            } else if (request == RequestCode.LD_BROK_RATE) {
                // segment is handed to the response closure, so one LD_BROK_RATE path serves every
                // segment.
                apiController.post(this, resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading), request, path, params, LDInvitationActivityApiCallClosure5(segment, this))
            } else if (request == RequestCode.RUNNING_ACC) {
                apiController.post(this, resources.getInteger(R.integer.token_no),
                        getString(R.string.loading), request, path, params) { resp ->
                    runnAuthModel = Common.getObject(resp!!, RunningModel::class.java) as RunningModel
                    System.out.println("TAGLDINVITE6 " + resp)
                    runAdapter = RunnAdapter(this, runnAuthModel.runAcc)
                }
            } else if (request == RequestCode.INCOM_PDF_UPLOAD) {
                apiController.upload(this, img!!, imgName, imgType, request, path, params, LDInvitationActivityApiCallClosure7)
            } else if (request == RequestCode.DP_SCHEME) {
                apiController.post(this, resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading), request, path, params) { resp ->

                    schModel = Common.getObject(resp!!, DPSchModel::class.java) as DPSchModel
                    System.out.println("TAGLDINVITE7 " + resp)
                    schemeAdapter = DPSchemeAdapter(this, schModel.dPSch)
                    spnAccScheme.adapter = schemeAdapter

                    // A preset accSchemeID selects the matching scheme without animation, and a
                    // scheme list with no match leaves the spinner at its default. With no preset,
                    // the first scheme is selected and its id and name are stored. Example: an
                    // empty accSchemeID and a first scheme with id "5" set accSchemeID to "5".
                    if (!accSchemeID.isEmpty()) {
                        for (i in 0 until schModel.dPSch.size) {
                            if (schModel.dPSch[i].id == accSchemeID) {
                                spnAccScheme.setSelection(i, false)
                                accSchemeID = schModel.dPSch[i].id
                                break
                            }
                        }

                    }else{
                        spnAccScheme.setSelection(0, false)
                        accSchemeID = schModel.dPSch.get(0).id
                        accSchemeName = schModel.dPSch.get(0).name
                    }

                    // The scheme listener is attached only after the initial selection has been
                    // made.
                    spnAccScheme.onItemSelectedListener = LDInvitationActivityApiCallClosure8x1(this)

                }
            } else if (request == RequestCode.DEMAT_VIEW) {
                apiController.post(this, resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading), request, path, params, LDInvitationActivityApiCallClosure9(request, this))
            } else if (request == RequestCode.INCOM_UPLOAD) {
                apiController.upload(this, img!!, imgName, imgType, request, path, params, LDInvitationActivityApiCallClosure10)
            } else if (request == RequestCode.POA_UPLOAD) {
                apiController.upload(this, img!!, imgName, imgType, request, path, params, LDInvitationActivityApiCallClosure11)
            } else if (request == RequestCode.EMAIL_BACK) {
                // The email check is posted with the verifying message, and its response goes to
                // LDInvitationActivityApiCallClosure12 along with the params that were sent.
                apiController.post(this, resources.getInteger(R.integer.token_no),
                        getString(R.string.verifying), request, path, params, LDInvitationActivityApiCallClosure12(params, this))
            } else if (request == RequestCode.MOBILE_BACK) {
                apiController.post(this, resources.getInteger(R.integer.token_no),
                        getString(R.string.verifying), request, path, params) { resp ->

                    var model = Common.getObject(resp!!, SuccessModel::class.java) as SuccessModel
                    // "000000".toInt() is 0, so only an errorCode of 0 proceeds to TRAD_SUBMIT;
                    // any other code shows the already-exists alert and stops.
                    if (model.errorCode == "000000".toInt()) {
                        sendRequest(RequestCode.TRAD_SUBMIT, null, null, null, null, null)
                    } else {
                        Common.generalAlert(this, "Entered Mobile No is already exist. Please change the Mobile No for proceed.")
                    }

                }
            } else if (request == RequestCode.TRAD_SUBMIT) {
                // The final submit uses the processing message and hands its response, with the
                // request code, to LDInvitationActivityApiCallClosure14.
                apiController.post(this, resources.getInteger(R.integer.token_yes),
                        getString(R.string.processing), request, path, params, LDInvitationActivityApiCallClosure14(request, this))
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    /**
     * Both lifecycle overrides only delegate to the superclass; no form state is saved or restored
     * here.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

}
