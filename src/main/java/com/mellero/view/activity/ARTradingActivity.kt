/*
 * Collects a user's trading-account choices and submits them to the backend. These choices are the
 * branch hierarchy, the running-account authorization, brokerage plans per segment, income-proof
 * documents for derivative segments and POA images. onCreate calls initV, which loads the stored
 * preferences and then callAPI, which fires a batch of requests through sendRequest. sendRequest
 * builds a parameter map and endpoint path for each request, and apiCall sends them through
 * APIController, with responses handled by inline lambdas or by the
 * ARTradingActivityApiCallClosure classes. Segment checkboxes keep segmentsList and the brokerage
 * and document layouts in step, while picked files come back through onActivityResult as pick,
 * crop, compress and upload. getARTrad and getTradSet build fresh helper objects from the current
 * fields and views on every call, so those fields must hold the wanted values before either is
 * called.
 */
package com.mellero.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import com.android.volley.NetworkResponse
import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.pref.SettingPref
import com.mellero.controller.process.ARTradProcess
import com.mellero.controller.process.TradSetProcess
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
import com.mellero.model.ARBrokModel
import com.mellero.model.Group2Model
import com.mellero.model.GroupModel
import com.mellero.model.ImageModel
import com.mellero.model.RunningModel
import com.mellero.model.SettingDataModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.LDTradeDModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.Group2Adapter
import com.mellero.view.adapter.GroupAdapter
import com.mellero.view.adapter.RunnAdapter
import com.mellero.view.appcomp.AppCompPage
import com.theartofdev.edmodo.cropper.CropImage

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import kotlin.text.Charsets

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Implements both listener interfaces itself, so listener() can register this activity on the
 * eight expandable layouts and the four segment checkboxes instead of creating separate listener
 * objects.
 */
class ARTradingActivity : AppCompPage(), ExpandableLayout.OnExpansionUpdateListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * initV sets this to an empty array, and clickLDTrad passes it to AppStatusManage.intentBundle
     * when the commodity category row is tapped.
     */
    lateinit var selectedValue : Array<String>
    var pref : LoginPref? = null
    private var panModel : PanDetailsModel? = null
    private var panPref : PanPref? = null
    /**
     * Assigned only inside the RUNNING_ACC response lambda; being lateinit, reading it before that
     * response arrives throws UninitializedPropertyAccessException.
     */
    lateinit var runnAuthModel : RunningModel
    /**
     * Holds the latest GROUP1 response; its resultData list backs the first branch spinner and is
     * searched by hierarchyNodeID when a saved branch exists.
     */
    var groupModel : GroupModel? = null
    /**
     * Holds the latest GROUP2 response; its dataset list backs the second branch spinner and is
     * matched on partnerCode against branch2.
     */
    var group2Model : Group2Model? = null

    var equityIntModel : ARBrokModel? = null
    var equityDelModel : ARBrokModel? = null
    var equityFutModel : ARBrokModel? = null
    var equityOptModel : ARBrokModel? = null
    var comFutModel : ARBrokModel? = null
    var comOptModel : ARBrokModel? = null
    var curFutModel : ARBrokModel? = null
    var curOptModel : ARBrokModel? = null

    private lateinit var groupAdapter : GroupAdapter
    private lateinit var group2Adapter : Group2Adapter
    private lateinit var runAdapter : RunnAdapter
    /**
     * Uploaded income-proof images; ImageHandle.addImg receives this list after each successful
     * INCOM_UPLOAD, and incomeTouch checks whether it is empty to decide whether the document type
     * may still change.
     */
    lateinit var incomeImgList : ArrayList<ImgDataModel>
    /**
     * Uploaded POA images, filled by ImageHandle.addImg after each successful POA_UPLOAD and read
     * back through ARTradProcess.saveData as poaImg on submit.
     */
    lateinit var poaImgList : ArrayList<ImgDataModel>
    /**
     * Display names of the chosen segments. initV seeds it with equity cash, onCheckedChanged adds
     * and removes entries as boxes change, and TRAD_SUBMIT clears and rebuilds it from the
     * checkbox states before formatting it into SegmentsPreferred.
     */
    private lateinit var segmentsList : MutableList<String>

    var isReject : Int = 0
    /**
     * Both verify flags are handed to ImageHandle.addImg and to ARTradProcess; this class only
     * gives them their initial value of 0.
     */
    var incomeVerify : Int = 0
    var poaVerify : Int = 0

    /**
     * These three receive the results of TradSetProcess.setSetting for ContractDetails,
     * TradingType and IsPOA on every onResume.
     */
    var contract : Int = 0
    var trad : Int = 0
    var poa : Int = 0

    /**
     * Selected hierarchyNodeID from the first branch spinner. When it is non-empty as the GROUP1
     * response arrives, the spinner is moved to the matching entry and GROUP2 is requested for it.
     */
    var branch : String = ""
    /**
     * Selected partnerCode from the second branch spinner; a non-empty value is matched against
     * the GROUP2 dataset so that entry is preselected.
     */
    var branch2 : String = ""
    private var branch3 : String = ""
    private var branch4 : String = ""
    private var kycLocation : String = ""
    /**
     * Read from the launching intent's extra under key "1", defaulting to 0 when the extra is
     * absent.
     */
    var isReview = 0
    /**
     * Passed to AppStatusManage.intentBundle as the status argument when the commodity category
     * row is tapped.
     */
    var comCatStatus = 0

    /**
     * runnAccAuth and the eight brokerage strings are passed into each new ARTradProcess;
     * runnAccAuth is also sent directly as RunningAccountAuthorization on submit.
     */
    var runnAccAuth : String = ""
    var eqIntraBrok : String = ""
    var eqDelBrok : String = ""
    var eqFutBrok : String = ""
    var eqOptBrok : String = ""
    var commFutBrok : String = ""
    var commOptBrok : String = ""
    var currFutBrok : String = ""
    var currOptBrok : String = ""
    var documentType : String = ""

    private var setPref : SettingPref? = null
    /**
     * Loaded once from SettingPref in initV and handed to every TradSetProcess built in
     * getTradSet.
     */
    var setModel : ArrayList<SettingDataModel>? = null

    /**
     * Shared by the income document spinner and both PDF radio buttons. On finger lift it unlocks
     * the choice when no income image exists yet, or locks it and offers to delete all uploaded
     * images when some exist.
     */
    private val incomeTouch = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // An empty list means no income document is uploaded, so the spinner is re-enabled and
            // radioGroupHandle gets 0; otherwise the spinner is disabled and radioGroupHandle gets
            // 1.
            if (incomeImgList.isEmpty()) {
                findViewById<Spinner>(R.id.spnIncomeDoc).isEnabled = true
                DataHandle.radioGroupHandle(0, findViewById<RadioGroup>(R.id.pdfRG))
            } else {
                findViewById<Spinner>(R.id.spnIncomeDoc).isEnabled = false
                DataHandle.radioGroupHandle(1, findViewById<RadioGroup>(R.id.pdfRG))
                // The delete dialog receives the PDF list and icon when rdYesPDF is checked, and
                // the image list and icon otherwise, so it acts on the views that actually hold
                // the uploads.
                if (findViewById<RadioButton>(R.id.rdYesPDF).isChecked) Alerts.askDelete(
                    this,
                    RequestCode.DELETE_ALL,
                    pref!!.userID,
                    panModel!!.panNo,
                    panModel!!.regID!!,
                    getString(R.string.derivative_caption),
                    incomeImgList,
                    findViewById<RecyclerView>(R.id.inPDFList),
                    findViewById<ImageView>(R.id.incomePDF),
                    findViewById<Spinner>(R.id.spnIncomeDoc),
                    findViewById<RadioGroup>(R.id.pdfRG)
                )
                else Alerts.askDelete(
                    this,
                    RequestCode.DELETE_ALL,
                    pref!!.userID,
                    panModel!!.panNo,
                    panModel!!.regID!!,
                    getString(R.string.derivative_caption),
                    incomeImgList,
                    findViewById<RecyclerView>(R.id.inImgList),
                    findViewById<ImageView>(R.id.incomeImg),
                    findViewById<Spinner>(R.id.spnIncomeDoc),
                    findViewById<RadioGroup>(R.id.pdfRG)
                )
            }
        }
        // Returning false leaves the event unconsumed, so the spinner still opens and the radio
        // button still changes state after this check runs.
        false
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // All setup happens in initV; an exception there is only logged, so the activity stays
        // open with whatever parts were already set up.
        initV()
    }

    private fun initV() {
        try {
            Common.actionBar(getString(R.string.trading), this)
            // Created first because onCheckedChanged and TRAD_SUBMIT both use this lateinit list,
            // and touching it before assignment would throw.
            segmentsList = ArrayList()

            /** Defining Views & Variables **/
            pref = LoginPref(this)
            panPref = PanPref(this)
            // objPref and objModel live in the companion object, so they are shared by every
            // instance; getARTrad dereferences both with !!, so lDTradDetails must be non-null
            // here.
            objPref = ObjPref(this)
            setPref = SettingPref(this)
            setModel = setPref!!.setting
            // Preferences are read once at creation; later changes to the stored values are not
            // seen by this instance.
            panModel = panPref!!.panDetails
            objModel = objPref!!.lDTradDetails
            incomeImgList = ArrayList()
            poaImgList = ArrayList()
            selectedValue = arrayOf()
            isReview = intent.getIntExtra("1", 0)

            /** Adding Headers **/
            Common.setHeader(findViewById<View>(R.id.incomeLayout), getString(R.string.derivative_header))
            Common.setHeader(findViewById<View>(R.id.poaLayout), getString(R.string.poa_header))

            // Equity cash is added without checking equityCheckbox. TRAD_SUBMIT later clears the
            // list and re-adds it only if that box is checked.
            segmentsList.add(getString(R.string.equity_cash))
            // Runs after the preferences load because every request reads pref!!.userID, which
            // would throw if pref were still null.
            callAPI()
        } catch (e : Exception) {
            Common.printEr(e)
        }
    }

    /**
     * The requests go out one after another without waiting on each other, so each response
     * handler must work no matter which reply arrives first.
     */
    private fun callAPI() {
        try {
            // The GROUP1 response fills the first branch spinner and, when a saved branch matches,
            // triggers the GROUP2 request for the second spinner.
            sendRequest(RequestCode.GROUP1, null, null, null, null, null, "")
            sendRequest(RequestCode.RUNNING_ACC, null, null, null, null, null, "")
            // The AR_BROK arguments are segment, SchemeCode (passed as type) and a findSeg tag.
            // The tag goes to ARTradingActivityApiCallClosure5 so each of the eight replies can be
            // told apart; for example "EQUITY DERIVATIVE" with "Option" carries the tag
            // "EqOption".
            sendRequest(RequestCode.AR_BROK, null, "EQUITY CASH", null, null, "Intraday", "Intraday")
            sendRequest(RequestCode.AR_BROK, null, "EQUITY CASH", null, null, "Delivery", "Delivery")
            sendRequest(RequestCode.AR_BROK, null, "EQUITY DERIVATIVE", null, null, "Future", "EqFuture")
            sendRequest(RequestCode.AR_BROK, null, "EQUITY DERIVATIVE", null, null, "Option", "EqOption")
            sendRequest(RequestCode.AR_BROK, null, "COMMODITY", null, null, "Future", "ComFuture")
            sendRequest(RequestCode.AR_BROK, null, "COMMODITY", null, null, "Option", "ComOption")
            sendRequest(RequestCode.AR_BROK, null, "CURRENCY", null, null, "Future", "CurFuture")
            sendRequest(RequestCode.AR_BROK, null, "CURRENCY", null, null, "Option", "CurOption")
            // Fetches the commodity category master through COMM_CAT_REQUEST, handled by
            // ARTradingActivityApiCallClosure10.
            sendRequest(RequestCode.COMM_CAT_REQUEST, null, null, null, null, null, "")
        } catch (e : Exception) {
            Common.printEr(e)
        }
    }

    /** Setting Listeners & Data **/
    internal fun listener() {
        // Listeners are attached before getARTrad().setData(), so any checkbox that setData checks
        // triggers onCheckedChanged and updates segmentsList and the layouts.
        try {
            findViewById<ExpandableLayout>(R.id.equityDelLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityIntraLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityFutureLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityOptLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.currFutLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.currOptLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.commFutLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.commOptLayout).setOnExpansionUpdateListener(this)
            // The same incomeTouch listener guards the spinner and both PDF radio buttons, so the
            // document type and the PDF/image choice are locked together once uploads exist.
            findViewById<Spinner>(R.id.spnIncomeDoc).setOnTouchListener(incomeTouch)
            findViewById<RadioButton>(R.id.rdYesPDF).setOnTouchListener(incomeTouch)
            findViewById<RadioButton>(R.id.rdNoPDF).setOnTouchListener(incomeTouch)
            findViewById<CheckBox>(R.id.equityCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.equityDerCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.commCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.currCheckbox).setOnCheckedChangeListener(this)
            getARTrad().setData()
        } catch (e : Exception) {
            Common.printEr(e)
        }
    }

    /** Check-Box Listener **/
    override fun onCheckedChanged(button : CompoundButton, isChecked : Boolean) {
        // Each derivative-type checkbox shows or hides its brokerage layout, adds or removes its
        // segment label, then calls imgVisible. For example, checking currCheckbox shows
        // currencyBrokLayout, appends the currency string and shows derImageLayout.
        when (button.id) {
            R.id.equityDerCheckbox -> {
                if (isChecked) {
                    findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.equity_derivative))
                    imgVisible()
                } else {
                    findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.GONE
                    // MutableList.remove drops only the first matching entry, and add never checks
                    // for duplicates, so the list relies on each box firing exactly once per state
                    // change.
                    segmentsList.remove(getString(R.string.equity_derivative))
                    imgVisible()
                }
            }

            R.id.currCheckbox -> {
                if (isChecked) {
                    findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.currency))
                    imgVisible()
                } else {
                    findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.GONE
                    segmentsList.remove(getString(R.string.currency))
                    imgVisible()
                }
            }

            R.id.commCheckbox -> {
                if (isChecked) {
                    findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.commodity))
                    imgVisible()
                } else {
                    findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.GONE
                    segmentsList.remove(getString(R.string.commodity))
                    imgVisible()
                }
            }

            // TRAD_SUBMIT reads mfCheckbox directly when it rebuilds the list, so the submitted
            // segments do not depend on this branch having run.
            R.id.mfCheckbox -> {
                if (isChecked) segmentsList.add(getString(R.string.mutual_fund))
                else segmentsList.remove(getString(R.string.mutual_fund))
            }
        }
    }

    /** When Derivative / Commodity / Currency is True Then Show derImageLayout **/
    internal fun imgVisible() {
        try {
            // The document section is shown while at least one of the three derivative-type boxes
            // is checked. For example, if only commCheckbox is checked it stays visible, and
            // unchecking that box hides it.
            if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked || findViewById<CheckBox>(R.id.commCheckbox).isChecked || findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
                findViewById<LinearLayout>(R.id.derImageLayout).visibility = View.VISIBLE
            } else findViewById<LinearLayout>(R.id.derImageLayout).visibility = View.GONE
        } catch (e : Exception) {
            Common.printEr(e)
        }
    }

    /** Expandable Layout on Expansion Update **/
    override fun onExpansionUpdate(expansionFraction : Float, state : Int) {
        // Both arguments are ignored. Every expansion callback from any of the eight layouts
        // forces the six future and option layouts visible, and the delivery and intraday layouts
        // are not touched.
        try {
            findViewById<ExpandableLayout>(R.id.equityFutureLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.equityOptLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.currFutLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.currOptLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.commFutLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.commOptLayout).visibility = View.VISIBLE
        } catch (e : Exception) {
            Common.printEr(e)
        }
    }

    fun clickLDTrad(view : View) {
        try {

            // A fresh ARTradProcess is built on each click, so isImgType, isPermission and isValid
            // check the values current at this moment.
            val arTrad = getARTrad()

            when (view.id) {
                R.id.commCat -> {
                    // Opens the commodity category flow through AppStatusManage using comCatStatus
                    // and selectedValue; ComCatActivity's static maps are read later by
                    // TRAD_SUBMIT.
                    AppStatusManage.intentBundle(
                        comCatStatus,
                        this,
                        selectedValue,
                        0
                    )
                }
                // Each button toggles its own ExpandableLayout, and that toggle drives
                // onExpansionUpdate above.
                R.id.equityDelBtn -> findViewById<ExpandableLayout>(R.id.equityDelLayout).toggle()

                R.id.equityIntraBtn -> findViewById<ExpandableLayout>(R.id.equityIntraLayout).toggle()

                R.id.equityFutBtn -> findViewById<ExpandableLayout>(R.id.equityFutureLayout).toggle()

                R.id.equityOptBtn -> findViewById<ExpandableLayout>(R.id.equityOptLayout).toggle()

                R.id.currFutureBtn -> findViewById<ExpandableLayout>(R.id.currFutLayout).toggle()

                R.id.currOptionBtn -> findViewById<ExpandableLayout>(R.id.currOptLayout).toggle()

                R.id.commFutBtn -> findViewById<ExpandableLayout>(R.id.commFutLayout).toggle()

                R.id.commOptionBtn -> findViewById<ExpandableLayout>(R.id.commOptLayout).toggle()

                // Choosing PDF shows the PDF upload area and hides the image one, and rdNoPDF
                // reverses this. incomeTouch also fires on these buttons first, so the delete
                // dialog can appear when images already exist.
                R.id.rdYesPDF -> {
                    findViewById<LinearLayout>(R.id.incomPDFLayout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.incomImgLayout).visibility = View.GONE
                }
                R.id.rdNoPDF -> {
                    findViewById<LinearLayout>(R.id.incomPDFLayout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.incomImgLayout).visibility = View.VISIBLE
                }
                R.id.rdNoPOA -> findViewById<LinearLayout>(R.id.poaImgLay).visibility = View.GONE
                R.id.rdYesPOA -> findViewById<LinearLayout>(R.id.poaImgLay).visibility = View.VISIBLE
                R.id.incomePDF -> {
                    // Each picker opens only if the ARTradProcess check allows it. Request codes
                    // 825, 810 and 812 are matched by the branches in onActivityResult.
                    if (arTrad.isImgType) ImagePicker.onPickPDF(825, this)
                }
                R.id.incomeImg -> {
                    if (arTrad.isImgType) ImagePicker.onPickImage(810, this)
                }
                R.id.poaImg -> {
                    if (arTrad.isPermission) ImagePicker.onPickImage(812, this)
                }
                // sendRequest for TRAD_SUBMIT calls saveData again to gather the form, so
                // validation and the submitted values come from separate ARTradProcess instances
                // built from the same fields.
                R.id.saveLDTrade -> if (arTrad.isValid) {
                    sendRequest(RequestCode.TRAD_SUBMIT, null, null, null, null, null, "")
                }
                R.id.tvContractNote -> Alerts.alert(this, getString(R.string.contract_tooltip))

                R.id.tvTradingType -> Alerts.alert(this, getString(R.string.trading_tooltip))
            }
        } catch (e : Exception) {
            Common.printEr(e)
        }
    }

    /** Result From Image Picker, Cropper & PDF Picker **/
    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        // Handles three chains. A PDF (825) is checked and uploaded directly. An income image
        // (810) goes to the cropper with 811, then is compressed and uploaded. A POA image (812)
        // goes to the cropper with 813, then is compressed and uploaded.
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (requestCode) {
                825 -> {
                    // isFileValid returns null for a rejected file, and in that case nothing is
                    // uploaded.
                    val file = ImageHandle.isFileValid(data!!.data, this)
                    if (file != null) {
                        sendRequest(
                            RequestCode.INCOM_PDF_UPLOAD, file, "", null, "", "PDF", ""
                        )
                    }
                }
                // The cropper starts only when the pick succeeded, and its result returns under
                // 811 so the next branch can tell it apart from the pick.
                810 -> if (resultCode == Activity.RESULT_OK) CropImage.activity(
                    ImagePicker.getImageFromResultUri(this, resultCode, data)
                ).start(this, 811)
                // A cancelled or failed crop returns without uploading anything.
                811 -> if (resultCode != Activity.RESULT_OK) return
                else try {
                    val result = CropImage.getActivityResult(data)
                    // The cropped file is compressed before upload; the inner try only prints the
                    // stack trace, so a failure here never reaches the outer handler.
                    sendRequest(
                        RequestCode.INCOM_UPLOAD,
                        ImagePicker.compressImage(result.uri.path)!!,
                        null,
                        null,
                        "",
                        "IMAGE",
                        ""
                    )
                } catch (e : Exception) {
                    e.printStackTrace()
                }
                // Same pick-then-crop step as 810, but results return under 813 so the upload goes
                // to the POA list.
                812 -> if (resultCode == Activity.RESULT_OK) {
                    CropImage.activity(
                        ImagePicker.getImageFromResultUri(
                            this,
                            resultCode,
                            data
                        )
                    ).start(this, 813)
                }
                813 -> if (resultCode == Activity.RESULT_OK) try {
                    val result = CropImage.getActivityResult(data)
                    // Compressed POA bytes go through POA_UPLOAD, whose response adds them to
                    // poaImgList.
                    sendRequest(RequestCode.POA_UPLOAD, ImagePicker.compressImage(result.uri.path)!!, null, null, "", "IMAGE", "")
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e : Exception) {
            Common.printEr(e)
        }
    }

    /** Calling API Call Method **/
    fun sendRequest(
        requestCode : Int,
        img : ByteArray?,
        segment : String?,
        brokID : String?,
        password : String?,
        type : String?,
        findSeg : String
    ) {
        try {
            // Each branch builds a fresh parameter map and an endpoint path and hands them to
            // apiCall. findSeg is used only by AR_BROK, and img only by the three uploads. Any
            // exception in this method is caught and dropped without logging.
            when (requestCode) {

                RequestCode.TRAD_VIEW -> {
                    val params = HashMap<String, String>()
                    // The trading record is identified by user ID, PAN number and registration ID,
                    // and the !! calls require initV to have loaded both preferences.
                    params["UserId"] = pref!!.userID
                    params["PanNo"] = panModel!!.panNo
                    params["RegId"] = panModel!!.regID!!
                    apiCall(requestCode, params, null, "", "","/TradingDetails/ViewTradingDetails","" )
                }

                RequestCode.INCOM_PDF_UPLOAD -> {
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.userID
                    // Every upload sends this same fixed MOBRequestID together with the user ID,
                    // the file type and the password argument.
                    params["MOBRequestID"] = "23223"
                    params["Type"] = type!!
                    params["Password"] = password!!
                    // The document name comes from the spinner's selection when the upload is
                    // sent, not when the file was picked.
                    val docName = findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString()
                    val docType = getString(R.string.derivative_caption)
                    apiCall(requestCode, params, img, docName, docType,"/MultiPartImageUpload/MediaUpload","" )
                }

                RequestCode.INCOM_UPLOAD -> {
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.userID
                    params["MOBRequestID"] = "23223"
                    params["Type"] = type!!
                    params["Password"] = password!!
                    val docType = findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString()
                    val docName = getString(R.string.derivative_caption)
                    apiCall(requestCode, params, img, docType, docName, "/MultiPartImageUpload/MediaUpload","" )
                }

                RequestCode.POA_UPLOAD -> {
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.userID
                    params["MOBRequestID"] = "23223"
                    params["Type"] = type!!
                    params["Password"] = password!!
                    val docType = getString(R.string.poa_caption)
                    val docName = getString(R.string.poa_caption)
                    apiCall(requestCode, params, img, docType, docName, "/MultiPartImageUpload/MediaUpload","" )
                }

                RequestCode.GROUP1 -> {
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.userID
                    apiCall(requestCode, params, null, "", "","/Backoffice/GetGroup1","" )
                }

                RequestCode.GROUP2 -> {
                    val params = HashMap<String, String>()
                    // GROUP2 is keyed by the first-level branch ID that the GROUP1 response
                    // handler passes in through brokID.
                    params["GroupValue"] = brokID!!
                    apiCall(requestCode, params, null, "", "","/Backoffice/GetGroup2","" )
                }

                RequestCode.AR_BROK -> {
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.userID
                    // segment becomes Segment and type becomes SchemeCode; findSeg is passed
                    // through unchanged so the response closure knows which brokerage field it
                    // answers.
                    params["Segment"] = segment!!
                    params["SchemeCode"] = type!!
                    apiCall(requestCode, params, null, "", "","/Backoffice/GetBrok",findSeg )
                }

                RequestCode.RUNNING_ACC -> {
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.userID
                    apiCall(requestCode, params, null, "", "","/DropDownManagement/RunningAccountAuthorization","" )
                }

                RequestCode.TRAD_SUBMIT -> {
                    // saveData gathers the current form into a model whose exp, brokerage and
                    // image fields are read with !!, so a null there throws and the request is not
                    // sent.
                    val list = getARTrad().saveData()
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.userID
                    params["CreatedBy"] = pref!!.userID
                    params["ModifiedBy"] = pref!!.userID
                    params["PanNo"] = panModel!!.panNo
                    params["RegId"] = panModel!!.regID!!
                    params["RunningAccountAuthorization"] = runnAccAuth
                    params["ContractDetails"] = DataHandle.getContract(findViewById<RadioButton>(R.id.rdECN))
                    params["TradingType"] = DataHandle.getTrading(findViewById<RadioButton>(R.id.onlineType), findViewById<RadioButton>(R.id.offlineType))
                    params["BranchName1"] = branch
                    params["BranchName2"] = branch2
                    params["BranchName3"] = branch3
                    params["BranchName4"] = branch4
                    params["KYCLocation"] = kycLocation
                    params["POA"] = DataHandle.getRadioData(findViewById<RadioButton>(R.id.rdYesPOA))
                    params["InvestmentExperience"] = list.exp!!
                    // Clearing first and re-adding from each checkbox makes SegmentsPreferred
                    // match the boxes on screen, whatever add and remove history the list had
                    // before.
                    segmentsList.clear()

                    if (findViewById<CheckBox>(R.id.equityCheckbox).isChecked) {
                        segmentsList.add(getString(R.string.equity_cash))
                        // Plan-name keys are always sent empty; only the plan codes from saveData
                        // carry values, and unchecked segments send empty strings for all four
                        // keys.
                        params["EquityCashIntradayPlanName"] = ""
                        params["EquityCashIntradayPlan"] = list.intraBrok!!
                        params["EquityCashDeliveryPlanName"] = ""
                        params["EquityCashDeliveryPlan"] = list.delBrok!!
                    } else {
                        segmentsList.remove(getString(R.string.equity_cash))
                        params["EquityCashIntradayPlanName"] = ""
                        params["EquityCashIntradayPlan"] = ""
                        params["EquityCashDeliveryPlanName"] = ""
                        params["EquityCashDeliveryPlan"] = ""
                    }

                    if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked) {
                        segmentsList.add(getString(R.string.equity_derivative))
                        params["EquityFNOFuturePlanName"] = ""
                        params["EquityFNOFuturePlan"] = list.eqFutBrok!!
                        params["EquityFNOOptionPlanName"] = ""
                        params["EquityFNOOptionPlan"] = list.eqOptBrok!!
                    } else {
                        segmentsList.remove(getString(R.string.equity_derivative))
                        params["EquityFNOFuturePlanName"] = ""
                        params["EquityFNOFuturePlan"] = ""
                        params["EquityFNOOptionPlanName"] = ""
                        params["EquityFNOOptionPlan"] = ""
                    }

                    if (findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
                        segmentsList.add(getString(R.string.currency))
                        params["CurrencyFuturePlanName"] = ""
                        params["CurrencyFuturePlan"] = list.curFutBrok!!
                        params["CurrencyOptionPlanName"] = ""
                        params["CurrencyOptionPlan"] = list.curOptBrok!!
                    } else {
                        segmentsList.remove(getString(R.string.currency))
                        params["CurrencyFuturePlanName"] = ""
                        params["CurrencyFuturePlan"] = ""
                        params["CurrencyOptionPlanName"] = ""
                        params["CurrencyOptionPlan"] = ""
                    }

                    if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {
                        segmentsList.add(getString(R.string.commodity))
                        params["CommodityFuturePlanName"] = ""
                        params["CommodityFuturePlan"] = list.comFutBrok!!
                        params["CommodityOptionPlanName"] = ""
                        params["CommodityOptionPlan"] = list.comOptBrok!!

                        // When both of ComCatActivity's static maps are empty, the companion maps
                        // of this class are sent instead; otherwise ComCatActivity's maps are
                        // sent. Either pair passes through Common.sortHashMap first.
                        if (ComCatActivity.mapCategory.size == 0 && ComCatActivity.mapValue.size == 0) {
                            params["CommodityCategoriKey"] = Common.sortHashMap(mapCategoryList)
                            params["CommodityCategoriValue"] = Common.sortHashMap(mapValueList)
                        } else {
                            params["CommodityCategoriKey"] = Common.sortHashMap(ComCatActivity.mapCategory)
                            params["CommodityCategoriValue"] = Common.sortHashMap(ComCatActivity.mapValue)
                        }
                        // The done flag is "1" whenever the commodity box is checked and "0"
                        // otherwise, and the category keys and values are emptied in the "0" case.
                        params["isCommodityCategoriDone"] = "1"
                    } else {
                        segmentsList.remove(getString(R.string.commodity))
                        params["CommodityFuturePlanName"] = ""
                        params["CommodityFuturePlan"] = ""
                        params["CommodityOptionPlanName"] = ""
                        params["CommodityOptionPlan"] = ""
                        params["CommodityCategoriKey"] = ""
                        params["CommodityCategoriValue"] = ""
                        params["isCommodityCategoriDone"] = "0"
                    }

                    if (findViewById<CheckBox>(R.id.mfCheckbox).isChecked) {
                        segmentsList.add(getString(R.string.mutual_fund))
                    } else {
                        segmentsList.remove(getString(R.string.mutual_fund))
                    }

                    // For example, with equity and mutual fund checked the list holds the
                    // equity_cash and mutual_fund strings in that order, and Common.formatAr turns
                    // them into one parameter value.
                    params["SegmentsPreferred"] = Common.formatAr(segmentsList)

                    if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked || findViewById<CheckBox>(R.id.currCheckbox).isChecked || findViewById<CheckBox>(R.id.commCheckbox).isChecked && list.incomeImg!!.isNotEmpty()
                    ) {
                        // The document name and type come from the first income image. The
                        // temporary IDs and names are built by ImageHandle from the whole list,
                        // using that first image's type.
                        params["DerivativeDocuments"] = list.incomeImg!![0].docName
                        params["DerivativeDocumentsType"] = list.incomeImg!![0].docType
                        params["DerivativeTemImageID"] = ImageHandle.imgID(list.incomeImg!!)
                        params["DerivativeDocumentsName"] =
                            ImageHandle.imgType(list.incomeImg!!, list.incomeImg!![0].docType)
                    } else {
                        params["DerivativeDocuments"] = ""
                        params["DerivativeDocumentsType"] = ""
                        params["DerivativeTemImageID"] = ""
                        params["DerivativeDocumentsName"] = ""
                    }
                    if (findViewById<RadioButton>(R.id.rdYesPOA).isChecked) {
                        // POA fields come from the first POA image when Yes is checked; otherwise
                        // all four POA keys are sent empty.
                        params["POADocuments"] = list.poaImg!![0].docName
                        params["POADocumentsType"] = list.poaImg!![0].docType
                        params["POATemImageID"] = ImageHandle.imgID(list.poaImg!!)
                        params["POADocumentsName"] = ImageHandle.imgType(list.poaImg!!, list.poaImg!![0].docType)
                    } else {
                        params["POADocuments"] = ""
                        params["POADocumentsType"] = ""
                        params["POATemImageID"] = ""
                        params["POADocumentsName"] = ""
                    }

                    apiCall(requestCode, params, null, "", "","/TradingDetails/InsertUpdateTradingDetails","" )
                }

                RequestCode.COMM_CAT_REQUEST -> {
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.userID
                    // The category master response goes to ARTradingActivityApiCallClosure10
                    // through the COMM_CAT_REQUEST branch of apiCall.
                    apiCall(requestCode, params, null, "", "","/TradingDetails/GetCommodityCategoriMaster","" )
                }
            }
        } catch (e : Exception) {
        }
    }

    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?, imgName: String, imgType: String, path: String, findSeg: String) {
        try {
            // A new ServiceVolley and APIController are created on every call. Form requests go
            // through post and file bytes through upload, and each request picks the token_yes or
            // token_no integer resource and its progress text.
            val volleyService = ServiceVolley()
            val apiController = APIController(volleyService)
            when (request) {

                // TRAD_VIEW, TRAD_SUBMIT, AR_BROK, INCOM_PDF_UPLOAD and COMM_CAT_REQUEST hand
                // their responses to separate closure classes that receive this activity. The
                // other requests handle theirs in the lambdas below.
                RequestCode.TRAD_VIEW -> apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params,
                        ARTradingActivityApiCallClosure(request, this))

                RequestCode.TRAD_SUBMIT -> apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.processing), request, path, params,
                        ARTradingActivityApiCallClosure2(request, this))

                RequestCode.GROUP1 -> apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params,
                    { response ->
                        groupModel = Common.getObject(response!!, GroupModel::class.java) as GroupModel
                        println("TAG GR1 $response")
                        println("TAG GR1 $params")
                        if (groupModel != null) {
                            groupAdapter = GroupAdapter(this@ARTradingActivity, groupModel!!.resultData)
                            findViewById<Spinner>(R.id.spnBranch1).adapter = groupAdapter

                            // Index of the last entry, used when no branch is saved; for example,
                            // five entries give 4.
                            val setValue = groupModel!!.resultData.size - 1

                            // A saved branch is matched by hierarchyNodeID and selected without
                            // animation. The second spinner's adapter is cleared and GROUP2 is
                            // requested for that ID, and the loop stops at the first match; if
                            // nothing matches, no GROUP2 request is made.
                            if (branch.isNotEmpty()) {
                                for (pos in 0 until groupModel!!.resultData.size) {
                                    if (groupModel!!.resultData[pos].hierarchyNodeID == branch) {
                                        findViewById<Spinner>(R.id.spnBranch1).setSelection(pos, false)
                                        branch = groupModel!!.resultData[pos].hierarchyNodeID
                                        findViewById<Spinner>(R.id.spnBranch2).adapter = null
                                        sendRequest(RequestCode.GROUP2, null, null, branch, null, null, "")
                                        break
                                    }
                                }
                            } else {
                                findViewById<Spinner>(R.id.spnBranch1).setSelection(setValue)
                                branch = groupModel!!.resultData[0].hierarchyNodeID
                            }
                            // The selection listener is attached only after the initial selection
                            // is set.
                            findViewById<Spinner>(R.id.spnBranch1).onItemSelectedListener = ARTradingActivityApiCallClosure3x1(this@ARTradingActivity)
                        }
                    })

                RequestCode.GROUP2 -> apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params,
                    { response ->
                        group2Model = Common.getObject(response!!, Group2Model::class.java) as Group2Model
                        println("TAG GR2 $response")
                        println("TAG GR2 $params")
                        if (group2Model != null) {
                            group2Adapter = Group2Adapter(this@ARTradingActivity, group2Model!!.dataset)
                            findViewById<Spinner>(R.id.spnBranch2).adapter = group2Adapter

                            if (branch2.isNotEmpty()) {
                                for (pos in 0 until group2Model!!.dataset.size) {
                                    if (group2Model!!.dataset[pos].partnerCode == branch2) {
                                        findViewById<Spinner>(R.id.spnBranch2).setSelection(pos, false)
                                        branch2 = group2Model!!.dataset[pos].partnerCode
                                        break
                                    }
                                }
                            } else {
                                findViewById<Spinner>(R.id.spnBranch2).setSelection(0, false)
                                branch2 = group2Model!!.dataset[0].partnerCode
                            }

                            findViewById<Spinner>(R.id.spnBranch2).onItemSelectedListener = ARTradingActivityApiCallClosure4x1(this@ARTradingActivity)
                        }
                    })

                // AR_BROK uses token_no, and its closure gets the findSeg tag to route each of the
                // eight brokerage replies.
                RequestCode.AR_BROK -> apiController.post(this, resources.getInteger(R.integer.token_no), getString(R.string.loading), request, path, params,
                        ARTradingActivityApiCallClosure5(findSeg, this))

                RequestCode.RUNNING_ACC -> apiController.post(this, resources.getInteger(R.integer.token_no), getString(R.string.loading), request, path, params,
                    { response ->
                        runnAuthModel = Common.getObject(response!!, RunningModel::class.java) as RunningModel
                        runAdapter = RunnAdapter(this@ARTradingActivity, runnAuthModel.runAcc)
                        findViewById<Spinner>(R.id.spnRunAuth).adapter = runAdapter
                        findViewById<Spinner>(R.id.spnRunAuth).onItemSelectedListener =
                            ARTradingActivityApiCallClosure6x1(this@ARTradingActivity)
                    })

                RequestCode.INCOM_PDF_UPLOAD -> apiController.upload(this, img!!, imgName, imgType, request, path, params,
                    ARTradingActivityApiCallClosure7(request, this, img))

                RequestCode.INCOM_UPLOAD -> apiController.upload(this, img!!, imgName, imgType, request, path, params,
                    { response: NetworkResponse ->
                        val model = Common.getObject(String(response.data, Charsets.UTF_8), ImageModel::class.java) as ImageModel
                        if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this)) {
                        // On success the server's requestID is added to incomeImgList with the
                        // currently selected document type and shown in inImgList next to the
                        // income image icon.
                        ImageHandle.addImg(
                            this@ARTradingActivity,
                            model.requestID,
                            pref!!.userID,
                            findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(),
                            getString(R.string.derivative_caption),
                            "",
                            incomeImgList,
                            findViewById<RecyclerView>(R.id.inImgList),
                            findViewById<ImageView>(R.id.incomeImg),
                            incomeVerify,
                            4
                        )
                        // Scrolls the form so the income image icon is in view after the list
                        // grows.
                        Common.focusOnImg(
                            findViewById<ScrollView>(R.id.scrollTrade),
                            findViewById<ImageView>(R.id.incomeImg)
                        )
                        }
                    })

                RequestCode.POA_UPLOAD -> apiController.upload(this, img!!, imgName, imgType, request, path, params,
                    { response: NetworkResponse ->
                        val model = Common.getObject(String(response.data, Charsets.UTF_8), ImageModel::class.java) as ImageModel
                        if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this)) {
                        // Same as the income handler, but the entry goes into poaImgList and
                        // pImgList with the POA caption as both name and type.
                        ImageHandle.addImg(
                            this@ARTradingActivity,
                            model.requestID,
                            pref!!.userID,
                            getString(R.string.poa_caption),
                            getString(R.string.poa_caption),
                            "",
                            poaImgList,
                            findViewById<RecyclerView>(R.id.pImgList),
                            findViewById<ImageView>(R.id.poaImg),
                            poaVerify,
                            5
                        )
                        Common.focusOnImg(
                            findViewById<ScrollView>(R.id.scrollTrade),
                            findViewById<ImageView>(R.id.poaImg)
                        )
                        }
                    })

                // The category master uses token_yes and the processing text, and its response
                // goes to ARTradingActivityApiCallClosure10.
                RequestCode.COMM_CAT_REQUEST -> apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.processing), request, path, params,
                        ARTradingActivityApiCallClosure10(request, this))
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /** Convert Layout Values into Model **/
    override fun onPause() {
        super.onPause()
        // Each time the activity leaves the foreground, a fresh ARTradProcess runs saveData on the
        // current form.
        getARTrad().saveData()
    }

    /** Set Settings When Resume Activity **/
    override fun onResume() {
        // Settings are reapplied on every resume through a new TradSetProcess, which receives
        // setModel and the contract, trading-type and POA radio views.
        super.onResume()
        try {
            val tradSet = getTradSet()
            // The same TradSetProcess instance is used for all three keys, and each result is
            // stored in its matching field.
            trad = tradSet.setSetting("TradingType")
            contract = tradSet.setSetting("ContractDetails")
            poa = tradSet.setSetting("IsPOA")
        } catch (e : Exception) {
            Common.printEr(e)
        }
    }

    override fun getLayoutResourceId() : Int {
        return R.layout.activity_artrading
    }

    private fun getTradSet() : TradSetProcess {
        // Built anew on each call; poaData, contractData and tradeData are passed as the string
        // values they hold at that moment.
        return TradSetProcess(
            setModel,
            findViewById<RadioGroup>(R.id.rgContract),
            findViewById<RadioButton>(R.id.rdECN),
            findViewById<RadioButton>(R.id.rdPhysical),
            findViewById<RadioGroup>(R.id.rgTradingType),
            findViewById<RadioButton>(R.id.onlineType),
            findViewById<RadioButton>(R.id.offlineType),
            findViewById<RadioButton>(R.id.bothType),
            findViewById<RadioGroup>(R.id.poaRG),
            findViewById<RadioButton>(R.id.rdYesPOA),
            findViewById<RadioButton>(R.id.rdNoPOA),
            findViewById<LinearLayout>(R.id.poaImgLay),
            poaData,
            contractData,
            tradeData
        )
    }

    /**
     * Companion fields are shared by every instance of this activity and outlive any single
     * instance within the process. initV assigns objModel and objPref, and TRAD_SUBMIT uses the
     * two maps as a fallback for commodity categories.
     */
    companion object {
        var objModel : LDTradeDModel? = null
        var objPref : ObjPref? = null
        /**
         * LinkedHashMap keeps insertion order, though TRAD_SUBMIT passes both maps through
         * Common.sortHashMap before sending.
         */
        var mapCategoryList : MutableMap<Int, String> = LinkedHashMap()
        var mapValueList : MutableMap<Int, String> = LinkedHashMap()
    }

    /**
     * These three strings are passed to TradSetProcess each time getTradSet builds one.
     */
    var tradeData : String = ""
    var poaData : String = ""
    var contractData : String = ""

    internal fun getARTrad() : ARTradProcess {
        // A new ARTradProcess is built on every call from the current fields and views. The !!
        // calls require initV to have set pref and objModel, and because strings are passed by
        // value, later changes to branch, runnAccAuth or the brokerage fields are not seen by an
        // instance built earlier.
        return ARTradProcess(
            this,
            pref!!.userID,
            objModel!!,
            objPref!!,
            findViewById<ScrollView>(R.id.scrollTrade),
            branch,
            branch2,
            findViewById<RadioGroup>(R.id.rgContract),
            findViewById<RadioGroup>(R.id.rgTradingType),
            findViewById<RadioGroup>(R.id.poaRG),
            findViewById<RadioButton>(R.id.rdYesPOA),
            findViewById<RadioGroup>(R.id.pdfRG),
            findViewById<RadioButton>(R.id.rdYesPDF),
            findViewById<RadioButton>(R.id.rdNoPDF),
            documentType,
            findViewById<LinearLayout>(R.id.incomPDFLayout),
            findViewById<LinearLayout>(R.id.incomImgLayout),
            runnAccAuth,
            findViewById<EditText>(R.id.etExperience),
            findViewById<CheckBox>(R.id.equityCheckbox),
            findViewById<CheckBox>(R.id.equityDerCheckbox),
            findViewById<CheckBox>(R.id.commCheckbox),
            findViewById<CheckBox>(R.id.currCheckbox),
            eqDelBrok,
            eqIntraBrok,
            eqFutBrok,
            eqOptBrok,
            commFutBrok,
            commOptBrok,
            currFutBrok,
            currOptBrok,
            findViewById<Spinner>(R.id.spnIncomeDoc),
            findViewById<RecyclerView>(R.id.inPDFList),
            findViewById<ImageView>(R.id.incomePDF),
            findViewById<RecyclerView>(R.id.inImgList),
            findViewById<ImageView>(R.id.incomeImg),
            incomeVerify,
            incomeImgList,
            findViewById<RecyclerView>(R.id.pImgList),
            findViewById<ImageView>(R.id.poaImg),
            poaVerify,
            poaImgList,
            segmentsList
        )
    }
}
