/*
 * Parses a trading-details response into a TradingModel and, when the success check passes, copies
 * its values into the views and fields of the LFSTradingActivity held in the constructor. The
 * steps run in this order: running-account spinner, commodity-category status, segment checkboxes
 * and brokerage spinners, investment experience, radio groups, the combined reject remark and
 * checkbox lock, then document and POA image lists. After those steps, lDTrad.setData and
 * scrollDown are called. The submit label is set from errorMessage on every call, whether or not
 * the check passed.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TableRow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.TradingModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

/**
 * Implements the (String?)->Unit function type, so an instance can be passed wherever such a
 * callback is expected. params is only printed, and request is only handed to the success check.
 */
class LFSTradingActivityApiCallClosure(
    private val params: HashMap<String,String>,
    private val request:Int,
    private val activity:LFSTradingActivity
):(String?)->Unit {
    /**
     * response must be non-null, because the !! below throws NullPointerException on null.
     */
    override fun invoke(response: String?) {
        // The `as` cast throws ClassCastException if Common.getObject returns anything other than
        // a TradingModel.
        val tradingModel = Common.getObject(response!!, TradingModel::class.java) as TradingModel
        println("PLTRADING $params")
        println("PLTRADING $response")
        // The request code, errorCode and errorMessage decide, through SuccessCode.isSuccess,
        // whether any view is filled; when it returns false, only the submit label at the end is
        // touched.
        val success = SuccessCode.isSuccess(request,tradingModel.errorCode,tradingModel.errorMessage,activity)
        if (success){
            // Linear search over runAcc for the entry whose id equals runningAccountAuthorization;
            // that entry's position becomes the spinner index.
            val runningAccountSize = activity.runnAuthModel.runAcc.size
            for (index in 0 until runningAccountSize) {
                // Example: with ids "A","B","C" and a model value of "B", index 1 goes to setDySpn
                // together with the verify flag. break stops at the first match, and no match
                // leaves the spinner unchanged.
                if (activity.runnAuthModel.runAcc[index].id==tradingModel.runningAccountAuthorization){
                    val spinner = activity.findViewById<Spinner>(R.id.spnRunAuth)
                    DataHandle.setDySpn(spinner,index,tradingModel.runningAccountAuthorization_Verify)
                    break
                }
            }
            activity.selectedValue = Common.selectedValue(tradingModel.commodityCategoriValue)

            // comCatStatus is stored on the activity first because the call below reads it back
            // from that field.
            activity.comCatStatus = tradingModel.isCommodityCategoriDone_Verify
            AppStatusManage.commCatStatus(tradingModel.isCommodityCategoriDone,
                activity.findViewById<ImageView>(R.id.commCatImg),
                activity.findViewById<TableRow>(R.id.commCat),
                activity.comCatStatus,activity)

            val model = tradingModel
            /* List of segment */
            val segment = model.segmentsPreferred
            // getIDs turns segmentsPreferred into the IDs iterated below; each ID is compared
            // case-insensitively with the five segment string resources.
            val segmentID = DataHandle.getIDs(segment)

            // Every ID is tested against all five segment names on its own. An ID that matches
            // none is ignored, and a repeated ID repeats the same view updates.
            segmentID.forEach {
                if (it.equals(activity.getString(R.string.equity_cash),true)){
                    // The box is checked before setCheckBox receives segmentPreferred_Verify.
                    activity.findViewById<CheckBox>(R.id.equityCheckbox).isChecked = true
                    val checkBox = activity.findViewById<CheckBox>(R.id.equityCheckbox)
                    DataHandle.setCheckBox(checkBox,model.segmentPreferred_Verify)

                    // Plan values are trimmed and kept on the activity; toString on a String
                    // returns the same text.
                    activity.eqIntraBrok = tradingModel.equityCashIntradayPlan.trim().toString()
                    activity.eqDelBrok = tradingModel.equityCashDeliveryPlan.trim().toString()

                    val EqIntra = activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
                    DataHandle.setSearchSpnRej(EqIntra,tradingModel.equityCashIntradayPlan_Verify)

                    val EqDel = activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok)
                    DataHandle.setSearchSpnRej(EqDel,tradingModel.equityCashDeliveryPlan_Verify)

                    // The plan-name spinners are set to position 1 only when both the intraday and
                    // delivery values are non-empty; if either is empty, both keep their current
                    // state.
                    if (tradingModel.equityCashIntradayPlan.isNotEmpty() && tradingModel.equityCashDeliveryPlan.isNotEmpty()){
                        val equityIntradayPlan = activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan)
                        DataHandle.setDySearchSpn(equityIntradayPlan,1,tradingModel.equityCashIntradayPlanName_Verify)

                        val equityDeliveryPlan = activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan)
                        DataHandle.setDySearchSpn(equityDeliveryPlan,1,tradingModel.equityCashDeliveryPlanName_Verify)
                    }
                }
                if (it.equals(activity.getString(R.string.equity_derivative),true)){
                    activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = true

                    val checkBox = activity.findViewById<CheckBox>(R.id.equityDerCheckbox)
                    DataHandle.setCheckBox(checkBox,model.segmentPreferred_Verify)

                    // This block, like the commodity and currency blocks, shows its brokerage
                    // layout explicitly; the equity-cash block does not.
                    activity.findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.VISIBLE

                    activity.eqFutBrok = tradingModel.equityFNOFuturePlan.trim().toString()
                    activity.eqOptBrok = tradingModel.equityFNOOptionPlan.trim().toString()


                    val EqFut = activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
                    DataHandle.setSearchSpnRej(EqFut,tradingModel.equityFNOFuturePlan_Verify)

                    val EqOpt = activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok)
                    DataHandle.setSearchSpnRej(EqOpt,tradingModel.equityFNOOptionPlan_Verify)

                    // Same rule as equity cash: position 1 is set on both plan spinners only when
                    // the future and option values are both non-empty.
                    if (tradingModel.equityFNOFuturePlan.isNotEmpty() && tradingModel.equityFNOOptionPlan.isNotEmpty()){
                        val fut = activity.findViewById<SearchableSpinner>(R.id.spnEqFutBrokPlan)
                        DataHandle.setDySearchSpn(fut,1,tradingModel.equityFNOFuturePlanName_Verify)

                        val opt = activity.findViewById<SearchableSpinner>(R.id.spnEqOptBrokPlan)
                        DataHandle.setDySearchSpn(opt,1,tradingModel.equityFNOOptionPlanName_Verify)
                    }
                }
                if (it.equals(activity.getString(R.string.commodity),true)){
                    activity.findViewById<CheckBox>(R.id.commCheckbox).isChecked = true
                    val checkBox = activity.findViewById<CheckBox>(R.id.commCheckbox)
                    DataHandle.setCheckBox(checkBox,model.segmentPreferred_Verify)
                    activity.findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.VISIBLE

                    activity.commFutBrok = tradingModel.commodityFuturePlan.trim().toString()
                    activity.commOptBrok = tradingModel.commodityOptionPlan.trim().toString()

                    val commFut = activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok)
                    DataHandle.setSearchSpnRej(commFut,tradingModel.commodityFuturePlan_Verify)

                    val commOpt = activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok)
                    DataHandle.setSearchSpnRej(commOpt,tradingModel.commodityOptionPlan_Verify)

                    // The inner commFut and commOpt shadow the outer ones and refer to the plan
                    // spinners, not the brokerage spinners.
                    if (tradingModel.commodityFuturePlan.isNotEmpty() && tradingModel.commodityOptionPlan.isNotEmpty()){
                        val commFut = activity.findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan)
                        DataHandle.setDySearchSpn(commFut,1,tradingModel.commodityFuturePlanName_Verify)

                        val commOpt = activity.findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan)
                        DataHandle.setDySearchSpn(commOpt,1,tradingModel.commodityOptionPlanName_Verify)
                    }
                }
                if (it.equals(activity.getString(R.string.currency),true)){
                    activity.findViewById<CheckBox>(R.id.currCheckbox).isChecked = true
                    val checkBox = activity.findViewById<CheckBox>(R.id.currCheckbox)
                    DataHandle.setCheckBox(checkBox,model.segmentPreferred_Verify)
                    activity.findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.VISIBLE

                    activity.currFutBrok = tradingModel.currencyFuturePlan.trim().toString()
                    activity.currOptBrok = tradingModel.currencyOptionPlan.trim().toString()

                    val currFut = activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok)
                    DataHandle.setSearchSpnRej(currFut,tradingModel.currencyFuturePlan_Verify)

                    val currOpt = activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok)
                    DataHandle.setSearchSpnRej(currOpt,tradingModel.currencyOptionPlan_Verify)

                    if (tradingModel.currencyFuturePlan.isNotEmpty() && tradingModel.currencyOptionPlan.isNotEmpty()){
                        val cFut = activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrokPlan)
                        DataHandle.setDySearchSpn(cFut,1,tradingModel.currencyFuturePlanName_Verify)

                        val cOpt = activity.findViewById<SearchableSpinner>(R.id.spnCurrOptBrokPlan)
                        DataHandle.setDySearchSpn(cOpt,1,tradingModel.currencyOptionPlanName_Verify)
                    }
                }
                // Mutual fund only checks and flags its box; it has no brokerage spinners.
                if (it.equals(activity.getString(R.string.mutual_fund),true)){
                    activity.findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
                    val checkBox = activity.findViewById<CheckBox>(R.id.mfCheckbox)
                    DataHandle.setCheckBox(checkBox,model.segmentPreferred_Verify)
                }
            }

            /* Investment experience */
            val investExperience = activity.findViewById<EditText>(R.id.etExperience)
            // The experience text and its verify flag go to setData together.
            DataHandle.setData(investExperience,model.investmentExperience,model.investmentExperience_Verify,activity)

            /* set RadioButton */
            activity.poaData =model.poa
            // contractData and tradeData are stored on the activity, and the contract and
            // trading-type calls below read these activity fields rather than the model.
            activity.contractData = model.contractDetails
            activity.tradeData = model.tradingType

            // setModel must be non-null because of the !!. The entry at index activity.poa decides
            // whether the POA radio group is filled, and only an exact "Y" qualifies.
            if (activity.setModel!![activity.poa].isAppDisplay=="Y") {
                DataHandle.setPOARadio(
                    activity.findViewById<RadioGroup>(R.id.poaRG),
                    model.poa, model.poa_Verify,
                    activity.findViewById<RadioButton>(R.id.rdYesPOA),
                    activity.findViewById<RadioButton>(R.id.rdNoPOA),
                    activity.findViewById<LinearLayout>(R.id.poaImgLay))
            }

            // Contract has only two buttons, so null takes the third slot. The trailing 4 and 5
            // are passed unchanged to set3Radio.
            if (activity.setModel!![activity.contract].isAppDisplay=="Y") {
                DataHandle.set3Radio(
                    activity.findViewById<RadioGroup>(R.id.rgContract),
                    activity.contractData,model.contractDetails_Verify,
                    activity.findViewById<RadioButton>(R.id.rdECN),
                    activity.findViewById<RadioButton>(R.id.rdPhysical),
                    null,
                    4)
            }
            if (activity.setModel!![activity.trad].isAppDisplay=="Y") {
                DataHandle.set3Radio(
                    activity.findViewById<RadioGroup>(R.id.rgTradingType),
                    activity.tradeData,
                    model.tradingType_Verify,
                    activity.findViewById<RadioButton>(R.id.onlineType),
                    activity.findViewById<RadioButton>(R.id.offlineType),
                    activity.findViewById<RadioButton>(R.id.bothType),
                    5)
            }

            /* Remark */
            val remark = model.poaRejectRemark+"  "+model.derivativeRejectRemark+"  "+model.rejectRemark
            // The three remarks are joined with two spaces each, so when all are empty the text is
            // four spaces, not an empty string. setRemark decides what the TextView shows.
            DataHandle.setRemark(remark,activity,activity.findViewById<TextView>(R.id.rejTradRemark))

            /* Reject */
            if (model.poaDocStatus=="REJECTED"){
                // The four boxes are disabled only when poaDocStatus is exactly "REJECTED"; the
                // commodity checkbox is not among them.
                activity.findViewById<CheckBox>(R.id.equityCheckbox).isEnabled = false
                activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isEnabled = false
                activity.findViewById<CheckBox>(R.id.mfCheckbox).isEnabled = false
                activity.findViewById<CheckBox>(R.id.currCheckbox).isEnabled = false
            }

            // The text is read back from the view after setRemark has run, so isReject follows
            // what setRemark wrote, not the raw remark string.
            val rejectRemark = activity.findViewById<TextView>(R.id.rejTradRemark).text
            // isReject is only ever set to 1 here and never reset to 0.
            if (rejectRemark.isNotEmpty()){activity.isReject = 1}

            /* Image control */
            activity.poaVerify = model.poaImages_Verify
            // Both verify flags and documentType must be assigned before imgVisible runs below.
            activity.incomeVerify = model.derivativeImages_Verify

            activity.documentType  = model.derivativeType
            activity.imgVisible()

            /* Document */

            if (model.derivativeDocID.isNotEmpty()) {
                // The document section runs only when derivativeDocID is non-empty; otherwise the
                // spinner, radio group and incomeImgList keep their earlier state.
                val spinner = activity.findViewById<Spinner>(R.id.spnIncomeDoc)
                DataHandle.setSpinner(spinner, model.derivativeDocType, model.derivativeImages_Verify)

                // documentType picks between the PDF and image layouts handed to setPDFRadio.
                DataHandle.setPDFRadio(activity.findViewById<RadioGroup>(R.id.pdfRG),
                    activity.documentType,
                    model.derivativeImages_Verify,
                    activity.findViewById<RadioButton>(R.id.rdYesPDF),
                    activity.findViewById<RadioButton>(R.id.rdNoPDF),
                    activity.findViewById<LinearLayout>(R.id.incomPDFLayout),
                    activity.findViewById<LinearLayout>(R.id.incomImgLayout)
                )

                val incomDocIDS = DataHandle.getIDs(model.derivativeDocID)
                // The list is cleared before refilling, so a repeated response does not add
                // duplicate entries.
                activity.incomeImgList.clear()
                // Only an exact "PDF" sends each ID to addPDF and inPDFList; any other type,
                // including empty, goes through addImg into inImgList.
                if(activity.documentType=="PDF"){
                    incomDocIDS.forEach {
                        // The caption is read from the spinner's selected item, so setSpinner has
                        // to run before this loop. The trailing 1 here and 4 in addImg are passed
                        // unchanged.
                        ImageHandle.addPDF(
                            activity, it, activity.pref!!.userID,
                            activity.findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(),
                            activity.getString(R.string.derivative_caption),
                            model.derivativeRejectRemark, activity.incomeImgList,
                            activity.findViewById<RecyclerView>(R.id.inPDFList),
                            activity.findViewById<ImageView>(R.id.incomePDF),activity.incomeVerify,1
                        )

                    }
                }else {
                    incomDocIDS.forEach {
                        ImageHandle.addImg(
                            activity, it, activity.pref!!.userID,
                            activity.findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(),
                            activity.getString(R.string.derivative_caption),
                            model.derivativeRejectRemark, activity.incomeImgList,
                            activity.findViewById<RecyclerView>(R.id.inImgList),
                            activity.findViewById<ImageView>(R.id.incomeImg),activity.incomeVerify,4
                        )

                    }
                }
            }

            /* POA */
            if (model.poaDocID.isNotEmpty()) {
                // POA IDs are parsed the same way as the document IDs, but the POA caption string
                // serves as both the type and the caption.
                val poaDocIDS = DataHandle.getIDs(model.poaDocID)
                // Cleared for the same reason as incomeImgList, so repeated responses do not stack
                // entries.
                activity.poaImgList.clear()
                poaDocIDS.forEach {
                    ImageHandle.addImg(
                        activity, it, activity.pref!!.userID,
                        activity.getString(R.string.poa_caption),
                        activity.getString(R.string.poa_caption),
                        model.poaRejectRemark, activity.poaImgList,
                        activity.findViewById<RecyclerView>(R.id.pImgList),
                        activity.findViewById<ImageView>(R.id.poaImg),activity.poaVerify,5
                    )
                }
            }
            // setData and scrollDown are called only after every view has been filled, and only on
            // success.
            activity.lDTrad.setData()
            activity.lDTrad.scrollDown()
        }
        // This runs for both outcomes, so errorMessage reaches the save label even when the
        // success check fails.
        DataHandle.setSubmit(tradingModel.errorMessage,activity.findViewById<TextView>(R.id.saveLDTrade))
    }
}
