/*
 * Runs an invite screen where a staff user enters an invitee's mobile number and email, picks
 * trading segments and brokerage plans, and submits them to the backend. onCreate calls initV,
 * which loads the stored login, PAN and setting data, seeds the segment list and calls callAPI;
 * callAPI starts six lookup requests and then wires the view listeners. Every request goes through
 * sendRequest, which builds the parameter map for its request code, then through apiCall, which
 * posts it and sends the response to an inline lambda or to a named callback class. Saving runs a
 * fixed chain: isValid, then an email-exists check, then a mobile-exists check, then the submit,
 * and each step starts only from the previous step's success callback. The segment list, the plan
 * description and plan code fields, and the chosen DP scheme are shared state that the submit
 * request reads.
 */
package com.mellero.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.Toast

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
import com.mellero.model.DPSchModel
import com.mellero.model.RunningModel
import com.mellero.model.SuccessModel
import com.mellero.model.SettingDataModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.LDTradeDModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.DPSchemeAdapter
import com.mellero.view.adapter.RunnAdapter
import com.mellero.view.appcomp.AppComp
import com.theartofdev.edmodo.cropper.CropImage
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

import kotlinx.android.synthetic.main.activity_p_l_d_invitation.*

import net.cachapa.expandablelayout.ExpandableLayout

class PLDInvitationActivity : AppComp(), ExpandableLayout.OnExpansionUpdateListener,
        CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {
    /**
     * Class-level holders, so their values outlive any single instance of this screen.
     */
    companion object {
        var objModel: LDTradeDModel? = null
        var objPref: ObjPref? = null
    }

    private lateinit var runnAdapter: RunnAdapter
    /**
     * Passed as the first argument to AppStatusManage.intentBundle when the commodity-category
     * view is clicked.
     */
    var comCatStatus = 0;

    /**
     * Set in initV from the trimmed login branch code and sent as BranchName1 on submit.
     */
    private var branch = ""
    private var branch2 = ""
    private var branch3 = ""
    private var branch4 = ""
    private var kycLocation = ""
    private var runnAccAuth = ""
    var isDP = 0
    /**
     * Sent as IsSchemeExternal, as its decimal string, with the DP scheme lookup.
     */
    private var isExDP = 0
    private var contract = 0
    private var trad = 0
    private var poa = 0
    /**
     * Ordered segment labels. initV seeds it with equity cash, and the checkbox handler adds or
     * removes labels as boxes change. The submit request clears it and rebuilds it from the
     * checkbox states, so the value sent always reflects the boxes at submit time. add does not
     * check for duplicates, and remove drops only the first match.
     */
    private lateinit var segmentsList: MutableList<String>

    /**
     * Description and plan-code pairs for the eight segment and product combinations. isValid
     * rejects a checked segment whose plan codes are empty. The submit sends each description as
     * the *PlanName field and each code as the *Plan field, and the eye icons pass the code to
     * Alerts.plBrokSlab. All of them start as empty strings.
     */
    var eqIntraDesc = ""
    var eqIntraBrok = ""
    var eqDelDesc = ""
    var eqDelBrok = ""
    var eqFutDesc = ""
    var eqFutBrok = ""
    var eqOptDesc = ""
    var eqOptBrok = ""
    var commFutDesc = ""
    var commFutBrok = ""
    var commOptDesc = ""
    var commOptBrok = ""
    var currFutDesc = ""
    var currFutBrok = ""
    var currOptDesc = ""
    var currOptBrok = ""
    var isReject = 0
    /**
     * Read in initV from the launching intent's extra under key "1", with 0 when the extra is
     * absent.
     */
    var isReview = 0
    var incomeVerify = 0
    var poaVerify = 0
    /**
     * Created empty in initV; nothing in this class adds to them.
     */
    private lateinit var incomeImgList: ArrayList<ImgDataModel>
    private lateinit var poaImgList: ArrayList<ImgDataModel>
    var documentType = ""
    var poaData = ""
    var contractData = ""
    var tradeData = ""

    private var panPref: PanPref? = null
    /**
     * Loaded from SettingPref in initV.
     */
    lateinit var setModel: ArrayList<SettingDataModel>

    /**
     * Supplies panNo and regID to the trading-view and demat-view requests. regID is
     * force-unwrapped, so a null value throws inside sendRequest, and sendRequest swallows the
     * error, so that request is never sent.
     */
    private var panModel: PanDetailsModel? = null
    private var pref: LoginPref? = null
    private var setPref: SettingPref? = null
    /**
     * Assigned only when the running-account response arrives; reading it earlier throws because
     * it is lateinit.
     */
    private lateinit var runnAuthModel: RunningModel
    /**
     * Starts as an empty array in initV and is handed to AppStatusManage.intentBundle on the
     * commodity-category click.
     */
    lateinit var selectedValue: Array<String>
    /**
     * Holds the parsed DP scheme response that fills the account-scheme spinner.
     */
    lateinit var schModel: DPSchModel
    private lateinit var schemeAdapter: DPSchemeAdapter
    /**
     * Sent as DPScheme on submit. When the scheme list arrives, a non-empty value picks the
     * matching entry; an empty value selects the first entry and stores its id and name.
     */
    var accSchemeID = ""
    var accSchemeName = ""

    /**
     * initV runs after super.onCreate because it reads the synthetic view properties of this
     * screen's layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }

    /**
     * Order matters here. The preferences and panModel must be loaded before callAPI, because
     * every request map reads pref and most read panModel. Any exception aborts the rest of the
     * block, including callAPI and listener wiring, and is only logged through Common.printEr.
     */
    private fun initV() {
        try {

            val title = getString(R.string.invite)
            Common.actionBar(title, this)
            segmentsList = arrayListOf()
            pref = LoginPref(this)
            panPref = PanPref(this)
            PLTradingActivity.objPref = ObjPref(this)
            setPref = SettingPref(this)
            setModel = setPref!!.setting
            panModel = panPref!!.panDetails
            PLTradingActivity.objModel = PLTradingActivity.objPref!!.lDTradDetails

            incomeImgList = arrayListOf()
            poaImgList = arrayListOf()
            selectedValue = arrayOf()
            // The spinner label shows the branch code as stored, while branch keeps the trimmed
            // copy for the submit map.
            spnBranch1.text = pref!!.branchCode
            branch = pref!!.branchCode.trim()
            isReview = intent.getIntExtra("1", 0)

            val eqCash = getString(R.string.equity_cash)
            // Equity cash is seeded here because onCheckedChanged has no case for equityCheckbox,
            // so toggling that box never changes the list before submit.
            segmentsList.add(eqCash)

            // The six lookups are started before the listeners are attached.
            callAPI()
            Toast.makeText(this, "PLTrading", Toast.LENGTH_SHORT).show()

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * The six requests are fired one after another without waiting for each other. Their responses
     * arrive through separate callbacks, and this code does not order them. listener() runs only
     * after all six calls return, and an exception in any of them skips it.
     */
    private fun callAPI() {
        try {
            sendRequest(RequestCode.BRANCH, null, null, null, null, null)
            sendRequest(RequestCode.RUNNING_ACC, null, null, null, null, null)
            sendRequest(RequestCode.TRAD_VIEW, null, null, null, null, null)
            sendRequest(RequestCode.DP_SCHEME, null, null, null, null, null)
            sendRequest(RequestCode.DEMAT_VIEW, null, null, null, null, null)
            sendRequest(RequestCode.COMM_CAT_REQUEST, null, null, null, null, null)
            listener()

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * One handler instance, this activity, serves eight expansion layouts, five checkboxes and
     * eight plan spinners. Each callback tells its sources apart by view id.
     */
    private fun listener() {
        try {
            equityDelLayout.setOnExpansionUpdateListener(this)
            equityIntraLayout.setOnExpansionUpdateListener(this)
            equityFutureLayout.setOnExpansionUpdateListener(this)
            equityOptLayout.setOnExpansionUpdateListener(this)
            currFutLayout.setOnExpansionUpdateListener(this)
            currOptLayout.setOnExpansionUpdateListener(this)
            commFutLayout.setOnExpansionUpdateListener(this)
            commOptLayout.setOnExpansionUpdateListener(this)

            equityCheckbox.setOnCheckedChangeListener(this)
            equityDerCheckbox.setOnCheckedChangeListener(this)
            commCheckbox.setOnCheckedChangeListener(this)
            currCheckbox.setOnCheckedChangeListener(this)
            mfCheckbox.setOnCheckedChangeListener(this)

            // Android spinners normally report their initial selection once laid out. Each of
            // these may therefore fire onItemSelected with position 0 and clear its paired
            // brokerage spinner.
            spnEqDelBrokPlan.onItemSelectedListener = this
            spnEqIntraBrokPlan.onItemSelectedListener = this
            spnEqFutBrokPlan.onItemSelectedListener = this
            spnEqOptBrokPlan.onItemSelectedListener = this

            spnCommFutBrokPlan.onItemSelectedListener = this
            spnCommOptBrokPlan.onItemSelectedListener = this
            spnCurrFutBrokPlan.onItemSelectedListener = this
            spnCurrOptBrokPlan.onItemSelectedListener = this

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * For the eight plan spinners, only position 1 triggers a plan lookup, sending the segment key
     * and the selected item's text as BrokerageCode. Any other position, 0 or 2 and up, clears the
     * adapter of the paired brokerage spinner. For example, picking item 1 in spnEqDelBrokPlan
     * sends segment "EquityCashDelivery" with that item's text. A click from a spinner not listed
     * here matches no case and does nothing.
     */
    override fun onItemSelected(p0: AdapterView<*>, view: View?, position: Int, p3: Long) {
        try {
            when (p0.id) {


                R.id.spnEqDelBrokPlan -> {
                    if (position == 1)
                        sendRequest(RequestCode.PL_BROK_PLAN, null, "EquityCashDelivery", spnEqDelBrokPlan.selectedItem.toString(), null, null)
                    else
                        spnEqDelBrok.adapter = null
                }

                R.id.spnEqIntraBrokPlan -> {
                    if (position == 1)
                        sendRequest(RequestCode.PL_BROK_PLAN, null, "EquityCashIntraday", spnEqIntraBrokPlan.selectedItem.toString(), null, null)
                    else
                        spnEqIntraBrok.adapter = null
                }

                R.id.spnEqFutBrokPlan -> {
                    if (position == 1)
                        sendRequest(RequestCode.PL_BROK_PLAN, null, "EquityFuture", spnEqFutBrokPlan.selectedItem.toString(), null, null)
                    else
                        spnEqFutureBrok.adapter = null
                }

                R.id.spnEqOptBrokPlan -> {
                    if (position == 1)
                        sendRequest(RequestCode.PL_BROK_PLAN, null, "EquityOption", spnEqOptBrokPlan.selectedItem.toString(), null, null)
                    else
                        findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).adapter = null
                }

                R.id.spnCommFutBrokPlan -> {
                    if (position == 1)
                        sendRequest(RequestCode.PL_BROK_PLAN, null, "CommodityFuture", spnCommFutBrokPlan.selectedItem.toString(), null, null)
                    else
                        spnCommFutureBrok.adapter = null
                }

                R.id.spnCommOptBrokPlan -> {
                    if (position == 1)
                        sendRequest(RequestCode.PL_BROK_PLAN, null, "CommodityOption", spnCommOptBrokPlan.selectedItem.toString(), null, null)
                    else
                        spnCommOptionBrok.adapter = null
                }
                R.id.spnCurrFutBrokPlan -> {
                    if (position == 1)
                        sendRequest(RequestCode.PL_BROK_PLAN, null, "CurrencyFuture", spnCurrFutBrokPlan.selectedItem.toString(), null, null)
                    else
                        spnCurrFutBrok.adapter = null
                }

                R.id.spnCurrOptBrokPlan -> {
                    if (position == 1)
                        sendRequest(RequestCode.PL_BROK_PLAN, null, "CurrencyOption", spnCurrOptBrokPlan.selectedItem.toString(), null, null)
                    else
                        spnCurrOptionBrok.adapter = null
                }
            }

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Nothing happens here, so the earlier plan choice and its brokerage list stay as they were.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Each case keeps one segment's brokerage section visible and its label in segmentsList in
     * step with the box. The mutual fund box has no section, so only the list changes.
     * equityCheckbox is registered but has no case, so its toggles do nothing here. The list is
     * rebuilt on submit anyway.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (button.id) {
            R.id.equityDerCheckbox -> {
                if (isChecked) {

                    equityDerBrokLayout.visibility = View.VISIBLE
                    val eqCdsCash = getString(R.string.equity_derivative)
                    segmentsList.add(eqCdsCash)

                } else {
                    equityDerBrokLayout.visibility = View.GONE
                    segmentsList.remove(getString(R.string.equity_derivative))
                }
            }

            R.id.commCheckbox -> {
                if (isChecked) {

                    commodityBrokLayout.visibility = View.VISIBLE
                    val eqCdsCash = getString(R.string.commodity)
                    segmentsList.add(eqCdsCash)

                } else {
                    commodityBrokLayout.visibility = View.GONE
                    segmentsList.remove(getString(R.string.commodity))
                }
            }

            R.id.currCheckbox -> {
                if (isChecked) {

                    currencyBrokLayout.visibility = View.VISIBLE
                    val eqCurrCash = getString(R.string.currency)
                    segmentsList.add(eqCurrCash)

                } else {
                    currencyBrokLayout.visibility = View.GONE
                    segmentsList.remove(getString(R.string.currency))
                }
            }

            R.id.mfCheckbox -> {
                if (isChecked) {

                    val eqMFCash = getString(R.string.mutual_fund)
                    segmentsList.add(eqMFCash)

                } else {
                    segmentsList.remove(getString(R.string.mutual_fund))
                }
            }

        }
    }

    /**
     * Ignores the fraction and state arguments. Any animation frame from any of the eight layouts
     * forces these six layouts visible. The delivery and intraday layouts are left untouched.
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
     * Public, taking a single View, which is the form layout onClick handlers require. It
     * dispatches on the clicked view's id. Buttons toggle their expandable sections, eye icons
     * show the slab for the current plan code, and info labels show tooltips.
     */
    fun clickPLTrad(view: View) {
        try {
            when (view.id) {
                R.id.commFutBtn -> commFutLayout.toggle()
                R.id.commOptionBtn -> commOptLayout.toggle()

                R.id.currOptionBtn -> currOptLayout.toggle()
                R.id.currFutureBtn -> currFutLayout.toggle()

                R.id.equityIntraBtn -> equityIntraLayout.toggle()
                R.id.equityFutBtn -> equityFutureLayout.toggle()
                R.id.equityOptBtn -> equityOptLayout.toggle()
                R.id.equityDelBtn -> equityDelLayout.toggle()


                // Each eye passes the plan spinner and the stored plan code, which is still empty
                // if no plan lookup result has been stored.
                R.id.equityIntraEye -> Alerts.plBrokSlab(this, spnEqIntraBrokPlan, eqIntraBrok)
                R.id.equityFutureEye -> Alerts.plBrokSlab(this, spnEqFutBrokPlan, eqFutBrok)
                R.id.equityOptionEye -> Alerts.plBrokSlab(this, spnEqOptBrokPlan, eqOptBrok)
                R.id.equityDeliveryEye -> Alerts.plBrokSlab(this, spnEqDelBrokPlan, eqDelBrok)

                R.id.commFutureEye -> Alerts.plBrokSlab(this, spnCommFutBrokPlan, commFutBrok)
                R.id.commOptionEye -> Alerts.plBrokSlab(this, spnCommOptBrokPlan, commOptBrok)

                R.id.currFutureEye -> Alerts.plBrokSlab(this, spnCurrFutBrokPlan, currFutBrok)
                R.id.currOptionEye -> Alerts.plBrokSlab(this, spnCurrOptBrokPlan, currOptBrok)

                R.id.tvTradingType -> {
                    val tradeTooltip = getString(R.string.trading_tooltip)
                    Alerts.alert(this, tradeTooltip)
                }

                R.id.tvContractNote -> {
                    val contractTooltip = getString(R.string.contract_tooltip)
                    Alerts.alert(this, contractTooltip)
                }

                R.id.commCat -> AppStatusManage.intentBundle(comCatStatus, this, selectedValue, 0)

                // Starts the save chain only when validation passes. The email check's success
                // callback starts the mobile check, whose success callback starts the submit.
                R.id.savePLTrade -> {
                    if (isValid())
                        sendRequest(RequestCode.EMAIL_BACK, null, null, "", "", "")
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows an alert and returns false, so the
     * user sees one message at a time. The mobile number and email are only checked for emptiness,
     * not format. Each checked segment needs both of its plan codes, checked in the order of the
     * code below.
     */
    fun isValid(): Boolean {

        if (inviteeMobileNo.text.toString().isEmpty()) {
            Alerts.alert(this, "Please Enter Mobile No")
            return false
        }

        if (inviteeEmail.text.toString().isEmpty()) {
            Alerts.alert(this, "Please enter email address")
            return false
        }

        if (equityCheckbox.isChecked) {
            if (eqIntraBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.equityIntraEr))
                return false
            }
            if (eqDelBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.equityDeliveryErLD))
                return false
            }
        }
        if (equityDerCheckbox.isChecked) {
            if (eqFutBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.equityFutureErLD))
                return false
            }
            if (eqOptBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.equityOptionErLD))
                return false
            }
        }

        if (commCheckbox.isChecked) {
            if (commFutBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.commFutureErLD))
                return false
            }
            if (commOptBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.commOptionErLD))
                return false
            }
        }
        if (currCheckbox.isChecked) {
            if (currFutBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.currFutureErLD))
                return false
            }
            if (currOptBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.currOptionErLD))
                return false
            }
        }

        // The placeholder entry must read exactly "SELECT" for this check to catch it.
        if (spnDPName.selectedItem.equals("SELECT")) {
            Alerts.alert(this, "Select Depository Name")
            return false
        }

        return true
    }

    /**
     * The picked image or file is cropped, compressed or validated, then handed to sendRequest
     * with an empty password and a type tag of "IMAGE" or "PDF".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        try {

            // 810/812: crop the picked image, 811/813: upload the cropped image, 825: upload a PDF
            when (requestCode) {

                810 -> {
                    CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, imageReturnedIntent)).start(this, 811)
                }
                811 -> {
                    val uri = CropImage.getActivityResult(imageReturnedIntent)
                    // The crop result is read before checking resultCode, but it is only used on
                    // RESULT_OK. A cancelled crop sends nothing.
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            // compressImage's result is force-unwrapped, so a null result throws
                            // and the inner catch prints it instead of the outer logger.
                            sendRequest(RequestCode.INCOM_UPLOAD, ImagePicker.compressImage(uri.getUri().path)!!, null, null, "", "IMAGE")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                812 -> {
                    CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, imageReturnedIntent)).start(this, 813)
                }
                813 -> {
                    val uri = CropImage.getActivityResult(imageReturnedIntent)
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            sendRequest(RequestCode.POA_UPLOAD, ImagePicker.compressImage(uri.getUri().path)!!, null, null, "", "IMAGE")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }


                825 -> {
                    // The returned intent is force-unwrapped, so a null intent throws and is
                    // logged by the outer catch. A null path from isFileValid means nothing is
                    // sent.
                    val filePath = ImageHandle.isFileValid(imageReturnedIntent!!.data, this)
                    if (filePath != null)
                        sendRequest(RequestCode.INCOM_PDF_UPLOAD, filePath, "", null, "", "PDF")
                }



            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Builds the parameter map for the given request code and passes it to apiCall with that
     * code's endpoint path. Which arguments matter depends on the code: brokID and segment are
     * used by the plan lookup, and img, password and type by the power-of-attorney upload, which
     * force-unwraps password and type. A code with no branch here builds and sends nothing.
     */
    fun sendRequest(requestCode: Int, img: ByteArray?, segment: String?, brokID: String?, password: String?, type: String?) {
        try {

            if (requestCode == RequestCode.TRAD_VIEW) {
                val map: HashMap<String, String> = HashMap()
                map["UserId"] = pref!!.userID
                map["PanNo"] = panModel!!.panNo
                map["RegId"] = panModel!!.regID!!
                apiCall(requestCode, map, null, "", "", "/TradingDetails/ViewTradingDetails", null)
            } else if (requestCode == RequestCode.POA_UPLOAD) {
                val map: HashMap<String, String> = HashMap()
                map["UserId"] = pref!!.userID
                map["MOBRequestID"] = "23223"
                map["Type"] = type!!
                map["Password"] = password!!
                // Both values are the same caption string; apiCall receives them as imgName and
                // imgType.
                val txt = getString(R.string.poa_caption)
                val caption = getString(R.string.poa_caption)
                apiCall(requestCode, map, img, txt, caption, "/MultiPartImageUpload/MediaUpload", null)
            } else if (requestCode == RequestCode.PL_BROK_PLAN) {
                val map: HashMap<String, String> = HashMap()
                map["UserId"] = pref!!.userID
                map["BrokerageCode"] = brokID!!
                // This uses the branch code as stored, not the trimmed copy held in branch.
                map["BranchCode"] = pref!!.branchCode
                apiCall(requestCode, map, null, "", "", "/Backoffice/getPLBrokeragePlanName", segment)
            } else if (requestCode == RequestCode.RUNNING_ACC) {
                val map: HashMap<String, String> = HashMap()
                map["UserId"] = pref!!.userID
                apiCall(requestCode, map, null, "", "", "/DropDownManagement/RunningAccountAuthorization", null)
            } else if (requestCode == RequestCode.EMAIL_BACK) {
                val map: HashMap<String, String> = HashMap()
                map["DeviceType"] = "1"
                map["EmailAddress"] = inviteeEmail.text.toString()
                apiCall(requestCode, map, null, "", "", "/OTPManagement/ValidateEmailAlreadyExist", "")
            } else if (requestCode == RequestCode.MOBILE_BACK) {
                val map: HashMap<String, String> = HashMap()
                map["DeviceType"] = "1"
                map["PhoneNumber"] = inviteeMobileNo.text.toString()
                apiCall(requestCode, map, null, "", "", "/OTPManagement/ValidateMobileAlreadyExist", "")
            } else if (requestCode == RequestCode.DP_SCHEME) {
                val map: HashMap<String, String> = HashMap()
                map["IsSchemeExternal"] = isExDP.toString()
                map["UserId"] = pref!!.userID
                apiCall(requestCode, map, null, "", "", "/DropDownManagement/DPSchemeName", "")
            } else if (requestCode == RequestCode.DEMAT_VIEW) {
                val map: HashMap<String, String> = HashMap()
                map["UserId"] = pref!!.userID
                map["PanNo"] = panModel!!.panNo
                map["RegId"] = panModel!!.regID!!
                apiCall(requestCode, map, null, "", "", "/DPDetails/ViewDPDetails", "")

            } else if (requestCode == RequestCode.COMM_CAT_REQUEST) {
                val map: HashMap<String, String> = HashMap()
                map["UserId"] = pref!!.userID
                apiCall(requestCode, map, null, "", "", "/TradingDetails/GetCommodityCategoriMaster", null)

            } else if (requestCode == RequestCode.TRAD_SUBMIT) {
                val map: HashMap<String, String> = HashMap()
                map["id"] = ""
                map["Flag"] = "1"
                map["UserId"] = pref!!.userID
                map["MobileNo"] = inviteeMobileNo.text.toString()
                map["EmailAddress"] = inviteeEmail.text.toString()
                map["LinkType"] = "1"
                map["BranchName1"] = branch
                map["BranchName2"] = branch2
                map["EquityCashIntradayPlanName"] = ""
                map["EquityCashDeliveryPlanName"] = ""
                map["EquityFNOFuturePlanName"] = ""
                map["EquityFNOOptionPlanName"] = ""
                map["CurrencyFuturePlanName"] = ""
                map["CurrencyOptionPlanName"] = ""
                map["CommodityFuturePlanName"] = ""
                map["CommodityOptionPlanName"] = ""
                map["IsDpAccountNew"] = "Y"
                map["IsDpExternal"] = "0"
                map["Depositoryname"] = spnDPName.selectedItem.toString()
                // Clearing first means the list sent holds only what this block adds from the
                // current checkbox states.
                segmentsList.clear()
                if (equityCheckbox.isChecked) {
                    segmentsList.add(getString(R.string.equity_cash))
                    map["EquityCashIntradayPlanName"] = eqIntraDesc
                    map["EquityCashIntradayPlan"] = eqIntraBrok
                    map["EquityCashDeliveryPlanName"] = eqDelDesc
                    map["EquityCashDeliveryPlan"] = eqDelBrok

                } else {
                    segmentsList.remove(getString(R.string.equity_cash))
                    map["EquityCashIntradayPlanName"] = " "
                    map["EquityCashIntradayPlan"] = ""
                    map["EquityCashDeliveryPlanName"] = " "
                    map["EquityCashDeliveryPlan"] = ""
                }
                if (equityDerCheckbox.isChecked) {
                    segmentsList.add(getString(R.string.equity_derivative))
                    map["EquityFNOFuturePlanName"] = eqFutDesc
                    map["EquityFNOFuturePlan"] = eqFutBrok
                    map["EquityFNOOptionPlanName"] = eqOptDesc
                    map["EquityFNOOptionPlan"] = eqOptBrok
                } else {
                    segmentsList.remove(getString(R.string.equity_derivative))
                    map["EquityFNOFuturePlanName"] = " "
                    map["EquityFNOFuturePlan"] = " "
                    map["EquityFNOOptionPlanName"] = " "
                    map["EquityFNOOptionPlan"] = ""
                }
                if (currCheckbox.isChecked) {
                    segmentsList.add(getString(R.string.currency))
                    map["CurrencyFuturePlanName"] = currFutDesc
                    map["CurrencyFuturePlan"] = currFutBrok
                    map["CurrencyOptionPlanName"] = currOptDesc
                    map["CurrencyOptionPlan"] = currOptBrok
                } else {
                    segmentsList.remove(getString(R.string.currency))
                    map["CurrencyFuturePlanName"] = ""
                    map["CurrencyFuturePlan"] = ""
                    map["CurrencyOptionPlanName"] = ""
                    map["CurrencyOptionPlan"] = ""
                }
                if (commCheckbox.isChecked) {
                    segmentsList.add(getString(R.string.commodity))
                    map["CommodityFuturePlanName"] = commFutDesc
                    map["CommodityFuturePlan"] = commFutBrok
                    map["CommodityOptionPlanName"] = commOptDesc
                    map["CommodityOptionPlan"] = commOptBrok
                } else {
                    segmentsList.remove(getString(R.string.commodity))
                    map["CommodityFuturePlanName"] = ""
                    map["CommodityFuturePlan"] = ""
                    map["CommodityOptionPlanName"] = ""
                    map["CommodityOptionPlan"] = ""
                }
                if (mfCheckbox.isChecked) {
                    segmentsList.add(getString(R.string.mutual_fund))
                } else {
                    segmentsList.remove(getString(R.string.mutual_fund))
                }
                // The rebuilt list goes through Common.formatAr to form the single
                // SegmentsPreferred value.
                map["SegmentsPreferred"] = Common.formatAr(segmentsList)

                map["TokenId"] = Auth.callToken(this)
                map["DPScheme"] = accSchemeID
                // RMCode falls back to the user id when the stored employee id is empty. For
                // example, empId "" with userID "U1" sends "U1", while a non-empty empId is sent
                // as is.
                if (pref!!.empId == "") {
                    map["RMCode"] = pref!!.userID
                } else {
                    map["RMCode"] = pref!!.empId
                }
                // Empty amount fields are sent as "0.0". Any other text is sent unchanged, with no
                // parsing or range check.
                if (amountForEquity.text.toString().isEmpty())
                    map["AmountForEquity"] = "0.0"
                else
                    map["AmountForEquity"] = amountForEquity.text.toString()
                if (amountForCommodity.text.toString().isEmpty())
                    map["AmountForCommodity"] = "0.0"
                else
                    map["AmountForCommodity"] = amountForCommodity.text.toString()



                apiCall(requestCode, map, null, "", "", "/TradingDetails/InsertinviteRMCodeSL", "")
            }
        } catch (e: Exception) {
            // request failures are ignored here
        }

    }

    /**
     * A new ServiceVolley and APIController are created for each call. Each branch chooses a token
     * mode from the token_yes or token_no resource, a progress message, and a response handler.
     * Email, mobile, running-account and DP-scheme responses are handled by inline lambdas here,
     * and the other codes go to named callback classes. segment is forwarded only to the
     * plan-lookup callback. A code with no branch here sends nothing.
     */
    private fun apiCall(request: Int, params: HashMap<String, String>,
                        img: ByteArray?, imgName: String, imgType: String, path: String, segment: String?) {
        try {
            val volley = ServiceVolley()
            val controller = APIController(volley)

            if (request == RequestCode.TRAD_VIEW) {
                controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request,
                        path, params, PLDInvitationActivityApiCallClosure(request, this))

            } else if (request == RequestCode.EMAIL_BACK) {
                // The email and mobile checks post with the token_no mode, unlike the submit and
                // most lookups.
                controller.post(this, resources.getInteger(R.integer.token_no), getString(R.string.verifying), request,
                        path, params) { response->
                    val res = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
                    // "000000".toInt() is 0, so only errorCode 0 moves on to the mobile check. Any
                    // other code shows the duplicate-email alert and ends the chain.
                    if (res.errorCode == "000000".toInt())
                        sendRequest(RequestCode.MOBILE_BACK, null, null, "", "", "")
                    else
                        Common.generalAlert(this, "Entered Email ID is already exist. Please change the Email ID for proceed.")
                }
            } else if (request == RequestCode.MOBILE_BACK) {
                controller.post(this, resources.getInteger(R.integer.token_no), getString(R.string.verifying), request,
                        path, params) { response->
                    val res = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
                    if (res.errorCode == "000000".toInt())
                        // This is the only path in this code that sends the submit request, so the
                        // submit always follows a successful email and mobile check.
                        sendRequest(RequestCode.TRAD_SUBMIT, null, null, null, null, null)
                    else
                        Common.generalAlert(this, "Entered Mobile No is already exist. Please change the Mobile No for proceed.")
                }

            } else if (request == RequestCode.TRAD_SUBMIT) {
                controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.processing), request,
                        path, params, PLDInvitationActivityApiCallClosure4(request, this))

            } else if (request == RequestCode.PL_BROK_PLAN) {
                controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request,
                        path, params, PLDInvitationActivityApiCallClosure5(segment, this))

            } else if (request == RequestCode.RUNNING_ACC) {
                // The running-account response is parsed and stored, and nothing on screen
                // changes.
                controller.post(this, resources.getInteger(R.integer.token_no), getString(R.string.loading), request,
                        path, params
                ) { response->
                    runnAuthModel = (Common.getObject(response!!, RunningModel::class.java) as RunningModel)

                }
            } else if (request == RequestCode.INCOM_PDF_UPLOAD) {
                controller.upload(this, img!!, imgName, imgType, request,
                        path, params, PLDInvitationActivityApiCallClosure7)

            } else if (request == RequestCode.DP_SCHEME) {
                controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request,
                        path, params
                ) { response->

                    schModel = Common.getObject(response!!, DPSchModel::class.java) as DPSchModel
                    // The adapter is rebuilt from the parsed scheme list each time this response
                    // arrives.
                    schemeAdapter = DPSchemeAdapter(this, schModel.dpSch)
                    spnAccScheme.adapter = schemeAdapter

                    // A stored id selects its matching entry without animation, and the loop stops
                    // at the first match. If no entry matches, the selection and accSchemeID are
                    // left as they were.
                    if (accSchemeID.isNotEmpty()) {
                        val getIndex = schModel.dpSch.size
                        for (i in 0 until getIndex) {
                            if (schModel.dpSch[i].id == accSchemeID) {
                                spnAccScheme.setSelection(i, false)
                                accSchemeID = schModel.dpSch[i].id
                                break
                            }
                        }
                    } else {
                        // With no stored id, the first scheme becomes the default. An empty scheme
                        // list makes dpSch[0] throw here.
                        spnAccScheme.setSelection(0, false)
                        accSchemeID = schModel.dpSch[0].id
                        accSchemeName = schModel.dpSch[0].name

                    }
                    // The scheme spinner's listener is attached only after the initial selection
                    // is set. The callback object receives this activity.
                    spnAccScheme.onItemSelectedListener = PLDInvitationActivityApiCallClosure8x1(this)

                }
            } else if (request == RequestCode.DEMAT_VIEW) {
                controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request,
                        path, params, PLDInvitationActivityApiCallClosure9(request, this))


            } else if (request == RequestCode.COMM_CAT_REQUEST) {
                controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.processing), request,
                        path, params, PLDInvitationActivityApiCallClosure10(request, this))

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
     * Supplies the layout resource whose view ids the synthetic imports at the top of the file
     * resolve against.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_p_l_d_invitation
    }
}
