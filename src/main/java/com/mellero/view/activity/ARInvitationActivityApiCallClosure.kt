/*
 * Handles the response to a trading-details request on the invitation screen. The JSON string is
 * parsed into a TradingModel, and when SuccessCode.isSuccess accepts it, the screen's controls are
 * filled from it: the segment checkboxes, the branch spinners, the commodity category status, the
 * brokerage plan spinners for each preferred segment and the reject remarks. The same values are
 * copied into fields on ARInvitationActivity. The slab lists are read from brokerage models the
 * activity must already hold, so this callback has to run after those models are loaded. The
 * submit button is updated from the error message whether or not the check passed.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.*
import com.mellero.model.GroupListModel
import com.mellero.model.TradingModel

/**
 * The request id is only passed through to SuccessCode.isSuccess. All reads and writes go to the
 * given activity's views and fields.
 */
internal class ARInvitationActivityApiCallClosure(private val request: Int, private val activity: ARInvitationActivity) : Function1<String?, Unit> {

    override fun invoke(it: String?) {
        // A null response throws at it!!. The cast fails if getObject returns anything other than
        // a TradingModel.
        val model = Common.getObject(it!!, TradingModel::class.java) as TradingModel
        run {
            if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity)) {
                // On REJECTED, all five segment checkboxes get setCheckBox(..., 1) first. Any
                // segment that is listed later in segmentsPreferred is set again with
                // segmentPreferred_Verify, so that later call wins.
                if (model.status == "REJECTED") {
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.equityCheckbox), 1)
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.equityDerCheckbox), 1)
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.commCheckbox), 1)
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.currCheckbox), 1)
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.mfCheckbox), 1)
                }
                // With no groupModel, branch 1 gets no index selection. Otherwise the first group
                // whose hierarchyNodeID matches branchName1, ignoring case, supplies the index.
                // For example, "abc" matching "ABC" at position 2 selects index 2. If nothing
                // matches, the spinner is left as is.
                if (activity.groupModel != null) {
                    for (i in 0 until activity.groupModel!!.resultData.size) {
                        if ((activity.groupModel!!.resultData[i] as GroupListModel).hierarchyNodeID.equals(model.branchName1, true)) {
                            DataHandle.setDySpn(activity.findViewById(R.id.spnBranch1), i, model.branchName1_Verify)
                            break
                        }
                    }
                }
                // The raw branch names are stored whether or not a matching group was found above.
                activity.branch = model.branchName1
                activity.branch2 = model.branchName2
                // Both spinners get the reject styling call even when branch 1 found no matching
                // index.
                DataHandle.setSpnRej(activity.findViewById(R.id.spnBranch1), model.branchName1_Verify)
                DataHandle.setSpnRej(activity.findViewById(R.id.spnBranch2), model.branchName2_Verify)
                activity.selectedValue = Common.selectedValue(model.commodityCategoriValue)
                activity.comCatStatus = model.isCommodityCategoriDone_Verify
                // comCatStatus is assigned on the line above because it is passed in here. A
                // missing commCatImg or commCat view throws at !!.
                AppStatusManage.commCatStatus(model.isCommodityCategoriDone, activity.findViewById(R.id.commCatImg)!!, activity.findViewById(R.id.commCat)!!, activity.comCatStatus, activity)
                // Each entry is compared, ignoring case, with five string resources. Entries
                // matching none of them are skipped. A duplicate entry repeats the same view
                // updates.
                val segmentList = DataHandle.getIDs(model.segmentsPreferred)
                for (i in 0 until segmentList.size) {
                    if (segmentList[i].equals(activity.getString(R.string.equity_cash), true)) {
                        // The checkbox is ticked first, and then setCheckBox applies the verify
                        // state. The intraday and delivery plans are stored before the slab
                        // lookups below compare against them.
                        activity.findViewById<CheckBox>(R.id.equityCheckbox).isChecked = true
                        DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.equityCheckbox), model.segmentPreferred_Verify)
                        activity.eqIntraBrok = model.equityCashIntradayPlan
                        activity.eqDelBrok = model.equityCashDeliveryPlan
                        // Only the first dataset, segment and type are read. A null model or an
                        // empty list at any of these levels throws here.
                        val intSlab = activity.equityIntModel!!.dataset[0].segments[0].type[0].slab
                        val delSlab = activity.equityDelModel!!.dataset[0].segments[0].type[0].slab
                        // The index of the first slab whose name matches the stored plan, ignoring
                        // case, selects the spinner entry. For example, plan "Basic" with slabs
                        // ["Pro", "basic"] selects index 1. With no match, the spinner is not
                        // touched.
                        for (j in 0 until intSlab.size) {
                            if (intSlab[j].slab.equals(activity.eqIntraBrok, true)) {
                                DataHandle.setDySearchSpn(activity.findViewById(R.id.spnEqIntraBrok), j, model.equityCashIntradayPlan_Verify)
                                break
                            }
                        }
                        for (j2 in 0 until delSlab.size) {
                            if (delSlab[j2].slab.equals(activity.eqDelBrok, true)) {
                                DataHandle.setDySearchSpn(activity.findViewById(R.id.spnEqDelBrok), j2, model.equityCashDeliveryPlan_Verify)
                                break
                            }
                        }
                    }
                    // Equity derivatives follow the equity cash steps, and also reveal the
                    // brokerage layout. The future and option slabs come from equityFutModel and
                    // equityOptModel.
                    if (segmentList[i].equals(activity.getString(R.string.equity_derivative), true)) {
                        activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = true
                        DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.equityDerCheckbox), model.segmentPreferred_Verify)
                        activity.findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.VISIBLE
                        activity.eqFutBrok = model.equityFNOFuturePlan
                        activity.eqOptBrok = model.equityFNOOptionPlan
                        // As with equity cash, these models must be non-null with at least one
                        // dataset, segment and type.
                        val futSlab = activity.equityFutModel!!.dataset[0].segments[0].type[0].slab
                        val optSlab = activity.equityOptModel!!.dataset[0].segments[0].type[0].slab
                        for (j in 0 until futSlab.size) {
                            if (futSlab[j].slab.equals(activity.eqFutBrok, true)) {
                                DataHandle.setDySearchSpn(activity.findViewById(R.id.spnEqFutureBrok), j, model.equityFNOFuturePlan_Verify)
                                break
                            }
                        }
                        for (j2 in 0 until optSlab.size) {
                            if (optSlab[j2].slab.equals(activity.eqOptBrok, true)) {
                                DataHandle.setDySearchSpn(activity.findViewById(R.id.spnEqOptionBrok), j2, model.equityFNOOptionPlan_Verify)
                                break
                            }
                        }
                    }
                    // The commodity branch mirrors the derivatives one, using comFutModel and
                    // comOptModel and the commodity spinners.
                    if (segmentList[i].equals(activity.getString(R.string.commodity), true)) {
                        activity.findViewById<CheckBox>(R.id.commCheckbox).isChecked = true
                        DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.commCheckbox), model.segmentPreferred_Verify)
                        activity.findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.VISIBLE
                        activity.commFutBrok = model.commodityFuturePlan
                        activity.commOptBrok = model.commodityOptionPlan
                        val futSlab = activity.comFutModel!!.dataset[0].segments[0].type[0].slab
                        val optSlab = activity.comOptModel!!.dataset[0].segments[0].type[0].slab
                        for (j in 0 until futSlab.size) {
                            if (futSlab[j].slab.equals(activity.commFutBrok, true)) {
                                DataHandle.setDySearchSpn(activity.findViewById(R.id.spnCommFutureBrok), j, model.commodityFuturePlan_Verify)
                                break
                            }
                        }
                        for (j2 in 0 until optSlab.size) {
                            if (optSlab[j2].slab.equals(activity.commOptBrok, true)) {
                                DataHandle.setDySearchSpn(activity.findViewById(R.id.spnCommOptionBrok), j2, model.commodityOptionPlan_Verify)
                                break
                            }
                        }
                    }
                    // The currency branch mirrors the derivatives one, using curFutModel and
                    // curOptModel and the currency spinners.
                    if (segmentList[i].equals(activity.getString(R.string.currency), true)) {
                        activity.findViewById<CheckBox>(R.id.currCheckbox).isChecked = true
                        DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.currCheckbox), model.segmentPreferred_Verify)
                        activity.findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.VISIBLE
                        activity.currFutBrok = model.currencyFuturePlan
                        activity.currOptBrok = model.currencyOptionPlan
                        val futSlab = activity.curFutModel!!.dataset[0].segments[0].type[0].slab
                        val optSlab = activity.curOptModel!!.dataset[0].segments[0].type[0].slab
                        for (j in 0 until futSlab.size) {
                            if (futSlab[j].slab.equals(activity.currFutBrok, true)) {
                                DataHandle.setDySearchSpn(activity.findViewById(R.id.spnCurrFutBrok), j, model.currencyFuturePlan_Verify)
                                break
                            }
                        }
                        for (j2 in 0 until optSlab.size) {
                            if (optSlab[j2].slab.equals(activity.currOptBrok, true)) {
                                DataHandle.setDySearchSpn(activity.findViewById(R.id.spnCurrOptionBrok), j2, model.currencyOptionPlan_Verify)
                                break
                            }
                        }
                    }
                    // Mutual fund only sets its checkbox. It has no brokerage plan or layout.
                    if (segmentList[i].equals(activity.getString(R.string.mutual_fund), true)) {
                        activity.findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
                        DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.mfCheckbox), model.segmentPreferred_Verify)
                    }
                }

                // These values are only stored on the activity here.
                activity.poaData = model.poa
                activity.contractData = model.contractDetails
                activity.tradeData = model.tradingType
                // The three remarks are joined with two spaces each, in the order POA, derivative,
                // general.
                DataHandle.setRemark("${model.poaRejectRemark}  ${model.derivativeRejectRemark}  ${model.rejectRemark}", activity, activity.findViewById(R.id.rejTradRemark)!!)
                // isReject is set to 1 only when the remark view ends up with text. This callback
                // never resets it to 0.
                if (activity.findViewById<TextView>(R.id.rejTradRemark).text.isNotEmpty()) {
                    activity.isReject = 1
                }
                // The derivative verify flag and type go into incomeVerify and documentType. Those
                // fields are shared with the image upload callback, which overwrites documentType
                // with "PDF".
                activity.poaVerify = model.pOAImages_Verify
                activity.incomeVerify = model.derivativeImages_Verify
                activity.documentType = model.derivativeType
            }
            // This runs outside the success check, so the submit button is updated on failed
            // responses too.
            DataHandle.setSubmit(model.errorMessage, activity.findViewById(R.id.saveLDTrade))
        }
    }
}
