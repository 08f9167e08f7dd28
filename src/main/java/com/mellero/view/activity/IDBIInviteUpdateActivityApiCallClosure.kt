/*
 * Turns the string reply to a trading-details request into a TradingModel. When SuccessCode
 * accepts it for this request, it fills the activity's screen: the branch spinner, the commodity
 * category status, the segment checkboxes with their brokerage fields, the MTF controls and the
 * reject remark. It also stores the POA, contract, trade, verification and document values on the
 * activity. After that check, whatever its outcome, it may build the activity's MTF limits model
 * and always sets up the submit button from the investment experience. It reads
 * activity.branchModel, runnAuthModel, setModel and poa, so these must be loaded before the reply
 * arrives.
 */
package com.mellero.view.activity

import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.MTFBrokModel
import com.mellero.model.TradingModel

/**
 * The request code is handed to SuccessCode.isSuccess, so the error check is tied to the call that
 * produced this response.
 */
internal class IDBIInviteUpdateActivityApiCallClosure(private val request:Int, private val activity: IDBIInviteUpdateActivity)
    : (String?) -> Unit {
    override fun invoke(response: String?) {
        // A null response throws at the !! before anything is parsed, and the cast assumes
        // Common.getObject returns a TradingModel.
        val model = Common.getObject(response!!, TradingModel::class.java) as TradingModel
        if(SuccessCode.isSuccess(request , model.errorCode, model.errorMessage, activity)) {
            // Finds the index of the branch whose ID equals branchName1 and selects that index,
            // stopping at the first match; for example, IDs [A, B, C] with branchName1 B select
            // index 1. With no match, the spinner is left as it was.
            for (i in 0 until activity.branchModel.branch.size) {
                if (activity.branchModel.branch[i].branchID == model.branchName1) {
                    val spinner = activity.findViewById<Spinner>(R.id.spnBranch1)
                    DataHandle.setDySpn(spinner, i, model.branchName1_Verify)
                    break
                }
            }
            // Searches the running account authorization; the match is not used further
            for (i in 0 until activity.runnAuthModel.runAcc.size) {
                if (activity.runnAuthModel.runAcc[i].id == model.runningAccountAuthorization) {
                    break
                }
            }
            // The commodity category values are converted by Common.selectedValue and kept on the
            // activity for later reads.
            activity.selectedValue = Common.selectedValue(model.commodityCategoriValue)
            activity.comCatStatus = model.isCommodityCategoriDone_Verify
            AppStatusManage.commCatStatus(model.isCommodityCategoriDone,
                    activity.findViewById(R.id.commCatImg), activity.findViewById(R.id.commCat),
                    activity.comCatStatus, activity)

            // Each preferred segment ID is compared, ignoring case, with each segment label from
            // resources. A segment whose label is absent keeps its checkbox and fields as the
            // layout left them, and an empty list skips the MTF handling below too.
            val ids = DataHandle.getIDs(model.segmentsPreferred)
            for (k in ids) {
                if (k.equals(activity.getString(R.string.equity_cash), true)) {
                    activity.findViewById<CheckBox>(R.id.equityCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById(R.id.equityCheckbox), model.segmentPreferred_Verify)
                    DataHandle.setData(activity.findViewById(R.id.brokEqIntra), model.equityCashIntradayPlan, model.equityCashIntradayPlan_Verify, activity)
                    DataHandle.setData(activity.findViewById(R.id.brokEqDeliveryCash), model.equityCashDeliveryPlan, model.equityCashDeliveryPlan_Verify, activity)
                    DataHandle.setSpinner(activity.findViewById(R.id.spnEqDelBrokType), model.equityCashDeliveryType, model.equityCashDeliveryType_Verify)
                }
                if (k.equals(activity.getString(R.string.equity_derivative), true)) {
                    activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById(R.id.equityDerCheckbox), model.segmentPreferred_Verify)
                    DataHandle.setData(activity.findViewById(R.id.brokEqFutureCash), model.equityFNOFuturePlan, model.equityFNOFuturePlan_Verify, activity)
                    DataHandle.setData(activity.findViewById(R.id.brokEqOption), model.equityFNOOptionPlan, model.equityFNOOptionPlan_Verify, activity)
                }
                if (k.equals(activity.getString(R.string.commodity), true)) {
                    activity.findViewById<CheckBox>(R.id.commCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById(R.id.commCheckbox), model.segmentPreferred_Verify)
                    DataHandle.setData(activity.findViewById(R.id.brokCommFuture), model.commodityFuturePlan, model.commodityFuturePlan_Verify, activity)
                    DataHandle.setData(activity.findViewById(R.id.brokCommOption), model.commodityOptionPlan, model.commodityOptionPlan_Verify, activity)
                    DataHandle.setSpinner(activity.findViewById(R.id.spnCommFutureBrokType), model.commodityFutureType, model.commodityFutureType_Verify)
                    DataHandle.setSpinner(activity.findViewById(R.id.spnCommOptionBrokType), model.commodityOptionType, model.commodityOptionType_Verify)
                }
                if (k.equals(activity.getString(R.string.currency), true)) {
                    activity.findViewById<CheckBox>(R.id.currCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById(R.id.currCheckbox), model.segmentPreferred_Verify)
                    DataHandle.setData(activity.findViewById(R.id.brokCurrFuture), model.currencyFuturePlan, model.currencyFuturePlan_Verify, activity)
                    DataHandle.setData(activity.findViewById(R.id.brokCurrOption), model.currencyOptionPlan, model.currencyOptionPlan_Verify, activity)
                }
                if (k.equals(activity.getString(R.string.mutual_fund), true)) {
                    activity.findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById(R.id.mfCheckbox), model.segmentPreferred_Verify)
                }
                // This runs once per ID inside the loop. With a null flag the MTF views are never
                // touched. With flag "N" they are hidden on every pass. With flag "Y" and IDs
                // [equity_cash, mtf], the pass for equity_cash hides nothing, because an MTF ID is
                // in the list, and the pass for mtf shows and ticks them.
                if (model.isShowMTFMOB != null) {
                    if (model.isShowMTFMOB.equals("Y", true)
                            && k.equals(activity.getString(R.string.mtf), true)) {
                        activity.findViewById<CheckBox>(R.id.mtfCheckbox).isChecked = true
                        activity.findViewById<CheckBox>(R.id.mtfCheckbox).visibility = View.VISIBLE
                        activity.findViewById<LinearLayout>(R.id.mtfBrokLayout).visibility = View.VISIBLE
                        // The MTF percentage and value fields both use the segment verification
                        // flag rather than a flag of their own.
                        DataHandle.setData(activity.findViewById(R.id.brokMTFPer), model.MTFPercentage, model.segmentPreferred_Verify, activity)
                        DataHandle.setData(activity.findViewById(R.id.brokMTFValue), model.MTFValue, model.segmentPreferred_Verify, activity)
                        DataHandle.setCheckBox(activity.findViewById(R.id.mtfCheckbox), model.segmentPreferred_Verify)
                    } else if (!model.isShowMTFMOB.equals("Y", true)
                            || ids.none { it.equals(activity.getString(R.string.mtf), true) }) {
                        activity.findViewById<CheckBox>(R.id.mtfCheckbox).visibility = View.GONE
                        activity.findViewById<LinearLayout>(R.id.mtfBrokLayout).visibility = View.GONE
                    }
                }
            }
            activity.poaData = model.POA
            activity.contractData = model.contractDetails
            activity.tradeData = model.tradingType
            Log.d("TAG", activity.setModel!![activity.poa].isAppDisplay)
            // The three reject remarks are joined with two spaces between each, whatever their
            // contents, and DataHandle.setRemark decides what reaches the remark view.
            val remark = model.POARejectRemark + "  " + model.derivativeRejectRemark + "  " + model.rejectRemark
            DataHandle.setRemark(remark, activity, activity.findViewById(R.id.rejTradRemark))
            // The check uses the view's text after setRemark, not the joined string. isReject is
            // set only to 1 here and is never reset.
            if (activity.findViewById<TextView>(R.id.rejTradRemark).text.isNotEmpty()) {
                activity.isReject = 1
            }
            // The verification flags and document type are kept on the activity for later use by
            // its own code.
            activity.poaVerify = model.POAImages_Verify
            activity.incomeVerify = model.derivativeImages_Verify
            activity.documentType = model.derivativeType
        }
        // This sits outside the success check, so mtfModel is built from the MIN/MAX values
        // whenever the flag is present, even on an error reply.
        if (model.isShowMTFMOB != null) {
            if (model.isShowMTFMOB.equals(model.isShowMTFMOB, true)) {
                activity.mtfModel = MTFBrokModel(model.MTFMOBMinPer, model.MTFMOBMaxPer, model.MTFMOBValueMin,
                        model.MTFMOBValueMax, model.isShowMTFMOB)
            }
        }
        // This also runs whatever the success check returned.
        DataHandle.setSubmit(model.investmentExperience, activity.findViewById(R.id.saveTrade))
    }
}
