/*
 * Parses a trading-details response into a TradingModel and, when SuccessCode accepts it, copies
 * its values onto the InviteUpdateActivity. This covers the branch spinner, the commodity-category
 * status, each listed segment's checkbox with its brokerage plans and types, the MTF widgets, and
 * values the activity keeps for later: POA, contract and trade data, verify flags and the reject
 * state. Most widgets are set through DataHandle helpers that take a value together with its
 * matching _Verify flag. The branch lookup indexes activity.branchModel, so that model must
 * already be loaded. The MTF model and the save-button setup sit after the success check and run
 * whatever its outcome.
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

// Fills the trading page from the trading details response
internal class InviteUpdateActivityApiCallClosure(private val request: Int,private val activity: InviteUpdateActivity) : (String?) -> Unit {
    /**
     * The !! means a null response throws before anything is parsed or shown.
     */
    override fun invoke(response: String?) {
        val tradingModel = Common.getObject(response!!, TradingModel::class.java) as TradingModel
        // This block runs only when SuccessCode.isSuccess accepts the request code with the
        // model's error code and message; the MTF model and submit setup after it run either way.
        if (SuccessCode.isSuccess(request, tradingModel.errorCode, tradingModel.errorMessage,activity)) {
            // Linear search for the branch whose branchID equals branchName1; its list index
            // becomes the spinner position, e.g. IDs [10, 20, 30] with branchName1 20 give index
            // 1. The break keeps the first match, and with no match this code leaves the spinner
            // alone.
            for (i in activity.branchModel.branch.indices) {
                if (activity.branchModel.branch[i].branchID == tradingModel.branchName1) {
                    val spnBranch = activity.findViewById<Spinner>(R.id.spnBranch1)
                    DataHandle.setDySpn(spnBranch,i,tradingModel.branchName1_Verify)
                    break
                }
            }

            for (j in activity.runnAuthModel.runAcc.indices) {
                if (activity.runnAuthModel.runAcc[j].id == tradingModel.runningAccountAuthorization) {
                    break
                }
            }

            /** Selected Value  */
            activity.selectedValue = Common.selectedValue(tradingModel.commodityCategoriValue)
            // Kept on the activity beyond this response; commCatStatus gets both the done flag and
            // this verify status to set the image and row.
            activity.comCatStatus=tradingModel.isCommodityCategoriDone_Verify
            val isComCat=tradingModel.isCommodityCategoriDone
            AppStatusManage.commCatStatus(isComCat,activity.findViewById<ImageView>(R.id.commCatImg),activity.findViewById<TableRow>(R.id.commCat),activity.comCatStatus,activity)

            /** Segemnt Preferred  */
            val segmentArr = DataHandle.getIDs(tradingModel.segmentsPreferred)
            for (k in segmentArr.indices) {
                if (segmentArr[k].equals(activity.getString(R.string.equity_cash), true)) {
                    activity.findViewById<CheckBox>(R.id.equityCheckbox).isChecked = true
                    // The checkbox is ticked first, then passed with segmentPreferred_Verify, the
                    // one flag all segment checkboxes here share.
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.equityCheckbox),tradingModel.segmentPreferred_Verify)

                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokEqIntra),tradingModel.equityCashIntradayPlan,tradingModel.equityCashIntradayPlan_Verify,activity)
                    /** Equity Cash Delivery  */
                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokEqDeliveryCash),tradingModel.equityCashDeliveryPlan,tradingModel.equityCashDeliveryPlan_Verify,activity)

                    var spinner = activity.findViewById<Spinner>(R.id.spnEqIntraBrokType)
                    DataHandle.setSpinner(spinner,tradingModel.equityCashIntradayType,tradingModel.equityCashIntradayType_Verify)

                    spinner = activity.findViewById(R.id.spnEqDelBrokType)
                    DataHandle.setSpinner(spinner,tradingModel.equityCashDeliveryType,tradingModel.equityCashDeliveryType_Verify)
                }
                if (segmentArr[k].equals(activity.getString(R.string.equity_derivative), true)) {
                    activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.equityDerCheckbox),tradingModel.segmentPreferred_Verify)

                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokEqFutureCash),tradingModel.equityFNOFuturePlan,tradingModel.equityFNOFuturePlan_Verify,activity)

                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokEqOption),tradingModel.equityFNOOptionPlan,tradingModel.equityFNOOptionPlan_Verify,activity)

                    /** Equity Future Brokerage Type  */
                    var spinner = activity.findViewById<Spinner>(R.id.spnEqFutureBrokType)
                    DataHandle.setSpinner(spinner,tradingModel.equityFNOFutureType,tradingModel.equityFNOFutureType_Verify)

                    spinner = activity.findViewById(R.id.spnEqOptionBrokType)
                    DataHandle.setSpinner(spinner,tradingModel.equityFNOOptionType,tradingModel.equityFNOOptionType_Verify)
                }
                if (segmentArr[k].equals(activity.getString(R.string.commodity), true)) {
                    activity.findViewById<CheckBox>(R.id.commCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.commCheckbox),tradingModel.segmentPreferred_Verify)

                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokCommFuture),tradingModel.commodityFuturePlan,tradingModel.commodityFuturePlan_Verify,activity)


                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokCommOption),tradingModel.commodityOptionPlan,tradingModel.commodityOptionPlan_Verify,activity)

                    /** Commodity Brokerage Type  */
                    var spinner = activity.findViewById<Spinner>(R.id.spnCommFutureBrokType)
                    DataHandle.setSpinner(spinner,tradingModel.commodityFutureType,tradingModel.commodityFutureType_Verify)
                    spinner = activity.findViewById(R.id.spnCommOptionBrokType)
                    DataHandle.setSpinner(spinner,tradingModel.commodityOptionType,tradingModel.commodityOptionType_Verify)
                }
                if (segmentArr[k].equals(activity.getString(R.string.currency), true)) {
                    activity.findViewById<CheckBox>(R.id.currCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.currCheckbox),tradingModel.segmentPreferred_Verify)

                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokCurrFuture),tradingModel.currencyFuturePlan,tradingModel.currencyFuturePlan_Verify,activity)

                    DataHandle.setData(activity.findViewById<EditText>(R.id.brokCurrOption),tradingModel.currencyOptionPlan,tradingModel.currencyOptionPlan_Verify,activity)

                    /** Currency Brokerage Type  */
                    var spinner = activity.findViewById<Spinner>(R.id.spnCurrFutureBrokType)
                    DataHandle.setSpinner(spinner,tradingModel.currencyFutureType,tradingModel.currencyFutureType_Verify)
                    spinner = activity.findViewById(R.id.spnCurrOptionBrokType)
                    DataHandle.setSpinner(spinner,tradingModel.currencyOptionType,tradingModel.currencyOptionType_Verify)

                }
                if (segmentArr[k].equals(activity.getString(R.string.mutual_fund), true)) {
                    activity.findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.mfCheckbox),tradingModel.segmentPreferred_Verify)
                }

                // The MTF check sits inside the segment loop, so it runs once per entry, and it is
                // skipped when isShowMTFMOB is null or the segment list is empty.
                if(tradingModel.isShowMTFMOB!=null) {

                    // MTF is shown and filled only on the pass for the MTF entry when isShowMTFMOB
                    // is Y in any case; e.g. with Y and entries [equity, MTF], the equity pass
                    // leaves MTF alone and the MTF pass shows it.
                    if (tradingModel.isShowMTFMOB.equals("Y", true) && segmentArr[k].equals(
                            activity.getString(
                                R.string.mtf
                            ), true
                        )
                    ) {
                        activity.findViewById<CheckBox>(R.id.mtfCheckbox).isChecked =
                            true
                        activity.findViewById<CheckBox>(R.id.mtfCheckbox).visibility =
                            CheckBox.VISIBLE
                        activity.findViewById<LinearLayout>(R.id.mtfBrokLayout).visibility =
                            LinearLayout.VISIBLE

                        // Both MTF fields take segmentPreferred_Verify as their verify flag.
                        DataHandle.setData(
                            activity.findViewById<EditText>(R.id.brokMTFPer),
                            tradingModel.mtfPercentage,
                            tradingModel.segmentPreferred_Verify,
                            activity
                        )

                        DataHandle.setData(
                            activity.findViewById<EditText>(R.id.brokMTFValue),
                            tradingModel.mtfValue,
                            tradingModel.segmentPreferred_Verify,
                            activity
                        )

                        DataHandle.setCheckBox(
                            activity.findViewById<CheckBox>(R.id.mtfCheckbox),
                            tradingModel.segmentPreferred_Verify
                        )

                    } else if (!(tradingModel.isShowMTFMOB.equals("Y", true) && segmentArr.any { it.equals(activity.getString(R.string.mtf), true) })) {
                        // Hidden when MTF is not Y or no entry in the whole list is MTF; the any()
                        // keeps a non-MTF entry from hiding what the MTF entry's pass shows.
                        activity.findViewById<CheckBox>(R.id.mtfCheckbox).visibility =
                            CheckBox.GONE
                        activity.findViewById<LinearLayout>(R.id.mtfBrokLayout).visibility =
                            LinearLayout.GONE
                    }
                }
            }

            /**  Poa Data  */
            activity.poaData = tradingModel.poa
            /** Contract Data  */
            activity.contractData = tradingModel.contractDetails
            /**  Trade Data  */
            activity.tradeData = tradingModel.tradingType
            Log.d("TAG",activity.setModel!![activity.poa].isAppDisplay)
            // Joins the three remarks with two spaces each, e.g. A, B, C give "A  B  C"; the
            // separators make this string never empty, so the reject test reads the TextView text
            // that setRemark leaves.
            val rejectRemark =tradingModel.pOARejectRemark+"  "+tradingModel.derivativeRejectRemark+"  "+tradingModel.rejectRemark
            DataHandle.setRemark(rejectRemark,activity,activity.findViewById(R.id.rejTradRemark))
                if(activity.findViewById<TextView>(R.id.rejTradRemark).text.isNotEmpty())   // a shown remark means the details were rejected
                // isReject is only raised to 1 here, never reset, and is later passed to
                // AppStatusManage.submitPage when the invite response succeeds.
                activity.isReject=1
            // The POA and derivative image verify flags, and the derivative document type below,
            // are kept on the activity for use after this response.
            activity.poaVerify=tradingModel.pOAImages_Verify
            activity.incomeVerify=tradingModel.derivativeImages_Verify

                activity.documentType=tradingModel.derivativeType
        }
        if (tradingModel.isShowMTFMOB != null) {
        // The value is compared with itself, so this holds whenever isShowMTFMOB is non-null, Y or
        // not, and the MTF limits are stored even when the success check failed.
        if (tradingModel.isShowMTFMOB.equals(tradingModel.isShowMTFMOB, true)) {
            activity.mtfModel = MTFBrokModel(
                tradingModel.mtfmobMinPer,
                tradingModel.mtfmobMaxPer,tradingModel.mtfmobValueMin,tradingModel.mtfmobValueMax,
                tradingModel.isShowMTFMOB)
            }
        }
       // Runs for every parsed response, successful or not, passing investmentExperience and the
       // save button to setSubmit.
       DataHandle.setSubmit(tradingModel.investmentExperience,activity.findViewById(R.id.saveTrade))
    }
}
