/*
 * Collects an invitee's mobile number, email, branch, trading segments and brokerage value for
 * each segment on one screen, and posts them as an invitation request. onCreate runs initV, which
 * loads the saved preference objects and fires the lookup requests. Their callbacks in apiCall
 * fill the branch and DP-scheme spinners, and the brokerage-range callback stores brokModel,
 * requests the saved trading details and only then wires the checkbox, spinner and expansion
 * listeners. Checkbox toggles keep segmentsList in step and show or hide brokerage sections, and
 * clickTrad checks each ticked segment against brokModel's ranges before sending the submit
 * request. Many steps go through getTrad, which wraps the current views, brokModel and
 * segmentsList in a fresh InvitaionProcess, so brokModel must be loaded first.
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
import com.mellero.controller.process.InvitaionProcess
import com.mellero.controller.process.InvitaionSetProcess
import com.mellero.controller.service.APIController
import com.mellero.controller.service.Auth
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts.alert
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.Common.formatAr
import com.mellero.controller.utility.Common.getObject
import com.mellero.controller.utility.Common.printEr
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.ImagePicker
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.BranchModel
import com.mellero.model.BrokerageModel
import com.mellero.model.DPSchModel
import com.mellero.model.ExDPModel
import com.mellero.model.MTFBrokModel
import com.mellero.model.RunningModel
import com.mellero.model.SettingDataModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.model.pref_model.TradeDModel
import com.mellero.view.adapter.BranchAdapter
import com.mellero.view.adapter.BrokAdapter as BrokerAdapter
import com.mellero.view.adapter.DPSchemeAdapter
import com.mellero.view.adapter.RunnAdapter
import com.mellero.view.appcomp.AppComp
import com.mellero.view.dialog.DPViewDialog
import com.theartofdev.edmodo.cropper.CropImage

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Implements the expansion, checked-change and item-selected listener interfaces itself, so
 * listener() can hand this activity to every expandable layout, checkbox and brokerage spinner.
 * Each callback then tells its sources apart by view id.
 */
class InvitationActivity2 : AppComp(), ExpandableLayout.OnExpansionUpdateListener, CompoundButton.OnCheckedChangeListener,
    AdapterView.OnItemSelectedListener {

    /**
     * These two live in the companion object, so every instance of the activity shares them and
     * they stay set after an instance ends. initV overwrites both on each creation, and getTrad
     * unwraps them with !!, so getTrad throws if initV failed before setting them.
     */
    companion object {
        var objModel: TradeDModel? = null
        var objPref: ObjPref? = null
    }

    private lateinit var branchAdapter: BranchAdapter
    /**
     * Filled from the BRANCH response; its branch list backs the spnBranch1 adapter.
     */
    lateinit var branchModel: BranchModel
    private var brokAdapter: BrokerAdapter? = null

    /**
     * Parsed from the BROKE_RANGE response and holds, for every segment, the minimum and maximum
     * fixed, percentage and per-lot values. clickTrad reads it during save checks and getTrad
     * passes it on, so both throw UninitializedPropertyAccessException until that response
     * arrives, which is why onPause checks isInitialized first.
     */
    private lateinit var brokModel: BrokerageModel
    private var pref: LoginPref? = null
    private var panPref: PanPref? = null
    private var panModel: PanDetailsModel? = null
    private var setPref: SettingPref? = null
    /**
     * Both image lists start empty in initV and are passed to InvitaionProcess through getTrad as
     * they stand.
     */
    private lateinit var incomeImgList: ArrayList<ImgDataModel>
    private lateinit var poaImgList: ArrayList<ImgDataModel>
    /**
     * Labels of the chosen segments, taken from string resources. initV seeds it with the equity
     * cash label, onCheckedChanged adds or removes labels as boxes change, the save path rejects
     * an empty list, and TRAD_SUBMIT turns it into SegmentsPreferred before rebuilding it.
     * Example: seeded as [equity cash], ticking currency gives [equity cash, currency], and then
     * unticking equity cash leaves [currency].
     */
    private lateinit var segmentsList: MutableList<String>
    lateinit var selectedValue: Array<String>
    private var isPDF = false
    private var isBSDA = 0
    private var isBankApproved = 0
    private var isExDP = 0
    lateinit var runnAuthModel: RunningModel
    var setModel: ArrayList<SettingDataModel>? = null

    /**
     * Passed with accSchemeID to DPViewDialog when the view-DP link is tapped.
     */
    var accSchemeName = ""
    /**
     * Id of the selected DP scheme. The DP_SCHEME callback sets it to the matching entry, or to
     * the first entry while it is still empty, and TRAD_SUBMIT sends it as DPScheme.
     */
    var accSchemeID = ""
    private var brokerName = ""
    /**
     * Selected branch. The save path stops while it is empty, TRAD_SUBMIT sends it as BranchName1
     * (branch2 goes out as BranchName2), and getTrad passes it into every InvitaionProcess it
     * builds.
     */
    var branch = ""
    private var branch2 = ""
    private var branch3 = ""
    private var branch4 = ""
    private var kycLocation = ""
    private var runnAccAuth = ""

    var poa = 0
    private var contract = 0
    private var trad = 0

    var comCatStatus = 0
    var incomeVerify = 0
    var poaVerify = 0
    var dpVerify = 0
    var isReject = 0
    /**
     * Read in initV from the intent extra keyed "1", and 0 when that extra is absent.
     */
    var isReview = 0
    var documentType = ""
    var poaData = ""
    var contractData = ""
    var tradeData = ""

    lateinit var schModel: DPSchModel
    private lateinit var schemeAdapter: DPSchemeAdapter
    private var runAdapter: RunnAdapter? = null
    /**
     * The touch listener set in listener() turns this true the first time spnDPName is touched.
     */
    private var isSpinnerTouched = false


    var isDP = 0
    var dpImgList: ArrayList<ImgDataModel>? = null
    private var isDepos = 0
    private var exDPModel: ExDPModel? = null

    var modifyType: String? = null
    private var modifyId: String? = null
    private var modifyMobileNo: String? = null
    private var modifyEmailAdd: String? = null

    /**
     * Starts as a default MTFBrokModel. Its isShow value decides whether the save path checks the
     * MTF fields at all, and getTrad passes it to InvitaionProcess.
     */
    var mtfModel = MTFBrokModel()

    /**
     * Overrides AppComp's layout hook with activity_invitation2; the ids looked up by findViewById
     * below come from this layout.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_invitation2
    }

    /**
     * Runs the base class setup before initV, then leaves all screen setup to initV.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }

    /**
     * Prepares state in a fixed order: it labels the save button, creates the preference wrappers,
     * loads their stored models, seeds the lists and calls callAPI last. callAPI must come last
     * because the request builders dereference pref and panModel with !!. Any exception is only
     * logged through Common.printEr, which leaves the screen partly set up with no message to the
     * user.
     */
    private fun initV() {
        try {
            // The save button is relabelled INVITE, and its click reaches the R.id.saveTrade
            // branch of clickTrad, which runs the invitation submit.
            findViewById<TextView>(R.id.saveTrade).text = "INVITE"
            val title = getString(R.string.invite_link)
            Common.actionBar(title, this)
            segmentsList = ArrayList()
            pref = LoginPref(this)
            panPref = PanPref(this)
            // objPref is the companion field, so every instance sees this assignment.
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
            selectedValue = arrayOf()
            isReview = intent.getIntExtra("1", 0)
            // Seeds segmentsList with the equity cash label. onCheckedChanged checks this label
            // with contains, so ticking that box again does not add a second copy.
            segmentsList.add(getString(R.string.equity_cash))
            // Requests go out only after the prefs and panModel are loaded, since the DEMAT_VIEW
            // and TRAD_VIEW builders read panModel.panNo and regID.
            callAPI()

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

   /**
    * Fires six requests back to back without waiting, so their responses may come back in any
    * order and each callback in apiCall touches only its own fields. The first three calls pass
    * four arguments and reach the public sendRequest; the last three pass three and reach the
    * private overload, since Kotlin picks the overload by argument count.
    */
   private fun callAPI() {
        try {
            sendRequest(RequestCode.BRANCH, null, null, null)
            sendRequest(RequestCode.RUNNING_ACC, null, null, null)
            sendRequest(RequestCode.BROKE_RANGE, null, null, null)
            sendRequest(RequestCode.EX_DEMAT, null, null)
            // DP_SCHEME passes 0 as isExDP, which goes out as IsSchemeExternal "0".
            sendRequest(RequestCode.DP_SCHEME, null, 0)
            sendRequest(RequestCode.DEMAT_VIEW, null, null)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

   /**
    * Overload for the external-DP, DP-scheme, demat and DP upload requests. It builds each form
    * map and hands it to apiCall with its service path. The third argument is read only for
    * DP_SCHEME, and img only for DP_UPLOAD.
    */
   private fun sendRequest(requestCode: Int, img: ByteArray?, isExDP: Int?) {
        try {
            if (requestCode == RequestCode.EX_DEMAT) {
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                 apiCall(requestCode, params, null, "", "", "/SystemManagement/ViewExternalDPBroker")
            } else if (requestCode == RequestCode.DP_SCHEME) {
                val params = HashMap<String, String>()
                // Calling toString on a null Int? yields the text "null", so this value is sent
                // as-is whatever callers pass.
                params["IsSchemeExternal"] = isExDP.toString()
                params["UserId"] = pref!!.userID
                 apiCall(
                    requestCode,
                    params,
                    null,
                    "",
                    "",
                    "/DropDownManagement/DPSchemeName"
                )
            } else if (requestCode == RequestCode.DEMAT_SUBMIT) {
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                params["PanNo"] = panModel!!.panNo
                // regID!! throws when the PAN details carry no registration id. The catch below
                // logs it and no request is sent.
                params["RegId"] = panModel!!.regID!!
                params["CreatedBy"] = pref!!.userID
                params["ModifiedBy"] = pref!!.userID
                 apiCall(requestCode, params, null, "", "", "/DPDetails/InsertUpdateDPDetails")
            } else if (requestCode == RequestCode.DEMAT_VIEW) {
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                params["PanNo"] = panModel!!.panNo
                params["RegId"] = panModel!!.regID!!
                 apiCall(requestCode, params, null, "", "", "/DPDetails/ViewDPDetails")
            } else if (requestCode == RequestCode.DP_UPLOAD) {
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                params["MOBRequestID"] = "23223"
                params["Type"] = "IMAGE"
                params["Password"] = ""
                val caption = getString(R.string.dp_caption)
                val imgName = getString(R.string.dp_caption)
                 apiCall(requestCode, params, img, caption, imgName, "/MultiPartImageUpload/MediaUpload")
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }


    /**
     * Called from the BROKE_RANGE success callback, so no listener is wired until brokModel
     * exists. Checkbox changes made before then do not reach onCheckedChanged, and spinner picks
     * cannot reach getTrad while brokModel is unset.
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

            // All six checkboxes share onCheckedChanged, which tells them apart by id.
            findViewById<CheckBox>(R.id.equityCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.equityDerCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.commCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.currCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.mfCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.mtfCheckbox).setOnCheckedChangeListener(this)

            // The eight brokerage-type spinners route to onItemSelected, which hands the spinner
            // id to InvitaionProcess.checkSpn.
            findViewById<Spinner>(R.id.spnEqDelBrokType).onItemSelectedListener = this
            findViewById<Spinner>(R.id.spnEqIntraBrokType).onItemSelectedListener = this
            findViewById<Spinner>(R.id.spnEqFutureBrokType).onItemSelectedListener = this
            findViewById<Spinner>(R.id.spnEqOptionBrokType).onItemSelectedListener = this
            findViewById<Spinner>(R.id.spnCommFutureBrokType).onItemSelectedListener = this
            findViewById<Spinner>(R.id.spnCommOptionBrokType).onItemSelectedListener = this
            findViewById<Spinner>(R.id.spnCurrFutureBrokType).onItemSelectedListener = this
            findViewById<Spinner>(R.id.spnCurrOptionBrokType).onItemSelectedListener = this

            // spnDPName shares the same listener, but onItemSelected has no branch for its id, so
            // its picks fall through; only the touch flag below records use of this spinner.
            findViewById<Spinner>(R.id.spnDPName).onItemSelectedListener = this
            // Returning false leaves the touch unconsumed, so the spinner still handles it and
            // opens as usual.
            findViewById<Spinner>(R.id.spnDPName).setOnTouchListener { _, _ ->
                isSpinnerTouched = true
                false
            }

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }


    /**
     * Keeps segmentsList and the brokerage sections in step with each checkbox. It re-reads the
     * box by id instead of using isChecked, which gives the same value because the same box raised
     * the event. Mutual fund and equity cash have no section here; the other four switch a
     * brokerage LinearLayout between VISIBLE and GONE.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (button.id) {
            R.id.equityCheckbox -> {
                if (findViewById<CheckBox>(R.id.equityCheckbox).isChecked) {
                    // Only this label is guarded with contains, because initV already put it in
                    // the list. The other labels are added without a check, and remove drops only
                    // the first match.
                    if (!segmentsList.contains(getString(R.string.equity_cash)))
                        segmentsList.add(getString(R.string.equity_cash))
                } else {
                    segmentsList.remove(getString(R.string.equity_cash))
                }
            }
            R.id.equityDerCheckbox -> {
                if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked) {
                    findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.equity_derivative))
                    Log.d("Tag", "Visible")
                } else {
                    findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.GONE
                    segmentsList.remove(getString(R.string.equity_derivative))
                    Log.d("Tag", "inVisible")
                }
            }
            R.id.commCheckbox -> {
                if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {

                    findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.commodity))

                } else {
                    findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.GONE
                    segmentsList.remove(getString(R.string.commodity))
                }
            }
            R.id.currCheckbox -> {
                if (findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
                    findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.currency))
                } else {
                    findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.GONE
                    segmentsList.remove(getString(R.string.currency))
                }
            }
            R.id.mfCheckbox -> {
                if (findViewById<CheckBox>(R.id.mfCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.mutual_fund))
                } else {
                    segmentsList.remove(getString(R.string.mutual_fund))
                }
            }
            R.id.mtfCheckbox -> {
                if (findViewById<CheckBox>(R.id.mtfCheckbox).isChecked) {
                    findViewById<LinearLayout>(R.id.mtfBrokLayout).visibility = View.VISIBLE
                    segmentsList.add(getString(R.string.mtf))
                } else {
                    findViewById<LinearLayout>(R.id.mtfBrokLayout).visibility = View.GONE
                    segmentsList.remove(getString(R.string.mtf))
                }
            }
        }
    }

    /**
     * Any expansion change on any of the nine listened layouts sets seven of them to VISIBLE and
     * leaves the equity delivery and intraday layouts untouched. expansionFraction and state are
     * not read.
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

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Click handler for the trading screen's buttons, dispatching on view id. getTrad runs before
     * the when for every click, so until the brokerage response has set brokModel each click
     * throws there and is only logged. In that state no branch runs, not even the tooltip ones.
     */
    fun clickTrad(view: View) {
        try {
            val trad = getTrad()
            when (view.id) {
                R.id.commCat -> AppStatusManage.intentBundle(comCatStatus, this, selectedValue, 0)

                // All eight OK buttons share one call, and InvitaionProcess.checkRange uses the
                // clicked id to pick its segment.
                R.id.btnOkbrokCommFuture, R.id.btnOkbrokCommOption, R.id.btnOkbrokCurrFuture,
                R.id.btnOkbrokCurrOption, R.id.btnOkbrokEqCash, R.id.btnOkbrokEqCashDelivery,
                R.id.btnOkbrokEqFuture, R.id.btnOkbrokEqOption -> trad.checkRange(view.id)

                // Each section button toggles its own ExpandableLayout between expanded and
                // collapsed.
                R.id.commFutBtn -> findViewById<ExpandableLayout>(R.id.commFutLayout).toggle()

                R.id.commOptionBtn -> findViewById<ExpandableLayout>(R.id.commOptLayout).toggle()

                R.id.currFutureBtn -> findViewById<ExpandableLayout>(R.id.currFutLayout).toggle()

                R.id.currOptionBtn -> findViewById<ExpandableLayout>(R.id.currOptLayout).toggle()

                R.id.equityDelBtn -> findViewById<ExpandableLayout>(R.id.equityDelLayout).toggle()

                R.id.equityFutBtn -> findViewById<ExpandableLayout>(R.id.equityFutureLayout).toggle()

                R.id.equityIntraBtn -> findViewById<ExpandableLayout>(R.id.equityIntraLayout).toggle()

                R.id.equityOptBtn -> findViewById<ExpandableLayout>(R.id.equityOptLayout).toggle()

                R.id.mtfBtn -> findViewById<ExpandableLayout>(R.id.mtfLayout).toggle()

                // Save path: checks run in a fixed order and stop at the first failure with an
                // alert, and that return leaves clickTrad entirely. The order is mobile, email,
                // branch, then equity cash, equity derivatives, commodity, currency and MTF (each
                // only when its box is ticked), then a non-empty segmentsList, and only then the
                // submit request.
                R.id.saveTrade -> try {

                    // Only emptiness is checked for the mobile number and email; their format is
                    // not checked in this method.
                    if (findViewById<EditText>(R.id.inviteeMobileNo).text.toString()
                            .isEmpty()
                    ) {
                        alert(this, "Please Enter Mobile No")
                        return
                    }
                    if (findViewById<EditText>(R.id.inviteeEmail).text.toString()
                            .isEmpty()
                    ) {
                        alert(this, "Please enter email address")
                        return
                    }

                    if (branch.isEmpty()) {
                        val err = getString(R.string.branch_err)
                        alert(this, err)
                        return
                    }

                    // For equity cash both delivery and intraday are checked. Each field must be
                    // non-empty and must pass Brokerage.checkValidRange with the fixed and
                    // percentage bounds from brokModel; the layout, type spinner and field are
                    // handed over too. A false result aborts the save.
                    if (findViewById<CheckBox>(R.id.equityCheckbox).isChecked) {
                        if (findViewById<EditText>(R.id.brokEqDeliveryCash).text.isEmpty()) {
                            val err = getString(R.string.equityDeliveryEr)
                            alert(this, err)
                            return
                        }
                        val cash = Common.toDouble(
                            findViewById<EditText>(R.id.brokEqDeliveryCash).text.toString()
                        )
                        val fixMin =
                            Common.toDouble(brokModel.equicashDelFixMinVal)
                        val fixMax =
                            Common.toDouble(brokModel.equicashDelFixMaxVal)
                        val percMin = Common.toDouble(
                            brokModel.equiCashDelPercMinVal
                        )
                        val percMax =
                            Common.toDouble(brokModel.equiCashDelPercMaxVal)
                        val equityDelLay =
                            findViewById<ExpandableLayout>(R.id.equityDelLayout)
                        val brok =
                            findViewById<Spinner>(R.id.spnEqDelBrokType)
                        val edit =
                            findViewById<EditText>(R.id.brokEqDeliveryCash)
                        if (!Brokerage.checkValidRange(
                                cash,
                                fixMin,
                                fixMax,
                                percMin,
                                percMax,
                                equityDelLay,
                                brok,
                                edit,
                                this
                            )
                        ) return

                        if (findViewById<EditText>(R.id.brokEqIntra).text.isEmpty()) {
                            val err = getString(R.string.equityIntraEr)
                            alert(this, err)
                            return
                        }
                        val intraCash =
                            Common.toDouble(findViewById<EditText>(R.id.brokEqIntra).text.toString())
                        val intraFixMin =
                            Common.toDouble(brokModel.equiCashIntradayFixMinVal)
                        val intraFixMax =
                            Common.toDouble(brokModel.equiCashIntradayFixMaxVal)
                        val intraPercMin =
                            Common.toDouble(brokModel.equiCashIntradayPercMinVal)
                        val intraPercMax =
                            Common.toDouble(brokModel.equiCashIntradayPercMaxVal)
                        val equityIntraLay =
                            findViewById<ExpandableLayout>(R.id.equityIntraLayout)
                        val intraBrok =
                            findViewById<Spinner>(R.id.spnEqIntraBrokType)
                        val intraEdit =
                            findViewById<EditText>(R.id.brokEqIntra)
                        if (!Brokerage.checkValidRange(
                                intraCash,
                                intraFixMin,
                                intraFixMax,
                                intraPercMin,
                                intraPercMax,
                                equityIntraLay,
                                intraBrok,
                                intraEdit,
                                this
                            )
                        ) return
                    }
                    // Derivatives, commodity and currency use checkValidLotRange, which also takes
                    // integer per-lot bounds from brokModel alongside the fixed and percentage
                    // ones.
                    if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked) {

                        if (findViewById<EditText>(R.id.brokEqFutureCash).text.isEmpty()) {
                            val err = getString(R.string.equityFutureEr)
                            alert(this, err)
                            return
                        }
                        val cash = Common.toDouble(
                            findViewById<EditText>(R.id.brokEqFutureCash).text.toString()
                        )
                        val fixMin =
                            Common.toDouble(brokModel.equiFutureFixMinVal)
                        val fixMax =
                            Common.toDouble(brokModel.equiFutureFixMaxVal)
                        val percMin =
                            Common.toDouble(brokModel.equiFuturePercMinVal)
                        val percMax =
                            Common.toDouble(brokModel.equiFuturePercMaxVal)
                        val minLot =
                            Common.toInt(brokModel.equiOptionPerLotMinVal)
                        val maxLot =
                            Common.toInt(brokModel.equiOptionPerLotMaxVal)
                        val equityFutureLay =
                            findViewById<ExpandableLayout>(R.id.equityFutureLayout)
                        val brok =
                            findViewById<Spinner>(R.id.spnEqFutureBrokType)
                        val edit =
                            findViewById<EditText>(R.id.brokEqFutureCash)
                        if (!Brokerage.checkValidLotRange(
                                cash,
                                fixMin,
                                fixMax,
                                percMin,
                                percMax,
                                minLot,
                                maxLot,
                                equityFutureLay,
                                brok,
                                edit,
                                this
                            )
                        ) return

                        if (findViewById<EditText>(R.id.brokEqOption).text.isEmpty()) {
                            val err = getString(R.string.equityOptionEr)
                            alert(this, err)
                            return
                        }
                        val optCash =
                            Common.toDouble(findViewById<EditText>(R.id.brokEqOption).text.toString())
                        val optFixMin =
                            Common.toDouble(brokModel.equiOptionFixMinVal)
                        val optFixMax =
                            Common.toDouble(brokModel.equiOptionFixMaxVal)
                        val optPercMin =
                            Common.toDouble(brokModel.equiOptionPercMinVal)
                        val optPercMax =
                            Common.toDouble(brokModel.equiOptionPercMaxVal)
                        val optMinLot =
                            Common.toInt(brokModel.equiOptionPerLotMinVal)
                        val optMaxLot =
                            Common.toInt(brokModel.equiOptionPerLotMaxVal)
                        val equityOpLay =
                            findViewById<ExpandableLayout>(R.id.equityOptLayout)
                        val optBrok =
                            findViewById<Spinner>(R.id.spnEqOptionBrokType)
                        val optEdit =
                            findViewById<EditText>(R.id.brokEqOption)
                        if (!Brokerage.checkValidLotRange(
                                optCash,
                                optFixMin,
                                optFixMax,
                                optPercMin,
                                optPercMax,
                                optMinLot,
                                optMaxLot,
                                equityOpLay,
                                optBrok,
                                optEdit,
                                this
                            )
                        ) return
                    }
                    // Commodity checks its future field first and then its option field, each
                    // against its own brokModel bounds.
                    if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {
                        if (findViewById<EditText>(R.id.brokCommFuture).text.isEmpty()) {
                            val err = getString(R.string.commFutureEr)
                            alert(this, err)
                            return
                        }
                        val cash = Common.toDouble(
                            findViewById<EditText>(R.id.brokCommFuture).text.toString()
                        )
                        val fixMin =
                            Common.toDouble(brokModel.commFutureFixMinVal)
                        val fixMax =
                            Common.toDouble(brokModel.commFutureFixMaxVal)
                        val percMin =
                            Common.toDouble(brokModel.commFuturePercMinVal)
                        val percMax =
                            Common.toDouble(brokModel.commFuturePercMaxVal)
                        val minLot =
                            Common.toInt(brokModel.commFuturePerLotMinVal)
                        val maxLot =
                            Common.toInt(brokModel.commFuturePerLotMaxVal)
                        val commFutureLay =
                            findViewById<ExpandableLayout>(R.id.commFutLayout)
                        val brok =
                            findViewById<Spinner>(R.id.spnCommFutureBrokType)
                        val edit =
                            findViewById<EditText>(R.id.brokCommFuture)
                        if (!Brokerage.checkValidLotRange(
                                cash,
                                fixMin,
                                fixMax,
                                percMin,
                                percMax,
                                minLot, maxLot,
                                commFutureLay,
                                brok,
                                edit,
                                this
                            )
                        ) return

                        val optCash = Common.toDouble(
                            findViewById<EditText>(R.id.brokCommOption).text.toString()
                        )
                        val optFixMin =
                            Common.toDouble(brokModel.commOptionFixMinVal)
                        val optFixMax =
                            Common.toDouble(brokModel.commOptionFixMaxVal)
                        val optPercMin =
                            Common.toDouble(brokModel.commOptionPercMinVal)
                        val optPercMax =
                            Common.toDouble(brokModel.commOptionPercMaxVal)
                        val optMinLot =
                            Common.toInt(brokModel.commOptionPerLotMinVal)
                        val optMaxLot =
                            Common.toInt(brokModel.commOptionPerLotMaxVal)
                        val commOpLay =
                            findViewById<ExpandableLayout>(R.id.commOptLayout)
                        val comBrok =
                            findViewById<Spinner>(R.id.spnCommOptionBrokType)
                        val optEdit =
                            findViewById<EditText>(R.id.brokCommOption)
                        if (!Brokerage.checkValidLotRange(
                                optCash,
                                optFixMin,
                                optFixMax, optPercMin, optPercMax, optMinLot,
                                optMaxLot,
                                commOpLay, comBrok, optEdit, this
                            )
                        ) return
                    }
                    // Currency follows the same two steps, future then option, and the first
                    // failing check ends the save.
                    if (findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
                        if (findViewById<EditText>(R.id.brokCurrFuture).text.isEmpty()) {
                            val err = getString(R.string.currFutureEr)
                            alert(this, err)
                            return
                        }
                        val cash = Common.toDouble(
                            findViewById<EditText>(R.id.brokCurrFuture).text.toString()
                        )
                        val fixMin =
                            Common.toDouble(brokModel.currFutureFixMinVal)
                        val fixMax =
                            Common.toDouble(brokModel.currFutureFixMaxVal)
                        val percMin =
                            Common.toDouble(brokModel.currFuturePercMinVal)
                        val percMax =
                            Common.toDouble(brokModel.currFuturePercMaxVal)
                        val minLot =
                            Common.toInt(brokModel.currFuturePerLotMinVal)
                        val maxLot =
                            Common.toInt(brokModel.currFuturePerLotMaxVal)
                        val commCurFu =
                            findViewById<ExpandableLayout>(R.id.currFutLayout)
                        val comBrok =
                            findViewById<Spinner>(R.id.spnCurrFutureBrokType)
                        val edit =
                            findViewById<EditText>(R.id.brokCurrFuture)
                        if (!Brokerage.checkValidLotRange(
                                cash,
                                fixMin,
                                fixMax, percMin,
                                percMax, minLot,
                                maxLot, commCurFu, comBrok, edit, this
                            )
                        ) return

                        if (findViewById<EditText>(R.id.brokCurrOption).text.isEmpty()) {
                            val err = getString(R.string.currOptionEr)
                            alert(this, err)
                            return
                        }
                        val optCash = Common.toDouble(
                            findViewById<EditText>(R.id.brokCurrOption).text.toString()
                        )
                        val optFixMin =
                            Common.toDouble(brokModel.currOptionFixMinVal)
                        val optFixMax =
                            Common.toDouble(brokModel.currOptionFixMaxVal)
                        val optPercMin =
                            Common.toDouble(brokModel.currOptionPercMinVal)
                        val optPercMax =
                            Common.toDouble(brokModel.currOptionPercMaxVal)
                        val optMinLot =
                            Common.toInt(brokModel.currOptionPerLotMinVal)
                        val optMaxLot =
                            Common.toInt(brokModel.currOptionPerLotMaxVal)
                        val commCurOp =
                            findViewById<ExpandableLayout>(R.id.currOptLayout)
                        val spinner =
                            findViewById<Spinner>(R.id.spnCurrOptionBrokType)
                        val optEdit =
                            findViewById<EditText>(R.id.brokCurrOption)
                        if (!Brokerage.checkValidLotRange(
                                optCash,
                                optFixMin,
                                optFixMax,
                                optPercMin,
                                optPercMax,
                                optMinLot,
                                optMaxLot,
                                commCurOp,
                                spinner,
                                optEdit,
                                this
                            )
                        ) return
                    }
                    // MTF is checked only when mtfModel.isShow equals Y in any letter case and the
                    // MTF box is ticked. The percentage and value fields are both checked against
                    // the same four mtfModel bounds; the integer argument, 1 for the percentage
                    // field and 0 for the value field, is what tells checkValidMTFRange which
                    // field it has.
                    if (mtfModel.isShow.equals("Y", ignoreCase = true)) {
                        if (findViewById<CheckBox>(R.id.mtfCheckbox).isChecked) {
                            if (findViewById<EditText>(R.id.brokMTFPer).text.isEmpty()) {
                                val err = getString(R.string.mtfPerEr)
                                alert(this, err)
                                return
                            }
                            val cash =
                                Common.toDouble(findViewById<EditText>(R.id.brokMTFPer).text.toString())
                            val fixMin = Common.toDouble(mtfModel.minValue)
                            val fixMax = Common.toDouble(mtfModel.maxValue)
                            val percMin = Common.toDouble(mtfModel.minPer)
                            val percMax = Common.toDouble(mtfModel.maxPer)
                            val mtfLay = findViewById<ExpandableLayout>(R.id.mtfLayout)
                            val edit = findViewById<EditText>(R.id.brokMTFPer)
                            if (!Brokerage.checkValidMTFRange(
                                    cash,
                                    fixMin,
                                    fixMax,
                                    percMin,
                                    percMax,
                                    mtfLay,
                                    1,
                                    edit,
                                    this
                                )
                            ) return
                            // The value field is reached only after the percentage field passes.
                            if (findViewById<EditText>(R.id.brokMTFValue).text.isEmpty()) {
                                val err = getString(R.string.mtfValEr)
                                alert(this, err)
                                return
                            }
                            val value1 = Common.toDouble(
                                findViewById<EditText>(R.id.brokMTFValue).text.toString()
                            )
                            val value2 = Common.toDouble(mtfModel.minValue)
                            val value3 = Common.toDouble(mtfModel.maxValue)
                            val value4 = Common.toDouble(mtfModel.minPer)
                            val value5 = Common.toDouble(mtfModel.maxPer)
                            val mtfLay1 = findViewById<ExpandableLayout>(R.id.mtfLayout)
                            val edit1 = findViewById<EditText>(R.id.brokMTFValue)
                            if (!Brokerage.checkValidMTFRange(
                                    value1, value2, value3, value4, value5, mtfLay1, 0, edit1, this
                                )
                            ) return
                        }
                    }


                    // segmentsList is the list onCheckedChanged built, so an empty list stops the
                    // save even when every check above passed.
                    if (segmentsList.size == 0) {
                        val err = getString(R.string.select_segment_err)
                        alert(this, err)
                        return
                    }
                    // Four arguments select the public overload, which builds the submit form.
                    sendRequest(RequestCode.TRAD_SUBMIT, null, null, null)
                } catch (e: Exception) {
                    printEr(e)
                }

                // Both tooltip labels only show a string resource in an alert.
                R.id.tvContractNote1 -> {
                    val msg = getString(R.string.contract_tooltip)
                    alert(this, msg)
                }

                R.id.tvTradingType1 -> {
                    val msg = getString(R.string.trading_tooltip)
                    alert(this, msg)

                }
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * Handles only the eight brokerage-type spinners. Each pick builds a fresh InvitaionProcess
     * and lets checkSpn act on that spinner id; picks from any other spinner routed here fall
     * through the when.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        try {
            when (parent.id) {
                R.id.spnCommFutureBrokType, R.id.spnCommOptionBrokType, R.id.spnCurrFutureBrokType,
                R.id.spnCurrOptionBrokType, R.id.spnEqDelBrokType, R.id.spnEqFutureBrokType, R.id.spnEqIntraBrokType,
                R.id.spnEqOptionBrokType -> {

                    val trad = getTrad()

                    trad.checkSpn(parent.id)
                }
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * Required by the interface; a cleared selection changes nothing here.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Handles the picker chains by request code. 825 is a picked document, while 810 and 812 are
     * picked images that go to the cropper under 811 and 813. Those two crop results are
     * compressed and sent to sendRequest as income and POA uploads. The base call runs first, and
     * other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (requestCode) {

                825 -> {
                    // data!! throws when the picker returned no intent, and the outer catch logs
                    // it. isFileValid gives bytes or null, and null sends nothing.
                    val path = ImageHandle.isFileValid(data!!.data, this)
                    if (path != null) sendRequest(RequestCode.INCOM_PDF_UPLOAD, path, "", "PDF")
                }

                // The picked image URI goes to the cropper, whose result comes back as 811; branch
                // 812 does the same for 813.
                810 -> {
                    CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data))
                        .start(this, 811)
                }
                811 -> {
                    // The crop result is read before resultCode is checked, and any result other
                    // than RESULT_OK returns with no upload.
                    val result = CropImage.getActivityResult(data)
                    if (resultCode != RESULT_OK) return
                    try {
                        // If compressImage returns null, !! throws; this inner catch prints the
                        // trace, so the outer catch is not reached.
                        val bytes = ImagePicker.compressImage(result.uri.path)!!
                        sendRequest(RequestCode.INCOM_UPLOAD, bytes, "", "IMAGE")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                812 -> {
                    CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode, data))
                        .start(this, 813)
                }

                813 -> {
                    val result = CropImage.getActivityResult(data)
                    if (resultCode != RESULT_OK) return
                    try {
                        val bytes = ImagePicker.compressImage(result.uri.path)!!
                        sendRequest(RequestCode.POA_UPLOAD, bytes, "", "IMAGE")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }


    /**
     * Public overload that builds the form map for each request code. password and type are read
     * only by the two income upload branches, where !! makes a null throw; other callers pass null
     * for both.
     */
    fun sendRequest(requestCode: Int, img: ByteArray?, password: String?, type: String?) {
        try {
            when (requestCode) {
                RequestCode.TRAD_VIEW -> {
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.userID
                    params["PanNo"] = panModel!!.panNo
                    params["RegId"] = panModel!!.regID!!
                    apiCall(requestCode, params, null, "", "", "/TradingDetails/ViewTradingDetails")
                }
                // BROKE_RANGE also sends the stored session id. Its response in apiCall is the
                // step that loads brokModel and wires the listeners.
                RequestCode.BROKE_RANGE -> {
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.userID
                    params["SessionId"] = pref!!.sessionID
                    apiCall(requestCode, params, null, "", "", "/BrokeragePlan/ViewNONAPIBrokeragePlanRMOnRMUserID")
                }
                RequestCode.INCOM_PDF_UPLOAD -> {
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.userID
                    params["MOBRequestID"] = "23223"
                    params["Type"] = type!!
                    params["Password"] = password!!
                }
                RequestCode.INCOM_UPLOAD -> {

                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.userID
                    params["MOBRequestID"] = "23223"
                    params["Type"] = type!!
                    params["Password"] = password!!
                }
                RequestCode.POA_UPLOAD -> {
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.userID
                    params["MOBRequestID"] = "23223"
                    params["Type"] = "IMAGE"
                    params["Password"] = ""
                    val caption = getString(R.string.poa_caption)
                    val imgName = getString(R.string.poa_caption)
                    apiCall(requestCode, params, img, caption, imgName, "/MultiPartImageUpload/MediaUpload")
                }
                // The branch and running-account lookups send only the user id.
                RequestCode.BRANCH -> {
                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.userID

                    apiCall(requestCode, params, null, "", "", "/Administration/GetBranchForSL")
                }
                RequestCode.RUNNING_ACC -> {

                    val params = HashMap<String, String>()
                    params["UserId"] = pref!!.userID
                    apiCall(requestCode, params, null, "", "", "/DropDownManagement/RunningAccountAuthorization")
                }
                // Submit form: fixed fields come first, then each segment's plan value and
                // brokerage type, read straight from the views, or empty strings when the segment
                // is unticked. Either way the map carries every key for these four segments.
                RequestCode.TRAD_SUBMIT -> {
                    val params = HashMap<String, String>()
                    // id, Flag and LinkType are sent as these literal strings, and the eight
                    // plan-name keys below always go out empty.
                    params["id"] = ""
                    params["Flag"] = "1"
                    params["UserId"] = pref!!.userID
                    params["MobileNo"] = findViewById<EditText>(R.id.inviteeMobileNo).text.toString()
                    params["EmailAddress"] = findViewById<EditText>(R.id.inviteeEmail).text.toString()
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
                    // SegmentsPreferred is taken from segmentsList before the clear below. It
                    // therefore reflects the list onCheckedChanged built, not the rebuild that
                    // follows.
                    params["SegmentsPreferred"] = formatAr(segmentsList)
                    params["IsDpAccountNew"] = "Y"
                    params["IsDpExternal"] = "0"
                    // selectedItem is null when the spinner has no items, and toString on it then
                    // throws; the catch at the end logs it and nothing is sent.
                    params["Depositoryname"] = findViewById<Spinner>(R.id.spnNewDPName).selectedItem.toString()
                    // The list is cleared and rebuilt in checkbox order (equity cash, derivatives,
                    // currency, commodity, mutual fund, MTF), so later getTrad calls see a list
                    // that matches the boxes.
                    segmentsList.clear()

                    if (findViewById<CheckBox>(R.id.equityCheckbox).isChecked) {
                        segmentsList.add(getString(R.string.equity_cash))
                        params["EquityCashIntradayPlan"] = findViewById<EditText>(R.id.brokEqIntra).text.toString()
                        params["EquityCashIntradayType"] = findViewById<Spinner>(R.id.spnEqIntraBrokType).selectedItem.toString()
                        params["EquityCashDeliveryPlan"] = findViewById<EditText>(R.id.brokEqDeliveryCash).text.toString()
                        params["EquityCashDeliveryType"] = findViewById<Spinner>(R.id.spnEqDelBrokType).selectedItem.toString()
                    } else {
                        segmentsList.remove(getString(R.string.equity_cash))
                        params["EquityCashIntradayPlan"] = ""
                        params["EquityCashIntradayType"] = ""
                        params["EquityCashDeliveryPlan"] = ""
                        params["EquityCashDeliveryType"] = ""
                    }

                    if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked) {
                        segmentsList.add(getString(R.string.equity_derivative))
                        params["EquityFNOFuturePlan"] = findViewById<EditText>(R.id.brokEqFutureCash).text.toString()
                        params["EquityFNOFutureType"] = findViewById<Spinner>(R.id.spnEqFutureBrokType).selectedItem.toString()
                        params["EquityFNOOptionPlan"] = findViewById<EditText>(R.id.brokEqOption).text.toString()
                        params["EquityFNOOptionType"] = findViewById<Spinner>(R.id.spnEqOptionBrokType).selectedItem.toString()
                    } else {
                        segmentsList.remove(getString(R.string.equity_derivative))
                        params["EquityFNOFuturePlan"] = ""
                        params["EquityFNOFutureType"] = ""
                        params["EquityFNOOptionPlan"] = ""
                        params["EquityFNOOptionType"] = ""
                    }

                    if (findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
                        segmentsList.add(getString(R.string.currency))
                        params["CurrencyFuturePlan"] = findViewById<EditText>(R.id.brokCurrFuture).text.toString()
                        params["CurrencyFutureType"] = findViewById<Spinner>(R.id.spnCurrFutureBrokType).selectedItem.toString()
                        params["CurrencyOptionPlan"] = findViewById<EditText>(R.id.brokCurrOption).text.toString()
                        params["CurrencyOptionType"] = findViewById<Spinner>(R.id.spnCurrOptionBrokType).selectedItem.toString()
                    } else {
                        segmentsList.remove(getString(R.string.currency))
                        params["CurrencyFuturePlan"] = ""
                        params["CurrencyFutureType"] = ""
                        params["CurrencyOptionPlan"] = ""
                        params["CurrencyOptionType"] = ""
                    }
                    if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {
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

                    // Mutual fund and MTF only change segmentsList; no brokerage keys are sent for
                    // them.
                    if (findViewById<CheckBox>(R.id.mfCheckbox).isChecked) {
                        segmentsList.add(getString(R.string.mutual_fund))
                    } else {
                        segmentsList.remove(getString(R.string.mutual_fund))
                    }

                    if (findViewById<CheckBox>(R.id.mtfCheckbox).isChecked) {
                        segmentsList.add(getString(R.string.mtf))
                    } else {
                        segmentsList.remove(getString(R.string.mtf))
                    }

                    // TokenId is fetched from Auth at submit time.
                    params["TokenId"] = Auth.callToken(this)
                    params["DPScheme"] = accSchemeID

                    // RMCode falls back to the user id when the stored employee id is empty; any
                    // non-empty employee id is sent as it is.
                    if (pref!!.empId == "") params["RMCode"] = pref!!.userID
                    else params["RMCode"] = pref!!.empId

                    // An empty amount field is sent as "0.0". A typed value is sent as typed,
                    // without parsing; the commodity amount below follows the same rule.
                    if (findViewById<EditText>(R.id.amountForEquity).text.toString().isEmpty()) {
                        params["AmountForEquity"] = "0.0"
                    } else {
                        params["AmountForEquity"] = findViewById<EditText>(R.id.amountForEquity).text.toString()
                    }

                    if (findViewById<EditText>(R.id.amountForCommodity).text.toString().isEmpty()) {
                        params["AmountForCommodity"] = "0.0"
                    } else {
                        params["AmountForCommodity"] = findViewById<EditText>(R.id.amountForCommodity).text.toString()
                    }

                    // The auth token is kept out of the log
                    Log.d("tradingParams", (params - "TokenId").toString())
                    apiCall(requestCode, params, null, "", "", "/TradingDetails/InsertinviteRMCodeSL")
                }
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * Opens DPViewDialog with the current scheme name and id, but only for the view-DP link.
     * pref?.userID!! throws if pref is null, and the catch logs that.
     */
    fun clickDP(view: View) {
        try {
            if (view.id == R.id.tvViewDP2) {
                val dialog = DPViewDialog(this, accSchemeName, accSchemeID, 0, pref?.userID!!)
                // The window gets the DialogAnimation style and a transparent background before
                // show.
                dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.show()
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }


    /**
     * Creates a new APIController over ServiceVolley for each call and posts params to path,
     * showing a progress message. Most codes ask for a token with token_yes, and RUNNING_ACC uses
     * token_no. Callbacks are either lambdas that parse the response into a model and fill views,
     * or named closure classes given the request code and this activity. img, imgName and imgType
     * are used only by the upload branch.
     */
    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?, imgName: String, imgType: String, path: String) {
        try {
            val con = APIController(ServiceVolley())
            when (request) {
                // TRAD_VIEW is requested only after the brokerage plans load; its closure receives
                // the request code and this activity.
                RequestCode.TRAD_VIEW ->
                    con.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params,
                        InvitationActivity2ApiCallClosure(request, this))

                // The submit closure also receives the params map, unlike the view closures.
                RequestCode.TRAD_SUBMIT ->
                    con.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.processing), request, path, params,
                        InvitationActivity2ApiCallClosure2(params, request, this))

                RequestCode.BRANCH -> {
                    con.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params) { response ->
                        branchModel = getObject(response!!, BranchModel::class.java) as BranchModel
                        val branchListModel = branchModel.branch
                        branchAdapter = BranchAdapter(this, branchListModel)
                        findViewById<Spinner>(R.id.spnBranch1).adapter = branchAdapter
                        // The branch spinner's listener is a separate closure object, not this
                        // activity, so onItemSelected here never sees branch picks.
                        findViewById<Spinner>(R.id.spnBranch1).onItemSelectedListener = InvitationActivity2ApiCallClosure3x1(this)
                    }
                }

                RequestCode.DP_SCHEME -> {
                    con.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params) { response ->
                        schModel = getObject(response!!, DPSchModel::class.java) as DPSchModel
                        val dpSchListModel1 = schModel.dpSch
                        schemeAdapter = DPSchemeAdapter(this, dpSchListModel1)
                        findViewById<Spinner>(R.id.spnAccScheme).adapter = schemeAdapter
                        // Reselects a previously chosen scheme id when there is one; otherwise it
                        // picks the first entry. Example: accSchemeID is empty and three schemes
                        // arrive, so index 0 is selected and its id stored; if accSchemeID equals
                        // the third scheme's id, index 2 is selected. An unmatched id leaves
                        // accSchemeID unchanged, and an empty list makes dpSch[0] throw.
                        if (accSchemeID.isNotEmpty()) {
                            for (i in schModel.dpSch.indices) {
                                if (schModel.dpSch[i].id == accSchemeID) {
                                    findViewById<Spinner>(R.id.spnAccScheme).setSelection(i, false)
                                    accSchemeID = schModel.dpSch[i].id
                                    break
                                }
                            }
                        } else {
                            findViewById<Spinner>(R.id.spnAccScheme).setSelection(0, false)
                            accSchemeID = schModel.dpSch[0].id
                        }
                        // The listener is attached after setSelection, and the false argument
                        // there skips the selection animation.
                        findViewById<Spinner>(R.id.spnAccScheme).onItemSelectedListener = InvitationActivity2ApiCallClosure4x1(this)
                    }
                }

                RequestCode.DEMAT_VIEW ->
                    con.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params,
                        InvitationActivity2ApiCallClosure5(request, this))

                RequestCode.RUNNING_ACC -> {
                    // Posted with token_no; the parsed model and a RunnAdapter are kept in fields.
                    con.post(this, resources.getInteger(R.integer.token_no), getString(R.string.loading), request, path, params) { response ->
                        runnAuthModel = getObject(response!!, RunningModel::class.java) as RunningModel
                        val runAccList1 = runnAuthModel.runAcc
                        runAdapter = RunnAdapter(this, runAccList1)

                    }
                }

                RequestCode.BROKE_RANGE ->
                    con.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params) { response ->
                        brokModel = getObject(response!!, BrokerageModel::class.java) as BrokerageModel
                        // Only a success from SuccessCode.isSuccess goes on to request the saved
                        // trading details and run listener(). On failure brokModel is still set,
                        // but the listeners stay unwired.
                        if (SuccessCode.isSuccess(request, brokModel.errorCode, brokModel.errorMessage, this)) {
							sendRequest(RequestCode.TRAD_VIEW, null, null, null)
                            listener()
                        }
                    }

                RequestCode.INCOM_UPLOAD -> {
                }

                // Uploads go through con.upload with the image bytes; img!! throws when none were
                // given.
                RequestCode.INCOM_PDF_UPLOAD ->
                    con.upload(this, img!!, imgName, imgType, request, path, params, InvitationActivity2ApiCallClosure8)

                RequestCode.POA_UPLOAD -> {
                }
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }

    /**
     * Saves the current entries through a fresh InvitaionProcess each time the screen leaves the
     * foreground. The guard skips this before the brokerage response arrives, because getTrad
     * reads brokModel.
     */
    override fun onPause() {
        super.onPause()
        if (::brokModel.isInitialized) getTrad().saveData()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getTradSet(): InvitaionSetProcess {
        return InvitaionSetProcess(setModel, poaData, contractData, tradeData)
    }

    /**
     * Builds a new InvitaionProcess on every call from the current views and fields, so nothing is
     * held here between calls. Anything it keeps must go through the objects passed in, such as
     * objPref. objModel!! and objPref!! throw if initV did not set them, reading brokModel throws
     * until the BROKE_RANGE response, and ComCatActivity.mapCategory and mapValue are read at call
     * time.
     */
    private fun getTrad(): InvitaionProcess {
        return InvitaionProcess(this, pref!!.userID,
            objModel!!, objPref!!, mtfModel, branch,
            findViewById(R.id.equityCheckbox), findViewById(R.id.equityDerCheckbox),
            findViewById(R.id.commCheckbox), findViewById(R.id.currCheckbox),
            findViewById(R.id.mtfCheckbox),
            findViewById<ExpandableLayout>(R.id.equityDelLayout),
            findViewById<ExpandableLayout>(R.id.equityIntraLayout),
            findViewById<ExpandableLayout>(R.id.equityFutureLayout),
            findViewById<ExpandableLayout>(R.id.equityOptLayout),
            findViewById<ExpandableLayout>(R.id.commFutLayout),
            findViewById<ExpandableLayout>(R.id.commOptLayout),
            findViewById<ExpandableLayout>(R.id.currFutLayout),
            findViewById<ExpandableLayout>(R.id.currOptLayout),
            findViewById<ExpandableLayout>(R.id.mtfLayout),
            findViewById<EditText>(R.id.brokEqDeliveryCash),
            findViewById<EditText>(R.id.brokEqIntra),
            findViewById<EditText>(R.id.brokEqFutureCash),
            findViewById<EditText>(R.id.brokEqOption),
            findViewById<EditText>(R.id.brokCommFuture),
            findViewById<EditText>(R.id.brokCommOption),
            findViewById<EditText>(R.id.brokCurrFuture),
            findViewById<EditText>(R.id.brokCurrOption),
            findViewById<EditText>(R.id.brokMTFPer),
            findViewById<EditText>(R.id.brokMTFValue),
            findViewById<Spinner>(R.id.spnEqDelBrokType), findViewById<Spinner>(R.id.spnEqIntraBrokType),
            findViewById<Spinner>(R.id.spnEqFutureBrokType), findViewById<Spinner>(R.id.spnEqOptionBrokType),
            findViewById<Spinner>(R.id.spnCommFutureBrokType), findViewById<Spinner>(R.id.spnCommOptionBrokType),
            findViewById<Spinner>(R.id.spnCurrFutureBrokType), findViewById<Spinner>(R.id.spnCurrOptionBrokType),
            brokModel, incomeVerify, incomeImgList, poaVerify, poaImgList, segmentsList, ComCatActivity.mapCategory, ComCatActivity.mapValue,

        )
    }

}
