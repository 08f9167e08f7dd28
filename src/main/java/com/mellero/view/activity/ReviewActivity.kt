/*
 * Fetches the saved review details for the logged-in user's PAN and registration ID, fills every
 * section of a read-only review screen (basic and FATCA, contact, trading, DP, bank, other,
 * nominee), and collects each section's document images for an image viewer. Control runs
 * onCreate, then initV, which sets up preferences and empty image lists, then sendRequest and
 * apiCall, whose response callback stores the section statuses, writes the views and fills the
 * lists. clickReview later reads that shared state: image buttons open a section's list through
 * showView, and modify buttons pass section statuses to AppStatusManage.statusClick, so they
 * depend on the response having been handled.
 */
package com.mellero.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.controller.version.Version
import com.mellero.model.ReviewModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.adapter.NomDetailAdapter
import com.mellero.view.appcomp.AppCompPage

class ReviewActivity : AppCompPage() {
    /**
     * Section status strings copied from the review response; they stay null until the response
     * callback runs, so the modify branches in clickReview, which unwrap them with !!, need the
     * response first, otherwise the NullPointerException is caught and logged there.
     */
    private var basicStatus: String? = null
    private var addStatus: String? = null
    private var tradStatus: String? = null
    private var dpStatus: String? = null
    private var bankStatus: String? = null
    private var otherStatus: String? = null
    private var nomStatus: String? = null
    /**
     * One list of viewer images per section, allocated in initV before the request is sent and
     * refilled by the response callback; showView hands a whole list to ShowImgActivity.
     */
    private var basicImgModel: ArrayList<ImgDataModel>? = null
    private var fatcaImgModel: ArrayList<ImgDataModel>? = null
    private var addrImgModel: ArrayList<ImgDataModel>? = null
    private var tradImgModel: ArrayList<ImgDataModel>? = null
    private var dpImgModel: ArrayList<ImgDataModel>? = null
    private var otherImgModel: ArrayList<ImgDataModel>? = null
    private var nomFImgModel: ArrayList<ImgDataModel>? = null
    private var bankImgModel: ArrayList<ImgDataModel>? = null
    private var tinImgModel: ArrayList<ImgDataModel>? = null
    /**
     * Supplies userID both as the UserId request parameter and as the owner argument of every
     * ImageHandle.addReviewImg call.
     */
    private var pref: LoginPref? = null
    /**
     * Read once in initV from PanPref; its panNo and regID become the PanNo and RegId request
     * parameters.
     */
    private var panModel: PanDetailsModel? = null
    private var panPref: PanPref? = null
    /**
     * The AppCompPage base class uses this layout; every findViewById below assumes its IDs exist
     * in it.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_review
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the base page has set up the layout before the title and
        // views are touched.
        initV()
    }

    private fun initV() {
        try {
            Common.actionBar(getString(R.string.review), this)
            pref = LoginPref(this)
            panPref = PanPref(this)
            panModel = panPref!!.panDetails
            // The lists must exist before sendRequest, because the callback clears and appends to
            // them with !! and clickReview passes them straight to showView.
            basicImgModel = ArrayList()
            fatcaImgModel = ArrayList()
            addrImgModel = ArrayList()
            tradImgModel = ArrayList()
            dpImgModel = ArrayList()
            otherImgModel = ArrayList()
            nomFImgModel = ArrayList()
            bankImgModel = ArrayList()
            tinImgModel = ArrayList()
            // The only request this screen starts; everything shown afterwards comes from its
            // callback.
            sendRequest(RequestCode.REVIEW)
        } catch (e: Exception) {
            // Any failure here, such as missing PAN details, is logged and the screen keeps the
            // layout's initial content.
            Common.printEr(e)
        }
    }

    /**
     * Single click handler for the whole screen; its (View) signature fits an XML onClick
     * attribute. Image buttons open the matching list, modify buttons hand off to
     * AppStatusManage.statusClick.
     */
    fun clickReview(view: View) {
        try {
            when (view.id) {
                R.id.basicImg -> showView(basicImgModel!!)
                R.id.fatcaImg -> showView(fatcaImgModel!!)
                R.id.addressImg -> showView(addrImgModel!!)
                R.id.tradingImg -> showView(tradImgModel!!)
                R.id.DPImg -> showView(dpImgModel!!)
                R.id.otherImg -> showView(otherImgModel!!)
                R.id.nextReview -> Common.intentHandle(1, this, EqFormActivity::class.java)
                R.id.nomImg -> showView(nomFImgModel!!)
                // For each modify button the first argument is that section's own status and the
                // last is the status of the section before it in the order basic, address,
                // trading, DP, bank, other, nominee; basic has no predecessor and passes its own
                // status twice. The literal 4 and the section key go through unchanged.
                R.id.modifyBasic -> AppStatusManage.statusClick(basicStatus!!, 4, "BASIC", this, Version.getBasic(), basicStatus!!)
                // The FATCA button routes to the same BASIC step and status as modifyBasic,
                // matching how the FATCA fields shown here come from the basic details block.
                R.id.modifyFatca -> AppStatusManage.statusClick(basicStatus!!, 4, "BASIC", this, Version.getBasic(), basicStatus!!)
                R.id.modifyAddress -> AppStatusManage.statusClick(addStatus!!, 4, "ADDRESS", this, AddressActivity::class.java, basicStatus!!)
                R.id.modifyTrading -> AppStatusManage.statusClick(tradStatus!!, 4, "TRADING", this, Version.getTrade(), addStatus!!)
                R.id.modifyDP -> AppStatusManage.statusClick(dpStatus!!, 4, "DP_DETAILS", this, DPActivity::class.java, tradStatus!!)
                R.id.modifyBank -> AppStatusManage.statusClick(bankStatus!!, 4, "BANK", this, BankActivity::class.java, dpStatus!!)
                R.id.modifyOther -> AppStatusManage.statusClick(otherStatus!!, 4, "OTHER", this, OtherActivity::class.java, bankStatus!!)
                R.id.modifyNominee -> AppStatusManage.statusClick(nomStatus!!, 4, "NOMINEE", this, NomineeActivity::class.java, otherStatus!!)
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Opens the viewer at position 0, the first image added for that section. An empty list shows
     * the imageUnavailable alert instead, which happens when the response held no document IDs for
     * it, when its section check failed, or before the response arrives.
     */
    private fun showView(model: ArrayList<ImgDataModel>) {
        try {
            if (model.isNotEmpty()) {
                val intent = Intent(this, ShowImgActivity::class.java)
                intent.putExtra(getString(R.string.img_upload), model)
                intent.putExtra(getString(R.string.position), 0)
                startActivity(intent)
                Alerts.animateActivity(this)
            } else {
                Alerts.alert(this, getString(R.string.imageUnavailable))
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Only RequestCode.REVIEW builds a request; any other code falls through and nothing is sent.
     */
    fun sendRequest(requestCode: Int) {
        try {
            if (requestCode == RequestCode.REVIEW) {
                val params = HashMap<String, String>()
                params["UserId"] = pref!!.userID
                params["PanNo"] = panModel!!.panNo
                // regID is unwrapped with !!, so a missing registration ID throws here and the
                // catch below logs it without calling the API.
                params["RegId"] = panModel!!.regID!!
                apiCall(requestCode, params, "/Review/ViewReviewDetails")
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Creates a fresh ServiceVolley and APIController per call; the post receives the token_yes
     * resource, the loading text, the request code, path, params and the lambda that handles the
     * response.
     */
    private fun apiCall(request: Int, params: HashMap<String, String>, path: String) {
        try {
            val service = ServiceVolley()
            val apiController = APIController(service)
            if (request == RequestCode.REVIEW) {
                apiController.post(this, resources.getInteger(R.integer.token_yes), getString(R.string.loading), request, path, params) { response ->
                    val reviewModel = Common.getObject(response!!, ReviewModel::class.java) as ReviewModel
                    val basic = reviewModel.basicDetails
                    val contact = reviewModel.contactDetails
                    val trading = reviewModel.trading
                    val dp = reviewModel.getDPDetails
                    val bank = reviewModel.bankDetails
                    val other = reviewModel.otherDetails
                    val nominee = reviewModel.viewAllNomine
                    // Statuses are stored before any success check, so the modify buttons get
                    // values even when the overall or a section error code reports failure.
                    basicStatus = basic.status
                    addStatus = contact.status
                    tradStatus = trading.status
                    dpStatus = dp.status
                    bankStatus = bank.status
                    otherStatus = other.status
                    nomStatus = nominee.nomineeStatus
                    // The top-level check gates all sections; inside it each section has its own
                    // check, so a failed section leaves its views and image list as they were
                    // while later sections still fill.
                    if (SuccessCode.isSuccess(request, reviewModel.errorCode, reviewModel.errorMessage, this)) {
                        if (SuccessCode.isSuccess(request, basic.errorCode, basic.errorMessage, this)) {
                            // Parts are joined with fixed separators: prefix "Mr", first "A",
                            // middle "B", last "C" gives "Mr. A B C"; an empty middle name leaves
                            // two spaces between first and last.
                            findViewById<TextView>(R.id.rAppName).text = basic.namePrefix + ". " + basic.firstName + " " + basic.middleName + " " + basic.lastName
                            // The titles are fixed text with no space after them, so a father name
                            // "X" shows as "MR.X" whatever the gender data says.
                            findViewById<TextView>(R.id.rFatherName).text = "MR." + basic.fatherSpouseName
                            findViewById<TextView>(R.id.rMotherName).text = "MRS." + basic.motherName
                            // DataHandle.setRevData writes each value into its TextView; every
                            // value is unwrapped with !!, so one null field throws and leaves all
                            // later fields, sections and images of this callback unfilled.
                            DataHandle.setRevData(findViewById<TextView>(R.id.rGender), basic.gender!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rNationality), basic.nationality!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rMaritalStatus), basic.marital_Status!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rTaxRes), basic.taxResident!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rTinNo), basic.tin!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rCountyBirth), basic.countryofBirth!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rCityBirth), basic.placeofBirth!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rCountyJur), basic.countryofJurisdiction!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rAdd1), basic.foreignAddress1!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rAdd2), basic.foreignAddress2!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rAdd3), basic.foreignAddress3!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rState), basic.foreignState!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rCity), basic.foreignCity!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rPincode), basic.foreignPin!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rCountry), basic.foreignCountry!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rEmail), basic.email_ID!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rEmailRel), basic.email_ID_Relation!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rMobile), basic.mobileNo!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rMobileRel), basic.mobileNo_Relation!!)
                            // Both lists are cleared first so a repeated response replaces rather
                            // than appends. Client photo and signature go to basicImgModel, client
                            // first; FATCA TIN documents go to fatcaImgModel.
                            basicImgModel!!.clear()
                            fatcaImgModel!!.clear()
                            // Each document ID is checked for emptiness, so a section with no
                            // uploaded document adds nothing and its viewer later shows the
                            // unavailable alert.
                            if (basic.clientDocID!!.isNotEmpty()) {
                                ImageHandle.addReviewImg(basic.clientDocID, pref!!.userID, getString(R.string.client_caption), getString(R.string.client_caption), basicImgModel!!)
                            }
                            if (basic.signatureDocID!!.isNotEmpty()) {
                                ImageHandle.addReviewImg(basic.signatureDocID, pref!!.userID, getString(R.string.signature_caption), getString(R.string.signature_caption), basicImgModel!!)
                            }
                            if (basic.foreignDocID!!.isNotEmpty()) {
                                // foreignDocID can carry several IDs; DataHandle.getIDs yields
                                // them and each becomes one TIN image, in the order returned.
                                val tin = DataHandle.getIDs(basic.foreignDocID)
                                for (ti in tin) {
                                    ImageHandle.addReviewImg(ti, pref!!.userID, getString(R.string.tin_caption), getString(R.string.tin_caption), fatcaImgModel!!)
                                }
                            }
                        }
                        if (SuccessCode.isSuccess(request, contact.errorCode, reviewModel.errorMessage, this)) {
                            addrImgModel!!.clear()
                            DataHandle.setRevData(findViewById<TextView>(R.id.rCAdd1), contact.permAddress1!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rCAdd2), contact.permAddress2!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rCAdd3), contact.permAddress3!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rCState), contact.permState!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rACity), contact.permCity!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rCPincode), contact.permPinCode!!)
                            if (contact.permAddDocID!!.isNotEmpty()) {
                                val ids = DataHandle.getIDs(contact.permAddDocID)
                                addrImgModel!!.clear()
                                for (id in ids) {
                                    // Captions are the permanent address document type from the
                                    // response plus the fixed address caption.
                                    ImageHandle.addReviewImg(id, pref!!.userID, contact.permAddDocType!!, getString(R.string.addr_caption), addrImgModel!!)
                                }
                            }
                        }
                        if (SuccessCode.isSuccess(request, reviewModel.trading.errorCode, reviewModel.errorMessage, this)) {
                            tradImgModel!!.clear()
                            // setRevTrad takes plan, type and plan name for each of the eight
                            // segments: equity intraday, delivery, futures and options, then
                            // currency and commodity futures and options.
                            DataHandle.setRevTrad(findViewById<TextView>(R.id.rInstraDay), trading.equityCashIntradayPlan!!, trading.equityCashIntradayType!!, trading.equityCashIntradayPlanName!!)
                            DataHandle.setRevTrad(findViewById<TextView>(R.id.rDelivery), trading.equityCashDeliveryPlan!!, trading.equityCashDeliveryType!!, trading.equityCashDeliveryPlanName!!)
                            DataHandle.setRevTrad(findViewById<TextView>(R.id.rEFuture), trading.equityFNOFuturePlan!!, trading.equityFNOFutureType!!, trading.equityFNOFuturePlanName!!)
                            DataHandle.setRevTrad(findViewById<TextView>(R.id.rEOption), trading.equityFNOOptionPlan!!, trading.equityFNOOptionType!!, trading.equityFNOOptionPlanName!!)
                            DataHandle.setRevTrad(findViewById<TextView>(R.id.rCurrFuture), trading.currencyFuturePlan!!, trading.currencyFutureType!!, trading.currencyFuturePlanName!!)
                            DataHandle.setRevTrad(findViewById<TextView>(R.id.rCurrOption), trading.currencyOptionPlan!!, trading.currencyOptionType!!, trading.currencyOptionPlanName!!)
                            DataHandle.setRevTrad(findViewById<TextView>(R.id.rCommFuture), trading.commodityFuturePlan!!, trading.commodityFutureType!!, trading.commodityFuturePlanName!!)
                            DataHandle.setRevTrad(findViewById<TextView>(R.id.rCommOption), trading.commodityOptionPlan!!, trading.commodityOptionType!!, trading.commodityOptionPlanName!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rTrading), trading.tradingType!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rContract), trading.contractDetails!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rNoOfYear), trading.investmentExperience!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rBranch1), trading.branchName1!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rBranch2), trading.branchName2!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rPOA), trading.poa!!)
                            // Derivative proof images are appended before POA images, so the
                            // viewer, opening at position 0, shows a derivative document first
                            // when both exist.
                            if (trading.derivativeDocID!!.isNotEmpty()) {
                                val deriID = DataHandle.getIDs(trading.derivativeDocID)
                                for (id in deriID) {
                                    ImageHandle.addReviewImg(id, pref!!.userID, trading.derivativeDocType!!, getString(R.string.derivative_caption), tradImgModel!!)
                                }
                            }
                            if (trading.poaDocID!!.isNotEmpty()) {
                                val poaID = DataHandle.getIDs(trading.poaDocID)
                                for (id in poaID) {
                                    ImageHandle.addReviewImg(id, pref!!.userID, getString(R.string.poa_caption), getString(R.string.poa_caption), tradImgModel!!)
                                }
                            }
                        }
                        if (SuccessCode.isSuccess(request, reviewModel.getDPDetails.errorCode, reviewModel.errorMessage, this)) {
                            dpImgModel!!.clear()
                            // The DP image button is shown again only when an existing DP account has documents
                            findViewById<ImageView>(R.id.DPImg).visibility = View.GONE
                            DataHandle.setRevData(findViewById<TextView>(R.id.rOpenDemat), dp.isDpAccountNew!!)
                            // isDpAccountNew picks the panel case-insensitively: "Y" or "y" shows
                            // the new-account fields, "N" the existing-account fields, and any
                            // other value hides both panels.
                            if (dp.isDpAccountNew.equals("Y", ignoreCase = true)) {
                                findViewById<LinearLayout>(R.id.newDPLayout).visibility = View.VISIBLE
                                findViewById<LinearLayout>(R.id.exDPLayout).visibility = View.GONE
                                // The external-DP flag goes through setExDPRad rather than plain
                                // setRevData.
                                DataHandle.setExDPRad(findViewById<TextView>(R.id.rDPEx), dp.isDpExternal!!)
                                DataHandle.setRevData(findViewById<TextView>(R.id.rDepName), dp.depositoryname!!)
                                DataHandle.setRevData(findViewById<TextView>(R.id.rExDPName), dp.dpBrokerName!!)
                                DataHandle.setRevData(findViewById<TextView>(R.id.rBSDA), dp.bsda!!)
                                DataHandle.setRevData(findViewById<TextView>(R.id.rAccOpnSchm), dp.dpScheme_Name!!)
                            } else if (dp.isDpAccountNew.equals("N", ignoreCase = true)) {
                                findViewById<LinearLayout>(R.id.newDPLayout).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.exDPLayout).visibility = View.VISIBLE
                                DataHandle.setRevData(findViewById<TextView>(R.id.rExDepName), dp.depositoryname!!)
                                DataHandle.setRevData(findViewById<TextView>(R.id.rDematName), dp.dpName!!)
                                DataHandle.setRevData(findViewById<TextView>(R.id.rDematID), dp.dpid!!)
                                DataHandle.setRevData(findViewById<TextView>(R.id.rBOID), dp.boid!!)
                                // Only the existing-account branch collects DP images and re-shows
                                // DPImg, so with a new account the DP list stays empty and its
                                // button hidden.
                                if (dp.dpDocID!!.isNotEmpty()) {
                                    findViewById<ImageView>(R.id.DPImg).visibility = View.VISIBLE
                                    val dpID = DataHandle.getIDs(dp.dpDocID)
                                    for (id in dpID) {
                                        ImageHandle.addReviewImg(id, pref!!.userID, getString(R.string.dp_caption), getString(R.string.dp_caption), dpImgModel!!)
                                    }
                                }
                            } else {
                                findViewById<LinearLayout>(R.id.newDPLayout).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.exDPLayout).visibility = View.GONE
                            }
                        }
                        // The bank section fills text only; no images are collected here, so no
                        // image list is touched.
                        if (SuccessCode.isSuccess(request, reviewModel.bankDetails.errorCode, reviewModel.errorMessage, this)) {
                            DataHandle.setRevData(findViewById<TextView>(R.id.rBankName), bank.bankName!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rIFSC), bank.ifscCode!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rMICR), bank.micrCode!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rBranchName), bank.branchName!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rBranchAdd), bank.bankBranchAddress!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rAccType), bank.accountTypeValue!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rBankAccNum), bank.bankAccountNumber!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rUPIID), bank.upi_ID!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rPayMode), bank.paymentmodeValue!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rMargincheq), bank.equityMarginCheque!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rMarginAmt), bank.equityMarginAmount!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rDPAccAmt), bank.equityDematAccountOpeningCharges!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rAdvBrokAmt), bank.equityTradingAccountOpeningCharges!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rCheqAmt), bank.equityChequeAmount!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rCheqNum), bank.equityChequeNo!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rCMargincheq), bank.commodityMarginCheque!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rCMarginAmt), bank.commodityMarginAmount!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rCAdvBrokAmt), bank.commodityTradingAccountOpeningCharges!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rCCheqAmt), bank.commodityChequeAmount!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rCCheqNum), bank.commodityChequeNo!!)
                        }
                        if (SuccessCode.isSuccess(request, reviewModel.otherDetails.errorCode, reviewModel.errorMessage, this)) {
                            otherImgModel!!.clear()
                            // All other-details fields are display values written as received,
                            // including the net worth and IPV dates.
                            DataHandle.setRevData(findViewById<TextView>(R.id.rEducatn), other.educationValue!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rAnnInc), other.annualIncomeValue!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rOccuptn), other.occupationValue!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rNetworth), other.networth!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rNetDate), other.networthDate!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rPEPRel), other.pepType!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rPMLACat), other.pmlaRiskCategoryValue!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rPMLAReas), other.pmlaReasonValue!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rIPVBy), other.ipvDoneby!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rDesignatn), other.designation!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rIPVDate), other.ipvDate!!)
                            DataHandle.setRevData(findViewById<TextView>(R.id.rRemark), other.remark!!)
                            // IPV documents become otherImgModel images with the personal caption
                            // as both caption arguments.
                            if (other.ipvDocID!!.isNotEmpty()) {
                                val ipv = DataHandle.getIDs(other.ipvDocID)
                                for (id in ipv) {
                                    ImageHandle.addReviewImg(id, pref!!.userID, getString(R.string.personal_caption), getString(R.string.personal_caption), otherImgModel!!)
                                }
                            }
                        }
                        if (SuccessCode.isSuccess(request, reviewModel.viewAllNomine.errorCode, reviewModel.errorMessage, this)) {
                            nomFImgModel!!.clear()
                            // The RecyclerView gets a new vertical LinearLayoutManager and adapter
                            // each time a response is handled, so the list reflects only the
                            // latest nomineeDetails.
                            val llm = LinearLayoutManager(this)
                            llm.orientation = RecyclerView.VERTICAL
                            findViewById<RecyclerView>(R.id.nomList).layoutManager = llm
                            findViewById<RecyclerView>(R.id.nomList).setHasFixedSize(true)
                            val adapter = NomDetailAdapter(nominee.nomineeDetails, this)
                            findViewById<RecyclerView>(R.id.nomList).adapter = adapter
                            findViewById<RecyclerView>(R.id.nomList).adapter!!.notifyDataSetChanged()
                            // Nominee form images go in first, then one per nominee; for example
                            // two form IDs and three nominees give five entries, with the form
                            // documents at positions 0 and 1.
                            if (nominee.nomineeFormDocID!!.isNotEmpty()) {
                                val nomID = DataHandle.getIDs(nominee.nomineeFormDocID)
                                for (id in nomID) {
                                    ImageHandle.addReviewImg(id, pref!!.userID, getString(R.string.nom_form_caption), getString(R.string.nom_form_caption), nomFImgModel!!)
                                }
                            }
                            // Each nominee contributes its own document image
                            if (nominee.nomineeDetails.isNotEmpty()) {
                                for (i in nominee.nomineeDetails.indices) {
                                    // Each nominee's tempTableId serves as the image ID, with its
                                    // documentType and documentName as the two caption arguments
                                    // in place of fixed strings.
                                    ImageHandle.addReviewImg(nominee.nomineeDetails[i].tempTableId!!, pref!!.userID, nominee.nomineeDetails[i].documentType!!, nominee.nomineeDetails[i].documentName!!, nomFImgModel!!)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Logs exceptions raised while building the service or issuing the post.
            Common.printEr(e)
        }
    }
}
