/*
 * Collects a user's trading-account choices and submits them as one flat string map. initV loads
 * preferences and fires five lookups: branches, running-account authorization, brokerage plan
 * names, saved trading details and commodity categories. Each response is parsed by its own
 * callback, which fills spinners and attaches selection listeners. Checkbox handlers keep
 * segmentsList and the visibility of the brokerage and derivative-document sections in step, and
 * picked images or PDFs come back through onActivityResult to be cropped, compressed and uploaded.
 * The lDTrad getter builds a new LDTradProcess from the activity's current fields and views on
 * every read, so each caller works on its own snapshot.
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
import com.mellero.model.ImageModel
import com.mellero.model.LDBrokModel
import com.mellero.model.RunningModel
import com.mellero.model.SettingDataModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.LDTradeDModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.BranchAdapter
import com.mellero.view.adapter.BrokAdapter
import com.mellero.view.adapter.RunnAdapter
import com.mellero.view.appcomp.AppCompPage
import com.theartofdev.edmodo.cropper.CropImage
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Acts as its own listener for both expansion updates and checkbox changes; listener() registers
 * it on eight expandable layouts and five checkboxes.
 */
class LDTradingActivity : AppCompPage(), ExpandableLayout.OnExpansionUpdateListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Read from the launching intent's extra under key "1"; defaults to 0 when the extra is
     * absent.
     */
    var isReview = 0
    /**
     * trad, contract and poa are overwritten in every onResume from TradSetProcess.setSetting,
     * keyed by "TradingType", "ContractDetails" and "IsPOA".
     */
    var trad = 0
    var contract = 0
    var poa = 0
    /**
     * incomeVerify and poaVerify are passed unchanged to ImageHandle.addImg and to each new
     * LDTradProcess.
     */
    var incomeVerify = 0
    var poaVerify = 0
    /**
     * Starts as an empty array in initV and is passed, together with comCatStatus, to
     * AppStatusManage.intentBundle when the commodity-category view is clicked.
     */
    lateinit var selectedValue: Array<String>

    /**
     * These three strings go only to the TradSetProcess that onResume builds.
     */
    var poaData = ""
    var contractData = ""
    var tradeData = ""
    /**
     * Passed into each LDTradProcess built by lDTrad.
     */
    var documentType = ""
    /**
     * branch is submitted as BranchName1 and also passed into LDTradProcess; branch2 to branch4
     * are private and are submitted only as BranchName2 to BranchName4.
     */
    var branch = ""
    private var branch2 = ""
    private var branch3 = ""
    private var branch4 = ""
    /**
     * Submitted as RunningAccountAuthorization and handed to every LDTradProcess.
     */
    var runnAccAuth = ""

    /**
     * Assigned only inside the RUNNING_ACC response callback; as a lateinit, reading it before
     * that response arrives throws.
     */
    lateinit var runnAuthModel: RunningModel
    lateinit private var runAdapter: RunnAdapter

    /**
     * Assigned only inside the BRANCH response callback, together with the adapter that backs
     * spnBranch1.
     */
    lateinit var branchModel: BranchModel
    lateinit private var branchAdapter: BranchAdapter

    /**
     * Private and submitted as KYCLocation.
     */
    private var kycLocation = ""

    /**
     * Each segment has a Plan/Brok pair. These values reach the server only indirectly: lDTrad
     * copies them into LDTradProcess, and submit reads the values back from saveData().
     */
    var eqIntraPlan = ""
    var eqIntraBrok = ""
    var eqDelPlan = ""
    var eqDelBrok = ""
    var eqFutPlan = ""
    var eqFutBrok = ""
    var eqOptPlan = ""
    var eqOptBrok = ""
    var commFutPlan = ""
    var commFutBrok = ""
    var commOptPlan = ""
    var commOptBrok = ""
    var currFutPlan = ""
    var currFutBrok = ""
    var currOptPlan = ""
    var currOptBrok = ""

    /**
     * Filled by ImageHandle.addImg after successful uploads. incomeTouch checks whether
     * incomeImgList is empty to decide between asking for deletion and re-enabling the document
     * spinner.
     */
    lateinit var incomeImgList: ArrayList<ImgDataModel>
    lateinit var poaImgList: ArrayList<ImgDataModel>
    /**
     * Created in initV with only equity cash in it; the derivative, commodity, currency and
     * mutual-fund checkboxes add or remove their labels. Submit clears it and rebuilds it from the
     * checkboxes, so the value it sends depends only on their state at that moment.
     */
    private lateinit var segmentsList: MutableList<String>

    var pref: LoginPref? = null
    private var panPref: PanPref? = null
    private var setPref: SettingPref? = null
    var setModel: ArrayList<SettingDataModel>? = null
    private var panModel: PanDetailsModel? = null
    /**
     * Assigned in the LD_BROK_PLAN callback. Its brokerageName list backs all eight brokerage-plan
     * spinners through a single shared brokAdapter.
     */
    lateinit var brokModel: LDBrokModel
    private lateinit var brokAdapter: BrokAdapter

    var isReject = 0

    /**
     * Companion fields belong to the class rather than to one instance, so their values persist
     * across separate instances of this activity.
     */
    companion object {
        /**
         * Loaded from objPref.lDTradDetails in initV. lDTrad dereferences it with !!, so any read
         * of lDTrad before initV throws.
         */
        var objModel: LDTradeDModel? = null
        var objPref: ObjPref? = null
        /**
         * At submit, these maps are sent only when both ComCatActivity.mapCategory and
         * ComCatActivity.mapValue are empty.
         */
        var mapCategoryList = mutableMapOf<Int, String>()
        var mapValueList = mutableMapOf<Int, String>()
    }

    /**
     * Passed as the first argument to AppStatusManage.intentBundle when the commodity-category
     * view is clicked.
     */
    var comCatStatus = 0

    //view
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_ldtrading
    }

    //....................................................Create App Screen Call First.....................................................
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initV()
    }//onCreate End.............................................................................................................

    /**
     * Order matters here: pref and panModel must be set before callAPI, because every sendRequest
     * branch dereferences them with !!. An exception is logged by printEr, and any step after it
     * is skipped, leaving later lateinit fields unset.
     */
    private fun initV() {
        try {
            Common.actionBar(getString(R.string.trading), this)
            segmentsList = ArrayList()

            pref = LoginPref(this)
            panPref = PanPref(this)
            objPref = ObjPref(this)
            setPref = SettingPref(this)
            // setModel feeds TradSetProcess in onResume, panModel supplies PanNo and RegId for
            // requests, and objModel is required by lDTrad.
            setModel = setPref!!.setting
            panModel = panPref!!.panDetails
            objModel = objPref!!.lDTradDetails

            incomeImgList = ArrayList()
            poaImgList = ArrayList()

            selectedValue = arrayOf()

            // The extra is looked up under the literal key "1", with 0 as the default.
            isReview = intent.getIntExtra("1", 0)
            Common.setHeader(findViewById(R.id.incomeLayout), getString(R.string.derivative_header))
            Common.setHeader(findViewById(R.id.poaLayout), getString(R.string.poa_header))

            // Equity cash is listed from the start. onCheckedChanged has no branch for
            // equityCheckbox, so this entry changes only when submit rebuilds the list.
            segmentsList.add(getString(R.string.equity_cash))

            // Called last so that every preference and list above is ready before any request is
            // built.
            callAPI()
        } catch (e: Exception) {
            printEr(e)
        }
    }//InitView End.........................................................................................................................

    //...................................................call API.........................................................................
    private fun callAPI() {
        // Sends the five lookups one after another. Each response is handled by its own callback
        // in apiCall, none of these requests uses sendRequest's optional arguments, and a failure
        // is logged by printEr.
        try {
            sendRequest(RequestCode.BRANCH, null, null, null, null, null)
            sendRequest(RequestCode.RUNNING_ACC, null, null, null, null, null)

            sendRequest(RequestCode.LD_BROK_PLAN, null, null, null, null, null)

            sendRequest(RequestCode.TRAD_VIEW, null, null, null, null, null)
            sendRequest(RequestCode.COMM_CAT_REQUEST, null, null, null, null, null)
        } catch (e: Exception) {
            printEr(e)
        }
    }//callAPI End................................................................................................................


    //....................................................Set On Click Listeners......................................................
    internal fun listener() {
        // Registers every listener for the screen, then lets a fresh LDTradProcess apply stored
        // values through setData. Because the checkbox listeners are attached first, any checkbox
        // that setData changes also updates segmentsList through onCheckedChanged.
        try {
            findViewById<ExpandableLayout>(R.id.equityDelLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityIntraLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityFutureLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.equityOptLayout).setOnExpansionUpdateListener(this)

            findViewById<ExpandableLayout>(R.id.currFutLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.currOptLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.commFutLayout).setOnExpansionUpdateListener(this)
            findViewById<ExpandableLayout>(R.id.commOptLayout).setOnExpansionUpdateListener(this)

            // The document spinner and both PDF radio buttons share incomeTouch, so touching any
            // of them first checks whether income documents were already uploaded.
            findViewById<Spinner>(R.id.spnIncomeDoc).setOnTouchListener(incomeTouch)

            findViewById<RadioButton>(R.id.rdYesPDF).setOnTouchListener(incomeTouch)
            findViewById<RadioButton>(R.id.rdNoPDF).setOnTouchListener(incomeTouch)

            // equityCheckbox and mfCheckbox are registered as well; equityCheckbox matches no
            // branch in onCheckedChanged, so toggling it does nothing until submit.
            findViewById<CheckBox>(R.id.equityCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.equityDerCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.commCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.currCheckbox).setOnCheckedChangeListener(this)
            findViewById<CheckBox>(R.id.mfCheckbox).setOnCheckedChangeListener(this)

            // setData runs on a new LDTradProcess built from the fields as they stand at this
            // moment.
            lDTrad.setData()
        } catch (e: Exception) {
            printEr(e)
        }
    }//OnClick Listener End................................................................................................................


    //click perform...................................................................................................................
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Branches on the id of the button that changed; equityCheckbox and any other id fall
        // through without effect.
        when (button.id) {
            R.id.equityDerCheckbox -> {
                if (isChecked) {
                    findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.GONE
                }
                // Re-reads the checkbox, which at this point matches isChecked. imgVisible runs
                // after the list update in both branches, so the derivative image section reflects
                // the new state.
                if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.equity_derivative))
                    imgVisible()
                } else {
                    segmentsList.remove(getString(R.string.equity_derivative))
                    imgVisible()
                }
            }//Equity CheckBox END........................................................................................................
            R.id.commCheckbox -> {
                if (isChecked) {
                    findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.GONE
                }
                if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.commodity))
                    imgVisible()
                } else {
                    segmentsList.remove(getString(R.string.commodity))
                    imgVisible()
                }
            }//Commodity Checkbox End.........................................................................................................
            R.id.currCheckbox -> {
                if (isChecked) {
                    findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.GONE
                }
                if (findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.currency))
                    imgVisible()
                } else {
                    segmentsList.remove(getString(R.string.currency))
                    imgVisible()
                }
            }//Currency Checkbox End....................................................................................................................
            // Mutual fund only updates segmentsList; it has no brokerage layout and does not
            // affect derImageLayout.
            R.id.mfCheckbox -> {
                if (findViewById<CheckBox>(R.id.mfCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.mutual_fund))
                } else {
                    segmentsList.remove(getString(R.string.mutual_fund))
                }
            }//MF Checkbox End....................................................................................................................
        }
    }

    /**
     * Shows derImageLayout while at least one of equity derivative, commodity or currency is
     * checked. For example, with only equity cash and mutual fund checked the layout is GONE, and
     * checking currency makes it VISIBLE.
     */
    fun imgVisible() {
        try {
            if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked || findViewById<CheckBox>(R.id.commCheckbox).isChecked || findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
                findViewById<LinearLayout>(R.id.derImageLayout).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.derImageLayout).visibility = View.GONE
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }


    //Trading expend layout check start............................................................................
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        // Ignores expansionFraction and state. On any update from any of the eight registered
        // layouts it sets the six future and option layouts VISIBLE, and it leaves the two equity
        // cash layouts untouched.
        try {
            findViewById<ExpandableLayout>(R.id.equityFutureLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.equityOptLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.currFutLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.currOptLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.commFutLayout).visibility = View.VISIBLE
            findViewById<ExpandableLayout>(R.id.commOptLayout).visibility = View.VISIBLE
        } catch (e: Exception) {
            printEr(e)
        }
    }

    //........................................expand layout check end.............................................
//On Click.......................................................................................
    fun clickLDTrad(view: View) {
        // lDTrad is read once into ld, so every check inside a single click uses the same
        // LDTradProcess snapshot.
        try {
            val ld = lDTrad
            when (view.id) {
                R.id.commCat -> {
                    // Hands comCatStatus and selectedValue to AppStatusManage.intentBundle, with 0
                    // as the last argument.
                    AppStatusManage.intentBundle(comCatStatus, this, selectedValue, 0)
                }
                // Each button toggles its expandable layout between expanded and collapsed, which
                // in turn triggers onExpansionUpdate.
                R.id.equityDelBtn -> findViewById<ExpandableLayout>(R.id.equityDelLayout).toggle()
                R.id.equityIntraBtn -> findViewById<ExpandableLayout>(R.id.equityIntraLayout).toggle()
                R.id.equityFutBtn -> findViewById<ExpandableLayout>(R.id.equityFutureLayout).toggle()
                R.id.equityOptBtn -> findViewById<ExpandableLayout>(R.id.equityOptLayout).toggle()

                R.id.currFutureBtn -> findViewById<ExpandableLayout>(R.id.currFutLayout).toggle()
                R.id.currOptionBtn -> findViewById<ExpandableLayout>(R.id.currOptLayout).toggle()
                R.id.commFutBtn -> findViewById<ExpandableLayout>(R.id.commFutLayout).toggle()
                R.id.commOptionBtn -> findViewById<ExpandableLayout>(R.id.commOptLayout).toggle()

                R.id.tvContractNote -> {
                    Alerts.alert(this, getString(R.string.contract_tooltip))
                }
                R.id.tvTradingType -> {
                    Alerts.alert(this, getString(R.string.trading_tooltip))
                }
                // The POA radio buttons show or hide the POA image area, which holds poaImg and
                // its list.
                R.id.rdYesPOA -> findViewById<LinearLayout>(R.id.poaImgLay).visibility = View.VISIBLE

                R.id.rdNoPOA -> findViewById<LinearLayout>(R.id.poaImgLay).visibility = View.GONE

                // The PDF choice and the image choice are shown exclusively: choosing one section
                // hides the other.
                R.id.rdYesPDF -> {
                    findViewById<LinearLayout>(R.id.incomPDFLayout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.incomImgLayout).visibility = View.GONE
                }

                R.id.rdNoPDF -> {
                    findViewById<LinearLayout>(R.id.incomPDFLayout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.incomImgLayout).visibility = View.VISIBLE
                }

                // The request codes 825, 812 and 810 must match the cases in onActivityResult. 825
                // picks a PDF; 810 and 812 pick an image that is then cropped.
                R.id.incomePDF -> {
                    if (ld.isImgType()) {
                        ImagePicker.onPickPDF(825, this)
                    }
                }

                // The POA image pick is gated by isPermission, while both income picks are gated
                // by isImgType.
                R.id.poaImg -> {
                    if (ld.isPermission()) {
                        ImagePicker.onPickImage(812, this)
                    }
                }
                R.id.incomeImg -> {
                    if (ld.isImgType()) {
                        ImagePicker.onPickImage(810, this)
                    }
                }
                R.id.saveLDTrade -> {
                    // A submit is sent only when isValid passes; sendRequest then builds the full
                    // payload.
                    if (ld.isValid()) {
                        sendRequest(RequestCode.TRAD_SUBMIT, null, null, null, null, null)
                    }
                }
            }
        } catch (e: Exception) {
            printEr(e)
        }
    } //........................................Click button view.....................................................................


    /**
     * Images go through two stages: a pick result (810 or 812) opens the crop screen with 811 or
     * 813, and the crop result is compressed and uploaded. A PDF (825) is validated and uploaded
     * directly.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (requestCode) {
                825 -> {
                    // resultCode is not checked here, so a null data makes the !! throw; the outer
                    // catch logs it and nothing is uploaded.
                    val compressImage = ImageHandle.isFileValid(data!!.data, this@LDTradingActivity)
                    if (compressImage != null) {
                        // Passes "" as the password because sendRequest requires a non-null one,
                        // and "PDF" becomes the Type parameter.
                        sendRequest(RequestCode.INCOM_PDF_UPLOAD, compressImage, "", null, "", "PDF")
                    }
                }
                // Crop request codes are pick code + 1: 810 leads to 811 for income and 812 leads
                // to 813 for POA.
                810 -> CropImage.activity(
                        ImagePicker.getImageFromResultUri(this, resultCode, data)).start(this, 811)
                811 -> {
                    val result = CropImage.getActivityResult(data)
                    // A cancelled crop fails this check and nothing is uploaded.
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            // If compression returns null, the !! throws; the inner catch prints
                            // the stack trace and no request is sent.
                            val compressImage = ImagePicker.compressImage(result.uri.path)!!
                            sendRequest(RequestCode.INCOM_UPLOAD, compressImage, null, null, "", "IMAGE")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Same flow as 810, but the crop result returns as 813 and is uploaded as a POA
                // image.
                812 -> CropImage.activity(
                        ImagePicker.getImageFromResultUri(this, resultCode, data)).start(this, 813)
                813 -> {
                    val result = CropImage.getActivityResult(data)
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
            // The body runs only on ACTION_UP. If income documents already exist, the spinner is
            // disabled and the user is asked to delete them all. The PDF list and PDF icon are
            // passed when rdYesPDF is checked, otherwise the image list and image icon. With no
            // documents, the spinner is re-enabled. The listener returns false so the touch is not
            // consumed and the view still handles it normally.
            val spnIncomeDoc = findViewById<Spinner>(R.id.spnIncomeDoc)
            val pdfRG = findViewById<RadioGroup>(R.id.pdfRG)
            if (incomeImgList.isNotEmpty()) {
                spnIncomeDoc.isEnabled = false

                // DataHandle.radioGroupHandle receives 1 while documents exist and 0 once the list
                // is empty.
                DataHandle.radioGroupHandle(1, pdfRG)
                if (findViewById<RadioButton>(R.id.rdYesPDF).isChecked) {
                    Alerts.askDelete(
                            this,
                            RequestCode.DELETE_ALL,
                            pref!!.userID,
                            panModel!!.panNo,
                            panModel!!.regID!!,
                            getString(R.string.derivative_caption),
                            incomeImgList,
                            findViewById(R.id.inPDFList),
                            findViewById(R.id.incomePDF),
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
                            findViewById(R.id.inImgList),
                            findViewById(R.id.incomeImg),
                            spnIncomeDoc,
                            pdfRG
                    )
                }

            } else {
                spnIncomeDoc.isEnabled = true
                DataHandle.radioGroupHandle(0, pdfRG)
            }
        }
        false
    }//incomeTouch End.............................................................................................................

    //.................................................................................................................

    fun sendRequest(requestCode: Int, img: ByteArray?, segment: String?, brokID: String?, password: String?, type: String?) {
        // Builds the parameter map for the given request code and passes it, with the endpoint
        // path, to apiCall. The optional arguments are needed only by some codes; a missing one
        // makes its !! throw. Any exception is dropped by the empty catch, so nothing is sent.
        try {
            // Loading saved details needs only the user and PAN identifiers.
            if (requestCode == RequestCode.TRAD_VIEW) {
                val data = HashMap<String, String>()
                data["UserId"] = pref!!.userID
                data["PanNo"] = panModel!!.panNo
                data["RegId"] = panModel!!.regID!!
                apiCall(requestCode, data, null, "", "", "/TradingDetails/ViewTradingDetails", null)


            } else if (requestCode == RequestCode.INCOM_PDF_UPLOAD) {
                val data = HashMap<String, String>()
                data["UserId"] = pref!!.userID
                data["MOBRequestID"] = "23223"
                // type and password must be non-null for the three upload codes; callers in
                // onActivityResult pass "" for the password.
                data["Type"] = type!!
                data["Password"] = password!!

                // The spinner's selected document name is passed as apiCall's imgName, and the
                // derivative caption as its imgType.
                val spn = findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString()

                val imgName = getString(R.string.derivative_caption)
                apiCall(requestCode, data, img, spn, imgName, "/MultiPartImageUpload/MediaUpload", null)
            } else if (requestCode == RequestCode.INCOM_UPLOAD) {
                val data = HashMap<String, String>()
                data["UserId"] = pref!!.userID
                data["MOBRequestID"] = "23223"
                data["Type"] = type!!
                data["Password"] = password!!


                val spn = findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString()

                val imgName = getString(R.string.derivative_caption)
                apiCall(requestCode, data, img, spn, imgName, "/MultiPartImageUpload/MediaUpload", null)
            } else if (requestCode == RequestCode.POA_UPLOAD) {
                val data = HashMap<String, String>()
                data["UserId"] = pref!!.userID
                data["MOBRequestID"] = "23223"
                data["Type"] = type!!
                data["Password"] = password!!

                // POA uploads use the POA caption for both the name and the type, so they do not
                // depend on the document spinner.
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


                // brokID and segment are required here. segment is also forwarded as apiCall's
                // last argument so the rate callback knows which segment the answer belongs to,
                // and the paging fields are sent blank.
                data["UserId"] = pref!!.userID
                data["BrokerageId"] = brokID!!
                data["Type"] = segment!!
                data["SessionId"] = pref!!.sessionID
                data["SearchOption"] = ""
                data["PageNo"] = ""
                data["RowsPerPage"] = ""
                apiCall(requestCode, data, null, "", "", "/BrokeragePlan/GetLDBrokerageByRMUserIDAndType", segment)

            } else if (requestCode == RequestCode.LD_BROK_PLAN) {
                //                    LD brokerage plan names........................................

                val data = HashMap<String, String>()
                // Plan names are fetched per user, and their response configures all eight
                // brokerage spinners.
                data["UserId"] = pref!!.userID
                apiCall(requestCode, data, null, "", "", "/BrokeragePlan/GetLDBrokeragePlanNameOnRMUserID", null)

            } else if (requestCode == RequestCode.RUNNING_ACC) {
                //                    Running account authorization........................................

                val data = HashMap<String, String>()
                data["UserId"] = pref!!.userID
                apiCall(requestCode, data, null, "", "", "/DropDownManagement/RunningAccountAuthorization", null)

            } else if (requestCode == RequestCode.TRAD_SUBMIT) {
                // saveData on a new LDTradProcess returns the form values used below. Any null
                // field read with !! throws, and the empty catch then drops the whole submit.
                val savedData = lDTrad.saveData()

                val data = HashMap<String, String>()

                // The same user id fills UserId, CreatedBy and ModifiedBy.
                data["UserId"] = pref!!.userID
                data["CreatedBy"] = pref!!.userID
                data["ModifiedBy"] = pref!!.userID

                data["PanNo"] = panModel!!.panNo
                data["RegId"] = panModel!!.regID!!
                data["RunningAccountAuthorization"] = runnAccAuth

                // DataHandle converts the radio selections into the strings sent for
                // ContractDetails, TradingType and POA.
                data["ContractDetails"] = DataHandle.getContract(findViewById(R.id.rdECN))
                data["TradingType"] = DataHandle.getTrading(findViewById(R.id.onlineType), findViewById(R.id.offlineType))

                data["BranchName1"] = branch
                data["BranchName2"] = branch2
                data["BranchName3"] = branch3
                data["BranchName4"] = branch4
                data["KYCLocation"] = kycLocation
                data["POA"] = DataHandle.getRadioData(findViewById(R.id.rdYesPOA))

                data["InvestmentExperience"] = savedData.exp!!
                // The list is rebuilt in a fixed order: equity cash, equity derivative, currency,
                // commodity, mutual fund. For example, with equity and commodity checked it
                // becomes [equity cash, commodity]. Every unchecked segment still sends its plan
                // keys, as empty strings.
                segmentsList.clear()
                if (findViewById<CheckBox>(R.id.equityCheckbox).isChecked) {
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
                if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked) {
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

                if (findViewById<CheckBox>(R.id.currCheckbox).isChecked) {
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

                if (findViewById<CheckBox>(R.id.commCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.commodity))
                    data["CommodityFuturePlanName"] = savedData.comFutPlan!!
                    data["CommodityFuturePlan"] = savedData.comFutBrok!!
                    data["CommodityOptionPlanName"] = savedData.comOptPlan!!
                    data["CommodityOptionPlan"] = savedData.comOptBrok!!

                    // Uses the ComCatActivity maps unless both are empty, in which case it falls
                    // back to this class's companion maps. Either way the maps go through
                    // Common.sortHashMap before sending.
                    if(ComCatActivity.mapCategory.size == 0 && ComCatActivity.mapValue.size == 0){
                        data["CommodityCategoriKey"] = Common.sortHashMap(mapCategoryList)
                        data["CommodityCategoriValue"] = Common.sortHashMap(mapValueList)
                    }else{
                        data["CommodityCategoriKey"] = Common.sortHashMap(ComCatActivity.mapCategory)
                        data["CommodityCategoriValue"] = Common.sortHashMap(ComCatActivity.mapValue)
                    }
                    // The flag is "1" whenever commodity is checked, regardless of which map pair
                    // was used.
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

                if (findViewById<CheckBox>(R.id.mfCheckbox).isChecked) {
                    segmentsList.add(getString(R.string.mutual_fund))
                } else {
                    segmentsList.remove(getString(R.string.mutual_fund))
                }

                // Common.formatAr turns the rebuilt list into the single SegmentsPreferred string.
                data["SegmentsPreferred"] = Common.formatAr(segmentsList)
                // commodity alone sends derivative documents only when some were uploaded
                if (findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked || findViewById<CheckBox>(R.id.currCheckbox).isChecked || (findViewById<CheckBox>(R.id.commCheckbox).isChecked && savedData.incomeImg!!.isNotEmpty())) {
                    // The document name and type come from the first entry, while imgID and
                    // imgType summarise the whole list. With equity derivative or currency
                    // checked, incomeImg must hold at least one entry, or [0] throws and the
                    // submit is dropped.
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
                // Choosing Yes for POA requires at least one POA image, because poaImg[0] is read
                // here.
                if (findViewById<RadioButton>(R.id.rdYesPOA).isChecked) {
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
                val data = HashMap<String, String>()
                data["UserId"] = pref!!.userID
                // Passes "" instead of null as the segment, which only the COMM_CAT callback
                // receives.
                apiCall(requestCode, data, null, "", "", "/TradingDetails/GetCommodityCategoriMaster", "")
            }
        } catch (e: Exception) {
        }
    }

    //.................................................................................

    private fun apiCall(request: Int, params: HashMap<String, String>, img: ByteArray?, imgName: String, imgType: String, path: String, segment: String?) {
        // Each call creates its own ServiceVolley and APIController, then chooses the token flag,
        // progress text and response handler by request code. Some codes use separate callback
        // classes; branch, plan names, running account and the image uploads are parsed inline.
        // Errors are logged by printEr.
        try {
            val serviceVolley = ServiceVolley()

            val serviceInterface = APIController(serviceVolley)
            if (request == RequestCode.TRAD_VIEW) {
                serviceInterface.post(
                        this,
                        resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading),
                        request,
                        path,
                        params,
                        LDTradingActivityApiCallClosure(request, this)
                )
            } else if (request == RequestCode.TRAD_SUBMIT) {
                serviceInterface.post(
                        this,
                        resources.getInteger(R.integer.token_yes),
                        getString(R.string.processing),
                        request,
                        path,
                        params,
                        LDTradingActivityApiCallClosure2(request, this)
                )
            } else if (request == RequestCode.BRANCH) {
                // Unlike the other lookups, the branch, plan-name and running-account responses
                // are parsed inline rather than in a separate callback class.
                serviceInterface.post(
                        this,
                        resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading),
                        request,
                        path,
                        params
                ) {
                    // The response is read with !!, so a null body throws and is logged. The
                    // adapter is set before the listener.
                    branchModel = Common.getObject(it!!, BranchModel::class.java) as BranchModel
                    branchAdapter =
                            BranchAdapter(
                                    this,
                                    branchModel.branch)

                    findViewById<Spinner>(R.id.spnBranch1).adapter = branchAdapter
                    findViewById<Spinner>(R.id.spnBranch1).onItemSelectedListener =
                            LDTradingActivityApiCallClosure3x1(this)
                }
            } else if (request == RequestCode.LD_BROK_PLAN) {
                serviceInterface.post(
                        this,
                        resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading),
                        request,
                        path,
                        params
                ) {
                    // brokAdapter is built even when the list is empty; brokerageName must be
                    // non-null, or the !! throws and is logged.
                    brokModel = Common.getObject(it!!, LDBrokModel::class.java) as LDBrokModel
                    brokAdapter =
                            BrokAdapter(
                                    this,
                                    android.R.layout.simple_spinner_dropdown_item, brokModel.brokerageName!!)

                    // With no plans, the spinners keep no adapter and the user sees the
                    // no_brokerage_mapped alert instead.
                    if (brokModel.brokerageName!!.isNotEmpty()) {

                        // A single adapter backs all eight spinners, so each spinner's row index
                        // maps to the same brokerageName entry.
                        findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan).adapter = brokAdapter
                        findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan).adapter = brokAdapter
                        findViewById<SearchableSpinner>(R.id.spnEqFutBrokPlan).adapter = brokAdapter
                        findViewById<SearchableSpinner>(R.id.spnEqOptBrokPlan).adapter = brokAdapter
                        findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan).adapter = brokAdapter
                        findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan).adapter = brokAdapter
                        findViewById<SearchableSpinner>(R.id.spnCurrFutBrokPlan).adapter = brokAdapter
                        findViewById<SearchableSpinner>(R.id.spnCurrOptBrokPlan).adapter = brokAdapter

                        // Each spinner gets its own listener class, paired in a fixed order from
                        // 4x1 to 4x8, for delivery, intraday, equity future, equity option,
                        // commodity future, commodity option, currency future and currency option.
                        findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan).onItemSelectedListener =
                                LDTradingActivityApiCallClosure4x1(this)
                        findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan).onItemSelectedListener =
                                LDTradingActivityApiCallClosure4x2(this)
                        findViewById<SearchableSpinner>(R.id.spnEqFutBrokPlan).onItemSelectedListener =
                                LDTradingActivityApiCallClosure4x3(this)
                        findViewById<SearchableSpinner>(R.id.spnEqOptBrokPlan).onItemSelectedListener =
                                LDTradingActivityApiCallClosure4x4(this)
                        findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan).onItemSelectedListener =
                                LDTradingActivityApiCallClosure4x5(this)
                        findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan).onItemSelectedListener =
                                LDTradingActivityApiCallClosure4x6(this)
                        findViewById<SearchableSpinner>(R.id.spnCurrFutBrokPlan).onItemSelectedListener =
                                LDTradingActivityApiCallClosure4x7(this)
                        findViewById<SearchableSpinner>(R.id.spnCurrOptBrokPlan).onItemSelectedListener =
                                LDTradingActivityApiCallClosure4x8(this)
                    } else {
                        Alerts.alert(this, getString(R.string.no_brokerage_mapped))
                    }
                }
            } else if (request == RequestCode.LD_BROK_RATE) {
                // segment is passed to LDTradingActivityApiCallClosure5 so the returned rate can
                // be matched to its segment.
                serviceInterface.post(
                        this,
                        resources.getInteger(R.integer.token_yes),
                        getString(R.string.loading),
                        request,
                        path,
                        params,
                        LDTradingActivityApiCallClosure5(segment, this)
                )
            } else if (request == RequestCode.RUNNING_ACC) {
                // This is the only request sent with token_no; every other request uses token_yes.
                serviceInterface.post(
                        this,
                        resources.getInteger(R.integer.token_no),
                        getString(R.string.loading),
                        request,
                        path,
                        params
                ) {
                    // Parsed into runnAuthModel, whose runAcc list backs spnRunAuth; selections
                    // are handled by LDTradingActivityApiCallClosure6x1.
                    runnAuthModel = Common.getObject(it!!, RunningModel::class.java) as RunningModel
                    runAdapter =
                            RunnAdapter(
                                    this,
                                    runnAuthModel.runAcc)

                    findViewById<Spinner>(R.id.spnRunAuth).adapter = runAdapter
                    findViewById<Spinner>(R.id.spnRunAuth).onItemSelectedListener =
                            LDTradingActivityApiCallClosure6x1(this)
                }
            } else if (request == RequestCode.INCOM_PDF_UPLOAD) {
                //Income Doc API............................................................................................
                serviceInterface.upload(this, img!!, imgName, imgType, request, path, params,
                        LDTradingActivityApiCallClosure7(request, this, img)
                )
            } else if (request == RequestCode.INCOM_UPLOAD) {
                //Income Doc API............................................................................................
                serviceInterface.upload(this, img!!, imgName, imgType, request, path, params){
                    // The upload reply arrives as raw bytes and is decoded as UTF-8 before being
                    // parsed into ImageModel.
                    val str = String(it.data,charset = Charsets.UTF_8)

                    val imgModel = Common.getObject(str,ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, imgModel.errorCode, imgModel.errorMessage, this)) {
                    // Only on success is the image recorded: addImg gets the server requestID, the
                    // selected document name, the income list with its views, incomeVerify and 4,
                    // and the scroll view then moves to incomeImg.
                    ImageHandle.addImg(this,imgModel.requestID,pref!!.userID,findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(),getString(R.string.derivative_caption),"",incomeImgList,findViewById(R.id.inImgList),findViewById(R.id.incomeImg),incomeVerify,4)
                    Common.focusOnImg(findViewById(R.id.scrollTrade), findViewById(R.id.incomeImg))
                    }
                }

            } else if (request == RequestCode.POA_UPLOAD) {
                serviceInterface.upload(this, img!!, imgName, imgType, request, path, params){

                    val str = String(it.data,charset = Charsets.UTF_8)

                    val imgModel = Common.getObject(str,ImageModel::class.java) as ImageModel
                    if (SuccessCode.isSuccess(request, imgModel.errorCode, imgModel.errorMessage, this)) {
                    // Same handling as the income upload, but with the POA caption, poaImgList,
                    // poaVerify and 5.
                    ImageHandle.addImg(this,imgModel.requestID,pref!!.userID,getString(R.string.poa_caption),getString(R.string.poa_caption),"",poaImgList,findViewById(R.id.pImgList),
                            findViewById(R.id.poaImg),poaVerify,5)
                    Common.focusOnImg(findViewById(R.id.scrollTrade), findViewById(R.id.poaImg))
                    }
                }

            }else if (request == RequestCode.COMM_CAT_REQUEST){
                // Category master data is requested with the processing message and handled by
                // LDTradingActivityApiCallClosure10.
                serviceInterface.post(
                        this,
                        resources.getInteger(R.integer.token_yes),
                        getString(R.string.processing),
                        request,
                        path,
                        params,
                        LDTradingActivityApiCallClosure10(request, this))
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }


    //Pause........................................................................................

    override fun onPause() {
        super.onPause()
        // Calls saveData on a fresh LDTradProcess whenever the screen pauses; the returned value
        // is discarded here.
        lDTrad.saveData()
    }

    //Resume...........................................................................................

    override fun onResume() {
        // Runs on every return to the foreground, rebuilding TradSetProcess so the three
        // setting-driven fields follow the current views and setModel.
        super.onResume()
        try {
            //            Setting value modification..............................................
            val tradSet: TradSetProcess = getTradSet()
            // Each key selects one setting, and its result is kept in the matching field.
            trad = tradSet.setSetting("TradingType")
            contract = tradSet.setSetting("ContractDetails")
            poa = tradSet.setSetting("IsPOA")
        } catch (e: java.lang.Exception) {
            printEr(e)
        }
    }

    private fun getTradSet(): TradSetProcess {
        // Takes setModel, the contract, trading-type and POA radio groups and buttons, poaImgLay,
        // and the poaData, contractData and tradeData strings.
        return TradSetProcess(
                setModel,
                findViewById(R.id.rgContract),
                findViewById(R.id.rdECN),
                findViewById(R.id.rdPhysical),
                findViewById(R.id.rgTradingType),
                findViewById(R.id.onlineType),
                findViewById(R.id.offlineType),
                findViewById(R.id.bothType),
                findViewById(R.id.poaRG),
                findViewById(R.id.rdYesPOA),
                findViewById(R.id.rdNoPOA),
                findViewById(R.id.poaImgLay),
                poaData,
                contractData,
                tradeData
        )

    }

    /**
     * A getter rather than a stored instance, so each read builds a new LDTradProcess. String and
     * Int fields are read at that moment, and later reassignments are not seen by an instance
     * already built. The image lists and segmentsList are passed as the activity's own objects.
     * pref, objModel and objPref must already be set by initV, or the !! throws.
     */
    val lDTrad: LDTradProcess
        get() = LDTradProcess(
                this,
                pref!!.userID,
                objModel!!,
                objPref!!,
                findViewById<ScrollView>(R.id.scrollTrade),
                branch,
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
