/*
 * Dashboard for one equity application. On every resume it asks the server for the application's
 * page statuses and keeps them in the status fields. It then redraws each page icon, the
 * KRA/Aadhaar choice, the IPV row, the eSign row, the terms box and the PAN images. Each page row
 * passes its own status and the preceding page's status to AppStatusManage.statusClick. Server
 * calls are built by sendRequest, which adds UserId, PanNo and RegId to each one, and are sent by
 * apiCall. Results from the picker, cropper, DigiLocker and IPV screens arrive in onActivityResult
 * and go back through sendRequest.
 */
package com.mellero.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import com.android.volley.NetworkResponse
import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.ImagePicker
import com.mellero.controller.utility.SuccessCode
import com.mellero.controller.version.Version
import com.mellero.model.ActiveModel
import com.mellero.model.ImageModel
import com.mellero.model.KRAModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.appcomp.AppComp
import com.mellero.view.dialog.KRACDialog
import com.mellero.view.dialog.KRADialog
import com.mellero.view.dialog.ResetDialog
import com.theartofdev.edmodo.cropper.CropImage

/**
 * Equity application form: progress of each page, PAN image, KRA / DigiLocker,
 * IPV, terms and final submit
 */
class EqFormActivity : AppComp(), View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    companion object {
        /**
         * Static, so it can be reached without a reference to the activity. Each initV reassigns
         * it to the latest screen's layout, and setActive recolours it from the terms flag.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var TNC: LinearLayout
    }

    private var pref: LoginPref? = null
    private var panPref: PanPref? = null
    /**
     * Loaded once in initV and not reloaded in onResume. Every request reads panNo and regID from
     * it, so it must be set before the first sendRequest.
     */
    var panModel: PanDetailsModel? = null
    var mobileNo = ""
    var dob = ""
    /**
     * Sent as the TransactionID with the IPV status update. It is public, and this class itself
     * never writes it, so its value comes from outside the class.
     */
    var txnId = ""
    var errorCode = ""
    /**
     * Kept in a field because sendRequest reads it for ErrorMessage instead of taking it as a
     * parameter; onActivityResult sets it just before that call.
     */
    var errorMsg = ""
    /**
     * Cleared and refilled on every status refresh, and appended to after each successful PAN
     * upload.
     */
    private val panImgList = ArrayList<ImgDataModel>()
    /**
     * These page statuses come from the last active-application reply. They are empty until that
     * reply arrives, so rows tapped earlier pass empty strings to AppStatusManage.
     */
    private var basicStatus = ""
    private var addStatus = ""
    private var tradStatus = ""
    private var dpStatus = ""
    private var bankStatus = ""
    private var otherStatus = ""
    private var nomStatus = ""
    private var reviewStatus = ""
    private var ipvPageStatus = ""
    /**
     * Holds the result of AppStatusManage.ipvStatus from the last refresh, and
     * DataHandle.isConduct checks it before an IPV session is requested. It stays 0 until the
     * first refresh.
     */
    private var isConductIPV = 0

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_eq_form
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }

    private fun initV() {
        // Any exception here, such as a RegId extra arriving without PanNo and tripping !!, is
        // printed and stops the rest of the setup, so later views get no listeners.
        try {
            Common.actionBar(getString(R.string.eqForm), this)
            pref = LoginPref(this)
            panPref = PanPref(this)
            panModel = panPref!!.panDetails
            // opened from a "KYC REJECTED" notification
            if (intent.getStringExtra("RegId") != null) {
                // A notification launch replaces the stored PAN and RegId with the intent's values
                // and saves them back to PanPref.
                panModel!!.panNo = intent.getStringExtra("PanNo")!!
                panModel!!.regID = intent.getStringExtra("RegId")
                panPref!!.panDetails = panModel!!
            }
            TNC = findViewById(R.id.tNCLayout)
            findViewById<TextView>(R.id.panNumber).text = panModel!!.panNo
            // Every row, image and button shares this single listener, and onClick tells them
            // apart by view id.
            for (id in intArrayOf(R.id.basicLayout, R.id.addLayout, R.id.tradingLayout, R.id.dpLayout,
                    R.id.bankLayout, R.id.otherLayout, R.id.nomineeLayout, R.id.reviewLayout, R.id.panImg,
                    R.id.panNumber, R.id.conductIPV, R.id.conductEsign, R.id.tNCLayout, R.id.finalSubmit))
                findViewById<View>(id).setOnClickListener(this)
            findViewById<RadioGroup>(R.id.kraAadharRg).setOnCheckedChangeListener(this)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Statuses are fetched again on every resume, so returning from any page screen redraws
        // the icons and refreshes the fields that onClick relies on.
        sendRequest(RequestCode.ACTIVE_APP, null, "", null, null)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        try {
            when (checkedId) {
                // Choosing KRA opens the KRA choice dialog, while choosing Aadhaar sends the
                // AADHAAR_DATA request at once.
                R.id.kraRD -> showDialog(KRACDialog(this, findViewById(R.id.kraRD)))
                R.id.aadhaarRD -> sendRequest(RequestCode.AADHAAR_DATA, null, "", null, null)
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onClick(view: View) {
        try {
            when (view.id) {
                // The basic page passes 6 instead of 3 once AppStatusManage.isApproved accepts the
                // address status. It passes the fixed "PENDING" as its predecessor, because no
                // page comes before it.
                R.id.basicLayout -> AppStatusManage.statusClick(basicStatus,
                    if (AppStatusManage.isApproved(addStatus)) 6 else 3, "BASIC", this, Version.basic, "PENDING")
                // Every other page passes the previous page's status, e.g. address gets
                // basicStatus and review gets nomStatus.
                R.id.addLayout -> AppStatusManage.statusClick(addStatus, 3, "ADDRESS", this,
                    AddressActivity::class.java, basicStatus)
                R.id.tradingLayout -> AppStatusManage.statusClick(tradStatus, 3, "TRADING", this, Version.trade, addStatus)
                R.id.dpLayout -> AppStatusManage.statusClick(dpStatus, 3, "DP_DETAILS", this,
                    DPActivity::class.java, tradStatus)
                R.id.bankLayout -> AppStatusManage.statusClick(bankStatus, 3, "BANK", this,
                    BankActivity::class.java, dpStatus)
                R.id.otherLayout -> AppStatusManage.statusClick(otherStatus, 3, "OTHER", this,
                    OtherActivity::class.java, bankStatus)
                R.id.nomineeLayout -> AppStatusManage.statusClick(nomStatus, 3, "NOMINEE", this,
                    NomineeActivity::class.java, otherStatus)
                R.id.reviewLayout -> AppStatusManage.statusClick(reviewStatus, 3, "REVIEW", this,
                    ReviewActivity::class.java, nomStatus)
                // Picking starts only when Common.askPermission returns true, and the result comes
                // back under request 800.
                R.id.panImg -> if (Common.askPermission(this)) ImagePicker.onPickImage(800, this)
                // Tapping the PAN number opens ResetDialog with the PAN image list and the image
                // button.
                R.id.panNumber -> showDialog(ResetDialog(this, findViewById(R.id.panImgList), findViewById(R.id.panImg)))
                // IPV is requested only when DataHandle.isConduct accepts the isConductIPV value
                // from the last refresh.
                R.id.conductIPV -> if (DataHandle.isConduct(isConductIPV, this))
                    sendRequest(RequestCode.IPV_RECORD, null, "", null, null)
                R.id.conductEsign -> Common.intentHandle(0, this, EsignActivity::class.java)
                R.id.tNCLayout -> Alerts.tncAlert(this, "", panPref!!, 1)
                // Final submit first needs AppStatusManage.isFinal to accept all seven page
                // statuses plus the IPV status. If the terms are already accepted, FINAL_STATUS is
                // sent; otherwise the terms alert opens with flag 0, whereas the terms row uses
                // flag 1.
                R.id.finalSubmit -> if (AppStatusManage.isFinal(basicStatus, addStatus, tradStatus, dpStatus, bankStatus,
                        otherStatus, nomStatus, ipvPageStatus, this)) {
                    if (panPref!!.terms) sendRequest(RequestCode.FINAL_STATUS, null, "", null, null)
                    else Alerts.tncAlert(this, getString(R.string.termNCon), panPref!!, 0)
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun showDialog(dialog: Dialog) {
        // Animation and transparent background are set on the window before show() so the first
        // display already uses them.
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (requestCode) {
                // 800: picked PAN image is sent to the cropper, 801: cropped image is uploaded
                800 -> if (resultCode == Activity.RESULT_OK)
                    CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data)).start(this, 801)
                // The cropped file is compressed before upload, and a null result from
                // compressImage throws at !!; the exception is printed and nothing is uploaded.
                801 -> if (resultCode == Activity.RESULT_OK) sendRequest(RequestCode.PAN_UPLOAD,
                    ImagePicker.compressImage(CropImage.getActivityResult(data).uri.path)!!, "", null, null)
                // back from the DigiLocker page
                999 -> if (resultCode == Activity.RESULT_OK)
                    // The DigiLocker page must return a Transaction extra, which is sent as the
                    // TransactionID for the check.
                    sendRequest(RequestCode.AADHAAR_DATA_SHOW, null, data!!.getStringExtra("Transaction")!!, null, null)
                // back from the IPV video
                RequestCode.IPV_CAPTURE -> if (data?.getStringExtra("error_code") != null) {
                    errorCode = data.getStringExtra("error_code")!!
                    errorMsg = data.getStringExtra("error_message") ?: ""
                    sendRequest(RequestCode.IPV_CAPTURE, null, txnId, null, errorCode)
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Builds the parameter map for one request code and hands it to apiCall. img, txnNo, dob and
     * status are read only by the codes that use them, so callers pass null or "" for the rest. A
     * null userID or regID throws at !!, and an unknown code builds the map but sends nothing.
     */
    fun sendRequest(requestCode: Int, img: ByteArray?, txnNo: String, dob: String?, status: String?) {
        try {
            val params = HashMap<String, String>()
            params["UserId"] = pref!!.userID
            params["PanNo"] = panModel!!.panNo
            params["RegId"] = panModel!!.regID!!
            when (requestCode) {
                RequestCode.ACTIVE_APP -> apiCall(requestCode, params, null, "/ActiveApplication/GetActiveApplicationSL")
                RequestCode.PAN_UPLOAD -> {
                    params["MOBRequestID"] = "23223"
                    params["Type"] = "IMAGE"
                    apiCall(requestCode, params, img, "/MultiPartImageUpload/PANUpload")
                }
                RequestCode.FETCH_KRA -> {
                    // Sends the dob argument, not the dob field that setActive fills; a null
                    // argument throws and nothing is sent.
                    params["DOB"] = dob!!
                    apiCall(requestCode, params, null, "/CVLData/GetCVLData")
                }
                RequestCode.AADHAAR_DATA -> {
                    params["Flag"] = "INSERT"
                    apiCall(requestCode, params, null, "/AadhaarData/SaveDigiLockerAuditLogDetails")
                }
                RequestCode.AADHAAR_DATA_SHOW -> {
                    params["TransactionID"] = txnNo
                    params["Flag"] = "1"
                    apiCall(requestCode, params, null, "/AadhaarData/ValidateIsDigiLockerDone")
                }
                RequestCode.IPV_RECORD -> apiCall(requestCode, params, null, "/IPV/ConductIPV")
                RequestCode.IPV_CAPTURE -> {
                    params["TransactionID"] = txnNo
                    // The status argument carries the error code taken in onActivityResult.
                    params["ErrorCode"] = status!!
                    params["ErrorMessage"] = errorMsg
                    apiCall(requestCode, params, null, "/IPV/UpdateIPVStatus")
                }
                RequestCode.FINAL_STATUS -> apiCall(requestCode, params, null, "/ClientSLFinalStatus/UpdateFinalStatus")
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Picks the service call for each request code. PAN_UPLOAD goes as a multipart upload with the
     * image bytes, and all other codes post the map; every call uses the token_yes resource value.
     * ACTIVE_APP, PAN_UPLOAD and FETCH_KRA handle their replies inline. The other codes hand their
     * replies to the EqFormActivityApiCallClosure classes, which receive this activity.
     */
    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?, path: String) {
        try {
            val controller = APIController(ServiceVolley())
            val token = resources.getInteger(R.integer.token_yes)
            when (request) {
                RequestCode.ACTIVE_APP -> controller.post(this, token, getString(R.string.loading), request, path, params) {
                    // The errorCode of this reply goes through Common.toInt, while the upload
                    // reply's errorCode is passed as it is. setActive runs only when
                    // SuccessCode.isSuccess accepts the reply.
                    val model = Common.getObject(it!!, ActiveModel::class.java) as ActiveModel
                    if (SuccessCode.isSuccess(request, Common.toInt(model.errorCode), model.errorMessage, this))
                        setActive(model)
                }
                RequestCode.PAN_UPLOAD -> controller.upload(this, img!!, getString(R.string.pan_caption),
                    getString(R.string.pan_caption), request, path, params) { response: NetworkResponse ->
                    val model = Common.getObject(String(response.data), ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this))
                        // On success, the request id from the reply is added as one more PAN
                        // image, with an empty remark and verify value 0. setActive instead passes
                        // the server's panImages_Verify.
                        ImageHandle.addImg(this, model.requestID, pref!!.userID, getString(R.string.pan_caption),
                            getString(R.string.pan_caption), "", panImgList, findViewById(R.id.panImgList),
                            findViewById(R.id.panImg), 0, 1)
                }
                RequestCode.FETCH_KRA -> controller.post(this, token, getString(R.string.loading), request, path, params) {
                    // KRADialog itself handles full (000000), partial (000001) and missing (000002) KRA data
                    showDialog(KRADialog(this, Common.getObject(it!!, KRAModel::class.java) as KRAModel))
                }
                RequestCode.AADHAAR_DATA -> controller.post(this, token, getString(R.string.loading), request, path,
                    params, EqFormActivityApiCallClosure2(params, request, this, this))
                RequestCode.AADHAAR_DATA_SHOW -> controller.post(this, token, getString(R.string.loading), request,
                    path, params, EqFormActivityApiCallClosure3(request, this))
                RequestCode.IPV_RECORD -> controller.post(this, token, getString(R.string.processing), request,
                    path, params, EqFormActivityApiCallClosure5(request, this))
                RequestCode.IPV_CAPTURE -> controller.post(this, token, getString(R.string.processing), request,
                    path, params, EqFormActivityApiCallClosure8(request, this))
                RequestCode.FINAL_STATUS -> controller.post(this, token, getString(R.string.processing), request,
                    path, params, EqFormActivityApiCallClosure7(params, request, this))
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Copies the server statuses into fields and redraws the screen. nomStatus must be set before
     * reviewStatus and isConductIPV, because both are derived from it.
     */
    private fun setActive(model: ActiveModel) {
        basicStatus = model.basicDetailsStaus
        addStatus = model.contactDetailsStaus
        tradStatus = model.tradingDetailsStaus
        dpStatus = model.dpDetailsStaus
        bankStatus = model.bankDetailsStaus
        otherStatus = model.otherDetailsStaus
        nomStatus = model.nominationDetailsStaus
        // Review has no server status of its own: it is "PAGE PENDING" while the nominee page is,
        // and "PENDING" for any other nominee status.
        reviewStatus = if (nomStatus == "PAGE PENDING") "PAGE PENDING" else "PENDING"
        AppStatusManage.changeImg(basicStatus, findViewById(R.id.basicImg), "BASIC", this)
        AppStatusManage.changeImg(addStatus, findViewById(R.id.addressImg), "ADDRESS", this)
        AppStatusManage.changeImg(tradStatus, findViewById(R.id.tradingImg), "TRADING", this)
        AppStatusManage.changeImg(dpStatus, findViewById(R.id.dpImg), "DP_DETAILS", this)
        AppStatusManage.changeImg(bankStatus, findViewById(R.id.bankImg), "BANK", this)
        AppStatusManage.changeImg(otherStatus, findViewById(R.id.othersImg), "OTHER", this)
        AppStatusManage.changeImg(nomStatus, findViewById(R.id.nomineeImg), "NOMINEE", this)
        AppStatusManage.changeImg(reviewStatus, findViewById(R.id.reviewImg), "REVIEW", this)

        mobileNo = model.mobileNo
        dob = model.dob
        // KRA / Aadhaar fetch is offered only until the basic page is filled
        val kraRg = findViewById<RadioGroup>(R.id.kraAadharRg)
        // The listener is detached while the old choice is cleared, so clearCheck does not pass
        // through onCheckedChanged; it is then reattached for user taps.
        kraRg.setOnCheckedChangeListener(null)
        kraRg.clearCheck()
        kraRg.setOnCheckedChangeListener(this)
        // Passes 0 while the basic page is "PAGE PENDING" and 1 otherwise.
        DataHandle.radioGroupHandle(if (basicStatus == "PAGE PENDING") 0 else 1, kraRg)

        ipvPageStatus = model.ipvStatus
        isConductIPV = AppStatusManage.ipvStatus(model.ipvStatus, nomStatus)
        AppStatusManage.ipvPage(model.ipvStatus, findViewById<ImageView>(R.id.ipvStatus),
            findViewById(R.id.conductIPV), this)
        // The eSign row is shown only for finalStatus "4" or "7"; any other value, empty included,
        // hides it.
        findViewById<LinearLayout>(R.id.conductEsign).visibility =
            if (model.finalStatus == "4" || model.finalStatus == "7") View.VISIBLE else View.GONE

        // The terms flag is cached in PanPref, and finalSubmit reads it to choose between sending
        // FINAL_STATUS and showing the terms alert.
        panPref!!.terms = model.isTermsAndCondition
        TNC.background = getDrawable(if (model.isTermsAndCondition) R.drawable.rounded_green_rec_box
            else R.drawable.rounded_white_rec_box)

        // Clearing first keeps repeated resumes from duplicating images. An empty panDocID leaves
        // the list empty with the picker image visible; otherwise each id from DataHandle.getIDs
        // adds one entry carrying the server's reject remark and verify flag.
        panImgList.clear()
        findViewById<ImageView>(R.id.panImg).visibility = View.VISIBLE
        if (model.panDocID.isNotEmpty()) {
            for (id in DataHandle.getIDs(model.panDocID))
                ImageHandle.addImg(this, id, pref!!.userID, getString(R.string.pan_caption), getString(R.string.pan_caption),
                    model.panRejectRemark, panImgList, findViewById(R.id.panImgList), findViewById(R.id.panImg),
                    model.panImages_Verify, 1)
        }
    }
}
