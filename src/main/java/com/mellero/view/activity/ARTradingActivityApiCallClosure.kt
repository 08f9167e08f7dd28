/*
 * Fills the trading section of ARTradingActivity from a JSON response, after the request's success
 * check passes. invoke parses the text into a TradingModel and writes each value into the
 * activity's fields and views: the rejection checkboxes, the branch and account spinners, the
 * segment checkboxes with their brokerage slab spinners, the radio groups, the remarks and the
 * document thumbnails. Several steps read activity fields assigned earlier in the same call, so
 * their order matters. Finally it hands control back to the activity's trading helper and updates
 * the submit view, whatever the outcome.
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
import com.mellero.model.ARBrokData
import com.mellero.model.SegmentsList
import com.mellero.model.SlabList
import com.mellero.model.TradingModel

// Fills the trading form of the activity from the fetched TradingModel response.
class ARTradingActivityApiCallClosure(private val request: Int, private val activity: ARTradingActivity) :
    (String?) -> Unit {

    /**
     * Takes the raw response text; it must not be null, because the !! throws before anything is
     * parsed. The whole form fill happens inside the success check, and only the submit update
     * below runs in every case.
     */
    override fun invoke(response: String?) {
        val model = Common.getObject(response!!, TradingModel::class.java) as TradingModel

        // SuccessCode decides from the request code and the model's error fields whether to
        // continue. When it returns false, only the setSubmit call at the end runs.
        if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity)) {
            // The string comparison is exact and case-sensitive, so only the value "REJECTED"
            // marks the five segment checkboxes with 1 through DataHandle.setCheckBox.
            val status = model.status == "REJECTED"
            if (status){
                DataHandle.setCheckBox(activity.findViewById(R.id.equityCheckbox), 1)
                DataHandle.setCheckBox(activity.findViewById(R.id.equityDerCheckbox), 1)
                DataHandle.setCheckBox(activity.findViewById(R.id.commCheckbox), 1)
                DataHandle.setCheckBox(activity.findViewById(R.id.currCheckbox), 1)
                DataHandle.setCheckBox(activity.findViewById(R.id.mfCheckbox), 1)
            }

            // Finds the position of branchName1 in the group list and selects that position in
            // spnBranch1. The match ignores case: with ids ["B01", "B02"] and branchName1 "b02",
            // index 1 is chosen. If nothing matches, the spinner is left as it was.
            if (activity.groupModel != null){
                for (i in 0 until activity.groupModel!!.resultData.size){
                    if (activity.groupModel!!.resultData[i].hierarchyNodeID.equals(model.branchName1,true)){
                        DataHandle.setDySpn(activity.findViewById(R.id.spnBranch1),i,model.branchName1_Verify)
                        break
                    }
                }
            }

            // Both branch names are stored on the activity even when no spinner entry matched
            // them.
            activity.branch = model.branchName1
            activity.branch2 = model.branchName2

            // Unlike the branch lookup, this uses ==, so the running-account id must match
            // exactly, case included. The first matching index is selected in spnRunAuth.
            for (i in 0 until activity.runnAuthModel.runAcc.size) {
                if (activity.runnAuthModel.runAcc[i].id == model.runningAccountAuthorization) {
                    DataHandle.setDySpn(activity.findViewById(R.id.spnRunAuth), i, model.runningAccountAuthorization_Verify)
                    break
                }
            }

            // Runs after spnBranch1 has already been positioned above, and applies the verify
            // values to both branch spinners.
            DataHandle.setSpnRej(activity.findViewById(R.id.spnBranch1), model.branchName1_Verify)
            DataHandle.setSpnRej(activity.findViewById(R.id.spnBranch2), model.branchName2_Verify)

            // The comCatStatus field is assigned before commCatStatus is called, so the call
            // receives the new verify value.
            activity.selectedValue = Common.selectedValue(model.commodityCategoriValue)
            activity.comCatStatus = model.isCommodityCategoriDone_Verify
            AppStatusManage.commCatStatus(
                model.isCommodityCategoriDone,
                activity.findViewById(R.id.commCatImg),
                activity.findViewById(R.id.commCat),
                activity.comCatStatus,
                activity
            )

            // Splits the preferred-segments value into ids. Each id is compared, ignoring case,
            // with five segment strings, and ids that match none are skipped. A matched segment
            // checks its box, passes segmentPreferred_Verify, stores its plan names on the
            // activity and then selects those plans in the slab spinners.
            val ids = DataHandle.getIDs(model.segmentsPreferred)
            for (i in ids.indices) {
                if (ids[i].equals(activity.getString(R.string.equity_cash),true)) {
                    activity.findViewById<CheckBox>(R.id.equityCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById(R.id.equityCheckbox), model.segmentPreferred_Verify)
                    activity.eqIntraBrok = model.equityCashIntradayPlan
                    activity.eqDelBrok = model.equityCashDeliveryPlan
                    // Reads the slab list along the path dataset[0], segments[0], type[0] of the
                    // equity model. The model must be loaded and each of these lists must be
                    // non-empty, otherwise a null assertion, cast or index fails.
                    val normalBrow: ArrayList<SlabList> = ((activity.equityIntModel!!.dataset[0] as ARBrokData).segments[0] as SegmentsList).type[0].slab
                    val delBrow: ArrayList<SlabList> = ((activity.equityDelModel!!.dataset[0] as ARBrokData).segments[0] as SegmentsList).type[0].slab
                    // The position of the first slab whose name equals the stored plan, ignoring
                    // case, selects the spinner row. With slabs ["A", "B"] and plan "b", row 1 is
                    // selected. With no match, the spinner is not touched.
                    for (j in normalBrow.indices) {
                        if (normalBrow[j].slab.equals(activity.eqIntraBrok,true)){
                            DataHandle.setDySearchSpn(activity.findViewById(R.id.spnEqIntraBrok),j,model.equityCashIntradayPlan_Verify)
                            break
                        }
                    }
                    for (x in delBrow.indices) {
                        if (delBrow[x].slab.equals(activity.eqDelBrok,true)){
                            DataHandle.setDySearchSpn(activity.findViewById(R.id.spnEqDelBrok),x,model.equityCashDeliveryPlan_Verify)
                            break
                        }
                    }
                }

                // Same pattern as equity cash, but this branch also makes the derivative brokerage
                // layout visible. Future plans come from equityFutModel and option plans from
                // equityOptModel.
                if (ids[i].equals(activity.getString(R.string.equity_derivative),true)) {
                    activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById(R.id.equityDerCheckbox), model.segmentPreferred_Verify)
                    activity.findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility = View.VISIBLE
                    activity.eqFutBrok = model.equityFNOFuturePlan
                    activity.eqOptBrok = model.equityFNOOptionPlan
                    val normalBrow: ArrayList<SlabList> = ((activity.equityFutModel!!.dataset[0] as ARBrokData).segments[0] as SegmentsList).type[0].slab
                    val delBrow: ArrayList<SlabList> = ((activity.equityOptModel!!.dataset[0] as ARBrokData).segments[0] as SegmentsList).type[0].slab
                    for (j in normalBrow.indices) {
                        if (normalBrow[j].slab.equals(activity.eqFutBrok,true)){
                            DataHandle.setDySearchSpn(activity.findViewById(R.id.spnEqFutureBrok),j,model.equityFNOFuturePlan_Verify)
                            break
                        }
                    }
                    for (x in delBrow.indices) {
                        if (delBrow[x].slab.equals(activity.eqOptBrok,true)){
                            DataHandle.setDySearchSpn(activity.findViewById(R.id.spnEqOptionBrok),x,model.equityFNOOptionPlan_Verify)
                            break
                        }
                    }

                }
                // Commodity segment: it shows its brokerage layout and resolves future and option
                // plans against comFutModel and comOptModel.
                if (ids[i].equals(activity.getString(R.string.commodity),true) == true) {
                    activity.findViewById<CheckBox>(R.id.commCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById(R.id.commCheckbox), model.segmentPreferred_Verify)
                    activity.findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility = View.VISIBLE
                    activity.commFutBrok = model.commodityFuturePlan
                    activity.commOptBrok = model.commodityOptionPlan
                    val normalBrow: ArrayList<SlabList> = ((activity.comFutModel!!.dataset[0] as ARBrokData).segments[0] as SegmentsList).type[0].slab
                    val delBrow: ArrayList<SlabList> = ((activity.comOptModel!!.dataset[0] as ARBrokData).segments[0] as SegmentsList).type[0].slab
                    for (j in normalBrow.indices) {
                        if (normalBrow[j].slab.equals(activity.commFutBrok,true)){
                            DataHandle.setDySearchSpn(activity.findViewById(R.id.spnCommFutureBrok),j,model.commodityFuturePlan_Verify)
                            break
                        }
                    }
                    for (x in delBrow.indices) {
                        if (delBrow[x].slab.equals(activity.commOptBrok,true)){
                            DataHandle.setDySearchSpn(activity.findViewById(R.id.spnCommOptionBrok),x,model.commodityOptionPlan_Verify)
                            break
                        }
                    }
                }
                // Currency segment: it shows its brokerage layout and resolves plans against
                // curFutModel and curOptModel.
                if (ids[i].equals(activity.getString(R.string.currency),true) == true) {
                    activity.findViewById<CheckBox>(R.id.currCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById(R.id.currCheckbox), model.segmentPreferred_Verify)
                    activity.findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility = View.VISIBLE
                    activity.currFutBrok = model.currencyFuturePlan
                    activity.currOptBrok = model.currencyOptionPlan
                    val normalBrow: ArrayList<SlabList> = ((activity.curFutModel!!.dataset[0] as ARBrokData).segments[0] as SegmentsList).type[0].slab
                    val delBrow: ArrayList<SlabList> = ((activity.curOptModel!!.dataset[0] as ARBrokData).segments[0] as SegmentsList).type[0].slab
                    for (j in normalBrow.indices) {
                        if (normalBrow[j].slab.equals(activity.currFutBrok,true)){
                            DataHandle.setDySearchSpn(activity.findViewById(R.id.spnCurrFutBrok),j,model.currencyFuturePlan_Verify)
                            break
                        }
                    }
                    for (x in delBrow.indices) {
                        if (delBrow[x].slab.equals(activity.currOptBrok,true)){
                            DataHandle.setDySearchSpn(activity.findViewById(R.id.spnCurrOptionBrok),x,model.currencyOptionPlan_Verify)
                            break
                        }
                    }
                }
                // Mutual fund has no brokerage plans, so only its checkbox is set.
                if (ids[i].equals(activity.getString(R.string.mutual_fund),true) == true) {
                    activity.findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
                    DataHandle.setCheckBox(activity.findViewById(R.id.mfCheckbox), model.segmentPreferred_Verify)
                }
            }

            // Writes the investment experience and its verify flag into etExperience.
            DataHandle.setData(
                activity.findViewById(R.id.etExperience),
                model.investmentExperience,
                model.investmentExperience_Verify,
                activity
            )

            // These three fields are stored first because the radio setup below is passed these
            // activity fields rather than the model values.
            activity.poaData = model.poa
            activity.contractData = model.contractDetails
            activity.tradeData = model.tradingType

            // setModel must be non-null. The POA radios are filled only when the entry at index
            // activity.poa is flagged "Y" for display.
            if (activity.setModel!![activity.poa].isAppDisplay == "Y"){
                DataHandle.setPOARadio(
                    activity.findViewById(R.id.poaRG),
                    activity.poaData, model.poa_Verify,
                    activity.findViewById(R.id.rdYesPOA),
                    activity.findViewById(R.id.rdNoPOA),
                    activity.findViewById(R.id.poaImgLay))
            }

            if (activity.setModel!![activity.contract].isAppDisplay == "Y") {
                // The contract group passes null as its third button, because only the ECN and
                // physical options exist here.
                DataHandle.set3Radio(activity.findViewById(R.id.rgContract), activity.contractData,
                    model.contractDetails_Verify,
                    activity.findViewById(R.id.rdECN),
                    activity.findViewById(R.id.rdPhysical), null, 4
                )
            }

            // Trading type has three buttons (online, offline and both), each filled only when its
            // setModel entry is displayed.
            if (activity.setModel!![activity.trad].isAppDisplay == "Y") {
                DataHandle.set3Radio(activity.findViewById(R.id.rgTradingType), activity.tradeData,
                    model.tradingType_Verify,
                    activity.findViewById(R.id.onlineType),
                    activity.findViewById(R.id.offlineType),
                    activity.findViewById(R.id.bothType), 5
                )
            }

            // The three reject remarks are joined with two spaces between them and written through
            // setRemark into rejTradRemark.
            DataHandle.setRemark(
                model.poaRejectRemark + "  " + model.derivativeRejectRemark + "  " + model.rejectRemark,
                activity, activity.findViewById(R.id.rejTradRemark))

            // Reads the text view after setRemark has run. isReject is set to 1 only when that
            // text is non-empty, and it is never reset to 0 here.
            if (activity.findViewById<TextView>(R.id.rejTradRemark).text.isNotEmpty()){
                activity.isReject = 1
            }

            // imgVisible is called only after the two verify flags and the document type are
            // stored, so these assignments must stay above it.
            activity.poaVerify = model.poaImages_Verify
            activity.incomeVerify = model.derivativeImages_Verify
            activity.documentType = model.derivativeType
            activity.imgVisible()

            // Derivative documents are restored only when the model holds document ids.
            if (model.derivativeDocID.isNotEmpty()) {

                // The spinner is set before the image loops because each added item takes its
                // caption from spnIncomeDoc's selected item. Moving this later would caption the
                // items with the old selection.
                DataHandle.setSpinner(activity.findViewById(R.id.spnIncomeDoc),model.derivativeDocType,model.derivativeImages_Verify)
                DataHandle.setPDFRadio(
                    activity.findViewById(R.id.pdfRG), activity.documentType,
                    model.derivativeImages_Verify,
                    activity.findViewById(R.id.rdYesPDF),
                    activity.findViewById(R.id.rdNoPDF),
                    activity.findViewById(R.id.incomPDFLayout),
                    activity.findViewById(R.id.incomImgLayout))

                val imgID = DataHandle.getIDs(model.derivativeDocID)
                // Clearing first keeps a repeated response from appending the same documents
                // twice.
                activity.incomeImgList.clear()
                // The check is exact and case-sensitive: only "PDF" uses addPDF into the PDF list,
                // and every other value takes the image path.
                if (activity.documentType == "PDF") {
                    // One addPDF call runs per id. pref must be non-null, since its userID is read
                    // on every pass.
                    for (i in imgID.indices) {
                        ImageHandle.addPDF(activity,
                            imgID[i],
                            activity.pref!!.userID,
                            activity.findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(),
                            activity.getString(R.string.derivative_caption),
                            model.derivativeRejectRemark,
                            activity.incomeImgList,
                            activity.findViewById(R.id.inPDFList),
                            activity.findViewById(R.id.incomePDF),
                            activity.incomeVerify, 1
                        )
                    }
                } else {
                    // Images use inImgList and incomeImg, with the trailing argument 4 instead of
                    // the 1 used for PDFs.
                    for (i in imgID.indices) {
                        ImageHandle.addImg(activity,
                            imgID[i],
                            activity.pref!!.userID,
                            activity.findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(),
                            activity.getString(R.string.derivative_caption),
                            model.derivativeRejectRemark,
                            activity.incomeImgList,
                            activity.findViewById(R.id.inImgList),
                            activity.findViewById(R.id.incomeImg),
                            activity.incomeVerify, 4
                        )

                    }
                }
            }



            // POA documents are always added as images, and the POA caption string is passed in
            // both caption positions.
            if (model.poaDocID.isNotEmpty()) {
                val imgID = DataHandle.getIDs(model.poaDocID)
                // The list is cleared before refilling, for the same reason as the income list.
                activity.poaImgList.clear()
                for (i in imgID.indices) {
                    ImageHandle.addImg(activity,
                        imgID[i],
                        activity.pref!!.userID,
                        activity.getString(R.string.poa_caption),
                        activity.getString(R.string.poa_caption),
                        model.poaRejectRemark,
                        activity.poaImgList,
                        activity.findViewById(R.id.pImgList),
                        activity.findViewById(R.id.poaImg),
                        activity.poaVerify, 5
                    )

                }
            }


            // Runs only after every field above has been filled, so setData and scrollDown see the
            // restored state.
            activity.getARTrad().setData()
            activity.getARTrad().scrollDown()
        }
        // Sits outside the success check, so the save view is updated with the error message even
        // when the response failed.
        DataHandle.setSubmit(model.errorMessage, activity.findViewById(R.id.saveLDTrade))
    }
}
