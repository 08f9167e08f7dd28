/*
 * Runs the trading-details form. It loads reference data in a chain of server calls, lets the user
 * choose segments, brokerage plans and documents, uploads images or PDFs, and submits everything
 * in one request. At startup the branch call runs first, then running-account authorization, then
 * commodity categories and brokerage ranges together. Saved details are requested, and the
 * checkbox, spinner and expansion listeners attached, only after the brokerage response succeeds.
 * Form logic sits in TradProcess and TradSetProcess, which are built again from the current views
 * and fields on every use. Companion fields are shared by every instance of this activity for the
 * life of the process.
 */
package com.mellero.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.pref.SettingPref
import com.mellero.controller.process.TradProcess
import com.mellero.controller.process.TradSetProcess
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Const
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.ImagePicker
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.BranchModel
import com.mellero.model.BrokerageModel
import com.mellero.model.ImageModel
import com.mellero.model.MTFBrokModel
import com.mellero.model.RunningModel
import com.mellero.model.SettingDataModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.model.pref_model.TradeDModel
import com.mellero.view.adapter.BranchAdapter
import com.mellero.view.adapter.RunnAdapter
import com.mellero.view.appcomp.AppCompPage
import com.theartofdev.edmodo.cropper.CropImage

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Listens to clicks, segment checkboxes, brokerage-type spinners and expandable layouts itself,
 * and tells them apart by view id inside each callback.
 */
class TradingActivity : AppCompPage(), View.OnClickListener, CompoundButton.OnCheckedChangeListener,
    AdapterView.OnItemSelectedListener, ExpandableLayout.OnExpansionUpdateListener {

    companion object {
        /**
         * Loaded from ObjPref in initV and handed to TradProcess with !!, so a getTrad call before
         * initV sets it throws. Any failure is caught and logged.
         */
        var objModel: TradeDModel? = null
        var objPref: ObjPref? = null
        /**
         * Fallback commodity category key and value maps, used whenever ComCatActivity's own maps
         * are empty. On submit they are replaced by ComCatActivity's maps only when both of those
         * are non-empty.
         */
        var mapCategoryList: MutableMap<Int, String> = LinkedHashMap()
        var mapValueList: MutableMap<Int, String> = LinkedHashMap()
    }

    var pref: LoginPref? = null
    private var panModel: PanDetailsModel? = null
    var setModel: ArrayList<SettingDataModel>? = null
    lateinit var branchModel: BranchModel
    lateinit var runnAuthModel: RunningModel
    private var brokModel = BrokerageModel()
    var mtfModel = MTFBrokModel()
    /**
     * Branch and running-account values are sent as they stand on submit and copied into each
     * TradProcess at construction. A TradProcess built earlier keeps the old string after these
     * change.
     */
    var branch = ""
    var runnAccAuth = ""
    var trad = 0
    var contract = 0
    var poa = 0
    var poaData = ""
    var contractData = ""
    var tradeData = ""
    /**
     * Becomes "IMAGE" after an income image upload succeeds. incomeTouch compares it with "PDF" to
     * choose whether the delete prompt works on the PDF list or the image list.
     */
    var documentType = ""
    var comCatStatus = 0
    var incomeVerify = 0
    var poaVerify = 0
    /**
     * Read from the intent extra keyed "1", defaulting to 0 when absent.
     */
    var isReview = 0
    var isReject = 0
    /**
     * Handed to AppStatusManage.intentBundle together with comCatStatus when the commodity
     * category row is clicked.
     */
    var selectedValue: Array<String> = arrayOf()
    /**
     * Uploaded income documents. While this list is non-empty, touching the income document
     * spinner disables it and asks to delete everything instead of letting the type change freely.
     */
    val incomeImgList = ArrayList<ImgDataModel>()
    val poaImgList = ArrayList<ImgDataModel>()
    /**
     * Labels of the checked segments, in the order they were checked, joined by Common.formatAr
     * into SegmentsPreferred on submit.
     */
    private val segmentsList = ArrayList<String>()

    // segment check boxes with their brokerage layouts and labels
    private val segments by lazy {
        // Maps each segment checkbox to its brokerage layout and label. Mutual fund has layout 0,
        // so onCheckedChanged shows or hides no layout for it and only updates segmentsList.
        mapOf(R.id.equityCheckbox to Pair(R.id.equityIntraBrokLayout, R.string.equity_cash),
            R.id.equityDerCheckbox to Pair(R.id.equityDerBrokLayout, R.string.equity_derivative),
            R.id.commCheckbox to Pair(R.id.commodityBrokLayout, R.string.commodity),
            R.id.currCheckbox to Pair(R.id.currencyBrokLayout, R.string.currency),
            R.id.mfCheckbox to Pair(0, R.string.mutual_fund),
            R.id.mtfCheckbox to Pair(R.id.mtfBrokLayout, R.string.mtf))
    }

    // toggle buttons of the brokerage sections
    private val toggles by lazy {
        // Maps each toggle button to the expandable layout it opens or closes. The keys become
        // click targets in initV and the values get the expansion listener in listener().
        mapOf(R.id.equityDelBtn to R.id.equityDelLayout, R.id.equityIntraBtn to R.id.equityIntraLayout,
            R.id.equityFutBtn to R.id.equityFutureLayout, R.id.equityOptBtn to R.id.equityOptLayout,
            R.id.commFutBtn to R.id.commFutLayout, R.id.commOptionBtn to R.id.commOptLayout,
            R.id.currFutureBtn to R.id.currFutLayout, R.id.currOptionBtn to R.id.currOptLayout,
            R.id.mtfBtn to R.id.mtfLayout)
    }

    /**
     * Each of these buttons passes its own id to TradProcess.checkRange when clicked.
     */
    private val rangeButtons = intArrayOf(R.id.btnOkMTFPer, R.id.btnOkMTFValue, R.id.btnOkbrokCommFuture,
        R.id.btnOkbrokCommOption, R.id.btnOkbrokCurrFuture, R.id.btnOkbrokCurrOption, R.id.btnOkbrokEqCash,
        R.id.btnOkbrokEqCashDelivery, R.id.btnOkbrokEqFuture, R.id.btnOkbrokEqOption)

    /**
     * Only these spinners forward selections to TradProcess.checkSpn. Other spinners get their own
     * listeners or none.
     */
    private val brokTypes = intArrayOf(R.id.spnEqDelBrokType, R.id.spnEqIntraBrokType, R.id.spnEqFutureBrokType,
        R.id.spnEqOptionBrokType, R.id.spnCommFutureBrokType, R.id.spnCommOptionBrokType,
        R.id.spnCurrFutureBrokType, R.id.spnCurrOptionBrokType)

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_trading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }

    private fun initV() {
        try {
            Common.actionBar(getString(R.string.trading), this)
            pref = LoginPref(this)
            panModel = PanPref(this).panDetails
            setModel = SettingPref(this).setting
            objPref = ObjPref(this)
            objModel = objPref!!.tradDetails
            // isReview comes from the intent here, before any view work, so later calls already
            // see it.
            isReview = intent.getIntExtra("1", 0)
            Common.setHeader(findViewById(R.id.incomeLayout), getString(R.string.derivative_header))
            Common.setHeader(findViewById(R.id.poaLayout), getString(R.string.poa_header))
            // Every id here must exist in activity_trading. If one is missing, setOnClickListener
            // throws, the catch logs it, and the branch request below never starts the loading
            // chain.
            val clicks = toggles.keys + rangeButtons.toList() + listOf(R.id.commCat, R.id.tvTradingType1,
                R.id.tvContractNote1, R.id.incomeImg, R.id.incomePDF, R.id.poaImg, R.id.rdYesPOA, R.id.rdNoPOA,
                R.id.rdYesPDF, R.id.rdNoPDF, R.id.saveTrade)
            for (id in clicks) findViewById<View>(id).setOnClickListener(this)
            // Starts the startup chain. Each later request is sent from the success callback of
            // the one before it in apiCall.
            sendRequest(RequestCode.BRANCH, null, null, null)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Called only after the brokerage range response succeeds, so spinner callbacks reach checkSpn
     * through a TradProcess holding the loaded brokModel rather than the empty default.
     */
    private fun listener() {
        try {
            for (layout in toggles.values) findViewById<ExpandableLayout>(layout).setOnExpansionUpdateListener(this)
            for (id in segments.keys) findViewById<CheckBox>(id).setOnCheckedChangeListener(this)
            for (id in brokTypes) findViewById<Spinner>(id).onItemSelectedListener = this
            findViewById<Spinner>(R.id.spnIncomeDoc).setOnTouchListener(incomeTouch)
            // Attaching a listener does not fire it for a box that is already checked, so each
            // checked box is replayed here to show its layout and enter segmentsList.
            for (id in segments.keys) if (findViewById<CheckBox>(id).isChecked)
                onCheckedChanged(findViewById(id), true)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        try {
            // A button with no entry in segments leaves the method without changing anything.
            val (layout, label) = segments[button.id] ?: return
            if (layout != 0) findViewById<LinearLayout>(layout).visibility = if (isChecked) View.VISIBLE else View.GONE
            // Removing before adding keeps each label at most once. For example, checking equity
            // then commodity gives [equity, commodity]; unchecking equity leaves [commodity];
            // checking it again gives [commodity, equity].
            segmentsList.remove(getString(label))
            if (isChecked) segmentsList.add(getString(label))
            imgVisible()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    fun imgVisible() {
        try {
            // The derivative income proof section is shown when any of equity derivative,
            // commodity or currency is checked. Equity cash, mutual fund and MTF alone leave it
            // hidden.
            val isDer = findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked ||
                    findViewById<CheckBox>(R.id.commCheckbox).isChecked ||
                    findViewById<CheckBox>(R.id.currCheckbox).isChecked
            findViewById<LinearLayout>(R.id.derImageLayout).visibility = if (isDer) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        try {
            // On any update, at any fraction, every expandable layout is set visible; only their
            // own expansion state decides how much of each shows.
            for (layout in toggles.values) findViewById<ExpandableLayout>(layout).visibility = View.VISIBLE
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        try {
            // IntArray membership test: only the eight brokerage-type spinners reach checkSpn.
            if (parent.id in brokTypes) getTrad().checkSpn(parent.id)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onClick(view: View) {
        try {
            // A new TradProcess is built on every click, so it holds the current branch,
            // documentType and runnAccAuth values.
            val trads = getTrad()
            when (view.id) {
                in toggles.keys -> findViewById<ExpandableLayout>(toggles.getValue(view.id)).toggle()
                in rangeButtons -> trads.checkRange(view.id)
                // The toggle and range cases above match through key or array membership, so they
                // are checked before these single-id cases.
                R.id.commCat -> AppStatusManage.intentBundle(comCatStatus, this, selectedValue, 0)
                R.id.tvTradingType1 -> Alerts.alert(this, getString(R.string.trading_tooltip))
                R.id.tvContractNote1 -> Alerts.alert(this, getString(R.string.contract_tooltip))
                // The picker opens only when isImgType allows it. Codes 810 and 825 must match the
                // cases in onActivityResult.
                R.id.incomeImg -> if (trads.isImgType()) ImagePicker.onPickImage(810, this)
                R.id.incomePDF -> if (trads.isImgType()) ImagePicker.onPickPDF(825, this)
                // POA image picking is gated by isPermission, and its result comes back under 812.
                R.id.poaImg -> if (trads.isPermission()) ImagePicker.onPickImage(812, this)
                R.id.rdYesPOA -> findViewById<LinearLayout>(R.id.poaImgLay).visibility = View.VISIBLE
                R.id.rdNoPOA -> findViewById<LinearLayout>(R.id.poaImgLay).visibility = View.GONE
                // The two radio buttons show exactly one of the PDF and image upload layouts for
                // the income proof.
                R.id.rdYesPDF, R.id.rdNoPDF -> {
                    val isPDF = view.id == R.id.rdYesPDF
                    findViewById<LinearLayout>(R.id.incomPDFLayout).visibility = if (isPDF) View.VISIBLE else View.GONE
                    findViewById<LinearLayout>(R.id.incomImgLayout).visibility = if (isPDF) View.GONE else View.VISIBLE
                }
                // The submit request is sent only when isValid passes. sendRequest then builds all
                // parameters from the views as they are at that moment.
                R.id.saveTrade -> if (trads.isValid()) sendRequest(RequestCode.TRAD_SUBMIT, null, null, null)
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    // Changing the income document type or format clears the documents already uploaded
    private val incomeTouch = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // The radio group is handed to DataHandle.radioGroupHandle with 1 when documents exist
            // and with 0 when none do.
            val rg = findViewById<RadioGroup>(R.id.pdfRG)
            // With income documents already uploaded, the type spinner is disabled and the user is
            // asked to delete them all. The list, picker view and spinner are passed so askDelete
            // can update them.
            if (incomeImgList.isNotEmpty()) {
                findViewById<Spinner>(R.id.spnIncomeDoc).isEnabled = false
                DataHandle.radioGroupHandle(1, rg)
                if (documentType == "PDF")
                    Alerts.askDelete(this, RequestCode.DELETE_ALL, pref!!.userID, panModel!!.panNo, panModel!!.regID!!,
                        getString(R.string.derivative_caption), incomeImgList, findViewById(R.id.inPDFList),
                        findViewById(R.id.incomePDF), findViewById(R.id.spnIncomeDoc), rg)
                else
                    Alerts.askDelete(this, RequestCode.DELETE_ALL, pref!!.userID, panModel!!.panNo, panModel!!.regID!!,
                        getString(R.string.derivative_caption), incomeImgList, findViewById(R.id.inImgList),
                        findViewById(R.id.incomeImg), findViewById(R.id.spnIncomeDoc), rg)
            } else {
                findViewById<Spinner>(R.id.spnIncomeDoc).isEnabled = true
                DataHandle.radioGroupHandle(0, rg)
            }
        }
        // Returning false leaves the touch unconsumed, so the spinner still handles the tap
        // itself.
        false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Cancelled or failed picks and crops end here without any request.
            if (resultCode != Activity.RESULT_OK) return
            // 810/812: picked image is sent to the cropper, 811/813: cropped image is uploaded, 825: picked PDF
            when (requestCode) {
                810 -> CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data)).start(this, 811)
                811 -> sendRequest(RequestCode.INCOM_UPLOAD,
                    ImagePicker.compressImage(CropImage.getActivityResult(data).uri.path)!!, "", "IMAGE")
                812 -> CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data)).start(this, 813)
                813 -> sendRequest(RequestCode.POA_UPLOAD,
                    ImagePicker.compressImage(CropImage.getActivityResult(data).uri.path)!!, "", "IMAGE")
                825 -> {
                    // When isFileValid returns null, no PDF upload is sent.
                    val fileValid = ImageHandle.isFileValid(data!!.data, this)
                    if (fileValid != null) sendRequest(RequestCode.INCOM_PDF_UPLOAD, fileValid, "", "PDF")
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Builds the parameters for one request and hands them to apiCall with its endpoint path.
     * Every request carries UserId; img, password and type are used only by the three uploads.
     */
    fun sendRequest(requestCode: Int, img: ByteArray?, password: String?, type: String?) {
        try {
            val params = HashMap<String, String>()
            params["UserId"] = pref!!.userID
            when (requestCode) {
                RequestCode.BRANCH -> apiCall(requestCode, params, null, "", "/Administration/GetBranchForSL")
                RequestCode.RUNNING_ACC ->
                    apiCall(requestCode, params, null, "", "/DropDownManagement/RunningAccountAuthorization")
                RequestCode.COMM_CAT_REQUEST ->
                    apiCall(requestCode, params, null, "", "/TradingDetails/GetCommodityCategoriMaster")
                RequestCode.BROKE_RANGE -> {
                    // Only the brokerage range request adds the session id.
                    params["SessionId"] = pref!!.sessionID
                    apiCall(requestCode, params, null, "", "/BrokeragePlan/ViewNONAPIBrokeragePlanRMOnRMUserID")
                }
                RequestCode.TRAD_VIEW -> {
                    params["PanNo"] = panModel!!.panNo
                    params["RegId"] = panModel!!.regID!!
                    apiCall(requestCode, params, null, "", "/TradingDetails/ViewTradingDetails")
                }
                // Uploads need non-null type and password (asserted with !!); onActivityResult
                // passes "" and "IMAGE" or "PDF".
                RequestCode.INCOM_UPLOAD, RequestCode.INCOM_PDF_UPLOAD, RequestCode.POA_UPLOAD -> {
                    params["MOBRequestID"] = "23223"
                    params["Type"] = type!!
                    params["Password"] = password!!
                    // The name for the uploaded file is the POA caption for POA uploads and the
                    // income spinner's selected item text for income uploads, so the spinner's
                    // choice at upload time labels the document.
                    apiCall(requestCode, params, img, if (requestCode == RequestCode.POA_UPLOAD)
                        getString(R.string.poa_caption) else findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(),
                        "/MultiPartImageUpload/MediaUpload")
                }
                RequestCode.TRAD_SUBMIT -> {
                    // saveData runs first, and the values it returns feed the experience,
                    // per-segment plan and type, and document parameters below.
                    val model = getTrad().saveData()
                    params["CreatedBy"] = pref!!.userID
                    params["ModifiedBy"] = pref!!.userID
                    params["PanNo"] = panModel!!.panNo
                    params["RegId"] = panModel!!.regID!!
                    params[Const.BRANCHNAME1] = branch
                    // Segment labels collected through onCheckedChanged.
                    params["SegmentsPreferred"] = Common.formatAr(segmentsList)
                    params[Const.RUNNING_ACC_AUTHORISATION] = runnAccAuth
                    params[Const.CONTRACT_DETAILS] = DataHandle.getContract(findViewById(R.id.rdECN))
                    params["TradingType"] = DataHandle.getTrading(findViewById(R.id.onlineType), findViewById(R.id.offlineType))
                    params["POA"] = DataHandle.getRadioData(findViewById(R.id.rdYesPOA))
                    params["InvestmentExperience"] = model.exp!!
                    // Each segment's keys are always present. For example, with the currency box
                    // unchecked all four currency keys are "". With it checked, each key gets its
                    // model value, or "" when that value is null.
                    putSegment(params, R.id.equityCheckbox, Const.EQUITY_CASH_INTRA_PLAN to model.intraPlan,
                        Const.EQUITY_CASH_INTRA_TYPE to model.intraType, Const.EQUITY_CASH_DELIVERY_PLAN to model.delPlan,
                        Const.EQUITY_CASH_DELIVERY_TYPE to model.delType)
                    putSegment(params, R.id.equityDerCheckbox, Const.EQUITYFNO_FUTURE_PLAN to model.eqFutPlan,
                        Const.EQUITYFNO_FUTURE_TYPE to model.eqFutType, Const.EQUITYFNO_OPTION_PLAN to model.eqOptPlan,
                        Const.EQUITYFNO_OPTION_TYPE to model.eqOptType)
                    putSegment(params, R.id.currCheckbox, Const.CURRENCY_FUTURE_PLAN to model.curFutPlan,
                        Const.CURRENCY_FUTURE_TYPE to model.curFutType, Const.CURRENCY_OPTION_PLAN to model.curOptPlan,
                        Const.CURRENCY_OPTION_TYPE to model.curOptType)
                    putSegment(params, R.id.commCheckbox, Const.COMMODITY_FUTURE_PLAN to model.comFutPlan,
                        Const.COMMODITY_FUTURE_TYPE to model.comFutType, Const.COMMODITY_OPTION_PLAN to model.comOptPlan,
                        Const.COMMODITY_OPTION_TYPE to model.comOptType)
                    putSegment(params, R.id.mtfCheckbox, "MTFPercentage" to model.mtfPer, "MTFValue" to model.mtfValue)
                    // Category data goes out only for commodity. The ComCatActivity maps replace
                    // the companion fallback maps only when both are non-empty, and the result is
                    // stored for later submits.
                    if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {
                        if (ComCatActivity.mapCategory.isNotEmpty() && ComCatActivity.mapValue.isNotEmpty()) {
                            mapCategoryList = ComCatActivity.mapCategory
                            mapValueList = ComCatActivity.mapValue
                        }
                        params["CommodityCategoriKey"] = Common.sortHashMap(mapCategoryList)
                        params["CommodityCategoriValue"] = Common.sortHashMap(mapValueList)
                        params["isCommodityCategoriDone"] = "1"
                    } else {
                        // With commodity unchecked, empty keys and flag "0" are sent.
                        params["CommodityCategoriKey"] = ""
                        params["CommodityCategoriValue"] = ""
                        params["isCommodityCategoriDone"] = "0"
                    }
                    // Derivative documents are sent only while their section is visible, which
                    // imgVisible ties to the derivative segments. Otherwise putDocs receives an
                    // empty list and writes empty strings.
                    putDocs(params, "Derivative", if (findViewById<LinearLayout>(R.id.derImageLayout).visibility ==
                        View.VISIBLE) model.incomeImg!! else ArrayList())
                    // POA documents are sent only when the POA "yes" radio is checked.
                    putDocs(params, "POA", if (findViewById<RadioButton>(R.id.rdYesPOA).isChecked) model.poaImg!! else ArrayList())
                    apiCall(requestCode, params, null, "", "/TradingDetails/InsertUpdateTradingDetails")
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Writes every given key whatever the checkbox state, so the request always has the same keys:
     * model values when checked and empty strings when not.
     */
    private fun putSegment(params: HashMap<String, String>, checkBox: Int, vararg values: Pair<String, String?>) {
        val isChecked = findViewById<CheckBox>(checkBox).isChecked
        for ((key, value) in values) params[key] = if (isChecked) value ?: "" else ""
    }

    /**
     * Writes four keys prefixed with group, for example POADocuments, POATemImageID,
     * POADocumentsName and POADocumentsType. With an empty list all four are "". Otherwise name
     * and type come from the first document, while the image id and name values come from
     * ImageHandle across the whole list.
     */
    private fun putDocs(params: HashMap<String, String>, group: String, docs: ArrayList<ImgDataModel>) {
        params[group + "Documents"] = if (docs.isEmpty()) "" else docs[0].docName
        params[group + "TemImageID"] = if (docs.isEmpty()) "" else ImageHandle.imgID(docs)
        params[group + "DocumentsName"] = if (docs.isEmpty()) "" else ImageHandle.imgType(docs, docs[0].docName)
        params[group + "DocumentsType"] = if (docs.isEmpty()) "" else docs[0].docType
    }

    /**
     * Sends one request and handles its response. Several success handlers send the next startup
     * request, which forms the chain described above.
     */
    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?, imgName: String, path: String) {
        try {
            val controller = APIController(ServiceVolley())
            // Most requests pass token_yes. Only the running-account call passes token_no.
            val token = resources.getInteger(R.integer.token_yes)
            when (request) {
                // Fills the branch spinner and gives it its own selection listener, then moves the
                // chain on to running-account authorization.
                RequestCode.BRANCH -> controller.post(this, token, getString(R.string.loading), request, path, params) {
                    branchModel = Common.getObject(it!!, BranchModel::class.java) as BranchModel
                    findViewById<Spinner>(R.id.spnBranch1).adapter = BranchAdapter(this, branchModel.branch)
                    findViewById<Spinner>(R.id.spnBranch1).onItemSelectedListener = TradingActivityApiCallClosure3x1(this)
                    sendRequest(RequestCode.RUNNING_ACC, null, null, null)
                }
                RequestCode.RUNNING_ACC -> controller.post(this, resources.getInteger(R.integer.token_no),
                    getString(R.string.loading), request, path, params) {
                    runnAuthModel = Common.getObject(it!!, RunningModel::class.java) as RunningModel
                    findViewById<Spinner>(R.id.spnRunAuth).adapter = RunnAdapter(this, runnAuthModel.runAcc)
                    findViewById<Spinner>(R.id.spnRunAuth).onItemSelectedListener = TradingActivityApiCallClosure4x1(this)
                    // Commodity categories and brokerage ranges are both requested here without
                    // waiting for each other.
                    sendRequest(RequestCode.COMM_CAT_REQUEST, null, null, null)
                    sendRequest(RequestCode.BROKE_RANGE, null, null, null)
                }
                RequestCode.COMM_CAT_REQUEST -> controller.post(this, token, getString(R.string.processing),
                    request, path, params, TradingActivityApiCallClosure9(request, this))
                RequestCode.BROKE_RANGE -> controller.post(this, token, getString(R.string.loading), request, path, params) {
                    brokModel = Common.getObject(it!!, BrokerageModel::class.java) as BrokerageModel
                    // Saved details load and form listeners attach only after this check passes.
                    // On failure the chain stops here.
                    if (SuccessCode.isSuccess(request, brokModel.errorCode, brokModel.errorMessage, this)) {
                        sendRequest(RequestCode.TRAD_VIEW, null, null, null)
                        listener()
                    }
                }
                RequestCode.TRAD_VIEW -> controller.post(this, token, getString(R.string.loading), request, path,
                    params, TradingActivityApiCallClosure(params, request, this))
                RequestCode.INCOM_UPLOAD -> controller.upload(this, img!!, imgName,
                    getString(R.string.derivative_caption), request, path, params) {
                    // Upload responses arrive as bytes and are decoded as UTF-8 before parsing
                    // into ImageModel.
                    val model = Common.getObject(String(it.data, Charsets.UTF_8), ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this)) {
                    // A successful image upload sets documentType to "IMAGE" before the PDF radio
                    // is set from it, so the radio reflects the image format.
                    documentType = "IMAGE"
                    DataHandle.setPDFRadio(findViewById(R.id.pdfRG), documentType, incomeVerify, findViewById(R.id.rdYesPDF),
                        findViewById(R.id.rdNoPDF), findViewById(R.id.incomPDFLayout), findViewById(R.id.incomImgLayout))
                    ImageHandle.addImg(this, model.requestID, pref!!.userID, imgName, getString(R.string.derivative_caption),
                        "", incomeImgList, findViewById(R.id.inImgList), findViewById(R.id.incomeImg), incomeVerify, 4)
                    Common.focusOnImg(findViewById(R.id.scrollTrade), findViewById(R.id.incomeImg))
                    }
                }
                RequestCode.INCOM_PDF_UPLOAD -> controller.upload(this, img!!, imgName,
                    getString(R.string.derivative_caption), request, path, params, TradingActivityApiCallClosure7(request, this, img))
                // For POA the same imgName is used as both file name and caption, here and in
                // addImg.
                RequestCode.POA_UPLOAD -> controller.upload(this, img!!, imgName, imgName, request, path, params) {
                    val model = Common.getObject(String(it.data, Charsets.UTF_8), ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this)) {
                    ImageHandle.addImg(this, model.requestID, pref!!.userID, imgName, imgName, "", poaImgList,
                        findViewById(R.id.pImgList), findViewById(R.id.poaImg), poaVerify, 5)
                    Common.focusOnImg(findViewById(R.id.scrollTrade), findViewById(R.id.poaImg))
                    }
                }
                RequestCode.TRAD_SUBMIT -> controller.post(this, token, getString(R.string.processing), request, path,
                    params, TradingActivityApiCallClosure2(params, request, this))
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Runs on every resume, so trading type, contract and POA settings are read again from the
     * views and settings each time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        try {
            val tradSet = getTradSet()
            trad = tradSet.setSetting("TradingType")
            contract = tradSet.setSetting("ContractDetails")
            poa = tradSet.setSetting("IsPOA")
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Saves form state through a fresh TradProcess each time the activity pauses.
     */
    override fun onPause() {
        super.onPause()
        getTrad().saveData()
    }

    /**
     * Built again on each call, so it receives the current poaData, contractData and tradeData
     * strings.
     */
    private fun getTradSet(): TradSetProcess {
        return TradSetProcess(setModel, findViewById(R.id.rgContract), findViewById(R.id.rdECN),
            findViewById(R.id.rdPhysical), findViewById(R.id.rgTradingType), findViewById(R.id.onlineType),
            findViewById(R.id.offlineType), findViewById(R.id.bothType), findViewById(R.id.poaRG),
            findViewById(R.id.rdYesPOA), findViewById(R.id.rdNoPOA), findViewById(R.id.poaImgLay),
            poaData, contractData, tradeData)
    }

    /**
     * Built again on each call from current views, fields and lists. Lists are passed as
     * references, while strings and numbers are copied at this moment. The last two arguments
     * prefer ComCatActivity's maps when non-empty and otherwise the companion fallbacks.
     */
    fun getTrad(): TradProcess {
        return TradProcess(this, pref!!.userID, objModel!!, objPref!!, mtfModel, findViewById(R.id.scrollTrade),
            branch, findViewById(R.id.rgContract), findViewById(R.id.rgTradingType), findViewById(R.id.poaRG),
            findViewById(R.id.rdYesPOA), findViewById(R.id.pdfRG), findViewById(R.id.rdYesPDF), findViewById(R.id.rdNoPDF),
            documentType, findViewById(R.id.incomPDFLayout), findViewById(R.id.incomImgLayout), runnAccAuth,
            findViewById(R.id.etExperience), findViewById(R.id.equityCheckbox), findViewById(R.id.equityDerCheckbox),
            findViewById(R.id.commCheckbox), findViewById(R.id.currCheckbox), findViewById(R.id.mtfCheckbox),
            findViewById(R.id.equityDelLayout), findViewById(R.id.equityIntraLayout), findViewById(R.id.equityFutureLayout),
            findViewById(R.id.equityOptLayout), findViewById(R.id.commFutLayout), findViewById(R.id.commOptLayout),
            findViewById(R.id.currFutLayout), findViewById(R.id.currOptLayout), findViewById(R.id.mtfLayout),
            findViewById(R.id.brokEqDeliveryCash), findViewById(R.id.brokEqIntra), findViewById(R.id.brokEqFutureCash),
            findViewById(R.id.brokEqOption), findViewById(R.id.brokCommFuture), findViewById(R.id.brokCommOption),
            findViewById(R.id.brokCurrFuture), findViewById(R.id.brokCurrOption), findViewById(R.id.brokMTFPer),
            findViewById(R.id.brokMTFValue), findViewById(R.id.spnEqDelBrokType), findViewById(R.id.spnEqIntraBrokType),
            findViewById(R.id.spnEqFutureBrokType), findViewById(R.id.spnEqOptionBrokType),
            findViewById(R.id.spnCommFutureBrokType), findViewById(R.id.spnCommOptionBrokType),
            findViewById(R.id.spnCurrFutureBrokType), findViewById(R.id.spnCurrOptionBrokType), brokModel,
            findViewById(R.id.spnIncomeDoc), findViewById(R.id.inPDFList), findViewById(R.id.incomePDF),
            findViewById(R.id.inImgList), findViewById(R.id.incomeImg), incomeVerify, incomeImgList,
            findViewById(R.id.pImgList), findViewById(R.id.poaImg), poaVerify, poaImgList, segmentsList,
            if (ComCatActivity.mapCategory.isNotEmpty()) ComCatActivity.mapCategory else mapCategoryList,
            if (ComCatActivity.mapValue.isNotEmpty()) ComCatActivity.mapValue else mapValueList)
    }
}
