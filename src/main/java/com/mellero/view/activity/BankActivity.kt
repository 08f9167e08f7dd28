/*
 * Screen for the applicant's bank details: account type, payout mode, an IFSC lookup with MICR
 * choice, margin cheque amounts for equity and commodity, and a supporting bank document uploaded
 * either as cropped images or as a PDF. Loading is a chain: initV requests account types, success
 * there requests payout modes, and success there requests the saved bank details, so both spinners
 * have adapters before the saved details are asked for. User actions pass through sendRequest,
 * which fills the parameters for a request code, and apiCall, which posts or uploads through
 * APIController and handles the reply. Validation and saving go through BankProcess, which getBank
 * builds fresh from the current views and fields.
 */
package com.mellero.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.process.BankProcess
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Const
import com.mellero.controller.service.RequestCode.Companion.ACC_TYPE
import com.mellero.controller.service.RequestCode.Companion.BANK_IMG_UPLOAD
import com.mellero.controller.service.RequestCode.Companion.BANK_PDF_UPLOAD
import com.mellero.controller.service.RequestCode.Companion.BANK_SUBMIT
import com.mellero.controller.service.RequestCode.Companion.BANK_VIEW
import com.mellero.controller.service.RequestCode.Companion.DELETE_ALL
import com.mellero.controller.service.RequestCode.Companion.IFSC_VALID
import com.mellero.controller.service.RequestCode.Companion.MICR_LIST
import com.mellero.controller.service.RequestCode.Companion.PAYOUT_MODE
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.ImagePicker
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.AccTypeModel
import com.mellero.model.IFSCModel
import com.mellero.model.ImageModel
import com.mellero.model.MICRList
import com.mellero.model.MICRModel
import com.mellero.model.PayModeModel
import com.mellero.model.pref_model.BankDModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.MICRAdapter
import com.mellero.view.adapter.PayModeAdapter
import com.mellero.view.appcomp.AppCompPage
import com.theartofdev.edmodo.cropper.CropImage

/**
 * One instance serves as the listener for the three radio groups and the four buttons.
 */
class BankActivity : AppCompPage(), View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    var pref: LoginPref? = null
    private var panModel: PanDetailsModel? = null
    /**
     * Both lateinit models are assigned when their replies are parsed and are read only inside
     * those callbacks.
     */
    lateinit var accTypeModel: AccTypeModel
    lateinit var payModeModel: PayModeModel
    /**
     * MICR entries from the last successful IFSC lookup. The list is cleared and refilled in
     * place, so the same object given to the adapter and to getBank stays current.
     */
    private val micrList = ArrayList<MICRList>()
    /**
     * accType, payoutMode and micrCode are sent on submit as they stand and passed into each
     * BankProcess.
     */
    var accType = ""
    var payoutMode = ""
    var micrCode = ""
    /**
     * Pin of the chosen MICR entry; this screen only passes it to BankProcess.
     */
    private var pinCode = ""
    /**
     * Set to IMAGE after an image upload; docTouch chooses between the PDF and image views by
     * comparing it with "PDF".
     */
    var documentType = ""
    var nameAsBank1 = ""
    /**
     * Sent as IsPennyDropDone and starts at Y; N is one of the cases in which imgVisible shows the
     * image section.
     */
    var isPenyDrop = "Y"
    var bankVerify = 0
    var bankNameVerify = 0
    var isReview = 0
    var isReject = 0
    /**
     * Uploaded bank documents, images or a PDF. Submit sends the first entry's name and type, or
     * four empty strings when the list is empty.
     */
    val imgList = ArrayList<ImgDataModel>()

    companion object {
        // Companion fields are shared by every instance of this screen and replaced in initV;
        // getBank dereferences both with !!, so they must be set first.
        var objModel: BankDModel? = null
        var objPref: ObjPref? = null
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_bank
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }

    private fun initV() {
        try {
            Common.actionBar(getString(R.string.bank), this)
            pref = LoginPref(this)
            panModel = PanPref(this).panDetails
            objPref = ObjPref(this)
            objModel = objPref!!.bankDetails
            // Reads the int extra stored under the key "1"; if the extra is absent, isReview is 0.
            isReview = intent.getIntExtra("1", 0)
            Common.setHeader(findViewById(R.id.bankLayout), getString(R.string.bank_header))
            // The MICR text watcher is a separate closure class.
            findViewById<AutoCompleteTextView>(R.id.micrAuto).addTextChangedListener(BankActivityApiCallClosure1x1(this))
            // All three groups share onCheckedChanged, which tells them apart by the checked id
            // alone.
            for (id in intArrayOf(R.id.rgEqMarCheq, R.id.rgComMarCheq, R.id.pdfRG))
                findViewById<RadioGroup>(id).setOnCheckedChangeListener(this)
            for (id in intArrayOf(R.id.searchIFSC, R.id.bankImg, R.id.bankPDF, R.id.saveBank))
                findViewById<View>(id).setOnClickListener(this)
            findViewById<Spinner>(R.id.spnBankDoc).setOnTouchListener(docTouch)
            // Starts the load chain; each later step is sent only from the previous step's success
            // branch, so any failed reply stops the chain.
            sendRequest(ACC_TYPE, null, null, null)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        try {
            when (checkedId) {
                // In each margin group, yes shows that group's cheque section and no hides it.
                R.id.rdYesMar -> findViewById<LinearLayout>(R.id.marginCheqLayout).visibility = View.VISIBLE
                R.id.rdNoMargin -> findViewById<LinearLayout>(R.id.marginCheqLayout).visibility = View.GONE
                R.id.rdYesMarCom -> findViewById<LinearLayout>(R.id.marginCheqComLayout).visibility = View.VISIBLE
                R.id.rdNoMarginCom -> findViewById<LinearLayout>(R.id.marginCheqComLayout).visibility = View.GONE
                R.id.rdYesPDF, R.id.rdNoPDF -> {
                    // Yes shows the PDF section and hides the image section, and no does the
                    // reverse, so exactly one of the two is visible after either choice.
                    val isPDF = checkedId == R.id.rdYesPDF
                    findViewById<LinearLayout>(R.id.pdfLayout).visibility = if (isPDF) View.VISIBLE else View.GONE
                    findViewById<LinearLayout>(R.id.bankImgLayout).visibility = if (isPDF) View.GONE else View.VISIBLE
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onClick(view: View) {
        try {
            // One BankProcess is built per click, before the branch, from the values current at
            // that moment.
            val bank = getBank()
            when (view.id) {
                R.id.searchIFSC -> if (bank.isIFSCValid()) sendRequest(IFSC_VALID, null, null, null)
                // The image and PDF pickers share the isImgType check; 818 leads to cropping and
                // 826 to a PDF.
                R.id.bankImg -> if (bank.isImgType()) ImagePicker.onPickImage(818, this)
                R.id.bankPDF -> if (bank.isImgType()) ImagePicker.onPickPDF(826, this)
                R.id.saveBank -> if (bank.isValid()) sendRequest(BANK_SUBMIT, null, null, null)
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    // Changing the document type clears the documents already uploaded
    private val docTouch = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            val rg = findViewById<RadioGroup>(R.id.pdfRG)
            // With uploads present, the spinner is locked, and the delete prompt gets the list
            // view and button that match documentType: bankPDFList for PDF, otherwise bankImgList.
            if (imgList.isNotEmpty()) {
                findViewById<Spinner>(R.id.spnBankDoc).isEnabled = false
                // radioGroupHandle gets 1 here and 0 in the branch where nothing is uploaded.
                DataHandle.radioGroupHandle(1, rg)
                if (documentType == "PDF")
                    Alerts.askDelete(this, DELETE_ALL, pref!!.userID, panModel!!.panNo, panModel!!.regID!!,
                        getString(R.string.bank_caption), imgList, findViewById(R.id.bankPDFList),
                        findViewById(R.id.bankPDF), findViewById(R.id.spnBankDoc), rg)
                else
                    Alerts.askDelete(this, DELETE_ALL, pref!!.userID, panModel!!.panNo, panModel!!.regID!!,
                        getString(R.string.bank_caption), imgList, findViewById(R.id.bankImgList),
                        findViewById(R.id.bankImg), findViewById(R.id.spnBankDoc), rg)
            } else {
                findViewById<Spinner>(R.id.spnBankDoc).isEnabled = true
                DataHandle.radioGroupHandle(0, rg)
            }
        }
        // Returning false leaves the touch unconsumed, so the spinner's own handling continues.
        false
    }

    /**
     * Shows the bank image section when penny drop is N or bankNameVerify is 2, and hides it
     * otherwise. For example, (Y, 2) shows it, (Y, 0) hides it, and N shows it for any
     * bankNameVerify. The parameters shadow the fields with the same names.
     */
    fun imgVisible(isPenyDrop: String, bankNameVerify: Int) {
        try {
            findViewById<LinearLayout>(R.id.bankImageLayout).visibility =
                if (isPenyDrop == "N" || bankNameVerify == 2) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // 818: picked image is sent to the cropper, 819: cropped image is uploaded, 826: picked PDF
            when (requestCode) {
                818 -> if (resultCode == Activity.RESULT_OK)
                    CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data)).start(this, 819)
                819 -> if (resultCode == Activity.RESULT_OK) {
                    val result = CropImage.getActivityResult(data)
                    // Images upload with an empty password and type IMAGE; a null from
                    // compressImage throws at !!, and the catch drops the upload.
                    sendRequest(BANK_IMG_UPLOAD, ImagePicker.compressImage(result.uri.path)!!, "", "IMAGE")
                }
                826 -> if (resultCode == Activity.RESULT_OK) {
                    // isFileValid yields the file bytes or null, and on null nothing is uploaded;
                    // a null data intent throws at !! into the catch.
                    val fileValid = ImageHandle.isFileValid(data!!.data, this)
                    if (fileValid != null) sendRequest(BANK_PDF_UPLOAD, fileValid, "", "PDF")
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    fun sendRequest(requestCode: Int, img: ByteArray?, password: String?, type: String?) {
        try {
            // Each request gets its own parameter map; ACC_TYPE and PAYOUT_MODE send it empty.
            val params = HashMap<String, String>()
            when (requestCode) {
                ACC_TYPE -> apiCall(requestCode, params, null, "/DropDownManagement/GetAccountTypeMaster")
                PAYOUT_MODE -> apiCall(requestCode, params, null, "/DropDownManagement/GetPayment")
                BANK_VIEW -> {
                    params["UserId"] = pref!!.userID
                    params["PanNo"] = panModel!!.panNo
                    params["RegId"] = panModel!!.regID!!
                    apiCall(requestCode, params, null, "/BankDetails/ViewBankDetails")
                }
                IFSC_VALID -> {
                    params[Const.IFSC] = findViewById<EditText>(R.id.IFSCCode).text.toString()
                    apiCall(requestCode, params, null, "/BankManagement/IFSCSearchWithoutBankName")
                }
                MICR_LIST -> {
                    params[Const.IFSC] = findViewById<EditText>(R.id.IFSCCode).text.toString()
                    // MICR_LIST sends the IFSC text together with the current micrCode.
                    params[Const.MICR] = micrCode
                    apiCall(requestCode, params, null, "/BankManagement/GetMICByIFSCR")
                }
                BANK_IMG_UPLOAD, BANK_PDF_UPLOAD -> {
                    params["UserId"] = pref!!.userID
                    params["MOBRequestID"] = "23223"
                    // type and password must be non-null for the two upload codes; the other codes
                    // pass null for both and never reach these lines.
                    params["Type"] = type!!
                    params["Password"] = password!!
                    apiCall(requestCode, params, img, "/MultiPartImageUpload/MediaUpload")
                }
                BANK_SUBMIT -> {
                    // saveData returns the model that the submit values come from; every field
                    // dereferenced with !! must be non-null, or the catch swallows the submit.
                    val model = getBank().saveData()
                    params["UserId"] = pref!!.userID
                    params["CreatedBy"] = pref!!.userID
                    params["ModifiedBy"] = pref!!.userID
                    params["PanNo"] = panModel!!.panNo
                    params["RegId"] = panModel!!.regID!!
                    params[Const.BANK_NAME] = model.bankName!!
                    params[Const.IFSC] = model.ifscCode!!
                    params[Const.MICR] = micrCode
                    params[Const.BRANCH] = model.branchName!!
                    params[Const.ACC_TYPE] = accType
                    params[Const.ACC_NUM] = model.bankAccNo!!
                    params[Const.PAYMODE] = payoutMode
                    params[Const.UPI_ID] = model.upiID!!
                    // NameAsPerBank is always the fixed Const value; nameAsBank1 is not read here.
                    params["NameAsPerBank"] = Const.NAME_AS_PER_BANK
                    params["IsPennyDropDone"] = isPenyDrop
                    params[Const.EQ_MAR_CHQ] = model.eqMargCheq!!
                    // Equity amounts are sent only when eqMargCheq is Y. Otherwise every amount is
                    // Const.O and the cheque number is empty, while EQ_MAR_CHQ still carries the
                    // raw model value.
                    val isEqMar = model.eqMargCheq == "Y"
                    params[Const.EQ_MAR_AMT] = if (isEqMar) model.marginAmt!! else Const.O
                    params[Const.EQ_ADV_AMT] = if (isEqMar) model.accOpnChrg!! else Const.O
                    params[Const.EQ_DP_AMT] = if (isEqMar) model.dpAccOpen!! else Const.O
                    params[Const.EQ_CHQ_AMT] = if (isEqMar) model.cheqAmt!! else Const.O
                    params[Const.EQ_CHQ_NUM] = if (isEqMar) model.cheqNo!! else ""
                    // Commodity counts only when its layout is visible and the model says Y. For
                    // example, Y with commLayout gone sends N and Const.O amounts, unlike equity,
                    // where the raw flag is sent.
                    val isComMar = findViewById<LinearLayout>(R.id.commLayout).visibility == View.VISIBLE &&
                            model.commMargCheq == "Y"
                    params[Const.COM_MAR_CHQ] = if (isComMar) "Y" else "N"
                    params[Const.COM_MAR_AMT] = if (isComMar) model.marginAmtCom!! else Const.O
                    params[Const.COM_ADV_AMT] = if (isComMar) model.accOpnChrgCom!! else Const.O
                    params[Const.COM_CHQ_AMT] = if (isComMar) model.cheqAmtCom!! else Const.O
                    params[Const.COM_CHQ_NUM] = if (isComMar) model.cheqNoCom!! else ""
                    // With no uploads, the four document fields go out as empty strings instead of
                    // failing.
                    if (imgList.isNotEmpty()) {
                        params[Const.BANK_DOCUMENT] = imgList[0].docName
                        params[Const.BANK_DOCUMENT_ID] = ImageHandle.imgID(imgList)
                        params[Const.BANK_DOCUMENT_NAME] = ImageHandle.imgType(imgList, imgList[0].docName)
                        params[Const.BANK_DOCUMENT_TYPE] = imgList[0].docType
                    } else {
                        params[Const.BANK_DOCUMENT] = ""
                        params[Const.BANK_DOCUMENT_ID] = ""
                        params[Const.BANK_DOCUMENT_NAME] = ""
                        params[Const.BANK_DOCUMENT_TYPE] = ""
                    }
                    apiCall(requestCode, params, null, "/BankDetails/InsertUpdateBankDetails")
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?, path: String) {
        try {
            // A new APIController over ServiceVolley is created for each call.
            val controller = APIController(ServiceVolley())
            when (request) {
                ACC_TYPE -> controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading), request, path, params) { response ->
                    accTypeModel = Common.getObject(response!!, AccTypeModel::class.java) as AccTypeModel
                    // On success the account type spinner lists names in reply order and gets its
                    // listener; only then is the payout mode request sent.
                    if (SuccessCode.isSuccess(request, accTypeModel.errorCode, accTypeModel.errorMessage, this)) {
                        val spnAccType = findViewById<Spinner>(R.id.spnAccType)
                        spnAccType.adapter = ArrayAdapter(this, R.layout.spinner_layout, R.id.spinner_text,
                            accTypeModel.accountTypeMasterList.map { it.name })
                        spnAccType.onItemSelectedListener = BankActivityApiCallClosure2x1(this)
                        sendRequest(PAYOUT_MODE, null, null, null)
                    }
                }
                PAYOUT_MODE -> controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading), request, path, params) { response ->
                    payModeModel = Common.getObject(response!!, PayModeModel::class.java) as PayModeModel
                    if (SuccessCode.isSuccess(request, payModeModel.errorCode, payModeModel.errorMessage, this)) {
                        val spnPayoutMode = findViewById<Spinner>(R.id.spnPayoutMode)
                        // Payout modes fill their spinner, then BANK_VIEW is requested, which ends
                        // the load chain.
                        spnPayoutMode.adapter = PayModeAdapter(this, payModeModel.paymentList)
                        spnPayoutMode.onItemSelectedListener = BankActivityApiCallClosure3x1(this)
                        sendRequest(BANK_VIEW, null, null, null)
                    }
                }
                BANK_VIEW -> controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading), request, path, params, BankActivityApiCallClosure6(request, this))
                IFSC_VALID -> controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.verifying), request, path, params) { response ->
                    val model = Common.getObject(response!!, IFSCModel::class.java) as IFSCModel
                    // Needs both success and at least one bank entry; otherwise the fields and the
                    // MICR spinner stay as they were.
                    if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this) && model.bankList.isNotEmpty()) {
                        // Bank name comes from the first entry, and the branch from the reply's
                        // own branch field.
                        findViewById<EditText>(R.id.bankName).setText(model.bankList[0].bankName)
                        findViewById<EditText>(R.id.etBranchName).setText(model.branch)
                        // The list is refilled in place rather than replaced, so the reference
                        // held by the adapter and passed by getBank stays valid.
                        micrList.clear()
                        micrList.addAll(model.bankList)
                        val spnMICR = findViewById<Spinner>(R.id.spnMICR)
                        spnMICR.adapter = MICRAdapter(this, micrList)
                        // Preselects the entry whose MICR equals micrCode, else index 0. For
                        // example, with MICRs m1 and m2, micrCode m2 gives 1, while an empty
                        // micrCode gives 0 and micrCode becomes m1; pinCode follows the same
                        // entry.
                        var index = 0
                        for (i in micrList.indices) {
                            if (micrList[i].micr == micrCode) {
                                index = i
                                break
                            }
                        }
                        spnMICR.setSelection(index, false)
                        micrCode = micrList[index].micr
                        pinCode = micrList[index].pinCode
                        // Later selections keep micrCode and pinCode in step with the chosen
                        // position.
                        spnMICR.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                micrCode = micrList[position].micr
                                pinCode = micrList[position].pinCode
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                    }
                }
                // Const.MICR_B is set to 0 on every reply, before the success check, so an error
                // reply resets it too.
                MICR_LIST -> controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading), request, path, params) { response ->
                    Const.MICR_B = 0
                    val model = Common.getObject(response!!, MICRModel::class.java) as MICRModel
                    if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this)) {
                        val micrAuto = findViewById<AutoCompleteTextView>(R.id.micrAuto)
                        // The autocomplete offers the reply's MICR strings, and picking one sets
                        // micrCode to that text.
                        micrAuto.setAdapter(ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line,
                            model.bankList.map { it.micr }))
                        micrAuto.setOnItemClickListener { parent, _, position, _ ->
                            micrCode = parent.getItemAtPosition(position).toString()
                        }
                    }
                }
                // Both name and type of the upload are the bank caption; the multipart reply body
                // is decoded as a string before parsing.
                BANK_IMG_UPLOAD -> controller.upload(this, img!!, getString(R.string.bank_caption),
                    getString(R.string.bank_caption), request, path, params) { response ->
                    val model = Common.getObject(String(response.data), ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this)) {
                    // A successful image upload marks the documents as IMAGE and passes
                    // documentType and bankVerify to setPDFRadio along with the PDF radio buttons
                    // and both sections. It then hands the upload to addImg under the spinner's
                    // current document name.
                    documentType = "IMAGE"
                    DataHandle.setPDFRadio(findViewById(R.id.pdfRG), documentType, bankVerify,
                        findViewById(R.id.rdYesPDF), findViewById(R.id.rdNoPDF),
                        findViewById(R.id.pdfLayout), findViewById(R.id.bankImgLayout))
                    ImageHandle.addImg(this, model.requestID, pref!!.userID,
                        findViewById<Spinner>(R.id.spnBankDoc).selectedItem.toString(), getString(R.string.bank_caption),
                        "", imgList, findViewById(R.id.bankImgList), findViewById(R.id.bankImg), bankVerify, 4)
                    Common.focusOnImg(findViewById(R.id.scrollBank), findViewById(R.id.bankImg))
                    }
                }
                // PDF upload replies go to a closure class that also receives the uploaded bytes.
                BANK_PDF_UPLOAD -> controller.upload(this, img!!, getString(R.string.bank_caption),
                    getString(R.string.bank_caption), request, path, params, BankActivityApiCallClosure5(request, this, img))
                // Submit replies go to a closure class that also receives the parameters that were
                // sent.
                BANK_SUBMIT -> controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.processing), request, path, params, BankActivityApiCallClosure7(params, this, request))
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Builds a new BankProcess on every call from the views and the field values of that moment;
     * onClick and onPause each build their own, while micrList and imgList are passed as the
     * activity's own list objects.
     */
    fun getBank(): BankProcess {
        return BankProcess(
            this, pref!!.userID, objModel!!, objPref!!, findViewById(R.id.scrollBank),
            findViewById(R.id.rgEqMarCheq), findViewById<RadioButton>(R.id.rdYesMar),
            findViewById(R.id.rgComMarCheq), findViewById<RadioButton>(R.id.rdYesMarCom),
            accType, payoutMode, findViewById(R.id.bankName), findViewById(R.id.IFSCCode), micrCode, pinCode,
            findViewById(R.id.etBranchName), findViewById(R.id.etBankAccNum), findViewById(R.id.etBankAccNumVerify),
            findViewById(R.id.etUPI), findViewById(R.id.etMarginAmt), findViewById(R.id.etAdvBrokerage),
            findViewById(R.id.etDPCharge), findViewById(R.id.etChequeAmount), findViewById(R.id.etChequeNo),
            findViewById(R.id.etMarginAmtCom), findViewById(R.id.etAdvBrokCom), findViewById(R.id.etCheqAmtCom),
            findViewById(R.id.etChequeNoCom), findViewById(R.id.commLayout), findViewById(R.id.bankImageLayout),
            findViewById(R.id.pdfLayout), findViewById(R.id.bankImgLayout), documentType, findViewById(R.id.spnMICR),
            findViewById(R.id.spnBankDoc), findViewById(R.id.pdfRG), findViewById(R.id.rdYesPDF),
            findViewById(R.id.rdNoPDF), findViewById(R.id.bankPDFList), findViewById(R.id.bankPDF),
            findViewById(R.id.bankImgList), findViewById(R.id.bankImg), bankVerify, micrList, imgList
        )
    }

    override fun onPause() {
        super.onPause()
        // Every pause runs saveData on a fresh BankProcess, the same call that submit reads its
        // values from.
        getBank().saveData()
    }
}
