/*
 * Runs a commodity form. On creation it reads login, PAN and saved commodity details from
 * preferences. It then picks one of two layouts and one of two request sequences, depending on
 * whether Version.isTradeLD reports an LD client. Every server call goes through sendRequest,
 * which builds the parameter map for a request code, and then apiCall, which posts it through
 * APIController and hands the response to an inline lambda or a handler object. Validation and
 * saving are done by CommProcess objects that getComm builds afresh from the current fields and
 * views. Document images pass through pick, crop, compress and upload, and the results are
 * collected in incomeImgList for the final submit.
 */
package com.mellero.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.process.CommProcess
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.ImagePicker
import com.mellero.controller.utility.MultiTextWatcher
import com.mellero.controller.utility.SuccessCode
import com.mellero.controller.version.Version
import com.mellero.model.BrokerageModel
import com.mellero.model.ImageModel
import com.mellero.model.LDBrokModel
import com.mellero.model.pref_model.CommDModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.BrokAdapter
import com.mellero.view.appcomp.AppPrefClear
import com.theartofdev.edmodo.cropper.CropImage

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Commodity Form
 */


class ComFormActivity : AppPrefClear(),
    ExpandableLayout.OnExpansionUpdateListener,
    AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Set in initV. Its userID is read by almost every request and by getComm, so nothing that
     * uses it may run before initV.
     */
    internal var pref: LoginPref? = null
    private var panPref: PanPref? = null
    /**
     * PAN details read once in initV. Its panNo and regID are forced non-null in every request
     * that identifies the client, so a missing regID makes that request throw before anything is
     * sent.
     */
    private var panModel: PanDetailsModel? = null
    /**
     * Collects the uploaded document images. It is created empty in initV, filled by
     * ImageHandle.addImg after each successful upload, and shared by reference with CommProcess
     * and the delete prompt.
     */
    internal lateinit var incomeImgList: ArrayList<ImgDataModel>
    /**
     * Filled only by the NON_LD_BROKE_RANGE response. getComm reads it, so onPause checks
     * isInitialized before saving.
     */
    private lateinit var brokModel: BrokerageModel
    internal lateinit var ldBrokModel: LDBrokModel
    private lateinit var brokAdapter: BrokAdapter
    /**
     * These four plan and brokerage strings are copied into each new CommProcess. A CommProcess
     * built earlier keeps the values it was given, so any reassignment only reaches processes
     * created afterwards.
     */
    internal var commFutPlan = ""
    internal var commFutBrok = ""
    internal var commOptPlan = ""
    internal var commOptBrok = ""
    /**
     * Passed unchanged to CommProcess and ImageHandle.addImg as the verify state of the income
     * document.
     */
    internal var incomeVerify = 0

    // Commodity
    internal var comCatStatus = 0
    /**
     * Chooses between the LD and non-LD layouts, request chains and submit keys. It is fixed once
     * in initV.
     */
    internal var isClientLD = false
    /**
     * Passed to AppStatusManage.intentBundle when the category button is clicked. It is lateinit,
     * so that click throws unless the property has been assigned first.
     */
    internal lateinit var selectedValue: Array<String>

    /**
     * Kept in the companion so these values are reachable without an instance and are shared by
     * every instance. initV overwrites both each time an activity is created.
     */
    companion object {
        var objModel: CommDModel? = null
        var objPref: ObjPref? = null
    }

    /**
     * Supplies the content layout to the AppPrefClear base class. All findViewById calls below
     * rely on that layout being set during super.onCreate.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_com_form
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so that the layout is already inflated when initV looks up
        // views.
        initV()
    }

    override fun onPause() {
        super.onPause()
        // getComm needs brokModel, which only arrives with the brokerage range response. A pause
        // before that response skips saving instead of throwing.
        if (!::brokModel.isInitialized) return
        val comProcess = getComm()
        // Saves the current form state each time the activity is paused.
        comProcess.saveData()
    }

    /**
     * Sets up the action bar, loads preferences into the fields and starts the first requests. Any
     * exception is logged and the screen is left as it stands.
     */
    private fun initV() {
        try {
            Common.actionBar(
                getString(R.string.comForm),
                this
            )
            pref = LoginPref(this)
            panPref = PanPref(this)
            objPref = ObjPref(this)
            panModel = panPref!!.panDetails
            // Stored in the companion, so getComm's objModel!! depends on this line having run in
            // some instance.
            objModel = objPref!!.commDetails
            isClientLD = Version.isTradeLD()
            incomeImgList = ArrayList()

            // Sets the header of the income document section.
            Common.setHeader(
                findViewById(R.id.incomeLayout),
                getString(R.string.derivative_header)
            )

            // Must come last, because the requests read pref, panModel and isClientLD, which are
            // set just above.
            callAPI()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun callAPI() {
        try {
            // LD clients get both requests sent back to back, without waiting for either response.
            // Non-LD clients get only the brokerage range request, and COMM_VIEW follows it inside
            // that response handler.
            if (isClientLD) {
                findViewById<LinearLayout>(R.id.nonLDLayout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ldLayout).visibility = View.VISIBLE
                sendRequest(RequestCode.LD_BROK_PLAN, null, null, null)
                sendRequest(RequestCode.COMM_VIEW, null, null, null)
            } else {
                findViewById<LinearLayout>(R.id.nonLDLayout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ldLayout).visibility = View.GONE
                sendRequest(RequestCode.NON_LD_BROKE_RANGE, null, null, null)
            }
        } catch (e: Exception){
            Common.printEr(e)
        }
    }

    /**
     * Wires every listener on the form. The shown code calls it only after a successful
     * NON_LD_BROKE_RANGE response, so before then these views have no handlers.
     */
    internal fun listener() {
        try {
            findViewById<ExpandableLayout>(R.id.commFutLayoutLD).setOnExpansionUpdateListener(
                this
            )
            findViewById<ExpandableLayout>(R.id.commOptLayoutLD).setOnExpansionUpdateListener(
                this
            )
            findViewById<ExpandableLayout>(R.id.commFutLayout).setOnExpansionUpdateListener(
                this
            )
            findViewById<ExpandableLayout>(R.id.commOptLayout).setOnExpansionUpdateListener(
                this
            )
            // A touch listener rather than a selection listener, so the image check runs before
            // the dropdown opens.
            findViewById<Spinner>(R.id.spnIncomeDoc).setOnTouchListener(
                incomeTouch
            )
            findViewById<Spinner>(R.id.spnCommFutureBrokType).onItemSelectedListener =
                this
            findViewById<Spinner>(
                R.id.spnCommOptionBrokType
            ).onItemSelectedListener = this
            findViewById<RadioGroup>(R.id.rgMarCheq).setOnCheckedChangeListener(
                this
            )
            // Watches the margin and advance brokerage fields and keeps the cheque amount equal to
            // their sum. etCheqAmt is not registered, so writing to it does not trigger the
            // callback again.
            val mtw = MultiTextWatcher()
            mtw.registerEditText(findViewById(R.id.etMarginAmt)).registerEditText(
                findViewById(
                    R.id.etAdvBrok
                )
            ).setCallback(object : MultiTextWatcher.TextWatcherWithInstance {
                override fun beforeTextChanged(
                    editText: EditText,
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    editText: EditText,
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Recomputes only when characters were inserted or removed. Both fields are
                    // reread on every change, so editing either one updates the total.
                    if (count > 0 || before > 0) {
                        // For example, a margin of "1000" and an advance brokerage of "250.5" give
                        // 1250.5, which is written as "1250.50".
                        val addition =
                            Common.toFloat(findViewById<EditText>(R.id.etMarginAmt).text.toString()) + Common.toFloat(
                                findViewById<EditText>(
                                    R.id.etAdvBrok
                                ).text.toString()
                            )
                        // String.format without a locale uses the default locale, so the decimal
                        // separator follows the device settings.
                        findViewById<EditText>(R.id.etCheqAmt).setText(
                            java.lang.String.format(
                                "%.2f",
                                addition
                            )
                        )
                    }
                }

                override fun afterTextChanged(editText: EditText, s: Editable) {}
            })
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Called on every expansion step of any of the four panels. It makes all four visible each
     * time, whichever panel is moving.
     */
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        try {
            findViewById<ExpandableLayout>(R.id.commFutLayoutLD).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.commOptLayoutLD).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.commFutLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.commOptLayout).visibility = View.VISIBLE
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    /**
     * Handles clicks from the form's buttons by view id. Ids not listed in the when do nothing.
     */
    @Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
    fun clickCom(view: View) {
        try {
            // Built before the branch is chosen, so every case, including the plain toggles, needs
            // getComm to succeed. That means brokModel must be loaded; otherwise the exception is
            // caught and the click has no effect.
            val commProcess = getComm()
            when (view.id) {
                // The submit request is sent only when CommProcess validation passes. COMM_SUBMIT
                // then saves the data again and builds its payload.
                R.id.saveCom -> if (commProcess.isValid()) {
                    sendRequest(
                        RequestCode.COMM_SUBMIT,
                        null,
                        null,
                        null
                    )
                }
                R.id.commFutBtn -> findViewById<ExpandableLayout>(
                    R.id.commFutLayout
                ).toggle()
                R.id.commFutBtnLD -> findViewById<ExpandableLayout>(
                    R.id.commFutLayoutLD
                ).toggle()
                R.id.commOptionBtn -> findViewById<ExpandableLayout>(
                    R.id.commOptLayout
                ).toggle()
                R.id.commOptionBtnLD -> findViewById<ExpandableLayout>(
                    R.id.commOptLayoutLD
                ).toggle()
                // Both OK buttons go to the same range check. The clicked id tells checkRange
                // which segment to check.
                R.id.btnOkbrokCommFuture, R.id.btnOkbrokCommOption -> commProcess.checkRange(
                    view.id
                )
                // Opens the image picker only when isImgType allows it. The 810 passed here is
                // matched again in onActivityResult.
                R.id.incomeImg -> if (commProcess.isImgType()) {
                    ImagePicker.onPickImage(
                        810,
                        this
                    )
                }
                R.id.commCat -> {
                    AppStatusManage.intentBundle(
                        comCatStatus,
                        this,
                        selectedValue,
                        0
                    )
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Only the yes and no margin buttons change anything. Showing or hiding the cheque block here
     * also decides which values COMM_SUBMIT sends.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        try {
            if (checkedId == R.id.rdNoMar) {
                findViewById<LinearLayout>(
                    R.id.marginCheqLayout
                ).visibility = View.GONE
            } else if (checkedId == R.id.rdYesMar) {
                findViewById<LinearLayout>(
                    R.id.marginCheqLayout
                ).visibility = View.VISIBLE
            }
        } catch (e: Exception){
            Common.printEr(e)
        }
    }

    /**
     * Only the two brokerage type spinners are handled, each by checkSpn with its own id. Any
     * other spinner using this listener is ignored.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        try {
            when (parent.id) {
                R.id.spnCommFutureBrokType, R.id.spnCommOptionBrokType -> {
                    val commProcess = getComm()
                    commProcess.checkSpn(parent.id)
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Links two steps. Result 810 from the picker starts the cropper with code 811, and result 811
     * from the cropper compresses the cropped file and uploads it. Cancelled results at either
     * step stop the flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 810) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    val imageUri = ImagePicker.getImageFromResultUri(this, resultCode, data)
                    CropImage.activity(imageUri).start(this, 811)
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        } else if (requestCode == 811) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    val result = CropImage.getActivityResult(data)
                    val fName = result.uri.path
                    // A null compression result throws here. The exception is caught below, and no
                    // upload is sent.
                    val img = ImagePicker.compressImage(fName)!!
                    sendRequest(
                        RequestCode.INCOM_UPLOAD,
                        img,
                        null,
                        null
                    )
                } catch (e: Exception) {
                    try {
                        e.printStackTrace()
                    } catch (e1: Exception) {
                        Common.printEr(e1)
                    }
                }
            }
        }
    }

    /**
     * Builds the request parameters for a request code and passes them to apiCall. segment and
     * brokID are used only by LD_BROK_RATE, and img only by INCOM_UPLOAD. Codes with no branch are
     * ignored. Inside each with block, this refers to the map, while findViewById, getString and
     * apiCall still resolve to the activity.
     */
    fun sendRequest(requestCode: Int, img: ByteArray?, segment: String?, brokID: String?) {
        try {
            if(requestCode == RequestCode.COMM_VIEW){
                with(java.util.HashMap<String, String>()) {
                    put("UserId", pref!!.userID)
                    put("PanNo", panModel!!.panNo)
                    // A null regID throws here. The catch at the end of the method then logs it,
                    // and the request is not sent.
                    put("RegId", panModel!!.regID!!)
                    apiCall(
                        requestCode,
                        this,
                        null,
                        "",
                        "",
                        "/AddOnCommodity/ViewAddOnCommodityUserDetails",
                        null
                    )
                }
            }else if (requestCode == RequestCode.INCOM_UPLOAD) {
                with(java.util.HashMap<String, String>()) {
                    put("UserId", pref!!.userID)
                    put("MOBRequestID", "23223")
                    put("Type", "")
                    put("Password", "")
                    // The selected document type becomes the image name for the upload, so the
                    // spinner must have a selection.
                    val name: String = findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem
                        .toString()
                    apiCall(
                        requestCode, this, img,
                        name,
                        getString(R.string.derivative_caption),
                        "/MultiPartImageUpload/MediaUpload",
                        null
                    )
                }
            } else if (requestCode == RequestCode.NON_LD_BROKE_RANGE) {
                with(java.util.HashMap<String, String>()) {
                    put("UserId", pref!!.userID)
                    put("SessionId", pref!!.sessionID)
                    apiCall(
                        requestCode, this, null, "", "",
                        "/BrokeragePlan/ViewNONAPIBrokeragePlanRMOnRMUserID", null
                    )
                }
            } else if (requestCode == RequestCode.LD_BROK_RATE) {
                with(java.util.HashMap<String, String>()) {
                    this["UserId"] = pref!!.userID
                    // brokID and segment are required for this code; a null value throws before
                    // apiCall. segment is also passed on so the response handler knows which
                    // segment it belongs to.
                    this["BrokerageId"] = brokID!!
                    this["Type"] = segment!!
                    this["SessionId"] = pref!!.sessionID
                    this["SearchOption"] = ""
                    this["PageNo"] = ""
                    this["RowsPerPage"] = ""
                    // Send Request
                    apiCall(
                        requestCode,
                        this,
                        null,
                        "",
                        "",
                        "/BrokeragePlan/GetLDBrokerageByRMUserIDAndType",
                        segment
                    )
                }
            } else if (requestCode == RequestCode.LD_BROK_PLAN) {
                with(java.util.HashMap<String, String>()) {
                    this["UserId"] = pref!!.userID
                    apiCall(
                        requestCode, this, null, "", "",
                        "/BrokeragePlan/GetLDBrokeragePlanNameOnRMUserID", null
                    )
                }
            } else if (requestCode == RequestCode.COMM_FINAL_SUBMIT) {
                with(java.util.HashMap<String, String>()) {
                    put("UserId", pref!!.userID)
                    put("PanNo", panModel!!.panNo)
                    put("RegId", panModel!!.regID!!)
                    apiCall(
                        requestCode,
                        this,
                        null,
                        "",
                        "",
                        "/ClientSLFinalStatus/UpdateCommodityFinalStatus",
                        null
                    )
                }
            } else if (requestCode == RequestCode.COMM_SUBMIT) {
                // saveData both stores the current form and returns the model that the payload
                // below is read from, so the saved state and the submitted state match.
                val comProcess = getComm()
                val model: CommDModel = comProcess.saveData()

                with(java.util.HashMap<String, String>()) {
                    put("UserId", pref!!.userID)
                    put("CreatedBy", pref!!.userID)
                    put("ModifiedBy", pref!!.userID)
                    put("PanNo", panModel!!.panNo)
                    put("RegId", panModel!!.regID!!)

                    // LD clients send plan names together with their brokerage. Non-LD clients
                    // send plan and type. Both send the sorted category maps taken from
                    // ComCatActivity and mark the categories as done.
                    if (isClientLD) {
                        put("CommodityFuturePlanName", model.ldComFutPlan!!)
                        put("CommodityFuturePlan", model.ldComFutBrok!!)
                        put("CommodityOptionPlanName", model.ldComOptPlan!!)
                        put("CommodityOptionPlan", model.ldComOptBrok!!)
                        put("CommodityCategoriKey", Common.sortHashMap(ComCatActivity.mapCategory))
                        put("CommodityCategoriValue", Common.sortHashMap(ComCatActivity.mapValue))
                        put("isCommodityCategoriDone", "1")
                    } else {
                        put("CommodityFuturePlan", model.comFutPlan!!)
                        put("CommodityFutureType", model.comFutType!!)
                        put("CommodityOptionPlan", model.comOptPlan!!)
                        put("CommodityOptionType", model.comOptType!!)
                        // Category Map
                        put("CommodityCategoriKey", Common.sortHashMap(ComCatActivity.mapCategory))
                        put("CommodityCategoriValue", Common.sortHashMap(ComCatActivity.mapValue))
                        put("isCommodityCategoriDone", "1")
                    }

                    // With the yes button checked, the margin values come from the model.
                    // Otherwise the amounts are sent as "0.00" and the cheque number as empty,
                    // while commMargCheq is still sent as it stands.
                    if (findViewById<RadioButton>(R.id.rdYesMar).isChecked) {
                        put("CommodityMarginCheque", model.commMargCheq!!)
                        put("CommodityTradingAccountOpeningCharges", model.accOpnChrgCom!!)
                        put("CommodityMarginAmount", model.marginAmtCom!!)
                        put("CommodityChequeAmount", model.cheqAmtCom!!)
                        put("CommodityChequeNo", model.cheqNoCom!!)
                    } else {
                        put("CommodityMarginCheque", model.commMargCheq!!)
                        put("CommodityTradingAccountOpeningCharges", "0.00")
                        put("CommodityMarginAmount", "0.00")
                        put("CommodityChequeAmount", "0.00")
                        put("CommodityChequeNo", "")
                    }

                    // Image Model
                    val imgList: ArrayList<ImgDataModel> = model.incomeImg!!
                    // Name and type come from the first image only. ImageHandle builds the
                    // combined ID and name fields from the whole list. With no images, all four
                    // fields are sent empty.
                    if (imgList.isNotEmpty()) {
                        put("DerivativeDocuments", imgList[0].docName)
                        put("DerivativeDocumentsType", imgList[0].docType)
                        put("DerivativeTemImageID", ImageHandle.imgID(imgList))
                        put(
                            "DerivativeDocumentsName",
                            ImageHandle.imgType(imgList, imgList[0].docType)
                        )
                    } else {
                        put("DerivativeDocuments", "")
                        put("DerivativeDocumentsType", "")
                        put("DerivativeTemImageID", "")
                        put("DerivativeDocumentsName", "")
                    }
                    // Send Request
                    apiCall(
                        requestCode,
                        this,
                        null,
                        "",
                        "",
                        "/AddOnCommodity/InsertUpdateAddOnCommodityUserDetails",
                        null
                    )
                }

            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Creates a new ServiceVolley and APIController for each call and picks the response handling
     * by request code. COMM_VIEW, COMM_SUBMIT, COMM_FINAL_SUBMIT and LD_BROK_RATE use handler
     * classes built with the request code or segment and this activity. The other codes are
     * handled inline. Codes with no branch are ignored.
     */
    private fun apiCall(
        request: Int,
        params: HashMap<String, String>,
        img: ByteArray?,
        imgName: String, imgType: String,
        path: String, segment: String?
    ) {
        try {
            val volley = ServiceVolley()
            val controller = APIController(volley)
            if (request == RequestCode.COMM_VIEW){
                controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading), request, path, params, ComFormActivityApiCallClosure(request, this)
                )
            } else if (request == RequestCode.COMM_SUBMIT) {
                controller.post(
                    this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.processing),
                    request, path, params, ComFormActivityApiCallClosure2(
                        request,
                        this
                    )
                )
            } else if (request == RequestCode.COMM_FINAL_SUBMIT) {
                controller.post(
                    this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.processing),
                    request, path, params, ComFormActivityApiCallClosure3(
                        request,
                        this
                    )
                )
            }else if (request == RequestCode.NON_LD_BROKE_RANGE) {
                // The only path that assigns brokModel. On success it chains COMM_VIEW and then
                // wires the listeners, so the non-LD form gets its listeners only after this
                // response succeeds.
                controller.post(
                    this,
                    resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading),
                    request,
                    path,
                    params
                ) { response ->
                    run {
                        // Uses response!!, so a null response throws inside the callback.
                        brokModel = Common.getObject(response!!, BrokerageModel::class.java) as BrokerageModel
                        if (SuccessCode.isSuccess(
                                request,
                                brokModel.errorCode,
                                brokModel.errorMessage,
                                this
                            )
                        ) {
                            sendRequest(
                                RequestCode.COMM_VIEW,
                                null,
                                null,
                                null
                            )
                            listener()
                        }
                    }
                }
            } else if (request == RequestCode.LD_BROK_PLAN) {
                controller.post(
                    this,
                    resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading),
                    request,
                    path,
                    params
                ) { response ->
                    run {
                        // One adapter instance backs both plan spinners, so both show the same
                        // list of brokerage names. Each spinner gets its own selection handler.
                        ldBrokModel = Common.getObject(response!!, LDBrokModel::class.java) as LDBrokModel
                        // Adapter
                        brokAdapter = BrokAdapter(
                            this,
                            android.R.layout.simple_spinner_dropdown_item,
                            ldBrokModel.brokerageName!!
                        )
                        findViewById<Spinner>(R.id.spnCommFutBrokPlan).adapter = brokAdapter
                        findViewById<Spinner>(R.id.spnCommOptBrokPlan).adapter = brokAdapter
                        findViewById<Spinner>(R.id.spnCommFutBrokPlan).onItemSelectedListener =
                            ComFormActivityApiCallClosure5x1(
                                this
                            )
                        findViewById<Spinner>(R.id.spnCommOptBrokPlan).onItemSelectedListener =
                            ComFormActivityApiCallClosure5x2(this)
                    }
                }
            } else if (request == RequestCode.LD_BROK_RATE) {
                controller.post(
                    this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading), request, path, params, ComFormActivityApiCallClosure6(
                        segment!!,
                        this
                    )
                )
            } else if (request == RequestCode.INCOM_UPLOAD) {
                // Sends the image bytes with the chosen name and caption. The response body is
                // decoded from UTF-8 before it is parsed into an ImageModel.
                controller.upload(
                    this,
                    img!!,
                    imgName,
                    imgType,
                    request,
                    path,
                    params
                ) { response ->
                    run {
                        val model: ImageModel = Common.getObject(
                            String(response.data, Charsets.UTF_8),
                            ImageModel::class.java
                        ) as ImageModel
                        // Only a successful upload adds the returned requestID to incomeImgList
                        // and the image list view. The ScrollView then moves to the image button.
                        if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this)) {
                        val reqID = model.requestID
                        ImageHandle.addImg(
                            this,
                            reqID,
                            pref!!.userID,
                            findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem
                                .toString(),
                            getString(R.string.derivative_caption),
                            "",
                            incomeImgList,
                            findViewById(R.id.inImgList),
                            findViewById(R.id.incomeImg),
                            incomeVerify,
                            4
                        )
                        Common.focusOnImg(
                            findViewById(R.id.scrollComm),
                            findViewById(R.id.incomeImg)
                        )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    // Image Spinner Click Handle
    private val incomeTouch: View.OnTouchListener =
        View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> if (incomeImgList.isNotEmpty()) {
                    findViewById<Spinner>(R.id.spnIncomeDoc).isEnabled = false
                    Alerts.askDelete(
                        this,
                        RequestCode.DELETE_ALL,
                        pref!!.userID,
                        panModel!!.panNo,
                        panModel!!.regID!!,
                        getString(R.string.derivative_caption),
                        incomeImgList,
                        findViewById(R.id.inImgList),
                        findViewById(R.id.incomeImg),
                        findViewById(R.id.spnIncomeDoc),
                        null
                    )
                } else {
                    findViewById<Spinner>(R.id.spnIncomeDoc).isEnabled = true
                }
            }
            false
        }

    /**
     * Exposes getComm as a property. The JvmName renames the generated getter so it does not clash
     * on the JVM with the explicit getComm method below.
     */
    internal val comm @JvmName("commProp") get() = getComm()
    /**
     * Returns a new CommProcess on each call. It captures the current plan strings, income verify
     * value, brokModel, the shared image list and the form's views. pref, objModel and objPref
     * must already be set, and brokModel must be loaded, or construction throws.
     */
    internal fun getComm(): CommProcess {
        return CommProcess(
            this, pref!!.userID,
            objModel!!,
            objPref!!,
            findViewById<ScrollView>(R.id.scrollComm),
            isClientLD,
            commFutPlan,
            commFutBrok,
            commOptPlan,
            commOptBrok,
            brokModel,
            findViewById(R.id.commFutLayout),
            findViewById(R.id.commOptLayout),
            findViewById(R.id.brokCommFuture),
            findViewById(R.id.brokCommOption),
            findViewById(R.id.spnCommFutureBrokType),
            findViewById(R.id.spnCommOptionBrokType),
            findViewById(R.id.rgMarCheq),
            findViewById(R.id.rdYesMar),
            findViewById(R.id.etMarginAmt),
            findViewById(R.id.etAdvBrok),
            findViewById(R.id.etCheqAmt),
            findViewById(R.id.etChequeNo),
            findViewById(R.id.spnIncomeDoc),
            findViewById(R.id.inImgList),
            findViewById(R.id.incomeImg),
            incomeVerify,
            incomeImgList
        )
    }
}
