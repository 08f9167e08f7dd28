/*
 * Runs a form screen for DP account details. On create it chains three server calls, each started
 * from the previous response: external brokers, then schemes, then the saved record. The results
 * fill the radio groups, spinners and text fields. User actions re-query schemes, open view
 * dialogs, pick, crop and upload an image, or validate and submit the form. A DPProcess built
 * fresh by getDP() from the current views and fields handles permission, validation, saving and
 * restoring. Every handler catches exceptions and only logs them through Common.printEr, so a
 * failed step does not crash the screen but silently stops that step.
 */
package com.mellero.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import com.android.volley.NetworkResponse
import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.pref.SettingPref
import com.mellero.controller.process.DPProcess
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Const
import com.mellero.controller.service.RequestCode.Companion.DEMAT_SUBMIT
import com.mellero.controller.service.RequestCode.Companion.DEMAT_VIEW
import com.mellero.controller.service.RequestCode.Companion.DP_SCHEME
import com.mellero.controller.service.RequestCode.Companion.DP_UPLOAD
import com.mellero.controller.service.RequestCode.Companion.EX_DEMAT
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.ImagePicker
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.DPModel
import com.mellero.model.DPSchModel
import com.mellero.model.ExDPModel
import com.mellero.model.ImageModel
import com.mellero.model.SettingDataModel
import com.mellero.model.SuccessModel
import com.mellero.model.pref_model.DPDModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.DPSchemeAdapter
import com.mellero.view.appcomp.AppCompPage
import com.mellero.view.dialog.DPViewAllDialog
import com.mellero.view.dialog.DPViewDialog
import com.theartofdev.edmodo.cropper.CropImage

class DPActivity : AppCompPage(), View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Provides userID for every request and dialog; set in initV, so any handler that runs before
     * it would throw and be caught.
     */
    var pref: LoginPref? = null
    private var panModel: PanDetailsModel? = null
    private var setModel: ArrayList<SettingDataModel>? = null
    /**
     * Set only by the DP_SCHEME response; selectScheme checks isInitialized because setView may
     * ask for a selection before any scheme list has arrived.
     */
    lateinit var schModel: DPSchModel
    private var exDPModel: ExDPModel? = null
    /**
     * Updated both by the scheme spinner listener and by selectScheme, and read when getDP() is
     * called, so the value at that moment is what DPProcess receives.
     */
    var accSchemeID = ""
    var accSchemeName = ""
    /**
     * Starts as the saved value from setView and is then replaced by the broker spinner listener
     * with the name at the chosen position.
     */
    var brokerName = ""
    /**
     * Flag for the external DP radio pair: 1 for rdYesEx, 0 otherwise. It is sent with the scheme
     * request and to DPViewDialog and DPViewAllDialog.
     */
    var isExDP = 0
    /**
     * Guards the one-time DEMAT_VIEW load. Later scheme reloads from radio changes set it to
     * nothing new, so the saved record is fetched and applied only once per activity instance.
     */
    private var isViewed = false
    var dpVerify = 0
    /**
     * The same list object is handed to ImageHandle.addImg and to every DPProcess, so images added
     * or cleared here are visible to all of them.
     */
    val dpImgList = ArrayList<ImgDataModel>()
    /**
     * Read from the intent extra keyed "1", defaulting to 0, and passed unchanged to
     * AppStatusManage.submitPage.
     */
    var isReview = 0
    /**
     * Becomes 1 in setView when the rejection remark view ends up with text, and is passed to
     * submitPage on submit.
     */
    var isReject = 0

    /**
     * Static, so these outlive a single activity instance; initV reassigns both on every create,
     * and getDP() throws if either is still null.
     */
    companion object {
        var objModel: DPDModel? = null
        var objPref: ObjPref? = null
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_dp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }

    /**
     * Order matters: pref, panModel, setModel and the companion prefs must exist before listeners
     * can fire or sendRequest builds params. The chain EX_DEMAT to DP_SCHEME to DEMAT_VIEW starts
     * from the last line.
     */
    private fun initV() {
        try {
            Common.actionBar(getString(R.string.dp), this)
            pref = LoginPref(this)
            panModel = PanPref(this).panDetails
            setModel = SettingPref(this).setting
            objPref = ObjPref(this)
            objModel = objPref!!.getDPDetails()
            isReview = intent.getIntExtra("1", 0)
            Common.setHeader(findViewById(R.id.dpImgLayout), getString(R.string.dp_header))
            findViewById<RadioGroup>(R.id.rgAccType).setOnCheckedChangeListener(this)
            findViewById<RadioGroup>(R.id.rgExternalDP).setOnCheckedChangeListener(this)
            for (id in intArrayOf(R.id.tvViewDP, R.id.tvViewAll, R.id.dpCapImg, R.id.saveDP))
                findViewById<View>(id).setOnClickListener(this)
            sendRequest(EX_DEMAT, null)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * One listener serves both rgAccType and rgExternalDP, telling them apart only by the checked
     * id. An id matching no branch, such as -1 after a clear, does nothing.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        try {
            when (checkedId) {
                // The account-type choice only toggles which layout shows: new shows
                // dpAccNewLayout, existing shows dpAccExLayout, and no DP hides both.
                R.id.rdNewDP -> showAcc(View.VISIBLE, View.GONE)
                R.id.rdExist -> showAcc(View.GONE, View.VISIBLE)
                R.id.rdNoDP -> showAcc(View.GONE, View.GONE)
                R.id.rdYesEx, R.id.rdNoEx -> {
                    isExDP = if (checkedId == R.id.rdYesEx) 1 else 0
                    findViewById<Spinner>(R.id.spnExternalDP).visibility =
                        if (isExDP == 1) View.VISIBLE else View.GONE
                    // Changing the external choice reloads schemes with the new isExDP. Because
                    // isViewed is already true after the first load, this reload does not fetch
                    // the saved record again.
                    sendRequest(DP_SCHEME, null)
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun showAcc(newAcc: Int, existAcc: Int) {
        findViewById<LinearLayout>(R.id.dpAccNewLayout).visibility = newAcc
        findViewById<LinearLayout>(R.id.dpAccExLayout).visibility = existAcc
    }

    override fun onClick(view: View) {
        try {
            when (view.id) {
                R.id.tvViewDP -> {
                    val dialog = DPViewDialog(this, accSchemeName, accSchemeID, isExDP, pref!!.userID)
                    dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
                    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.show()
                }
                R.id.tvViewAll -> {
                    val dialog = DPViewAllDialog(this, isExDP, pref!!.userID)
                    dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
                    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.show()
                }
                // Both branches build a fresh DPProcess and act only when its check returns true.
                // Request code 814 is matched in onActivityResult.
                R.id.dpCapImg -> if (getDP().isPermission()) ImagePicker.onPickImage(814, this)
                R.id.saveDP -> if (getDP().isValid()) sendRequest(DEMAT_SUBMIT, null)
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // 814: picked image is sent to the cropper, 815: cropped image is uploaded
            when (requestCode) {
                814 -> if (resultCode == Activity.RESULT_OK)
                    CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data)).start(this, 815)
                815 -> if (resultCode == Activity.RESULT_OK) {
                    val result = CropImage.getActivityResult(data)
                    // A null compressed image throws here and is caught below, so no upload
                    // request is sent.
                    sendRequest(DP_UPLOAD, ImagePicker.compressImage(result.uri.path)!!)
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Every request carries UserId. The branch adds request-specific keys and then hands off to
     * apiCall with the endpoint path. Any null hit by !! (panModel, regID, a saved field) aborts
     * before the network call with only a log.
     */
    fun sendRequest(requestCode: Int, img: ByteArray?) {
        try {
            val params = HashMap<String, String>()
            params["UserId"] = pref!!.userID
            when (requestCode) {
                EX_DEMAT -> apiCall(requestCode, params, null, "/SystemManagement/ViewExternalDPBroker")
                DP_SCHEME -> {
                    params[Const.IS_EXDP_ALL] = isExDP.toString()
                    apiCall(requestCode, params, null, "/DropDownManagement/DPSchemeName")
                }
                DEMAT_VIEW -> {
                    params["PanNo"] = panModel!!.panNo
                    // RegId is forced non-null, so a pan record without a registration id stops
                    // the view request entirely.
                    params["RegId"] = panModel!!.regID!!
                    apiCall(requestCode, params, null, "/DPDetails/ViewDPDetails")
                }
                DP_UPLOAD -> {
                    params["MOBRequestID"] = "23223"
                    params["Type"] = "IMAGE"
                    params["Password"] = ""
                    apiCall(requestCode, params, img, "/MultiPartImageUpload/MediaUpload")
                }
                DEMAT_SUBMIT -> {
                    // Fields are read from the DPProcess's saved model, not directly from the
                    // views.
                    val model = getDP().saveData()
                    params["CreatedBy"] = pref!!.userID
                    params["ModifiedBy"] = pref!!.userID
                    params["PanNo"] = panModel!!.panNo
                    params["RegId"] = panModel!!.regID!!
                    params[Const.IS_DP_ACCNEW] = model.dpAcc!!
                    params[Const.IS_DP_EX] = model.exDP!!
                    // The depository name depends on the account choice: "Y" uses newDep, "N" uses
                    // oldDep, and any other value such as "NO_DP" sends it blank.
                    params[Const.DEPOSITORY_NAME] = when (model.dpAcc) {
                        "Y" -> model.newDep!!
                        "N" -> model.oldDep!!
                        else -> ""
                    }
                    params[Const.DP_NAME] = model.dpName!!
                    params["DPID"] = model.dpID!!
                    params[Const.BO_ID] = model.boID!!
                    params["BSDA"] = model.bsda!!
                    params[Const.DP_SCHEME] = model.accScheme!!
                    params[Const.DP_BROKER_NAME] = model.brokerName!!
                    val dpImg = model.dpImg!!
                    // Image details are filled only for an existing account ("N") with at least
                    // one image. They are taken from the first image plus ImageHandle's combined
                    // id and type strings; otherwise all four keys are still sent, but blank.
                    if (model.dpAcc == "N" && dpImg.isNotEmpty()) {
                        params[Const.DP_IMAGE_DOCUMENTS] = dpImg[0].docName
                        params[Const.DP_IMAGE_DOCUMENT_ID] = ImageHandle.imgID(dpImg)
                        params[Const.DP_IMAGE_DOCUMENTS_NAME] = ImageHandle.imgType(dpImg, dpImg[0].docName)
                        params[Const.DP_IMAGE_DOCUMENT_TYPE] = dpImg[0].docType
                    } else {
                        params[Const.DP_IMAGE_DOCUMENTS] = ""
                        params[Const.DP_IMAGE_DOCUMENT_ID] = ""
                        params[Const.DP_IMAGE_DOCUMENTS_NAME] = ""
                        params[Const.DP_IMAGE_DOCUMENT_TYPE] = ""
                    }
                    apiCall(requestCode, params, null, "/DPDetails/InsertUpdateDPDetails")
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Creates a new APIController per call. Each response callback parses into its own model and
     * checks success through SuccessCode.isSuccess before touching the views.
     */
    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?, path: String) {
        try {
            val controller = APIController(ServiceVolley())
            when (request) {
                EX_DEMAT -> controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading), request, path, params) { response ->
                    exDPModel = Common.getObject(response!!, ExDPModel::class.java) as ExDPModel
                    if (SuccessCode.isSuccess(request, exDPModel!!.errorCode, exDPModel!!.errorMessage, this)) {
                        val brokers = exDPModel!!.externalDPBroker
                        // The external DP section shows only when isExternalDpAllow is exactly 1.
                        findViewById<LinearLayout>(R.id.externalDPLayout).visibility =
                            if (exDPModel!!.isExternalDpAllow == 1) View.VISIBLE else View.GONE
                        val spnExternalDP = findViewById<Spinner>(R.id.spnExternalDP)
                        spnExternalDP.adapter = ArrayAdapter(this, R.layout.spinner_layout, R.id.spinner_text,
                            brokers.map { it.brokerName })
                        spnExternalDP.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                // The position indexes the same brokers list the adapter was built
                                // from, so positions line up with names.
                                brokerName = brokers[position].brokerName
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                    }
                    // Sent whether or not the broker call succeeded, so the chain continues on
                    // failure.
                    sendRequest(DP_SCHEME, null)
                }
                DP_SCHEME -> controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading), request, path, params) { response ->
                    schModel = Common.getObject(response!!, DPSchModel::class.java) as DPSchModel
                    if (SuccessCode.isSuccess(request, schModel.errorCode, schModel.errorMessage, this)) {
                        val spnAccScheme = findViewById<Spinner>(R.id.spnAccScheme)
                        spnAccScheme.adapter = DPSchemeAdapter(this, schModel.dpSch)
                        // Applied before the listener is attached, so an earlier accSchemeID (or
                        // the first entry when it is empty) is chosen without relying on the
                        // listener.
                        selectScheme()
                        spnAccScheme.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                accSchemeID = schModel.dpSch[position].id
                                accSchemeName = schModel.dpSch[position].name
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                    }
                    // isViewed is set before the request and regardless of outcome, so a failed
                    // view is not retried by later scheme reloads.
                    if (!isViewed) {
                        isViewed = true
                        sendRequest(DEMAT_VIEW, null)
                    }
                }
                DEMAT_VIEW -> controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading), request, path, params) { response ->
                    val model = Common.getObject(response!!, DPModel::class.java) as DPModel
                    // A response with that exact message is treated as "no saved record" and
                    // skipped without going through isSuccess. setData runs in every case
                    // afterwards.
                    if (model.errorMessage != "RegId cannot be blank" &&
                        SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this)) setView(model)
                    getDP().setData()
                }
                DP_UPLOAD -> controller.upload(this, img!!, getString(R.string.dp_caption),
                    getString(R.string.dp_caption), request, path, params) { response: NetworkResponse ->
                    val model = Common.getObject(String(response.data), ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this)) {
                    // On success the new image is added with the reply's requestID, the current
                    // dpVerify and the same shared dpImgList that DPProcess receives.
                    ImageHandle.addImg(this, model.requestID, pref!!.userID, getString(R.string.dp_caption),
                        getString(R.string.dp_caption), "", dpImgList, findViewById(R.id.dematImgList),
                        findViewById(R.id.dpCapImg), dpVerify, 5)
                    Common.focusOnImg(findViewById(R.id.scrollDP), findViewById(R.id.dpCapImg))
                    }
                }
                DEMAT_SUBMIT -> controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.processing), request, path, params) { response ->
                    val model = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
                    if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this))
                        // On success the page status is recorded under "DP_DETAILS" and the flow
                        // moves to BankActivity, carrying the server message and the review/reject
                        // flags.
                        AppStatusManage.submitPage("DP_DETAILS", this, BankActivity::class.java,
                            model.errorMessage, isReview, isReject)
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Restores a saved record into the widgets. Setting a RadioButton checked fires
     * onCheckedChanged for its group, so the account layouts switch as if the user had chosen.
     */
    private fun setView(model: DPModel) {
        when (model.isDpAccountNew) {
            "Y" -> findViewById<RadioButton>(R.id.rdNewDP).isChecked = true
            "N" -> findViewById<RadioButton>(R.id.rdExist).isChecked = true
            "NO_DP" -> findViewById<RadioButton>(R.id.rdNoDP).isChecked = true
        }
        if (model.isDpAccountNew_Verify == 1) DataHandle.rgEnable(findViewById(R.id.rgAccType), 0)
        // Only "N" restores into the existing-account depository spinner; every other value,
        // including "NO_DP", goes to the new-account spinner.
        if (model.isDpAccountNew == "N")
            DataHandle.setSpinner(findViewById(R.id.spnDPName), model.depositoryname, model.depositryname_Verify)
        else
            DataHandle.setSpn(findViewById(R.id.spnNewDPName), model.depositoryname, model.depositryname_Verify)
        DataHandle.setData(findViewById<EditText>(R.id.etDPName), model.dpName, model.dpName_Verify, this)
        DataHandle.setData(findViewById<EditText>(R.id.etDPId), model.dpid, model.DPID_Verify, this)
        DataHandle.setData(findViewById<EditText>(R.id.etBOId), model.boid, model.BOID_Verify, this)
        DataHandle.setRadio(findViewById(R.id.rgBSDA), model.bsda, model.BSDA_Verify,
            findViewById(R.id.rdYesBSDA), findViewById(R.id.rdNoBSDA))
        DataHandle.setIntRadio(findViewById(R.id.rgExternalDP), model.isDpExternal, model.isDpExternal_Verify,
            findViewById(R.id.rdYesEx), findViewById(R.id.rdNoEx))
        brokerName = model.dpBrokerName
        // Matches the saved broker name against the loaded list and selects the first match. If
        // brokers were never loaded or none match, the spinner is left alone but brokerName keeps
        // the saved value.
        val brokers = exDPModel?.externalDPBroker
        if (brokers != null) for (i in brokers.indices) {
            if (brokers[i].brokerName == brokerName) {
                DataHandle.setDySpn(findViewById(R.id.spnExternalDP), i, model.dpBrokerName_Verify)
                break
            }
        }
        // Setting the id before selectScheme makes the scheme spinner jump to the saved scheme
        // when schModel already holds it.
        accSchemeID = model.dpScheme
        selectScheme()
        DataHandle.setSpnRej(findViewById(R.id.spnAccScheme), model.dpScheme_Verify)
        DataHandle.setRemark("${model.dpRejectRemark}  ${model.rejectRemark}", this, findViewById(R.id.rejDPRemark))
        if (findViewById<TextView>(R.id.rejDPRemark).text.isNotEmpty()) isReject = 1
        dpVerify = model.dpImages_Verify
        // A non-empty document id string replaces the image list: it is cleared, then one image is
        // added per id from DataHandle.getIDs.
        if (model.dpDocID.isNotEmpty()) {
            dpImgList.clear()
            for (id in DataHandle.getIDs(model.dpDocID))
                ImageHandle.addImg(this, id, pref!!.userID, getString(R.string.dp_caption), getString(R.string.dp_caption),
                    model.dpRejectRemark, dpImgList, findViewById(R.id.dematImgList), findViewById(R.id.dpCapImg), dpVerify, 5)
        }
        DataHandle.setSubmit(model.isDpAccountNew, findViewById(R.id.saveDP))
    }

    /**
     * Selects the first entry whose id equals accSchemeID, or index 0 when accSchemeID is empty,
     * and copies that entry's id and name. Example: ids [a, b] with accSchemeID "" selects index 0
     * and sets accSchemeID to a. With "b" it selects index 1. With an unknown id or an empty list,
     * nothing changes.
     */
    private fun selectScheme() {
        if (!::schModel.isInitialized) return
        for (i in schModel.dpSch.indices) {
            if (schModel.dpSch[i].id == accSchemeID || accSchemeID.isEmpty()) {
                findViewById<Spinner>(R.id.spnAccScheme).setSelection(i, false)
                accSchemeID = schModel.dpSch[i].id
                accSchemeName = schModel.dpSch[i].name
                break
            }
        }
    }

    /**
     * Runs after onCreate, so the companion prefs and pref are set by the time getDP() needs them.
     */
    override fun onResume() {
        super.onResume()
        try {
            val dp = getDP()
            dp.setSetting(Const.IsDpAccountNew)
            dp.setSetting("IsBSDA")
            dp.setSetting(Const.DEP_NAME)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Saves through a new DPProcess each time the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        try {
            getDP().saveData()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Builds a new instance on every call. accSchemeID, brokerName and dpVerify are passed by
     * value at that moment, while dpImgList, objModel and objPref are passed as shared references.
     */
    private fun getDP(): DPProcess {
        return DPProcess(
            this, pref!!.userID, objModel!!, objPref!!, setModel,
            findViewById(R.id.rgAccType), findViewById(R.id.rdNewDP), findViewById(R.id.rdExist),
            findViewById(R.id.rdNoDP), findViewById(R.id.rdYesEx), findViewById(R.id.spnNewDPName),
            findViewById(R.id.spnDPName), findViewById(R.id.rgBSDA), findViewById(R.id.rdYesBSDA),
            findViewById(R.id.rdNoBSDA), accSchemeID, brokerName, findViewById(R.id.etDPName),
            findViewById(R.id.etDPId), findViewById(R.id.etBOId), findViewById(R.id.dematImgList),
            findViewById(R.id.dpCapImg), dpVerify, dpImgList
        )
    }
}
