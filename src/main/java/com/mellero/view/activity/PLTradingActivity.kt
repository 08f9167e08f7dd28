/*
 * Runs a form screen where the user picks trading segments, a brokerage plan for each segment,
 * contract and trading options, and uploads income and POA documents before submitting everything
 * to the server. onCreate loads the preference objects and models, fires the first requests and
 * wires the listeners. Every later network call goes through sendRequest, which builds the
 * parameter map for one request code, and then apiCall, which picks the endpoint style and
 * response handler. Form state is read and written through a new LDTradProcess from getLDTrad on
 * each use, built from the current field values and views. The chosen segments live in
 * segmentsList, which checkbox changes edit and the submit sends; the companion object holds
 * preferences and category maps shared across instances.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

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
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.ImagePicker
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ImageModel
import com.mellero.model.RunningModel
import com.mellero.model.SettingDataModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.LDTradeDModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.RunnAdapter
import com.mellero.view.appcomp.AppCompPage
import com.theartofdev.edmodo.cropper.CropImage
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

import kotlin.text.Charsets

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * The activity is its own listener for expansion updates, checkbox changes and plan spinner
 * selections, so each of those callbacks branches on the view id.
 */
class PLTradingActivity : AppCompPage(), ExpandableLayout.OnExpansionUpdateListener, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {
    /**
     * Login preferences. userID goes into every request built in sendRequest, and branchCode goes
     * into the plan lookup, so initV must set this before any call.
     */
    internal var pref: LoginPref? = null
    private var panPref: PanPref? = null
    private var setPref: SettingPref? = null
    /**
     * Settings list, handed to TradSetProcess whenever getTradSet builds one in onResume.
     */
    internal var setModel: ArrayList<SettingDataModel>? = null
    /**
     * PAN details. panNo and regID!! are read by the view, submit and delete-all calls, so regID
     * must be non-null by then or the !! throws.
     */
    private var panModel: PanDetailsModel? = null
    /**
     * Names of the preferred segments, joined by Common.formatAr on submit. initV seeds it with
     * the equity-cash string and onCheckedChanged appends or removes the others, so the list keeps
     * the order in which boxes were ticked.
     */
    private lateinit var segmentsList: MutableList<String>
    /**
     * Taken from the launching intent's extra keyed "1"; it is 0 when that extra is absent.
     */
    internal var isReview: Int = 0
    /**
     * Income document entries. incomeTouch checks this list for emptiness, and the same list
     * object goes to ImageHandle.addImg, Alerts.askDelete and every LDTradProcess, so they all
     * share it.
     */
    internal lateinit var incomeImgList: ArrayList<ImgDataModel>
    internal lateinit var poaImgList: ArrayList<ImgDataModel>
    /**
     * Starts as an empty array. It is passed with comCatStatus to AppStatusManage.intentBundle
     * when commCat is clicked.
     */
    internal lateinit var selectedValue: Array<String>
    /**
     * Both this adapter and runnAuthModel are lateinit and are assigned in the RUNNING_ACC
     * response handler of apiCall. Reading either one before that response arrives throws.
     */
    private lateinit var runAdapter: RunnAdapter
    internal lateinit var runnAuthModel: RunningModel

    /**
     * These Ints are passed by value into ImageHandle.addImg and LDTradProcess, so each receiver
     * gets the value at the moment of the call, not later changes.
     */
    internal var incomeVerify = 0
    internal var poaVerify = 0

    internal var isReject = 0

    /**
     * Filled in onResume from TradSetProcess.setSetting for the keys TradingType, ContractDetails
     * and IsPOA, in that order.
     */
    internal var trad = 0
    internal var contract = 0
    internal var poa = 0

    /**
     * initV sets this to the trimmed login branch code, and the submit sends it as BranchName1.
     * branch2 to branch4 and kycLocation are sent as BranchName2 to BranchName4 and KYCLocation
     * with whatever value they hold.
     */
    private var branch = ""
    private var branch2 = ""
    private var branch3 = ""
    private var branch4 = ""
    private var kycLocation = ""
    /**
     * Sent as RunningAccountAuthorization on submit and passed to LDTradProcess. Because a String
     * is passed by value, a process built earlier keeps the old text.
     */
    internal var runnAccAuth = ""
    /**
     * Description and brokerage pairs, one pair per segment and plan kind, all passed to
     * LDTradProcess. Each *Brok value is also the text the matching eye icon shows through
     * Alerts.plBrokSlab.
     */
    internal var eqIntraDesc = ""
    internal var eqIntraBrok = ""
    internal var eqDelDesc = ""
    internal var eqDelBrok = ""
    internal var eqFutDesc = ""
    internal var eqFutBrok = ""
    internal var eqOptDesc = ""
    internal var eqOptBrok = ""
    internal var commFutDesc = ""
    internal var commFutBrok = ""
    internal var commOptDesc = ""
    internal var commOptBrok = ""
    internal var currFutDesc = ""
    internal var currFutBrok = ""
    internal var currOptDesc = ""
    internal var currOptBrok = ""
    /**
     * documentType goes to LDTradProcess. poaData, contractData and tradeData go to
     * TradSetProcess.
     */
    internal var documentType = ""
    internal var poaData = ""
    internal var contractData = ""
    internal var tradeData = ""
    /**
     * Passed to AppStatusManage.intentBundle together with selectedValue when commCat is clicked.
     */
    internal var comCatStatus = 0

    //********************************General Activity***********************************************
    override fun getLayoutResourceId(): Int
        = R.layout.activity_pltrading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All setup runs from initV. Its order matters: the chain ends in listener(), which calls
        // getLDTrad, and that needs pref, objPref and objModel to be set already.
        initV()
    }

    /**
     * Builds the preference holders and models, empties the image lists, shows the branch and
     * section headers, seeds segmentsList and then calls callAPI. Any exception is logged through
     * Common.printEr, which leaves the rest of the setup undone.
     */
    private fun initV() {
        try {
            val header = getString(R.string.trading)
            Common.actionBar(header, this)
            segmentsList = ArrayList()

            pref = LoginPref(this)
            panPref = PanPref(this)
            objPref = ObjPref(this)
            setPref = SettingPref(this)

            // These three models are read once here. objModel goes into the companion object, so
            // getLDTrad's objModel!! works from this point on.
            setModel = setPref!!.setting
            panModel = panPref!!.panDetails
            objModel = objPref!!.lDTradDetails

            incomeImgList = ArrayList()
            poaImgList = ArrayList()

            selectedValue = arrayOf()

            val spnBranch1 = findViewById<TextView>(R.id.spnBranch1)
            // The text view shows the branch code as stored, while branch keeps a trimmed copy for
            // the submit.
            spnBranch1.text = pref!!.branchCode
            branch = pref!!.branchCode.trim()

            isReview = intent.getIntExtra("1", 0)

            /******************************** View On Activity ****************************************/
            var header2 = findViewById<View>(R.id.incomeLayout)
            val derivativeHeader = getString(R.string.derivative_header)
            // The same header2 variable is reused for both section views. Each Common.setHeader
            // call gets its own view and caption.
            Common.setHeader(header2, derivativeHeader)

            header2 = findViewById<View>(R.id.poaLayout)
            val poaHeader = getString(R.string.poa_header)
            Common.setHeader(header2, poaHeader)

            // Equity cash is always present: equityCheckbox has no case in onCheckedChanged, so
            // nothing ever removes this entry.
            segmentsList.add(getString(R.string.equity_cash))
            callAPI()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Sends four start-up requests in a fixed order and then attaches listeners. Request codes
     * that sendRequest does not handle build nothing there.
     */
    private fun callAPI() {
        try {
            sendRequest(RequestCode.BRANCH, null, null, null, null, null)
            sendRequest(RequestCode.RUNNING_ACC, null, null, null, null, null)
            sendRequest(RequestCode.TRAD_VIEW, null, null, null, null, null)
            sendRequest(RequestCode.COMM_CAT_REQUEST, null, null, null, null, null)
            listener()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Registers every listener and only then restores saved state via setData. Any checkbox change
     * that setData makes therefore goes through onCheckedChanged, which updates segmentsList and
     * the segment layouts.
     */
    private fun listener() {
        try {
            /******************************************* EXPANDABLE LAYOUT **************************************************/
            findViewById<ExpandableLayout>(R.id.equityDelLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityIntraLayout).setOnExpansionUpdateListener(this)

            findViewById<ExpandableLayout>(R.id.equityFutureLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityOptLayout).setOnExpansionUpdateListener(this)

            findViewById<ExpandableLayout>(R.id.currFutLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.currOptLayout).setOnExpansionUpdateListener(this)

            findViewById<ExpandableLayout>(R.id.commFutLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.commOptLayout).setOnExpansionUpdateListener(this)

            /******************************************* SPINNER **************************************************/
            findViewById<Spinner>(R.id.spnIncomeDoc).setOnTouchListener(incomeTouch)
            /******************************************* RADIO BUTTON *******************************************/
            findViewById<RadioButton>(R.id.rdYesPDF).setOnTouchListener(incomeTouch)
            findViewById<RadioButton>(R.id.rdNoPDF).setOnTouchListener(incomeTouch)
            /******************************************* CHECK BOX **************************************************/
            findViewById<CheckBox>(R.id.equityCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.equityDerCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.commCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.currCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.mfCheckbox).setOnCheckedChangeListener(this)
            /******************************************* SearchableSpinner **************************************************/
            findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan).onItemSelectedListener = this
            findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan).onItemSelectedListener = this
            findViewById<SearchableSpinner>(R.id.spnEqFutBrokPlan).onItemSelectedListener = this
            findViewById<SearchableSpinner>(R.id.spnEqOptBrokPlan).onItemSelectedListener = this
            findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan).onItemSelectedListener = this
            findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan).onItemSelectedListener = this
            findViewById<SearchableSpinner>(R.id.spnCurrFutBrokPlan).onItemSelectedListener = this
            findViewById<SearchableSpinner>(R.id.spnCurrOptBrokPlan).onItemSelectedListener = this

            // A new LDTradProcess, built from the current fields and views, pushes the saved
            // values into the form.
            getLDTrad().setData()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Acts only on ACTION_UP. With income entries present, it locks the spinner, calls
     * radioGroupHandle with 1 and asks to delete all entries, using the PDF list and view if
     * rdYesPDF is checked and the image list and view otherwise. With no entries, it unlocks the
     * spinner and calls radioGroupHandle with 0.
     */
    private val incomeTouch = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // Example: after one income image upload the list holds one entry, so touching
            // rdYesPDF disables spnIncomeDoc and opens the delete-all prompt with inImgList and
            // incomeImg, because rdYesPDF is not yet checked at touch time.
            if (incomeImgList.isNotEmpty()) { //Not Empty
                findViewById<Spinner>(R.id.spnIncomeDoc).isEnabled = false
                val rg = findViewById<RadioGroup>(R.id.pdfRG)
                DataHandle.radioGroupHandle(1, rg)

                if (findViewById<RadioButton>(R.id.rdYesPDF).isChecked) {
                    Alerts.askDelete(this, RequestCode.DELETE_ALL, pref!!.userID, panModel!!.panNo
                            , panModel!!.regID!!, getString(R.string.derivative_caption), incomeImgList
                            , findViewById<RecyclerView>(R.id.inPDFList), findViewById<ImageView>(R.id.incomePDF)
                            , findViewById<Spinner>(R.id.spnIncomeDoc), findViewById<RadioGroup>(R.id.pdfRG))
                } else {
                    Alerts.askDelete(this, RequestCode.DELETE_ALL, pref!!.userID, panModel!!.panNo
                            , panModel!!.regID!!, getString(R.string.derivative_caption), incomeImgList
                            , findViewById<RecyclerView>(R.id.inImgList), findViewById<ImageView>(R.id.incomeImg)
                            , findViewById<Spinner>(R.id.spnIncomeDoc), findViewById<RadioGroup>(R.id.pdfRG))
                }

            } else { //Empty
                // With nothing uploaded, the user may change the document type and format freely.
                findViewById<Spinner>(R.id.spnIncomeDoc).isEnabled = true
                val rg = findViewById<RadioGroup>(R.id.pdfRG)
                DataHandle.radioGroupHandle(0, rg)
            }
        }
        // Returning false leaves the touch unconsumed, so the spinner opens and the radio button
        // click still reaches clickPLTrad.
        false
    }

    //***********************************Spinner broker Plan*************************************************/
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // For each plan spinner, position 1 requests the brokerage list for that segment and any
        // other position clears the matching brokerage spinner's adapter. Example: choosing index
        // 1 in spnEqDelBrokPlan sends PL_BROK_PLAN with segment "EquityCashDelivery" and
        // BrokerageCode set to that item's text; choosing index 0 sets spnEqDelBrok.adapter to
        // null.
        try {

            // The segment string sent here is not part of the request parameters. apiCall hands it
            // to PLTradingActivityApiCallClosure3 along with the response.
            when (parent.id) {
                R.id.spnCommFutBrokPlan -> if (position == 1)
                    sendRequest(RequestCode.PL_BROK_PLAN, null, "CommodityFuture", findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan).selectedItem.toString(), null, null)
                else
                    findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).adapter = null

                R.id.spnCommOptBrokPlan -> if (position == 1)
                    sendRequest(RequestCode.PL_BROK_PLAN, null, "CommodityOption", findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan).selectedItem.toString(), null, null)
                else
                    findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).adapter = null

                R.id.spnCurrFutBrokPlan -> if (position == 1)
                    sendRequest(RequestCode.PL_BROK_PLAN, null, "CurrencyFuture", findViewById<SearchableSpinner>(R.id.spnCurrFutBrokPlan).selectedItem.toString(), null, null)
                else
                    findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).adapter = null

                R.id.spnCurrOptBrokPlan -> if (position == 1)
                    sendRequest(RequestCode.PL_BROK_PLAN, null, "CurrencyOption", findViewById<SearchableSpinner>(R.id.spnCurrOptBrokPlan).selectedItem.toString(), null, null)
                else
                    findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).adapter = null

                R.id.spnEqDelBrokPlan -> if (position == 1)
                    sendRequest(RequestCode.PL_BROK_PLAN, null, "EquityCashDelivery", findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan).selectedItem.toString(), null, null)
                else
                    findViewById<SearchableSpinner>(R.id.spnEqDelBrok).adapter = null

                R.id.spnEqFutBrokPlan -> if (position == 1)
                    sendRequest(RequestCode.PL_BROK_PLAN, null, "EquityFuture", findViewById<SearchableSpinner>(R.id.spnEqFutBrokPlan).selectedItem.toString(), null, null)
                else
                    findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).adapter = null

                R.id.spnEqIntraBrokPlan -> if (position == 1)
                    sendRequest(RequestCode.PL_BROK_PLAN, null, "EquityCashIntraday", findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan).selectedItem.toString(), null, null)
                else
                    findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).adapter = null

                R.id.spnEqOptBrokPlan -> if (position == 1)
                    sendRequest(RequestCode.PL_BROK_PLAN, null, "EquityOption", findViewById<SearchableSpinner>(R.id.spnEqOptBrokPlan).selectedItem.toString(), null, null)
                else
                    findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).adapter = null

            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    /**
     * When the selection disappears, both the plan spinner and its brokerage spinner are left as
     * they are.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * *********************************Check BOX*******************************************
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Each segment checkbox shows or hides its brokerage layout and adds or removes its
        // segment name in segmentsList. List.remove drops only the first matching entry.
        // Checked-change events alternate for a given box, so a name is added at most once per
        // tick. Mutual fund has no layout and does not call imgVisible.
        when (buttonView.id) {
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
            R.id.equityDerCheckbox -> {
                if (isChecked) {
                    findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.equity_derivative))
                    imgVisible()
                } else {
                    findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.GONE
                    segmentsList.remove(getString(R.string.equity_derivative))
                    imgVisible()
                }
            }
            // Mutual fund only changes segmentsList, because it has no brokerage layout and no
            // effect on the document section.
            R.id.mfCheckbox -> if (isChecked) {
                segmentsList.add(getString(R.string.mutual_fund))
            } else {
                segmentsList.remove(getString(R.string.mutual_fund))
            }
        }
    }

    /**
     * *********************************IMAGE VISIBLE WHEN DEPEND ON SEGMENT*******************************************
     */
    internal fun imgVisible() {
        // The derivative document block is shown when any of equity derivative, commodity or
        // currency is ticked. Example: only commodity ticked gives VISIBLE; all three unticked
        // gives GONE. The mutual fund and equity boxes play no part in this.
        try {
            if (!findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked && !findViewById<CheckBox>(R.id.commCheckbox).isChecked && !findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
                findViewById<LinearLayout>(R.id.derImageLayout).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.derImageLayout).visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    /**
     * Any update from any of the eight sections forces the six future and option sections VISIBLE.
     * The equity delivery and intraday sections are not touched here.
     */
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        try {
            findViewById<ExpandableLayout>(R.id.equityFutureLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.equityOptLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.currFutLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.currOptLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.commFutLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.commOptLayout).visibility = View.VISIBLE
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /*************************************************** CLICK LISTENER ********************************************************/
    fun clickPLTrad(v: View) {
        // Dispatches on the clicked view's id. ldTrad is built once for the save case, while the
        // image cases build their own through getLDTrad.
        try {
            val ldTrad = getLDTrad()
            when (v.id) {
                // Each eye icon passes its plan spinner and the stored brokerage text for that
                // segment to Alerts.plBrokSlab.
                R.id.equityIntraEye -> Alerts.plBrokSlab(this, findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan), eqIntraBrok)
                R.id.equityDeliveryEye -> Alerts.plBrokSlab(this, findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan), eqDelBrok)
                R.id.commFutureEye -> Alerts.plBrokSlab(this, findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan), commFutBrok)
                R.id.commOptionEye -> Alerts.plBrokSlab(this, findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan), commOptBrok)
                R.id.currOptionEye -> Alerts.plBrokSlab(this, findViewById<SearchableSpinner>(R.id.spnCurrOptBrokPlan), currOptBrok)
                R.id.currFutureEye -> Alerts.plBrokSlab(this, findViewById<SearchableSpinner>(R.id.spnCurrFutBrokPlan), currFutBrok)
                R.id.equityFutureEye -> Alerts.plBrokSlab(this, findViewById<SearchableSpinner>(R.id.spnEqFutBrokPlan), eqFutBrok)
                R.id.equityOptionEye -> Alerts.plBrokSlab(this, findViewById<SearchableSpinner>(R.id.spnEqOptBrokPlan), eqOptBrok)
                //************ EXPANDABLE LAYOUT ************//
                R.id.equityIntraBtn -> findViewById<ExpandableLayout>(R.id.equityIntraLayout).toggle()
                // Each button toggles its expandable section, which in turn calls
                // onExpansionUpdate.
                R.id.equityDelBtn -> findViewById<ExpandableLayout>(R.id.equityDelLayout).toggle()
                R.id.equityFutBtn -> findViewById<ExpandableLayout>(R.id.equityFutureLayout).toggle()
                R.id.equityOptBtn -> findViewById<ExpandableLayout>(R.id.equityOptLayout).toggle()
                R.id.commFutBtn -> findViewById<ExpandableLayout>(R.id.commFutLayout).toggle()
                R.id.commOptionBtn -> findViewById<ExpandableLayout>(R.id.commOptLayout).toggle()
                R.id.currOptionBtn -> findViewById<ExpandableLayout>(R.id.currOptLayout).toggle()
                R.id.currFutureBtn -> findViewById<ExpandableLayout>(R.id.currFutLayout).toggle()
                //************ IMAGE ************//
                R.id.poaImg -> {
                    // The POA picker opens only when isPermission is true. Its result comes back
                    // to onActivityResult under 812.
                    if (getLDTrad().isPermission)
                        ImagePicker.onPickImage(812, this)
                }

                R.id.incomeImg -> {
                    // The income image picker (810) and the PDF picker (825) both depend on
                    // isImgType.
                    if (getLDTrad().isImgType)
                        ImagePicker.onPickImage(810, this)
                }
                R.id.incomePDF -> {
                    if (getLDTrad().isImgType)
                        ImagePicker.onPickPDF(825, this)
                }

                //************ COM CAT ************//
                R.id.commCat -> AppStatusManage.intentBundle(comCatStatus, this, selectedValue, 0)

                //************ RADIO BUTTON ************//
                R.id.rdYesPDF -> {
                    // rdYesPDF shows the PDF area and hides the image area, and rdNoPDF does the
                    // reverse. incomeTouch has already handled the touch before these clicks
                    // arrive.
                    findViewById<LinearLayout>(R.id.incomPDFLayout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.incomImgLayout).visibility = View.GONE
                }
                // The POA radio buttons only toggle the POA image area here. The submit later
                // reads rdYesPOA directly.
                R.id.rdYesPOA -> findViewById<LinearLayout>(R.id.poaImgLay).visibility = View.VISIBLE
                R.id.rdNoPOA -> findViewById<LinearLayout>(R.id.poaImgLay).visibility = View.GONE
                R.id.rdNoPDF -> {
                    findViewById<LinearLayout>(R.id.incomPDFLayout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.incomImgLayout).visibility = View.VISIBLE
                }
                R.id.tvTradingType -> {
                    val msg = getString(R.string.trading_tooltip)
                    Alerts.alert(this, msg)
                }
                R.id.tvContractNote -> {
                    val msg1 = getString(R.string.contract_tooltip)
                    Alerts.alert(this, msg1)
                }
                R.id.saveLDTrade -> {
                    // The submit request is sent only when LDTradProcess.isValid passes.
                    // sendRequest then builds a second process for saveData.
                    if (ldTrad.isValid)
                        sendRequest(RequestCode.TRAD_SUBMIT, null, null, null, null, null)
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    /*************************************************** ON ACTIVITY RESULT ********************************************************/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Two-step chains: 812 (picked POA image) starts a crop that returns under 813, which
        // compresses and uploads as POA_UPLOAD. 810 to 811 does the same for income images as
        // INCOM_UPLOAD. 825 uploads a PDF directly. Uploads pass "" as password and "IMAGE" or
        // "PDF" as type, which sendRequest requires to be non-null.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            812 -> try {
                if (resultCode == Activity.RESULT_OK) {
                    val result = ImagePicker.getImageFromResultUri(this, resultCode, data)
                    // The crop screen reports back to this activity under the next code, so the
                    // upload runs only after a successful crop.
                    CropImage.activity(result).start(this, 813)
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }

            813 ->
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        val result = CropImage.getActivityResult(data)
                        // If compressImage returns null, the !! throws, the exception is printed,
                        // and no upload happens.
                        sendRequest(RequestCode.POA_UPLOAD, ImagePicker.compressImage(result.uri.path)!!, null, null, "", "IMAGE")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            810 -> try {
                if (resultCode == Activity.RESULT_OK) {
                    val result = ImagePicker.getImageFromResultUri(this, resultCode, data)
                    CropImage.activity(result).start(this, 811)
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }

            811 ->
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        val result = CropImage.getActivityResult(data)
                        sendRequest(RequestCode.INCOM_UPLOAD, ImagePicker.compressImage(result.uri.path)!!, null, null, "", "IMAGE")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            825 -> try {
                // This branch does not check resultCode. If no Intent comes back, data!! throws
                // and the catch logs it. A null from isFileValid skips the upload.
                val bs = ImageHandle.isFileValid(data!!.data, this)
                if (bs != null)
                    sendRequest(RequestCode.INCOM_PDF_UPLOAD, bs, "", null, "", "PDF")
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }
    }

    /**************************************************** Send Request From Activity ********************************************************/
    fun sendRequest(requestCode: Int, img: ByteArray?, segment: String?, brokID: String?, password: String?, type: String?) {
        // Builds the parameter map for one request code and hands it to apiCall with the endpoint
        // path. img carries upload bytes, segment is passed through for plan lookups, brokID is
        // the chosen plan text, and password and type are used only by uploads. Codes not listed
        // here build nothing.
        try {
            if (requestCode == RequestCode.TRAD_VIEW) {
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                params["PanNo"] = panModel!!.panNo
                params["RegId"] = panModel!!.regID!!

                // Loads the saved trading details for this user, PAN and registration.
                apiCall(requestCode, params, null, "", "", "/TradingDetails/ViewTradingDetails", null)
            } else if (requestCode == RequestCode.INCOM_PDF_UPLOAD) {
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                // Every upload sends the same fixed MOBRequestID value.
                params["MOBRequestID"] = "23223"
                // type!! and password!! throw when the caller passes null. onActivityResult always
                // passes "" and a type string.
                params["Type"] = type!!
                params["Password"] = password!!
                // The selected income document type becomes the upload's image name, and the
                // derivative caption becomes its image type.
                val docType = findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString()
                apiCall(requestCode, params, img, docType, getString(R.string.derivative_caption), "/MultiPartImageUpload/MediaUpload", null)
            } else if (requestCode == RequestCode.INCOM_UPLOAD) {
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                params["MOBRequestID"] = "23223"
                params["Type"] = type!!
                params["Password"] = password!!
                val docType = findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString()
                apiCall(requestCode, params, img, docType, getString(R.string.derivative_caption), "/MultiPartImageUpload/MediaUpload", null)
            } else if (requestCode == RequestCode.POA_UPLOAD) {
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                params["MOBRequestID"] = "23223"
                params["Type"] = type!!
                params["Password"] = password!!
                // POA uploads use the POA caption as both image name and image type.
                apiCall(requestCode, params, img, getString(R.string.poa_caption), getString(R.string.poa_caption), "/MultiPartImageUpload/MediaUpload", null)
            } else if (requestCode == RequestCode.PL_BROK_PLAN) {
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                // brokID!! must be non-null. onItemSelected always passes the selected plan item's
                // text.
                params["BrokerageCode"] = brokID!!
                params["BranchCode"] = pref!!.branchCode
                apiCall(requestCode, params, null, "", "", "/Backoffice/getPLBrokeragePlanName", segment)
            } else if (requestCode == RequestCode.RUNNING_ACC) {
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                apiCall(requestCode, params, null, "", "", "/DropDownManagement/RunningAccountAuthorization", null)
            } else if (requestCode == RequestCode.TRAD_SUBMIT) {
                // The field values all come from the snapshot that saveData returns from a new
                // LDTradProcess. Its !! reads throw if a needed field is null.
                val data = getLDTrad().saveData()
                val params = HashMap<String, String>()

                params["UserId"] = pref!!.userID
                params["CreatedBy"] = pref!!.userID
                params["ModifiedBy"] = pref!!.userID
                params["PanNo"] = panModel!!.panNo
                params["RegId"] = panModel!!.regID!!
                // The segment list is sent as one string made by Common.formatAr. Equity cash is
                // always first.
                params["SegmentsPreferred"] = Common.formatAr(segmentsList)
                params["RunningAccountAuthorization"] = runnAccAuth
                params["ContractDetails"] = DataHandle.getContract(findViewById<RadioButton>(R.id.rdECN))
                params["TradingType"] = DataHandle.getTrading(findViewById<RadioButton>(R.id.onlineType)
                        , findViewById<RadioButton>(R.id.offlineType))
                params["BranchName1"] = branch
                params["BranchName2"] = branch2
                params["BranchName3"] = branch3
                params["BranchName4"] = branch4
                params["KYCLocation"] = kycLocation
                // The POA flag comes from rdYesPOA alone, through DataHandle.getRadioData.
                params["POA"] = DataHandle.getRadioData(findViewById<RadioButton>(R.id.rdYesPOA))
                params["InvestmentExperience"] = data.exp!!

                // Each segment block sends plan name and brokerage values when its box is ticked
                // and empty strings otherwise, so every key is always present. Example: with only
                // currency ticked, the four Currency* keys get data values and the equity,
                // derivative and commodity plan keys are all "".
                if (findViewById<CheckBox>(R.id.equityCheckbox).isChecked) {
                    params["EquityCashIntradayPlanName"] = data.intraPlan!!
                    params["EquityCashIntradayPlan"] = data.intraBrok!!
                    params["EquityCashDeliveryPlanName"] = data.delPlan!!
                    params["EquityCashDeliveryPlan"] = data.delBrok!!
                } else {
                    params["EquityCashIntradayPlanName"] = ""
                    params["EquityCashIntradayPlan"] = ""
                    params["EquityCashDeliveryPlanName"] = ""
                    params["EquityCashDeliveryPlan"] = ""
                }

                if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked) {
                    params["EquityFNOFuturePlanName"] = data.eqFutPlan!!
                    params["EquityFNOFuturePlan"] = data.eqFutBrok!!
                    params["EquityFNOOptionPlanName"] = data.eqOptPlan!!
                    params["EquityFNOOptionPlan"] = data.eqOptBrok!!
                } else {
                    params["EquityFNOFuturePlanName"] = ""
                    params["EquityFNOFuturePlan"] = ""
                    params["EquityFNOOptionPlanName"] = ""
                    params["EquityFNOOptionPlan"] = ""
                }

                if (findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
                    params["CurrencyFuturePlanName"] = data.curFutPlan!!
                    params["CurrencyFuturePlan"] = data.curFutBrok!!
                    params["CurrencyOptionPlanName"] = data.curOptPlan!!
                    params["CurrencyOptionPlan"] = data.curOptBrok!!
                } else {
                    params["CurrencyFuturePlanName"] = ""
                    params["CurrencyFuturePlan"] = ""
                    params["CurrencyOptionPlanName"] = ""
                    params["CurrencyOptionPlan"] = ""
                }

                if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {
                    params["CommodityFuturePlanName"] = data.comFutPlan!!
                    params["CommodityFuturePlan"] = data.comFutBrok!!
                    params["CommodityOptionPlanName"] = data.comOptPlan!!
                    params["CommodityOptionPlan"] = data.comOptBrok!!
                    //Com Cat Add
                    if (ComCatActivity.mapCategory.size == 0
                            && ComCatActivity.mapValue.size == 0) {
                        // If ComCatActivity's maps are both empty, the category maps kept in the
                        // companion from an earlier submit are sent. Otherwise ComCatActivity's
                        // maps are sent, and references to them are stored in the companion for
                        // later submits.
                        params["CommodityCategoriKey"] = Common.sortHashMap(mapCategoryList)
                        params["CommodityCategoriValue"] = Common.sortHashMap(mapValueList)
                    } else {
                        params["CommodityCategoriKey"] = Common.sortHashMap(ComCatActivity.mapCategory)
                        params["CommodityCategoriValue"] = Common.sortHashMap(ComCatActivity.mapValue)
                        mapCategoryList = ComCatActivity.mapCategory
                        mapValueList = ComCatActivity.mapValue
                    }
                    // The flag is "1" whenever commodity is ticked, even if both category strings
                    // come from empty maps.
                    params["isCommodityCategoriDone"] = "1"
                } else {
                    params["CommodityFuturePlanName"] = ""
                    params["CommodityFuturePlan"] = ""
                    params["CommodityOptionPlanName"] = ""
                    params["CommodityOptionPlan"] = ""
                    params["CommodityCategoriKey"] = ""
                    params["CommodityCategoriValue"] = ""
                    params["isCommodityCategoriDone"] = "0"
                }

                // Income documents are sent when equity derivative or currency is ticked, or when
                // only commodity is ticked and incomeImg has entries. Example: commodity alone
                // with no income entries gives isIncome false and four empty derivative keys.
                var isIncome = false
                if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked || findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
                    isIncome = true
                } else if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {
                    if (data.incomeImg!!.isNotEmpty())
                        isIncome = true
                }
                if (isIncome) {
                    // This reads entry 0, so incomeImg must be non-empty whenever isIncome is
                    // true. If it is empty, the index throws, the catch below ends sendRequest,
                    // and no submit is sent.
                    params["DerivativeDocuments"] = data.incomeImg!![0].docName
                    params["DerivativeDocumentsType"] = data.incomeImg!![0].docType
                    params["DerivativeTemImageID"] = ImageHandle.imgID(data.incomeImg!!)
                    params["DerivativeDocumentsName"] = ImageHandle.imgType(data.incomeImg!!, data.incomeImg!![0].docType)
                } else {
                    params["DerivativeDocuments"] = ""
                    params["DerivativeDocumentsType"] = ""
                    params["DerivativeTemImageID"] = ""
                    params["DerivativeDocumentsName"] = ""
                }

                // The same first-entry rule applies to poaImg whenever rdYesPOA is checked.
                if (findViewById<RadioButton>(R.id.rdYesPOA).isChecked) {
                    params["POADocuments"] = data.poaImg!![0].docName
                    params["POADocumentsType"] = data.poaImg!![0].docType
                    params["POATemImageID"] = ImageHandle.imgID(data.poaImg!!)
                    params["POADocumentsName"] = ImageHandle.imgType(data.poaImg!!, data.poaImg!![0].docType)
                } else {
                    params["POADocuments"] = ""
                    params["POADocumentsType"] = ""
                    params["POATemImageID"] = ""
                    params["POADocumentsName"] = ""
                }

                apiCall(requestCode, params, null, "", "", "/TradingDetails/InsertUpdateTradingDetails", null)
            } else if (requestCode == RequestCode.COMM_CAT_REQUEST) {
                // Fetches the commodity category master list for this user.
                val param = HashMap<String, String>()
                param["UserId"] = pref!!.userID
                apiCall(requestCode, param, null, "", "", "/TradingDetails/GetCommodityCategoriMaster", null)
            }
        } catch (e: Exception) {
        }
    }

    /**************************************************** API CALL ********************************************************/
    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?, imgName: String, imgType: String, path: String, segment: String?) {
        // Creates a new APIController on ServiceVolley for each call. The three upload codes go
        // through upload with bytes, and the others go through post. Each response is handled in a
        // lambda or closure object that receives this activity.
        try {
            val controller = APIController(ServiceVolley())

            when (request) {
                RequestCode.POA_UPLOAD -> controller.upload(this, img!!, imgName, imgType, request, path, params) { response ->
                    val trimmed = String(response.data, Charsets.UTF_8)
                    val json = Common.getObject(trimmed, ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, json.errorCode, json.errorMessage, this)) {
                    // On success, the request id, captions, POA list, views and poaVerify go to
                    // ImageHandle.addImg with 5 as the last argument. The scroll view is then
                    // moved to the POA image.
                    ImageHandle.addImg(this, json.requestID, pref!!.userID, getString(R.string.poa_caption), getString(R.string.poa_caption), "",
                            poaImgList, findViewById<RecyclerView>(R.id.pImgList), findViewById<ImageView>(R.id.poaImg), poaVerify,
                            5)
                    Common.focusOnImg(findViewById<ScrollView>(R.id.scrollTrade), findViewById<ImageView>(R.id.poaImg))
                    }
                }

                RequestCode.INCOM_UPLOAD -> controller.upload(this, img!!, imgName, imgType, request, path, params) { response ->
                    val trimmed = String(response.data, Charsets.UTF_8)
                    val json = Common.getObject(trimmed, ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, json.errorCode, json.errorMessage, this)) {
                    // The income variant uses the selected document type as the name, the income
                    // list and views, incomeVerify and 4 as the last argument.
                    ImageHandle.addImg(this, json.requestID, pref!!.userID, findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(),
                            getString(R.string.derivative_caption), "",
                            incomeImgList, findViewById<RecyclerView>(R.id.inImgList), findViewById<ImageView>(R.id.incomeImg), incomeVerify,
                            4)
                    Common.focusOnImg(findViewById<ScrollView>(R.id.scrollTrade), findViewById<ImageView>(R.id.incomeImg))
                    }
                }

                // PDF upload responses are handled by PLTradingActivityApiCallClosure5, which also
                // receives the uploaded bytes.
                RequestCode.INCOM_PDF_UPLOAD -> controller.upload(this, img!!, imgName, imgType, request, path, params,
                        PLTradingActivityApiCallClosure5(request, this, img))

                // This post uses the token_no integer resource, while every other post here uses
                // token_yes. The response fills spnRunAuth with a new RunnAdapter and a selection
                // listener object.
                RequestCode.RUNNING_ACC -> controller.post(this, resources.getInteger(R.integer.token_no),
                        getString(R.string.loading), request, path, params) { result ->
                    runnAuthModel = Common.getObject(result!!, RunningModel::class.java) as RunningModel
                    runAdapter = RunnAdapter(this, runnAuthModel.runAcc)
                    findViewById<Spinner>(R.id.spnRunAuth).adapter = runAdapter
                    findViewById<Spinner>(R.id.spnRunAuth).onItemSelectedListener = PLTradingActivityApiCallClosure4x1(this)
                }
                // The view, plan, submit and category responses are handled by separate closure
                // objects. The plan lookup's closure also gets the segment name and parameters.
                RequestCode.TRAD_VIEW -> controller.post(this, resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading), request, path, params, PLTradingActivityApiCallClosure(params, request, this))

                RequestCode.PL_BROK_PLAN -> controller.post(this, resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading), request, path, params, PLTradingActivityApiCallClosure3(segment, params, this))
                RequestCode.TRAD_SUBMIT -> controller.post(this, resources.getInteger(R.integer.token_yes),
                        getString(R.string.processing), request, path, params, PLTradingActivityApiCallClosure2(request, this))

                RequestCode.COMM_CAT_REQUEST -> controller.post(this, resources.getInteger(R.integer.token_yes),
                        getString(R.string.processing), request, path, params, PLTradingActivityApiCallClosure8(request, this))
            }

        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    //******************************************** Send Data To Function To Save *********************************************/
    override fun onPause() {
        // Calls saveData on a new LDTradProcess each time the activity pauses, after the base
        // class's onPause.
        super.onPause()
        getLDTrad().saveData()
    }

    //********************************************* Settings For PL Trad *********************************************************/
    override fun onResume() {
        // Re-reads the TradingType, ContractDetails and IsPOA settings on every resume, including
        // the first one after onCreate.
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
     * Builds a new TradSetProcess on each call from setModel, the contract, trading-type and POA
     * views, and the current poaData, contractData and tradeData strings.
     */
    private fun getTradSet(): TradSetProcess {
        return TradSetProcess(setModel, findViewById(R.id.rgContract), findViewById(R.id.rdECN), findViewById(R.id.rdPhysical)
                , findViewById(R.id.rgTradingType), findViewById(R.id.onlineType), findViewById(R.id.offlineType)
                , findViewById(R.id.bothType), findViewById(R.id.poaRG), findViewById(R.id.rdYesPOA)
                , findViewById(R.id.rdNoPOA), findViewById(R.id.poaImgLay), poaData, contractData
                , tradeData)
    }

    /********************************************* Implementation Of PL Trad *********************************************************/
    internal fun getLDTrad(): LDTradProcess {
        // Builds a new LDTradProcess on each call. Strings and Ints are copied at call time, while
        // lists and views are shared by reference. pref!!, objModel!! and objPref!! throw if initV
        // has not set them.
        return LDTradProcess(this, pref!!.userID, objModel!!, objPref!!, findViewById(R.id.scrollTrade)
                , branch, findViewById(R.id.rgContract), findViewById(R.id.rgTradingType),
                findViewById(R.id.poaRG), findViewById(R.id.rdYesPOA), findViewById(R.id.pdfRG),
                findViewById(R.id.rdYesPDF), findViewById(R.id.rdNoPDF), documentType, findViewById(R.id.incomPDFLayout)
                , findViewById(R.id.incomImgLayout), runnAccAuth, findViewById(R.id.etExperience)
                , findViewById(R.id.equityCheckbox), findViewById(R.id.equityDerCheckbox)
                , findViewById(R.id.commCheckbox), findViewById(R.id.currCheckbox)
                , eqDelDesc, eqDelBrok, eqIntraDesc, eqIntraBrok, eqFutDesc, eqFutBrok, eqOptDesc, eqOptBrok
                , commFutDesc, commFutBrok, commOptDesc, commOptBrok
                , currFutDesc, currFutBrok, currOptDesc, currOptBrok, findViewById(R.id.spnIncomeDoc)
                , findViewById(R.id.inPDFList), findViewById(R.id.incomePDF), findViewById(R.id.inImgList)
                , findViewById(R.id.incomeImg), incomeVerify, incomeImgList, findViewById(R.id.pImgList)
                , findViewById(R.id.poaImg), poaVerify, poaImgList, segmentsList)
    }

    /**
     * Companion fields live as long as the process and are shared by every instance. objPref and
     * objModel are set in initV, and the two LinkedHashMaps hold the commodity category maps from
     * the most recent submit that had category data.
     */
    companion object {
        var objPref: ObjPref? = null
        var objModel: LDTradeDModel? = null

        var mapCategoryList: MutableMap<Int, String> = LinkedHashMap()
        var mapValueList: MutableMap<Int, String> = LinkedHashMap()
    }
}
