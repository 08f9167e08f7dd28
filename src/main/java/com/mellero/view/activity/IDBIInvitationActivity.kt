/*
 * Builds and sends a trading-account invitation: the user enters the invitee's mobile number,
 * email and branch, picks trading segments and per-segment brokerage rates, and submits them to
 * the invite endpoint. onCreate runs initV, which loads cached preferences, seeds the segment list
 * with equity cash and starts the lookup requests through callAPI. Each response fills a spinner
 * or a model. A successful brokerage-range response then fetches trading details and registers the
 * checkbox, layout and spinner listeners. Checkbox callbacks keep segmentsList in step with the
 * ticked segments, and clickTrad checks the entered rates before calling sendRequest for
 * TRAD_SUBMIT. Range checks, spinner handling and saving on pause go through a fresh
 * IDBIInvitaionProcess built by getTrad over the current views and fields.
 */
package com.mellero.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.pref.SettingPref
import com.mellero.controller.process.Brokerage
import com.mellero.controller.process.IDBIInvitaionProcess
import com.mellero.controller.process.InvitaionSetProcess
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Auth
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.ImagePicker
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.BranchModel
import com.mellero.model.BrokerageModel
import com.mellero.model.DPSchModel
import com.mellero.model.ExDPModel
import com.mellero.model.IDBIBrokModel
import com.mellero.model.IDBIBrokRateData
import com.mellero.model.MTFBrokModel
import com.mellero.model.RunningModel
import com.mellero.model.SettingDataModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.model.pref_model.TradeDModel
import com.mellero.view.adapter.BranchAdapter
import com.mellero.view.adapter.BrokAdapter as BrokerAdapter
import com.mellero.view.adapter.DPSchemeAdapter
import com.mellero.view.adapter.IDBIBrokAdapter
import com.mellero.view.adapter.RunnAdapter
import com.mellero.view.appcomp.AppComp
import com.mellero.view.dialog.DPViewDialog
import com.theartofdev.edmodo.cropper.CropImage

import kotlinx.android.synthetic.main.activity_idbi_invitation.*
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Acts as its own listener for expandable-layout updates, segment checkbox changes and spinner
 * selections, so one instance handles all three kinds of UI callback.
 */
class IDBIInvitationActivity : AppComp(),
        ExpandableLayout.OnExpansionUpdateListener,
        CompoundButton.OnCheckedChangeListener,
        AdapterView.OnItemSelectedListener {


    /**
     * Filled by the DP_SCHEME response and backs spnAccScheme; only valid after that response has
     * arrived.
     */
    lateinit var schModel: DPSchModel
    /**
     * Starts as an empty array in initV and is passed unchanged to AppStatusManage.intentBundle
     * when commCat is clicked.
     */
    lateinit var selectedValue: Array<String>
    /**
     * Parsed from the BRANCH response; its branch list feeds the adapter of spnBranch1.
     */
    lateinit var branchModel: BranchModel
    /**
     * Parsed from the RUNNING_ACC response and wrapped in runAdapter; it is not attached to any
     * view in this class.
     */
    lateinit var runnAuthModel: RunningModel
    /**
     * Brokerage limits loaded by BROKE_RANGE. It is read by the commodity range checks in
     * clickTrad and passed into getTrad, so both need this response to have arrived first.
     */
    private lateinit var brokModel: BrokerageModel
    /**
     * Plan-name list from IDBI_BROK_PLAN that fills the delivery brokerage-type spinner.
     */
    private lateinit var brokPlanModel: IDBIBrokModel
    /**
     * Read twice from SettingPref in initV and handed to getTradSet.
     */
    var setModel: ArrayList<SettingDataModel>? = null
    private var setPref: SettingPref? = null
    private var pref: LoginPref? = null
    private var panPref: PanPref? = null
    /**
     * Cached PAN details; panNo and a non-null regID are required by DEMAT_VIEW, DEMAT_SUBMIT and
     * TRAD_VIEW.
     */
    private var panModel: PanDetailsModel? = null
    /**
     * Income and POA image lists start empty in initV and are passed by reference into every
     * IDBIInvitaionProcess built by getTrad.
     */
    private lateinit var incomeImgList: ArrayList<ImgDataModel>
    private lateinit var poaImgList: ArrayList<ImgDataModel>
    private lateinit var schemeAdapter: DPSchemeAdapter
    private lateinit var branchAdapter: BranchAdapter
    private var exDPModel: ExDPModel? = null
    private var brokAdapter: BrokerAdapter? = null
    private var runAdapter: RunnAdapter? = null
    private lateinit var idbiBrokAdapter: IDBIBrokAdapter
    /**
     * Set from the int extra stored under the key "1", defaulting to 0 when the extra is absent.
     */
    var isReview: Int = 0
    var isReject: Int = 0
    var isDP: Int = 0
    /**
     * Scheme name passed to DPViewDialog together with accSchemeID. It keeps its empty default in
     * this class.
     */
    var accSchemeName: String = ""
    /**
     * Scheme id chosen in spnAccScheme. The DP_SCHEME response reselects it if present, otherwise
     * sets it to the first scheme, and TRAD_SUBMIT sends it as DPScheme.
     */
    var accSchemeID: String = ""
    /**
     * Labels of the segments the invitee wants, taken from string resources. It is seeded with
     * equity cash, edited by onCheckedChanged, must not be empty at submit, and is sent as
     * SegmentsPreferred.
     */
    private lateinit var segmentsList: MutableList<String>
    private var isDepos: Int = 0
    private var isExDP: Int = 0
    var incomeVerify: Int = 0
    var poaVerify: Int = 0

    var modifyType: String? = null
    private var modifyId: String? = null
    private var modifyMobileNo: String? = null
    private var modifyEmailAdd: String? = null
    var poa: Int = 0
    private var isBankApproved: Int = 0
    private var isBSDA: Int = 0
    var comCatStatus: Int = 0
    /**
     * Must be non-empty before submit. It is sent as BranchName1 and passed to getTrad by value,
     * so each process object sees the branch as it stood when that object was built.
     */
    var branch: String = ""
    /**
     * Sent as BranchName2 in TRAD_SUBMIT; it keeps its empty default in this class.
     */
    private var branch2: String = ""
    private var branch3: String = ""
    private var branch4: String = ""
    private var kycLocation: String = ""
    private var runnAccAuth: String = ""
    var dpVerify: Int = 0
    private var brokerName: String = ""
    var dpImgList: ArrayList<ImgDataModel>?=null
    /**
     * onClick handler shared by the brokerage section buttons, the OK buttons, the save button and
     * the tooltip labels. The first when toggles a section; the second checks a range, validates
     * and submits, or shows help.
     */
    fun clickTrad(view: View) {
        try {
            // getTrad runs before any branch, so every click needs pref, objModel, objPref and
            // brokModel to be ready. Otherwise the outer catch logs the error and the click does
            // nothing, not even a section toggle.
            val trad = getTrad()
        when (view.id) {
            // Each button opens or closes its own ExpandableLayout. Toggling fires
            // onExpansionUpdate once listener() has registered this activity.
            R.id.equityDelBtn -> equityDelLayout.toggle()
            R.id.equityIntraBtn -> equityIntraLayout.toggle()
            R.id.equityFutBtn -> equityFutureLayout.toggle()
            R.id.equityOptBtn -> equityOptLayout.toggle()
            R.id.currFutureBtn -> currFutLayout.toggle()
            R.id.currOptionBtn -> currOptLayout.toggle()
            R.id.commFutBtn -> commFutLayout.toggle()
            R.id.commOptionBtn -> commOptLayout.toggle()
            R.id.mtfBtn -> mtfLayout.toggle()
        }
        // A separate when on the same id, so one click can both toggle a layout and reach a case
        // below. The ids here do not overlap with the toggle buttons above.
        when (view.id) {
            // Each OK button hands its own id to checkRange, which picks the matching rate field
            // and limits from the process object.
            R.id.btnOkbrokEqCashDelivery -> trad.checkRange(view.id)
            R.id.btnOkbrokEqCash -> trad.checkRange(view.id)
            R.id.btnOkbrokEqFuture -> trad.checkRange(view.id)
            R.id.btnOkbrokEqOption -> trad.checkRange(view.id)
            R.id.btnOkbrokCurrFuture -> trad.checkRange(view.id)
            R.id.btnOkbrokCurrOption -> trad.checkRange(view.id)
            R.id.btnOkbrokCommFuture -> trad.checkRange(view.id)
            R.id.btnOkbrokCommOption -> trad.checkRange(view.id)
            // Validation runs in a fixed order: mobile number, email, branch, then each ticked
            // segment, then a non-empty segment list. The first failure shows an alert and stops
            // the click, so nothing is sent until every check passes.
            com.mellero.gcl.R.id.saveTrade -> {
                    try {
                        // check mobile no
                            when {
                                // Only emptiness is checked here; no format check is made on the
                                // mobile number or the email.
                                inviteeMobileNo.text.toString().isEmpty() -> {
                                    Alerts.alert(this, "Please Enter Mobile No")
                                }
                                inviteeEmail.text.toString().isEmpty() -> {
                                    Alerts.alert(this, "Please enter email address")
                                }
                                branch.isEmpty() -> Alerts.alert(this, getString(R.string.branch_err))
                                else -> {
                                    // For equity cash, both the delivery and intraday rates must
                                    // be present. No numeric range check is made for them on
                                    // submit.
                                    if (equityCheckbox.isChecked) {
                                        if (brokEqDeliveryCash.text?.isEmpty()!!) {
                                            Alerts.alert(this, getString(R.string.equityDeliveryEr))
                                            return
                                        }
                                        if (brokEqIntra.text?.isEmpty()!!) {
                                            Alerts.alert(this, getString(R.string.equityIntraEr))
                                            return
                                        }
                                    }
                                    if (equityDerCheckbox.isChecked) {
                                        if (brokEqFutureCash.text?.isEmpty()!!) {
                                            Alerts.alert(this, getString(R.string.equityFutureEr))
                                            return
                                        }
                                        if (brokEqOption.text?.isEmpty()!!) {
                                            Alerts.alert(this, getString(R.string.equityOptionEr))
                                            return
                                        }
                                    }
                                    if (commCheckbox.isChecked) {
                                        if (brokCommFuture.text?.isEmpty()!!) {
                                            Alerts.alert(this, getString(R.string.commFutureEr))
                                            return
                                        }
                                        val commFuture = Common.toDouble(brokCommFuture.text.toString())
                                        val commFuture1 = Common.toDouble(brokModel.commFutureFixMinVal)
                                        val commFuture2 = Common.toDouble(brokModel.commFutureFixMaxVal)
                                        val commFuture3 = Common.toDouble(brokModel.commFuturePercMinVal)
                                        val commFuture4 = Common.toDouble(brokModel.commFuturePercMaxVal)
                                        val commFuture5 = Common.toInt(brokModel.commFuturePerLotMinVal)
                                        val commFuture6 = Common.toInt(brokModel.commFuturePerLotMaxVal)

                                        // checkValidLotRange also receives the section layout,
                                        // type spinner and field for that segment. A false result
                                        // ends the submit.
                                        if (!Brokerage.checkValidLotRange(commFuture, commFuture1, commFuture2, commFuture3,
                                                        commFuture4, commFuture5, commFuture6, commFutLayout, spnCommFutureBrokType, brokCommFuture, this)) return

                                        val commOption = Common.toDouble(brokCommOption.text.toString())
                                        val commOption1 = Common.toDouble(brokModel.commOptionFixMinVal)
                                        val commOption2 = Common.toDouble(brokModel.commOptionFixMaxVal)
                                        val commOption3 = Common.toDouble(brokModel.commOptionPercMinVal)
                                        val commOption4 = Common.toDouble(brokModel.commOptionPercMaxVal)
                                        val commOption5 = Common.toInt(brokModel.commOptionPerLotMinVal)
                                        val commOption6 = Common.toInt(brokModel.commOptionPerLotMaxVal)

                                        if (!Brokerage.checkValidLotRange(commOption, commOption1, commOption2, commOption3,
                                                        commOption4, commOption5, commOption6, commOptLayout, spnCommOptionBrokType, brokCommOption, this)) return
                                    }
                                    // currency
                                    if (currCheckbox.isChecked) {
                                        if (brokCurrFuture.text?.isEmpty()!!) {
                                            Alerts.alert(this, getString(R.string.currFutureEr))
                                            return
                                        }
                                        if (brokCurrOption.text?.isEmpty()!!) {
                                            Alerts.alert(this, getString(R.string.currOptionEr))
                                            return
                                        }
                                    }
                                    // mtf plan
                                    if (mtfModel.isShow.equals("Y", true)) {
                                        if(mtfCheckbox.isChecked){
                                        if (brokMTFPer.text?.isEmpty()!!) {
                                            Alerts.alert(this, getString(R.string.mtfPerEr))
                                            return
                                        }
                                        val per = Common.toDouble(brokMTFPer.text.toString())
                                        val per1 = Common.toDouble(mtfModel.minValue)
                                        val per2 = Common.toDouble(mtfModel.maxValue)
                                        val per3 = Common.toDouble(mtfModel.minPer)
                                        val per4 = Common.toDouble(mtfModel.maxPer)

                                        // The percentage and value checks use the same four
                                        // mtfModel limits. They differ only in the field passed
                                        // and the int flag, 1 for the percentage field and 0 for
                                        // the value field.
                                        if (!Brokerage.checkValidMTFRange(per, per1, per2, per3, per4,
                                                        mtfLayout, 1, brokMTFPer, this)) return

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
                                                        mtfLayout, 0, brokMTFValue, this)) return
                                    }
                                    }
                                    // Guards against a submit with every segment unticked. Since
                                    // initV seeds equity cash, the list is empty only after the
                                    // user has cleared all of them.
                                    if (segmentsList.size == 0) {
                                        Alerts.alert(this, getString(R.string.select_segment_err))
                                        return
                                    }
                                    // Goes to the four-argument sendRequest, which builds the full
                                    // invitation parameters from the current views.
                                    sendRequest(RequestCode.TRAD_SUBMIT, null, null, null)
                                }
                            }

                    } catch (ex: Exception) {
                        Common.printEr(ex)
                    }

            }
            R.id.tvContractNote1 -> Alerts.alert(this, getString(R.string.contract_tooltip))
            R.id.tvTradingType1 -> Alerts.alert(this, getString(R.string.trading_tooltip))

                    // Opens the commodity-category flow through AppStatusManage, passing
                    // comCatStatus and the selectedValue array.
                    com.mellero.gcl.R.id.commCat -> AppStatusManage.intentBundle(comCatStatus, this, selectedValue, 0)
        }
        }catch (ex:Exception){
            Common.printEr(ex)
        }
    }

    /**
     * Keeps segmentsList in step with the segment checkboxes. Ticking adds the segment's label and
     * unticking removes it. The derivative, commodity, currency and MTF boxes also show or hide
     * their brokerage section.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {

        when (button.id) {
            com.mellero.gcl.R.id.equityCheckbox -> {
                if (equityCheckbox.isChecked) {
                    // The contains check matters because initV already seeds equity cash, so
                    // ticking the box again does not add a second copy.
                    if (!segmentsList.contains(getString(R.string.equity_cash)))
                        segmentsList.add(getString(R.string.equity_cash))
                } else {
                    segmentsList.remove(getString(R.string.equity_cash))
                }
            }
            com.mellero.gcl.R.id.equityDerCheckbox -> {
                if (equityDerCheckbox.isChecked) {
                    equityDerBrokLayout.visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.equity_derivative))
                    Log.d("Tag", "Visible")
                } else {
                    equityDerBrokLayout.visibility = View.GONE
                    segmentsList.remove(getString(R.string.equity_derivative))
                    Log.d("Tag", "inVisible")
                }
            }
            com.mellero.gcl.R.id.commCheckbox -> {
                if (commCheckbox.isChecked) {
                    commodityBrokLayout.visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.commodity))
                } else {
                    commodityBrokLayout.visibility = View.GONE
                    segmentsList.remove(getString(R.string.commodity))
                }
            }
            com.mellero.gcl.R.id.currCheckbox -> {
                if (currCheckbox.isChecked) {
                    currencyBrokLayout.visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.currency))
                } else {
                    currencyBrokLayout.visibility = View.GONE
                    segmentsList.remove(getString(R.string.currency))
                }
            }
            com.mellero.gcl.R.id.mtfCheckbox -> {
                if (mtfCheckbox.isChecked) {
                    mtfBrokLayout.visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.mtf))
                } else {
                    mtfBrokLayout.visibility = View.GONE
                    segmentsList.remove(getString(R.string.mtf))
                }
            }
            // The mutual-fund checkbox only changes the segment list; it has no brokerage section
            // to show or hide.
            com.mellero.gcl.R.id.mfCheckbox -> {
                if (mfCheckbox.isChecked) {
                    segmentsList.add(getString(R.string.mutual_fund))
                } else {
                    segmentsList.remove(getString(R.string.mutual_fund))
                }
            }
        }
    }

    /**
     * Ignores the fraction and state. On any update from a registered layout it forces the seven
     * future, option and MTF layouts visible. The delivery and intraday layouts are not touched.
     */
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        try {
            equityFutureLayout.setVisibility(View.VISIBLE)
            equityOptLayout.setVisibility(View.VISIBLE)
            currFutLayout.setVisibility(View.VISIBLE)
            currOptLayout.setVisibility(View.VISIBLE)
            commFutLayout.setVisibility(View.VISIBLE)
            commOptLayout.setVisibility(View.VISIBLE)
            mtfLayout.setVisibility(View.VISIBLE)
        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Only the eight brokerage-type spinner ids go to checkSpn on a fresh process object. Any
     * other spinner reporting here, such as spnDPName, is ignored.
     */
    override fun onItemSelected(p0: AdapterView<*>, p1: View?, position: Int, p3: Long) {
        try {
            when (p0.id) {
                com.mellero.gcl.R.id.spnEqDelBrokType, com.mellero.gcl.R.id.spnEqIntraBrokType, com.mellero.gcl.R.id.spnEqFutureBrokType,
                com.mellero.gcl.R.id.spnEqOptionBrokType, com.mellero.gcl.R.id.spnCurrOptionBrokType, com.mellero.gcl.R.id.spnCurrFutureBrokType,
                com.mellero.gcl.R.id.spnCommOptionBrokType,
                com.mellero.gcl.R.id.spnCommFutureBrokType -> getTrad().checkSpn(p0.id)
            }
        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Left empty because clearing a spinner selection needs no action here.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    /**
     * One-time setup called from onCreate. It labels the save button, sets the action bar, creates
     * the segment list and preference wrappers, loads the cached settings, PAN and trading models,
     * then starts the lookups through callAPI.
     */
    private fun initV() {
        try {
            saveTrade.text = "INVITE"
            Common.actionBar(getString(R.string.invite_link), this)

            segmentsList = ArrayList()
            pref = LoginPref(this)
            panPref = PanPref(this)
            // objPref and objModel live in the companion object, so this assignment replaces the
            // values seen by every instance of this activity.
            objPref = ObjPref(this)
            setPref = SettingPref(this)
            setModel = setPref!!.setting
            panModel = panPref!!.panDetails
            objModel = objPref!!.tradDetails
            setModel = setPref!!.setting
            panModel = panPref!!.panDetails
            objModel = objPref!!.tradDetails

            incomeImgList = ArrayList()
            poaImgList = ArrayList()
            // An empty array is enough for the commCat click, which passes it along as it is.
            selectedValue = arrayOf()

            isReview = intent.getIntExtra("1",0)

            // Seeding equity cash means a fresh form submits at least that segment even before any
            // checkbox callback fires.
            var equityCash=getString(R.string.equity_cash)
            segmentsList.add(equityCash)
            callAPI()
        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Fires every lookup at once without waiting for any of them, so responses may arrive in any
     * order. The first four use the four-argument overload and the last three use the private
     * three-argument one.
     */
    private fun callAPI() {
        try {
            sendRequest(RequestCode.BRANCH, null, null, null)
            sendRequest(RequestCode.RUNNING_ACC, null, null, null)
            sendRequest(RequestCode.BROKE_RANGE, null, null, null)
            sendRequest(RequestCode.IDBI_BROK_PLAN, null, null, null)

            sendRequest(RequestCode.EX_DEMAT, null, null)
            // The third argument fills IsSchemeExternal; 0 here is sent as "0".
            sendRequest(RequestCode.DP_SCHEME, null, 0)
            sendRequest(RequestCode.DEMAT_VIEW, null, null)

        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * initV touches synthetic views such as saveTrade, so it runs only after super.onCreate has
     * set up the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()

    }

    /**
     * Supplies the layout that the AppComp base class inflates for this screen.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_idbi_invitation
    }

    /**
     * Set to true by the spnDPName touch listener below and never reset in this class.
     */
    private var isSpinnerTouched: Boolean = false
    /**
     * Registers this activity on the nine expandable layouts, the six segment checkboxes and the
     * DP spinner. It is called after a successful BROKE_RANGE response and after every
     * IDBI_BROK_RATE response, so the callbacks that use brokModel start only once it is loaded.
     * Calling it again just replaces each listener with the same one.
     */
    private fun listener() {
        try {
            equityDelLayout.setOnExpansionUpdateListener(this)
            equityIntraLayout.setOnExpansionUpdateListener(this)
            equityFutureLayout.setOnExpansionUpdateListener(this)
            equityOptLayout.setOnExpansionUpdateListener(this)
            currFutLayout.setOnExpansionUpdateListener(this)
            currOptLayout.setOnExpansionUpdateListener(this)
            commFutLayout.setOnExpansionUpdateListener(this)
            commOptLayout.setOnExpansionUpdateListener(this)
            mtfLayout.setOnExpansionUpdateListener(this)
            equityCheckbox.setOnCheckedChangeListener(this)
            equityDerCheckbox.setOnCheckedChangeListener(this)
            commCheckbox.setOnCheckedChangeListener(this)
            currCheckbox.setOnCheckedChangeListener(this)
            mfCheckbox.setOnCheckedChangeListener(this)
            mtfCheckbox.setOnCheckedChangeListener(this)

            spnDPName.onItemSelectedListener = this
            // remember that the user touched the DP spinner; the touch is not consumed
            spnDPName.setOnTouchListener(View.OnTouchListener { v, event ->
                isSpinnerTouched = true
                // Returning false leaves the touch unconsumed, so the spinner still opens
                // normally.
                false
            })

        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Handles the view-scheme link by opening DPViewDialog with the current scheme name and id.
     * pref and its user id must be non-null, or the catch logs the failure and no dialog opens.
     */
    fun clickDP(view: View) {
        try {
            when (view.id) {
                // View scheme
                R.id.tvViewDP2 -> {
                    val newFragment = DPViewDialog(this, accSchemeName, accSchemeID, 0, pref?.getUserID()!!)
                    // The window is changed before show() so the dialog opens with its animation
                    // and a transparent background.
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
     * Builds parameters for the DP-related requests and passes them to apiCall with the endpoint
     * path. The isExDP parameter hides the field of the same name, so DP_SCHEME sends the argument
     * value, not the field. Codes not listed here are ignored.
     */
    private fun sendRequest(requestCode: Int, img: ByteArray?, isExDP: Int?) {
        try {
            var params = HashMap<String, String>()
            when (requestCode) {
                // dp
                RequestCode.EX_DEMAT -> {
                    params["UserId"] = pref!!.getUserID()
                    apiCall(RequestCode.EX_DEMAT, params, null, "", "", "/SystemManagement/ViewExternalDPBroker")
                }
                RequestCode.DEMAT_VIEW -> {
                    params["UserId"] = pref!!.getUserID()
                    // The !! on regID means a cached PAN record without a registration id makes
                    // this request fail inside the try, and nothing is sent.
                    params["PanNo"] = panModel!!.panNo
                    params["RegId"] = panModel!!.regID!!

                    apiCall(RequestCode.DEMAT_VIEW, params, null, "", "", "/DPDetails/ViewDPDetails")
                }
                // dp scheme
                RequestCode.DP_SCHEME -> {
                    // With the argument 0 from callAPI this becomes "0"; a null argument would be
                    // sent as the text "null".
                    params["IsSchemeExternal"] = isExDP.toString()
                    params["UserId"] = pref!!.getUserID()
                    apiCall(RequestCode.DP_SCHEME, params, null, "", "", "/DropDownManagement/DPSchemeName")
                }

                // Sends only the user, PAN and registration ids plus creator and modifier, all
                // taken from the cached preferences.
                RequestCode.DEMAT_SUBMIT -> {
                    params["UserId"] = pref!!.getUserID()
                    params["PanNo"] = panModel!!.panNo
                    params["RegId"] = panModel!!.regID!!
                    params["CreatedBy"] = pref!!.getUserID()
                    params["ModifiedBy"] = pref!!.getUserID()

                    apiCall(RequestCode.DEMAT_SUBMIT, params, null, "", "", "/DPDetails/InsertUpdateDPDetails")
                }
                // DP image upload
                RequestCode.DP_UPLOAD -> {
                    params["UserId"] = pref!!.getUserID()
                    params["MOBRequestID"] = "23223"
                    params["Type"] = "IMAGE"
                    params["Password"] = ""
                    // Sends the image bytes as a multipart upload, with the DP caption string used
                    // as both the image name and the type.
                    apiCall(RequestCode.DP_UPLOAD, params, img, getString(R.string.dp_caption), getString(R.string.dp_caption), "/MultiPartImageUpload/MediaUpload")
                }
            }
        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Public builder for the trading, brokerage, branch, running-account, upload and invitation
     * requests. password is used as the plan name for IDBI_BROK_RATE, and type as the upload type.
     * Codes not listed are ignored.
     */
    fun sendRequest(requestCode: Int, img: ByteArray?, password: String?, type: String?) {
        try {
            var params = HashMap<String, String>()
            when (requestCode) {
                RequestCode.TRAD_VIEW -> {
                    params["UserId"] = pref!!.getUserID()
                    params["PanNo"] = panModel!!.panNo
                    params["RegId"] = panModel!!.regID!!

                    apiCall(RequestCode.TRAD_VIEW, params, null, "", "", "/TradingDetails/ViewTradingDetails")
                }

                RequestCode.BROKE_RANGE -> {
                    params["UserId"] = pref!!.getUserID()
                    params["SessionId"] = pref!!.getSessionID()

                    // Its response loads brokModel and, on success, starts TRAD_VIEW and registers
                    // the UI listeners.
                    apiCall(RequestCode.BROKE_RANGE, params, null, "", "", "/BrokeragePlan/ViewNONAPIBrokeragePlanRMOnRMUserID")
                }

                RequestCode.IDBI_BROK_PLAN -> {
                    params["UserId"] = pref!!.getUserID()
                    params["SessionId"] = pref!!.getSessionID()

                    apiCall(RequestCode.IDBI_BROK_PLAN, params, null, "", "", "/Backoffice/getIDBIBrokeragePlanName")
                }

                RequestCode.IDBI_BROK_RATE -> {
                    params["UserId"] = pref!!.getUserID()
                    params["SessionId"] = pref!!.getSessionID()
                    // Prefixing with "" turns a null argument into a string: a null plan name is
                    // sent as "null", and "Gold" as "Gold".
                    params["PlanName"] = "" + password

                    apiCall(RequestCode.IDBI_BROK_RATE, params, null, "", "", "/Backoffice/getIDBIBrokerageONPlanName")
                }

                // income pdf upload
                RequestCode.INCOM_PDF_UPLOAD -> {
                    params["UserId"] = pref!!.getUserID()
                    params["MOBRequestID"] = "23223"
                    // type and password must be non-null here, or the !! throws and the catch logs
                    // it.
                    params["Type"] = type!!
                    params["Password"] = password!!
                }
                // income image
                RequestCode.INCOM_UPLOAD -> {
                    params["UserId"] = pref!!.getUserID()
                    params["MOBRequestID"] = "23223"
                    params["Type"] = type!!
                    params["Password"] = password!!
                }
                // poa multi part
                RequestCode.POA_UPLOAD -> {
                    params["UserId"] = pref!!.getUserID()
                    params["MOBRequestID"] = "23223"
                    params["Type"] = "IMAGE"
                    params["Password"] = ""
                    // POA images go to the same multipart endpoint as DP images, with the POA
                    // caption string.
                    apiCall(RequestCode.POA_UPLOAD, params, img, getString(R.string.poa_caption), getString(R.string.poa_caption), "/MultiPartImageUpload/MediaUpload")
                }

                RequestCode.BRANCH -> {
                    params["UserId"] = pref!!.getUserID()
                    apiCall(RequestCode.BRANCH, params, null, "", "", "/Administration/GetBranchForSL")
                }
                RequestCode.RUNNING_ACC -> {
                    params["UserId"] = pref!!.getUserID()
                    apiCall(RequestCode.RUNNING_ACC, params, null, "", "", "/DropDownManagement/RunningAccountAuthorization")
                }

                // Collects the invitation from the current form. Plan-name fields are always sent
                // empty, and every segment that is not ticked sends empty plan and type values, so
                // the server gets the full set of keys every time.
                RequestCode.TRAD_SUBMIT -> {
                    params["id"] = ""
                    params["Flag"] = "1"
                    params["UserId"] = pref!!.getUserID()
                    params["MobileNo"] = inviteeMobileNo.text.toString()
                    params["EmailAddress"] = inviteeEmail.text.toString()

                    params["LinkType"] = "1"
                    params["BranchName1"] = branch
                    params["BranchName2"] = branch2
                    params["EquityCashIntradayPlanName"] = ""
                    params["EquityCashDeliveryPlanName"] = ""
                    params["EquityFNOFuturePlanName"] = ""
                    params["EquityFNOOptionPlanName"] = ""
                    params["CurrencyFuturePlanName"] = ""
                    params["CurrencyOptionPlanName"] = ""
                    params["CommodityFuturePlanName"] = ""
                    params["CommodityOptionPlanName"] = ""
                    // SegmentsPreferred is formatted from segmentsList before the list is cleared
                    // and rebuilt below. The rebuilt list therefore only re-syncs the field with
                    // the checkboxes for later use and does not change this request.
                    params["SegmentsPreferred"] = Common.formatAr(segmentsList)
                    params["IsDpAccountNew"] = "Y"
                    params["IsDpExternal"] = "0"
                    // Reads the new-DP spinner's current item, so that spinner must have an item
                    // selected or this throws and nothing is sent.
                    params["Depositoryname"] = spnNewDPName.selectedItem.toString()
                    segmentsList.clear()

                    // Equity
                    if (equityCheckbox.isChecked) {
                        segmentsList.add(getString(R.string.equity_cash))
                        params["EquityCashIntradayPlan"] = brokEqIntra.text.toString()
                        // The intraday, future, option and currency types are read as text, not
                        // from a spinner selection. Their values are the copies of the delivery
                        // plan name written by the IDBI_BROK_RATE response.
                        params["EquityCashIntradayType"] = spnEqIntraBrokType.text.toString()

                        params["EquityCashDeliveryPlan"] = brokEqDeliveryCash.text.toString()
                        // The delivery type is the plan name selected in spnEqDelBrokType.
                        params["EquityCashDeliveryType"] = spnEqDelBrokType.selectedItem.toString()


                    } else {
                        segmentsList.remove(getString(R.string.equity_cash))

                        params["EquityCashIntradayPlan"] = ""
                        params["EquityCashIntradayType"] = ""

                        params["EquityCashDeliveryPlan"] = ""
                        params["EquityCashDeliveryType"] = ""
                    }
                    if (equityDerCheckbox.isChecked) {
                        segmentsList.add(getString(R.string.equity_derivative))
                        params["EquityFNOFuturePlan"] = brokEqFutureCash.text.toString()
                        params["EquityFNOFutureType"] = spnEqFutureBrokType.text.toString()

                        params["EquityFNOOptionPlan"] = brokEqOption.text.toString()
                        params["EquityFNOOptionType"] = spnEqOptionBrokType.text.toString()
                    } else {
                        segmentsList.remove(getString(R.string.equity_derivative))
                        params["EquityFNOFuturePlan"] = ""
                        params["EquityFNOFutureType"] = ""

                        params["EquityFNOOptionPlan"] = ""
                        params["EquityFNOOptionType"] = ""
                    }
                    // currency
                    if (currCheckbox.isChecked) {
                        segmentsList.add(getString(R.string.currency))
                        params["CurrencyFuturePlan"] = brokCurrFuture.text.toString()
                        params["CurrencyFutureType"] = spnCurrFutureBrokType.text.toString()

                        params["CurrencyOptionPlan"] = brokCurrOption.text.toString()
                        params["CurrencyOptionType"] = spnCurrOptionBrokType.text.toString()
                    } else {
                        segmentsList.remove(getString(R.string.currency))
                        params["CurrencyFuturePlan"] = ""
                        params["CurrencyFutureType"] = ""

                        params["CurrencyOptionPlan"] = ""
                        params["CurrencyOptionType"] = ""
                    }
                    // commodity
                    if (commCheckbox.isChecked) {
                        segmentsList.add(getString(R.string.commodity))
                        params["CommodityFuturePlan"] = brokCommFuture.text.toString()
                        // Commodity types come from the selected items of their own spinners,
                        // unlike the equity derivative and currency types.
                        params["CommodityFutureType"] = spnCommFutureBrokType.selectedItem.toString()

                        params["CommodityOptionPlan"] = brokCommOption.text.toString()
                        params["CommodityOptionType"] = spnCommOptionBrokType.selectedItem.toString()
                    } else {
                        segmentsList.remove(getString(R.string.commodity))
                        params["CommodityFuturePlan"] = ""
                        params["CommodityFutureType"] = ""

                        params["CommodityOptionPlan"] = ""
                        params["CommodityOptionType"] = ""
                    }

                    // mutual fund
                    if (mfCheckbox.isChecked) {
                        segmentsList.add(getString(R.string.mutual_fund))
                    } else {
                        segmentsList.remove(getString(R.string.mutual_fund))
                    }
                    if (mtfCheckbox.isChecked) {
                        segmentsList.add(getString(R.string.mtf))
                    } else {
                        segmentsList.remove(getString(R.string.mtf))
                    }
                    // The token is added last and is filtered out of the debug log below.
                    params["TokenId"] = Auth.callToken(this)
                    params["DPScheme"] = accSchemeID

                    // Uses the employee id as RMCode when one is stored, and falls back to the
                    // user id when empId is the empty string.
                    if (pref!!.empId == "")
                        params["RMCode"] = pref!!.getUserID()
                    else
                        params["RMCode"] = pref!!.empId

                     // An empty amount field is sent as "0.0" instead of an empty value; for
                     // example, a blank equity amount sends AmountForEquity=0.0.
                     if(amountForEquity.text.toString().length==0)
                        params["AmountForEquity"] = "0.0"
                    else params["AmountForEquity"] = amountForEquity.text.toString()

                    if(amountForCommodity.text.toString().length==0)
                        params["AmountForCommodity"] = "0.0"
                    else params["AmountForCommodity"] = amountForCommodity.text.toString()

                    Log.d("tradingParams", params.filterKeys { it != "TokenId" }.toString())
                    apiCall(RequestCode.TRAD_SUBMIT, params, null, "", "", "/TradingDetails/InsertinviteRMCodeSL")
                }
            }
        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Routes picker and cropper results by request code. 825 carries a picked PDF. 810 and 812
     * start the cropper on the picked image, which returns as 811 and 813. 811 and 813 compress
     * the cropped image and upload it as an income or POA image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (requestCode) {
                825 -> {
                    try {
                        // isFileValid returns the file bytes, or null when the file is rejected,
                        // so only accepted files are uploaded as PDF with an empty password.
                        val uri = ImageHandle.isFileValid(data!!.data, this)
                        if (uri != null) {
                            sendRequest(RequestCode.INCOM_PDF_UPLOAD, uri, "", "PDF")
                        }
                    } catch (e: java.lang.Exception) {
                        Common.printEr(e)
                    }

                }
                // Sends the picked image into the cropper with result code 811, so the crop result
                // comes back through this same method.
                810 -> CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data)).start(this, 811)
                811 -> {
                    val result = CropImage.getActivityResult(data)
                    // A cancelled crop leaves resultCode different from RESULT_OK, so nothing is
                    // uploaded.
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            // compressImage must return bytes; a null result hits the !! and is
                            // caught and printed without uploading.
                            sendRequest(RequestCode.INCOM_UPLOAD, ImagePicker.compressImage(result.uri.path)!!, "", "IMAGE")
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                812 -> CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data)).start(this, 813)
                813 -> {
                    val result = CropImage.getActivityResult(data)
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            sendRequest(RequestCode.POA_UPLOAD, ImagePicker.compressImage(result.uri.path)!!, "", "IMAGE")
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            }
        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Posts one request through a new APIController over Volley and routes the reply by request
     * code. TRAD_VIEW, TRAD_SUBMIT and DEMAT_VIEW replies go to closure classes, while the rest
     * are handled inline. Codes without a branch, or with an empty one, send nothing.
     */
    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?, imgName: String, imgType: String, path: String) {
        try {
            val apiController = APIController(ServiceVolley())
            // fetch trading details
            if (request == RequestCode.TRAD_VIEW) {
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading),
                        request, path, params, IDBIInvitationActivityApiCallClosure(request, this))
            }
            // submit trading details
            else if (request == RequestCode.TRAD_SUBMIT) {
                // Submission shows the processing message instead of the loading one used by the
                // lookups.
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.processing),
                        request, path, params, IDBIInvitationActivityApiCallClosure2(request, this))

            }
            // branch list
            else if (request == RequestCode.BRANCH) {
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading),
                        request, path, params) { result ->
                    branchModel = Common.getObject(result!!, BranchModel::class.java) as BranchModel
                    branchAdapter = BranchAdapter(this, branchModel.branch)
                    spnBranch1.adapter = branchAdapter
                    // The branch spinner's selection is handled by its own closure, not by this
                    // activity's onItemSelected.
                    spnBranch1.onItemSelectedListener = IDBIInvitationActivityApiCallClosure3x1(this)
                }
            }

            // DP scheme list
            else if (request == RequestCode.DP_SCHEME) {
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading),
                        request, path, params) { result ->
                    schModel = Common.getObject(result!!, DPSchModel::class.java) as DPSchModel
                    schemeAdapter = DPSchemeAdapter(this, schModel.dpSch)
                    spnAccScheme.adapter = schemeAdapter

                    // Restores a previously chosen scheme when its id is in the new list. If the
                    // id is absent, the selection and accSchemeID are left as they were. With no
                    // id held, the first scheme is selected and its id stored, so an empty scheme
                    // list cannot be handled then.
                    if (accSchemeID.isNotEmpty()) {
                        for (i in 0 until schModel.dpSch.size) {
                            if (schModel.dpSch[i].id == accSchemeID) {
                                // Passing false selects without animation. The selection listener
                                // is attached only after this initial selection has been made.
                                spnAccScheme.setSelection(i, false)
                                accSchemeID = schModel.dpSch[i].id
                                break
                            }
                        }
                    } else {
                        spnAccScheme.setSelection(0, false)
                        accSchemeID = schModel.dpSch[0].id
                    }
                    spnAccScheme.onItemSelectedListener = IDBIInvitationActivityApiCallClosure4x1(this)
                }
            }
            // DP details
            else if (request == RequestCode.DEMAT_VIEW) {
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading),
                        request, path, params, IDBIInvitationActivityApiCallClosure5(request, this))
            }
            // Running account
            else if (request ==RequestCode.RUNNING_ACC) {
                // This is the only lookup posted with the token_no setting; all the others use
                // token_yes.
                apiController.post(this, resources.getInteger(R.integer.token_no), getString(R.string.loading),
                        request, path, params) { result ->
                    runnAuthModel = Common.getObject(result!!, RunningModel::class.java) as RunningModel
                    runAdapter = RunnAdapter(this, runnAuthModel.runAcc)
                }
            }
            // Brokerage view
            else if (request == RequestCode.BROKE_RANGE ) {
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading),
                        request, path, params) { result ->
                    brokModel = Common.getObject(result!!, BrokerageModel::class.java) as BrokerageModel
                    // A successful brokerage range unlocks the rest of the screen. It loads the
                    // trading details and registers the listeners, so a failed response leaves the
                    // checkboxes and sections without callbacks.
                    val common = SuccessCode.isSuccess(request, brokModel.errorCode, brokModel.errorMessage, this)
                    if (common) {
                        sendRequest(RequestCode.TRAD_VIEW, null, null, null)
                        listener()
                    }

                }
            }


            else if (request == RequestCode.IDBI_BROK_PLAN ) {
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading),
                        request, path, params) { result ->
                    brokPlanModel = Common.getObject(result!!, IDBIBrokModel::class.java) as IDBIBrokModel
                    val common = SuccessCode.isSuccess(request, brokPlanModel.errorCode, brokPlanModel.errorMessage, this)
                    if (common) {
                        // An empty plan list leaves spnEqDelBrokType without an adapter or
                        // selection listener.
                        if(brokPlanModel.planName!!.isNotEmpty()){
                            idbiBrokAdapter = IDBIBrokAdapter(this, android.R.layout.simple_spinner_dropdown_item, brokPlanModel.planName!!)
                            spnEqDelBrokType.adapter = idbiBrokAdapter
                            spnEqDelBrokType.onItemSelectedListener = IDBIInvitationActivityApiCallClosure8x1(this)
                        }
                    }

                }
            }

            else if(request==RequestCode.IDBI_BROK_RATE){
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params) { result ->
                    val idbiRateModel = Common.getObject(result!!, IDBIBrokRateData::class.java) as IDBIBrokRateData
                    // Only an errorMessage of exactly "Success" counts as success. Any other
                    // message, including a differently cased one, is shown as an alert and the
                    // fields are left unchanged.
                    if(idbiRateModel.errorMessage=="Success"){
                        brokEqDeliveryCash.setText (idbiRateModel.EQUITY_DELIVERY)
                        // The delivery spinner's selected plan is copied into each of the five
                        // other type labels. Together with the rate fields, this makes one plan
                        // choice fill the equity and currency sections.
                        spnEqIntraBrokType.text =spnEqDelBrokType.selectedItem.toString()

                        brokEqIntra.setText ( idbiRateModel.EQUITY_INTRADAY )
                        spnEqFutureBrokType.text =spnEqDelBrokType.selectedItem.toString()

                        brokEqFutureCash.setText (idbiRateModel.EQUITY_FNO)
                        spnEqOptionBrokType.text =spnEqDelBrokType.selectedItem.toString()

                        brokEqOption.setText ( idbiRateModel.EQUITY_OPTIONS )
                        spnCurrFutureBrokType.text =spnEqDelBrokType.selectedItem.toString()

                        brokCurrFuture.setText (idbiRateModel.CURRENCY_FUTURE)
                        spnCurrOptionBrokType.text =spnEqDelBrokType.selectedItem.toString()

                        brokCurrOption.setText ( idbiRateModel.CURRENCY_OPTION )
                    }else{
                        Alerts.alert(this, idbiRateModel.errorMessage.toString())
                    }

                    // Runs on success and on failure, so the listeners are registered even when
                    // BROKE_RANGE has not succeeded.
                    listener()

                }
            }
            // Income Image upload
            else if (request == RequestCode.INCOM_UPLOAD) {
            }
            // income pdf upload
            else if (request == RequestCode.INCOM_PDF_UPLOAD) {
                // Uploads the PDF bytes with the given name and type through the upload call; img
                // must be non-null.
                apiController.upload(this, img!!, imgName, imgType, request, path, params, IDBIInvitationActivityApiCallClosure10)
            }
            // Poa Image upload
            else if (request == RequestCode.POA_UPLOAD) {
            }
        } catch (ex: Exception) {
            Common.printEr(ex)
        }
    }

    /**
     * Saves the form through a fresh process object each time the screen leaves the foreground.
     * Any failure while building or saving is only logged.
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
     * Builds the settings process from the cached settings and the three text fields poaData,
     * contractData and tradeData.
     */
    private fun getTradSet() = InvitaionSetProcess(setModel, poaData, contractData, tradeData)
    /**
     * Builds a new process object on every call. It is handed the live views and lists, plus
     * snapshots of branch, incomeVerify, poaVerify and mtfModel taken at call time. pref, objModel
     * and objPref must be non-null and brokModel loaded.
     */
    private fun getTrad() = IDBIInvitaionProcess(this, pref!!.getUserID(), objModel!!, objPref!!, mtfModel, branch,
            equityCheckbox, equityDerCheckbox, commCheckbox, currCheckbox,
            mtfCheckbox, equityDelLayout, equityIntraLayout, equityFutureLayout,
            equityOptLayout, commFutLayout, commOptLayout, currFutLayout, currOptLayout,
            mtfLayout, brokEqDeliveryCash, brokEqIntra, brokEqFutureCash,
            brokEqOption, brokCommFuture, brokCommOption, brokCurrFuture, brokCurrOption,
            brokMTFPer, brokMTFValue, spnEqDelBrokType, spnEqIntraBrokType, spnEqFutureBrokType,
            spnEqOptionBrokType, spnCommFutureBrokType, spnCommOptionBrokType,
            spnCurrFutureBrokType, spnCurrOptionBrokType, brokModel, incomeVerify, incomeImgList, poaVerify,
            poaImgList, segmentsList, ComCatActivity.mapCategory, ComCatActivity.mapValue)

    /**
     * Shared across all instances of this activity. Set in initV and read by getTrad, so the
     * latest screen's values replace any earlier ones.
     */
    companion object {
        var objModel: TradeDModel? = null
        var objPref: ObjPref? = null
    }

    private var contract: Int = 0
    private var isPDF = false
    /**
     * Starts as a default model. Its isShow value decides whether the MTF rates are validated on
     * submit.
     */
    var mtfModel = MTFBrokModel()
    var documentType: String = ""
    /**
     * These three strings are passed into getTradSet together with the settings model.
     */
    var poaData: String = ""
    var contractData: String = ""
    var tradeData: String = ""
    private var trad = 0

}
