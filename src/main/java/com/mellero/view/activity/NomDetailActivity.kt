/*
 * Shows a form for one nominee and an optional guardian, fills it from the server, lets the user
 * attach document images, and sends the result back as one insert-or-update request. `initV` loads
 * the preferences, then starts the dropdown and nominee-view requests. Each request goes through
 * `sendRequest`, which builds a parameter map for its request code, and then through `apiCall`,
 * which picks a post or a multipart upload and the callback that handles the response. Image
 * picking is a two-step round trip through `onActivityResult`: a pick result (820 or 822) starts a
 * crop, and the crop result (821 or 823) is compressed and uploaded. Form state is shared between
 * the views and the fields of this class (document types, image lists, verify flags), and
 * `getNomDetails` wraps all of them in a new `NomProcess` each time it is called.
 */
package com.mellero.view.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.process.NomProcess
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Const
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Alerts.alert
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.Common.editTextDate
import com.mellero.controller.utility.Common.isEmailValid
import com.mellero.controller.utility.Common.printEr
import com.mellero.controller.utility.Common.setDateWOAge
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.DataHandle.Companion.getData
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.ImageHandle.Companion.imgID
import com.mellero.controller.utility.ImageHandle.Companion.imgType
import com.mellero.controller.utility.ImagePicker
import com.mellero.controller.utility.ImagePicker.Companion.compressImage
import com.mellero.controller.utility.InputValid
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.AadhaarDataModel
import com.mellero.model.DocumentsType
import com.mellero.model.ImageModel
import com.mellero.model.RelationModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.NomDModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.DocumentsTypeAdapter
import com.mellero.view.adapter.RelatnAdapter
import com.mellero.view.appcomp.AppCompNom
import com.theartofdev.edmodo.cropper.CropImage
import kotlinx.android.synthetic.main.activity_nom_detail.*

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * The activity itself is the date-set listener given to `editTextDate` for the nominee date of
 * birth. The expiry field uses the separate `dateSetListener`, so the two pickers write to
 * different fields.
 */
class NomDetailActivity : AppCompNom(), DatePickerDialog.OnDateSetListener {

    /**
     * Companion fields are static, so every instance of this activity shares them. `initV`
     * reassigns them, and `getNomDetails` dereferences `objModel` with `!!`, so it must not run
     * before `initV` has set it.
     */
    companion object {
        var objModel: NomDModel? = null
        var objPref: ObjPref? = null
    }

    private var data: NomDModel? = null

    /**
     * Assigned only in the RELATION response callback, so reading it before that response arrives
     * throws `UninitializedPropertyAccessException`.
     */
    internal lateinit var relatnModel: RelationModel
    private lateinit var relatnAdapter: RelatnAdapter

    /**
     * Assigned only in the DOCUMENT_TYPE response callback; like `relatnModel`, it is unusable
     * until that response has been parsed.
     */
    internal lateinit var documentType: DocumentsType
    private lateinit var documentsTypeAdapter: DocumentsTypeAdapter

    /**
     * These lists hold the images uploaded for the guardian and the nominee. The same list objects
     * are passed to `NomProcess`, `ImageHandle.addImg` and `Alerts.askDelete`, so changes made
     * there are seen here. Whether each list is empty decides which document keys the submit
     * request carries.
     */
    internal lateinit var guardImgList: ArrayList<ImgDataModel>
    internal lateinit var nomImgList: ArrayList<ImgDataModel>

    /**
     * All three are read with `!!` by almost every request builder, so they must be set in `initV`
     * before any request is sent.
     */
    internal var pref: LoginPref? = null
    private var panPref: PanPref? = null
    internal var panModel: PanDetailsModel? = null

    /**
     * Strings are passed to `NomProcess` by value, so a `NomProcess` built earlier keeps the
     * relation it saw at construction time.
     */
    internal var relation = ""
    /**
     * These are compared against "Aadhaar Card" and "AADHAAR CARD", both spellings, and against
     * "Passport" and "Driving License". Those comparisons choose the validation path and the
     * document parameters on save.
     */
    internal var docType = "";internal var docType1 = ""

    internal var gurdName = ""

    /**
     * An empty value together with nominee images sends `docType` plus the image's type and id. A
     * non-empty value with images sends `docType1` plus the image id instead.
     */
    internal var PanNoAadharDocID = ""

    /**
     * Passed by value into `NomProcess` and `ImageHandle.addImg`, so those calls see the value
     * current at the moment of the call.
     */
    internal var nomVerify = 0;internal var guardVerify = 0
    /**
     * Read from the launching intent's extra under the key "1"; it is 0 when the extra is absent.
     */
    internal var isReview = 0

    internal var isReject = 0

    /**
     * When the nominee image layout is hidden, a value of 1 or 2 makes the submit request use
     * `docType1` rather than `docType` for the document keys.
     */
    internal var panImgVerify = 0

    /**
     * Supplies the layout that the `AppCompNom` base class inflates.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_nom_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All setup runs here, after `super.onCreate`, so the synthetic view references from the
        // base class layout are available.
        initV()
    }

    /**
     * The order matters. The preferences and the PAN model are loaded first because the requests
     * sent below read them with `!!`. Any exception is logged by `printEr`, and every step after
     * the failing one is skipped.
     */
    private fun initV() {
        try {
            pref = LoginPref(this)
            objPref = ObjPref(this)
            panPref = PanPref(this)
            // Resetting this static to 0 means an Aadhaar-based save is refused by `clickNomD`
            // until something else sets the status to a nonzero value.
            Const.AADHAAR_STATUS = 0
            // Fills the shared `objModel` that every `NomProcess` instance is built around.
            objModel = objPref!!.getNomDetails()
            panModel = panPref!!.getPanDetails()

            // Created before any request is sent, because the touch listeners, the upload
            // callbacks and `NomProcess` all use these lists.
            nomImgList = ArrayList()
            guardImgList = ArrayList()

            isReview = intent.getIntExtra("1",0)

            Common.actionBar(getString(R.string.nomDetails), this@NomDetailActivity)

            Common.setHeader(nomHeadLayout, getString(R.string.nom1_header))
            Common.setHeader(guardLayout, getString(R.string.nom2_header))

            // Touching a document spinner while images are attached runs the delete prompt instead
            // of simply opening the list.
            spnNomDoc.setOnTouchListener(spnOnTouch)

            spnGuardDoc.setOnTouchListener(
                        spnGOnTouch)

            // Each of these requests has its own response callback chosen in `apiCall`. The two
            // dropdown requests fill the spinners when they return, and NOM_VIEW carries the
            // stored nominee keys.
            sendRequest(RequestCode.DOCUMENT_TYPE, null, "")
            sendRequest(RequestCode.RELATION, null, "")

            sendRequest(RequestCode.NOM_VIEW, null, "")
            
            // Passes this activity as the listener, so the date chosen here arrives in `onDateSet`
            // at the end of the class.
            editTextDate(etDOBNom, this, this)

            // Gives `DataHandle` the date-of-birth field together with the proof, mobile, image
            // and guardian layouts.
            DataHandle.afterCount(
                etDOBNom,
                panInputLayout,
                mobInputLayout,
                nomImgLayout,
                nomLayout,
                layoutGuard,
                guardImgLayout
            )

            // The picker opens on the date held in `cal`. That is today at first, and afterwards
            // the last expiry date picked, because `dateSetListener` writes into the same `cal`.
            etExpiryDate.setOnClickListener {
                val pDialog = DatePickerDialog(
                    this,
                    dateSetListener,
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)
                )
                pDialog.show()
            }

            // Schedules a second NOM_VIEW request 500 ms from now, in addition to the one just
            // sent.
            reCall()

            // Builds a `NomProcess` over the current views and fields and lets it fill the form.
            getNomDetails().setData()
        }catch (e: Exception){
            printEr(e)
        }
    }

    // Requests the nominee details once more after a short delay.
    private fun reCall(){
        // The handler is bound to the main looper, so the delayed request is posted on the UI
        // thread.
        Handler(Looper.getMainLooper()).postDelayed({
            sendRequest(RequestCode.NOM_VIEW, null, "")
        }, 500)
    }

    /**
     * Handles clicks for the two image buttons and the save button by view id. The image buttons
     * start a picker only when `NomProcess.isPermission` agrees for the matching spinner, and each
     * uses a request code that `onActivityResult` recognises.
     */
    fun clickNomD(view: View) {
        try {
            when (view.id) {
                com.mellero.gcl.R.id.nomImg -> {
                    if (getNomDetails().isPermission(spnNomDoc, "NOMINE")) {
                        ImagePicker.onPickImage(820, this)
                    }
                }
                com.mellero.gcl.R.id.guardImg -> {
                    // The `if` has no braces, so only the picker call below it depends on the
                    // permission check.
                    if (getNomDetails().isPermission(spnGuardDoc, "GUARDIAN"))

                        ImagePicker.onPickImage(822, this)
                }
                // Save runs one of two validations. Aadhaar paths need a nonzero `AADHAAR_STATUS`
                // and pass `isValid1`. Other documents pass `isValid` over the layouts, and
                // Passport or Driving License also need an expiry date. Every path checks the
                // email before NOMD_SUBMIT is sent.
                com.mellero.gcl.R.id.saveNomDet -> {

                    // The outer test accepts only the mixed-case `docType` or any non-empty
                    // `docType1`. For example, `docType` = "AADHAAR CARD" with an empty `docType1`
                    // fails it and falls to the final else, which uses `isValid` and skips the
                    // Aadhaar status check.
                    if(docType == "Aadhaar Card" || docType1.isNotEmpty()){
                        // `docType1` is tested before `docType`, so when both are set, `docType1`
                        // decides the Aadhaar path.
                        if(docType1 == "AADHAAR CARD" || docType1 == "Aadhaar Card"){
                            if(Const.AADHAAR_STATUS == 0){
                                alert(this, getString(R.string.aadhaarEr))
                            }else{
                                if(getNomDetails().isValid1()){
                                    if(!isEmailValid(etEmail.text.toString())){
                                        InputValid.requestFocus(etEmail, getString(R.string.email_invalid))
                                        return
                                    }
                                    sendRequest(RequestCode.NOMD_SUBMIT, null, "")
                                }
                            }
                        }else if(docType == "AADHAAR CARD" || docType == "Aadhaar Card"){
                            if(Const.AADHAAR_STATUS == 0){
                                alert(this, getString(R.string.aadhaarEr))
                            }else{
                                if(getNomDetails().isValid1()){
                                    if(!isEmailValid(etEmail.text.toString())){
                                        InputValid.requestFocus(etEmail, getString(R.string.email_invalid))
                                        return
                                    }
                                    sendRequest(RequestCode.NOMD_SUBMIT, null, "")
                                }
                            }
                        }else {
                            if(getNomDetails().isValid(nomImgLayout, nomLayout, layoutGuard, guardImgLayout)){
                                // Example: `docType` = "Passport" with an empty expiry field shows
                                // `nom_expiry_date_er` and returns without sending anything.
                                if(docType == "Passport" || docType == "Driving License"){
                                    if(etExpiryDate.text.toString().isEmpty()){
                                        alert(this, getString(R.string.nom_expiry_date_er))
                                        return
                                    }
                                }else{
                                    // Clearing the field means that, for other document types, the
                                    // submit request sends an empty
                                    // `PanNoAadharDocumentsExpiryDate`.
                                    etExpiryDate.setText("")
                                }
                                if(!isEmailValid(etEmail.text.toString())){
                                    InputValid.requestFocus(etEmail, getString(R.string.email_invalid))
                                    return
                                }
                                sendRequest(RequestCode.NOMD_SUBMIT, null, "")
                            }
                        }
                    } else {
                        // Same validation as the non-Aadhaar branch above, used when `docType` is
                        // not the mixed-case Aadhaar name and `docType1` is empty.
                        if(getNomDetails().isValid(nomImgLayout, nomLayout, layoutGuard, guardImgLayout)){
                            if(docType == "Passport" || docType == "Driving License"){
                                if(etExpiryDate.text.toString().isEmpty()){
                                    alert(this, getString(R.string.nom_expiry_date_er))
                                    return
                                }
                            }else{
                                etExpiryDate.setText("")
                            }
                            if(!isEmailValid(etEmail.text.toString())){
                                InputValid.requestFocus(etEmail, getString(R.string.email_invalid))
                                return
                            }
                            sendRequest(RequestCode.NOMD_SUBMIT, null, "")
                        }

                    }

                }
            }
        }catch (e: Exception){
            printEr(e)
        }
    }

    /**
     * Shared by the expiry picker, which reads its initial date from it, and by `dateSetListener`,
     * which writes the chosen date into it.
     */
    var cal: Calendar = Calendar.getInstance()

    /**
     * Formats the date with `Locale.US` so the digits and separators do not depend on the device
     * locale. For example, 5 March 2024 becomes "05/03/2024". `cal` keeps the 0-based month from
     * the picker, which `SimpleDateFormat` expects.
     */
    private fun updateDateInView() {
        val myFormat = "dd/MM/yyyy"
        val dateFormat = SimpleDateFormat(myFormat, Locale.US)
        etExpiryDate.setText(dateFormat.format(cal.time))
    }

    /**
     * Used only for the expiry field. It stores the chosen date in `cal` and then redraws the
     * text.
     */
    val dateSetListener: DatePickerDialog.OnDateSetListener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(
                view: DatePicker,
                year: Int,
                monthOfYear: Int,
                dayOfMonth: Int
            ) {
                cal[Calendar.YEAR] = year
                cal[Calendar.MONTH] = monthOfYear
                cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                updateDateInView()
            }
        }

    /**
     * Two separate `when` blocks run in turn. The first handles the Aadhaar transaction result
     * (999) inside its own try. The second handles the image pick and crop codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
            when (requestCode) {
                999 -> {
                    if(resultCode == RESULT_OK) {
                        try {
                            // The "Transaction" string from the returned intent becomes `txnNo`
                            // for AADHAAR_DATA_SHOW. A missing intent or extra throws here, and
                            // the exception is only printed.
                            val returnString = data!!.getStringExtra("Transaction")
                            sendRequest(RequestCode.AADHAAR_DATA_SHOW, null, returnString!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            printEr(e)
        }

        when (requestCode) {
            // Nominee image picked: its URI is passed to the crop activity with code 821, so the
            // cropped result returns to this method.
            820 -> {
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        val imgUri = ImagePicker.getImageFromResultUri(this, resultCode, data)
                        CropImage.activity(imgUri).start(this, 821)
                    }
                } catch (e: Exception) {
                    printEr(e)
                }
            }

            // A cancelled crop returns early. Otherwise the cropped file path is compressed to
            // bytes and uploaded as NOM_UPLOAD. A null from `compressImage` throws at `!!` and is
            // printed, so nothing is uploaded.
            821 -> {
                if (resultCode != Activity.RESULT_OK) return
                try {
                    val result = CropImage.getActivityResult(data)
                    sendRequest(
                        RequestCode.NOM_UPLOAD,
                        compressImage(result.uri.path)!!,
                        ""
                    )
                } catch (e: Exception) {
                    try {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        printEr(e)
                    }
                }
            }

            // Guardian version of the pick step; the crop result returns with code 823.
            822 -> {
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        val imgUri = ImagePicker.getImageFromResultUri(this, resultCode, data)
                        CropImage.activity(imgUri).start(this, 823)
                    }
                } catch (e: Exception) {
                    printEr(e)
                }
            }

            // Guardian version of the crop step. The compressed bytes go out as GUARD_UPLOAD.
            823 -> {
                if (resultCode != Activity.RESULT_OK) return
                try {
                    val result = CropImage.getActivityResult(data)
                    sendRequest(
                        RequestCode.GUARD_UPLOAD,
                        compressImage(result.uri.path)!!,
                        ""
                    )
                } catch (e: Exception) {
                    try {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        printEr(e)
                    }
                }
            }
        }
    }

    /**
     * Builds the parameter map for one request code and hands it to `apiCall` with the server
     * path. `img` is used only by the two upload codes and `txnNo` only by AADHAAR_DATA_SHOW. A
     * code that is not listed does nothing.
     */
    fun sendRequest(request: Int, img: ByteArray?, txnNo: String) {
        try {
            when (request) {
                RequestCode.RELATION -> {
                    val params = HashMap<String, String>()
                    // Relation lists are fetched with the fixed type "N".
                    params["RelationType"] = "N"
                    apiCall(
                        request,
                        params,
                        null,
                        "",
                        "",
                        "/DropDownManagement/GetRelation",
                        this
                    )
                }
                RequestCode.DOCUMENT_TYPE -> {
                    apiCall(
                        request,
                        HashMap(),
                        null,
                        "",
                        "",
                        "/DropDownManagement/GetNomineeDocTypeMaster",
                        this
                    )
                }
                // Identifies the nominee record by user, PAN, registration id and stored nominee
                // id. A null PAN model or registration id throws at `!!`, is caught below, and no
                // request is sent.
                RequestCode.NOM_VIEW -> {
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.getUserID()
                    params["PanNo"] = panModel!!.getPanNo()
                    params["RegId"] = panModel!!.getRegID()!!
                    params["NomineeId"] = panPref!!.getNomID()
                    apiCall(
                        request,
                        params,
                        null,
                        "",
                        "",
                        "/NomineeDetails/ViewNomineeDetails",
                        this
                    )
                }

                // `saveData` returns the model the form values are read from. Later writes to the
                // same key replace earlier ones, and the `PanNoAadhar*` document keys are written
                // by up to five blocks below, so the last block that matches decides what is sent.
                RequestCode.NOMD_SUBMIT -> {
                    val nomDModel = getNomDetails().saveData()
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.getUserID()
                    params["PanNo"] = panModel!!.getPanNo()
                    params["RegId"] = panModel!!.getRegID()!!
                    params["NomineeId"] = panPref!!.getNomID()
                    params["CreatedBy"] = pref!!.getUserID()
                    params["ModifiedBy"] = pref!!.getUserID()

                    // This decides `NomineeId` for good. An existing id updates that record (Flag
                    // UPDATE); an empty one inserts a new record with an empty id (Flag INSERT).
                    if (panPref!!.getNomID().isNotEmpty()) {
                        params["NomineeId"] = panPref!!.getNomID()
                        params["Flag"] = "UPDATE"
                    } else {
                        params["NomineeId"] = ""
                        params["Flag"] = "INSERT"
                    }

                    // Each `!!` throws if `NomProcess` left that value null. The outer catch then
                    // logs it and no request is sent.
                    params["MobileNo"] = nomDModel.getMobileNo()!!
                    params["NomineeNamePrefix"] = nomDModel.getNomPrefix()!!
                    params["NomineeType"] = "Y"
                    params["NomineeName"] = nomDModel.getNomName()!!
                    params["Relationship"] = nomDModel.getRelation()!!
                    params["NomineeMinor"] = nomDModel.isMinor()!!
                    params["DOB"] = nomDModel.getDob()!!
                    params["NomineePanNoAadhar"] = nomDModel.getProof()!!

                    // The address, phone and STD fields are always sent empty, with
                    // `SameAsPermanent` fixed to "Y".
                    params["SameAsPermanent"] = "Y"

                    params["PhoneNo"] = ""
                    params["Address1"] = ""
                    params["Address2"] = ""
                    params["Address3"] = ""
                    params["Country"] = ""
                    params["State"] = ""
                    params["City"] = ""
                    params["PinCode"] = ""

                    params["STDCode"] = ""

                    // For documents other than Passport and Driving License this is empty, because
                    // `clickNomD` cleared the field before sending.
                    params["PanNoAadharDocumentsExpiryDate"] = etExpiryDate.text.toString()
                    params["EmailId"] = etEmail.text.toString()

                    // Nominee images shown and uploaded, with no stored document id: the nominee
                    // document type is sent with the type and temporary id that `ImageHandle`
                    // derives from the nominee image.
                    if(nomImgLayout.visibility == View.VISIBLE && nomImgList.isNotEmpty() && PanNoAadharDocID.isEmpty()){
                        params["PanNoAadharDocuments"] = docType
                        params["PanNoAadharDocumentsType"] = docType
                        params["PanNoAadharDocumentsName"] = imgType(nomDModel.getNomImg()!!, docType)
                        params["PanNoAadharTemImageID"] = imgID(nomDModel.getNomImg()!!)
                    }else if(nomImgLayout.visibility == View.GONE){
                        if(nomImgList.isEmpty()){
                            if(guardImgList.isEmpty()){
                                if(panImgVerify == 1 || panImgVerify == 2){
                                    params["PanNoAadharDocuments"] = docType1
                                    params["PanNoAadharDocumentsType"] = docType1
                                    params["PanNoAadharDocumentsName"] = docType1
                                    params["PanNoAadharTemImageID"] = ""
                                }else{
                                    params["PanNoAadharDocuments"] = docType
                                    params["PanNoAadharDocumentsType"] = docType
                                    params["PanNoAadharDocumentsName"] = docType
                                    params["PanNoAadharTemImageID"] = ""
                                }
                            }
                        }

                    }

                    // Applies only when the guardian image section is shown and holds images. Here
                    // `MobileNo`, set earlier from the nominee, is replaced with an empty string.
                    if(guardImgLayout.visibility == View.VISIBLE){
                        if(guardImgList.isNotEmpty()){
                            params["GuardianNamePrefix"] = nomDModel.getGuardPrefix()!!
                            params["GuardianName"] = nomDModel.getGuardName()!!

                            params["SameAsNominee"] = "Y"
                            params["GMobileNo"] = nomDModel.getGuardMobile()!!
                            params["GuardianPanNoAadhar"] = nomDModel.getGuardProof()!!

                            params["MobileNo"] = ""
                            params["GAddress1"] = ""
                            params["GAddress2"] = ""
                            params["GAddress3"] = ""
                            params["GCountry"] = ""
                            params["GState"] = ""
                            params["GCity"] = ""
                            params["GPinCode"] = ""

                            params["GSTDCode"] = ""
                            params["GPhoneNo"] = ""

                            // The guardian document writes the same `PanNoAadhar*` keys as the
                            // nominee document. For example, position 2 sends the guardian Aadhaar
                            // name with the guardian image's id. Any other position leaves the
                            // keys as the earlier blocks set them.
                            when (spnGuardDoc.selectedItemPosition) {
                                1 -> {
                                    params["PanNoAadharDocuments"] = getString(R.string.guard_pan)
                                    params["PanNoAadharDocumentsType"] = getString(R.string.guard_pan)
                                    params["PanNoAadharDocumentsName"] = imgType(nomDModel.getGuardImg()!!, getString(R.string.guard_pan))
                                    params["PanNoAadharTemImageID"] = imgID(nomDModel.getGuardImg()!!)
                                }
                                2 -> {
                                    params["PanNoAadharDocuments"] = getString(R.string.guard_aadhaar)
                                    params["PanNoAadharDocumentsType"] = getString(R.string.guard_aadhaar)
                                    params["PanNoAadharDocumentsName"] = imgType(nomDModel.getGuardImg()!!, getString(R.string.guard_aadhaar))
                                    params["PanNoAadharTemImageID"] = imgID(nomDModel.getGuardImg()!!)
                                }
                            }
                        }
                    }

                    // Nominee images hidden but some are listed, with `panImgVerify` 1 or 2:
                    // `docType1` is sent with no image id. This replaces anything the guardian
                    // block wrote.
                    if(nomImgLayout.visibility == View.GONE){
                        if(nomImgList.isNotEmpty()){
                            if(panImgVerify == 1 || panImgVerify == 2){
                                params["PanNoAadharDocuments"] = docType1
                                params["PanNoAadharDocumentsType"] = docType1
                                params["PanNoAadharDocumentsName"] = docType1
                                params["PanNoAadharTemImageID"] = ""
                            }
                        }

                    }

                    // The same replacement when `docType1` is either spelling of the Aadhaar card,
                    // whatever `panImgVerify` is.
                    if(nomImgLayout.visibility == View.GONE){
                        if(nomImgList.isNotEmpty()){
                            if(docType1 == "AADHAAR CARD"){
                                params["PanNoAadharDocuments"] = docType1
                                params["PanNoAadharDocumentsType"] = docType1
                                params["PanNoAadharDocumentsName"] = docType1
                                params["PanNoAadharTemImageID"] = ""
                            }
                        }
                        if(nomImgList.isNotEmpty()){
                            if(docType1 == "Aadhaar Card"){
                                params["PanNoAadharDocuments"] = docType1
                                params["PanNoAadharDocumentsType"] = docType1
                                params["PanNoAadharDocumentsName"] = docType1
                                params["PanNoAadharTemImageID"] = ""
                            }
                        }

                    }
                    // Nominee images shown, uploaded, and a stored document id present: `docType1`
                    // is sent with the nominee image's temporary id. For example, a non-empty
                    // `PanNoAadharDocID` skips the first document block and lands here.
                    if(nomImgLayout.visibility == View.VISIBLE){
                        if(nomImgList.isNotEmpty()){
                            if(PanNoAadharDocID.isNotEmpty()){
                                params["PanNoAadharDocuments"] = docType1
                                params["PanNoAadharDocumentsType"] = docType1
                                params["PanNoAadharDocumentsName"] = docType1
                                params["PanNoAadharTemImageID"] = imgID(nomDModel.getNomImg()!!)
                            }
                        }
                    }

                    apiCall(
                        request,
                        params,
                        null,
                        "",
                        "",
                        "/NomineeDetails/InsertUpdateNomineeDetails",
                        this
                    )

                }

                // Upload metadata is fixed apart from the user. The image name is the text of the
                // selected nominee document, and the caption comes from the `nom1_caption` string.
                RequestCode.NOM_UPLOAD -> {
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.getUserID()
                    // The same fixed request id is sent for both nominee and guardian uploads.
                    params["MOBRequestID"] = "23223"
                    params["Type"] = "IMAGE"
                    params["Password"] = ""

                    val imgName = spnNomDoc.selectedItem.toString()
                    val imgType = getString(R.string.nom1_caption)

                    apiCall(
                        request,
                        params,
                        img,
                        imgName,
                        imgType,
                        "/MultiPartImageUpload/MediaUpload",
                        this
                    )

                }

                // Guardian upload: the same metadata, with the guardian spinner's selection and
                // the `nom2_caption` string.
                RequestCode.GUARD_UPLOAD -> {
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.getUserID()
                    params["MOBRequestID"] = "23223"
                    params["Type"] = "IMAGE"
                    params["Password"] = ""

                    val imgName = spnGuardDoc.selectedItem.toString()
                    val imgType = getString(R.string.nom2_caption)

                    apiCall(
                        request,
                        params,
                        img,
                        imgName,
                        imgType,
                        "/MultiPartImageUpload/MediaUpload",
                        this
                    )

                }

                // `PanNo` carries a slot label taken from `Const.NOMINEE_COUNT`: "0" gives
                // NOMINEE_1 and "1" gives NOMINEE_2. Any other value, including null, gives
                // NOMINEE_3.
                RequestCode.AADHAAR_DATA ->{
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.getUserID()
                    params["RegId"] = panModel!!.getRegID()!!
                    if(Const.NOMINEE_COUNT == "0"){
                        params["PanNo"] = "NOMINEE_1"
                    }else if(Const.NOMINEE_COUNT == "1"){
                        params["PanNo"] = "NOMINEE_2"
                    }else{
                        params["PanNo"] = "NOMINEE_3"
                    }
                    params["Flag"] = "INSERT"

                    apiCall(
                        request,
                        params,
                        null,
                        "",
                        "",
                        "/AadhaarData/SaveDigiLockerAuditLogDetails",
                        this
                    )

                }

                // Uses the same slot mapping, plus the transaction id from the activity result and
                // the fixed Flag "1", against the path that checks whether the transaction is
                // done.
                RequestCode.AADHAAR_DATA_SHOW ->{
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.getUserID()
                    params["RegId"] = panModel!!.getRegID()!!
                    if(Const.NOMINEE_COUNT == "0"){
                        params["PanNo"] = "NOMINEE_1"
                    }else if(Const.NOMINEE_COUNT == "1"){
                        params["PanNo"] = "NOMINEE_2"
                    }else{
                        params["PanNo"] = "NOMINEE_3"
                    }
                    params["TransactionID"] = txnNo
                    params["Flag"] = "1"

                    apiCall(
                        request,
                        params,
                        null,
                        "",
                        "",
                        "/AadhaarData/ValidateIsDigiLockerDone",
                        this
                    )

                }
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * A new `ServiceVolley` and `APIController` are created on every call. The view and submit
     * requests show the processing message; the others show the loading message. Only AADHAAR_DATA
     * uses the `activity` parameter; every other branch passes `this`.
     */
    private fun apiCall(
        request: Int,
        params: HashMap<String, String>,
        img: ByteArray?,
        imgName: String,
        imgType: String,
        path: String,
        activity: Activity
    ) {
        try {
            val servicePost = ServiceVolley()
            val apiController = APIController(servicePost)

            when (request) {
                // The nominee view response is handled by a separate callback object that receives
                // the sent parameters, the request code and this activity.
                RequestCode.NOM_VIEW -> apiController.post(
                    this,
                    resources.getInteger(R.integer.token_yes),
                    getString(R.string.processing),
                    request,
                    path,
                    params,
                    NomDetailActivityApiCallClosure(
                        params,
                        request,
                        this
                    )
                )

                // Submit responses go to their own callback object, built the same way as the one
                // for NOM_VIEW.
                RequestCode.NOMD_SUBMIT -> apiController.post(
                    this,
                    resources.getInteger(R.integer.token_yes),
                    getString(R.string.processing),
                    request,
                    path,
                    params,
                    NomDetailActivityApiCallClosure2(
                        params,
                        request,
                        this
                    )
                )

                // Parses the response into a `RelationModel` and binds its list to the relation
                // spinner. The selection listener is attached only after the adapter is set. A
                // null response throws at `!!`.
                RequestCode.RELATION -> apiController.post(
                    this,
                    resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading),
                    request,
                    path,
                    params
                ) { response ->
                    relatnModel = Common.getObject(response!!, RelationModel::class.java) as RelationModel
                    // These print the raw response and the request parameters to standard output.
                    println("TAG99999999 $response")
                    println("TAG99999999 $params")
                    relatnAdapter = RelatnAdapter(this, relatnModel.getRelationList())
                    spnRelation.adapter = relatnAdapter
                    spnRelation.onItemSelectedListener =
                        NomDetailActivityApiCallClosure3x1(this)
                }

                // Parses the document types and binds them to the nominee document spinner only;
                // that spinner's selection listener is attached afterwards.
                RequestCode.DOCUMENT_TYPE -> apiController.post(
                    this,
                    resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading),
                    request,
                    path,
                    params
                ) { response ->
                    documentType = Common.getObject(response!!, DocumentsType::class.java) as DocumentsType
                    println("DOC12 $response")
                    documentsTypeAdapter = DocumentsTypeAdapter(this, documentType.getDocumentTypeList())
                    spnNomDoc.adapter = documentsTypeAdapter
                    spnNomDoc.onItemSelectedListener =
                        NomDetailActivityApiCallClosure4x1(this)
                }

                // This is the only branch that posts with the `activity` argument; the callback
                // also receives it.
                RequestCode.AADHAAR_DATA ->{
                    apiController.post(
                        activity,
                        resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading),
                        request,
                        path,
                        params,
                        NomDetailActivityApiCallClosure5(
                            params,
                            request,
                            this,
                            activity
                        )
                    )
                }

                // The callback gets only the request code and this activity, not the parameters.
                RequestCode.AADHAAR_DATA_SHOW ->{
                    apiController.post(
                        this,
                        resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading),
                        request,
                        path,
                        params,
                        NomDetailActivityApiCallClosure6(
                            request,
                            this
                        )
                    )
                }

                // Multipart upload of the compressed bytes. `img` must be non-null, which holds
                // when the bytes come from the crop step.
                RequestCode.NOM_UPLOAD -> {
                    apiController.upload(
                        this,
                        img!!,
                        imgName,
                        imgType,
                        request,
                        path,
                        params,
                        NomDetailActivityApiCallClosure7(
                            params,
                            this
                        )
                    )
                }

                // The response bytes are decoded as a string and parsed into an `ImageModel`. Only
                // when `SuccessCode.isSuccess` accepts its error code is the image added to
                // `guardImgList` and the guardian views, with the request id returned by the
                // server, and the scroll view then focuses on the guardian image.
                RequestCode.GUARD_UPLOAD -> {
                    apiController.upload(
                        this,
                        img!!,
                        imgName,
                        imgType,
                        request,
                        path,
                        params
                    ) { response ->
                        val resultResponse = String(response.data)
                        val model =
                            Common.getObject(resultResponse, ImageModel::class.java) as ImageModel
                        if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this)) {
                        // `guardVerify` is passed as its current value, and the trailing 2 is
                        // passed as given.
                        ImageHandle.addImg(
                            this,
                            model.getRequestID(),
                            pref!!.getUserID(),
                            spnGuardDoc.selectedItem.toString(),
                            getString(R.string.nom2_caption),
                            "",
                            guardImgList,
                            guardList,
                            guardImg,
                            guardVerify,
                            2
                        )
                        Common.focusOnImg(scrollNom, guardImg)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * Shows the data returned for an Aadhaar check in a dialog that cannot be dismissed by back or
     * outside taps. Only its submit button closes it, and that button also copies the values into
     * the form.
     */
    internal fun showAadharDialog(data: AadhaarDataModel){
        val previewDialog = Dialog(this)
        previewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        previewDialog.setCancelable(false)
        previewDialog.setContentView(R.layout.dialog_aadhaar)

        val name: TextView = previewDialog.findViewById(com.mellero.gcl.R.id.aName)
        val dob: TextView = previewDialog.findViewById(com.mellero.gcl.R.id.aDOB)
        val gender: TextView = previewDialog.findViewById(com.mellero.gcl.R.id.aGender)
        val fName: TextView = previewDialog.findViewById(com.mellero.gcl.R.id.aFatherName)
        val add: TextView = previewDialog.findViewById(com.mellero.gcl.R.id.aAdd)
        val btn: Button = previewDialog.findViewById(com.mellero.gcl.R.id.aadhaarSubmit)

        DataHandle.setAadhaarData(name, data.getNameAsPerAadhaar())
        DataHandle.setAadhaarData(dob, data.getDOB()!!)
        DataHandle.setAadhaarData(gender, data.getGender())
        DataHandle.setAadhaarData(fName, data.getFatherSpouseName())
        // The parts are joined with fixed separators, which include an empty part after the first
        // address line. For example, "A", "B", "C", "Pune", "MH", "411001" becomes "A, , B, C,
        // Pune , MH , 411001".
        DataHandle.setAadhaarData(add,
            getData(data.getAddress1()) + ", " + ", " + getData(data.getAddress2())
                    + ", " + getData(data.getAddress3()) + ", " + getData(data.getCity()) + " , " +
                    getData(data.getState()) + " , " + getData(data.getPinCode()))

        // Copies name, date of birth and UID into the nominee fields and disables them, so the
        // values taken from the Aadhaar data cannot be edited.
        btn.setOnClickListener {
            previewDialog.dismiss()
            etNomName.setText(data.getNameAsPerAadhaar())
            etNomName.isEnabled = false

            // Converts the date from dd-MM-yyyy to dd/MM/yyyy, for example "07-11-1990" to
            // "07/11/1990", to match the format used by the date fields.
            val originalFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy")
            val targetFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
            val date: Date = originalFormat.parse(data.getDOB())
            val formattedDate: String = targetFormat.format(date)
            etDOBNom.setText(formattedDate)
            etDOBNom.isEnabled = false
            etNomProof.setText(data.getUid())
            etNomProof.isEnabled = false
        }

        previewDialog.show()
    }

    // Touching the document spinner while images exist asks to delete them first.
    private val spnOnTouch = View.OnTouchListener { _, event ->
        if(event.action == MotionEvent.ACTION_UP){
            // While nominee images exist, the spinner is disabled and the delete-all prompt is
            // shown for the nominee caption, followed by `NomProcess.clearData`.
            if(nomImgList.isNotEmpty()){
                spnNomDoc.isEnabled = false
                Alerts.askDelete(
                    this@NomDetailActivity,
                    RequestCode.DELETE_ALL,
                    pref!!.getUserID(),
                    panModel!!.getPanNo(),
                    panModel!!.getRegID()!!,
                    getString(R.string.nom1_caption),
                    nomImgList,
                    nomList,
                    nomImg,
                    spnNomDoc,
                    null
                )
                getNomDetails().clearData()
            }else if(nomImgList.isEmpty()){
                // With no images, a selected Aadhaar card (either spelling) still goes through the
                // same prompt and clear, so the Aadhaar choice cannot be swapped silently.
                if(docType == "Aadhaar Card" || docType == "AADHAAR CARD"){
                    spnNomDoc.isEnabled = false
                    Alerts.askDelete(
                        this@NomDetailActivity,
                        RequestCode.DELETE_ALL,
                        pref!!.getUserID(),
                        panModel!!.getPanNo(),
                        panModel!!.getRegID()!!,
                        getString(R.string.nom1_caption),
                        nomImgList,
                        nomList,
                        nomImg,
                        spnNomDoc,
                        null
                    )
                    getNomDetails().clearData()
                }
            }else{
                spnNomDoc.isEnabled = true
            }
        }
        // Returning false leaves the touch event unconsumed, so the spinner's own touch handling
        // still runs.
        false
    }

    /**
     * Guardian counterpart: the prompt runs only when guardian images exist, and no form data is
     * cleared. Otherwise the spinner is re-enabled.
     */
    private val spnGOnTouch = View.OnTouchListener { _, event ->
        if(event.action == MotionEvent.ACTION_UP){
            if(guardImgList.isNotEmpty()){
                spnGuardDoc.isEnabled = false
                Alerts.askDelete(
                    this@NomDetailActivity,
                    RequestCode.DELETE_ALL,
                    pref!!.getUserID(),
                    panModel!!.getPanNo(),
                    panModel!!.getRegID()!!,
                    getString(R.string.nom2_caption),
                    guardImgList,
                    guardList,
                    guardImg,
                    spnGuardDoc,
                    null
                )
            }else{
                spnGuardDoc.isEnabled = true
            }
        }
        false
    }


    internal val nomDetails @JvmName("nomDetailsProp") get() = getNomDetails()
    /**
     * Builds a new `NomProcess` on every call. The views and image lists are passed as the same
     * objects, so changes are shared. `relation`, `nomVerify` and `guardVerify` are passed as
     * their values at that moment. It throws if `pref` or `objModel` is still null.
     */
    internal fun getNomDetails() =
        NomProcess(
            this,
            pref!!.getUserID(),
            objModel!!,
            nomPrefix,
            spnGaurdPrefix,
            spnNomDoc,
            spnGuardDoc,
            etNomName,
            etEmail,
            etGuardName,
            relation,
            etDOBNom,
            etNomProof,
            etNomMobile,
            etGuardProof,
            etGuardMobile,
            etExpiryDate,
            nomList,
            nomImg,
            nomVerify,
            nomImgList,
            guardList,
            guardImg,
            guardVerify,
            guardImgList
        )

    /**
     * The form is written back through `saveData` each time the activity pauses.
     */
    override fun onPause() {
        super.onPause()
        getNomDetails().saveData()
    }

    /**
     * Sets the nominee date of birth. The picker's month is 0-based, so picking March gives 2, and
     * 3 is passed on to `setDateWOAge`.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        try {
            setDateWOAge(year, month + 1, dayOfMonth, etDOBNom, this)
        } catch (e: Exception) {
            printEr(e)
        }
    }
}
