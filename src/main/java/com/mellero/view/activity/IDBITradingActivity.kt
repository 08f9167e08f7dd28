/*
 * Collects a client's trading-account choices (segments, brokerage plans, branch, running-account
 * authorization, contract and trading type, income and POA documents) and posts them to the
 * server. onCreate runs initV, which loads stored preferences and fires the branch,
 * running-account, plan-name, trading-view and commodity-category requests through sendRequest;
 * sendRequest builds each parameter map and hands it to apiCall for posting or upload. Response
 * callbacks fill the spinners, and the plan-rate response calls listener, which attaches the
 * checkbox and expansion handlers and then calls LDTradProcess.setData. Field values are snapshot
 * into a fresh LDTradProcess on every getLDTrad call, and submit rebuilds segmentsList from the
 * checkboxes before sending.
 */
package com.mellero.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.pref.SettingPref
import com.mellero.controller.process.LDTradProcess
import com.mellero.controller.process.TradSetProcess
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.Common.printEr
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.ImagePicker
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.BranchModel
import com.mellero.model.IDBIBrokModel
import com.mellero.model.IDBIBrokRateData
import com.mellero.model.ImageModel
import com.mellero.model.RunningModel
import com.mellero.model.SettingDataModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.LDTradeDModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.BranchAdapter
import com.mellero.view.adapter.IDBIBrokAdapter
import com.mellero.view.adapter.RunnAdapter
import com.mellero.view.appcomp.AppCompPage
import com.theartofdev.edmodo.cropper.CropImage

import kotlinx.android.synthetic.main.activity_idbi_trading.*

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Serves as the expansion listener for the eight brokerage layouts and as the checked-change
 * listener for the segment checkboxes; listener() wires up both roles.
 */
class IDBITradingActivity : AppCompPage(), ExpandableLayout.OnExpansionUpdateListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Read in initV from the intent extra keyed "1"; it stays 0 when the extra is absent.
     */
    var isReview = 0
    /**
     * trad, contract and poa hold the integers that TradSetProcess.setSetting returns in onResume
     * for the keys TradingType, ContractDetails and IsPOA.
     */
    var trad = 0
    var contract = 0
    var poa = 0
    /**
     * incomeVerify and poaVerify are passed as they stand to ImageHandle.addImg and to
     * LDTradProcess, alongside the matching image lists.
     */
    var incomeVerify = 0
    var poaVerify = 0
    /**
     * Set to an empty array in initV and passed to AppStatusManage.intentBundle when the
     * commodity-category button is clicked.
     */
    lateinit var selectedValue: Array<String>

    /**
     * poaData, contractData and tradeData go into each new TradSetProcess. A String is an
     * immutable value, so reassigning one of these fields later affects only processes built after
     * the change.
     */
    var poaData = ""
    var contractData = ""
    var tradeData = ""
    /**
     * Passed into every LDTradProcess built by getLDTrad.
     */
    var documentType = ""
    /**
     * Sent as BranchName1 on submit and also passed to LDTradProcess. The three private branch
     * fields that follow fill BranchName2 to BranchName4.
     */
    var branch = ""
    private var branch2 = ""
    private var branch3 = ""
    private var branch4 = ""
    /**
     * Sent as RunningAccountAuthorization on submit and passed to LDTradProcess.
     */
    var runnAccAuth = ""

    lateinit var runnAuthModel: RunningModel
    lateinit private var runAdapter: RunnAdapter

    lateinit var branchModel: BranchModel
    lateinit private var branchAdapter: BranchAdapter

    private var kycLocation = ""

    /**
     * These are plan-name and brokerage pairs, one pair per segment. The IDBI_BROK_RATE response
     * fills the equity and currency pairs and copies eqDelPlan into each of their plan names.
     * getLDTrad passes all sixteen values to LDTradProcess.
     */
    private var eqIntraPlan = ""
    var eqIntraBrok = ""
    var eqDelPlan = ""
    var eqDelBrok = ""
    private var eqFutPlan = ""
    var eqFutBrok = ""
    private var eqOptPlan = ""
    var eqOptBrok = ""
    private var commFutPlan = ""
    var commFutBrok = ""
    private var commOptPlan = ""
    var commOptBrok = ""
    private var currFutPlan = ""
    var currFutBrok = ""
    private var currOptPlan = ""
    var currOptBrok = ""

    /**
     * Both lists grow after successful uploads through ImageHandle.addImg. While incomeImgList is
     * non-empty, incomeTouch disables the document spinner and calls Alerts.askDelete before the
     * type can change.
     */
    lateinit var incomeImgList: ArrayList<ImgDataModel>
    lateinit var poaImgList: ArrayList<ImgDataModel>
    /**
     * Holds the segment labels sent as SegmentsPreferred. It starts with equity cash, the checkbox
     * handler edits it, and it is rebuilt from scratch on submit.
     */
    private lateinit var segmentsList: MutableList<String>

    /**
     * pref, panPref and setPref are set in initV. Later code dereferences pref with !!, so any
     * method that uses it before initV has run throws.
     */
    var pref: LoginPref? = null
    private var panPref: PanPref? = null
    private var setPref: SettingPref? = null
    var setModel: ArrayList<SettingDataModel>? = null
    private var panModel: PanDetailsModel? = null
    lateinit var brokModel: IDBIBrokModel
    private lateinit var brokAdapter: IDBIBrokAdapter

    var isReject = 0

    /**
     * Companion members outlive any single instance of the activity and are shared by all
     * instances. objModel and objPref are reassigned in initV each time an instance is created.
     */
    companion object {
        var objModel: LDTradeDModel? = null
        var objPref: ObjPref? = null
        /**
         * These are the fallback commodity-category maps, keyed by Int. Submit uses them only when
         * both ComCatActivity maps are empty, and Common.sortHashMap turns them into strings.
         */
        var mapCategoryList = mutableMapOf<Int, String>()
        var mapValueList = mutableMapOf<Int, String>()
    }

    /**
     * Passed as the first argument to AppStatusManage.intentBundle when the commodity-category
     * button is tapped.
     */
    var comCatStatus = 0

    //view
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_idbi_trading
    }

    //....................................................Create App Screen Call First.....................................................
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initV runs once per creation. Clicks, lifecycle callbacks and responses all rely on the
        // objects it sets.
        initV()
    }//onCreate End.............................................................................................................

    /**
     * Order matters here: segmentsList and the preference objects must exist before callAPI,
     * because the request maps read pref and panModel. Any exception is logged through printEr and
     * skips the remaining steps.
     */
    private fun initV() {
        try {
            Common.actionBar(getString(R.string.trading), this)
            segmentsList = ArrayList()

            pref = LoginPref(this)
            panPref = PanPref(this)
            objPref = ObjPref(this)
            setPref = SettingPref(this)
            // setModel feeds getTradSet in onResume, and panModel supplies PanNo and RegId to the
            // requests. objModel must come back non-null because getLDTrad dereferences it with
            // !!.
            setModel = setPref!!.setting
            panModel = panPref!!.panDetails
            objModel = objPref!!.ldTradDetails

            incomeImgList = ArrayList()
            poaImgList = ArrayList()

            selectedValue = arrayOf()

            isReview = intent.getIntExtra("1", 0)
            Common.setHeader(incomeLayout, getString(R.string.derivative_header))
            Common.setHeader(poaLayout, getString(R.string.poa_header))

            // Equity cash is listed up front because onCheckedChanged has no branch for
            // equityCheckbox; submit rebuilds the list from every checkbox anyway.
            segmentsList.add(getString(R.string.equity_cash))

            // Requests go out only after every preference object is loaded, since each request map
            // reads pref and, for several codes, panModel.
            callAPI()
        } catch (e: Exception) {
            printEr(e)
        }
    }//InitView End.........................................................................................................................

    //...................................................call API.........................................................................
    private fun callAPI() {
        // The five requests are sent back to back from this method without waiting on each other.
        // Each response is handled by its own callback in apiCall.
        try {
            sendRequest(RequestCode.BRANCH, null, null, null, null, null)
            sendRequest(RequestCode.RUNNING_ACC, null, null, null, null, null)

            // The plan names fill spnEqDelBrokPlan. The IDBI_BROK_RATE request for a plan is not
            // sent from this method.
            sendRequest(RequestCode.IDBI_BROK_PLAN, null, null, null, null, null)

            sendRequest(RequestCode.TRAD_VIEW, null, null, null, null, null)
            sendRequest(RequestCode.COMM_CAT_REQUEST, null, null, null, null, null)
        } catch (e: Exception) {
            printEr(e)
        }
    }//callAPI End................................................................................................................


    private fun reCall() {
        // Re-sends TRAD_VIEW one second later. Posting through a Handler on the main Looper makes
        // the request start on the UI thread whatever thread the caller is on.
        Handler(Looper.getMainLooper()).postDelayed({
            sendRequest(RequestCode.TRAD_VIEW, null, null, null, null, null)
        }, 1000)

    }//Handler End................................................................................


    //....................................................Set On Click Listeners......................................................
    private fun listener() {
        // Called from the IDBI_BROK_RATE callback in apiCall after the rates are shown, whether or
        // not the rate call succeeded. Each such response registers the same listeners again.
        try {
            // Any expansion change on these eight layouts calls onExpansionUpdate.
            equityDelLayout.setOnExpansionUpdateListener(this)
            equityIntraLayout.setOnExpansionUpdateListener(this)
            equityFutureLayout.setOnExpansionUpdateListener(this)
            equityOptLayout.setOnExpansionUpdateListener(this)

            currFutLayout.setOnExpansionUpdateListener(this)
            currOptLayout.setOnExpansionUpdateListener(this)
            commFutLayout.setOnExpansionUpdateListener(this)
            commOptLayout.setOnExpansionUpdateListener(this)

            // The spinner and both PDF radio buttons share incomeTouch, so while income images
            // exist, switching the document type passes through Alerts.askDelete first.
            spnIncomeDoc.setOnTouchListener(incomeTouch)

            rdYesPDF.setOnTouchListener(incomeTouch)
            rdNoPDF.setOnTouchListener(incomeTouch)

            // equityCheckbox is registered here, but onCheckedChanged matches no id for it, so its
            // state reaches segmentsList only on submit.
            equityCheckbox.setOnCheckedChangeListener(this)
            equityDerCheckbox.setOnCheckedChangeListener(this)
            commCheckbox.setOnCheckedChangeListener(this)
            currCheckbox.setOnCheckedChangeListener(this)
            mfCheckbox.setOnCheckedChangeListener(this)

            // setData runs after every listener is registered, so any checkbox it changes triggers
            // onCheckedChanged and updates the layouts and segmentsList just as a tap would.
            getLDTrad().setData()
        } catch (e: Exception) {
            printEr(e)
        }
    }//OnClick Listener End................................................................................................................


    //click perform...................................................................................................................
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // For equity derivative, commodity and currency, isChecked sets the brokerage layout's
        // visibility. The same box's state then adds or removes its segment label, and imgVisible
        // recomputes the document section. remove drops only the first match and add does not
        // check for duplicates, so each label stays single only while checks and unchecks
        // alternate.
        when (button.id) {
            R.id.equityDerCheckbox -> {
                if (isChecked) {
                    equityDerBrokLayout.visibility = View.VISIBLE
                }//if equity selected END...................................................................................................
                else {
                    equityDerBrokLayout.visibility = View.GONE
                }//else End..................................................................................................................
                if (equityDerCheckbox.isChecked) {
                    segmentsList.add(getString(R.string.equity_derivative))
                    imgVisible()
                } else {
                    segmentsList.remove(getString(R.string.equity_derivative))
                    imgVisible()
                }
            }//Equity CheckBox END........................................................................................................
            R.id.commCheckbox -> {
                if (isChecked) {
                    commodityBrokLayout.visibility = View.VISIBLE
                }//if commodity selected END...................................................................................................
                else {
                    commodityBrokLayout.visibility = View.GONE
                }//else End..................................................................................................................
                if (commCheckbox.isChecked) {
                    segmentsList.add(getString(R.string.commodity))
                    imgVisible()
                } else {
                    segmentsList.remove(getString(R.string.commodity))
                    imgVisible()
                }

            }//Commodity Checkbox End.........................................................................................................
            R.id.currCheckbox -> {
                if (isChecked) {
                    currencyBrokLayout.visibility = View.VISIBLE
                }//if currency selected END...................................................................................................
                else {
                    currencyBrokLayout.visibility = View.GONE
                }//else End..................................................................................................................
                if (currCheckbox.isChecked) {
                    segmentsList.add(getString(R.string.currency))
                    imgVisible()
                } else {
                    segmentsList.remove(getString(R.string.currency))
                    imgVisible()
                }
            }//Currency Checkbox End....................................................................................................................
            // Mutual fund has no brokerage layout and does not affect the document section, so
            // only the segment list changes.
            R.id.mfCheckbox -> {
                if (mfCheckbox.isChecked) {
                    segmentsList.add(getString(R.string.mutual_fund))
                } else {
                    segmentsList.remove(getString(R.string.mutual_fund))
                }
            }//MF Checkbox End....................................................................................................................
        }
    }

    /**
     * Shows the derivative document section when at least one of the three derivative-type boxes
     * is checked. Example: equity derivative off, commodity on, currency off gives VISIBLE; all
     * three off gives GONE.
     */
    fun imgVisible() {
        try {
            if (equityDerCheckbox.isChecked || commCheckbox.isChecked || currCheckbox.isChecked) {
                derImageLayout.visibility = View.VISIBLE
            } else {
                derImageLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }


    //Trading expend layout check start............................................................................
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        // Ignores expansionFraction and state. Every update from any of the eight layouts forces
        // the six futures and options layouts visible and leaves the delivery and intraday layouts
        // untouched.
        try {
            equityFutureLayout.visibility = View.VISIBLE
            equityOptLayout.visibility = View.VISIBLE
            currFutLayout.visibility = View.VISIBLE
            currOptLayout.visibility = View.VISIBLE
            commFutLayout.visibility = View.VISIBLE
            commOptLayout.visibility = View.VISIBLE

        } catch (e: Exception) {
            printEr(e)
        }
    }

    //........................................expand layout check end.............................................
//On Click.......................................................................................
    fun clickLDTrad(view: View) {
        try {
            // ld is built once, at the start. Each later getLDTrad call in this method builds
            // another LDTradProcess from the fields and views as they stand at that moment.
            val ld = getLDTrad()
            when (view.id) {
                R.id.commCat -> {
                    AppStatusManage.intentBundle(comCatStatus, this, selectedValue, 0)
                }
                // Each button toggles only its own ExpandableLayout; the listener registered in
                // listener() then receives that layout's expansion updates.
                R.id.equityDelBtn -> equityDelLayout.toggle()
                R.id.equityIntraBtn -> equityIntraLayout.toggle()
                R.id.equityFutBtn -> equityFutureLayout.toggle()
                R.id.equityOptBtn -> equityOptLayout.toggle()

                R.id.currFutureBtn -> currFutLayout.toggle()
                R.id.currOptionBtn -> currOptLayout.toggle()
                R.id.commFutBtn -> commFutLayout.toggle()
                R.id.commOptionBtn -> commOptLayout.toggle()

                R.id.tvContractNote -> {
                    Alerts.alert(this, getString(R.string.contract_tooltip))
                }
                R.id.tvTradingType -> {
                    Alerts.alert(this, getString(R.string.trading_tooltip))
                }
                // POA yes or no only shows or hides the POA image area here. Submit reads rdYesPOA
                // again to decide whether to send the POA document fields.
                R.id.rdYesPOA -> poaImgLay.visibility = View.VISIBLE

                R.id.rdNoPOA -> poaImgLay.visibility = View.GONE

                // Yes switches the income section to PDF upload and No switches it back to image
                // upload. These two branches always leave exactly one of the two layouts visible.
                R.id.rdYesPDF -> {
                    incomPDFLayout.visibility = View.VISIBLE
                    incomImgLayout.visibility = View.GONE
                }

                R.id.rdNoPDF -> {
                    incomPDFLayout.visibility = View.GONE
                    incomImgLayout.visibility = View.VISIBLE
                }

                // PDF picking starts only when isImgType returns true, and it uses request code
                // 825, which onActivityResult handles.
                R.id.incomePDF -> {
                    if (getLDTrad().isImgType()) {
                        ImagePicker.onPickPDF(825, this)
                    }
                }

                // POA image picking is gated by isPermission rather than isImgType. It uses 812,
                // so its crop result comes back as 813.
                R.id.poaImg -> {
                    if (getLDTrad().isPermission()) {
                        ImagePicker.onPickImage(812, this)
                    }
                }
                R.id.incomeImg -> {
                    if (getLDTrad().isImgType()) {
                        ImagePicker.onPickImage(810, this)
                    }
                }
                R.id.saveLDTrade -> {
                    // The submit request goes out only when ld.isValid() returns true. sendRequest
                    // then builds a fresh LDTradProcess and calls saveData on it.
                    if (ld.isValid()) {
                        sendRequest(RequestCode.TRAD_SUBMIT, null, null, null, null, null)
                    }
                }
            }
        } catch (e: Exception) {
            printEr(e)
        }
    } //........................................Click button view.....................................................................


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Picker and crop results are chained by request code. 810 starts a crop with 811, which
        // leads to INCOM_UPLOAD. 812 starts a crop with 813, which leads to POA_UPLOAD. 825 goes
        // straight to INCOM_PDF_UPLOAD with no crop step.
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (requestCode) {
                825 -> {
                    // data!! throws when the picker returns no Intent, and the outer catch logs it
                    // through printEr. A null result from isFileValid also skips the upload.
                    val compressImage = ImageHandle.isFileValid(data!!.data, this@IDBITradingActivity)
                    if (compressImage != null) {
                        sendRequest(RequestCode.INCOM_PDF_UPLOAD, compressImage, "", null, "", "PDF")
                    }
                }
                // The crop screen is started whatever the resultCode is; both resultCode and data
                // go to getImageFromResultUri to produce its source.
                810 -> CropImage.activity(
                        ImagePicker.getImageFromResultUri(this, resultCode, data)).start(this, 811)
                811 -> {
                    val result = CropImage.getActivityResult(data)
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            // If compressImage returns null, !! throws; the inner catch prints the
                            // stack trace and no upload is sent.
                            val compressImage = ImagePicker.compressImage(result.uri.path)!!
                            sendRequest(RequestCode.INCOM_UPLOAD, compressImage, null, null, "", "IMAGE")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                812 -> CropImage.activity(
                        ImagePicker.getImageFromResultUri(this, resultCode, data)).start(this, 813)
                813 -> {
                    val result = CropImage.getActivityResult(data)
                    // Only a crop that ends with RESULT_OK leads to a POA upload. Any other result
                    // returns without a request.
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            val compressImage = ImagePicker.compressImage(result.uri.path)!!
                            sendRequest(RequestCode.POA_UPLOAD, compressImage, null, null, "", "IMAGE")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }
    //incomeTouch Start.................................


    private val incomeTouch = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // Acts only when the finger lifts. With income images already uploaded, it disables
            // the spinner, passes 1 and pdfRG to radioGroupHandle, and calls askDelete. With no
            // images, it re-enables the spinner and passes 0 instead.
            if (incomeImgList.isNotEmpty()) {
                spnIncomeDoc.isEnabled = false

                DataHandle.radioGroupHandle(1, pdfRG)
                // rdYesPDF decides which list view and add view are handed to askDelete: inPDFList
                // with incomePDF, or inImgList with incomeImg.
                if (rdYesPDF.isChecked) {
                    Alerts.askDelete(
                            this,
                            RequestCode.DELETE_ALL,
                            pref!!.userID,
                            panModel!!.panNo,
                            panModel!!.regID!!,
                            getString(R.string.derivative_caption),
                            incomeImgList,
                            inPDFList,
                            incomePDF,
                            spnIncomeDoc,
                            pdfRG
                    )
                } else {
                    Alerts.askDelete(
                            this,
                            RequestCode.DELETE_ALL,
                            pref!!.userID,
                            panModel!!.panNo,
                            panModel!!.regID!!,
                            getString(R.string.derivative_caption),
                            incomeImgList,
                            inImgList,
                            incomeImg,
                            spnIncomeDoc,
                            pdfRG
                    )
                }

            } else {
                spnIncomeDoc.isEnabled = true
                DataHandle.radioGroupHandle(0, pdfRG)
            }
        }
        // Returning false leaves the event unconsumed, so the spinner or radio button still
        // handles the touch itself.
        false
    }//incomeTouch End.............................................................................................................................

    //.................................................................................................................

    fun sendRequest(requestCode: Int, img: ByteArray?, segment: String?, brokID: String?, password: String?, type: String?) {
        try {
            // Each branch builds the parameter map for one request code and passes it to apiCall;
            // a code that matches no branch sends nothing. Every branch dereferences pref, and
            // several also dereference panModel, so initV must have loaded them. TRAD_VIEW also
            // needs panModel.regID to be non-null.
            if (requestCode == RequestCode.TRAD_VIEW) {
                val data = HashMap<String, String>()
                data["UserId"] = pref!!.userID
                data["PanNo"] = panModel!!.panNo
                data["RegId"] = panModel!!.regID!!
                apiCall(requestCode, data, null, "", "", "/TradingDetails/ViewTradingDetails", null)


            } else if (requestCode == RequestCode.INCOM_PDF_UPLOAD) {
                // The PDF and image income uploads build identical maps. type and password must be
                // non-null; onActivityResult passes "PDF" or "IMAGE" with an empty password, and
                // MOBRequestID is a fixed string.
                val data = HashMap<String, String>()
                data["UserId"] = pref!!.userID
                data["MOBRequestID"] = "23223"
                data["Type"] = type!!
                data["Password"] = password!!

                // The spinner's selected text goes to apiCall as imgName and the derivative
                // caption as imgType. apiCall forwards both to upload in that order.
                val spn = spnIncomeDoc.selectedItem.toString()

                val imgName = getString(R.string.derivative_caption)
                apiCall(requestCode, data, img, spn, imgName, "/MultiPartImageUpload/MediaUpload", null)
            } else if (requestCode == RequestCode.INCOM_UPLOAD) {
                val data = HashMap<String, String>()
                data["UserId"] = pref!!.userID
                data["MOBRequestID"] = "23223"
                data["Type"] = type!!
                data["Password"] = password!!


                val spn = spnIncomeDoc.selectedItem.toString()

                val imgName = getString(R.string.derivative_caption)
                apiCall(requestCode, data, img, spn, imgName, "/MultiPartImageUpload/MediaUpload", null)
            } else if (requestCode == RequestCode.POA_UPLOAD) {
                val data = HashMap<String, String>()
                data["UserId"] = pref!!.userID
                data["MOBRequestID"] = "23223"
                data["Type"] = type!!
                data["Password"] = password!!

                // POA uploads have no document-type spinner, so the POA caption fills both names.
                val spn = getString(R.string.poa_caption)
                val imgName = getString(R.string.poa_caption)
                apiCall(requestCode, data, img, spn, imgName, "/MultiPartImageUpload/MediaUpload", null)
            } else if (requestCode == RequestCode.BRANCH) {
                val data = HashMap<String, String>()
                data["UserId"] = pref!!.userID
                apiCall(requestCode, data, null, "", "", "/Administration/GetBranchForSL", null)

            } else if (requestCode == RequestCode.LD_BROK_RATE) {
                //Subbrokerage details

                val data = HashMap<String, String>()


                // brokID and segment must be non-null. SearchOption, PageNo and RowsPerPage are
                // sent as empty strings, and segment is also passed as apiCall's last argument.
                data["UserId"] = pref!!.userID
                data["BrokerageId"] = brokID!!
                data["Type"] = segment!!
                data["SessionId"] = pref!!.sessionID
                data["SearchOption"] = ""
                data["PageNo"] = ""
                data["RowsPerPage"] = ""
                apiCall(requestCode, data, null, "", "", "/BrokeragePlan/GetLDBrokerageByRMUserIDAndType", segment)

            } else if (requestCode == RequestCode.IDBI_BROK_PLAN) {
                //                    IDBI brokerage plan names........................................

                val data = HashMap<String, String>()
                data["UserId"] = pref!!.userID
                apiCall(requestCode, data, null, "", "", "/Backoffice/getIDBIBrokeragePlanName", null)

            } else if (requestCode == RequestCode.IDBI_BROK_RATE) {
                //                    IDBI brokerage rates for a plan........................................

                val data = HashMap<String, String>()
                data["UserId"] = pref!!.userID
                // Concatenating with "" turns a null brokID into the text "null" instead of
                // throwing.
                data["PlanName"] = "" + brokID
                apiCall(requestCode, data, null, "", "", "/Backoffice/getIDBIBrokerageONPlanName", null)

            } else if (requestCode == RequestCode.RUNNING_ACC) {
                //                    Running account authorization........................................

                val data = HashMap<String, String>()
                data["UserId"] = pref!!.userID
                apiCall(requestCode, data, null, "", "", "/DropDownManagement/RunningAccountAuthorization", null)

            } else if (requestCode == RequestCode.TRAD_SUBMIT) {
                // saveData runs first, so the experience, plan, brokerage and image values it
                // returns come from a process built from the current fields and views.
                val savedData = getLDTrad().saveData()

                val data = HashMap<String, String>()

                // The same user id fills UserId, CreatedBy and ModifiedBy.
                data["UserId"] = pref!!.userID
                data["CreatedBy"] = pref!!.userID
                data["ModifiedBy"] = pref!!.userID

                data["PanNo"] = panModel!!.panNo
                data["RegId"] = panModel!!.regID!!
                data["RunningAccountAuthorization"] = runnAccAuth

                // Contract and trading type are read straight from the radio views through
                // DataHandle, not from the contract or trad fields set in onResume.
                data["ContractDetails"] = DataHandle.getContract(rdECN)
                data["TradingType"] = DataHandle.getTrading(onlineType, offlineType)

                data["BranchName1"] = branch
                data["BranchName2"] = branch2
                data["BranchName3"] = branch3
                data["BranchName4"] = branch4
                data["KYCLocation"] = kycLocation
                data["POA"] = DataHandle.getRadioData(rdYesPOA)

                // exp and each plan and brokerage value used below are dereferenced with !!, so
                // saveData must return them non-null for every checked segment.
                data["InvestmentExperience"] = savedData.exp!!
                // segmentsList is cleared and refilled in a fixed order: equity cash, equity
                // derivative, currency, commodity, mutual fund. The result reflects the final
                // checkbox state whatever toggles came before. Example: with equity and commodity
                // checked, the list is equity cash then commodity.
                segmentsList.clear()
                // An unchecked segment still sends its keys, with empty strings, so the request
                // always carries the full set of plan fields.
                if (equityCheckbox.isChecked) {
                    segmentsList.add(getString(R.string.equity_cash))
                    data["EquityCashIntradayPlanName"] = savedData.intraPlan!!
                    data["EquityCashIntradayPlan"] = savedData.intraBrok!!
                    data["EquityCashDeliveryPlanName"] = savedData.delPlan!!
                    data["EquityCashDeliveryPlan"] = savedData.delBrok!!
                } else {
                    segmentsList.remove(getString(R.string.equity_cash))
                    data["EquityCashIntradayPlanName"] = ""
                    data["EquityCashIntradayPlan"] = ""
                    data["EquityCashDeliveryPlanName"] = ""
                    data["EquityCashDeliveryPlan"] = ""
                }
                if (equityDerCheckbox.isChecked) {
                    segmentsList.add(getString(R.string.equity_derivative))
                    data["EquityFNOFuturePlanName"] = savedData.eqFutPlan!!
                    data["EquityFNOFuturePlan"] = savedData.eqFutBrok!!
                    data["EquityFNOOptionPlanName"] = savedData.eqOptPlan!!
                    data["EquityFNOOptionPlan"] = savedData.eqOptBrok!!

                } else {
                    segmentsList.remove(getString(R.string.equity_derivative))
                    data["EquityFNOFuturePlanName"] = ""
                    data["EquityFNOFuturePlan"] = ""
                    data["EquityFNOOptionPlanName"] = ""
                    data["EquityFNOOptionPlan"] = ""
                }

                if (currCheckbox.isChecked) {
                    segmentsList.add(getString(R.string.currency))
                    data["CurrencyFuturePlanName"] = savedData.curFutPlan!!
                    data["CurrencyFuturePlan"] = savedData.curFutBrok!!
                    data["CurrencyOptionPlanName"] = savedData.curOptPlan!!
                    data["CurrencyOptionPlan"] = savedData.curOptBrok!!
                } else {
                    segmentsList.remove(getString(R.string.currency))
                    data["CurrencyFuturePlanName"] = ""
                    data["CurrencyFuturePlan"] = ""
                    data["CurrencyOptionPlanName"] = ""
                    data["CurrencyOptionPlan"] = ""
                }

                if (commCheckbox.isChecked) {
                    segmentsList.add(getString(R.string.commodity))
                    data["CommodityFuturePlanName"] = savedData.comFutPlan!!
                    data["CommodityFuturePlan"] = savedData.comFutBrok!!
                    data["CommodityOptionPlanName"] = savedData.comOptPlan!!
                    data["CommodityOptionPlan"] = savedData.comOptBrok!!

                    // ComCatActivity's maps are used when either one holds entries; the companion
                    // maps are used only when both are empty. Example: if mapCategory has two
                    // entries and mapValue has none, ComCatActivity's maps are sent.
                    if(ComCatActivity.mapCategory.size == 0 && ComCatActivity.mapValue.size == 0){
                        data["CommodityCategoriKey"] = Common.sortHashMap(mapCategoryList)
                        data["CommodityCategoriValue"] = Common.sortHashMap(mapValueList)
                    }else{
                        data["CommodityCategoriKey"] = Common.sortHashMap(ComCatActivity.mapCategory)
                        data["CommodityCategoriValue"] = Common.sortHashMap(ComCatActivity.mapValue)
                    }
                    // isCommodityCategoriDone is "1" whenever commodity is checked, whichever maps
                    // supplied the categories.
                    data["isCommodityCategoriDone"] = "1"
                } else {
                    segmentsList.remove(getString(R.string.commodity))
                    data["CommodityFuturePlanName"] = ""
                    data["CommodityFuturePlan"] = ""
                    data["CommodityOptionPlanName"] = ""
                    data["CommodityOptionPlan"] = ""
                    data["CommodityCategoriKey"] = ""
                    data["CommodityCategoriValue"] = ""
                    data["isCommodityCategoriDone"] = "0"
                }

                // Mutual fund sends no plan keys; it only affects SegmentsPreferred.
                if (mfCheckbox.isChecked) {
                    segmentsList.add(getString(R.string.mutual_fund))
                } else {
                    segmentsList.remove(getString(R.string.mutual_fund))
                }

                // Common.formatAr turns the rebuilt list into the single SegmentsPreferred value.
                data["SegmentsPreferred"] = Common.formatAr(segmentsList)
                // commodity alone sends derivative documents only when some were uploaded
                if (equityDerCheckbox.isChecked || currCheckbox.isChecked || (commCheckbox.isChecked && savedData.incomeImg!!.isNotEmpty())) {
                    // Element 0 is read, so incomeImg must hold at least one entry whenever this
                    // branch runs. The first image supplies the document name and type, and
                    // ImageHandle turns the whole list into the ID and name strings. Example: with
                    // only commodity checked and no images, all four fields are sent empty.
                    data["DerivativeDocuments"] = savedData.incomeImg!![0].docName
                    data["DerivativeDocumentsType"] = savedData.incomeImg!![0].docType
                    data["DerivativeTemImageID"] = ImageHandle.imgID(savedData.incomeImg!!)
                    data["DerivativeDocumentsName"] = ImageHandle.imgType(savedData.incomeImg!!,savedData.incomeImg!![0].docType)
                } else {
                    data["DerivativeDocuments"] = ""
                    data["DerivativeDocumentsType"] = ""
                    data["DerivativeTemImageID"] = ""
                    data["DerivativeDocumentsName"] = ""
                }
                if (rdYesPOA.isChecked) {
                    // The same rule applies here: poaImg must hold at least one entry whenever POA
                    // is yes.
                    data["POADocuments"] = savedData.poaImg!![0].docName
                    data["POADocumentsType"] = savedData.poaImg!![0].docType
                    data["POATemImageID"] = ImageHandle.imgID(savedData.poaImg!!)
                    data["POADocumentsName"] = ImageHandle.imgType(savedData.poaImg!!,savedData.poaImg!![0].docType)
                } else {
                    data["POADocuments"] = ""
                    data["POADocumentsType"] = ""
                    data["POATemImageID"] = ""
                    data["POADocumentsName"] = ""
                }
                //                  POA END...................................................................................
                apiCall(requestCode, data, null, "", "", "/TradingDetails/InsertUpdateTradingDetails", null)
            } else if (requestCode == RequestCode.COMM_CAT_REQUEST) {
                // COMM_CAT_REQUEST passes "" as the segment, while the other plain posts pass
                // null.
                val data = HashMap<String, String>()
                data["UserId"] = pref!!.userID
                apiCall(requestCode, data, null, "", "", "/TradingDetails/GetCommodityCategoriMaster", "")
            }
        } catch (e: Exception) {
        }
    }

    //.................................................................................

    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?, imgName: String, imgType: String, path: String, segment: String?) {
        try {
            // A new ServiceVolley and APIController are created for every call.
            val serviceVolley = ServiceVolley()

            val serviceInterface = APIController(serviceVolley)
            // TRAD_VIEW, TRAD_SUBMIT and COMM_CAT_REQUEST hand their responses to separate closure
            // classes, and only TRAD_VIEW's closure also receives the params map. The other posts
            // handle their responses in inline lambdas.
            if (request == RequestCode.TRAD_VIEW) {
                serviceInterface.post(
                        this,
                        resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading),
                        request,
                        path,
                        params,
                        IDBITradingActivityApiCallClosure(params, request, this)
                )
            } else if (request == RequestCode.TRAD_SUBMIT) {
                serviceInterface.post(
                        this,
                        resources.getInteger(R.integer.token_yes),
                        getString(R.string.processing),
                        request,
                        path,
                        params,
                        IDBITradingActivityApiCallClosure2(request, this)
                )
            } else if (request == RequestCode.BRANCH) {
                serviceInterface.post(
                        this,
                        resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading),
                        request,
                        path,
                        params
                ) {
                    // it!! requires a non-null response. The parsed branches fill spnBranch1, and
                    // selection events go to IDBITradingActivityApiCallClosure3x1.
                    branchModel = Common.getObject(it!!, BranchModel::class.java) as BranchModel
                    branchAdapter =
                            BranchAdapter(
                                    this,
                                    branchModel.branch)

                    spnBranch1.adapter = branchAdapter
                    spnBranch1.onItemSelectedListener =
                            IDBITradingActivityApiCallClosure3x1(this)
                }
            } else if (request == RequestCode.IDBI_BROK_PLAN) {
                serviceInterface.post(
                        this,
                        resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading),
                        request,
                        path,
                        params
                ) {
                    // planName!! requires the response to contain a plan list. An empty list
                    // leaves spnEqDelBrokPlan without an adapter and shows the no-brokerage alert.
                    brokModel = Common.getObject(it!!, IDBIBrokModel::class.java) as IDBIBrokModel
                    brokAdapter =
                            IDBIBrokAdapter(
                                    this,
                                    android.R.layout.simple_spinner_dropdown_item, brokModel.planName!!)

                    if (brokModel.planName!!.isNotEmpty()) {

                        spnEqDelBrokPlan.adapter = brokAdapter
                        spnEqDelBrokPlan.onItemSelectedListener =
                                IDBITradingActivityApiCallClosure4x1(this)
                    } else {
                        Alerts.alert(this, getString(R.string.no_brokerage_mapped))
                    }
                }
            } else if (request == RequestCode.IDBI_BROK_RATE) {
                serviceInterface.post(
                        this,
                        resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading),
                        request,
                        path,
                        params
                ) {
                    val brokRate = Common.getObject(it!!, IDBIBrokRateData::class.java) as IDBIBrokRateData

                    // The comparison is case-sensitive, so only the exact text Success counts. Any
                    // other message is shown in an alert, and a null message appears as the text
                    // "null".
                    if ("Success".equals(brokRate.errorMessage, false)) {
                        //delivery
                        eqDelPlan = eqDelPlan
                        // This branch fills equity delivery, intraday, futures and options, plus
                        // currency futures and options; it sets no commodity fields. toString on a
                        // null rate stores the text "null".
                        spnEqDelBrok.text = brokRate.EQUITY_DELIVERY
                        eqDelBrok = brokRate.EQUITY_DELIVERY.toString()

                        //Intraday
                        eqIntraPlan = eqDelPlan
                        // Each plan name here is copied from eqDelPlan, so the one plan chosen in
                        // the delivery spinner is shown for all six segments.
                        spnEqIntraBrokPlan.text = eqIntraPlan
                        spnEqIntraBrok.text = brokRate.EQUITY_INTRADAY
                        eqIntraBrok = brokRate.EQUITY_INTRADAY.toString()

                        //future
                        eqFutPlan = eqDelPlan
                        spnEqFutBrokPlan.text = eqFutPlan
                        spnEqFutureBrok.text = brokRate.EQUITY_FNO
                        eqFutBrok = brokRate.EQUITY_FNO.toString()

                        //option
                        eqOptPlan = eqDelPlan
                        spnEqOptBrokPlan.text = eqOptPlan
                        spnEqOptionBrok.text = brokRate.EQUITY_OPTIONS
                        eqOptBrok = brokRate.EQUITY_OPTIONS.toString()

                        //currency Future
                        currFutPlan = eqDelPlan
                        spnCurrFutBrokPlan.text = currFutPlan
                        spnCurrFutBrok.text = brokRate.CURRENCY_FUTURE
                        currFutBrok = brokRate.CURRENCY_FUTURE.toString()

                        //currency Option
                        currOptPlan = eqDelPlan
                        spnCurrOptBrokPlan.text = currOptPlan
                        spnCurrOptionBrok.text = brokRate.CURRENCY_OPTION
                        currOptBrok = brokRate.CURRENCY_OPTION.toString()

                    } else {
                        Alerts.alert(this, brokRate.errorMessage.toString())
                    }
                    // Runs after either branch, so listeners are registered and setData is called
                    // even when the rate call reports an error.
                    listener()
                }
            } else if (request == RequestCode.RUNNING_ACC) {
                // Running-account authorization is the only post in this method that passes
                // token_no instead of token_yes.
                serviceInterface.post(
                        this,
                        resources.getInteger(R.integer.token_no),
                        getString(R.string.loading),
                        request,
                        path,
                        params
                ) {
                    // The parsed accounts fill spnRunAuth, and selection events go to
                    // IDBITradingActivityApiCallClosure6x1.
                    runnAuthModel = Common.getObject(it!!, RunningModel::class.java) as RunningModel
                    runAdapter =
                            RunnAdapter(
                                    this,
                                    runnAuthModel.runAcc)

                    spnRunAuth.adapter = runAdapter
                    spnRunAuth.onItemSelectedListener =
                            IDBITradingActivityApiCallClosure6x1(this)
                }
            } else if (request == RequestCode.INCOM_PDF_UPLOAD) {
                //Income Doc API............................................................................................
                serviceInterface.upload(this, img!!, imgName, imgType, request, path, params,
                        IDBITradingActivityApiCallClosure7(request, this, img)
                )
            } else if (request == RequestCode.INCOM_UPLOAD) {
                //Income Doc API............................................................................................
                serviceInterface.upload(this, img!!, imgName, imgType, request, path, params){
                    // The upload response arrives as raw bytes and is decoded as UTF-8 before
                    // being parsed into ImageModel.
                    val str = String(it.data,charset = Charsets.UTF_8)

                    val imgModel = Common.getObject(str,ImageModel::class.java) as ImageModel
                    // Only when SuccessCode.isSuccess accepts the error code and message is the
                    // image added to incomeImgList and its views. focusOnImg is then called with
                    // scrollTrade and the add view.
                    if (SuccessCode.isSuccess(request, imgModel.errorCode, imgModel.errorMessage, this)) {
                    ImageHandle.addImg(this,imgModel.requestID,pref!!.userID,spnIncomeDoc.selectedItem.toString(),getString(R.string.derivative_caption),"",incomeImgList,inImgList,incomeImg,incomeVerify,4)
                    Common.focusOnImg(scrollTrade, incomeImg)
                    }
                }

            } else if (request == RequestCode.POA_UPLOAD) {
                serviceInterface.upload(this, img!!, imgName, imgType, request, path, params){

                    val str = String(it.data,charset = Charsets.UTF_8)

                    val imgModel = Common.getObject(str,ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, imgModel.errorCode, imgModel.errorMessage, this)) {
                    // POA mirrors the income flow using poaImgList, pImgList, poaImg and
                    // poaVerify; the final argument is 5 here instead of 4.
                    ImageHandle.addImg(this,imgModel.requestID,pref!!.userID,getString(R.string.poa_caption),getString(R.string.poa_caption),"",poaImgList,pImgList,
                            poaImg,poaVerify,5)
                    Common.focusOnImg(scrollTrade, poaImg)
                    }
                }

            }else if (request == RequestCode.COMM_CAT_REQUEST){
                // The commodity-category post shows the processing message rather than the loading
                // message used by the other data loads.
                serviceInterface.post(
                        this,
                        resources.getInteger(R.integer.token_yes),
                        getString(R.string.processing),
                        request,
                        path,
                        params,
                        IDBITradingActivityApiCallClosure10(request, this))
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }


    //Pause........................................................................................

    override fun onPause() {
        super.onPause()
        // Calls saveData on a fresh LDTradProcess each time the screen leaves the foreground; the
        // returned values are discarded here.
        getLDTrad().saveData()
    }

    //Resume...........................................................................................

    override fun onResume() {
        super.onResume()
        // onResume follows onCreate in the Android lifecycle, so setModel and the views are ready
        // when the TradSetProcess is built, provided initV completed.
        try {
            //            Setting value modification..............................................
            val tradSet: TradSetProcess = getTradSet()
            trad = tradSet.setSetting("TradingType")
            contract = tradSet.setSetting("ContractDetails")
            poa = tradSet.setSetting("IsPOA")
        } catch (e: java.lang.Exception) {
            printEr(e)
        }
    }

    private fun getTradSet(): TradSetProcess {
        // Builds a new TradSetProcess on each call from setModel, the contract, trading-type and
        // POA radio groups and buttons, poaImgLay and the three data strings.
        return TradSetProcess(
                setModel,
                rgContract,
                rdECN,
                rdPhysical,
                rgTradingType,
                onlineType,
                offlineType,
                bothType,
                poaRG,
                rdYesPOA,
                rdNoPOA,
                poaImgLay,
                poaData,
                contractData,
                tradeData
        )

    }

    val LDTrad @JvmName("LDTradProp") get() = getLDTrad()
    fun getLDTrad(): LDTradProcess {
        // Each call constructs a new LDTradProcess from the current field values and views. pref,
        // objModel and objPref are dereferenced with !!, so this throws if initV has not set them.
        // String fields are captured as they are now, so reassigning them later does not change a
        // process that already exists.
        return LDTradProcess(
                this,
                pref!!.userID,
                objModel!!,
                objPref!!,
                scrollTrade,
                branch,
                rgContract,
                rgTradingType,
                poaRG,
                rdYesPOA,
                pdfRG,
                rdYesPDF,
                rdNoPDF,
                documentType,
                incomPDFLayout,
                incomImgLayout,
                runnAccAuth,
                etExperience,
                equityCheckbox,
                equityDerCheckbox,
                commCheckbox,
                currCheckbox,
                eqDelPlan,
                eqDelBrok,
                eqIntraPlan,
                eqIntraBrok,
                eqFutPlan,
                eqFutBrok,
                eqOptPlan,
                eqOptBrok,
                commFutPlan,
                commFutBrok,
                commOptPlan,
                commOptBrok,
                currFutPlan,
                currFutBrok,
                currOptPlan,
                currOptBrok,
                spnIncomeDoc,
                inPDFList,
                incomePDF,
                inImgList,
                incomeImg,
                incomeVerify,
                incomeImgList,
                pImgList,
                poaImg,
                poaVerify,
                poaImgList,
                segmentsList

        )
    }

}
