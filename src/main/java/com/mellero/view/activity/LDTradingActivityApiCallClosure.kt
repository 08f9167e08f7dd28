/*
 * Parses a server response into a TradingModel and, when SuccessCode accepts it, fills the
 * trading-details screen of LDTradingActivity. It sets the branch and running-account spinners,
 * the segment checkboxes with their brokerage plan spinners, the experience field, the radio
 * groups, the combined reject remark and the income and POA document lists. Results go both into
 * views, found by ID at each use, and into activity fields such as selectedValue, the *Brok plan
 * fields, poaData, poaVerify and documentType. The calls imgVisible() and lDTrad.setData() run
 * only after those fields are assigned. Its lookups need branchModel, runnAuthModel, brokModel,
 * setModel and pref to be loaded on the activity before it is invoked.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TableRow
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.TradingModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

/**
 * Implements (String?) -> Unit, so an instance can be passed wherever a response lambda is
 * expected. The request value is only forwarded to SuccessCode.isSuccess together with the parsed
 * error fields.
 */
class LDTradingActivityApiCallClosure(val request: Int, val activity: LDTradingActivity): (String?) -> Unit {
    override fun invoke(response: String?) {
        // response!! throws a NullPointerException on a null response, and the cast throws if
        // getObject returns another type. Neither is caught here, so this must only be invoked
        // with a response body.
        val data = Common.getObject(response!!, TradingModel::class.java) as TradingModel
        if (SuccessCode.isSuccess(request, data.errorCode, data.errorMessage, activity)) {
            // Finds the position of the branch whose branchID equals branchName1 and selects that
            // position. For example, if branch[2] matches, index 2 is passed. With no match the
            // spinner is left untouched. The index refers to branchModel.branch, so the spinner
            // must list branches in the same order.
            for (i in activity.branchModel.branch.indices) {
                if (activity.branchModel.branch[i].branchID == data.branchName1) {
                    DataHandle.setDySpn(activity.findViewById<Spinner>(R.id.spnBranch1), i, data.branchName1_Verify)
                    break
                }
            }

            // Same position lookup for the running account authorization, comparing each runAcc id
            // with runningAccountAuthorization.
            for (i in activity.runnAuthModel.runAcc.indices) {
                if (activity.runnAuthModel.runAcc[i].id == data.runningAccountAuthorization) {
                    DataHandle.setDySpn(activity.findViewById<Spinner>(R.id.spnRunAuth), i, data.runningAccountAuthorization_Verify)
                    break
                }
            }

            // comCatStatus is assigned before commCatStatus is called because that call reads
            // activity.comCatStatus as an argument.
            activity.selectedValue = Common.selectedValue(data.commodityCategoriValue)
            activity.comCatStatus = data.isCommodityCategoriDone_Verify
            AppStatusManage.commCatStatus(data.isCommodityCategoriDone, activity.findViewById<ImageView>(R.id.commCatImg), activity.findViewById<TableRow>(R.id.commCat), activity.comCatStatus, activity)

            // Splits segmentsPreferred into IDs. Each ID is compared case-insensitively with the
            // localized segment strings, so an ID matching none of them is ignored and a repeated
            // ID just reapplies the same setup.
            val segID: List<String> = DataHandle.getIDs(data.segmentsPreferred)

            // For each ID, every segment block that matches ticks its checkbox, applies the
            // segment verify state and, for the plan segments, stores plan values on the activity
            // and selects plan names.
            for (j in segID.indices) {
                if (segID[j].equals(activity.getString(R.string.equity_cash), true)) {
                    activity.findViewById<CheckBox>(R.id.equityCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.equityCheckbox), data.segmentPreferred_Verify)
                    activity.eqIntraBrok = data.equityCashIntradayPlan
                    activity.eqDelBrok = data.equityCashDeliveryPlan

                    DataHandle.setSearchSpnRej(activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok), data.equityCashIntradayPlan_Verify)
                    DataHandle.setSearchSpnRej(activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok), data.equityCashDeliveryPlan_Verify)

                    // Picks the first brokerageName index whose name equals the intraday plan
                    // name, ignoring case. brokerageName!! throws if that list is null. Without a
                    // match this loop leaves the plan spinner selection as it was.
                    for (i in 0 until activity.brokModel.brokerageName!!.size) {
                        if (activity.brokModel.brokerageName!![i].name.equals(data.equityCashIntradayPlanName, true)) {
                            DataHandle.setDySearchSpn(activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan), i, data.equityCashIntradayPlanName_Verify)
                            break
                        }
                    }

                    // Same first-match lookup, for the delivery plan name.
                    for (i in 0 until activity.brokModel.brokerageName!!.size) {
                        if (activity.brokModel.brokerageName!![i].name.equals(data.equityCashDeliveryPlanName, true)) {
                            DataHandle.setDySearchSpn(activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan), i, data.equityCashDeliveryPlanName_Verify)
                            break
                        }
                    }
                }

                // The derivative, commodity and currency blocks also make their brokerage layout
                // visible, which the equity cash block does not.
                if (segID[j].equals(activity.getString(R.string.equity_derivative), true)) {
                    activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.equityDerCheckbox), data.segmentPreferred_Verify)
                    activity.findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.VISIBLE
                    activity.eqFutBrok = data.equityFNOFuturePlan
                    activity.eqOptBrok = data.equityFNOOptionPlan

                    DataHandle.setSearchSpnRej(activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok), data.equityFNOFuturePlan_Verify)
                    DataHandle.setSearchSpnRej(activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok), data.equityFNOOptionPlan_Verify)

                    // First brokerageName match for the futures plan name selects that index in
                    // the futures plan spinner.
                    for (i in 0 until activity.brokModel.brokerageName!!.size) {
                        if (activity.brokModel.brokerageName!![i].name.equals(data.equityFNOFuturePlanName, true)) {
                            DataHandle.setDySearchSpn(activity.findViewById<SearchableSpinner>(R.id.spnEqFutBrokPlan), i, data.equityFNOFuturePlanName_Verify)
                            break
                        }
                    }

                    // First brokerageName match for the options plan name selects that index in
                    // the options plan spinner.
                    for (i in 0 until activity.brokModel.brokerageName!!.size) {
                        if (activity.brokModel.brokerageName!![i].name.equals(data.equityFNOOptionPlanName, true)) {
                            DataHandle.setDySearchSpn(activity.findViewById<SearchableSpinner>(R.id.spnEqOptBrokPlan), i, data.equityFNOOptionPlanName_Verify)
                            break
                        }
                    }
                }

                // Commodity follows the derivative pattern, with its own checkbox, layout, plan
                // fields and spinners.
                if (segID[j].equals(activity.getString(R.string.commodity), true)) {
                    activity.findViewById<CheckBox>(R.id.commCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.commCheckbox), data.segmentPreferred_Verify)
                    activity.findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.VISIBLE
                    activity.commFutBrok = data.commodityFuturePlan
                    activity.commOptBrok = data.commodityOptionPlan

                    DataHandle.setSearchSpnRej(activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok), data.commodityFuturePlan_Verify)
                    DataHandle.setSearchSpnRej(activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok), data.commodityOptionPlan_Verify)

                    // Index lookup by name, as in the other segments, for the commodity futures
                    // plan.
                    for (i in 0 until activity.brokModel.brokerageName!!.size) {
                        if (activity.brokModel.brokerageName!![i].name.equals(data.commodityFuturePlanName, true)) {
                            DataHandle.setDySearchSpn(activity.findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan), i, data.commodityFuturePlanName_Verify)
                            break
                        }
                    }

                    // Index lookup by name for the commodity options plan.
                    for (i in 0 until activity.brokModel.brokerageName!!.size) {
                        if (activity.brokModel.brokerageName!![i].name.equals(data.commodityOptionPlanName, true)) {
                            DataHandle.setDySearchSpn(activity.findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan), i, data.commodityOptionPlanName_Verify)
                            break
                        }
                    }

                }

                // Currency follows the same pattern with its own checkbox, layout and plan fields.
                if (segID[j].equals(activity.getString(R.string.currency), true)) {
                    activity.findViewById<CheckBox>(R.id.currCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.currCheckbox), data.segmentPreferred_Verify)
                    activity.findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.VISIBLE
                    activity.currFutBrok = data.currencyFuturePlan
                    activity.currOptBrok = data.currencyOptionPlan

                    DataHandle.setSearchSpnRej(activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrokPlan), data.currencyFuturePlan_Verify)
                    DataHandle.setSearchSpnRej(activity.findViewById<SearchableSpinner>(R.id.spnCurrOptBrokPlan), data.currencyOptionPlan_Verify)

                    // Index lookup by name for the currency futures plan.
                    for (i in 0 until activity.brokModel.brokerageName!!.size) {
                        if (activity.brokModel.brokerageName!![i].name.equals(data.currencyFuturePlanName, true)) {
                            DataHandle.setDySearchSpn(activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrokPlan), i, data.currencyFuturePlanName_Verify)
                            break
                        }
                    }

                    // Index lookup by name for the currency options plan.
                    for (i in 0 until activity.brokModel.brokerageName!!.size) {
                        if (activity.brokModel.brokerageName!![i].name.equals(data.currencyOptionPlanName, true)) {
                            DataHandle.setDySearchSpn(activity.findViewById<SearchableSpinner>(R.id.spnCurrOptBrokPlan), i, data.currencyOptionPlanName_Verify)
                            break
                        }
                    }

                }

                // Mutual fund only ticks its checkbox and applies the verify state. It has no plan
                // fields, spinners or layout.
                if (segID[j].equals(activity.getString(R.string.mutual_fund), true)) {
                    activity.findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById<CheckBox>(R.id.mfCheckbox), data.segmentPreferred_Verify)
                }

            }


            // The experience text and its verify flag are handed to setData together with the
            // activity.
            val exp = activity.findViewById<EditText>(R.id.etExperience)
            DataHandle.setData(exp, data.investmentExperience, data.investmentExperience_Verify, activity)

            // Stored on the activity before the radio setup, so the same values are passed below
            // and remain available to the activity afterwards.
            activity.poaData = data.poa
            activity.contractData = data.contractDetails
            activity.tradeData = data.tradingType

            // activity.poa, contract and trad are used as indices into setModel, and setModel!!
            // throws if it was never set. Each radio group is filled only when its entry's
            // isAppDisplay is exactly "Y".
            if (activity.setModel!![activity.poa].isAppDisplay == "Y") {
                DataHandle.setPOARadio(activity.findViewById<RadioGroup>(R.id.poaRG), activity.poaData, data.poa_Verify, activity.findViewById(R.id.rdYesPOA), activity.findViewById(R.id.rdNoPOA), activity.findViewById(R.id.poaImgLay))
            }

            if (activity.setModel!![activity.contract].isAppDisplay == "Y") {
                DataHandle.set3Radio(activity.findViewById<RadioGroup>(R.id.rgContract), activity.contractData, data.contractDetails_Verify, activity.findViewById(R.id.rdECN), activity.findViewById(R.id.rdPhysical), null, 4)
            }

            // The trading-type group passes three buttons, online, offline and both. The contract
            // group above passes null for the third button.
            if (activity.setModel!![activity.trad].isAppDisplay == "Y") {
                DataHandle.set3Radio(activity.findViewById<RadioGroup>(R.id.rgTradingType), activity.tradeData, data.tradingType_Verify, activity.findViewById(R.id.onlineType), activity.findViewById(R.id.offlineType), activity.findViewById(R.id.bothType), 5)
            }

            // Joins the POA, derivative and general reject remarks in that order, with two spaces
            // between each pair.
            var totalRemark = "${data.poaRejectRemark}  ${data.derivativeRejectRemark}  ${data.rejectRemark}"
            DataHandle.setRemark(totalRemark, activity, activity.findViewById(R.id.rejTradRemark))

            // Only the exact status "REJECTED" triggers this. It disables four of the segment
            // checkboxes; the commodity checkbox is not among them.
            if (data.poaDocStatus == "REJECTED") {
                activity.findViewById<CheckBox>(R.id.equityCheckbox).isEnabled = false
                activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isEnabled = false
                activity.findViewById<CheckBox>(R.id.mfCheckbox).isEnabled = false
                activity.findViewById<CheckBox>(R.id.currCheckbox).isEnabled = false
            }

            // isReject is derived from whatever setRemark left in the TextView. It is only ever
            // set to 1 here and never reset, so a 1 from an earlier call stays.
            if (activity.findViewById<TextView>(R.id.rejTradRemark).text.isNotEmpty()) {
                activity.isReject = 1
            }

            // Assigned before imgVisible() runs, so that call sees the values from this response.
            activity.poaVerify = data.poaImages_Verify
            activity.incomeVerify = data.derivativeImages_Verify
            activity.documentType = data.derivativeType

            activity.imgVisible()

            // The income document block runs only for a non-empty derivativeDocID. The spinner is
            // set first because its selectedItem is read as the caption for each file added below.
            if (data.derivativeDocID.isNotEmpty()) {
                DataHandle.setSpinner(activity.findViewById<Spinner>(R.id.spnIncomeDoc), data.derivativeDocType, data.derivativeImages_Verify)
                DataHandle.setPDFRadio(activity.findViewById<RadioGroup>(R.id.pdfRG), activity.documentType, data.derivativeImages_Verify, activity.findViewById(R.id.rdYesPDF), activity.findViewById(R.id.rdNoPDF), activity.findViewById(R.id.incomPDFLayout), activity.findViewById(R.id.incomImgLayout))
                // incomeImgList is cleared before the loop that passes it to every add call, so
                // entries from an earlier call are dropped.
                val imgFName: List<String> = DataHandle.getIDs(data.derivativeDocID)
                activity.incomeImgList.clear()

                // Only an exact "PDF" document type takes the PDF path. Any other value, including
                // an empty one, is handled as images.
                if (activity.documentType == "PDF") {
                    for (i in 0 until imgFName.size) {
                        // pref!! throws if the preferences were never loaded.
                        // selectedItem.toString() also throws if the spinner has no selected item.
                        ImageHandle.addPDF(activity, imgFName[i], activity.pref!!.userID, activity.findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(), activity.getString(R.string.derivative_caption), data.derivativeRejectRemark, activity.incomeImgList, activity.findViewById(R.id.inPDFList), activity.findViewById(R.id.incomePDF), activity.incomeVerify, 1)
                    }
                } else {
                    for (i in 0 until imgFName.size) {
                        ImageHandle.addImg(activity, imgFName[i], activity.pref!!.userID, activity.findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(), activity.getString(R.string.derivative_caption), data.derivativeRejectRemark, activity.incomeImgList, activity.findViewById(R.id.inImgList), activity.findViewById(R.id.incomeImg), activity.incomeVerify, 4)
                    }
                }

            }


            // The POA images are reloaded only for a non-empty poaDocID, and poaImgList is cleared
            // first in the same way as the income list.
            if (data.poaDocID.isNotEmpty()) {

                val imgPName: List<String> = DataHandle.getIDs(data.poaDocID)
                activity.poaImgList.clear()

                for (i in 0 until imgPName.size) {
                    // The POA caption string is passed in both caption positions, where the income
                    // path passes the selected document type for one of them.
                    ImageHandle.addImg(activity, imgPName[i], activity.pref!!.userID, activity.getString(R.string.poa_caption), activity.getString(R.string.poa_caption), data.poaRejectRemark, activity.poaImgList, activity.findViewById(R.id.pImgList), activity.findViewById(R.id.poaImg), activity.poaVerify, 5)
                }
            }

            // Runs last inside the success branch, after every field and view above has been set
            // from this response.
            activity.lDTrad.setData()
            activity.lDTrad.scrollDown()

        }
        // Sits outside the success check, so the save button is updated with errorMessage on both
        // success and failure.
        DataHandle.setSubmit(data.errorMessage, activity.findViewById(R.id.saveLDTrade))
    }
}
