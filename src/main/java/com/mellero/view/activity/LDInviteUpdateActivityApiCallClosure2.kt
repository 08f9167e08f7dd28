/*
 * Parses the server's JSON reply into a TradingModel and changes the activity only when
 * SuccessCode accepts this request's error code and message. It applies the commodity-category
 * status first. It then compares each ID from segmentsPreferred, ignoring case, with the
 * activity's five segment strings. A match ticks that segment's checkbox, and for every segment
 * except mutual fund it also sets the brokerage spinners and selects the plan whose name matches
 * in brokModel.brokerageName. Those lookups read brokModel, so it must already be loaded when this
 * runs. POA, contract, trading-type and document values are copied onto the activity last.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import com.mellero.R
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle.Companion.getIDs
import com.mellero.controller.utility.DataHandle.Companion.setCheckBox
import com.mellero.controller.utility.DataHandle.Companion.setDySearchSpn
import com.mellero.controller.utility.DataHandle.Companion.setSearchSpnRej
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.TradingModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

// Fills the trading form from the saved trading details returned by the server.
internal class LDInviteUpdateActivityApiCallClosure2(private val request: Int, private val activity: LDInviteUpdateActivity) :
    (String?) -> Unit {
    /**
     * json must not be null, because the !! throws before any parsing happens. The explicit cast
     * throws if Common.getObject gives back something other than a TradingModel.
     */
    override fun invoke(json: String?) {
        val model: TradingModel =
            Common.getObject(json!!, TradingModel::class.java) as TradingModel
        // If SuccessCode rejects the reply, this method leaves every field and widget unchanged.
        if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity)) {
            activity.selectedValue= Common.selectedValue(model.commodityCategoriValue)
            // comCatStatus is set before the next call because that call receives the same value
            // as its status argument.
            activity.comCatStatus=model.isCommodityCategoriDone_Verify
            AppStatusManage.commCatStatus(
                model.isCommodityCategoriDone, activity.findViewById<ImageView>(R.id.commCatImg), activity.findViewById<TableRow>(R.id.commCat),activity.comCatStatus, activity)
            // Every ID is checked against all five segment strings, so an ID that matches none is
            // ignored and a repeated ID just runs the same setup again. Example: IDs for equity
            // cash and currency tick only those two checkboxes, and only the currency brokerage
            // layout is made visible.
            val segment: List<String> = getIDs(model.segmentsPreferred)
            for (i in segment.indices) {
                // The equity cash block, unlike the derivative, commodity and currency blocks,
                // makes no layout visible. Plan codes are stored on the activity, and
                // setSearchSpnRej receives only their verify flags.
                if (segment[i].equals(activity.getString(R.string.equity_cash), ignoreCase = true)) {
                    activity.findViewById<CheckBox>(R.id.equityCheckbox).isChecked = true
                    setCheckBox(activity.findViewById<CheckBox>(R.id.equityCheckbox), model.segmentPreferred_Verify)
                    activity.eqIntraBrok=model.equityCashIntradayPlan
                    activity.eqDelBrok=model.equityCashDeliveryPlan
                    setSearchSpnRej(activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok),model.equityCashIntradayPlan_Verify)
                    setSearchSpnRej(activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok),model.equityCashDeliveryPlan_Verify)
                    // This is a linear scan for the first brokerage whose name equals the saved
                    // intraday plan name, ignoring case. Its index j selects the spinner entry,
                    // and break keeps the first match. If no name matches, the plan spinner is
                    // left unchanged, and a null brokerageName makes the !! throw.
                    for (j in activity.brokModel.brokerageName!!.indices) {
                        if (activity.brokModel.brokerageName!![j].name
                                .equals(model.equityCashIntradayPlanName, ignoreCase = true)
                        ) {
                            setDySearchSpn(activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan),j,model.equityCashIntradayPlanName_Verify)
                            break
                        }
                    }
                    // This scan runs separately because the delivery plan name can sit at a
                    // different index from the intraday one. Example: intraday at index 0 and
                    // delivery at index 2 select different entries.
                    for (j in activity.brokModel.brokerageName!!.indices) {
                        if (activity.brokModel.brokerageName!![j].name
                                .equals(model.equityCashDeliveryPlanName, ignoreCase = true)
                        ) {
                            setDySearchSpn(activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan),j,model.equityCashDeliveryPlanName_Verify)
                            break
                        }
                    }
                }
                // Equity derivatives follow the equity cash pattern and also show their brokerage
                // layout. Futures and options each get their own name lookup and verify flag.
                if (segment[i].equals(activity.getString(R.string.equity_derivative), ignoreCase = true)) {
                    activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = true
                    setCheckBox(activity.findViewById<CheckBox>(R.id.equityDerCheckbox), model.segmentPreferred_Verify)
                    activity.findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility=View.VISIBLE
                    activity.eqFutBrok=model.equityFNOFuturePlan
                    activity.eqOptBrok=model.equityFNOOptionPlan
                    setSearchSpnRej(activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok),model.equityFNOFuturePlan_Verify)
                    setSearchSpnRej(activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok),model.equityFNOOptionPlan_Verify)
                    // The futures plan name is matched against brokerageName by the same
                    // case-insensitive first-match scan.
                    for (j in activity.brokModel.brokerageName!!.indices) {
                        if (activity.brokModel.brokerageName!![j].name
                                .equals(model.equityFNOFuturePlanName, ignoreCase = true)
                        ) {
                            setDySearchSpn(activity.findViewById<SearchableSpinner>(R.id.spnEqFutBrokPlan),j,model.equityFNOFuturePlanName_Verify)
                            break
                        }
                    }
                    // The options plan is looked up on its own, so either spinner can be set while
                    // the other finds no match.
                    for (j in activity.brokModel.brokerageName!!.indices) {
                        if (activity.brokModel.brokerageName!![j].name
                                .equals(model.equityFNOOptionPlanName, ignoreCase = true)
                        ) {
                            setDySearchSpn(activity.findViewById<SearchableSpinner>(R.id.spnEqOptBrokPlan),j,model.equityFNOOptionPlanName_Verify)
                            break
                        }
                    }
                }
                // The commodity block shows its layout, stores the future and option plan codes,
                // and selects each plan name independently.
                if (segment[i].equals(activity.getString(R.string.commodity), ignoreCase = true)) {
                    activity.findViewById<CheckBox>(R.id.commCheckbox).isChecked = true
                    setCheckBox(activity.findViewById<CheckBox>(R.id.commCheckbox), model.segmentPreferred_Verify)
                    activity.findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility=View.VISIBLE
                    activity.commFutBrok=model.commodityFuturePlan
                    activity.commOptBrok=model.commodityOptionPlan
                    setSearchSpnRej(activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok),model.commodityFuturePlan_Verify)
                    setSearchSpnRej(activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok),model.commodityOptionPlan_Verify)
                    for (j in activity.brokModel.brokerageName!!.indices) {
                        if (activity.brokModel.brokerageName!![j].name
                                .equals(model.commodityFuturePlanName, ignoreCase = true)
                        ) {
                            setDySearchSpn(activity.findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan),j,model.commodityFuturePlanName_Verify)
                            break
                        }
                    }
                    for (j in activity.brokModel.brokerageName!!.indices) {
                        if (activity.brokModel.brokerageName!![j].name
                                .equals(model.commodityOptionPlanName, ignoreCase = true)
                        ) {
                            setDySearchSpn(activity.findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan),j,model.commodityOptionPlanName_Verify)
                            break
                        }
                    }
                }
                // The currency block mirrors the commodity block, using the currency spinners,
                // plan codes and verify flags.
                if (segment[i].equals(activity.getString(R.string.currency), ignoreCase = true)) {
                    activity.findViewById<CheckBox>(R.id.currCheckbox).isChecked = true
                    setCheckBox(activity.findViewById<CheckBox>(R.id.currCheckbox), model.segmentPreferred_Verify)
                    activity.findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility=View.VISIBLE
                    activity.currFutBrok=model.currencyFuturePlan
                    activity.currOptBrok=model.currencyOptionPlan
                    setSearchSpnRej(activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok),model.currencyFuturePlan_Verify)
                    setSearchSpnRej(activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok),model.currencyOptionPlan_Verify)
                    for (j in activity.brokModel.brokerageName!!.indices) {
                        if (activity.brokModel.brokerageName!![j].name
                                .equals(model.currencyFuturePlanName, ignoreCase = true)
                        ) {
                            setDySearchSpn(activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrokPlan),j,model.currencyFuturePlanName_Verify)
                            break
                        }
                    }
                    for (j in activity.brokModel.brokerageName!!.indices) {
                        if (activity.brokModel.brokerageName!![j].name
                                .equals(model.currencyOptionPlanName, ignoreCase = true)
                        ) {
                            setDySearchSpn(activity.findViewById<SearchableSpinner>(R.id.spnCurrOptBrokPlan),j,model.currencyOptionPlanName_Verify)
                            break
                        }
                    }
                }
                // Mutual fund has no brokerage plans, so only its checkbox is ticked and marked
                // with segmentPreferred_Verify.
                if (segment[i].equals(activity.getString(R.string.mutual_fund), ignoreCase = true)) {
                    activity.findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
                    setCheckBox(activity.findViewById<CheckBox>(R.id.mfCheckbox), model.segmentPreferred_Verify)
                }
            }
            // These values are stored on the activity without touching any widget here.
            // incomeVerify takes derivativeImages_Verify, and documentType takes derivativeType.
            activity.poaData=model.POA
            activity.contractData=model.contractDetails
            activity.tradeData=model.tradingType
            activity.poaVerify=model.POAImages_Verify
            activity.incomeVerify=model.derivativeImages_Verify
            activity.documentType=model.derivativeType
        }
    }
}
