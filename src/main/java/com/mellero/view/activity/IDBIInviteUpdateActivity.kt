/*
 * Lets a user edit an existing trading invitation and resubmit it. onCreate calls initV, which
 * loads the preferences and the invitation passed in the intent, then callAPI sends several
 * requests. Each response handler in apiCall fills a model and its spinner. setUI fills the form
 * only after both the branch list and the brokerage ranges are loaded. The checkbox listener keeps
 * segmentsList and the brokerage sections in step with the chosen segments. clickTrad checks the
 * entered brokerage against limits from brokModel and mtfModel, then sends TRAD_SUBMIT. getTrad
 * builds a new IDBIInvitaionProcess from the current views for range checks, spinner checks and
 * saving on pause.
 */
package com.mellero.view.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.pref.SettingPref
import com.mellero.controller.process.Brokerage
import com.mellero.controller.process.IDBIInvitaionProcess
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Auth
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.BranchModel
import com.mellero.model.BrokerageModel
import com.mellero.model.DPSchModel
import com.mellero.model.IDBIBrokModel
import com.mellero.model.IDBIBrokRateData
import com.mellero.model.MTFBrokModel
import com.mellero.model.MobileDashboard
import com.mellero.model.RunningModel
import com.mellero.model.SettingDataModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.model.pref_model.TradeDModel
import com.mellero.view.adapter.BranchAdapter
import com.mellero.view.adapter.DPSchemeAdapter
import com.mellero.view.adapter.IDBIBrokAdapter
import com.mellero.view.adapter.RunnAdapter
import com.mellero.view.appcomp.AppComp
import com.mellero.view.dialog.DPViewDialog

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Acts as the listener for its own expandable sections, segment checkboxes and commodity type
 * spinners. listener() registers it after the brokerage ranges load.
 */
class IDBIInviteUpdateActivity : AppComp(),
        ExpandableLayout.OnExpansionUpdateListener,
        CompoundButton.OnCheckedChangeListener,
        AdapterView.OnItemSelectedListener {

    /**
     * The invitation read from the "invitationDetails" extra in initV. setUI prefills the form
     * from it, and its id and dpScheme are sent back on submit.
     */
    private lateinit var inviteList: MobileDashboard
    /**
     * Set by the DP_SCHEME response. Its dpSch list backs spnAccScheme and is searched for
     * accSchemeID.
     */
    lateinit var schModel: DPSchModel
    /**
     * Starts as an empty array in initV and is passed to AppStatusManage.intentBundle when commCat
     * is clicked.
     */
    lateinit var selectedValue: Array<String>
    /**
     * Set by the BRANCH response. setUI does nothing until it is initialized, and it searches this
     * list by branchID to preselect spnBranch1.
     */
    lateinit var branchModel: BranchModel
    /**
     * Set by the RUNNING_ACC response. In this class it is only used to build runAdapter.
     */
    lateinit var runnAuthModel: RunningModel
    /**
     * Set by the BROKE_RANGE response and read for the commodity limits in clickTrad and by
     * getTrad. Until it is assigned, reading it throws, so clicks and onPause fail into their
     * catch blocks.
     */
    private lateinit var brokModel: BrokerageModel
    /**
     * Set by the IDBI_BROK_PLAN response. Its planName list fills spnEqDelBrokType.
     */
    private lateinit var brokPlanModel: IDBIBrokModel
    /**
     * Loaded from SettingPref in initV.
     */
    var setModel: ArrayList<SettingDataModel>? = null
    private var setPref: SettingPref? = null
    private var pref: LoginPref? = null
    private var panPref: PanPref? = null
    /**
     * PAN details loaded in initV. TRAD_VIEW and DEMAT_VIEW read panNo and force-unwrap regID, so
     * a missing value throws and that request is not sent.
     */
    private var panModel: PanDetailsModel? = null
    /**
     * Created empty in initV and passed, with incomeVerify, to every IDBIInvitaionProcess that
     * getTrad builds.
     */
    private lateinit var incomeImgList: ArrayList<ImgDataModel>
    /**
     * Created empty in initV and passed, with poaVerify, to getTrad.
     */
    private lateinit var poaImgList: ArrayList<ImgDataModel>
    private lateinit var schemeAdapter: DPSchemeAdapter
    private lateinit var branchAdapter: BranchAdapter
    /**
     * Built when the RUNNING_ACC response arrives, so it is null until then.
     */
    private var runAdapter: RunnAdapter? = null
    private lateinit var idbiBrokAdapter: IDBIBrokAdapter
    /**
     * Read from the intent extra keyed "1", or 0 when that extra is absent.
     */
    var isReview: Int = 0
    var isReject: Int = 0
    var isDP: Int = 0
    /**
     * Shown by DPViewDialog when tvViewDP2 is clicked.
     */
    var accSchemeName: String = ""
    /**
     * Seeded from the invitation's dpScheme in initV. The DP_SCHEME handler may replace it with
     * the first scheme's id, and TRAD_SUBMIT sends it as DPScheme.
     */
    var accSchemeID: String = ""
    /**
     * Holds the string-resource names of the chosen segments. initV seeds it with equity cash and
     * onCheckedChanged adds or removes entries. saveTrade refuses to submit when it is empty, and
     * TRAD_SUBMIT rebuilds it from the checkboxes before sending it.
     */
    private lateinit var segmentsList: MutableList<String>
    var incomeVerify: Int = 0
    var poaVerify: Int = 0

    /**
     * Set to "modify" by setUI once the form has been filled.
     */
    var modifyType: String? = null
    var poa: Int = 0
    /**
     * Passed to AppStatusManage.intentBundle when commCat is clicked.
     */
    var comCatStatus: Int = 0
    /**
     * saveTrade requires this to be non-empty. It is sent as BranchName1 and is also handed to
     * getTrad.
     */
    var branch: String = ""
    /**
     * Sent as BranchName2 in TRAD_SUBMIT.
     */
    private var branch2: String = ""
    var dpVerify: Int = 0
    lateinit var dpImgList: ArrayList<ImgDataModel>

    /**
     * Click handler for the brokerage buttons. getTrad() is built before either `when` runs, so if
     * brokModel or objModel is not ready yet, even a plain toggle throws and the outer catch only
     * logs it.
     */
    fun clickTrad(view: View) {
        try {
            val trad = getTrad()
        // Toggles the expandable section that belongs to the tapped header button. The two `when`
        // blocks use different ids, so a click acts in at most one of them.
        when (view.id) {
            R.id.equityDelBtn -> findViewById<ExpandableLayout>(R.id.equityDelLayout).toggle()
            R.id.equityIntraBtn -> findViewById<ExpandableLayout>(R.id.equityIntraLayout).toggle()
            R.id.equityFutBtn -> findViewById<ExpandableLayout>(R.id.equityFutureLayout).toggle()
            R.id.equityOptBtn -> findViewById<ExpandableLayout>(R.id.equityOptLayout).toggle()
            R.id.currFutureBtn -> findViewById<ExpandableLayout>(R.id.currFutLayout).toggle()
            R.id.currOptionBtn -> findViewById<ExpandableLayout>(R.id.currOptLayout).toggle()
            R.id.commFutBtn -> findViewById<ExpandableLayout>(R.id.commFutLayout).toggle()
            R.id.commOptionBtn -> findViewById<ExpandableLayout>(R.id.commOptLayout).toggle()
            R.id.mtfBtn -> findViewById<ExpandableLayout>(R.id.mtfLayout).toggle()
        }
        when (view.id) {
            // Each OK button hands its own id to IDBIInvitaionProcess.checkRange, which decides
            // which field and limits to check.
            R.id.btnOkbrokEqCashDelivery -> trad.checkRange(view.id)
            R.id.btnOkbrokEqCash -> trad.checkRange(view.id)
            R.id.btnOkbrokEqFuture -> trad.checkRange(view.id)
            R.id.btnOkbrokEqOption -> trad.checkRange(view.id)
            R.id.btnOkbrokCurrFuture -> trad.checkRange(view.id)
            R.id.btnOkbrokCurrOption -> trad.checkRange(view.id)
            R.id.btnOkbrokCommFuture -> trad.checkRange(view.id)
            R.id.btnOkbrokCommOption -> trad.checkRange(view.id)
            // Runs the checks in a fixed order and stops at the first failure. Each failure shows
            // a single alert and returns, so the user sees one message at a time.
            R.id.saveTrade -> {
                    try {
                        // check mobile no
                            when {
                                // Mobile number, email and branch are checked for emptiness only,
                                // in that order. Branch comes from the field, not from the form.
                                findViewById<EditText>(R.id.inviteeMobileNo).text.toString().isEmpty() -> {
                                    Alerts.alert(this, "Please Enter Mobile No")
                                }
                                findViewById<EditText>(R.id.inviteeEmail).text.toString().isEmpty() -> {
                                    Alerts.alert(this, "Please enter email address")
                                }
                                branch.isEmpty() -> Alerts.alert(this, getString(R.string.branch_err))
                                else -> {
                                    // Equity cash and equity derivative fields are only checked
                                    // for being non-empty here. Their limits are checked by the OK
                                    // buttons through checkRange.
                                    if (findViewById<CheckBox>(R.id.equityCheckbox).isChecked) {
                                        if (findViewById<EditText>(R.id.brokEqDeliveryCash).text?.isEmpty()!!) {
                                            Alerts.alert(this, getString(R.string.equityDeliveryEr))
                                            return
                                        }
                                        if (findViewById<EditText>(R.id.brokEqIntra).text?.isEmpty()!!) {
                                            Alerts.alert(this, getString(R.string.equityIntraEr))
                                            return
                                        }
                                    }
                                    if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked) {
                                        if (findViewById<EditText>(R.id.brokEqFutureCash).text?.isEmpty()!!) {
                                            Alerts.alert(this, getString(R.string.equityFutureEr))
                                            return
                                        }
                                        if (findViewById<EditText>(R.id.brokEqOption).text?.isEmpty()!!) {
                                            Alerts.alert(this, getString(R.string.equityOptionEr))
                                            return
                                        }
                                    }
                                    // For commodity, only the future field is checked for
                                    // emptiness first. Both the future and option values then go
                                    // through Brokerage.checkValidLotRange, which returns false to
                                    // stop the submit.
                                    if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {
                                        val brokCommFuture = findViewById<EditText>(R.id.brokCommFuture)
                                        if (brokCommFuture.text?.isEmpty()!!) {
                                            Alerts.alert(this, getString(R.string.commFutureEr))
                                            return
                                        }
                                        // Reads the entered value plus six limits from brokModel:
                                        // fixed min and max and percentage min and max as doubles,
                                        // and per-lot min and max as ints. The section layout,
                                        // type spinner and field are also passed to the check.
                                        val commFuture = Common.toDouble(brokCommFuture.text.toString())
                                        val commFuture1 = Common.toDouble(brokModel.commFutureFixMinVal)
                                        val commFuture2 = Common.toDouble(brokModel.commFutureFixMaxVal)
                                        val commFuture3 = Common.toDouble(brokModel.commFuturePercMinVal)
                                        val commFuture4 = Common.toDouble(brokModel.commFuturePercMaxVal)
                                        val commFuture5 = Common.toInt(brokModel.commFuturePerLotMinVal)
                                        val commFuture6 = Common.toInt(brokModel.commFuturePerLotMaxVal)

                                        if (!Brokerage.checkValidLotRange(commFuture, commFuture1, commFuture2, commFuture3,
                                                        commFuture4, commFuture5, commFuture6, findViewById(R.id.commFutLayout), findViewById(R.id.spnCommFutureBrokType), brokCommFuture, this)) return

                                        // The option check mirrors the future check above, using
                                        // the commOption limits, commOptLayout and
                                        // spnCommOptionBrokType.
                                        val brokCommOption = findViewById<EditText>(R.id.brokCommOption)
                                        val commOption = Common.toDouble(brokCommOption.text.toString())
                                        val commOption1 = Common.toDouble(brokModel.commOptionFixMinVal)
                                        val commOption2 = Common.toDouble(brokModel.commOptionFixMaxVal)
                                        val commOption3 = Common.toDouble(brokModel.commOptionPercMinVal)
                                        val commOption4 = Common.toDouble(brokModel.commOptionPercMaxVal)
                                        val commOption5 = Common.toInt(brokModel.commOptionPerLotMinVal)
                                        val commOption6 = Common.toInt(brokModel.commOptionPerLotMaxVal)

                                        if (!Brokerage.checkValidLotRange(commOption, commOption1, commOption2, commOption3,
                                                        commOption4, commOption5, commOption6, findViewById(R.id.commOptLayout), findViewById(R.id.spnCommOptionBrokType), brokCommOption, this)) return
                                    }
                                    // currency
                                    if (findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
                                        // Both currency fields must be non-empty when the currency
                                        // checkbox is ticked. No limit check is done for them
                                        // here.
                                        if (findViewById<EditText>(R.id.brokCurrFuture).text?.isEmpty()!!) {
                                            Alerts.alert(this, getString(R.string.currFutureEr))
                                            return
                                        }
                                        if (findViewById<EditText>(R.id.brokCurrOption).text?.isEmpty()!!) {
                                            Alerts.alert(this, getString(R.string.currOptionEr))
                                            return
                                        }
                                    }
                                    // mtf plan
                                    if (mtfModel.isShow.equals("Y", true)) {
                                        if(findViewById<CheckBox>(R.id.mtfCheckbox).isChecked){
                                        val brokMTFPer = findViewById<EditText>(R.id.brokMTFPer)
                                        if (brokMTFPer.text?.isEmpty()!!) {
                                            Alerts.alert(this, getString(R.string.mtfPerEr))
                                            return
                                        }
                                        // The percentage and value fields are each checked against
                                        // the same four mtfModel limits. The two calls differ only
                                        // in the int argument: 1 for the percentage field and 0
                                        // for the value field.
                                        val per = Common.toDouble(brokMTFPer.text.toString())
                                        val per1 = Common.toDouble(mtfModel.minValue)
                                        val per2 = Common.toDouble(mtfModel.maxValue)
                                        val per3 = Common.toDouble(mtfModel.minPer)
                                        val per4 = Common.toDouble(mtfModel.maxPer)

                                        if (!Brokerage.checkValidMTFRange(per, per1, per2, per3, per4,
                                                        findViewById(R.id.mtfLayout), 1, brokMTFPer, this)) return

                                        val brokMTFValue = findViewById<EditText>(R.id.brokMTFValue)
                                        if (brokMTFValue.text?.isEmpty()!!) {
                                            Alerts.alert(this, getString(R.string.mtfValEr))
                                            return
                                        }
                                        val value = Common.toDouble(brokMTFValue.text.toString())
                                        val value1 = Common.toDouble(mtfModel.minValue)
                                        val value2 = Common.toDouble(mtfModel.maxValue)
                                        val value3 = Common.toDouble(mtfModel.minPer)
                                        val value4 = Common.toDouble(mtfModel.maxPer)

                                        if (!Brokerage.checkValidMTFRange(value, value1, value2, value3, value4,
                                                        findViewById(R.id.mtfLayout), 0, brokMTFValue, this)) return
                                    }
                                    }
                                    // Usually fails only when every segment checkbox is unticked,
                                    // because initV seeds equity cash and onCheckedChanged removes
                                    // entries as boxes are cleared.
                                    if (segmentsList.size == 0) {
                                        Alerts.alert(this, getString(R.string.select_segment_err))
                                        return
                                    }
                                    // Submits through the four-argument overload, which rebuilds
                                    // segmentsList from the checkbox states before sending.
                                    sendRequest(RequestCode.TRAD_SUBMIT, null, null, null)
                                }
                            }

                    } catch (ex: Exception) {
                        Common.printEr(ex)
                    }

            }

            // Passes comCatStatus and selectedValue to AppStatusManage.intentBundle, with 0 as the
            // last argument.
            R.id.commCat -> AppStatusManage.intentBundle(comCatStatus, this, selectedValue, 0)
        }
        }catch (ex:Exception){
            Common.printEr(ex)
        }
    }

    /**
     * Keeps segmentsList and the visibility of each segment's brokerage section in step with its
     * checkbox. Programmatic isChecked changes in setUI also reach here once listener() has
     * registered this activity.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {

        when (button.id) {
            // Only equity cash checks `contains` before adding, because initV has already seeded
            // it. It has no brokerage section to show or hide.
            R.id.equityCheckbox -> {
                if (isChecked) {
                    if (!segmentsList.contains(getString(R.string.equity_cash)))
                        segmentsList.add(getString(R.string.equity_cash))
                } else {
                    segmentsList.remove(getString(R.string.equity_cash))
                }
            }
            // Each of derivative, commodity, currency and MTF shows its brokerage layout when
            // ticked and hides it when cleared. Each adds or removes its own segment name.
            R.id.equityDerCheckbox -> {
                if (isChecked) {
                    findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.equity_derivative))
                } else {
                    findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.GONE
                    segmentsList.remove(getString(R.string.equity_derivative))
                }
            }
            R.id.commCheckbox -> {
                if (isChecked) {
                    findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.commodity))
                } else {
                    findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.GONE
                    segmentsList.remove(getString(R.string.commodity))
                }
            }
            R.id.currCheckbox -> {
                if (isChecked) {
                    findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.currency))
                } else {
                    findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.GONE
                    segmentsList.remove(getString(R.string.currency))
                }
            }
            R.id.mtfCheckbox -> {
                if (isChecked) {
                    findViewById<LinearLayout>(R.id.mtfBrokLayout).visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.mtf))
                } else {
                    findViewById<LinearLayout>(R.id.mtfBrokLayout).visibility = View.GONE
                    segmentsList.remove(getString(R.string.mtf))
                }
            }
            // Mutual fund only changes segmentsList, since it has no brokerage fields.
            R.id.mfCheckbox -> {
                if (isChecked) {
                    segmentsList.add(getString(R.string.mutual_fund))
                } else {
                    segmentsList.remove(getString(R.string.mutual_fund))
                }
            }
        }
    }

    /**
     * Ignores the fraction and state. Whenever any registered section expands or collapses, it
     * forces these seven sections visible; the two equity cash sections are left as they are.
     */
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        try {
            findViewById<ExpandableLayout>(R.id.equityFutureLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.equityOptLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.currFutLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.currOptLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.commFutLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.commOptLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.mtfLayout).visibility = View.VISIBLE
        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Only the two commodity type spinners are routed here. branch, scheme and IDBI plan spinners
     * get their own listeners in apiCall.
     */
    override fun onItemSelected(p0: AdapterView<*>, p1: View?, position: Int, p3: Long) {
        try {
            when (p0.id) {
                R.id.spnCommOptionBrokType,
                R.id.spnCommFutureBrokType -> getTrad().checkSpn(p0.id)
            }
        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Nothing to do when a spinner selection is cleared.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    /**
     * The preferences and panModel must be set before callAPI, because every request reads pref!!
     * and some read panModel!!.
     */
    private fun initV() {
        try {
            // Reuses the invitation layout and relabels its save button for updating.
            findViewById<TextView>(R.id.saveTrade).text = "UPDATE"
            Common.actionBar(getString(R.string.invite_update), this)

            segmentsList = ArrayList()
            pref = LoginPref(this)
            panPref = PanPref(this)
            // objPref and objModel live in the companion object, so they are shared by every
            // instance of this activity. getTrad force-unwraps both.
            objPref = ObjPref(this)
            setPref = SettingPref(this)
            setModel = setPref!!.setting
            panModel = panPref!!.panDetails
            objModel = objPref!!.tradDetails

            incomeImgList = ArrayList()
            poaImgList = ArrayList()
            dpImgList = ArrayList()
            selectedValue = arrayOf()

            isReview = intent.getIntExtra("1",0)

            // The cast throws if the extra is missing or of another type. The catch then logs it,
            // and callAPI is skipped.
            inviteList = intent.getSerializableExtra("invitationDetails") as MobileDashboard
            accSchemeID = Common.checkNull(inviteList.dpScheme)

            // Seeds equity cash so a selected segment exists before any checkbox event arrives.
            segmentsList.add(getString(R.string.equity_cash))
            // Called last so the requests see the invitation, the preferences and accSchemeID.
            callAPI()
        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Sends all six loading requests one after another without waiting for replies. Each reply is
     * handled in apiCall, and setUI is guarded so whichever of BRANCH and BROKE_RANGE arrives last
     * fills the form.
     */
    private fun callAPI() {
        try {
            sendRequest(RequestCode.BRANCH, null, null, null)
            sendRequest(RequestCode.RUNNING_ACC, null, null, null)
            sendRequest(RequestCode.BROKE_RANGE, null, null, null)
            sendRequest(RequestCode.IDBI_BROK_PLAN, null, null, null)

            // The three-argument private overload. The 0 becomes IsSchemeExternal "0".
            sendRequest(RequestCode.DP_SCHEME, null, 0)
            sendRequest(RequestCode.DEMAT_VIEW, null, null)

        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All setup, including the network requests, starts from here.
        initV()

    }

    override fun getLayoutResourceId(): Int {
        // Shares the invitation layout; initV relabels the button for updating.
        return R.layout.activity_idbi_invitation
    }

    /**
     * Registers this activity for section expansion, segment checkboxes and the two commodity type
     * spinners. It runs after a successful BROKE_RANGE and after every IDBI_BROK_RATE reply, and
     * each call replaces the previous listeners.
     */
    private fun listener() {
        try {
            findViewById<ExpandableLayout>(R.id.equityDelLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityIntraLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityFutureLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityOptLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.currFutLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.currOptLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.commFutLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.commOptLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.mtfLayout).setOnExpansionUpdateListener(this)
            findViewById<CheckBox>(R.id.equityCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.equityDerCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.commCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.currCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.mfCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.mtfCheckbox).setOnCheckedChangeListener(this)
            findViewById<Spinner>(R.id.spnCommFutureBrokType).onItemSelectedListener = this
            findViewById<Spinner>(R.id.spnCommOptionBrokType).onItemSelectedListener = this

        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    // Shows the invitation being updated
    private fun setUI() {
        // Runs after BRANCH and BROKE_RANGE replies but fills the form only when both models
        // exist. Each segment checkbox is ticked only when that segment's first plan field in the
        // invitation is non-empty after Common.checkNull.
        try {
            // The first of the two replies to arrive returns here; the second passes. brokModel is
            // assigned even when BROKE_RANGE reports an error.
            if (!::brokModel.isInitialized || !::branchModel.isInitialized) return
            modifyType = "modify"
            // The mobile number is filled but locked, and TRAD_SUBMIT still reads it from this
            // field.
            findViewById<EditText>(R.id.inviteeMobileNo).isEnabled = false
            findViewById<EditText>(R.id.inviteeMobileNo).setText(inviteList.mobileNo)
            findViewById<EditText>(R.id.inviteeEmail).setText(inviteList.emailAddress)
            findViewById<EditText>(R.id.amountForEquity).setText(inviteList.amountForEquity)
            findViewById<EditText>(R.id.amountForCommodity).setText(inviteList.amountForCommodity)

            // Equity cash
            if (Common.checkNull(inviteList.equityCashDeliveryPlan).isEmpty()) {
                // Unticking here also hides the segment's section and removes the segment from
                // segmentsList when the checkbox listener is already registered.
                findViewById<CheckBox>(R.id.equityCheckbox).isChecked = false
            } else {
                findViewById<CheckBox>(R.id.equityCheckbox).isChecked = true
                findViewById<EditText>(R.id.brokEqDeliveryCash).setText(inviteList.equityCashDeliveryPlan)
                findViewById<EditText>(R.id.brokEqIntra).setText(inviteList.equityCashIntradayPlan)
                findViewById<TextView>(R.id.spnEqIntraBrokType).text = inviteList.equityCashIntradayType
            }

            // Equity derivative
            if (Common.checkNull(inviteList.equityFNOFuturePlan).isEmpty()) {
                findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = false
            } else {
                findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = true
                findViewById<EditText>(R.id.brokEqFutureCash).setText(inviteList.equityFNOFuturePlan)
                findViewById<EditText>(R.id.brokEqOption).setText(inviteList.equityFNOOptionPlan)
                findViewById<TextView>(R.id.spnEqFutureBrokType).text = inviteList.equityFNOFutureType
                findViewById<TextView>(R.id.spnEqOptionBrokType).text = inviteList.equityFNOOptionType
            }

            // Commodity
            if (Common.checkNull(inviteList.commodityFuturePlan).isEmpty()) {
                findViewById<CheckBox>(R.id.commCheckbox).isChecked = false
            } else {
                findViewById<CheckBox>(R.id.commCheckbox).isChecked = true
                // Matches by exact equals against option_brok_type. If several entries match, the
                // last one wins. With no match, the spinner keeps its current selection.
                val purposeArray = resources.getStringArray(R.array.option_brok_type)
                for (i in purposeArray.indices) {
                    if (purposeArray[i].equals(inviteList.commodityFutureType)) {
                        findViewById<Spinner>(R.id.spnCommFutureBrokType).setSelection(i)
                    }
                    if (purposeArray[i].equals(inviteList.commodityOptionType)) {
                        findViewById<Spinner>(R.id.spnCommOptionBrokType).setSelection(i)
                    }
                }
                findViewById<EditText>(R.id.brokCommFuture).setText(inviteList.commodityFuturePlan)
                findViewById<EditText>(R.id.brokCommOption).setText(inviteList.commodityOptionPlan)
            }

            // Currency
            if (Common.checkNull(inviteList.currencyFuturePlan).isEmpty()) {
                findViewById<CheckBox>(R.id.currCheckbox).isChecked = false
            } else {
                findViewById<CheckBox>(R.id.currCheckbox).isChecked = true
                findViewById<EditText>(R.id.brokCurrFuture).setText(inviteList.currencyFuturePlan)
                findViewById<EditText>(R.id.brokCurrOption).setText(inviteList.currencyOptionPlan)
                findViewById<TextView>(R.id.spnCurrFutureBrokType).text = inviteList.currencyFutureType
                findViewById<TextView>(R.id.spnCurrOptionBrokType).text = inviteList.currencyOptionType
            }

            // Only mutual fund is restored from SegmentsPreferred. The other checkboxes come from
            // the plan fields above, and MTF is not restored here.
            val segments = DataHandle.getIDs(inviteList.segmentsPreferred.toString())
            for (i in segments.indices) {
                if (segments[i].equals(getString(R.string.mutual_fund), ignoreCase = true))
                    findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
            }

            // depository name spinner
            val nameArray = resources.getStringArray(R.array.depository_name)
            // Selects the depository entry that equals the invitation's depositoryname, and leaves
            // the spinner unchanged when none matches.
            for (i in nameArray.indices) {
                if (nameArray[i].equals(inviteList.depositoryname)) {
                    findViewById<Spinner>(R.id.spnNewDPName).setSelection(i)
                }
            }

            // Matches branchID to the invitation's branchName1. spnBranch1 already has its
            // listener from the BRANCH handler.
            for (i in branchModel.branch.indices) {
                if (branchModel.branch[i].branchID.equals(inviteList.branchName1)) {
                    findViewById<Spinner>(R.id.spnBranch1).setSelection(i)
                }
            }
        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Click handler for the DP section; only tvViewDP2 is handled.
     */
    fun clickDP(view: View) {
        try {
            when (view.id) {
                // View scheme
                R.id.tvViewDP2 -> {
                    // Opens the scheme dialog for the scheme id currently chosen.
                    // pref?.getUserID()!! throws if pref was not set.
                    val newFragment = DPViewDialog(this, accSchemeName, accSchemeID, 0, pref?.getUserID()!!)
                    newFragment.window!!.attributes.windowAnimations = R.style.DialogAnimation
                    newFragment.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    newFragment.show()
                }
            }
        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Used for DEMAT_VIEW and DP_SCHEME only. isExDP is sent as IsSchemeExternal, and any other
     * request code builds nothing.
     */
    private fun sendRequest(requestCode: Int, img: ByteArray?, isExDP: Int?) {
        try {
            val params = HashMap<String, String>()
            when (requestCode) {
                RequestCode.DEMAT_VIEW -> {
                    params["UserId"] = pref!!.getUserID()
                    params["PanNo"] = panModel!!.panNo
                    // regID!! throws when the PAN details have no registration id. The catch logs
                    // it and nothing is sent.
                    params["RegId"] = panModel!!.regID!!

                    apiCall(RequestCode.DEMAT_VIEW, params, null, "", "", "/DPDetails/ViewDPDetails")
                }
                // dp scheme
                RequestCode.DP_SCHEME -> {
                    params["IsSchemeExternal"] = isExDP.toString()
                    params["UserId"] = pref!!.getUserID()
                    apiCall(RequestCode.DP_SCHEME, params, null, "", "", "/DropDownManagement/DPSchemeName")
                }
            }
        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Builds the parameters for each request code. password doubles as the plan name for
     * IDBI_BROK_RATE and the PDF password for upload; type is only used for upload. Unlisted codes
     * send nothing.
     */
    fun sendRequest(requestCode: Int, img: ByteArray?, password: String?, type: String?) {
        try {
            val params = HashMap<String, String>()
            when (requestCode) {
                // Sent after a successful BROKE_RANGE. Its reply is handled by
                // IDBIInviteUpdateActivityApiCallClosure.
                RequestCode.TRAD_VIEW -> {
                    params["UserId"] = pref!!.getUserID()
                    params["PanNo"] = panModel!!.panNo
                    params["RegId"] = panModel!!.regID!!

                    apiCall(RequestCode.TRAD_VIEW, params, null, "", "", "/TradingDetails/ViewTradingDetails")
                }

                // Loads the brokerage limits used in clickTrad and getTrad. A successful reply
                // sends TRAD_VIEW, then registers listeners and tries setUI.
                RequestCode.BROKE_RANGE -> {
                    params["UserId"] = pref!!.getUserID()
                    params["SessionId"] = pref!!.getSessionID()

                    apiCall(RequestCode.BROKE_RANGE, params, null, "", "", "/BrokeragePlan/ViewNONAPIBrokeragePlanRMOnRMUserID")
                }

                // Loads the IDBI plan names for spnEqDelBrokType.
                RequestCode.IDBI_BROK_PLAN -> {
                    params["UserId"] = pref!!.getUserID()
                    params["SessionId"] = pref!!.getSessionID()

                    apiCall(RequestCode.IDBI_BROK_PLAN, params, null, "", "", "/Backoffice/getIDBIBrokeragePlanName")
                }

                // Fetches the rates of one plan. String concatenation turns a null password into
                // the text "null".
                RequestCode.IDBI_BROK_RATE -> {
                    params["UserId"] = pref!!.getUserID()
                    params["SessionId"] = pref!!.getSessionID()
                    params["PlanName"] = "" + password

                    apiCall(RequestCode.IDBI_BROK_RATE, params, null, "", "", "/Backoffice/getIDBIBrokerageONPlanName")
                }

                // income pdf upload
                RequestCode.INCOM_PDF_UPLOAD -> {
                    // type and password are force-unwrapped, so callers must pass both.
                    // onActivityResult passes "PDF" and an empty password.
                    params["UserId"] = pref!!.getUserID()
                    params["MOBRequestID"] = "23223"
                    params["Type"] = type!!
                    params["Password"] = password!!
                    apiCall(RequestCode.INCOM_PDF_UPLOAD, params, img, getString(R.string.derivative_caption), getString(R.string.derivative_caption), "/MultiPartImageUpload/MediaUpload")
                }

                // The reply fills spnBranch1 and tries setUI.
                RequestCode.BRANCH -> {
                    params["UserId"] = pref!!.getUserID()
                    apiCall(RequestCode.BRANCH, params, null, "", "", "/Administration/GetBranchForSL")
                }
                // The reply only builds runAdapter.
                RequestCode.RUNNING_ACC -> {
                    params["UserId"] = pref!!.getUserID()
                    apiCall(RequestCode.RUNNING_ACC, params, null, "", "", "/DropDownManagement/RunningAccountAuthorization")
                }

                // Sends the edited invitation under its id with Flag "2". All plan-name fields go
                // out blank, and each segment's plan and type fields are filled only when its
                // checkbox is ticked.
                RequestCode.TRAD_SUBMIT -> {
                    params["id"] = "${inviteList.id}"
                    params["Flag"] = "2"
                    params["UserId"] = pref!!.getUserID()
                    params["MobileNo"] = findViewById<EditText>(R.id.inviteeMobileNo).text.toString()
                    params["EmailAddress"] = findViewById<EditText>(R.id.inviteeEmail).text.toString()

                    params["LinkType"] = "1"
                    params["BranchName1"] = branch
                    params["BranchName2"] = branch2
                    // Every *PlanName key is sent as an empty string whatever the form holds.
                    params["EquityCashIntradayPlanName"] = ""
                    params["EquityCashDeliveryPlanName"] = ""
                    params["EquityFNOFuturePlanName"] = ""
                    params["EquityFNOOptionPlanName"] = ""
                    params["CurrencyFuturePlanName"] = ""
                    params["CurrencyOptionPlanName"] = ""
                    params["CommodityFuturePlanName"] = ""
                    params["CommodityOptionPlanName"] = ""
                    params["IsDpAccountNew"] = "Y"
                    params["IsDpExternal"] = "0"
                    // The depository comes from the spinner's current item.
                    params["Depositoryname"] = findViewById<Spinner>(R.id.spnNewDPName).selectedItem.toString()
                    // Cleared so the list reflects only the checkboxes at submit time. It is
                    // rebuilt in order: equity cash, derivative, currency, commodity, mutual fund,
                    // MTF.
                    segmentsList.clear()

                    // Equity
                    if (findViewById<CheckBox>(R.id.equityCheckbox).isChecked) {
                        // The delivery type comes from the IDBI plan spinner. The intraday type
                        // comes from a TextView that the IDBI_BROK_RATE handler fills with the
                        // selected plan name.
                        segmentsList.add(getString(R.string.equity_cash))
                        params["EquityCashIntradayPlan"] = findViewById<EditText>(R.id.brokEqIntra).text.toString()
                        params["EquityCashIntradayType"] = findViewById<TextView>(R.id.spnEqIntraBrokType).text.toString()

                        params["EquityCashDeliveryPlan"] = findViewById<EditText>(R.id.brokEqDeliveryCash).text.toString()
                        params["EquityCashDeliveryType"] = findViewById<Spinner>(R.id.spnEqDelBrokType).selectedItem.toString()


                    } else {
                        segmentsList.remove(getString(R.string.equity_cash))

                        params["EquityCashIntradayPlan"] = ""
                        params["EquityCashIntradayType"] = ""

                        params["EquityCashDeliveryPlan"] = ""
                        params["EquityCashDeliveryType"] = ""
                    }
                    // Equity F&O types are read from TextViews, not spinners.
                    if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked) {
                        segmentsList.add(getString(R.string.equity_derivative))
                        params["EquityFNOFuturePlan"] = findViewById<EditText>(R.id.brokEqFutureCash).text.toString()
                        params["EquityFNOFutureType"] = findViewById<TextView>(R.id.spnEqFutureBrokType).text.toString()

                        params["EquityFNOOptionPlan"] = findViewById<EditText>(R.id.brokEqOption).text.toString()
                        params["EquityFNOOptionType"] = findViewById<TextView>(R.id.spnEqOptionBrokType).text.toString()
                    } else {
                        segmentsList.remove(getString(R.string.equity_derivative))
                        params["EquityFNOFuturePlan"] = ""
                        params["EquityFNOFutureType"] = ""

                        params["EquityFNOOptionPlan"] = ""
                        params["EquityFNOOptionType"] = ""
                    }
                    // currency
                    if (findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
                        // Currency plans and types come from fields that the IDBI_BROK_RATE
                        // handler can fill.
                        segmentsList.add(getString(R.string.currency))
                        params["CurrencyFuturePlan"] = findViewById<EditText>(R.id.brokCurrFuture).text.toString()
                        params["CurrencyFutureType"] = findViewById<TextView>(R.id.spnCurrFutureBrokType).text.toString()

                        params["CurrencyOptionPlan"] = findViewById<EditText>(R.id.brokCurrOption).text.toString()
                        params["CurrencyOptionType"] = findViewById<TextView>(R.id.spnCurrOptionBrokType).text.toString()
                    } else {
                        segmentsList.remove(getString(R.string.currency))
                        params["CurrencyFuturePlan"] = ""
                        params["CurrencyFutureType"] = ""

                        params["CurrencyOptionPlan"] = ""
                        params["CurrencyOptionType"] = ""
                    }
                    // commodity
                    if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {
                        // Commodity types are the only ones here read from spinners, the ones
                        // checkSpn validates.
                        segmentsList.add(getString(R.string.commodity))
                        params["CommodityFuturePlan"] = findViewById<EditText>(R.id.brokCommFuture).text.toString()
                        params["CommodityFutureType"] = findViewById<Spinner>(R.id.spnCommFutureBrokType).selectedItem.toString()

                        params["CommodityOptionPlan"] = findViewById<EditText>(R.id.brokCommOption).text.toString()
                        params["CommodityOptionType"] = findViewById<Spinner>(R.id.spnCommOptionBrokType).selectedItem.toString()
                    } else {
                        segmentsList.remove(getString(R.string.commodity))
                        params["CommodityFuturePlan"] = ""
                        params["CommodityFutureType"] = ""

                        params["CommodityOptionPlan"] = ""
                        params["CommodityOptionType"] = ""
                    }

                    // mutual fund
                    if (findViewById<CheckBox>(R.id.mfCheckbox).isChecked) {
                        segmentsList.add(getString(R.string.mutual_fund))
                    } else {
                        segmentsList.remove(getString(R.string.mutual_fund))
                    }
                    // MTF only affects SegmentsPreferred. The MTF percentage and value checked in
                    // clickTrad are not added to params here.
                    if (findViewById<CheckBox>(R.id.mtfCheckbox).isChecked) {
                        segmentsList.add(getString(R.string.mtf))
                    } else {
                        segmentsList.remove(getString(R.string.mtf))
                    }
                    // Example: equity cash and mutual fund ticked gives a list of those two names,
                    // which Common.formatAr turns into the text sent.
                    params["SegmentsPreferred"] = Common.formatAr(segmentsList)
                    params["TokenId"] = Auth.callToken(this)
                    // Holds the invitation's scheme unless the DP_SCHEME reply or the scheme
                    // spinner listener replaced it.
                    params["DPScheme"] = accSchemeID

                    // Falls back to the user id as RMCode when empId is exactly the empty string.
                    if (pref!!.empId == "")
                        params["RMCode"] = pref!!.getUserID()
                    else
                        params["RMCode"] = pref!!.empId

                    // An empty amount field is sent as "0.0". Any other text is sent as typed.
                    val amountForEquity = findViewById<EditText>(R.id.amountForEquity)
                    if(amountForEquity.text.toString().length==0)
                        params["AmountForEquity"] = "0.0"
                    else params["AmountForEquity"] = amountForEquity.text.toString()

                    val amountForCommodity = findViewById<EditText>(R.id.amountForCommodity)
                    if(amountForCommodity.text.toString().length==0)
                        params["AmountForCommodity"] = "0.0"
                    else params["AmountForCommodity"] = amountForCommodity.text.toString()

                    // Logs the parameters with TokenId filtered out.
                    Log.d("tradingParams", params.filterKeys { it != "TokenId" }.toString())
                    apiCall(RequestCode.TRAD_SUBMIT, params, null, "", "", "/TradingDetails/InsertinviteRMCodeSL")
                }
            }
        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Handles only request code 825. resultCode is not checked, and data!! throws into the catch
     * when no intent is returned.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (requestCode) {
                825 -> {
                    // The value returned by ImageHandle.isFileValid is uploaded as the file bytes,
                    // and only when it is non-null.
                    val uri = ImageHandle.isFileValid(data!!.data, this)
                    if (uri != null) {
                        sendRequest(RequestCode.INCOM_PDF_UPLOAD, uri, "", "PDF")
                    }
                }
            }
        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Creates a new APIController for each call. TRAD_VIEW, TRAD_SUBMIT, DEMAT_VIEW and upload
     * replies go to separate closure classes; the rest are handled in the lambdas below. Each
     * lambda force-unwraps the result and casts the parsed object.
     */
    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?, imgName: String, imgType: String, path: String) {
        try {
            val apiController = APIController(ServiceVolley())
            // fetch trading details
            if (request == RequestCode.TRAD_VIEW) {
                // Uses the loading message; only TRAD_SUBMIT below shows the processing message.
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading),
                        request, path, params, IDBIInviteUpdateActivityApiCallClosure(request, this))
            }
            // submit trading details
            else if (request == RequestCode.TRAD_SUBMIT) {
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.processing),
                        request, path, params, IDBIInviteUpdateActivityApiCallClosure2(request, this))

            }
            // branch list
            else if (request == RequestCode.BRANCH) {
                // The reply sets branchModel, attaches the adapter and branch selection listener,
                // then tries setUI, which proceeds only if brokModel is already set.
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading),
                        request, path, params) { result ->
                    branchModel = Common.getObject(result!!, BranchModel::class.java) as BranchModel
                    branchAdapter = BranchAdapter(this, branchModel.branch)
                    findViewById<Spinner>(R.id.spnBranch1).adapter = branchAdapter
                    findViewById<Spinner>(R.id.spnBranch1).onItemSelectedListener = IDBIInviteUpdateActivityApiCallClosure3x1(this)
                    setUI()
                }
            }

            // DP scheme list
            else if (request == RequestCode.DP_SCHEME) {
                // The reply fills spnAccScheme and selects the invitation's scheme when its id is
                // found. When accSchemeID is empty, the first scheme is selected and its id used,
                // and an empty list throws into the catch.
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading),
                        request, path, params) { result ->
                    schModel = Common.getObject(result!!, DPSchModel::class.java) as DPSchModel
                    schemeAdapter = DPSchemeAdapter(this, schModel.dpSch)
                    val spnAccScheme = findViewById<Spinner>(R.id.spnAccScheme)
                    spnAccScheme.adapter = schemeAdapter

                    // If the stored id is not in the list, accSchemeID keeps its value and the
                    // spinner keeps its default selection.
                    if (accSchemeID.isNotEmpty()) {
                        for (i in 0 until schModel.dpSch.size) {
                            if (schModel.dpSch[i].id == accSchemeID) {
                                spnAccScheme.setSelection(i, false)
                                accSchemeID = schModel.dpSch[i].id
                                break
                            }
                        }
                    } else {
                        spnAccScheme.setSelection(0, false)
                        accSchemeID = schModel.dpSch[0].id
                    }
                    // The listener is attached only after the preselection above.
                    spnAccScheme.onItemSelectedListener = IDBIInviteUpdateActivityApiCallClosure4x1(this)
                }
            }
            // DP details
            else if (request == RequestCode.DEMAT_VIEW) {
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading),
                        request, path, params, IDBIInviteUpdateActivityApiCallClosure5(request, this))
            }
            // Running account
            else if (request ==RequestCode.RUNNING_ACC) {
                // The only request here sent with token_no instead of token_yes.
                apiController.post(this, resources.getInteger(R.integer.token_no), getString(R.string.loading),
                        request, path, params) { result ->
                    runnAuthModel = Common.getObject(result!!, RunningModel::class.java) as RunningModel
                    runAdapter = RunnAdapter(this, runnAuthModel.runAcc)
                }
            }
            // Brokerage view
            else if (request == RequestCode.BROKE_RANGE ) {
                // brokModel is assigned before the success check. The follow-up steps run only
                // when SuccessCode.isSuccess returns true.
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading),
                        request, path, params) { result ->
                    brokModel = Common.getObject(result!!, BrokerageModel::class.java) as BrokerageModel
                    val common = SuccessCode.isSuccess(request, brokModel.errorCode, brokModel.errorMessage, this)
                    if (common) {
                        // On success, requests the trading view, then registers listeners before
                        // setUI so that setUI's checkbox changes reach onCheckedChanged.
                        sendRequest(RequestCode.TRAD_VIEW, null, null, null)
                        listener()
                        setUI()
                    }

                }
            }


            else if (request == RequestCode.IDBI_BROK_PLAN ) {
                // The reply fills spnEqDelBrokType with the IDBI plan names when the list is
                // non-empty. planName!! throws into the catch if the list is absent.
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading),
                        request, path, params) { result ->
                    brokPlanModel = Common.getObject(result!!, IDBIBrokModel::class.java) as IDBIBrokModel
                    val common = SuccessCode.isSuccess(request, brokPlanModel.errorCode, brokPlanModel.errorMessage, this)
                    if (common) {
                        if(brokPlanModel.planName!!.isNotEmpty()){
                            idbiBrokAdapter = IDBIBrokAdapter(this, android.R.layout.simple_spinner_dropdown_item, brokPlanModel.planName!!)
                            findViewById<Spinner>(R.id.spnEqDelBrokType).adapter = idbiBrokAdapter
                            // IDBI plan of the invitation
                            for (i in brokPlanModel.planName!!.indices) {
                                // Preselects the plan whose PLAN_NAME equals the invitation's
                                // delivery type. If several match, the last one wins.
                                if (brokPlanModel.planName!![i].PLAN_NAME.equals(inviteList.equityCashDeliveryType)) {
                                    findViewById<Spinner>(R.id.spnEqDelBrokType).setSelection(i)
                                }
                            }
                            // The listener is attached after the preselection.
                            findViewById<Spinner>(R.id.spnEqDelBrokType).onItemSelectedListener = IDBIInviteUpdateActivityApiCallClosure8x1(this)
                        }
                    }

                }
            }

            else if(request==RequestCode.IDBI_BROK_RATE){
                // Success is judged by errorMessage equal to "Success", not through SuccessCode.
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params) { result ->
                    val idbiRateModel = Common.getObject(result!!, IDBIBrokRateData::class.java) as IDBIBrokRateData
                    if(idbiRateModel.errorMessage=="Success"){
                        // Fills the equity and currency rate fields from the reply and copies the
                        // selected plan name into the type labels that TRAD_SUBMIT later sends.
                        // Commodity fields are left untouched.
                        val planName = findViewById<Spinner>(R.id.spnEqDelBrokType).selectedItem.toString()
                        findViewById<EditText>(R.id.brokEqDeliveryCash).setText (idbiRateModel.EQUITY_DELIVERY)
                        findViewById<TextView>(R.id.spnEqIntraBrokType).text = planName

                        findViewById<EditText>(R.id.brokEqIntra).setText ( idbiRateModel.EQUITY_INTRADAY )
                        findViewById<TextView>(R.id.spnEqFutureBrokType).text = planName

                        findViewById<EditText>(R.id.brokEqFutureCash).setText (idbiRateModel.EQUITY_FNO)
                        findViewById<TextView>(R.id.spnEqOptionBrokType).text = planName

                        findViewById<EditText>(R.id.brokEqOption).setText ( idbiRateModel.EQUITY_OPTIONS )
                        findViewById<TextView>(R.id.spnCurrFutureBrokType).text = planName

                        findViewById<EditText>(R.id.brokCurrFuture).setText (idbiRateModel.CURRENCY_FUTURE)
                        findViewById<TextView>(R.id.spnCurrOptionBrokType).text = planName

                        findViewById<EditText>(R.id.brokCurrOption).setText ( idbiRateModel.CURRENCY_OPTION )
                    }else{
                        // Any other reply shows its errorMessage as an alert.
                        Alerts.alert(this, idbiRateModel.errorMessage.toString())
                    }

                    // Listeners are registered again whether or not the rates loaded.
                    listener()

                }
            }
            // income pdf upload
            else if (request == RequestCode.INCOM_PDF_UPLOAD) {
                // The upload goes through apiController.upload with the bytes and captions from
                // INCOM_PDF_UPLOAD. img!! requires bytes to be present.
                apiController.upload(this, img!!, imgName, imgType, request, path, params, IDBIInviteUpdateActivityApiCallClosure10)
            }
        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Saves the form through a new IDBIInvitaionProcess on each pause. Before brokModel loads,
     * getTrad throws, nothing is saved and the error is logged.
     */
    override fun onPause() {
        super.onPause()
        try {
            getTrad().saveData()
        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Builds a new process from the current views and state on every call, so it always sees the
     * current field values and branch. It needs pref, objModel and objPref to be non-null and
     * brokModel to be initialized. ComCatActivity's static maps are passed along.
     */
    private fun getTrad() = IDBIInvitaionProcess(this, pref!!.getUserID(), objModel!!, objPref!!, mtfModel, branch,
            findViewById(R.id.equityCheckbox), findViewById(R.id.equityDerCheckbox), findViewById(R.id.commCheckbox), findViewById(R.id.currCheckbox),
            findViewById(R.id.mtfCheckbox), findViewById(R.id.equityDelLayout), findViewById(R.id.equityIntraLayout), findViewById(R.id.equityFutureLayout),
            findViewById(R.id.equityOptLayout), findViewById(R.id.commFutLayout), findViewById(R.id.commOptLayout), findViewById(R.id.currFutLayout), findViewById(R.id.currOptLayout),
            findViewById(R.id.mtfLayout), findViewById(R.id.brokEqDeliveryCash), findViewById(R.id.brokEqIntra), findViewById(R.id.brokEqFutureCash),
            findViewById(R.id.brokEqOption), findViewById(R.id.brokCommFuture), findViewById(R.id.brokCommOption), findViewById(R.id.brokCurrFuture), findViewById(R.id.brokCurrOption),
            findViewById(R.id.brokMTFPer), findViewById(R.id.brokMTFValue), findViewById(R.id.spnEqDelBrokType), findViewById(R.id.spnEqIntraBrokType), findViewById(R.id.spnEqFutureBrokType),
            findViewById(R.id.spnEqOptionBrokType), findViewById(R.id.spnCommFutureBrokType), findViewById(R.id.spnCommOptionBrokType),
            findViewById(R.id.spnCurrFutureBrokType), findViewById(R.id.spnCurrOptionBrokType), brokModel, incomeVerify, incomeImgList, poaVerify,
            poaImgList, segmentsList, ComCatActivity.mapCategory, ComCatActivity.mapValue)

    /**
     * These are shared by every instance of the activity. initV sets both, and getTrad
     * force-unwraps them.
     */
    companion object {
        var objModel: TradeDModel? = null
        var objPref: ObjPref? = null
    }

    /**
     * Starts as a default MTFBrokModel. clickTrad checks the MTF fields only when its isShow is
     * "Y".
     */
    var mtfModel = MTFBrokModel()
    var documentType: String = ""
    var poaData: String = ""
    var contractData: String = ""
    var tradeData: String = ""

}
