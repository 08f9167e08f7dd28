/*
 * Edits an existing invitation and sends it back to the server. The activity reads a
 * MobileDashboard from the launching intent, copies its contact details, segment checkboxes, plan
 * spinners and depository into the form, and starts several background requests. Start-up runs in
 * a fixed chain: onCreate → initV → callAPI → listener → setUI. A plan spinner set to position 1
 * asks the server for that segment's brokerage list. Saving also runs as a chain: clickPLTrad
 * checks the form with isValid, sends EMAIL_BACK, and only a zero errorCode in that reply triggers
 * TRAD_SUBMIT. sendRequest builds the parameter map for each RequestCode and apiCall hands it to
 * APIController with a handler for that request; the brokerage fields, segmentsList and
 * accSchemeID are the state those steps share.
 */
package com.mellero.view.activity

import android.content.Intent
import android.os.Bundle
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
import com.mellero.controller.pref.PanPref
import com.mellero.controller.pref.SettingPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Auth
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.model.DPSchModel
import com.mellero.model.MobileDashboard
import com.mellero.model.PLBrokModel
import com.mellero.model.RunningModel
import com.mellero.model.SettingDataModel
import com.mellero.model.SuccessModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.DPSchemeAdapter
import com.mellero.view.adapter.PLBrokAdapter
import com.mellero.view.appcomp.AppComp
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * The activity is its own listener for three kinds of event: expansion updates from the eight
 * ExpandableLayouts, check changes from the five segment checkboxes, and item selection on the
 * eight plan spinners. listener() wires all of these to this.
 */
class PLDInviteUpdateActivity : AppComp(), ExpandableLayout.OnExpansionUpdateListener,
        CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    /**
     * Read only when the commodity-category button is pressed, where it is passed to
     * AppStatusManage.intentBundle together with selectedValue.
     */
    var comCatStatus = 0

    /**
     * Set in initV from the trimmed login branch code and sent as BranchName1 when the invitation
     * is submitted; branch2 goes out as BranchName2.
     */
    private var branch = ""
    private var branch2 = ""
    var isDP = 0
    /**
     * Sent as the IsSchemeExternal parameter of the DP_SCHEME request, so while it stays 0 the
     * request carries "0".
     */
    private var isExDP = 0
    /**
     * Starts with equity cash in initV and is then changed by onCheckedChanged. Before submitting,
     * TRAD_SUBMIT clears it and rebuilds it from the checkboxes, so any duplicates left by
     * add/remove never reach the server.
     */
    private lateinit var segmentsList: MutableList<String>

    /**
     * Each segment has a Desc/Brok pair. On submit, Desc becomes the segment's ...PlanName
     * parameter and Brok its ...Plan parameter. isValid needs a non-empty Brok for every checked
     * segment, and the eye buttons pass Brok to Alerts.plBrokSlab.
     */
    var eqIntraDesc = ""
    var eqIntraBrok = ""
    var eqDelDesc = ""
    var eqDelBrok = ""
    var eqFutDesc = ""
    var eqFutBrok = ""
    var eqOptDesc = ""
    var eqOptBrok = ""
    var commFutDesc = ""
    var commFutBrok = ""
    var commOptDesc = ""
    var commOptBrok = ""
    var currFutDesc = ""
    var currFutBrok = ""
    var currOptDesc = ""
    var currOptBrok = ""
    var isReject = 0
    var isReview = 0
    var incomeVerify = 0
    var poaVerify = 0
    var documentType = ""
    var poaData = ""
    var contractData = ""
    var tradeData = ""

    // "update" while the segment's brokerage comes from the invitation being updated
    var mEquityCashRate = ""
    var mEquityIntraRate = ""
    var mEquityFutureRate = ""
    var mEquityOptionRate = ""
    var mCommodityRate = ""
    var mCommodityOptionRate = ""
    var mCurrencyRate = ""
    var mCurrencyOptionRate = ""

    /**
     * Filled in initV from the "invitationDetails" intent extra. It supplies the initial form
     * values and, on submit, the id.
     */
    lateinit var inviteList: MobileDashboard
    lateinit var equityDelModel: PLBrokModel
    lateinit var plBrokeAdapter: PLBrokAdapter

    private var panPref: PanPref? = null
    var setModel: ArrayList<SettingDataModel>? = null

    private var panModel: PanDetailsModel? = null
    private var pref: LoginPref? = null
    private var setPref: SettingPref? = null
    /**
     * Assigned when the RUNNING_ACC response arrives; nothing in this class reads it afterwards.
     */
    private lateinit var runnAuthModel: RunningModel
    /**
     * Starts as an empty array and is passed unchanged to AppStatusManage.intentBundle when the
     * commodity-category button is pressed.
     */
    lateinit var selectedValue: Array<String>
    /**
     * Filled by the DP_SCHEME response; its dpSch list backs the spnAccScheme spinner.
     */
    lateinit var schModel: DPSchModel
    private lateinit var schemeAdapter: DPSchemeAdapter
    /**
     * Starts as the invitation's dpScheme. The DP_SCHEME response uses it to preselect a scheme
     * and may replace it. It is sent as DPScheme on submit.
     */
    var accSchemeID = ""
    var accSchemeName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }

    /**
     * The steps must run in this order: preferences and the invitation are loaded before callAPI,
     * because sendRequest and setUI read them.
     */
    private fun initV() {
        try {
            // This screen reuses the invitation layout, and the save button is relabelled here for
            // editing.
            findViewById<TextView>(R.id.savePLTrade).text = "UPDATE"

            Common.actionBar(getString(R.string.invite_update), this)
            segmentsList = arrayListOf()
            pref = LoginPref(this)
            panPref = PanPref(this)
            setPref = SettingPref(this)
            // setModel and panModel are read once. sendRequest later dereferences panModel with !!
            // for TRAD_VIEW and DEMAT_VIEW, so a missing PAN record makes those requests throw
            // inside sendRequest's catch.
            setModel = setPref!!.setting
            panModel = panPref!!.panDetails

            selectedValue = arrayOf()
            findViewById<TextView>(R.id.spnBranch1).text = pref!!.branchCode
            // The trimmed copy is what gets submitted. The spnBranch1 text view shows the
            // untrimmed value.
            branch = pref!!.branchCode.trim()
            // The review flag comes from the extra keyed "1" and is 0 when that extra is absent.
            isReview = intent.getIntExtra("1", 0)

            // If the extra is missing or has another type, this cast throws. The catch below logs
            // it, and callAPI, the listeners and setUI never run.
            inviteList = intent.getSerializableExtra("invitationDetails") as MobileDashboard
            accSchemeID = Common.checkNull(inviteList.dpScheme)

            // Equity cash is the only segment added at start. onCheckedChanged has no branch for
            // equityCheckbox, so toggling that box never changes this list.
            segmentsList.add(getString(R.string.equity_cash))

            // callAPI sends the requests and then calls listener(), which calls setUI(). Because
            // of that chain, the spinner listeners are already registered when setUI preselects
            // plans.
            callAPI()

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Sends five requests in this order. Each passes nulls because its branch in sendRequest
     * builds its map from the preferences and PAN details alone. Their responses are handled later
     * in apiCall's handlers.
     */
    private fun callAPI() {
        try {
            sendRequest(RequestCode.RUNNING_ACC, null, null, null, null, null)
            sendRequest(RequestCode.TRAD_VIEW, null, null, null, null, null)
            sendRequest(RequestCode.DP_SCHEME, null, null, null, null, null)
            sendRequest(RequestCode.DEMAT_VIEW, null, null, null, null, null)
            sendRequest(RequestCode.COMM_CAT_REQUEST, null, null, null, null, null)
            // Called only after every request has been sent. If sendRequest threw past its own
            // catch, the catch below would skip listener registration and setUI.
            listener()

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Registers this activity for every event it handles and then fills the form. A missing view
     * id throws, and the catch then skips setUI.
     */
    private fun listener() {
        try {
            // All eight layouts report to the same onExpansionUpdate, which does not look at which
            // layout fired.
            findViewById<ExpandableLayout>(R.id.equityDelLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityIntraLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityFutureLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityOptLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.currFutLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.currOptLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.commFutLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.commOptLayout).setOnExpansionUpdateListener(this)

            // equityCheckbox is registered too, but onCheckedChanged has no case for it.
            findViewById<CheckBox>(R.id.equityCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.equityDerCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.commCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.currCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.mfCheckbox).setOnCheckedChangeListener(this)

            findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan).onItemSelectedListener = this
            findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan).onItemSelectedListener = this
            findViewById<SearchableSpinner>(R.id.spnEqFutBrokPlan).onItemSelectedListener = this
            findViewById<SearchableSpinner>(R.id.spnEqOptBrokPlan).onItemSelectedListener = this

            findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan).onItemSelectedListener = this
            findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan).onItemSelectedListener = this
            findViewById<SearchableSpinner>(R.id.spnCurrFutBrokPlan).onItemSelectedListener = this
            findViewById<SearchableSpinner>(R.id.spnCurrOptBrokPlan).onItemSelectedListener = this

            // Must come after the spinner listeners are set. setUI's setSelection(1) calls depend
            // on onItemSelected to send PL_BROK_PLAN.
            setUI()

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    // Shows the invitation being updated; each segment it has a brokerage for loads that brokerage list again
    private fun setUI() {
        try {
            // The mobile number is shown but cannot be edited. isValid still rejects it if it is
            // empty.
            findViewById<EditText>(R.id.inviteeMobileNo).isEnabled = false
            findViewById<EditText>(R.id.inviteeMobileNo).setText(inviteList.mobileNo)
            findViewById<EditText>(R.id.inviteeEmail).setText(inviteList.emailAddress)
            findViewById<EditText>(R.id.amountForEquity).setText(inviteList.amountForEquity)
            findViewById<EditText>(R.id.amountForCommodity).setText(inviteList.amountForCommodity)

            // The branch is chosen by plan name, but eqDelBrok receives the plan id. Because
            // eqDelBrok is then non-empty, isValid accepts an equity invitation without the user
            // picking the plan again.
            if (Common.checkNull(inviteList.equityCashDeliveryPlanName).isNotEmpty()) {
                mEquityCashRate = "update"
                eqDelBrok = Common.checkNull(inviteList.equityCashDeliveryPlan)
                // Position 1 is the only plan position that onItemSelected turns into a
                // PL_BROK_PLAN request, so this reloads the delivery brokerage list.
                findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan).setSelection(1)
            }
            if (Common.checkNull(inviteList.equityCashIntradayPlanName).isNotEmpty()) {
                mEquityIntraRate = "update"
                eqIntraBrok = Common.checkNull(inviteList.equityCashIntradayPlan)
                findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan).setSelection(1)
            }

            // Setting isChecked runs onCheckedChanged when the state actually changes. That
            // handler also toggles equityDerBrokLayout and adds or removes equity derivative in
            // segmentsList, in line with the explicit visibility set here.
            if (Common.checkNull(inviteList.equityFNOFuturePlanName).isEmpty()) {
                findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.GONE
                findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = false
            } else {
                findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = true
                mEquityFutureRate = "update"
                findViewById<SearchableSpinner>(R.id.spnEqFutBrokPlan).setSelection(1)
                // The option plan is looked at only inside the future branch. An invitation with
                // an option plan name but no future plan name leaves the option spinner and its
                // marker untouched.
                if (Common.checkNull(inviteList.equityFNOOptionPlanName).isNotEmpty()) {
                    mEquityOptionRate = "update"
                    findViewById<SearchableSpinner>(R.id.spnEqOptBrokPlan).setSelection(1)
                }
            }

            if (Common.checkNull(inviteList.commodityFuturePlanName).isEmpty()) {
                findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.GONE
                findViewById<CheckBox>(R.id.commCheckbox).isChecked = false
            } else {
                findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.commCheckbox).isChecked = true
                mCommodityRate = "update"
                findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan).setSelection(1)
                if (Common.checkNull(inviteList.commodityOptionPlanName).isNotEmpty()) {
                    mCommodityOptionRate = "update"
                    findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan).setSelection(1)
                }
            }

            if (Common.checkNull(inviteList.currencyFuturePlanName).isEmpty()) {
                findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.GONE
                findViewById<CheckBox>(R.id.currCheckbox).isChecked = false
            } else {
                findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.currCheckbox).isChecked = true
                mCurrencyRate = "update"
                findViewById<SearchableSpinner>(R.id.spnCurrFutBrokPlan).setSelection(1)
                if (Common.checkNull(inviteList.currencyOptionPlanName).isNotEmpty()) {
                    mCurrencyOptionRate = "update"
                    findViewById<SearchableSpinner>(R.id.spnCurrOptBrokPlan).setSelection(1)
                }
            }

            // Of the preferred segments, only mutual fund is restored from this text, and the
            // match ignores case. The other segments are restored from their plan names above.
            val segments = DataHandle.getIDs("${inviteList.segmentsPreferred}")
            for (i in segments.indices) {
                if (segments[i].equals(getString(R.string.mutual_fund), true)) {
                    findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
                }
            }

            // Exact string match against the depository_name array. The loop does not stop early,
            // so with duplicate entries the last match wins; with no match the spinner keeps its
            // current selection.
            val nameDpStateArray = resources.getStringArray(R.array.depository_name)
            for (i in nameDpStateArray.indices) {
                if (nameDpStateArray[i] == inviteList.depositoryname) {
                    findViewById<Spinner>(R.id.spnDPName).setSelection(i)
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Every plan spinner follows the same rule. Position 1 requests the brokerage list for that
     * segment, sending the selected item's text as BrokerageCode and the segment label so the
     * handler knows where to put the list. Any other position detaches the adapter of the paired
     * brokerage spinner. Example: choosing position 0 on spnEqDelBrokPlan empties spnEqDelBrok.
     * The segment's Brok string is left as it is.
     */
    override fun onItemSelected(p0: AdapterView<*>, view: View?, position: Int, p3: Long) {
        try {
            when (p0.id) {

                R.id.spnEqDelBrokPlan -> {
                    // Both setUI's setSelection(1) and a user picking the same entry end up here.
                    if (position == 1)
                        sendRequest(RequestCode.PL_BROK_PLAN, null, "EquityCashDelivery", findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan).selectedItem.toString(), null, null)
                    else
                        findViewById<SearchableSpinner>(R.id.spnEqDelBrok).adapter = null
                }

                R.id.spnEqIntraBrokPlan -> {
                    if (position == 1)
                        sendRequest(RequestCode.PL_BROK_PLAN, null, "EquityCashIntraday", findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan).selectedItem.toString(), null, null)
                    else
                        findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).adapter = null
                }

                R.id.spnEqFutBrokPlan -> {
                    if (position == 1)
                        sendRequest(RequestCode.PL_BROK_PLAN, null, "EquityFuture", findViewById<SearchableSpinner>(R.id.spnEqFutBrokPlan).selectedItem.toString(), null, null)
                    else
                        findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).adapter = null
                }

                R.id.spnEqOptBrokPlan -> {
                    if (position == 1)
                        sendRequest(RequestCode.PL_BROK_PLAN, null, "EquityOption", findViewById<SearchableSpinner>(R.id.spnEqOptBrokPlan).selectedItem.toString(), null, null)
                    else
                        findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).adapter = null
                }

                R.id.spnCommFutBrokPlan -> {
                    if (position == 1)
                        sendRequest(RequestCode.PL_BROK_PLAN, null, "CommodityFuture", findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan).selectedItem.toString(), null, null)
                    else
                        findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).adapter = null
                }

                R.id.spnCommOptBrokPlan -> {
                    if (position == 1)
                        sendRequest(RequestCode.PL_BROK_PLAN, null, "CommodityOption", findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan).selectedItem.toString(), null, null)
                    else
                        findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).adapter = null
                }
                R.id.spnCurrFutBrokPlan -> {
                    if (position == 1)
                        sendRequest(RequestCode.PL_BROK_PLAN, null, "CurrencyFuture", findViewById<SearchableSpinner>(R.id.spnCurrFutBrokPlan).selectedItem.toString(), null, null)
                    else
                        findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).adapter = null
                }

                R.id.spnCurrOptBrokPlan -> {
                    if (position == 1)
                        sendRequest(RequestCode.PL_BROK_PLAN, null, "CurrencyOption", findViewById<SearchableSpinner>(R.id.spnCurrOptBrokPlan).selectedItem.toString(), null, null)
                    else
                        findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).adapter = null
                }
            }

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Keeps segmentsList and the brokerage layouts in step with the derivative, commodity,
     * currency and mutual-fund checkboxes. Mutual fund has no brokerage layout, so only the list
     * changes for it. remove deletes one matching entry and does nothing if none is present.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (button.id) {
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
     * Fires for any of the eight registered layouts and ignores both arguments. Every call makes
     * the six derivative, commodity and currency layouts visible, but not equityDel or
     * equityIntra.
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

    /**
     * Single click dispatcher taking the clicked view. Section buttons expand or collapse their
     * layout. Eye buttons show the slab dialog for the matching plan spinner and Brok value.
     */
    fun clickPLTrad(view: View) {
        try {
            when (view.id) {
                R.id.commFutBtn -> findViewById<ExpandableLayout>(R.id.commFutLayout).toggle()
                R.id.commOptionBtn -> findViewById<ExpandableLayout>(R.id.commOptLayout).toggle()

                R.id.currOptionBtn -> findViewById<ExpandableLayout>(R.id.currOptLayout).toggle()
                R.id.currFutureBtn -> findViewById<ExpandableLayout>(R.id.currFutLayout).toggle()

                R.id.equityIntraBtn -> findViewById<ExpandableLayout>(R.id.equityIntraLayout).toggle()
                R.id.equityFutBtn -> findViewById<ExpandableLayout>(R.id.equityFutureLayout).toggle()
                R.id.equityOptBtn -> findViewById<ExpandableLayout>(R.id.equityOptLayout).toggle()
                R.id.equityDelBtn -> findViewById<ExpandableLayout>(R.id.equityDelLayout).toggle()


                R.id.equityIntraEye -> Alerts.plBrokSlab(this, findViewById(R.id.spnEqIntraBrokPlan), eqIntraBrok)
                R.id.equityFutureEye -> Alerts.plBrokSlab(this, findViewById(R.id.spnEqFutBrokPlan), eqFutBrok)
                R.id.equityOptionEye -> Alerts.plBrokSlab(this, findViewById(R.id.spnEqOptBrokPlan), eqOptBrok)
                R.id.equityDeliveryEye -> Alerts.plBrokSlab(this, findViewById(R.id.spnEqDelBrokPlan), eqDelBrok)

                R.id.commFutureEye -> Alerts.plBrokSlab(this, findViewById(R.id.spnCommFutBrokPlan), commFutBrok)
                R.id.commOptionEye -> Alerts.plBrokSlab(this, findViewById(R.id.spnCommOptBrokPlan), commOptBrok)

                R.id.currFutureEye -> Alerts.plBrokSlab(this, findViewById(R.id.spnCurrFutBrokPlan), currFutBrok)
                R.id.currOptionEye -> Alerts.plBrokSlab(this, findViewById(R.id.spnCurrOptBrokPlan), currOptBrok)

                // Passes comCatStatus and selectedValue to AppStatusManage.intentBundle with a
                // final argument of 0.
                R.id.commCat -> AppStatusManage.intentBundle(comCatStatus, this, selectedValue, 0)

                // Saving does not submit directly. isValid must pass, then EMAIL_BACK checks the
                // email address, and only that response can trigger TRAD_SUBMIT.
                R.id.savePLTrade -> {
                    if (isValid())
                        // The empty password and type strings go to parameters that the EMAIL_BACK
                        // branch of sendRequest does not read.
                        sendRequest(RequestCode.EMAIL_BACK, null, null, "", "", "")
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one alert. Example: with
     * equity checked and both eqIntraBrok and eqDelBrok empty, only the intraday message appears.
     * Unchecked segments skip their brokerage checks.
     */
    fun isValid(): Boolean {

        if (findViewById<EditText>(R.id.inviteeMobileNo).text.toString().isEmpty()) {
            Alerts.alert(this, "Please Enter Mobile No")
            return false
        }

        if (findViewById<EditText>(R.id.inviteeEmail).text.toString().isEmpty()) {
            Alerts.alert(this, "Please enter email address")
            return false
        }

        // Each checked segment needs both of its Brok strings. Their Desc strings are not checked.
        if (findViewById<CheckBox>(R.id.equityCheckbox).isChecked) {
            if (eqIntraBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.equityIntraEr))
                return false
            }
            if (eqDelBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.equityDeliveryErLD))
                return false
            }
        }
        if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked) {
            if (eqFutBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.equityFutureErLD))
                return false
            }
            if (eqOptBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.equityOptionErLD))
                return false
            }
        }

        if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {
            if (commFutBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.commFutureErLD))
                return false
            }
            if (commOptBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.commOptionErLD))
                return false
            }
        }
        if (findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
            if (currFutBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.currFutureErLD))
                return false
            }
            if (currOptBrok.isEmpty()) {
                Alerts.alert(this, getString(R.string.currOptionErLD))
                return false
            }
        }

        // The depository spinner must not be on its literal "SELECT" entry. The comparison is
        // against the selected item as an object.
        if (findViewById<Spinner>(R.id.spnDPName).selectedItem.equals("SELECT")) {
            Alerts.alert(this, "Select Depository Name")
            return false
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        try {
            // 825: upload a PDF
            when (requestCode) {
                825 -> {
                    // A null intent makes the !! throw, and the catch below logs it. The value
                    // returned by isFileValid is passed on as the byte array to upload, and a null
                    // result sends nothing.
                    val filePath = ImageHandle.isFileValid(imageReturnedIntent!!.data, this)
                    if (filePath != null)
                        // Uploaded as type "PDF" with an empty password. The empty segment string
                        // is not used by this branch.
                        sendRequest(RequestCode.INCOM_PDF_UPLOAD, filePath, "", null, "", "PDF")
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Builds the parameter map for one RequestCode and passes it to apiCall together with the
     * endpoint path. A code with no branch here does nothing. Only PL_BROK_PLAN uses segment, only
     * INCOM_PDF_UPLOAD uses img, password and type, and only PL_BROK_PLAN uses brokID.
     */
    fun sendRequest(requestCode: Int, img: ByteArray?, segment: String?, brokID: String?, password: String?, type: String?) {
        try {

            if (requestCode == RequestCode.TRAD_VIEW) {
                val map: HashMap<String, String> = HashMap()
                map["UserId"] = pref!!.userID
                // The !! on regID throws when the PAN record has no registration id, and the
                // request is then dropped by this method's catch.
                map["PanNo"] = panModel!!.panNo
                map["RegId"] = panModel!!.regID!!
                apiCall(requestCode, map, null, "", "", "/TradingDetails/ViewTradingDetails", null)
            } else if (requestCode == RequestCode.INCOM_PDF_UPLOAD) {
                val map: HashMap<String, String> = HashMap()
                map["UserId"] = pref!!.userID
                map["MOBRequestID"] = "23223"
                map["Type"] = type!!
                map["Password"] = password!!
                val caption = getString(R.string.derivative_caption)
                // The derivative caption string is used both as the name and as the type argument
                // of the upload.
                apiCall(requestCode, map, img, caption, caption, "/MultiPartImageUpload/MediaUpload", null)
            } else if (requestCode == RequestCode.PL_BROK_PLAN) {
                val map: HashMap<String, String> = HashMap()
                map["UserId"] = pref!!.userID
                // The text of the chosen plan-spinner item becomes the BrokerageCode. A null
                // brokID throws before any request is made.
                map["BrokerageCode"] = brokID!!
                map["BranchCode"] = pref!!.branchCode
                apiCall(requestCode, map, null, "", "", "/Backoffice/getPLBrokeragePlanName", segment)
            } else if (requestCode == RequestCode.RUNNING_ACC) {
                val map: HashMap<String, String> = HashMap()
                map["UserId"] = pref!!.userID
                apiCall(requestCode, map, null, "", "", "/DropDownManagement/RunningAccountAuthorization", null)
            } else if (requestCode == RequestCode.EMAIL_BACK) {
                val map: HashMap<String, String> = HashMap()
                map["DeviceType"] = "1"
                map["EmailAddress"] = findViewById<EditText>(R.id.inviteeEmail).text.toString()
                // Only the email address and device type are sent. The reply decides in apiCall
                // whether to submit.
                apiCall(requestCode, map, null, "", "", "/OTPManagement/ValidateEmailAlreadyExist", "")
            } else if (requestCode == RequestCode.DP_SCHEME) {
                val map: HashMap<String, String> = HashMap()
                map["IsSchemeExternal"] = isExDP.toString()
                map["UserId"] = pref!!.userID
                apiCall(requestCode, map, null, "", "", "/DropDownManagement/DPSchemeName", "")
            } else if (requestCode == RequestCode.DEMAT_VIEW) {
                val map: HashMap<String, String> = HashMap()
                map["UserId"] = pref!!.userID
                map["PanNo"] = panModel!!.panNo
                map["RegId"] = panModel!!.regID!!
                apiCall(requestCode, map, null, "", "", "/DPDetails/ViewDPDetails", "")

            } else if (requestCode == RequestCode.COMM_CAT_REQUEST) {
                val map: HashMap<String, String> = HashMap()
                map["UserId"] = pref!!.userID
                apiCall(requestCode, map, null, "", "", "/TradingDetails/GetCommodityCategoriMaster", null)

            } else if (requestCode == RequestCode.TRAD_SUBMIT) {
                // Flag "2" together with the invitation's id goes to the insert endpoint for this
                // update. The eight plan-name keys are preset to "" and then overwritten below by
                // the checkbox branches.
                val map: HashMap<String, String> = HashMap()
                map["id"] = "${inviteList.id}"
                map["Flag"] = "2"
                map["UserId"] = pref!!.userID
                map["MobileNo"] = findViewById<EditText>(R.id.inviteeMobileNo).text.toString()
                map["EmailAddress"] = findViewById<EditText>(R.id.inviteeEmail).text.toString()
                map["LinkType"] = "1"
                map["BranchName1"] = branch
                map["BranchName2"] = branch2
                map["EquityCashIntradayPlanName"] = ""
                map["EquityCashDeliveryPlanName"] = ""
                map["EquityFNOFuturePlanName"] = ""
                map["EquityFNOOptionPlanName"] = ""
                map["CurrencyFuturePlanName"] = ""
                map["CurrencyOptionPlanName"] = ""
                map["CommodityFuturePlanName"] = ""
                map["CommodityOptionPlanName"] = ""
                map["IsDpAccountNew"] = "Y"
                map["IsDpExternal"] = "0"
                map["Depositoryname"] = findViewById<Spinner>(R.id.spnDPName).selectedItem.toString()
                // After the clear, the list depends only on the checkboxes, in this order: equity
                // cash, equity derivative, currency, commodity, mutual fund. Example: equity and
                // commodity checked gives [equity_cash, commodity].
                segmentsList.clear()
                if (findViewById<CheckBox>(R.id.equityCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.equity_cash))
                    map["EquityCashIntradayPlanName"] = eqIntraDesc
                    map["EquityCashIntradayPlan"] = eqIntraBrok
                    map["EquityCashDeliveryPlanName"] = eqDelDesc
                    map["EquityCashDeliveryPlan"] = eqDelBrok

                } else {
                    segmentsList.remove(getString(R.string.equity_cash))
                    // Unchecked segments send fixed blank values as written. Equity cash sends a
                    // single space for its plan names, equity derivative sends a space for both
                    // names and the future plan, and currency and commodity send empty strings.
                    map["EquityCashIntradayPlanName"] = " "
                    map["EquityCashIntradayPlan"] = ""
                    map["EquityCashDeliveryPlanName"] = " "
                    map["EquityCashDeliveryPlan"] = ""
                }
                if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.equity_derivative))
                    map["EquityFNOFuturePlanName"] = eqFutDesc
                    map["EquityFNOFuturePlan"] = eqFutBrok
                    map["EquityFNOOptionPlanName"] = eqOptDesc
                    map["EquityFNOOptionPlan"] = eqOptBrok
                } else {
                    segmentsList.remove(getString(R.string.equity_derivative))
                    map["EquityFNOFuturePlanName"] = " "
                    map["EquityFNOFuturePlan"] = " "
                    map["EquityFNOOptionPlanName"] = " "
                    map["EquityFNOOptionPlan"] = ""
                }
                if (findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.currency))
                    map["CurrencyFuturePlanName"] = currFutDesc
                    map["CurrencyFuturePlan"] = currFutBrok
                    map["CurrencyOptionPlanName"] = currOptDesc
                    map["CurrencyOptionPlan"] = currOptBrok
                } else {
                    segmentsList.remove(getString(R.string.currency))
                    map["CurrencyFuturePlanName"] = ""
                    map["CurrencyFuturePlan"] = ""
                    map["CurrencyOptionPlanName"] = ""
                    map["CurrencyOptionPlan"] = ""
                }
                if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.commodity))
                    map["CommodityFuturePlanName"] = commFutDesc
                    map["CommodityFuturePlan"] = commFutBrok
                    map["CommodityOptionPlanName"] = commOptDesc
                    map["CommodityOptionPlan"] = commOptBrok
                } else {
                    segmentsList.remove(getString(R.string.commodity))
                    map["CommodityFuturePlanName"] = ""
                    map["CommodityFuturePlan"] = ""
                    map["CommodityOptionPlanName"] = ""
                    map["CommodityOptionPlan"] = ""
                }
                if (findViewById<CheckBox>(R.id.mfCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.mutual_fund))
                } else {
                    segmentsList.remove(getString(R.string.mutual_fund))
                }
                // Common.formatAr turns the rebuilt segment list into the SegmentsPreferred value.
                map["SegmentsPreferred"] = Common.formatAr(segmentsList)

                map["TokenId"] = Auth.callToken(this)
                map["DPScheme"] = accSchemeID
                // RMCode is the employee id when there is one, otherwise the user id.
                if (pref!!.empId == "") {
                    map["RMCode"] = pref!!.userID
                } else {
                    map["RMCode"] = pref!!.empId
                }
                // An empty amount field is sent as "0.0". Any other text is sent exactly as typed.
                if (findViewById<EditText>(R.id.amountForEquity).text.toString().isEmpty())
                    map["AmountForEquity"] = "0.0"
                else
                    map["AmountForEquity"] = findViewById<EditText>(R.id.amountForEquity).text.toString()
                if (findViewById<EditText>(R.id.amountForCommodity).text.toString().isEmpty())
                    map["AmountForCommodity"] = "0.0"
                else
                    map["AmountForCommodity"] = findViewById<EditText>(R.id.amountForCommodity).text.toString()

                apiCall(requestCode, map, null, "", "", "/TradingDetails/InsertinviteRMCodeSL", "")
            }
        } catch (e: Exception) {
            // request failures are ignored here
        }

    }

    /**
     * Creates a new ServiceVolley and APIController for each call. Each request gets its token
     * flag and progress message from resources and its own response handler. The handlers run
     * after this method has returned, so this catch only covers setting up the request.
     */
    private fun apiCall(request: Int, params: HashMap<String, String>,
                        img: ByteArray?, imgName: String, imgType: String, path: String, segment: String?) {
        try {
            val volley = ServiceVolley()
            val controller = APIController(volley)

            if (request == RequestCode.TRAD_VIEW) {
                controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request,
                        path, params, PLDInviteUpdateActivityApiCallClosure(request, this))

            } else if (request == RequestCode.EMAIL_BACK) {
                controller.post(this, resources.getInteger(R.integer.token_no), getString(R.string.verifying), request,
                        path, params) { response->
                    val res = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
                    // "000000".toInt() is 0, so any zero errorCode counts as the email being free
                    // and leads straight to TRAD_SUBMIT. Any other code shows the in-use alert and
                    // nothing is submitted.
                    if (res.errorCode == "000000".toInt())
                        sendRequest(RequestCode.TRAD_SUBMIT, null, null, null, null, null)
                    else
                        Common.generalAlert(this, "Email ID used by another User.")
                }

            } else if (request == RequestCode.TRAD_SUBMIT) {
                controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.processing), request,
                        path, params, PLDInviteUpdateActivityApiCallClosure4(request, this))

            } else if (request == RequestCode.PL_BROK_PLAN) {
                // The segment label goes to the PL_BROK_PLAN handler instead of the request code.
                controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request,
                        path, params, PLDInviteUpdateActivityApiCallClosure5(segment, this))

            } else if (request == RequestCode.RUNNING_ACC) {
                controller.post(this, resources.getInteger(R.integer.token_no), getString(R.string.loading), request,
                        path, params
                ) { response->
                    runnAuthModel = (Common.getObject(response!!, RunningModel::class.java) as RunningModel)

                }
            } else if (request == RequestCode.INCOM_PDF_UPLOAD) {
                // Uses upload in place of post, so this request gets no token flag or progress
                // message.
                controller.upload(this, img!!, imgName, imgType, request,
                        path, params, PLDInviteUpdateActivityApiCallClosure7)

            } else if (request == RequestCode.DP_SCHEME) {
                // Fills spnAccScheme from the response. If accSchemeID matches an entry's id, that
                // entry is selected. With no match, the selection and accSchemeID are left as they
                // were. With an empty id, the first entry is chosen and its id and name are
                // stored; an empty dpSch list then throws an index error.
                controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request,
                        path, params
                ) { response->

                    schModel = Common.getObject(response!!, DPSchModel::class.java) as DPSchModel
                    schemeAdapter = DPSchemeAdapter(this, schModel.dpSch)
                    findViewById<Spinner>(R.id.spnAccScheme).adapter = schemeAdapter

                    if (accSchemeID.isNotEmpty()) {
                        for (i in 0 until schModel.dpSch.size) {
                            if (schModel.dpSch[i].id == accSchemeID) {
                                // The second argument false selects the item without animation.
                                findViewById<Spinner>(R.id.spnAccScheme).setSelection(i, false)
                                accSchemeID = schModel.dpSch[i].id
                                break
                            }
                        }
                    } else {
                        findViewById<Spinner>(R.id.spnAccScheme).setSelection(0, false)
                        accSchemeID = schModel.dpSch[0].id
                        accSchemeName = schModel.dpSch[0].name

                    }
                    // The selection listener is attached only after the initial scheme has been
                    // chosen.
                    findViewById<Spinner>(R.id.spnAccScheme).onItemSelectedListener = PLDInviteUpdateActivityApiCallClosure8x1(this)

                }
            } else if (request == RequestCode.DEMAT_VIEW) {
                controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request,
                        path, params, PLDInviteUpdateActivityApiCallClosure9(request, this))


            } else if (request == RequestCode.COMM_CAT_REQUEST) {
                controller.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.processing), request,
                        path, params, PLDInviteUpdateActivityApiCallClosure10(request, this))

            }

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Returned to AppComp as this screen's layout id. It is the same invitation layout whose save
     * button initV relabels.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_p_l_d_invitation
    }
}
