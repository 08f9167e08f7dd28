/*
 * Handles the server reply for the trading-details screen. The response string is parsed into a
 * TradingModel, and only when SuccessCode accepts it are the branch, commodity category, preferred
 * segments, broker plans, POA and rejection data copied into the activity's fields and views. For
 * each preferred segment it ticks the matching checkbox, hands that segment's verify flags to
 * DataHandle, stores trimmed plan codes on the activity and, where both plans exist, sets the plan
 * spinners. The submit button is updated from the error message whether or not the reply
 * succeeded.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import com.mellero.R
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.TradingModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

/**
 * Used as a callback that takes the raw response text; request is only forwarded to
 * SuccessCode.isSuccess together with the reply's error code and message.
 */
class PLDInvitationActivityApiCallClosure(private  val request:Int, private val activity:PLDInvitationActivity):(String?)->Unit {
    override fun invoke(string: String?) {
        // The response must be non-null, because the !! throws NullPointerException before any
        // view is touched; the cast assumes getObject returns a TradingModel for this class.
        val kycModel = Common.getObject(string!!, TradingModel::class.java) as TradingModel
        if(SuccessCode.isSuccess(request,kycModel.errorCode,kycModel.errorMessage,activity)){
            val branchText=activity.findViewById<TextView>(R.id.spnBranch1)
            DataHandle.setRevData(branchText,kycModel.branchName1)
            // selectedValue and comCatStatus are stored on the activity first; commCatStatus then
            // receives that same status along with the done flag, the icon and the table row.
            activity.selectedValue = Common.selectedValue(kycModel.commodityCategoriValue)
            activity.comCatStatus = kycModel.isCommodityCategoriDone_Verify
            val comCatDone = kycModel.isCommodityCategoriDone
            val comCatImg = activity.findViewById<ImageView>(R.id.commCatImg)
            val comCat = activity.findViewById(R.id.commCat)as TableRow
            AppStatusManage.commCatStatus(comCatDone,comCatImg,comCat,activity.comCatStatus,activity)

            // Each entry of segArr is compared, ignoring case, against five segment strings from
            // resources. An entry that matches none is skipped, and a repeated entry simply
            // reapplies the same settings. For example, entries matching equity_cash and currency
            // tick equityCheckbox and currCheckbox and make only currencyBrokLayout visible. An
            // empty list leaves every segment unticked by this code.
            val segArr = DataHandle.getIDs(kycModel.segmentsPreferred)
            for (i in segArr.indices) {
                if (segArr[i].equals(
                        activity.getString(R.string.equity_cash),
                        ignoreCase = true
                    )
                ) {
                    val checkBox = activity.findViewById<CheckBox>(R.id.equityCheckbox)
                    checkBox.isChecked = true
                    DataHandle.setCheckBox(checkBox, kycModel.segmentPreferred_Verify)
                    // Trimmed plan codes are kept on the activity. Unlike the derivative,
                    // commodity and currency blocks, the equity cash block changes no layout
                    // visibility.
                    activity.eqIntraBrok = kycModel.equityCashIntradayPlan.trim()
                    activity.eqDelBrok = kycModel.equityCashDeliveryPlan.trim()

                    var searchSpinner = activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
                    DataHandle.setSearchSpnRej(searchSpinner, kycModel.equityCashIntradayPlan_Verify)
                    searchSpinner = activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok)
                    DataHandle.setSearchSpnRej(
                        searchSpinner,
                        kycModel.equityCashDeliveryPlan_Verify
                    )

                    // The plan-name spinners are set only when both the intraday and the delivery
                    // codes are non-empty. If either is blank, both plan spinners are left as they
                    // were, while the broker spinners above still receive their verify flags.
                    if (kycModel.equityCashIntradayPlan.isNotEmpty() && kycModel.equityCashDeliveryPlan.isNotEmpty()) {
                        searchSpinner = activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan)
                        DataHandle.setDySearchSpn(
                            searchSpinner,
                            1,
                            kycModel.equityCashIntradayPlanName_Verify
                        )
                        searchSpinner = activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan)
                        DataHandle.setDySearchSpn(
                            searchSpinner,
                            1,
                            kycModel.equityCashDeliveryPlanName_Verify
                        )
                    }
                }
                // Same steps as equity cash, using the futures and options plans, and this block
                // also makes equityDerBrokLayout visible.
                if (segArr[i].equals(
                        activity.getString(R.string.equity_derivative),
                        ignoreCase = true
                    )
                ) {
                    val checkBox = activity.findViewById<CheckBox>(R.id.equityDerCheckbox)
                    checkBox.isChecked = true
                    DataHandle.setCheckBox(checkBox, kycModel.segmentPreferred_Verify)
                    val layout = activity.findViewById<LinearLayout>(R.id.equityDerBrokLayout)
                    layout.visibility = View.VISIBLE
                    activity.eqFutBrok = kycModel.equityFNOFuturePlan.trim()
                    activity.eqOptBrok = kycModel.equityFNOOptionPlan.trim()
                    var searchSpinner = activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
                    DataHandle.setSearchSpnRej(searchSpinner, kycModel.equityFNOFuturePlan_Verify)
                    searchSpinner = activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok)
                    DataHandle.setSearchSpnRej(searchSpinner, kycModel.equityFNOOptionPlan_Verify)
                    // Both the futures and the options codes must be present before either plan
                    // spinner is set.
                    if (kycModel.equityFNOFuturePlan.isNotEmpty() && kycModel.equityFNOOptionPlan.isNotEmpty()) {
                        searchSpinner = activity.findViewById<SearchableSpinner>(R.id.spnEqFutBrokPlan)
                        DataHandle.setDySearchSpn(
                            searchSpinner,
                            1,
                            kycModel.equityFNOFuturePlanName_Verify
                        )
                        searchSpinner = activity.findViewById<SearchableSpinner>(R.id.spnEqOptBrokPlan)
                        DataHandle.setDySearchSpn(
                            searchSpinner,
                            1,
                            kycModel.equityFNOOptionPlanName_Verify
                        )
                    }

                }
                // Commodity follows the derivative pattern with its own checkbox, layout, plan
                // fields and spinners.
                if (segArr[i].equals(activity.getString(R.string.commodity), ignoreCase = true)) {
                    val checkBox = activity.findViewById<CheckBox>(R.id.commCheckbox)
                    checkBox.isChecked = true
                    DataHandle.setCheckBox(checkBox, kycModel.segmentPreferred_Verify)
                    val layout = activity.findViewById<LinearLayout>(R.id.commodityBrokLayout)
                    layout.visibility = View.VISIBLE
                    activity.commFutBrok = kycModel.commodityFuturePlan.trim()
                    activity.commOptBrok = kycModel.commodityOptionPlan.trim()
                    var searchSpinner = activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok)
                    DataHandle.setSearchSpnRej(searchSpinner, kycModel.commodityFuturePlan_Verify)
                    searchSpinner = activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok)
                    DataHandle.setSearchSpnRej(searchSpinner, kycModel.commodityOptionPlan_Verify)
                    if (kycModel.commodityFuturePlan.isNotEmpty() && kycModel.commodityOptionPlan.isNotEmpty()) {
                        searchSpinner = activity.findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan)
                        DataHandle.setDySearchSpn(
                            searchSpinner,
                            1,
                            kycModel.commodityFuturePlanName_Verify
                        )
                        searchSpinner = activity.findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan)
                        DataHandle.setDySearchSpn(
                            searchSpinner,
                            1,
                            kycModel.commodityOptionPlanName_Verify
                        )
                    }
                }
                // Currency follows the same pattern with its own views and futures and options
                // plans.
                if (segArr[i].equals(activity.getString(R.string.currency), ignoreCase = true)) {
                    val checkBox = activity.findViewById<CheckBox>(R.id.currCheckbox)
                    checkBox.isChecked = true
                    DataHandle.setCheckBox(checkBox, kycModel.segmentPreferred_Verify)
                    val layout = activity.findViewById<LinearLayout>(R.id.currencyBrokLayout)
                    layout.visibility = View.VISIBLE
                    activity.currFutBrok = kycModel.currencyFuturePlan.trim()
                    activity.currOptBrok = kycModel.currencyOptionPlan.trim()
                    var searchSpinner = activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok)
                    DataHandle.setSearchSpnRej(searchSpinner, kycModel.currencyFuturePlan_Verify)
                    searchSpinner = activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok)
                    DataHandle.setSearchSpnRej(searchSpinner, kycModel.currencyOptionPlan_Verify)
                    if (kycModel.currencyFuturePlan.isNotEmpty() && kycModel.currencyOptionPlan.isNotEmpty()) {
                        searchSpinner = activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrokPlan)
                        DataHandle.setDySearchSpn(
                            searchSpinner,
                            1,
                            kycModel.currencyFuturePlanName_Verify
                        )
                        searchSpinner = activity.findViewById<SearchableSpinner>(R.id.spnCurrOptBrokPlan)
                        DataHandle.setDySearchSpn(
                            searchSpinner,
                            1,
                            kycModel.currencyOptionPlanName_Verify
                        )
                    }
                }
                // Mutual fund only ticks its checkbox and applies the segment verify flag; it has
                // no broker plans, layout or plan spinners.
                if (segArr[i].equals(activity.getString(R.string.mutual_fund), ignoreCase = true)) {
                    val checkBox = activity.findViewById<CheckBox>(R.id.mfCheckbox)
                    checkBox.isChecked = true
                    DataHandle.setCheckBox(checkBox, kycModel.segmentPreferred_Verify)
                }
            }
            // POA, contract and trading-type data are stored as received for the activity to use
            // later.
            activity.poaData = kycModel.POA
            activity.contractData = kycModel.contractDetails
            activity.tradeData = kycModel.tradingType
           // The three reject remarks are joined with two spaces between each, so when all three
           // are empty the string is four spaces rather than empty. Whether anything is shown is
           // left to setRemark.
           val rejRemark=kycModel.POARejectRemark+"  "+kycModel.derivativeRejectRemark+"  "+kycModel.rejectRemark
           val remark=activity.findViewById<TextView>(R.id.rejTradRemark)
            DataHandle.setRemark(rejRemark,activity,remark)
            // A shown remark marks the trading section as rejected
            val isRej = remark.text
            // The check reads the TextView's text after setRemark, not rejRemark itself. isReject
            // is only ever set to 1 here and is never reset to 0.
            if(isRej.isNotEmpty()){
                activity.isReject=1
            }
            // The POA and derivative image verify flags and the derivative document type are
            // copied for the activity's document handling.
            activity.poaVerify = kycModel.POAImages_Verify
            activity.incomeVerify = kycModel.derivativeImages_Verify
            activity.documentType = kycModel.derivativeType
        }
        // This runs after the success block in every case, so the save button is updated from
        // errorMessage even when SuccessCode rejected the reply.
        DataHandle.setSubmit(kycModel.errorMessage, activity.findViewById(R.id.saveLDTrade))
    }
}
