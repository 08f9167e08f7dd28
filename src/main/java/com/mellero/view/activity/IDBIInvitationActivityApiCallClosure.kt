/*
 * Fills the invitation activity's trading form from a server reply. The string is parsed into a
 * TradingModel and, once SuccessCode accepts its error code, the branch spinner, commodity
 * category status, segment checkboxes with their plan fields, MTF views and reject remarks are set
 * on the activity's views. Values the activity keeps, such as POA, contract and trade data and
 * verify flags, are copied into its fields. The MTF limits model and the submit button are set
 * after the success block, so they run even when the success check fails. It reads branchModel,
 * runnAuthModel and setModel directly, so those must be loaded before a reply arrives.
 */
package com.mellero.view.activity

import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TableRow
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.*
import com.mellero.model.MTFBrokModel
import com.mellero.model.TradingModel

/**
 * Invoked with the raw response body; request is passed on to SuccessCode.isSuccess together with
 * the parsed error code and message.
 */
class IDBIInvitationActivityApiCallClosure constructor(val request: Int, val activity: IDBIInvitationActivity) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {

        // A null body throws here through !!, and the cast expects Common.getObject to return a
        // TradingModel.
        val shortDetailsModel: TradingModel = Common.getObject(p1!!, TradingModel::class.java) as TradingModel
        if (SuccessCode.isSuccess(request,shortDetailsModel.errorCode, shortDetailsModel.errorMessage, activity)) {
            // Finds the first branch whose branchID equals branchName1 and selects that index in
            // spnBranch1 with its verify flag; with no match the spinner is left as it was.
            // Example: branch IDs [A, B, C] with branchName1 = B selects index 1.
            for (k in 0 until activity.branchModel.branch.size) {
                if (activity.branchModel.branch.get(k).branchID == shortDetailsModel.branchName1) {
                    DataHandle.setDySpn(activity.findViewById<Spinner>(R.id.spnBranch1), k, shortDetailsModel.branchName1_Verify)
                    break
                }
            }
            for (k in 0 until activity.runnAuthModel.runAcc.size) {
                if (activity.runnAuthModel.runAcc.get(k).id == shortDetailsModel.runningAccountAuthorization) {
                    break
                }
            }
           // selectedValue is derived by Common.selectedValue from the stored category value, and
           // comCatStatus keeps its verify flag so AppStatusManage can set the category image and
           // row.
           activity.selectedValue = Common.selectedValue(shortDetailsModel.commodityCategoriValue)
            activity.comCatStatus = shortDetailsModel.isCommodityCategoriDone_Verify
            val isCommodityCategoriDone = shortDetailsModel.isCommodityCategoriDone
            val commCatImg: ImageView = activity.findViewById<ImageView>(R.id.commCatImg)
            val commCat: TableRow = activity.findViewById<TableRow>(R.id.commCat)
            AppStatusManage.commCatStatus(isCommodityCategoriDone,commCatImg,commCat,activity.comCatStatus,activity)
            // Each entry is compared case-insensitively with the segment string resources; a match
            // ticks that segment's checkbox, applies segmentPreferred_Verify to it and fills its
            // plan fields and spinners with their own verify flags. An empty list leaves every
            // segment, the MTF views included, untouched.
            val segments = DataHandle.getIDs(shortDetailsModel.segmentsPreferred)
            for (k in 0 until segments.size) {
                if( segments[k].equals(activity.getString(R.string.equity_cash), true)) {
                    activity.findViewById<CheckBox>(R.id.equityCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.equityCheckbox),shortDetailsModel.segmentPreferred_Verify)
                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokEqIntra),shortDetailsModel.equityCashIntradayPlan,shortDetailsModel.equityCashIntradayPlan_Verify,activity)
                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokEqDeliveryCash),shortDetailsModel.equityCashDeliveryPlan,shortDetailsModel.equityCashDeliveryPlan_Verify,activity)
                    DataHandle.setSpinner(activity.findViewById<Spinner>(R.id.spnEqDelBrokType),shortDetailsModel.equityCashDeliveryType,shortDetailsModel.equityCashDeliveryType_Verify)
                }
                if( segments[k].equals(activity.getString(R.string.equity_derivative), true)) {
                    activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.equityDerCheckbox),shortDetailsModel.segmentPreferred_Verify)
                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokEqFutureCash),shortDetailsModel.equityFNOFuturePlan,shortDetailsModel.equityFNOFuturePlan_Verify,activity)
                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokEqOption),shortDetailsModel.equityFNOOptionPlan,shortDetailsModel.equityFNOOptionPlan_Verify,activity)

                }
                if( segments[k].equals(activity.getString(R.string.commodity), true)) {
                    activity.findViewById<CheckBox>(R.id.commCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.commCheckbox),shortDetailsModel.segmentPreferred_Verify)
                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokCommFuture),shortDetailsModel.commodityFuturePlan,shortDetailsModel.commodityFuturePlan_Verify,activity)
                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokCommOption),shortDetailsModel.commodityOptionPlan,shortDetailsModel.commodityOptionPlan_Verify,activity)
                    DataHandle.setSpinner(activity.findViewById<Spinner>(R.id.spnCommFutureBrokType),shortDetailsModel.commodityFutureType,shortDetailsModel.commodityFutureType_Verify)
                    DataHandle.setSpinner(activity.findViewById<Spinner>(R.id.spnCommOptionBrokType),shortDetailsModel.commodityOptionType,shortDetailsModel.commodityOptionType_Verify)

                }
                if( segments[k].equals(activity.getString(R.string.currency), true)) {
                    activity.findViewById<CheckBox>(R.id.currCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.currCheckbox),shortDetailsModel.segmentPreferred_Verify)
                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokCurrFuture),shortDetailsModel.currencyFuturePlan,shortDetailsModel.currencyFuturePlan_Verify,activity)
                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokCurrOption),shortDetailsModel.currencyOptionPlan,shortDetailsModel.currencyOptionPlan_Verify,activity)
                }
                if( segments[k].equals(activity.getString(R.string.mutual_fund), true)) {
                    activity.findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.mfCheckbox),shortDetailsModel.segmentPreferred_Verify)
                }
                // The MTF views are touched only when isShowMTFMOB is non-null, and this check
                // runs once for each segment entry.
                if (shortDetailsModel.isShowMTFMOB!=null) {
                // Shown and filled only when the flag is Y in any case and this entry is the MTF
                // segment; percentage and value both take segmentPreferred_Verify.
                if (shortDetailsModel.isShowMTFMOB.equals("Y",true) && segments[k].equals(activity.getString(R.string.mtf), true)) {
                    activity.findViewById<CheckBox>(R.id.mtfCheckbox).isChecked = true
                    activity.findViewById<CheckBox>(R.id.mtfCheckbox).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.mtfBrokLayout).visibility = View.VISIBLE
                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokMTFPer),shortDetailsModel.mTFPercentage,shortDetailsModel.segmentPreferred_Verify,activity)
                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokMTFValue),shortDetailsModel.mTFValue,shortDetailsModel.segmentPreferred_Verify,activity)
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.mtfCheckbox),shortDetailsModel.segmentPreferred_Verify)
                }  else if (!(shortDetailsModel.isShowMTFMOB.equals("Y",true) && segments.any { it.equals(activity.getString(R.string.mtf), true) })) {
                    activity.findViewById<CheckBox>(R.id.mtfCheckbox).visibility = View.GONE
                    activity.findViewById<LinearLayout>(R.id.mtfBrokLayout).visibility = View.GONE
                }
                }
            }
            activity.poaData = shortDetailsModel.pOA
            activity.contractData = shortDetailsModel.contractDetails
            activity.tradeData = shortDetailsModel.tradingType
            Log.d("TAG", activity.setModel!![activity.poa].isAppDisplay)
           
            // The three reject remarks are joined with two spaces each before DataHandle.setRemark
            // writes them into rejTradRemark.
            val reject: String = shortDetailsModel.pOARejectRemark + "  " + shortDetailsModel.derivativeRejectRemark + "  " + shortDetailsModel.rejectRemark
            DataHandle.setRemark(reject,activity,activity.findViewById<TextView>(R.id.rejTradRemark))
            // isReject becomes 1 when the remark view is non-empty after setRemark; otherwise it
            // keeps its previous value and is not reset.
            if (activity.findViewById<TextView>(R.id.rejTradRemark).text.isEmpty()){
            } else {
                activity.isReject = 1
            }
            activity.poaVerify = shortDetailsModel.pOAImages_Verify
            activity.incomeVerify = shortDetailsModel.derivativeImages_Verify
            activity.documentType = shortDetailsModel.derivativeType
            
        }
        // Outside the success block: whenever isShowMTFMOB is non-null, the MTF minimum and
        // maximum percentage and value limits are stored in a new MTFBrokModel, even for a failed
        // reply.
        if (shortDetailsModel.isShowMTFMOB!=null) {
            if (shortDetailsModel.isShowMTFMOB.equals(shortDetailsModel.isShowMTFMOB, true)) {
                activity.mtfModel = MTFBrokModel(
                    shortDetailsModel.mTFMOBMinPer,
                    shortDetailsModel.mTFMOBMaxPer,
                    shortDetailsModel.mTFMOBValueMin,
                    shortDetailsModel.mTFMOBValueMax,
                    shortDetailsModel.isShowMTFMOB
                )
            }
        }
        // Runs for every reply, successful or not, setting saveTrade from investmentExperience.
        DataHandle.setSubmit(shortDetailsModel.investmentExperience,activity.findViewById<TextView>(R.id.saveTrade))
    }
}
