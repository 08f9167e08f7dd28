/*
 * Parses a server response into a TradingModel and, if SuccessCode accepts it, fills the trading
 * screen of PLTradingActivity from it. The fields are filled in this order: branch,
 * running-account spinner, commodity-category status, one checkbox and brokerage spinner group per
 * preferred segment, experience, the POA, contract and trading-type radio groups, reject remarks,
 * and income and POA document lists. Along the way it writes many fields on the activity, such as
 * brokerage plan strings, poaData, isReject and the image lists. Some activity code reads these
 * fields later in the same pass, so assignment order matters. The submit label is updated from
 * errorMessage whether or not the response succeeded.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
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

import java.util.HashMap

/**
 * Used as a function of type (String?) -> Unit, so callers can pass an instance wherever a
 * response callback is expected. params is only printed here, request is only handed to
 * SuccessCode.isSuccess, and activity is the screen whose views and fields are filled.
 */
class PLTradingActivityApiCallClosure(
    private val params: HashMap<String, String>,
    private val request: Int, private val activity: PLTradingActivity
): (String?) -> Unit{

    /**
     * The res!! below throws NullPointerException on a null response before any view is touched.
     * When that happens, setSubmit at the end is not reached either.
     */
    override fun invoke(res: String?) {
        var model =
            Common.getObject(res!!, TradingModel::class.java) as TradingModel
        println("PLTRADING $params")
        println("PLTRADING $res")
        // Everything up to the closing brace of this if runs only when isSuccess returns true for
        // this request's errorCode and errorMessage. On failure, only the setSubmit call after the
        // block runs.
        if (SuccessCode.isSuccess(
                request,
                model.errorCode,
                model.errorMessage, activity
            )){
            //Branch Name 1
            val branchName1 = activity.findViewById<TextView>(R.id.spnBranch1)
            // Writes branchName1 into the branch view through DataHandle.setRevData.
            DataHandle.setRevData(branchName1, model.branchName1)

            //Running A/c Auth
            for (i in 0 until activity.runnAuthModel.runAcc.size) {
                if (activity.runnAuthModel.runAcc.get(i).id == model.runningAccountAuthorization) {
                    val spnRunAuth = activity.findViewById<Spinner>(R.id.spnRunAuth)
                    DataHandle.setDySpn(
                        spnRunAuth,
                        i,
                        model.runningAccountAuthorization_Verify
                    )
                    break
                }
            }
            // Both selectedValue and comCatStatus are stored on the activity first, because
            // comCatStatus is passed straight into commCatStatus below along with the status image
            // and table row.
            activity.selectedValue =
                Common.selectedValue(model.commodityCategoriValue)
            activity.comCatStatus =
                model.isCommodityCategoriDone_Verify
            val imgCommCat =
                activity.findViewById<ImageView>(R.id.commCatImg)
            val rowcommCat =
                activity.findViewById<TableRow>(R.id.commCat)
            AppStatusManage.commCatStatus(
                model.isCommodityCategoriDone,
                imgCommCat,
                rowcommCat,
                activity.comCatStatus,
                activity
            )

            //Segment
            for (value in DataHandle.getIDs(model.segmentsPreferred)) {
                if (value.equals(
                        activity.getString(R.string.equity_cash),
                        true
                    )
                ) {
                    // The checkbox is ticked before setCheckBox gets it with the shared
                    // segmentPreferred_Verify flag. All five segment checkboxes use that same
                    // flag.
                    activity.findViewById<CheckBox>(R.id.equityCheckbox).isChecked =
                        true
                    val equityCheck = activity.findViewById<CheckBox>(R.id.equityCheckbox)
                    DataHandle.setCheckBox(
                        equityCheck,
                        model.segmentPreferred_Verify
                    )
                    // The trimmed plan values are kept on the activity as eqIntraBrok and
                    // eqDelBrok. Unlike the derivative, commodity and currency branches, this
                    // branch makes no brokerage layout visible.
                    activity.eqIntraBrok =
                        model.equityCashIntradayPlan.trim().toString()
                    activity.eqDelBrok =
                        model.equityCashDeliveryPlan.trim().toString()
                    val spnEqIntraBrok =
                        activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
                    // The brokerage spinners get only their own _Verify flags here; no position is
                    // chosen for them in this callback.
                    DataHandle.setSearchSpnRej(
                        spnEqIntraBrok,
                        model.equityCashIntradayPlan_Verify
                    )
                    val spnEqDelBrok =
                        activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok)
                    DataHandle.setSearchSpnRej(
                        spnEqDelBrok,
                        model.equityCashDeliveryPlan_Verify
                    )
                    // The plan-name spinners are set only when both plan strings are non-empty
                    // before trimming. For example, intraday "X" with delivery "" skips both, and
                    // the spinners are left as they were. When set, each spinner gets fixed
                    // position 1 with its own name verify flag.
                    if (model.equityCashIntradayPlan.length > 0 && model.equityCashDeliveryPlan.length > 0) {
                        val spnEqIntraBrokPlan =
                            activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan)
                        DataHandle.setDySearchSpn(
                            spnEqIntraBrokPlan,
                            1,
                            model.equityCashIntradayPlanName_Verify
                        )

                        val spnEqDelBrokPlan =
                            activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan)
                        DataHandle.setDySearchSpn(
                            spnEqDelBrokPlan,
                            1,
                            model.equityCashDeliveryPlanName_Verify
                        )
                    }
                }
                if (value.equals(
                        activity.getString(R.string.equity_derivative),
                        true
                    )
                ) {
                    activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked =
                        true
                    val equityDerCheckbox =
                        activity.findViewById<CheckBox>(R.id.equityDerCheckbox)
                    DataHandle.setCheckBox(
                        equityDerCheckbox,
                        model.segmentPreferred_Verify
                    )
                    // The derivative brokerage section is shown only when this segment is present.
                    // This callback never hides it.
                    activity.findViewById<LinearLayout>(R.id.equityDerBrokLayout).visibility =
                        View.VISIBLE
                    // Stores the future and option plans for equity derivatives on the activity,
                    // trimmed, in the same way as the cash branch.
                    activity.eqFutBrok = model.equityFNOFuturePlan.trim().toString()
                    activity.eqOptBrok = model.equityFNOOptionPlan.trim().toString()
                    val spnEqFutureBrok =
                        activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
                    DataHandle.setSearchSpnRej(
                        spnEqFutureBrok,
                        model.equityFNOFuturePlan_Verify
                    )
                    val spnEqOptionBrok =
                        activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok)
                    DataHandle.setSearchSpnRej(
                        spnEqOptionBrok,
                        model.equityFNOOptionPlan_Verify
                    )
                    // Same rule as the cash plans: both the future and option plan strings must be
                    // non-empty before position 1 is set on their plan-name spinners.
                    if (model.equityFNOFuturePlan.length > 0 && model.equityFNOOptionPlan.length > 0) {
                        val spnEqFutBrokPlan =
                            activity.findViewById<SearchableSpinner>(R.id.spnEqFutBrokPlan)
                        DataHandle.setDySearchSpn(
                            spnEqFutBrokPlan,
                            1,
                            model.equityFNOFuturePlanName_Verify
                        )

                        val spnEqOptBrokPlan =
                            activity.findViewById<SearchableSpinner>(R.id.spnEqOptBrokPlan)
                        DataHandle.setDySearchSpn(
                            spnEqOptBrokPlan,
                            1,
                            model.equityFNOOptionPlanName_Verify
                        )
                    }
                }
                if (value.equals(
                        activity.getString(R.string.commodity),
                        true
                    )
                ) {
                    activity.findViewById<CheckBox>(R.id.commCheckbox).isChecked =
                        true
                    val commCheckbox = activity.findViewById<CheckBox>(R.id.commCheckbox)
                    DataHandle.setCheckBox(
                        commCheckbox,
                        model.segmentPreferred_Verify
                    )
                    // Shows the commodity brokerage section when the commodity segment is listed.
                    activity.findViewById<LinearLayout>(R.id.commodityBrokLayout).visibility =
                        View.VISIBLE
                    activity.commFutBrok = model.commodityFuturePlan.trim().toString()
                    activity.commOptBrok = model.commodityOptionPlan.trim().toString()
                    val spnCommFutureBrok =
                        activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok)
                    DataHandle.setSearchSpnRej(
                        spnCommFutureBrok,
                        model.commodityFuturePlan_Verify
                    )
                    val spnCommOptionBrok =
                        activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok)
                    DataHandle.setSearchSpnRej(
                        spnCommOptionBrok,
                        model.commodityOptionPlan_Verify
                    )
                    // Commodity plan-name spinners get position 1 only when both commodity plan
                    // strings are non-empty.
                    if (model.commodityFuturePlan.length > 0 && model.commodityOptionPlan.length > 0) {
                        val spnCommFutBrokPlan =
                            activity.findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan)
                        DataHandle.setDySearchSpn(
                            spnCommFutBrokPlan,
                            1,
                            model.commodityFuturePlanName_Verify
                        )

                        val spnCommOptBrokPlan =
                            activity.findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan)
                        DataHandle.setDySearchSpn(
                            spnCommOptBrokPlan,
                            1,
                            model.commodityOptionPlanName_Verify
                        )
                    }
                }
                if (value.equals(
                        activity.getString(R.string.currency),
                        true
                    )
                ) {
                    activity.findViewById<CheckBox>(R.id.currCheckbox).isChecked =
                        true
                    val currCheckbox = activity.findViewById<CheckBox>(R.id.currCheckbox)
                    DataHandle.setCheckBox(
                        currCheckbox,
                        model.segmentPreferred_Verify
                    )
                    // Shows the currency brokerage section when the currency segment is listed.
                    activity.findViewById<LinearLayout>(R.id.currencyBrokLayout).visibility =
                        View.VISIBLE
                    activity.currFutBrok = model.currencyFuturePlan.trim().toString()
                    activity.currOptBrok = model.currencyOptionPlan.trim().toString()
                    val spnCurrFutBrok =
                        activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok)
                    DataHandle.setSearchSpnRej(
                        spnCurrFutBrok,
                        model.currencyFuturePlan_Verify
                    )
                    val spnCurrOptionBrok =
                        activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok)
                    DataHandle.setSearchSpnRej(
                        spnCurrOptionBrok,
                        model.currencyOptionPlan_Verify
                    )
                    // Currency plan-name spinners get position 1 only when both currency plan
                    // strings are non-empty.
                    if (model.currencyFuturePlan.length > 0 && model.currencyOptionPlan.length > 0) {
                        val spnCurrFutBrokPlan =
                            activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrokPlan)
                        DataHandle.setDySearchSpn(
                            spnCurrFutBrokPlan,
                            1,
                            model.currencyFuturePlanName_Verify
                        )
                        val spnCurrOptBrokPlan =
                            activity.findViewById<SearchableSpinner>(R.id.spnCurrOptBrokPlan)
                        DataHandle.setDySearchSpn(
                            spnCurrOptBrokPlan,
                            1,
                            model.currencyOptionPlanName_Verify
                        )
                    }
                }
                if (value.equals(
                        activity.getString(R.string.mutual_fund),
                        true
                    )
                ) {
                    // Mutual fund has only a checkbox, with no brokerage layout or plan spinners.
                    activity.findViewById<CheckBox>(R.id.mfCheckbox).isChecked =
                        true
                    val mfCheckbox = activity.findViewById<CheckBox>(R.id.mfCheckbox)
                    DataHandle.setCheckBox(
                        mfCheckbox,
                        model.segmentPreferred_Verify
                    )
                }
            }

            //Investment Experience
            val etExperience = activity.findViewById<EditText>(R.id.etExperience)
            // Writes investmentExperience and its verify flag into the experience field through
            // DataHandle.setData.
            DataHandle.setData(
                etExperience,
                model.investmentExperience,
                model.investmentExperience_Verify,
                activity
            )

            // These three values must be stored before the radio sections below. The contract and
            // trading-type calls read activity.contractData and activity.tradeData, not the model
            // fields.
            activity.poaData = model.POA
            activity.contractData = model.contractDetails
            activity.tradeData = model.tradingType

            ////POA////
            if (activity.setModel!!.get(activity.poa).isAppDisplay == "Y") {
                val POA = activity.findViewById<RadioGroup>(R.id.poaRG)
                val rdYes = activity.findViewById<RadioButton>(R.id.rdYesPOA)
                val rdNo = activity.findViewById<RadioButton>(R.id.rdNoPOA)
                DataHandle.setPOARadio(
                    POA,
                    model.POA,
                    model.POA_Verify,
                    rdYes,
                    rdNo,
                    activity.findViewById(R.id.poaImgLay)
                )
            }


            ////Contracts////
            if (activity.setModel!!.get(activity.contract).isAppDisplay == "Y") {
                // The contract group has two buttons, so null is passed where the third button
                // goes, and the final argument is 4.
                val rgContract = activity.findViewById<RadioGroup>(R.id.rgContract)
                val rdECN = activity.findViewById<RadioButton>(R.id.rdECN)
                val rdPhysical =
                    activity.findViewById<RadioButton>(R.id.rdPhysical)
                DataHandle.set3Radio(
                    rgContract,
                    activity.contractData,
                    model.contractDetails_Verify,
                    rdECN,
                    rdPhysical, null,4
                )
            }

            ////Trading Type////
            if (activity.setModel!!.get(activity.trad).isAppDisplay == "Y") {
                // Trading type passes all three buttons (online, offline, both) with final
                // argument 5, in the same call shape as the contract group.
                val rgTradingType =
                    activity.findViewById<RadioGroup>(R.id.rgTradingType)
                val onlineType =
                    activity.findViewById<RadioButton>(R.id.onlineType)
                val offlineType =
                    activity.findViewById<RadioButton>(R.id.offlineType)
                val bothType = activity.findViewById<RadioButton>(R.id.bothType)
                DataHandle.set3Radio(
                    rgTradingType,
                    activity.tradeData,
                    model.tradingType_Verify,
                    onlineType,
                    offlineType,bothType,5
                )
            }

            ////Reject Remark////
            val remark =
                        model.POARejectRemark + "  " +model.derivativeRejectRemark + "  " +
                        model.rejectRemark

            // The remark joins the POA, derivative and general reject remarks with two spaces
            // each. For example, "A", "" and "B" give "A    B". Even when all three are empty, the
            // string is four spaces, not empty. setRemark decides what reaches rejTradRemark.
            DataHandle.setRemark(
                remark,
                activity,
                activity.findViewById<TextView>(R.id.rejTradRemark)
            )
            // A non-empty POADocStatus or rejectRemark disables the equity cash, equity
            // derivative, mutual fund and currency checkboxes. The commodity checkbox is not among
            // those disabled here.
            if (model.POADocStatus.length > 0 || model.rejectRemark.length > 0) {
                activity.findViewById<CheckBox>(R.id.equityCheckbox).isEnabled =
                    false
                activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isEnabled =
                    false
                activity.findViewById<CheckBox>(R.id.mfCheckbox).isEnabled =
                    false
                activity.findViewById<CheckBox>(R.id.currCheckbox).isEnabled =
                    false

            }

            // isReject is set from the TextView's text after setRemark has run, not from the
            // joined string. Once set to 1, this callback never clears it.
            if (activity.findViewById<TextView>(R.id.rejTradRemark).text.length > 0)
                activity.isReject = 1

            ////Documents////
            activity.poaVerify = model.POAImages_Verify
            activity.incomeVerify = model.derivativeImages_Verify
            activity.documentType = model.derivativeType
            activity.imgVisible()
            val spnIncomeDoc = activity.findViewById<Spinner>(R.id.spnIncomeDoc)
            // Income documents are loaded only when derivativeDocID is non-empty. setSpinner runs
            // first, because spnIncomeDoc.selectedItem is then read once per document and passed
            // as that entry's label.
            if (model.derivativeDocID.length > 0) {
                DataHandle.setSpinner(
                    spnIncomeDoc,
                    model.derivativeDocType,
                    model.derivativeImages_Verify
                )
                val pdfRG = activity.findViewById<RadioGroup>(R.id.pdfRG)
                val rdYesPDF = activity.findViewById<RadioButton>(R.id.rdYesPDF)
                val rdNoPDF = activity.findViewById<RadioButton>(R.id.rdNoPDF)
                // Passes documentType, the derivative verify flag, the yes and no buttons, and
                // both the PDF and image layouts to setPDFRadio.
                DataHandle.setPDFRadio(
                    pdfRG,
                    activity.documentType,
                    model.derivativeImages_Verify,
                    rdYesPDF,
                    rdNoPDF,
                    activity.findViewById(R.id.incomPDFLayout),
                    activity.findViewById(R.id.incomImgLayout)
                )

                val vals = DataHandle.getIDs(model.derivativeDocID)
                // The list is cleared before the loop that hands it to each add call, so entries
                // from an earlier response are not carried over.
                activity.incomeImgList.clear()
                // Only the exact, case-sensitive value "PDF" takes the addPDF path into inPDFList
                // and incomePDF. Any other documentType, including an empty one, takes the addImg
                // path into inImgList and incomeImg.
                if (activity.documentType == "PDF")
                    for (value in vals)
                        ImageHandle.addPDF(
                            activity,
                            value,
                            activity.pref!!.userID,
                            spnIncomeDoc.selectedItem.toString(),
                            activity.getString(R.string.derivative_caption),
                            model.derivativeRejectRemark,
                            activity.incomeImgList,
                            activity.findViewById(R.id.inPDFList),
                            activity.findViewById(R.id.incomePDF),
                            activity.incomeVerify, 1
                        )
                else
                    for (value in vals)
                        ImageHandle.addImg(
                            activity,
                            value,
                            activity.pref!!.userID,
                            spnIncomeDoc.selectedItem.toString(),
                            activity.getString(R.string.derivative_caption),
                            model.derivativeRejectRemark,
                            activity.incomeImgList,
                            activity.findViewById(R.id.inImgList),
                            activity.findViewById(R.id.incomeImg),
                            activity.incomeVerify, 4
                        )
            }
            // POA documents are loaded only when POADocID is non-empty. Every id goes through
            // addImg, since there is no PDF path for POA, and the POA caption string is passed in
            // both caption positions.
            if (model.POADocID.length > 0) {
                val vals = DataHandle.getIDs(model.POADocID)
                // Cleared for the same reason as incomeImgList, before the add loop fills it
                // again.
                activity.poaImgList.clear()

                for (value in vals)
                    ImageHandle.addImg(
                        activity,
                        value,
                        activity.pref!!.userID,
                        activity.getString(R.string.poa_caption),
                        activity.getString(R.string.poa_caption),
                        model.POARejectRemark,
                        activity.poaImgList,
                        activity.findViewById(R.id.pImgList),
                        activity.findViewById(R.id.poaImg),
                        activity.poaVerify, 5
                    )

            }
            // Only after every view and field is filled does the activity's getLDTrad() result get
            // setData, followed by scrollDown. Both calls happen only for a successful response.
            activity.getLDTrad().setData()
            activity.getLDTrad().scrollDown()
        }
        // Runs for both success and failure responses, writing errorMessage into the saveLDTrade
        // label through setSubmit.
        DataHandle.setSubmit(
            model.errorMessage, activity.findViewById<TextView>(R.id.saveLDTrade)
        )

    }
}
