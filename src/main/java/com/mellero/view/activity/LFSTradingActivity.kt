/*
 * Collects a user's trading preferences and submits them to a backend. These cover branch,
 * running-account authorisation, preferred segments with a brokerage plan per segment, contract
 * and trading type, POA choice, and uploaded income and POA documents. On creation it loads stored
 * models, issues four requests (branch list, running-account options, saved trading details,
 * commodity categories) and wires its listeners. Form state is split between activity fields, the
 * views and the shared companion objModel/objPref. Each getLDTrad call builds a fresh
 * LDTradProcess from whatever those hold at that moment, and that object validates, restores and
 * saves the form. Picked files come back through onActivityResult, images via a crop step, and are
 * uploaded before TRAD_SUBMIT packs everything into one parameter map.
 */
package com.mellero.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.AdapterView
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatActivity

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
import com.mellero.model.BranchModel
import com.mellero.model.BrokerageModel
import com.mellero.model.ImageModel
import com.mellero.model.RunningModel
import com.mellero.model.SettingDataModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.LDTradeDModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.BranchAdapter
import com.mellero.view.adapter.RunnAdapter
import com.mellero.view.appcomp.AppCompPage
import com.theartofdev.edmodo.cropper.CropImage

import kotlin.text.Charsets

import kotlinx.android.synthetic.main.activity_l_f_s_trading.*

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Implements three listener interfaces so this one instance serves all expandable layouts, all
 * brokerage-plan spinners and the segment checkboxes; each callback dispatches on the view id or
 * ignores its arguments.
 */
@Suppress("DEPRECATION")
@SuppressLint("SetTextI18n")
class LFSTradingActivity : AppCompPage(),
    ExpandableLayout.OnExpansionUpdateListener,
    AdapterView.OnItemSelectedListener,
    CompoundButton.OnCheckedChangeListener {

    @SuppressLint("StaticFieldLeak")
    companion object{
        /**
         * Static, so this value outlives any single instance of the screen; initV overwrites it on
         * every creation, and getLDTrad dereferences it with !!, so it must be loaded before any
         * form processing.
         */
        var objModel : LDTradeDModel? = null
        var objPref : ObjPref? = null
        /**
         * Commodity category keys and values sent on the last submit; TRAD_SUBMIT falls back on
         * these when ComCatActivity's maps are both empty and replaces them with ComCatActivity's
         * maps otherwise.
         */
        var mapCategoryList : MutableMap<Int,String> = LinkedHashMap()
        var mapValueList : MutableMap<Int,String> = LinkedHashMap()
    }
    /**
     * Read from the intent extra keyed "1" in initV and defaults to 0 when the extra is absent.
     */
    var isReview = 0
    var isReject = 0
    lateinit var pref: LoginPref
    private lateinit var panPref: PanPref
    private var panModel : PanDetailsModel? = null
    var setModel : ArrayList<SettingDataModel>? = null
    lateinit var branchModel : BranchModel
    lateinit var runnAuthModel : RunningModel
    private lateinit var brokModel : BrokerageModel
    private lateinit var setPref : SettingPref
    /**
     * All start empty. TRAD_SUBMIT sends them as BranchName1-4 and KYCLocation, and branch is also
     * the BranchCode of every brokerage-plan request, so a plan fetched before a branch is chosen
     * goes out with an empty code.
     */
    var branch = ""; var branch2 = ""; var branch3 = ""; var branch4 = ""; var kycLocation = "";
    var runnAccAuth = ""
    /**
     * Description/brokerage pairs, one per segment leg, handed to LDTradProcess; each *Brok string
     * is also what the matching eye button shows through Alerts.plBrokSlab.
     */
    var eqIntraDesc = ""; var eqIntraBrok = ""; var eqDelDesc = ""; var eqDelBrok= ""
    var eqFutDesc = ""; var eqFutBrok = ""; var eqOptDesc = ""; var eqOptBrok = ""
    var commFutDesc = ""; var commFutBrok = ""; var commOptDesc = ""; var commOptBrok = ""
    var currFutDesc = ""; var currFutBrok = ""; var currOptDesc = ""; var currOptBrok = ""
    /**
     * trad, contract and poa are refreshed on every onResume from the settings flags; segmentsList
     * holds the preferred segments as display strings and is sent joined by Common.formatAr.
     */
    var trad = 0; var contract = 0; var poa = 0; private lateinit var segmentsList:MutableList<String>
    /**
     * selectedValue starts empty and is handed to the commodity category screen; documentType
     * becomes "IMAGE" after an income image upload response and is passed to LDTradProcess.
     */
    lateinit var selectedValue : Array<String>; var documentType = ""
    /**
     * Passed unchanged into every TradSetProcess built by getTradSet; nothing in this class
     * assigns them.
     */
    var poaData = ""; var contractData = ""; var tradeData = ""
    var comCatStatus = 0
    var incomeVerify = 0; var poaVerify = 0
    private lateinit var runAdapter: RunnAdapter
    private lateinit var branchAdapter: BranchAdapter
    /**
     * Records of uploaded income documents; whether it is empty decides, in incomeTouch, if the
     * document spinner is locked and the PDF/image radios offer deletion.
     */
    lateinit var incomeImgList : ArrayList<ImgDataModel>
    lateinit var poaImgList : ArrayList<ImgDataModel>
    @SuppressLint("NotifyDataSetChanged")

    override fun getLayoutResourceId(): Int {
        // Hands this screen's layout to the AppCompPage base through its hook.
        return R.layout.activity_l_f_s_trading
    }

    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initV runs after super.onCreate so the layout views it touches are already in place.
        initV()
    }

    /**
     * Order matters: preferences, PAN details and the stored model are loaded before callAPI,
     * because every request reads pref.userID and most read panModel. Any exception is printed and
     * swallowed, leaving the screen partly initialised.
     */
    private fun initV(){
        try {
            Common.actionBar(getString(R.string.trading), this as AppCompatActivity)
            segmentsList = mutableListOf()
            pref = LoginPref(this)
            panPref = PanPref(this)
            objPref = ObjPref(this)
            setPref = SettingPref(this)
            setModel = setPref.getSetting()
            panModel = panPref.getPanDetails()
            // objPref was assigned on the line above, so the !! cannot fail here; a null model
            // from getLDTradDetails is kept and only fails later in getLDTrad.
            objModel = objPref!!.getLDTradDetails()
            incomeImgList = arrayListOf(); poaImgList = arrayListOf()
            selectedValue = arrayOf(); isReview = intent.getIntExtra("1",0)
            Common.setHeader(incomeLayout,getString(R.string.derivative_header))
            Common.setHeader(poaLayout,getString(R.string.poa_header))
            // Equity cash is seeded before any checkbox is read; TRAD_SUBMIT later clears the list
            // and rebuilds it from the checkboxes, so this entry survives submission only if
            // equityCheckbox is checked.
            segmentsList.add(getString(R.string.equity_cash))
            callAPI()
        }catch (e:Exception){
            Common.printEr(e)
        }
    }

    /**
     * All four requests are issued back to back, and listener() is called right after them rather
     * than from their callbacks. The form restore in listener therefore does not wait for the
     * branch, running-account or saved-details responses.
     */
    private fun callAPI(){
        try {
            sendRequest(RequestCode.BRANCH,null,null,null)
            sendRequest(RequestCode.RUNNING_ACC,null,null,null)
            sendRequest(RequestCode.TRAD_VIEW,null,null,null)
            sendRequest(RequestCode.COMM_CAT_REQUEST,null,null,null)
            listener()
        }catch (e:Exception){ Common.printEr(e) }
    }

    /**
     * Shared by the income document spinner and both PDF radios, and acts only on ACTION_UP. With
     * uploaded files it locks the spinner, applies radio mode 1 and arms a delete prompt on
     * rdYesPDF. With none it unlocks the spinner and applies mode 0.
     */
    private val incomeTouch = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            if (incomeImgList.isNotEmpty()){
                run {
                    spnIncomeDoc.isEnabled = false
                    DataHandle.radioGroupHandle(1,pdfRG)
                    // Replaces rdYesPDF's click listener on each qualifying touch. The delete
                    // prompt targets the PDF views when the radio is checked and the image views
                    // otherwise; both pass incomeImgList as the list to clear.
                    rdYesPDF.setOnClickListener {
                        if (rdYesPDF.isChecked){
                            Alerts.askDelete(this,RequestCode.DELETE_ALL,
                                pref.userID,panModel!!.panNo,panModel!!.regID!!,getString(R.string.derivative_caption),
                                incomeImgList,inPDFList,incomePDF,spnIncomeDoc,pdfRG
                            )
                        }else{
                            Alerts.askDelete(this,RequestCode.DELETE_ALL,
                                pref.userID,panModel!!.panNo,panModel!!.regID!!,
                                getString(R.string.derivative_caption),incomeImgList,
                                inImgList,incomeImg,spnIncomeDoc,pdfRG)
                        }
                    }
                }
            }else{
                spnIncomeDoc.isEnabled = true
                DataHandle.radioGroupHandle(0,pdfRG)
            }
        }
        // Returning false leaves the event unconsumed, so the spinner still opens and the radios
        // still toggle after this runs.
        false
    }

    /**
     * Nine expandable layouts report to onExpansionUpdate, eight plan spinners to onItemSelected,
     * and six checkboxes to onCheckedChanged. equityCheckbox and mtfCheckbox have no case there.
     * The listeners are registered before setData, so any checkbox state setData changes already
     * runs onCheckedChanged.
     */
    private fun listener(){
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

            spnIncomeDoc.setOnTouchListener(incomeTouch)

            spnEqDelBrokPlan.onItemSelectedListener = this
            spnEqIntraBrokPlan.onItemSelectedListener = this
            spnEqFutBrokPlan.onItemSelectedListener = this
            spnEqOptBrokPlan.onItemSelectedListener = this
            spnCommFutBrokPlan.onItemSelectedListener = this
            spnCommOptBrokPlan.onItemSelectedListener = this
            spnCurrFutBrokPlan.onItemSelectedListener = this
            spnCurrOptBrokPlan.onItemSelectedListener = this

            rdYesPDF.setOnTouchListener(incomeTouch)
            rdNoPDF.setOnTouchListener(incomeTouch)
            equityCheckbox.setOnCheckedChangeListener(this)
            equityDerCheckbox.setOnCheckedChangeListener(this)
            commCheckbox.setOnCheckedChangeListener(this)
            currCheckbox.setOnCheckedChangeListener(this)
            mfCheckbox.setOnCheckedChangeListener(this)
            mtfCheckbox.setOnCheckedChangeListener(this)
            getLDTrad().setData()
        }catch (e:Exception){ Common.printEr(e) }
    }

    /**
     * Each handled segment toggles its brokerage layout, adds or removes its display string in
     * segmentsList, then refreshes the document section. add appends even if the string is present
     * and remove drops only the first match, so two checks followed by one uncheck leave one copy.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (button.id) {
            R.id.commCheckbox -> {
                if (isChecked){
                    commodityBrokLayout.visibility = VISIBLE
                    getString(R.string.commodity).let { segmentsList.add(it) }
                    imgVisible()
                }else{
                    commodityBrokLayout.visibility = GONE
                    segmentsList.remove(getString(R.string.commodity))
                    imgVisible()
                }
            }
            R.id.currCheckbox -> {
                if (isChecked){
                    currencyBrokLayout.visibility = VISIBLE
                    getString(R.string.currency).let { segmentsList.add(it) }
                    imgVisible()
                }else{
                    currencyBrokLayout.visibility = GONE
                    segmentsList.remove(getString(R.string.currency))
                    imgVisible()
                }
            }
            R.id.equityDerCheckbox -> {
                if (isChecked){
                    equityDerBrokLayout.visibility = VISIBLE
                    getString(R.string.equity_derivative).let { segmentsList.add(it) }
                    imgVisible()
                }else{
                    equityDerBrokLayout.visibility = GONE
                    segmentsList.remove(getString(R.string.equity_derivative))
                    imgVisible()
                }
            }
            // Mutual fund only changes segmentsList; it has no brokerage layout and no document
            // requirement, so imgVisible is not called.
            R.id.mfCheckbox -> { if (isChecked){ getString(R.string.mutual_fund).let { segmentsList.add(it) } }else{ segmentsList.remove(getString(R.string.mutual_fund)) } }
        }
    }

    /**
     * The derivative document section is shown while any of equity derivative, commodity or
     * currency is checked. The POA image layout is hidden in both branches, so any such checkbox
     * change collapses it until rdYesPOA is clicked again.
     */
    fun imgVisible(){
        try {
            if (equityDerCheckbox.isChecked || commCheckbox.isChecked || currCheckbox.isChecked){
                derImageLayout.visibility = VISIBLE
                poaImgLay.visibility = GONE
            }else{
                derImageLayout.visibility = GONE
                poaImgLay.visibility = GONE
            }
        }catch (e:Exception){ Common.printEr(e) }
    }

    /**
     * Ignores the fraction and state: every update from any of the nine layouts forces these seven
     * layouts visible, and equityDelLayout and equityIntraLayout are not touched.
     */
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        try { equityFutureLayout.visibility = VISIBLE; equityOptLayout.visibility = VISIBLE
            currFutLayout.visibility = VISIBLE; currOptLayout.visibility = VISIBLE
            commFutLayout.visibility = VISIBLE; commOptLayout.visibility = VISIBLE
            mtfLayout.visibility = VISIBLE}catch (e:Exception){ Common.printEr(e)}
    }

    /**
     * One click handler for the whole form, dispatched by view id. Tooltips open alerts, *Btn
     * views toggle their expandable layout, and *Eye views show the brokerage slab for the paired
     * spinner. The picker ids launch with request codes handled in onActivityResult, and save
     * submits only after validation.
     */
    fun clickLDTrad(view:View){
        try {
            // Built once per click, before the id is matched; the picker cases below build their
            // own instance instead.
            val ldTrad = getLDTrad()
            when(view.id) {
                R.id.tvTradingType->{ Alerts.alert(this,getString(R.string.trading_tooltip)) }
                R.id.tvContractNote->{ Alerts.alert(this,getString(R.string.contract_tooltip)) }
                R.id.commCat->{ AppStatusManage.intentBundle(comCatStatus,this,selectedValue,0) }
                R.id.commFutBtn->{ commFutLayout.toggle() }
                R.id.commFutureEye->{ Alerts.plBrokSlab(this,spnCommFutBrokPlan,commFutBrok) }
                R.id.commOptionBtn->{ commOptLayout.toggle() }
                R.id.commOptionEye->{ Alerts.plBrokSlab(this,spnCommOptBrokPlan,commOptBrok) }
                R.id.currFutureBtn->{ currFutLayout.toggle() }
                R.id.currFutureEye->{ Alerts.plBrokSlab(this,spnCurrFutBrokPlan,currFutBrok) }
                R.id.currOptionBtn->{ currOptLayout.toggle() }
                R.id.currOptionEye->{ Alerts.plBrokSlab(this,spnCurrOptBrokPlan,currOptBrok) }
                R.id.equityDelBtn->{ equityDelLayout.toggle() }
                R.id.equityDeliveryEye->{ Alerts.plBrokSlab(this,spnEqDelBrokPlan,eqDelBrok) }
                R.id.equityFutBtn->{ equityFutureLayout.toggle() }
                R.id.equityFutureEye->{ Alerts.plBrokSlab(this,spnEqFutBrokPlan,eqFutBrok) }
                R.id.equityIntraBtn->{ equityIntraLayout.toggle() }
                R.id.equityIntraEye->{ Alerts.plBrokSlab(this,spnEqIntraBrokPlan,eqIntraBrok) }
                R.id.equityOptBtn->{ equityOptLayout.toggle() }
                R.id.equityOptionEye->{ Alerts.plBrokSlab(this,spnEqOptBrokPlan,eqOptBrok) }
                // Launched only when isImgType allows; the result comes back under 825 and is
                // uploaded as a PDF by onActivityResult.
                R.id.incomePDF->{ if (getLDTrad().isImgType()){ ImagePicker.onPickPDF(
                    825, this) } }
                R.id.incomeImg->{ if (getLDTrad().isImgType()){ ImagePicker.onPickImage(
                    810,this) } }
                R.id.poaImg->{if (getLDTrad().isPermission()){
                    ImagePicker.onPickImage(812,this) } }

                R.id.rdYesPOA->{ poaImgLay.visibility = VISIBLE }
                R.id.rdNoPOA->{ poaImgLay.visibility = GONE }
                R.id.rdYesPDF->{ incomPDFLayout.visibility = VISIBLE; incomImgLayout.visibility = GONE }
                R.id.rdNoPDF->{ incomPDFLayout.visibility = GONE; incomImgLayout.visibility = VISIBLE }
                // isValid runs on the instance built at the top of this call; TRAD_SUBMIT then
                // builds another one and saves its data before reading it.
                R.id.saveLDTrade->{ if (ldTrad.isValid()){
                    sendRequest(RequestCode.TRAD_SUBMIT,
                        null,null,null) } }
            }
        }catch (e:Exception){ Common.printEr(e) }
    }

    /**
     * Position 1 fetches brokerage plans for that leg, with a fixed segment name and brokerage
     * code letter. Any other position clears the dependent brokerage spinner. For example,
     * choosing position 1 in spnEqFutBrokPlan sends BrokerageCode "C" with the current branch,
     * tagged "EquityFuture".
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        try {
            when (parent.id) {
                R.id.spnEqIntraBrokPlan -> { if (position != 1){ spnEqIntraBrok.adapter = null }else{
                    sendPlanRequest(RequestCode.LFS_BROK_PLAN,"EquityCashIntraday","A") } }
                R.id.spnEqDelBrokPlan -> { if (position != 1){ spnEqDelBrok.adapter = null }else{
                    sendPlanRequest(RequestCode.LFS_BROK_PLAN,"EquityCashDelivery","B") } }
                R.id.spnEqFutBrokPlan -> { if (position != 1){ spnEqFutureBrok.adapter = null }else{
                    sendPlanRequest(RequestCode.LFS_BROK_PLAN,"EquityFuture","C") } }
                R.id.spnEqOptBrokPlan -> { if (position != 1){ spnEqOptionBrok.adapter = null }else{
                    sendPlanRequest(RequestCode.LFS_BROK_PLAN,"EquityOption","D") } }
                R.id.spnCommFutBrokPlan -> { if (position != 1){ spnCommFutureBrok.adapter = null }else{
                    sendPlanRequest(RequestCode.LFS_BROK_PLAN,"CommodityFuture","E") } }
                R.id.spnCommOptBrokPlan -> { if (position != 1){ spnCommOptionBrok.adapter = null }else{
                    sendPlanRequest(RequestCode.LFS_BROK_PLAN,"CommodityOption","F") } }
                R.id.spnCurrFutBrokPlan -> { if (position != 1){ spnCurrFutBrok.adapter = null }else{
                    sendPlanRequest(RequestCode.LFS_BROK_PLAN,"CurrencyFuture","G")}}
                R.id.spnCurrOptBrokPlan -> { if (position != 1){ spnCurrOptionBrok.adapter = null }else{
                    sendPlanRequest(RequestCode.LFS_BROK_PLAN,"CurrencyOption","H")}}
            }
        }catch (e:Exception){ Common.printEr(e) }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 825: picked PDF, 810/812: picked income/POA image, 811/813: cropped income/POA image
        if (requestCode == 825){
            // isFileValid returning null skips the upload through ?.let; otherwise the bytes go
            // out with an empty password and type "PDF".
            try { ImageHandle.isFileValid(data!!.data,this)?.let { sendRequest(
                RequestCode.INCOM_PDF_UPLOAD, it,"","PDF") } }
            catch (e:Exception){ Common.printEr(e) }
        }
        when (requestCode) {
            // A picked income image is not uploaded directly: it opens the cropper, whose result
            // returns under 811.
            810 -> { try { if (resultCode == Activity.RESULT_OK) {
                CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode,
                    data)).start(this, 811)
            } }catch (e: Exception){ Common.printEr(e) } }

            // The cropped file is compressed before upload; if compressImage returns null the !!
            // throws, the stack trace is printed and nothing is sent.
            811 -> { if (resultCode == Activity.RESULT_OK) {
                try { sendRequest(RequestCode.INCOM_UPLOAD,ImagePicker.compressImage(CropImage.
                    getActivityResult(data).uri.path)!!,"","IMAGE") }
                catch (e: Exception) { try { e.printStackTrace() } catch (e: Exception) { Common.printEr(e) }
                } } }

            // Same pick-then-crop step for the POA image, whose crop result returns under 813.
            812 -> { try { if (resultCode == Activity.RESULT_OK) {
                CropImage.activity(ImagePicker.getImageFromResultUri(this, resultCode,
                    data)).start(this, 813)
            } }catch (e: Exception){ Common.printEr(e) } }

            // A cancelled POA crop returns from onActivityResult at once.
            813 -> { if (resultCode != Activity.RESULT_OK) return
                try { sendRequest(RequestCode.POA_UPLOAD,ImagePicker.compressImage(CropImage.
                    getActivityResult(data).uri.path)!!,"","IMAGE") }
                catch (e: Exception) { try { e.printStackTrace() } catch (e: Exception) { Common.printEr(e) }
                } } } }

    @SuppressLint("NotifyDataSetChanged")
    fun sendRequest(requestCode: Int, img: ByteArray?, password: String?, type: String?) {
        try {
            if (requestCode == RequestCode.TRAD_VIEW){
                val map = HashMap<String, String>()
                map["UserId"] = pref.userID
                // panModel and its regID must be loaded; a null here throws, is printed, and the
                // request is not sent.
                map["PanNo"] = panModel!!.panNo
                map["RegId"] = panModel!!.regID!!
                apiCall(requestCode, map, null,"","","/TradingDetails/ViewTradingDetails")
            }
            // Uses the session id in addition to the user id; its response handler in apiCall
            // reloads the saved details and re-registers listeners on success.
            if (requestCode == RequestCode.BROKE_RANGE){
                val map = HashMap<String, String>()
                map["UserId"] = pref.userID
                map["SessionId"] = pref.sessionID
                apiCall(requestCode, map, null,"","","/BrokeragePlan/ViewNONAPIBrokeragePlanRMOnRMUserID")
            }
            if (requestCode == RequestCode.INCOM_PDF_UPLOAD){
                val map = HashMap<String, String>()
                map["UserId"] = pref.userID
                map["MOBRequestID"] = "23223"
                map["Type"] = type!!
                map["Password"] = password!!
                // The currently selected spinner item becomes the uploaded file's name, with the
                // derivative caption as its type, so changing the spinner after upload does not
                // rename the file.
                val doc = spnIncomeDoc.selectedItem.toString()
                apiCall(requestCode, map,img,doc,getString(R.string.derivative_caption),
                    "/MultiPartImageUpload/MediaUpload")
            }
            if (requestCode == RequestCode.INCOM_UPLOAD){
                val map = HashMap<String, String>()
                map["UserId"] = pref.userID
                map["MOBRequestID"] = "23223"
                map["Type"] = type!!
                map["Password"] = password!!
                val doc = spnIncomeDoc.selectedItem.toString()
                apiCall(requestCode, map,img,doc,getString(R.string.derivative_caption),
                    "/MultiPartImageUpload/MediaUpload")
            }
            if (requestCode == RequestCode.POA_UPLOAD){
                val map = HashMap<String, String>()
                map["UserId"] = pref.userID
                map["MOBRequestID"] = "23223"
                // POA uploads are always IMAGE with an empty password, and the POA caption serves
                // as both file name and type.
                map["Type"] = "IMAGE"
                map["Password"] = ""
                apiCall(requestCode, map,img,getString(R.string.poa_caption),
                    getString(R.string.poa_caption),"/MultiPartImageUpload/MediaUpload")
            }
            if (requestCode == RequestCode.BRANCH){
                val map = HashMap<String, String>()
                map["UserId"] = pref.userID
                apiCall(requestCode, map, null,"","",
                    "/Administration/GetBranchForSL")
            }
            if (requestCode == RequestCode.RUNNING_ACC){
                val map = HashMap<String, String>()
                map["UserId"] = pref.userID
                apiCall(requestCode, map, null,"","",
                    "/DropDownManagement/RunningAccountAuthorization")
            }
            if (requestCode == RequestCode.TRAD_SUBMIT){
                // saveData runs first so tradPref reflects the form as it stands at submit time.
                val tradPref = getLDTrad().saveData()
                val map = HashMap<String, String>()
                map["UserId"] = pref.userID
                map["CreatedBy"] = pref.userID
                map["ModifiedBy"] = pref.userID
                map["PanNo"] = panModel!!.panNo
                map["RegId"] = panModel!!.regID!!
                map["BranchName1"] = branch
                map["BranchName2"] = branch2
                map["BranchName3"] = branch3
                map["BranchName4"] = branch4
                map["KYCLocation"] = kycLocation
                // Every plan-name field is sent blank; the segment blocks below set the plan
                // fields themselves.
                map["BrokeragePlanEquityName"] = ""
                map["BrokeragePlanCommodityName"] = ""
                map["EquityCashIntradayPlanName"] = ""
                map["EquityCashDeliveryPlanName"] = ""
                map["EquityFNOFuturePlanName"] = ""
                map["EquityFNOOptionPlanName"] = ""
                map["CurrencyFuturePlanName"] = ""
                map["CurrencyOptionPlanName"] = ""
                map["CommodityFuturePlanName"] = ""
                map["CommodityOptionPlanName"] = ""
                map["RunningAccountAuthorization"] = runnAccAuth
                map["ContractDetails"] = DataHandle.getContract(rdECN)
                map["TradingType"] = DataHandle.getTrading(onlineType, offlineType)
                map["POA"] = DataHandle.getRadioData(rdYesPOA)
                // A null experience value makes !! throw; the exception is printed and the submit
                // is not sent.
                map["InvestmentExperience"] = tradPref.exp!!
                // The list is rebuilt from the checkboxes, so the remove calls in the else
                // branches below only run against this freshly cleared list.
                segmentsList.clear()
                if (equityCheckbox.isChecked){
                    getString(R.string.equity_cash).let { segmentsList.add(it) }
                    map["EquityCashIntradayPlan"] = tradPref.intraPlan!!
                    map["EquityCashIntradayPlan"] = tradPref.intraBrok!!
                    map["EquityCashDeliveryPlan"] = tradPref.delPlan!!
                    map["EquityCashDeliveryPlan"] = tradPref.delBrok!!
                }else{
                    segmentsList.remove(getString(R.string.equity_cash))
                    map["EquityCashIntradayPlan"] = ""
                    map["EquityCashIntradayType"] = ""
                    map["EquityCashDeliveryPlan"] = ""
                    map["EquityCashDeliveryType"] = ""
                }
                if (equityDerCheckbox.isChecked){
                    getString(R.string.equity_derivative).let { segmentsList.add(it) }
                    map["EquityFNOFuturePlan"] = tradPref.eqFutPlan!!
                    map["EquityFNOFuturePlan"] = tradPref.eqFutBrok!!
                    map["EquityFNOOptionPlan"] = tradPref.eqOptPlan!!
                    map["EquityFNOOptionPlan"] = tradPref.eqOptBrok!!
                }else{
                    segmentsList.remove(getString(R.string.equity_derivative))
                    map["EquityFNOFuturePlan"] = ""
                    map["EquityFNOFutureType"] = ""
                    map["EquityFNOOptionPlan"] = ""
                    map["EquityFNOOptionType"] = ""
                }
                if (currCheckbox.isChecked){
                    getString(R.string.currency).let { segmentsList.add(it) }
                    map["CurrencyFuturePlan"] = tradPref.curFutPlan!!
                    map["CurrencyFuturePlan"] = tradPref.curFutBrok!!
                    map["CurrencyOptionPlan"] = tradPref.curOptPlan!!
                    map["CurrencyOptionPlan"] = tradPref.curOptBrok!!
                }else{
                    segmentsList.remove(getString(R.string.currency))
                    map["CurrencyFuturePlan"] = ""
                    map["CurrencyFutureType"] = ""
                    map["CurrencyOptionPlan"] = ""
                    map["CurrencyOptionType"] = ""
                }
                if (commCheckbox.isChecked){
                    getString(R.string.commodity).let { segmentsList.add(it) }
                    map["CommodityFuturePlan"] = tradPref.comFutPlan!!
                    map["CommodityFuturePlan"] = tradPref.comFutBrok!!
                    map["CommodityOptionPlan"] = tradPref.comOptPlan!!
                    map["CommodityOptionPlan"] = tradPref.comOptBrok!!
                    // If the category screen holds no selections, the previously sent lists are
                    // reused; otherwise its maps are sent and stored as the new fallback. For
                    // example, categories picked once keep being sent on later submits even when
                    // ComCatActivity's maps are empty by then.
                    if (ComCatActivity.mapCategory.size ==0 && ComCatActivity.mapValue.size == 0){
                        map["CommodityCategoriKey"] = Common.sortHashMap(mapCategoryList)
                        map["CommodityCategoriValue"] = Common.sortHashMap(mapValueList)
                    }else{
                        map["CommodityCategoriKey"] = Common.sortHashMap(ComCatActivity.mapCategory)
                        map["CommodityCategoriValue"] = Common.sortHashMap(ComCatActivity.mapValue)
                        mapCategoryList = ComCatActivity.mapCategory
                        mapValueList = ComCatActivity.mapValue
                    }
                    // Sent as "1" whenever commodity is checked, even if both category maps are
                    // empty.
                    map["isCommodityCategoriDone"] = "1"
                }else{
                    segmentsList.remove(getString(R.string.commodity))
                    map["CommodityFuturePlan"] = ""
                    map["CommodityFutureType"] = ""
                    map["CommodityOptionPlan"] = ""
                    map["CommodityOptionType"] = ""
                    map["CommodityCategoriKey"] = ""
                    map["CommodityCategoriValue"] = ""
                    map["isCommodityCategoriDone"] = "0"
                }
                if (mfCheckbox.isChecked){ getString(R.string.mutual_fund).let { segmentsList.add(it) }
                }else{ segmentsList.remove(getString(R.string.mutual_fund)) }
                map["SegmentsPreferred"] = Common.formatAr(segmentsList)
                // MTF fields are blanked only when the MTF checkbox is hidden or unchecked;
                // otherwise this block adds no MTF keys at all.
                if (mtfCheckbox.visibility != VISIBLE || !mtfCheckbox.isChecked){
                    map["MTFValue"] = ""; map["MTFPercentage"] = ""
                }

                // Derivative documents are sent for equity derivative or currency,
                // or for commodity when income documents were uploaded
                var continueOrNo = true
                // Worked cases: with only commodity checked and no income images, all four fields
                // go blank. With equity derivative checked and an empty incomeImg, continueOrNo
                // stays true. The get(0) below then throws, the exception is printed, and the
                // submit is not sent.
                if (!equityDerCheckbox.isChecked && !currCheckbox.isChecked){
                    // incomeImg!! is evaluated only when commodity is checked, because || stops at
                    // the first true operand.
                    if (!commCheckbox.isChecked || tradPref.incomeImg!!.isEmpty()){
                        map["DerivativeDocuments"] = ""
                        map["DerivativeDocumentsType"] = ""
                        map["DerivativeTemImageID"] = ""
                        map["DerivativeDocumentsName"] = ""
                        continueOrNo = false
                    }
                }
                // The first uploaded entry supplies the document name and type; ImageHandle builds
                // the id and name fields from the whole list.
                if (continueOrNo){
                    val incom = tradPref.incomeImg!!
                    map["DerivativeDocuments"] = incom.get(0).docName
                    val imgFile = incom.get(0).docType
                    map["DerivativeDocumentsType"] = imgFile
                    map["DerivativeTemImageID"] = ImageHandle.imgID(incom)
                    map["DerivativeDocumentsName"] = ImageHandle.imgType(incom,imgFile)
                }
                // Choosing POA "yes" needs at least one POA image; with an empty list get(0)
                // throws and the submit is not sent.
                if (rdYesPOA.isChecked){
                    val poa = tradPref.poaImg!!; val imgFile = poa.get(0).docType
                    map["POADocuments"] = poa.get(0).docName
                    map["POADocumentsType"] = imgFile
                    map["POATemImageID"] = ImageHandle.imgID(poa)
                    map["POADocumentsName"] = ImageHandle.imgType(poa,imgFile)
                }else{ map["POADocuments"] = ""
                    map["POADocumentsType"] = ""
                    map["POATemImageID"] = ""
                    map["POADocumentsName"] = ""
                }
                apiCall(requestCode, map,null,"","",
                    "/TradingDetails/InsertUpdateTradingDetails")
            }
            if (requestCode == RequestCode.COMM_CAT_REQUEST){
                val map = HashMap<String, String>()
                map["UserId"] = pref.userID
                apiCall(requestCode, map, null,"","",
                    "/TradingDetails/GetCommodityCategoriMaster")
            }
        }catch (e: Exception){ Common.printEr(e) } }

    /**
     * Only LFS_BROK_PLAN builds a request; any exception here is dropped without being printed.
     */
    private fun sendPlanRequest(requestCode: Int,segment:String,brokID:String){
        try {
            if (requestCode == RequestCode.LFS_BROK_PLAN){
                val map = HashMap<String, String>()
                map["UserId"] = pref.userID
                map["BrokerageCode"] = brokID
                map["BranchCode"] = branch
                apiCall1(requestCode, map, "/Backoffice/getBrokeragePlanName_LFS",segment)
            }
        }catch (e:Exception){}
    }

    /**
     * Creates a new ServiceVolley and APIController per call. The callback receives the segment
     * and params so the response can be matched to the leg that asked for it.
     */
    private fun apiCall1(request: Int, params: HashMap<String, String>, path: String, segment:String) {
        try {
            val volley = ServiceVolley()
            val controller = APIController(volley)
            if (request == RequestCode.LFS_BROK_PLAN) controller.post(this, resources.
            getInteger(R.integer.token_yes), getString(R.string.loading),
                request, path, params, ApiCall1Callback(segment,params,this))
        }catch (e: Exception){ Common.printEr(e) }
    }

    /**
     * Routes each request code to the controller with its own response handler. Posts use the
     * token_yes resource except RUNNING_ACC, which uses token_no. Uploads go through
     * controller.upload with the bytes, name and type.
     */
    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?,
                        imgName: String, imgType: String, path: String){
        try {
            val volley = ServiceVolley()
            val controller = APIController(volley)
            if (request == RequestCode.TRAD_VIEW) controller.post(this, resources.
            getInteger(R.integer.token_yes), getString(R.string.loading),
                request, path, params, LFSTradingActivityApiCallClosure(params, request, this))
            if (request == RequestCode.TRAD_SUBMIT)
                controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.processing), request, path, params,
                    LFSTradingActivityApiCallClosure2(request,this))
            if (request == RequestCode.BRANCH)
                controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading), request, path, params ){
                        // The branch spinner's selection listener is attached only after its
                        // adapter is filled, so branch selections start reaching this screen once
                        // this response arrives.
                        branchModel = Common.getObject(it!!, BranchModel::class.java) as BranchModel
                        println("BRANCH $it")
                        branchAdapter = BranchAdapter(this, branchModel.getBranch())
                        spnBranch1.adapter = branchAdapter
                        spnBranch1.onItemSelectedListener = LFSTradingActivityApiCallClosure3x1(this) }
            if (request == RequestCode.RUNNING_ACC)
                controller.post(this, resources.getInteger(R.integer.token_no),
                    getString(R.string.loading), request, path, params ){
                        runnAuthModel = Common.getObject(it!!, RunningModel::class.java)
                            as RunningModel
                        // The running-account spinner is populated from the response and gets its
                        // selection listener in the same callback.
                        runAdapter = RunnAdapter(this,runnAuthModel.getRunAcc())
                        spnRunAuth.adapter = runAdapter
                        spnRunAuth.onItemSelectedListener = LFSTradingActivityApiCallClosure4x1(this) }
            if (request == RequestCode.BROKE_RANGE)
                controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.loading), request, path, params ){
                    brokModel = Common.getObject(it!!, BrokerageModel::class.java) as
                            BrokerageModel; println("BRANCH $it")
                    // On success this reloads saved trading details and calls listener() again,
                    // which re-registers every listener and restores the form through setData.
                    if (SuccessCode.isSuccess(request,brokModel.getErrorCode(),
                            brokModel.getErrorMessage(), this)) {
                        sendRequest(RequestCode.TRAD_VIEW,null,null,null)
                        listener()
                    } }
            if (request == RequestCode.INCOM_UPLOAD){
                controller.upload(this, img!!,imgName,imgType,
                    request, path, params){
                    // The upload response body is decoded as UTF-8 and parsed into ImageModel;
                    // documentType is set to "IMAGE" before the success check, so it changes even
                    // on a failed upload.
                    val model = Common.getObject(String(it.data,Charsets.UTF_8),
                        ImageModel::class.java) as ImageModel; documentType = "IMAGE"
                    if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this)) {
                    // On success the PDF/image radios are set for an image document, the new image
                    // is added to incomeImgList and its view with mode 4, and the scroll view
                    // moves to it.
                    DataHandle.setPDFRadio(pdfRG,documentType,incomeVerify,rdYesPDF,
                        rdNoPDF,incomPDFLayout,incomImgLayout)
                    ImageHandle.addImg(this,model.requestID,pref.userID,spnIncomeDoc.
                        selectedItem.toString(),getString(R.string.derivative_caption),"",incomeImgList,
                        inImgList,incomeImg,incomeVerify,4)
                    Common.focusOnImg(scrollTrade,incomeImg) } }
            }
            if (request == RequestCode.INCOM_PDF_UPLOAD){
                // The PDF response is handled by a separate callback object that also receives the
                // uploaded bytes.
                controller.upload(this, img!!,imgName,imgType,
                    request, path, params, LFSTradingActivityApiCallClosure7(request,this,img))
            }
            if (request == RequestCode.POA_UPLOAD){
                controller.upload(this, img!!,imgName,imgType,
                    request, path, params){
                    val model = Common.getObject(String(it.data,Charsets.UTF_8),
                        ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this)) {
                    // Mirrors the income image path for POA, with poaImgList, mode 5 and the POA
                    // caption as both document name and type.
                    ImageHandle.addImg(this,model.requestID,pref.userID,getString(R.string.poa_caption),
                        getString(R.string.poa_caption),"",poaImgList,
                        pImgList,poaImg,poaVerify,5)
                    Common.focusOnImg(scrollTrade,poaImg) } }
            }
            if (request == RequestCode.COMM_CAT_REQUEST){
                controller.post(this, resources.getInteger(R.integer.token_yes),
                    getString(R.string.processing), request, path, params,LFSTradingActivityApiCallClosure9(request,
                        this))
            }
        }catch (e: Exception){ Common.printEr(e) } }

    /**
     * Saves the form whenever the screen pauses; the returned object is discarded, since only the
     * save matters here.
     */
    override fun onPause() { super.onPause(); getLDTrad().saveData() }

    /**
     * Rereads the trading-type, contract and POA flags from settings on each resume; an exception
     * is printed and leaves the previous values.
     */
    override fun onResume() { super.onResume()
        try { val tradPref = getTradSet(); trad = tradPref.setSetting("TradingType")
            contract = tradPref.setSetting("ContractDetails")
            poa = tradPref.setSetting("IsPOA")
        }catch (e:Exception){Common.printEr(e)} }

    /**
     * Builds a new TradSetProcess on each call from the stored settings, the radio groups and
     * their buttons, and the three data strings.
     */
    private fun getTradSet(): TradSetProcess {
        return TradSetProcess(setModel,rgContract,rdECN,rdPhysical,rgTradingType,onlineType,offlineType,
            bothType,poaRG,rdYesPOA,rdNoPOA,poaImgLay,poaData,contractData,tradeData)
    }

    val lDTrad @JvmName("lDTradProp") get() = getLDTrad()
    /**
     * Arguments are evaluated at call time, so an instance sees the fields' values from when it
     * was built; reassigning branch or documentType afterwards does not reach it. objModel and
     * objPref must be non-null, which needs initV to have run.
     */
    fun getLDTrad(): LDTradProcess {
        return LDTradProcess(this,pref.userID,objModel!!, objPref!!,scrollTrade,branch,rgContract,rgTradingType,poaRG,rdYesPOA,
            pdfRG,rdYesPDF,rdNoPDF,documentType,incomPDFLayout,incomImgLayout,runnAccAuth,
            etExperience,equityCheckbox,equityDerCheckbox,commCheckbox,currCheckbox,eqDelDesc,eqDelBrok,
            eqIntraDesc,eqIntraBrok,eqFutDesc,eqFutBrok,eqOptDesc,eqOptBrok,commFutDesc,commFutBrok,commOptDesc,commOptBrok,
            currFutDesc,currFutBrok,currOptDesc,currOptBrok,spnIncomeDoc,inPDFList,incomePDF,inImgList,incomeImg,
            incomeVerify,incomeImgList,pImgList,poaImg,poaVerify,poaImgList,segmentsList)
    }
}
