/*
 * Parses the JSON text of a trading-details response into a TradingModel and, if
 * SuccessCode.isSuccess accepts its error code, fills the PLDInviteUpdateActivity screen from it.
 * Data flows one way: model fields go into views through the DataHandle and AppStatusManage
 * helpers, and into public fields of the activity such as brokerage codes, the selected category
 * value, POA and derivative data, and isReject. Each segment id in segmentsPreferred ticks its
 * checkbox and loads that segment's plan codes and verify flags. The submit button is updated
 * last, whether or not the response succeeded.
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

/**
 * Acts as a one-argument callback: request is passed back to SuccessCode.isSuccess, and activity
 * is the screen whose views and fields get filled.
 */
internal class PLDInviteUpdateActivityApiCallClosure(
    val request:Int,
    val activity: PLDInviteUpdateActivity
):(String?) -> Unit {

    override fun invoke(p1: String?) {
        // p1!! throws a NullPointerException on a null response, and the cast throws if getObject
        // returns anything other than a TradingModel; neither is caught here.
        val model = Common.getObject(p1!!, TradingModel::class.java) as TradingModel
        if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity)) {
            val label_branch = activity.findViewById<TextView>(R.id.spnBranch1)
            DataHandle.setRevData(label_branch, model.BranchName1);
            activity.selectedValue = Common.selectedValue(model.CommodityCategoriValue)
            // This is stored on the activity first because the commCatStatus call below reads
            // activity.comCatStatus rather than the model value, so the two lines must stay in
            // this order.
            activity.comCatStatus = model.isCommodityCategoriDone_Verify;
            val comCat = model.isCommodityCategoriDone;
            val rejImg = activity.findViewById<ImageView>(R.id.commCatImg)
            val comCatLay = activity.findViewById<TableRow>(R.id.commCat)
            AppStatusManage.commCatStatus(comCat,rejImg, comCatLay, activity.comCatStatus, activity)


            //Exchange Selected
            val seg_ids = DataHandle.getIDs(model.segmentsPreferred)

            // Each id is tested against all five segment strings with separate ifs, ignoring case,
            // so an id that matches none is skipped and a duplicate id repeats the same view
            // updates.
            for (i in seg_ids.indices) {

                // For equity cash, unlike the other three plan segments, no brokerage layout is
                // made visible; the two plan codes are trimmed before being stored on the
                // activity.
                if (seg_ids[i].equals(activity.getString(R.string.equity_cash), ignoreCase = true)) {
                    activity.findViewById<CheckBox>(R.id.equityCheckbox).isChecked = true
                    DataHandle.setCheckBox(
                        activity.findViewById(R.id.equityCheckbox),
                        model.SegmentPreferred_Verify
                    )

                    activity.eqIntraBrok = model.EquityCashIntradayPlan.trim();
                    activity.eqDelBrok = model.EquityCashDeliveryPlan.trim()

                    DataHandle.setSearchSpnRej(activity.findViewById(R.id.spnEqIntraBrok),model.EquityCashIntradayPlan_Verify)
                    DataHandle.setSearchSpnRej(activity.findViewById(R.id.spnEqDelBrok),model.EquityCashDeliveryPlan_Verify)
                    // Both codes must be non-empty for the plan-name spinners to be set. The check
                    // uses the untrimmed codes, so a code of only spaces, such as " ", has length
                    // 1 and counts as present even though the stored trimmed value is empty.
                    if(model.EquityCashIntradayPlan.length>0 &&model.EquityCashDeliveryPlan.length>0) {
                        DataHandle.setDySearchSpn(
                            activity.findViewById(R.id.spnEqIntraBrokPlan),
                            1,
                            model.EquityCashIntradayPlanName_Verify
                        )
                        DataHandle.setDySearchSpn(
                            activity.findViewById(R.id.spnEqDelBrokPlan),
                            1,
                            model.EquityCashDeliveryPlanName_Verify
                        )
                    }
                }
                // Equity derivative follows the same steps as equity cash for its future and
                // option plans, and also shows equityDerBrokLayout.
                if (seg_ids[i].equals(activity.getString(R.string.equity_derivative), ignoreCase = true)) {
                    activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = true
                    DataHandle.setCheckBox(
                        activity.findViewById(R.id.equityDerCheckbox),
                        model.SegmentPreferred_Verify
                    )
                    activity.findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.VISIBLE

                    activity.eqFutBrok = model.EquityFNOFuturePlan.trim()
                    activity.eqOptBrok = model.EquityFNOOptionPlan.trim()

                    DataHandle.setSearchSpnRej(activity.findViewById(R.id.spnEqFutureBrok),model.EquityFNOFuturePlan_Verify)
                    DataHandle.setSearchSpnRej(activity.findViewById(R.id.spnEqOptionBrok),model.EquityFNOOptionPlan_Verify)
                    if(model.EquityFNOFuturePlan.length>0 && model.EquityFNOOptionPlan.length>0) {
                        DataHandle.setDySearchSpn(
                            activity.findViewById(R.id.spnEqFutBrokPlan),
                            1,
                            model.EquityFNOFuturePlanName_Verify
                        )
                        DataHandle.setDySearchSpn(
                            activity.findViewById(R.id.spnEqOptBrokPlan),
                            1,
                            model.EquityFNOOptionPlanName_Verify
                        )
                    }
                }
                // Commodity follows the same pattern, showing commodityBrokLayout and using the
                // commodity future and option plan fields.
                if (seg_ids[i].equals(activity.getString(R.string.commodity), ignoreCase = true)) {
                    activity.findViewById<CheckBox>(R.id.commCheckbox).isChecked = true
                    DataHandle.setCheckBox(
                        activity.findViewById(R.id.commCheckbox),
                        model.SegmentPreferred_Verify
                    )
                    activity.findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility =
                        View.VISIBLE

                    activity.commFutBrok = model.CommodityFuturePlan.trim()
                    activity.commOptBrok = model.CommodityOptionPlan.trim()

                    DataHandle.setSearchSpnRej(activity.findViewById(R.id.spnCommFutureBrok),model.CommodityFuturePlan_Verify)
                    DataHandle.setSearchSpnRej(activity.findViewById(R.id.spnCommOptionBrok),model.CommodityOptionPlan_Verify)
                    if(model.CommodityFuturePlan.length>0 && model.CommodityOptionPlan.length>0) {
                        DataHandle.setDySearchSpn(
                            activity.findViewById(R.id.spnCommFutBrokPlan),
                            1,
                            model.CommodityFuturePlanName_Verify
                        )
                        DataHandle.setDySearchSpn(
                            activity.findViewById(R.id.spnCommOptBrokPlan),
                            1,
                            model.CommodityOptionPlanName_Verify
                        )
                    }
                }
                // Currency follows the same pattern, using currencyBrokLayout and the currency
                // plan fields.
                if (seg_ids[i].equals(activity.getString(R.string.currency), ignoreCase = true)) {
                    activity.findViewById<CheckBox>(R.id.currCheckbox).isChecked = true
                    DataHandle.setCheckBox(
                        activity.findViewById(R.id.currCheckbox),
                        model.SegmentPreferred_Verify
                    )
                    activity.findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.VISIBLE

                    activity.currFutBrok = model.CurrencyFuturePlan.trim()
                    activity.currOptBrok = model.CurrencyOptionPlan.trim()

                    DataHandle.setSearchSpnRej(activity.findViewById(R.id.spnCurrFutBrok),model.CurrencyFuturePlan_Verify)
                    DataHandle.setSearchSpnRej(activity.findViewById(R.id.spnCurrOptionBrok),model.CurrencyOptionPlan_Verify)
                    if(model.CurrencyFuturePlan.length>0 && model.CurrencyOptionPlan.length>0) {
                        DataHandle.setDySearchSpn(
                            activity.findViewById(R.id.spnCurrFutBrokPlan),
                            1,
                            model.CurrencyFuturePlanName_Verify
                        )
                        DataHandle.setDySearchSpn(
                            activity.findViewById(R.id.spnCurrOptBrokPlan),
                            1,
                            model.CurrencyOptionPlanName_Verify
                        )
                    }
                }
                // Mutual fund only ticks its checkbox and has no brokerage plans to load.
                if (seg_ids[i].equals(activity.getString(R.string.mutual_fund), ignoreCase = true)) {
                    activity.findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
                    DataHandle.setCheckBox(
                        activity.findViewById(R.id.mfCheckbox),
                        model.SegmentPreferred_Verify
                    )
                }
            }
            // These raw values are only stored on the activity here; nothing in this callback
            // reads them.
            activity.poaData =  model.POA
            activity.contractData =  model.ContractDetails
            activity.tradeData=model.TradingType

            // This joins three reject remarks with two spaces between each, so the result always
            // has at least four characters: "" + "  " + "" + "  " + "" gives four spaces.
            val remark_all = (model.POARejectRemark +"  "+ model.DerivativeRejectRemark+"  "+ model.RejectRemark) as String;
            DataHandle.setRemark(remark_all, activity,activity.findViewById(R.id.rejTradRemark))
            // The reject flag comes from what setRemark left in rejTradRemark, not from
            // remark_all, because remark_all is never empty.
            val remark_all_deriv =activity.findViewById<TextView>(R.id.rejTradRemark)
            val remark_deriv = remark_all_deriv.text;
            // isReject is only ever raised to 1 here, so a response with no remark text leaves any
            // earlier value unchanged.
            if(remark_deriv.length>0){
                activity.isReject=1;
            }
            activity.poaVerify = model.POAImages_Verify;
            activity.incomeVerify = model.DerivativeImages_Verify;
            activity.documentType = model.DerivativeType
        }
        // This also runs for failed responses, passing the model's error message along with the
        // save button.
        DataHandle.setSubmit(model.errorMessage, activity.findViewById(R.id.saveLDTrade))
    }
}
