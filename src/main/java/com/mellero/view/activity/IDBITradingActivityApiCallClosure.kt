/*
 * Handles the response to a trading-details request and fills an IDBITradingActivity form with the
 * saved values. The response string is parsed into a TradingModel. Only when SuccessCode.isSuccess
 * accepts the model's error fields does the callback go on. It then picks spinner positions by
 * matching saved ids and plan names against lists the activity already holds, ticks segment
 * checkboxes, sets radio groups and loads document images or PDFs. Along the way it writes
 * activity fields (plan values, verify flags, document type, image lists) that imgVisible,
 * ImageHandle and LDTrad then use, so the activity's branch, authorization, plan and setting lists
 * must be loaded before it runs. The submit button is updated from the error message whether or
 * not the call succeeded.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Spinner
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
 * Implements the function type (String?) -> Unit so an instance can be handed over wherever a
 * response callback is expected. params is only printed, and request is passed on to
 * SuccessCode.isSuccess together with the model's error code and message.
 */
class IDBITradingActivityApiCallClosure(private val params: HashMap<String, String>, private val request: Int, private val activity: IDBITradingActivity) : (String?) -> Unit {
    override fun invoke(response: String?)  {
        // A null response throws at the !! before any view is touched. The cast also throws if
        // getObject returns anything other than a TradingModel.
        val tradingModel = Common.getObject(response!!, TradingModel::class.java) as TradingModel
        println("REQUEST123 $params")
        println("REQUEST123 $response")

        // Everything from here to the end of this block runs only for a successful response; a
        // failure skips straight to setSubmit.
        if (SuccessCode.isSuccess(request, tradingModel.errorCode, tradingModel.errorMessage, activity)) {

            // Linear search whose index i doubles as the spinner position, so the spinner items
            // must be in the same order as branchModel.branch. For example, with branch ids [10,
            // 20, 30] and a saved branchName1 of 20, position 1 is selected. With no match the
            // spinner is left as it was.
            for (i in 0 until activity.branchModel.branch.size) {
                if (activity.branchModel.branch[i].branchID == tradingModel.branchName1) {
                    val spnBranch = activity.findViewById<Spinner>(R.id.spnBranch1)
                    DataHandle.setDySpn(spnBranch, i, tradingModel.branchName1_Verify)
                    break
                }
            }

            // Same index-equals-position lookup, matching runAcc ids against the saved
            // running-account authorization.
            for (i in 0 until activity.runnAuthModel.runAcc.size) {
                if (activity.runnAuthModel.runAcc[i].id == tradingModel.runningAccountAuthorization) {
                    val spnRunAuth = activity.findViewById<Spinner>(R.id.spnRunAuth)
                    DataHandle.setDySpn(spnRunAuth, i, tradingModel.runningAccountAuthorization_Verify)
                    break
                }
            }

            // The converted commodity-category value and its verify flag are stored on the
            // activity before commCatStatus runs, and commCatStatus receives
            // activity.comCatStatus.
            activity.selectedValue = Common.selectedValue(tradingModel.commodityCategoriValue)
            activity.comCatStatus = tradingModel.isCommodityCategoriDone_Verify
            AppStatusManage.commCatStatus(tradingModel.isCommodityCategoriDone, activity.findViewById(R.id.commCatImg), activity.findViewById(R.id.commCat), activity.comCatStatus, activity)

            // getIDs turns segmentsPreferred into separate tokens. Each token is compared
            // case-insensitively with the localized segment strings. Tokens that match none of the
            // five cases are ignored, and a repeated token just applies the same state again.
            val seg = DataHandle.getIDs(tradingModel.segmentsPreferred)
            for (i in seg.indices) {
                when {
                    seg[i].equals(activity.getString(R.string.equity_cash), true) -> {
                        activity.findViewById<CheckBox>(R.id.equityCheckbox).isChecked = true
                        DataHandle.setCheckBox(activity.findViewById(R.id.equityCheckbox), tradingModel.segmentPreferred_Verify)

                        activity.eqIntraBrok = tradingModel.equityCashIntradayPlan
                        activity.eqDelBrok = tradingModel.equityCashDeliveryPlan

                        for (j in 0 until activity.brokModel.planName!!.size) {
                            if (activity.brokModel.planName!![j].PLAN_NAME.equals(tradingModel.equityCashIntradayPlanName, true)) {
                                break
                            }
                        }
                        // The delivery-plan spinner position is the index j of the first plan
                        // whose PLAN_NAME matches the saved name, ignoring case.
                        for (j in 0 until activity.brokModel.planName!!.size) {
                            if (activity.brokModel.planName!![j].PLAN_NAME.equals(tradingModel.equityCashDeliveryPlanName, true)) {
                                val spnEqDelBrok = activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan)
                                DataHandle.setDySearchSpn(spnEqDelBrok, j, tradingModel.equityCashDeliveryPlanName_Verify)
                                break
                            }
                        }
                    }

                    seg[i].equals(activity.getString(R.string.equity_derivative), true) -> {
                        activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = true
                        DataHandle.setCheckBox(activity.findViewById(R.id.equityDerCheckbox), tradingModel.segmentPreferred_Verify)
                        // The brokerage layout is only ever made visible here; this callback never
                        // hides it when the segment is absent.
                        activity.findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.VISIBLE

                        activity.eqFutBrok = tradingModel.equityFNOFuturePlan
                        activity.eqOptBrok = tradingModel.equityFNOOptionPlan

                        for (j in 0 until activity.brokModel.planName!!.size) {
                            if (activity.brokModel.planName!![j].PLAN_NAME.equals(tradingModel.equityFNOFuturePlanName, true)) {
                                break
                            }

                        }
                        for (j in 0 until activity.brokModel.planName!!.size) {
                            if (activity.brokModel.planName!![j].PLAN_NAME.equals(tradingModel.equityFNOOptionPlanName, true)) {
                                break
                            }
                        }

                    }

                    seg[i].equals(activity.getString(R.string.commodity), true) -> {
                        activity.findViewById<CheckBox>(R.id.commCheckbox).isChecked = true
                        DataHandle.setCheckBox(activity.findViewById(R.id.commCheckbox), tradingModel.segmentPreferred_Verify)
                        activity.findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.VISIBLE

                        activity.commFutBrok = tradingModel.commodityFuturePlan
                        activity.commOptBrok = tradingModel.commodityOptionPlan
                        // Both commodity brokerage spinners get their verify flags through
                        // setSearchSpnRej before the plan-name lookups below.
                        DataHandle.setSearchSpnRej((activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok)), tradingModel.commodityFuturePlan_Verify)
                        DataHandle.setSearchSpnRej((activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok)), tradingModel.commodityOptionPlan_Verify)

                        for (j in 0 until activity.brokModel.planName!!.size) {
                            if (activity.brokModel.planName!![j].PLAN_NAME.equals(tradingModel.commodityFuturePlanName, true)) {
                                DataHandle.setDySearchSpn((activity.findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan)), j, tradingModel.commodityFuturePlanName_Verify)
                                break
                            }
                        }
                        for (j in 0 until activity.brokModel.planName!!.size) {
                            if (activity.brokModel.planName!![j].PLAN_NAME.equals(tradingModel.commodityOptionPlanName, true)) {
                                DataHandle.setDySearchSpn((activity.findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan)), j, tradingModel.commodityOptionPlanName_Verify)
                                break
                            }
                        }


                    }

                    seg[i].equals(activity.getString(R.string.currency), true) -> {
                        activity.findViewById<CheckBox>(R.id.currCheckbox).isChecked = true
                        DataHandle.setCheckBox(activity.findViewById(R.id.currCheckbox), tradingModel.segmentPreferred_Verify)
                        activity.findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.VISIBLE

                        activity.currFutBrok = tradingModel.currencyFuturePlan
                        activity.currOptBrok = tradingModel.currencyOptionPlan

                        for (j in 0 until activity.brokModel.planName!!.size) {
                            if (activity.brokModel.planName!![j].PLAN_NAME.equals(tradingModel.currencyFuturePlanName, true)) {
                                break
                            }
                        }
                        for (j in 0 until activity.brokModel.planName!!.size) {
                            if (activity.brokModel.planName!![j].PLAN_NAME.equals(tradingModel.currencyOptionPlanName, true)) {
                                break
                            }
                        }

                    }

                    seg[i].equals(activity.getString(R.string.mutual_fund), true) -> {
                        activity.findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
                        DataHandle.setCheckBox(activity.findViewById(R.id.mfCheckbox), tradingModel.segmentPreferred_Verify)
                    }
                }
            }

            // The saved investment experience and its verify flag go to etExperience through
            // setData.
            DataHandle.setData(activity.findViewById(R.id.etExperience), tradingModel.investmentExperience, tradingModel.investmentExperience_Verify, activity)

            // These raw values are kept on the activity and are also passed to the radio helpers
            // below.
            activity.poaData = tradingModel.POA
            activity.contractData = tradingModel.contractDetails
            activity.tradeData = tradingModel.tradingType

            // setModel is indexed by the activity's poa, contract and trad positions. Each radio
            // group is filled only when that setting's isAppDisplay is exactly "Y". A null
            // setModel throws at !!.
            if (activity.setModel!![activity.poa].isAppDisplay == "Y")
                DataHandle.setPOARadio(activity.findViewById(R.id.poaRG), activity.poaData, tradingModel.POA_Verify, activity.findViewById(R.id.rdYesPOA), activity.findViewById(R.id.rdNoPOA), activity.findViewById(R.id.poaImgLay))

            if (activity.setModel!![activity.contract].isAppDisplay == "Y")
                DataHandle.set3Radio(activity.findViewById(R.id.rgContract), activity.contractData, tradingModel.contractDetails_Verify, activity.findViewById(R.id.rdECN), activity.findViewById(R.id.rdPhysical), null, 4)

            if (activity.setModel!![activity.trad].isAppDisplay == "Y")
                DataHandle.set3Radio(activity.findViewById(R.id.rgTradingType), activity.tradeData, tradingModel.tradingType_Verify, activity.findViewById(R.id.onlineType), activity.findViewById(R.id.offlineType), activity.findViewById(R.id.bothType), 5)

            // The three reject remarks are joined with two spaces between each pair, so the string
            // is never empty even when all three remarks are empty.
            val str = "${tradingModel.POARejectRemark}  ${tradingModel.derivativeRejectRemark}  ${tradingModel.rejectRemark}"
            DataHandle.setRemark(str, activity, activity.findViewById(R.id.rejTradRemark))

            // A "REJECTED" POA document status disables four segment checkboxes. The commodity
            // checkbox is not among them and stays enabled.
            if (tradingModel.POADocStatus == "REJECTED") {
                activity.findViewById<CheckBox>(R.id.equityCheckbox).isEnabled = false
                activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isEnabled = false
                activity.findViewById<CheckBox>(R.id.mfCheckbox).isEnabled = false
                activity.findViewById<CheckBox>(R.id.currCheckbox).isEnabled = false
            }

            // isReject is set to 1 when the remark view shows any text. It is never reset to 0
            // here.
            if (activity.findViewById<TextView>(R.id.rejTradRemark).text.isNotEmpty())
                activity.isReject = 1

            // These verify flags must be set before the ImageHandle calls below, which are passed
            // activity.incomeVerify and activity.poaVerify.
            activity.poaVerify = tradingModel.POAImages_Verify
            activity.incomeVerify = tradingModel.derivativeImages_Verify

            // documentType is assigned before imgVisible is called and before the PDF-or-image
            // branch below tests it.
            activity.documentType = tradingModel.derivativeType
            activity.imgVisible()

            // The derivative document controls are set only when there are saved document ids.
            // setSpinner runs first, so the caption later read from spnIncomeDoc.selectedItem is
            // read after it.
            if (tradingModel.derivativeDocID.isNotEmpty()) {
                DataHandle.setSpinner(activity.findViewById(R.id.spnIncomeDoc), tradingModel.derivativeDocType, tradingModel.derivativeImages_Verify)
                DataHandle.setPDFRadio(activity.findViewById(R.id.pdfRG), activity.documentType, tradingModel.derivativeImages_Verify, activity.findViewById(R.id.rdYesPDF), activity.findViewById(R.id.rdNoPDF), activity.findViewById(R.id.incomPDFLayout), activity.findViewById(R.id.incomImgLayout))
                val idsArrray = DataHandle.getIDs(tradingModel.derivativeDocID)
                // The list is cleared before entries are added again, so a repeated response does
                // not pile up duplicates.
                activity.incomeImgList.clear()

                when {
                    // Only the exact, case-sensitive value "PDF" takes the PDF path. Any other
                    // value, including an empty one, loads the ids as images.
                    activity.documentType == "PDF" -> {
                        for (item in idsArrray) {
                            ImageHandle.addPDF(activity, item, activity.pref!!.userID, activity.findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(), activity.getString(R.string.derivative_caption), tradingModel.derivativeRejectRemark, activity.incomeImgList, activity.findViewById(R.id.inPDFList), activity.findViewById(R.id.incomePDF), activity.incomeVerify, 1)
                        }
                    }
                    else -> {
                        for (item in idsArrray) {
                            ImageHandle.addImg(activity, item, activity.pref!!.userID, activity.findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(), activity.getString(R.string.derivative_caption), tradingModel.derivativeRejectRemark, activity.incomeImgList, activity.findViewById(R.id.inImgList), activity.findViewById(R.id.incomeImg), activity.incomeVerify, 4)
                        }
                    }
                }
            }
            // POA images are loaded independently of the derivative documents, using the same
            // clear-then-add pattern and the POA reject remark.
            if (tradingModel.POADocID.isNotEmpty()) {
                val idsArrray = DataHandle.getIDs(tradingModel.POADocID)
                activity.poaImgList.clear()
                for (item in idsArrray) {
                    ImageHandle.addImg(activity, item, activity.pref!!.userID, activity.getString(R.string.poa_caption), activity.getString(R.string.poa_caption), tradingModel.POARejectRemark, activity.poaImgList, activity.findViewById(R.id.pImgList), activity.findViewById(R.id.poaImg), activity.poaVerify, 5)
                }
            }
            // LDTrad is refreshed and scrolled only after every field above has been filled.
            activity.LDTrad.setData()
            activity.LDTrad.scrollDown()
        }

        // This call sits outside the success check, so the submit button is updated from
        // errorMessage for failed responses too.
        DataHandle.setSubmit(tradingModel.errorMessage, activity.findViewById(R.id.saveLDTrade))
    }
}
