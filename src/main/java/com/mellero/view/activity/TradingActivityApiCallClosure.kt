/*
 * Parses the trading-details response into a TradingModel and, only when the success check passes,
 * writes its values into the TradingActivity's spinners, checkboxes, text fields and radio groups.
 * Spinners for branch and running account are positioned by finding the matching entry's index in
 * lists the activity already holds. Each preferred segment name turns on its checkbox and fills
 * its brokerage inputs. Several activity fields, such as the verify flags, document type and radio
 * data, are stored first because the later image, PDF and radio helpers read them back from the
 * activity. The MTF limits model and the submit button are handled after the success block,
 * whatever the outcome.
 */
package com.mellero.view.activity

import android.util.Log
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

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.MTFBrokModel
import com.mellero.model.TradingModel

// Fills the trading form from the trading details response.
class TradingActivityApiCallClosure(val params: HashMap<String, String>, val request: Int, val  activity: TradingActivity) :
    Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        // A null response throws at the !! before anything is parsed. A parse result that is not a
        // TradingModel fails the cast.
        val tradModel: TradingModel = Common.getObject(
            p1!!,
            TradingModel::class.java
        ) as TradingModel
        print("TRADING $params")
        print("TRADING123 $p1")
        // Everything up to the end of this block runs only when SuccessCode.isSuccess accepts the
        // request code, errorCode and errorMessage. Otherwise the form is left as it was.
        if (SuccessCode.isSuccess(
                request,
                tradModel.errorCode,
                tradModel.errorMessage,
                activity
            )
        ) {
            val branch = activity.branchModel

            // Linear search for the first branch whose branchID equals branchName1. Its index j is
            // what setDySpn receives, so the spinner's items must be in the same order as
            // activity.branchModel.branch. If nothing matches, the spinner is not touched. For
            // example, a match at position 2 selects item 2.
            for (j in 0 until branch.branch.size) {
                if (branch.branch[j].branchID == tradModel.branchName1) {
                    DataHandle.setDySpn(
                        activity.findViewById<Spinner>(R.id.spnBranch1), j, tradModel.branchName1_Verify
                    )
                    // Stops at the first match, so a duplicate branchID later in the list is never
                    // used.
                    break
                }
            }


            val runAc = activity.runnAuthModel

            // Same index lookup as the branch spinner, over runAcc ids against
            // runningAccountAuthorization. No match leaves spnRunAuth unchanged.
            for (j in 0 until runAc.runAcc.size) {
                if (runAc.runAcc[j].id == tradModel.runningAccountAuthorization) {
                    DataHandle.setDySpn(
                        activity.findViewById<Spinner>(R.id.spnRunAuth), j, tradModel.runningAccountAuthorization_Verify
                    )
                    break
                }
            }


            activity.selectedValue = Common.selectedValue(tradModel.commodityCategoriValue)

            // Stored on the activity before commCatStatus so the call below receives the verify
            // value through activity.comCatStatus.
            activity.comCatStatus = tradModel.isCommodityCategoriDone_Verify

            AppStatusManage.commCatStatus(
                tradModel.isCommodityCategoriDone,
                activity.findViewById<ImageView>(R.id.commCatImg),
                activity.findViewById<TableRow>(R.id.commCat),
                activity.comCatStatus,
                activity
            )
            // getIDs turns the segmentsPreferred value into a list of names. An empty list skips
            // the whole loop, which leaves all segment checkboxes and the MTF views as they were.
            val iDs = DataHandle.getIDs(tradModel.segmentsPreferred)
            for (i in 0 until iDs.size) {
                val name: String = iDs[i]
                // Each segment test is a separate if, compared case-insensitively with a string
                // resource. A repeated name just applies the same settings again.
                if (name.equals(activity.getString(R.string.equity_cash), true)) {
                    // The box is checked first, then setCheckBox applies the shared
                    // segmentPreferred_Verify flag to it. Every segment uses that single flag, not
                    // one of its own.
                    activity.findViewById<CheckBox>(R.id.equityCheckbox).isChecked = true

                    DataHandle.setCheckBox(
                        activity.findViewById(R.id.equityCheckbox), tradModel.segmentPreferred_Verify
                    )

                    DataHandle.setData(
                        activity.findViewById<EditText>(R.id.brokEqIntra), tradModel.equityCashIntradayPlan,
                        tradModel.equityCashIntradayPlan_Verify,  activity
                    )
                    DataHandle.setData(
                        activity.findViewById<EditText>(R.id.brokEqDeliveryCash), tradModel.equityCashDeliveryPlan,
                        tradModel.equityCashDeliveryPlan_Verify, activity
                    )

                    DataHandle.setSpinner(
                        activity.findViewById<Spinner>(R.id.spnEqIntraBrokType), tradModel.equityCashIntradayType ,
                        tradModel.equityCashIntradayType_Verify
                    )

                    DataHandle.setSpinner(
                        activity.findViewById<Spinner>(R.id.spnEqDelBrokType), tradModel.equityCashDeliveryType,
                        tradModel.equityCashDeliveryType_Verify
                    )

                }
                // Equity derivative fills the future and option plan fields and their
                // brokerage-type spinners, each with its own verify value.
                if (name.equals(activity.getString(R.string.equity_derivative), true)) {
                    activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = true
                    DataHandle.setCheckBox(
                        activity.findViewById(R.id.equityDerCheckbox), tradModel.segmentPreferred_Verify
                    )

                    DataHandle.setData(
                        activity.findViewById<EditText>(R.id.brokEqFutureCash), tradModel.equityFNOFuturePlan,
                        tradModel.equityFNOFuturePlan_Verify, activity
                    )

                    DataHandle.setData(
                        activity.findViewById<EditText>(R.id.brokEqOption), tradModel.equityFNOOptionPlan,
                        tradModel.equityFNOOptionPlan_Verify, activity
                    )

                    DataHandle.setSpinner(
                        activity.findViewById<Spinner>(R.id.spnEqFutureBrokType), tradModel.equityFNOFutureType,
                        tradModel.equityFNOFutureType_Verify
                    )
                    DataHandle.setSpinner(
                        activity.findViewById<Spinner>(R.id.spnEqOptionBrokType), tradModel.equityFNOOptionType,
                        tradModel.equityFNOOptionType_Verify
                    )


                }
                // Commodity follows the same pattern as equity derivative, using the commodity
                // future and option fields.
                if (name.equals(activity.getString(R.string.commodity), true)) {
                    activity.findViewById<CheckBox>(R.id.commCheckbox).isChecked = true
                    DataHandle.setCheckBox(
                        activity.findViewById(R.id.commCheckbox), tradModel.segmentPreferred_Verify
                    )

                    DataHandle.setData(
                        activity.findViewById<EditText>(R.id.brokCommFuture), tradModel.commodityFuturePlan,
                        tradModel.commodityFuturePlan_Verify, activity
                    )

                    DataHandle.setData(
                        activity.findViewById<EditText>(R.id.brokCommOption), tradModel.commodityOptionPlan,
                        tradModel.commodityOptionPlan_Verify, activity
                    )

                    DataHandle.setSpinner(
                        activity.findViewById<Spinner>(R.id.spnCommFutureBrokType),
                        tradModel.commodityFutureType,
                        tradModel.commodityFutureType_Verify
                    )
                    DataHandle.setSpinner(
                        activity.findViewById<Spinner>(R.id.spnCommOptionBrokType),
                        tradModel.commodityOptionType,
                        tradModel.commodityOptionType_Verify
                    )

                }
                // Currency follows the same pattern, using the currency future and option fields.
                if (name.equals(activity.getString(R.string.currency), true)) {
                    activity.findViewById<CheckBox>(R.id.currCheckbox).isChecked = true
                    DataHandle.setCheckBox(
                        activity.findViewById(R.id.currCheckbox), tradModel.segmentPreferred_Verify
                    )

                    DataHandle.setData(
                        activity.findViewById<EditText>(R.id.brokCurrFuture), tradModel.currencyFuturePlan,
                        tradModel.currencyFuturePlan_Verify, activity
                    )
                    DataHandle.setData(
                        activity.findViewById<EditText>(R.id.brokCurrOption), tradModel.currencyOptionPlan,
                        tradModel.currencyOptionPlan_Verify, activity
                    )

                    DataHandle.setSpinner(
                        activity.findViewById<Spinner>(R.id.spnCurrFutureBrokType),
                        tradModel.currencyFutureType,
                        tradModel.currencyFutureType_Verify
                    )
                    DataHandle.setSpinner(
                        activity.findViewById<Spinner>(R.id.spnCurrOptionBrokType),
                        tradModel.currencyOptionType,
                        tradModel.currencyOptionType_Verify
                    )

                }
                // Mutual fund only ticks its checkbox. It has no brokerage inputs.
                if (name.equals(activity.getString(R.string.mutual_fund), true)) {
                    activity.findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
                    DataHandle.setCheckBox(
                        activity.findViewById(R.id.mfCheckbox), tradModel.segmentPreferred_Verify
                    )

                }

                // Runs once per segment name. If isShowMTFMOB is "Y" (any case) and this name is
                // the mtf string, the MTF box and layout are shown and filled. If not, they are
                // hidden only when it is not the case that the flag is "Y" and some name in iDs is
                // mtf. Example with flag "Y" and names [equity, mtf]: on the equity pass neither
                // branch runs, and on the mtf pass the views are shown. With flag "N", every pass
                // hides them.
                if (tradModel.isShowMTFMOB != null) {
                    if (tradModel.isShowMTFMOB.equals("Y", true) && name.equals(
                            activity.getString(R.string.mtf), true
                        )
                    ) {
                        activity.findViewById<CheckBox>(R.id.mtfCheckbox).isChecked = true
                        activity.findViewById<CheckBox>(R.id.mtfCheckbox).visibility = View.VISIBLE
                        activity.findViewById<LinearLayout>(R.id.mtfBrokLayout).visibility =
                            View.VISIBLE
                        // Both MTF inputs take segmentPreferred_Verify as their verify value, the
                        // same flag used for the checkbox.
                        DataHandle.setData(
                            activity.findViewById<EditText>(R.id.brokMTFPer),
                            tradModel.MTFPercentage,
                            tradModel.segmentPreferred_Verify, activity
                        )
                        DataHandle.setData(
                            activity.findViewById<EditText>(R.id.brokMTFValue),
                            tradModel.MTFValue,
                            tradModel.segmentPreferred_Verify, activity
                        )
                        DataHandle.setCheckBox(
                            activity.findViewById(R.id.mtfCheckbox),
                            tradModel.segmentPreferred_Verify
                        )

                    } else if (!(tradModel.isShowMTFMOB.equals("Y", true) && iDs.any {
                            it.equals(activity.getString(R.string.mtf), true)
                        })
                    ) {
                        activity.findViewById<CheckBox>(R.id.mtfCheckbox).visibility = View.GONE
                        activity.findViewById<LinearLayout>(R.id.mtfBrokLayout).visibility = View.GONE
                    }
                }
            }

            DataHandle.setData(
                activity.findViewById<EditText>(R.id.etExperience), tradModel.investmentExperience,
                tradModel.investmentExperience_Verify, activity
            )

            // These three values are saved on the activity because the radio helpers below are
            // passed activity.poaData, contractData and tradeData, not the model fields.
            activity.poaData = tradModel.POA
            activity.contractData = tradModel.contractDetails
            activity.tradeData = tradModel.tradingType

            Log.d("TAG", activity.setModel!![activity.poa].isAppDisplay)

            // Each radio group is filled only when the setModel entry at the activity's index for
            // it has isAppDisplay exactly "Y". The comparison is case-sensitive, unlike the
            // segment checks. setModel must be non-null here, or the !! throws.
            if(activity.setModel!![activity.poa].isAppDisplay=="Y") {
                DataHandle.setPOARadio(
                    activity.findViewById<RadioGroup>(R.id.poaRG),
                    activity.poaData,
                    tradModel.POA_Verify,
                    activity.findViewById<RadioButton>(R.id.rdYesPOA),
                    activity.findViewById<RadioButton>(R.id.rdNoPOA),
                    activity.findViewById<LinearLayout>(R.id.poaImgLay)
                )
            }


            if(activity.setModel!![activity.contract].isAppDisplay=="Y") {
                // The contract group has two buttons, so null is passed in the third slot.
                DataHandle.set3Radio(
                    activity.findViewById<RadioGroup>(R.id.rgContract),
                    activity.contractData,

                    tradModel.contractDetails_Verify,
                    activity.findViewById<RadioButton>(R.id.rdECN),
                    activity.findViewById<RadioButton>(R.id.rdPhysical),
                    null,

                    4
                )
            }


            if(activity.setModel!![activity.trad].isAppDisplay=="Y") {
                // Trading type fills three buttons: online, offline and both.
                DataHandle.set3Radio(
                    activity.findViewById<RadioGroup>(R.id.rgTradingType),
                    activity.tradeData,
                    tradModel.tradingType_Verify,
                    activity.findViewById<RadioButton>(R.id.onlineType),
                    activity.findViewById<RadioButton>(R.id.offlineType),
                    activity.findViewById<RadioButton>(R.id.bothType),
                    5
                )
            }


            // The POA, derivative and general reject remarks are joined with two spaces between
            // each. The joined text still holds those separators when every remark is empty.
            var remark = tradModel.POARejectRemark +"  "+ tradModel.derivativeRejectRemark+"  "+ tradModel.rejectRemark
            DataHandle.setRemark(remark, activity,  activity.findViewById<TextView>(R.id.rejTradRemark))
            // A REJECTED POA document status disables the equity, derivative, mutual fund and
            // currency checkboxes.
            if(tradModel.POADocStatus=="REJECTED"){
                activity.findViewById<CheckBox>(R.id.equityCheckbox).isEnabled = false
                activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isEnabled = false
                activity.findViewById<CheckBox>(R.id.mfCheckbox).isEnabled = false
                activity.findViewById<CheckBox>(R.id.currCheckbox).isEnabled = false
            }

            // Reads the TextView after setRemark, so the flag follows whatever setRemark left in
            // it. It is only ever set to 1 here and never reset to 0.
            if(activity.findViewById<TextView>(R.id.rejTradRemark).text.length>0)
            {
                activity.isReject = 1
            }


            // These verify flags and the document type must be stored before imgVisible() and
            // before the add loops below, which read activity.incomeVerify, poaVerify and
            // documentType.
            activity.poaVerify = tradModel.POAImages_Verify
            activity.incomeVerify = tradModel.derivativeImages_Verify


            activity.documentType = tradModel.derivativeType
            activity.imgVisible()


            // The income document spinner is set before the add loops because each entry uses its
            // selectedItem as a label. An empty derivativeDocID skips spinner, radio and images.
            if(tradModel.derivativeDocID.length>0) {
                DataHandle.setSpinner(
                    activity.findViewById<Spinner>(R.id.spnIncomeDoc),
                    tradModel.derivativeDocType,
                    tradModel.derivativeImages_Verify
                )
                DataHandle.setPDFRadio(
                    activity.findViewById<RadioGroup>(R.id.pdfRG),
                    activity.documentType,
                    tradModel.derivativeImages_Verify,
                    activity.findViewById<RadioButton>(R.id.rdYesPDF),
                    activity.findViewById<RadioButton>(R.id.rdNoPDF),
                    activity.findViewById<LinearLayout>(R.id.incomPDFLayout),
                    activity.findViewById<LinearLayout>(R.id.incomImgLayout)
                )


                val documentID: List<String> = DataHandle.getIDs(tradModel.derivativeDocID)
                // The list is cleared before re-adding, so a repeated response does not duplicate
                // entries.
                activity.incomeImgList.clear()
                // A documentType of exactly "PDF" sends every ID to addPDF with the PDF list view.
                // Any other value sends them to addImg with the image list view.
                if (activity.documentType == "PDF") {

                    for (i in 0 until documentID.size) {

                        // Runs once per document ID from getIDs. Each call receives the same
                        // caption, reject remark, target list and verify flag.
                        ImageHandle.addPDF(
                            activity,
                            documentID[i],
                            activity.pref!!.userID, activity.findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(),
                            activity.getString(R.string.derivative_caption),
                            tradModel.derivativeRejectRemark,
                            activity.incomeImgList,
                            activity.findViewById<RecyclerView>(R.id.inPDFList),
                            activity.findViewById<ImageView>(R.id.incomePDF),
                            activity.incomeVerify,
                            1
                        )
                    }
                } else {
                    for (i in 0 until documentID.size) {

                        ImageHandle.addImg(
                            activity,
                            documentID[i],
                            activity.pref!!.userID, activity.findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(),
                            activity.getString(R.string.derivative_caption),
                            tradModel.derivativeRejectRemark,
                            activity.incomeImgList,
                            activity.findViewById<RecyclerView>(R.id.inImgList),
                            activity.findViewById<ImageView>(R.id.incomeImg),
                            activity.incomeVerify,
                            4
                        )
                    }
                }
            }



            // POA documents always go through addImg, using poa_caption for both label arguments.
            // An empty POADocID leaves poaImgList as it was.
            if(tradModel.POADocID.length>0) {

                val documentID: List<String> = DataHandle.getIDs(tradModel.POADocID)
                activity.poaImgList.clear()
                for (i in 0 until documentID.size) {
                    ImageHandle.addImg(
                        activity, documentID[i], activity.pref!!.userID,
                        activity.getString(R.string.poa_caption),
                        activity.getString(R.string.poa_caption),
                        tradModel.POARejectRemark,
                        activity.poaImgList, activity.findViewById<RecyclerView>(R.id.pImgList),
                        activity.findViewById<ImageView>(R.id.poaImg), activity.poaVerify, 5
                    )
                }
            }
            // Called last in the success path, after every view and activity field above has been
            // filled.
            activity.getTrad().setData()
            activity.getTrad().scrollDown()
        }

        // This is outside the success block, so it runs on error responses too. Comparing
        // isShowMTFMOB with itself means the model is built whenever the flag is non-null.
        if (tradModel.isShowMTFMOB != null) if (tradModel.isShowMTFMOB.equals(
                tradModel.isShowMTFMOB,
                ignoreCase = true
            )
        ) {
            // Packs the minimum and maximum MTF percentage and value limits, plus the show flag,
            // into activity.mtfModel.
            activity.mtfModel = MTFBrokModel(
                tradModel.MTFMOBMinPer,
                tradModel.MTFMOBMaxPer,
                tradModel.MTFMOBValueMin,
                tradModel.MTFMOBValueMax,
                tradModel.isShowMTFMOB
            )
        }
        // Runs for every parsed response, successful or not, with investmentExperience and the
        // save button.
        DataHandle.setSubmit(
            tradModel.investmentExperience, activity.findViewById<TextView>(R.id.saveTrade),

            )
    }

}
