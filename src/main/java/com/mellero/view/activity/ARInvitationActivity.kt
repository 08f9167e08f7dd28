/*
 * Collects the details of a trading invitation (invitee mobile and email, two levels of branch
 * grouping, brokerage plans per trading segment, preferred segments and depository) and submits
 * them to the backend. On creation it loads preference-backed models and fires a batch of lookup
 * requests that fill spinners and brokerage data. sendRequest builds the parameter map for a
 * request code, and apiCall posts it with the matching response handler. Submitting is a chain:
 * isValid, then an email-exists check, then a mobile-exists check, and only then TRAD_SUBMIT.
 * segmentsList, the branch strings and the brokerage plan strings are shared state read by
 * validation and by the submit payload.
 */
package com.mellero.view.activity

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
import com.mellero.model.ARBrokModel
import com.mellero.model.BrokerageModel
import com.mellero.model.DPSchModel
import com.mellero.model.Group2Model
import com.mellero.model.GroupModel
import com.mellero.model.MTFBrokModel
import com.mellero.model.RunningModel
import com.mellero.model.SettingDataModel
import com.mellero.model.SuccessModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.LDTradeDModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.DPSchemeAdapter
import com.mellero.view.adapter.Group2Adapter
import com.mellero.view.adapter.GroupAdapter
import com.mellero.view.adapter.RunnAdapter
import com.mellero.view.appcomp.AppComp
import com.mellero.view.dialog.DPViewDialog
import com.theartofdev.edmodo.cropper.CropImage

import kotlinx.android.synthetic.main.activity_a_r_invitation.*

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Acts as its own listener for layout expansion and checkbox changes; listener() wires those
 * callbacks to the views.
 */
class ARInvitationActivity : AppComp(), ExpandableLayout.OnExpansionUpdateListener, CompoundButton.OnCheckedChangeListener {
    override fun getLayoutResourceId(): Int = R.layout.activity_a_r_invitation
    /**
     * Names of the preferred segments. initV seeds it with equity cash, checkbox changes add or
     * remove entries, isValid rejects it when empty, and TRAD_SUBMIT rebuilds it before
     * formatting. add does not check for an existing entry, so only that rebuild guarantees each
     * segment appears once.
     */
    private lateinit var segmentsList : MutableList<String>
    /**
     * Holds the selected group1 hierarchyNodeID. isValid rejects it when it is empty or "0", and
     * TRAD_SUBMIT sends it as BranchName1.
     */
    var branch = ""
    /**
     * Holds the group2 entry's name, sent as BranchName2. When a value is already present, the
     * GROUP2 handler matches it against partnerCode and then replaces it with that entry's name.
     */
    var branch2 = ""
    private var branch3 = ""
    private var branch4 = ""
    private var kycLocation = ""
    private var runnAccAuth = ""
    private var trad = 0
    var equityDelModel: ARBrokModel? = null
    var equityIntModel: ARBrokModel? = null
    var equityFutModel: ARBrokModel? = null
    private var brokModel : BrokerageModel? = null
    var equityOptModel: ARBrokModel? = null
    var curFutModel: ARBrokModel? = null
    var curOptModel: ARBrokModel? = null
    var comFutModel: ARBrokModel? = null
    var comOptModel: ARBrokModel? = null

    /**
     * Plan values for each segment and product type. isValid requires the pair for every checked
     * segment, and TRAD_SUBMIT sends them as the *Plan parameters.
     */
    var eqIntraBrok = ""
    var eqDelBrok= ""
    var eqFutBrok = ""
    var eqOptBrok = ""
    var commFutBrok = ""
    var commOptBrok = ""
    var currFutBrok = ""
    var currOptBrok= ""

    var groupModel: GroupModel? = null
    var group2Model: Group2Model? = null
    private lateinit var groupAdapter: GroupAdapter
    private lateinit var group2Adapter: Group2Adapter
    private lateinit var runAdapter: RunnAdapter
    private lateinit var schemeAdapter: DPSchemeAdapter
    private lateinit var runnAuthModel: RunningModel
    private var panPref: PanPref? = null
    private var setPref: SettingPref? = null
    /**
     * Loaded from SettingPref in initV.
     */
    var setModel: ArrayList<SettingDataModel>? = null
    private var pref: LoginPref? = null
    private var panModel: PanDetailsModel? = null
    var documentType = ""
    var poaData = ""
    var contractData = ""
    var tradeData = ""
    var incomeVerify = 0
    var poaVerify = 0
    var dpVerify = 0
    private var incomeImgList : ArrayList<ImgDataModel>? = null
    var dpImgList : ArrayList<ImgDataModel>? = null
    private var poaImgList : ArrayList<ImgDataModel>? = null
    private var poa = 0
    private var contract = 0
    private var isExDP = 0
    var isDP = 0
    /**
     * Read from the launching intent's extra "1" in initV, defaulting to 0 when that extra is
     * absent.
     */
    var isReject = 0
    var isReview = 0
    /**
     * Passed to AppStatusManage.intentBundle together with selectedValue when the commCat view is
     * clicked.
     */
    var comCatStatus = 0
    /**
     * Assigned only in the DP_SCHEME response handler. Reading it before that response arrives
     * throws UninitializedPropertyAccessException.
     */
    lateinit var schModel: DPSchModel
    /**
     * Both values are passed to DPViewDialog. accSchemeID is set by the DP_SCHEME handler and sent
     * as DPScheme on submit.
     */
    var accSchemeName = ""
    var accSchemeID = ""
    private var selected_branch = ""
    private var mtfModel = MTFBrokModel()
    /**
     * Starts as an empty array in initV and is handed to AppStatusManage.intentBundle for the
     * commCat click.
     */
    lateinit var selectedValue : Array<String>

    /**
     * Companion members are shared by every instance and outlive any single activity instance for
     * as long as the process runs.
     */
    companion object{
        var objModel: LDTradeDModel? = null
        var objPref: ObjPref? = null
        var mapCategoryList =  mutableMapOf<Int, String>()
        var mapValueList = mutableMapOf<Int, String>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // All setup happens in initV so that one try/catch covers it.
        super.onCreate(savedInstanceState)
        initV()
    }

    /**
     * The preference models must be loaded before callAPI, because sendRequest dereferences
     * pref.userID and panModel with !!. Any exception here is only logged, so the screen stays
     * open even if setup stopped partway.
     */
    private fun initV(){
        try {
            Common.actionBar(getString(R.string.trading),this)
            segmentsList  = mutableListOf()
            pref = LoginPref(this)
            panPref = PanPref(this)
            // The ObjPref and the trade details it loads are stored in ARTradingActivity's
            // companion, not in this class's companion.
            ARTradingActivity.objPref = ObjPref(this)
            setPref = SettingPref(this)
            setModel = setPref!!.setting
            panModel = panPref!!.panDetails
            ARTradingActivity.objModel = ARTradingActivity.objPref!!.ldTradDetails
            incomeImgList = ArrayList()
            poaImgList = ArrayList()
            selectedValue = arrayOf()
            isReview = intent.getIntExtra("1", 0)
            // Equity cash is preselected. onCheckedChanged has no branch for equityCheckbox, so
            // toggling that box never changes this entry; only the TRAD_SUBMIT rebuild reflects
            // its state.
            segmentsList.add(getString(R.string.equity_cash))
            callAPI()
        }catch (e : Exception){
            Common.printEr(e)
        }
    }

    /**
     * Fires fourteen independent requests back to back. Each response is handled by its own
     * callback, and nothing here depends on the order in which the responses arrive.
     */
    private fun callAPI(){
        try {
            // Argument order is (requestCode, img, segment, brokID, password, type, findSeg); most
            // lookups need only the code.
            sendRequest(RequestCode.GROUP1, null, null, null,null,null,"")
            sendRequest(RequestCode.RUNNING_ACC, null, null, null,null,null,"")
            // The eight AR_BROK calls differ in segment and plan type. findSeg tags each call, for
            // example ("EQUITY DERIVATIVE", "Future", "EqFuture"), so its response handler can
            // tell which product it belongs to.
            sendRequest(RequestCode.AR_BROK, null, "EQUITY CASH", null,null,"Intraday","Intraday")
            sendRequest(RequestCode.AR_BROK, null, "EQUITY CASH", null,null,"Delivery","Delivery")
            sendRequest(RequestCode.AR_BROK, null, "EQUITY DERIVATIVE", null,null,"Future","EqFuture")
            sendRequest(RequestCode.AR_BROK, null, "EQUITY DERIVATIVE", null,null,"Option","EqOption")
            sendRequest(RequestCode.AR_BROK, null, "COMMODITY", null,null,"Future","ComFuture")
            sendRequest(RequestCode.AR_BROK, null, "COMMODITY", null,null,"Option","ComOption")
            sendRequest(RequestCode.AR_BROK, null, "CURRENCY", null,null,"Future","CurFuture")
            sendRequest(RequestCode.AR_BROK, null, "CURRENCY", null,null,"Option","CurOption")
            sendRequest(RequestCode.COMM_CAT_REQUEST, null, null, null,null,null,"")
            sendRequest(RequestCode.DP_SCHEME, null, null, null,null,null,"")
            sendRequest(RequestCode.DEMAT_VIEW, null, null, null,null,null,"")
            sendRequest(RequestCode.TRAD_VIEW, null, null, null,null,null,"")
        }catch (e : Exception){
            Common.printEr(e)
        }
    }

    /**
     * Registers this activity on the eight expandable layouts and four checkboxes. It includes
     * equityCheckbox, which onCheckedChanged has no branch for, and does not register mfCheckbox
     * here.
     */
    fun listener(){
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
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Keeps the visible brokerage section and segmentsList in step with each segment checkbox. The
     * strings added here must be the same resources TRAD_SUBMIT uses, because remove matches by
     * string equality.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when(button.id){
            R.id.commCheckbox->{
                if (isChecked){
                    commodityBrokLayout.visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.commodity))
                }else{
                    commodityBrokLayout.visibility = View.GONE
                    segmentsList.remove(getString(R.string.commodity))
                }
            }
            R.id.currCheckbox->{
                if (isChecked){
                    currencyBrokLayout.visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.currency))
                }else{
                    currencyBrokLayout.visibility = View.GONE
                    segmentsList.remove(getString(R.string.currency))
                }
            }
            R.id.equityDerCheckbox->{
                if (isChecked){
                    equityDerBrokLayout.visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.equity_derivative))
                }else{
                    equityDerBrokLayout.visibility = View.GONE
                    segmentsList.remove(getString(R.string.equity_derivative))
                }
            }
            // The mutual fund segment has no brokerage layout, so only the list changes.
            R.id.mfCheckbox->{
                if (isChecked){
                    segmentsList.add(getString(R.string.mutual_fund))
                }else{
                    segmentsList.remove(getString(R.string.mutual_fund))
                }
            }
        }
    }


    /**
     * Opens the depository scheme viewer for the current accSchemeName and accSchemeID. If pref or
     * its userID is null, the !! throws, the error is only logged, and no dialog appears.
     */
    fun clickDP(view: View){
        try {
            when(view.id) {
                R.id.tvViewDP2-> {
                    val dpViewDialog =
                        DPViewDialog(this, accSchemeName, accSchemeID, 0, pref?.userID!!)
                    // The animation and transparent background must be set before show() to apply
                    // to this showing.
                    dpViewDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
                    dpViewDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    dpViewDialog.show()
                }
            }
        }catch (e : Exception){
            Common.printEr(e)
        }
    }

    /**
     * Routes clicks from the form's views. Each expand button toggles its own ExpandableLayout
     * between expanded and collapsed.
     */
    fun clickLDTrad(view: View){
        try {
            when(view.id) {
                R.id.saveLDTrade->{
                    try {
                        // Only the email check is sent here. Its success handler sends the mobile
                        // check, and that one's success handler sends TRAD_SUBMIT, so the record
                        // is submitted only after both checks pass.
                        if (isValid())
                            sendRequest(RequestCode.EMAIL_BACK,null,null,"","","","")
                    }catch (e : Exception){
                        Common.printEr(e)
                    }
                }
                R.id.tvTradingType1-> Alerts.alert(this, getString(R.string.trading_tooltip))
                R.id.tvContractNote1-> Alerts.alert(this, getString(R.string.contract_tooltip))
                R.id.equityFutBtn-> equityFutureLayout.toggle()
                R.id.equityOptBtn-> equityOptLayout.toggle()
                R.id.equityIntraBtn-> equityIntraLayout.toggle()
                R.id.equityDelBtn-> equityDelLayout.toggle()
                R.id.commFutBtn-> commFutLayout.toggle()
                R.id.commOptionBtn-> commOptLayout.toggle()
                R.id.currFutureBtn-> currFutLayout.toggle()
                R.id.currOptionBtn-> currOptLayout.toggle()
                R.id.mtfBtn-> mtfLayout.toggle()
                // Hands comCatStatus, selectedValue and a trailing 0 to
                // AppStatusManage.intentBundle.
                R.id.commCat-> AppStatusManage.intentBundle(comCatStatus,this,selectedValue, 0)
            }
        }catch (e : Exception){
            Common.printEr(e)
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its alert and returns false. For
     * example, a filled mobile, email and branch with equityCheckbox checked but eqDelBrok empty
     * stops at equityDeliveryErLD, even if eqIntraBrok is also empty.
     */
    fun isValid(): Boolean {
        if (inviteeMobileNo.text.toString().isEmpty()){
            Alerts.alert(this, "Please Enter Mobile No")
            return false
        }
        if (inviteeEmail.text.toString().isEmpty()){
            Alerts.alert(this, "Please enter email address")
            return false
        }
        else if (branch.isEmpty()){
            Alerts.alert(this, getString(R.string.group1_err))
            return false
        }
        else if (branch == "0"){
            Alerts.alert(this, getString(R.string.group1_err))
            return false
        }
        else if (equityCheckbox.isChecked){
            if (eqDelBrok.isEmpty()){
                Alerts.alert(this, getString(R.string.equityDeliveryErLD))
                return false
            }
            else if (eqIntraBrok.isEmpty()){
                Alerts.alert(this, getString(R.string.equityIntraErLD))
                return false
            }

        }
        // Each checked segment needs both its future and option plan; unchecked segments are not
        // checked at all.
        if (equityDerCheckbox.isChecked){
            if (eqFutBrok.isEmpty()){
                Alerts.alert(this, getString(R.string.equityFutureErLD))
                return false
            }
            else if (eqOptBrok.isEmpty()){
                Alerts.alert(this, getString(R.string.equityOptionErLD))
                return false
            }
        }
        if (commCheckbox.isChecked){
            if (commFutBrok.isEmpty()){
                Alerts.alert(this, getString(R.string.commFutureErLD))
                return false
            }
            else if (commOptBrok.isEmpty()){
                Alerts.alert(this, getString(R.string.commOptionErLD))
                return false
            }
        }
        if (currCheckbox.isChecked){
            if (currFutBrok.isEmpty()){
                Alerts.alert(this, getString(R.string.currFutureErLD))
                return false
            }
            else if (currOptBrok.isEmpty()){
                Alerts.alert(this, getString(R.string.currOptionErLD))
                return false
            }
        }
        // Inspects segmentsList as maintained by the checkbox handlers, before TRAD_SUBMIT
        // rebuilds it.
        if (segmentsList.size == 0) {
            Alerts.alert(this, getString(R.string.select_segment_err))
            return false
        }
        else if (spnDPName.selectedItem.equals("SELECT")){
            Alerts.alert(this, getString(R.string.select_depository_name))
            return false
        }
        return true
    }

    /**
     * Any expansion update from any registered layout forces the six derivative, currency and
     * commodity layouts to VISIBLE. The equity intraday and delivery layouts are not touched here.
     */
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        try {
            equityFutureLayout.visibility = View.VISIBLE
            equityOptLayout.visibility = View.VISIBLE
            currFutLayout.visibility = View.VISIBLE
            currOptLayout.visibility = View.VISIBLE
            commFutLayout.visibility = View.VISIBLE
            commOptLayout.visibility = View.VISIBLE
        }catch (e : Exception){
            Common.printEr(e)
        }
    }

    // 825: picked PDF; 810/812: picked image to crop; 811/813: cropped image result
    override fun onActivityResult(requestCode: Int, resultCode: Int, retData: Intent?) {
        super.onActivityResult(requestCode, resultCode, retData)
        if (requestCode == 825) {
            try {
                // If retData is null, the !! throws and the error is only logged. A null result
                // from isFileValid skips the upload.
                val imgByte = ImageHandle.isFileValid(retData!!.data, this)
                    if (imgByte != null) {
                        sendRequest(RequestCode.INCOM_PDF_UPLOAD, imgByte, "", null, "","PDF", "")
                    }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }else {
            when (requestCode) {
                810 -> try {
                        // The 810 and 812 branches differ only in the request code given to the
                        // cropper, which decides whether the cropped image goes to the income
                        // upload (811) or the POA upload (813).
                        CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, retData)).start(this, 811)
                    } catch (e: Exception) {
                        Common.printEr(e)
                    }
                812 -> try {
                        CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, retData)).start(this, 813)
                    } catch (e: Exception) {
                        Common.printEr(e)
                    }
                811 -> try {
                    val result = CropImage.getActivityResult(retData)
                    // -1 is Activity.RESULT_OK; a cancelled or failed crop returns without
                    // uploading anything.
                    if (resultCode != -1) {
                        return
                    }
                    try {
                        // If compressImage returns null, the !! throws and the inner catch only
                        // prints the stack trace, so nothing is uploaded.
                        sendRequest(RequestCode.INCOM_UPLOAD, ImagePicker.compressImage(result.uri.path)!!, null, null,"", "IMAGE", "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } catch (e: Exception) {
                    Common.printEr(e)
                }
                813 -> try {
                    val result = CropImage.getActivityResult(retData)
                    if (resultCode != -1) {
                        return
                    }
                    try {
                        // Same flow as the 811 branch, but the compressed image is sent as a POA
                        // upload.
                        sendRequest(RequestCode.POA_UPLOAD, ImagePicker.compressImage(result.uri.path)!!, null, null,"", "IMAGE", "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }
        }

    }

    /**
     * Builds a fresh parameter map for the given request code and passes it, with the endpoint
     * path, to apiCall. Arguments are used only by the codes that need them: segment by AR_BROK,
     * brokID by GROUP2, password by the uploads, type by the uploads and AR_BROK, and findSeg only
     * by AR_BROK. A code with no branch does nothing, and an exception such as a !! on a missing
     * userID is printed and the request is dropped.
     */
    fun sendRequest(
        requestCode: Int,
        img: ByteArray?,
        segment: String?,
        brokID: String?,
        password: String?,
        type: String?, findSeg: String,
    ) {
        try {
            var param : HashMap<String, String>
            if (requestCode == RequestCode.TRAD_VIEW){
                param = HashMap()
                // Both view requests identify the record by user id plus the PAN number and
                // registration id from PanPref; a null panModel throws.
                param["UserId"] = pref?.userID!!
                param["PanNo"] = panModel?.panNo!!
                param["RegId"] = panModel?.regID!!
                apiCall(requestCode, param, null, "", "", "/TradingDetails/ViewTradingDetails", "")
            }
          else if (requestCode == RequestCode.INCOM_PDF_UPLOAD){
                param = HashMap()
                param["UserId"] = pref?.userID!!
                param["MOBRequestID"] = "23223"
                param["Type"] = type!!
                param["Password"] = password!!
            }
            else if (requestCode == RequestCode.INCOM_UPLOAD){
                param = HashMap()
                param["UserId"] = pref?.userID!!
                param["MOBRequestID"] = "23223"
                param["Type"] = type!!
                param["Password"] = password!!
            }
            else if (requestCode == RequestCode.POA_UPLOAD){
                param = HashMap()
                param["UserId"] = pref?.userID!!
                param["MOBRequestID"] = "23223"
                param["Type"] = type!!
                param["Password"] = password!!
                // The POA caption string is passed as both the image name and the image type for
                // the multipart upload.
                apiCall(requestCode, param, img, getString(R.string.poa_caption), getString(R.string.poa_caption), "/MultiPartImageUpload/MediaUpload", "")
            }
            else if (requestCode == RequestCode.GROUP1){
                param = HashMap()
                param["UserId"] = pref?.userID!!
                apiCall(requestCode, param, null, "", "", "/Backoffice/GetGroup1", "")
            }
          else  if (requestCode == RequestCode.GROUP2){
                param = HashMap()
                // GROUP2 is keyed by the selected group1 value, which callers pass in the brokID
                // slot.
                param["GroupValue"] = brokID!!
                apiCall(requestCode, param, null, "", "", "/Backoffice/GetGroup2", "")
            }
         else if (requestCode == RequestCode.AR_BROK){
                param = HashMap()
                param["UserId"] = pref?.userID!!
                param["Segment"] = segment!!
                // The plan type such as "Intraday" or "Option" goes out as SchemeCode, while
                // findSeg is passed through to the response handler.
                param["SchemeCode"] = type!!
                apiCall(requestCode, param, null, "", "", "/Backoffice/GetBrok", findSeg)
            }
            else if (requestCode == RequestCode.RUNNING_ACC){
                param = HashMap()
                param["UserId"] = pref?.userID!!
                apiCall(requestCode, param, null, "", "", "/DropDownManagement/RunningAccountAuthorization", "")
            }
          else if (requestCode == RequestCode.DP_SCHEME){
                param = HashMap()
                // isExDP is 0 unless changed, so the flag is sent as the string "0".
                param["IsSchemeExternal"] = isExDP.toString()
                param["UserId"] = pref?.userID!!
                apiCall(requestCode, param, null, "", "", "/DropDownManagement/DPSchemeName", "")
            }
            else if (requestCode == RequestCode.DEMAT_SUBMIT){
                param = HashMap()
                param["UserId"] = pref?.userID!!
                param["PanNo"] = panModel?.panNo!!
                param["RegId"] = panModel?.regID!!
                // The user id fills the identity, creator and modifier fields alike.
                param["CreatedBy"] = pref?.userID!!
                param["ModifiedBy"] = pref?.userID!!
                apiCall(requestCode, param, null, "", "", "/DPDetails/InsertUpdateDPDetails", "")
            }
            else if (requestCode == RequestCode.DEMAT_VIEW){
                param = HashMap()
                param["UserId"] = pref?.userID!!
                param["PanNo"] = panModel?.panNo!!
                param["RegId"] = panModel?.regID!!
                apiCall(requestCode, param, null, "", "", "/DPDetails/ViewDPDetails", "")
            }
            else if (requestCode == RequestCode.EMAIL_BACK){
                param = HashMap()
                param["DeviceType"] = "1"
                param["EmailAddress"] =  inviteeEmail.text.toString()
                // Only the email is sent; a successful response leads to MOBILE_BACK through the
                // handler in apiCall.
                apiCall(requestCode, param, null, "", "", "/OTPManagement/ValidateEmailAlreadyExist", "")
            }
            else if (requestCode == RequestCode.MOBILE_BACK){
                param = HashMap()
                param["DeviceType"] = "1"
                param["PhoneNumber"] =  inviteeMobileNo.text.toString()
                apiCall(requestCode, param, null, "", "", "/OTPManagement/ValidateMobileAlreadyExist", "")
            }
            else if (requestCode == RequestCode.TRAD_SUBMIT) {
                param = HashMap()
                param["id"] = ""
                param["Flag"] = "1"
                param["UserId"] = pref?.userID!!
                param["MobileNo"] = inviteeMobileNo.text.toString()
                param["EmailAddress"] = inviteeEmail.text.toString()
                param["LinkType"] = "1"
                param["BranchName1"] = branch
                param["BranchName2"] = branch2
                param["EquityCashIntradayPlanName"] =""
                param["EquityCashDeliveryPlanName"] =""
                param["EquityFNOFuturePlanName"] =""
                param["EquityFNOOptionPlanName"] =""
                param["CurrencyFuturePlanName"] =""
                param["CurrencyOptionPlanName"] =""
                param["CommodityFuturePlanName"] =""
                param["CommodityOptionPlanName"] =""
                // A new, non-external DP account is always declared, with the depository taken
                // from the spinner's current item.
                param["IsDpAccountNew"] = "Y"
                param["IsDpExternal"] = "0"
                param["Depositoryname"] = spnDPName.selectedItem.toString()
                // rebuild the segment list from the current checkbox states
                segmentsList.clear()
                // Because the list was just cleared, the remove calls in the else branches find
                // nothing. The list ends up holding the checked segments in this order: equity
                // cash, equity derivative, currency, commodity, mutual fund. For example, equity
                // and commodity checked give [equity_cash, commodity].
                if (equityCheckbox.isChecked){
                    segmentsList.add(getString(R.string.equity_cash))
                    param["EquityCashIntradayPlanName"] =" "
                    param["EquityCashIntradayPlan"] = eqIntraBrok
                    param["EquityCashDeliveryPlanName"] =" "
                    param["EquityCashDeliveryPlan"] = eqDelBrok
                }
                else{
                    segmentsList.remove(getString(R.string.equity_cash))
                    param["EquityCashIntradayPlanName"]  =" "
                    param["EquityCashIntradayPlan"] = ""
                    param["EquityCashDeliveryPlanName"] = " "
                    param["EquityCashDeliveryPlan"] = ""
                }

                if (equityDerCheckbox.isChecked){
                    segmentsList.add(getString(R.string.equity_derivative))
                    param["EquityFNOFuturePlanName"] =" "
                    param["EquityFNOFuturePlan"] = eqFutBrok
                    param["EquityFNOOptionPlanName"] =""
                    param["EquityFNOOptionPlan"] = eqOptBrok
                }
                else{
                    segmentsList.remove(getString(R.string.equity_derivative))
                    param["EquityFNOFuturePlanName"] =" "
                    // Unchecked equity derivatives send a single space for the future plan, while
                    // the other unchecked segments send empty plan strings.
                    param["EquityFNOFuturePlan"] = " "
                    param["EquityFNOOptionPlanName"] =" "
                    param["EquityFNOOptionPlan"] = ""
                }

                if (currCheckbox.isChecked){
                    segmentsList.add(getString(R.string.currency))
                    param["CurrencyFuturePlanName"] =""
                    param["CurrencyFuturePlan"] = currFutBrok
                    param["CurrencyOptionPlanName"] =""
                    param["CurrencyOptionPlan"] = currOptBrok
                }
                else{
                    segmentsList.remove(getString(R.string.currency))
                    param["CurrencyFuturePlanName"] =""
                    param["CurrencyFuturePlan"] = ""
                    param["CurrencyOptionPlanName"] = ""
                    param["CurrencyOptionPlan"] = ""
                }

                if (commCheckbox.isChecked){
                    segmentsList.add(getString(R.string.commodity))
                    param["CommodityFuturePlanName"] =""
                    param["CommodityFuturePlan"] = commFutBrok
                    param["CommodityOptionPlanName"] =""
                    param["CommodityOptionPlan"] = commOptBrok
                }
                else{
                    segmentsList.remove(getString(R.string.commodity))
                    param["CommodityFuturePlanName"] =""
                    param["CommodityFuturePlan"] = ""
                    param["CommodityOptionPlanName"] = ""
                    param["CommodityOptionPlan"] = ""
                }
                if (mfCheckbox.isChecked){
                    segmentsList.add(getString(R.string.mutual_fund))
                }
                else{
                    segmentsList.remove(getString(R.string.mutual_fund))
                }

                // The rebuilt list is formatted into one parameter by Common.formatAr, and a token
                // from Auth.callToken is attached.
                param["SegmentsPreferred"] = Common.formatAr(segmentsList)
                param["TokenId"] = Auth.callToken(this)
                param["DPScheme"] = accSchemeID
                // An empty empId falls back to the user id. A null empId fails the == "" test and
                // then throws at !!, so the request is dropped.
                param["RMCode"] = if (pref?.empId == "") pref?.userID!! else pref?.empId!!
                // An empty amount becomes "0.0"; any other text is sent as typed, with no numeric
                // check here.
                if (amountForEquity.text.toString().isEmpty())
                    param["AmountForEquity"] = "0.0"
                else
                    param["AmountForEquity"] = amountForEquity.text.toString()

                if (amountForCommodity.text.toString().isEmpty())
                    param["AmountForCommodity"] = "0.0"
                else
                    param["AmountForCommodity"] = amountForCommodity.text.toString()

                apiCall(requestCode, param, null, "", "", "/TradingDetails/InsertinviteRMCodeSL", "")
            }
            else if (requestCode == RequestCode.COMM_CAT_REQUEST){
                param = HashMap()
                param["UserId"] = pref?.userID!!
                apiCall(requestCode, param, null, "", "", "/TradingDetails/GetCommodityCategoriMaster", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates a new ServiceVolley and APIController for every call. It picks the token_yes or
     * token_no resource integer and a progress message per code, then handles the response either
     * inline or through a separate callback object. Codes not listed send nothing.
     */
    private fun apiCall(
        txnNo: Int,
        param: HashMap<String, String>,
        imgBytes: ByteArray?,
        imgName: String,
        imgType: String, path: String, findSeg: String
    ) {
        try {
            val volley = ServiceVolley()
            val post = APIController(volley)
            when (txnNo) {
                RequestCode.TRAD_SUBMIT->{
                    post.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.processing), txnNo, path, param, ARInvitationActivityApiCallClosure2(txnNo,this))
                }
                RequestCode.EMAIL_BACK ->{
                    post.post(this, resources.getInteger(R.integer.token_no), getString(R.string.verifying), txnNo, path, param){
                            result ->
                        val successModel = Common.getObject(result!!, SuccessModel::class.java) as SuccessModel
                        // Integer.parseInt("000000") is 0, so only an errorCode of 0 counts as the
                        // email being free.
                        if (successModel.errorCode == Integer.parseInt("000000")) {
                            sendRequest(RequestCode.MOBILE_BACK, null, null, "","", "", "")
                        }else {
                            Common.generalAlert(this, "Entered Email ID is already exist. Please change the Email ID for proceed.")
                        }
                    }
                }
                RequestCode.MOBILE_BACK ->{
                    post.post(this, resources.getInteger(R.integer.token_no), getString(R.string.verifying), txnNo, path, param){
                            result ->
                        val successModel = Common.getObject(result!!, SuccessModel::class.java) as SuccessModel
                        if (successModel.errorCode == Integer.parseInt("000000")) {
                            // Reached only when both the email and mobile checks returned
                            // errorCode 0.
                            sendRequest(RequestCode.TRAD_SUBMIT, null, null,null,null, null, "")
                        }else {
                            Common.generalAlert(this, "Entered Mobile No is already exist. Please change the Mobile No for proceed.")
                        }
                    }
                }
                RequestCode.TRAD_VIEW->{
                    post.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), txnNo, path, param, ARInvitationActivityApiCallClosure(txnNo,this))
                }
                RequestCode.DP_SCHEME ->{
                    post.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), txnNo, path, param){
                            result ->
                        schModel = Common.getObject(result!!, DPSchModel::class.java) as DPSchModel
                        // The adapter is attached first so setSelection can index into it.
                        schemeAdapter = DPSchemeAdapter(this, schModel.dpSch)
                        spnAccScheme.adapter = schemeAdapter
                        // With a scheme id already known, the matching entry is selected. If none
                        // matches, the spinner keeps its default position and accSchemeID keeps
                        // its old value. Otherwise the first scheme is chosen, and an empty dpSch
                        // list makes index 0 throw.
                        if (accSchemeID.isNotEmpty()){
                            for (i in schModel.dpSch.indices){
                                if (schModel.dpSch[i].id == accSchemeID){
                                    spnAccScheme.setSelection(i, false)
                                    accSchemeID = schModel.dpSch[i].id
                                    break
                                }
                            }
                        }else{
                            spnAccScheme.setSelection(0,false)
                            accSchemeID = schModel.dpSch[0].id
                        }
                        // The selection listener is attached only after the initial selection has
                        // been made.
                        spnAccScheme.onItemSelectedListener = ARInvitationActivityApiCallClosure5x1(this)
                    }
                }
                RequestCode.DEMAT_VIEW->{
                    post.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), txnNo, path, param, ARInvitationActivityApiCallClosure6(txnNo,this))
                }
                RequestCode.RUNNING_ACC ->{
                    post.post(this, resources.getInteger(R.integer.token_no), getString(R.string.loading), txnNo, path, param){
                            result ->
                        runnAuthModel = Common.getObject(result!!, RunningModel::class.java) as RunningModel
                        runAdapter = RunnAdapter(this, runnAuthModel.runAcc)
                    }
                }
                RequestCode.GROUP1 ->{
                    post.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), txnNo, path, param){
                            result ->
                        groupModel = Common.getObject(result!!, GroupModel::class.java) as GroupModel
                        if (groupModel != null) {
                            groupAdapter = GroupAdapter(this, groupModel?.resultData!!)
                            spnBranch1.adapter = groupAdapter
                            var pos = groupModel?.resultData?.size!! - 1
                            // With a branch already known, the matching hierarchyNodeID is
                            // selected. Then group2 is reloaded for that branch.
                            if (branch.isNotEmpty()){
                                for (i in groupModel?.resultData?.indices!!) {
                                    if (groupModel?.resultData?.get(i)?.hierarchyNodeID == branch) {
                                        spnBranch1.setSelection(i, false)
                                        branch = groupModel?.resultData?.get(i)?.hierarchyNodeID!!
                                        // Detaching the adapter clears the previous group2 entries
                                        // before the new GROUP2 response arrives.
                                        spnBranch2.adapter = null
                                        sendRequest(RequestCode.GROUP2, null, null, branch, null, null, "")
                                        break
                                    }
                                }
                            } else {
                                spnBranch1.setSelection(pos)
                                branch = groupModel?.resultData?.get(0)?.hierarchyNodeID.toString()
                            }
                            spnBranch1.onItemSelectedListener = ARInvitationActivityApiCallClosure7x1(this)
                        }
                    }
                }
                RequestCode.GROUP2 ->{
                    post.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), txnNo, path, param){
                            result ->
                        group2Model = Common.getObject(result!!, Group2Model::class.java) as Group2Model
                        if (group2Model != null) {
                            group2Adapter = Group2Adapter(this, group2Model!!.dataset)
                            spnBranch2.adapter = group2Adapter
                            // A preset branch2 is matched by partnerCode and then replaced with
                            // the entry's name. Otherwise the first entry is chosen, and an empty
                            // dataset makes index 0 throw.
                            if (branch2.isNotEmpty()){
                                for (i in group2Model!!.dataset.indices) {
                                    if (group2Model!!.dataset[i].partnerCode == branch2) {
                                        spnBranch2.setSelection(i,false)
                                        branch2 = group2Model!!.dataset[i].name
                                        break
                                    }
                                }
                            } else {
                                spnBranch2.setSelection(0,false)
                                branch2 = group2Model!!.dataset[0].name
                            }
                            // The listener is attached after the initial selection, as in the
                            // GROUP1 handler.
                            spnBranch2.onItemSelectedListener = ARInvitationActivityApiCallClosure8x1(this)
                        }
                    }
                }
                RequestCode.AR_BROK ->{
                    // The eight brokerage lookups all use this code, so findSeg is what lets the
                    // shared handler tell their responses apart.
                    post.post(this, resources.getInteger(R.integer.token_no), getString(R.string.loading), txnNo, path, param, ARInvitationActivityApiCallClosure9(findSeg,this))
                }
                RequestCode.POA_UPLOAD ->{
                    // All three uploads require non-null bytes; a null makes the !! throw, and the
                    // error is only logged.
                    post.upload(this, imgBytes!!, imgName, imgType, txnNo, path, param, ARInvitationActivityApiCallClosure13)
                }
                RequestCode.INCOM_PDF_UPLOAD->{
                    // This handler also receives the uploaded bytes along with the request code
                    // and activity.
                    post.upload(this, imgBytes!!, imgName, imgType, txnNo, path, param, ARInvitationActivityApiCallClosure11(txnNo,this,imgBytes))
                }
                RequestCode.INCOM_UPLOAD ->{
                    post.upload(this, imgBytes!!, imgName, imgType, txnNo, path, param, ARInvitationActivityApiCallClosure12)
                }
                RequestCode.COMM_CAT_REQUEST->{
                    // The commodity category response goes to its own handler object along with
                    // the request code.
                    post.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.processing), txnNo, path, param, ARInvitationActivityApiCallClosure14(txnNo,this))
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
}
