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
        val tradModel: TradingModel = Common.getObject(
            p1!!,
            TradingModel::class.java
        ) as TradingModel
        print("TRADING $params")
        print("TRADING123 $p1")
        if (SuccessCode.isSuccess(
                request,
                tradModel.errorCode,
                tradModel.errorMessage,
                activity
            )
        ) {
            val branch = activity.branchModel

            for (j in 0 until branch.branch.size) {
                if (branch.branch[j].branchID == tradModel.branchName1) {
                    DataHandle.setDySpn(
                        activity.findViewById(R.id.spnBranch1) as Spinner, j, tradModel.branchName1_Verify
                    )
                    break
                }
            }


            val runAc = activity.runnAuthModel

            for (j in 0 until runAc.runAcc.size) {
                if (runAc.runAcc[j].id == tradModel.runningAccountAuthorization) {
                    DataHandle.setDySpn(
                        activity.findViewById(R.id.spnRunAuth) as Spinner, j, tradModel.runningAccountAuthorization_Verify
                    )
                    break
                }
            }


            activity.selectedValue = Common.selectedValue(tradModel.commodityCategoriValue)

            activity.comCatStatus = tradModel.isCommodityCategoriDone_Verify

            AppStatusManage.commCatStatus(
                tradModel.isCommodityCategoriDone,
                activity.findViewById(R.id.commCatImg) as ImageView,
                activity.findViewById(R.id.commCat) as TableRow,
                activity.comCatStatus,
                activity
            )
            val iDs = DataHandle.getIDs(tradModel.segmentsPreferred)
            for (i in 0 until iDs.size) {
                val name: String = iDs[i]
                if (name.equals(activity.getString(R.string.equity_cash), true)) {
                    activity.findViewById<CheckBox>(R.id.equityCheckbox).isChecked = true

                    DataHandle.setCheckBox(
                        activity.findViewById(R.id.equityCheckbox), tradModel.segmentPreferred_Verify
                    )

                    DataHandle.setData(
                        activity.findViewById(R.id.brokEqIntra) as EditText, tradModel.equityCashIntradayPlan,
                        tradModel.equityCashIntradayPlan_Verify,  activity
                    )
                    DataHandle.setData(
                        activity.findViewById(R.id.brokEqDeliveryCash) as EditText, tradModel.equityCashDeliveryPlan,
                        tradModel.equityCashDeliveryPlan_Verify, activity
                    )

                    DataHandle.setSpinner(
                        activity.findViewById(R.id.spnEqIntraBrokType) as Spinner, tradModel.equityCashIntradayType ,
                        tradModel.equityCashIntradayType_Verify
                    )

                    DataHandle.setSpinner(
                        activity.findViewById(R.id.spnEqDelBrokType) as Spinner, tradModel.equityCashDeliveryType,
                        tradModel.equityCashDeliveryType_Verify
                    )

                }
                if (name.equals(activity.getString(R.string.equity_derivative), true)) {
                    activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = true
                    DataHandle.setCheckBox(
                        activity.findViewById(R.id.equityDerCheckbox), tradModel.segmentPreferred_Verify
                    )

                    DataHandle.setData(
                        activity.findViewById(R.id.brokEqFutureCash) as EditText, tradModel.equityFNOFuturePlan,
                        tradModel.equityFNOFuturePlan_Verify, activity
                    )

                    DataHandle.setData(
                        activity.findViewById(R.id.brokEqOption) as EditText, tradModel.equityFNOOptionPlan,
                        tradModel.equityFNOOptionPlan_Verify, activity
                    )

                    DataHandle.setSpinner(
                        activity.findViewById(R.id.spnEqFutureBrokType) as Spinner, tradModel.equityFNOFutureType,
                        tradModel.equityFNOFutureType_Verify
                    )
                    DataHandle.setSpinner(
                        activity.findViewById(R.id.spnEqOptionBrokType) as Spinner, tradModel.equityFNOOptionType,
                        tradModel.equityFNOOptionType_Verify
                    )


                }
                if (name.equals(activity.getString(R.string.commodity), true)) {
                    activity.findViewById<CheckBox>(R.id.commCheckbox).isChecked = true
                    DataHandle.setCheckBox(
                        activity.findViewById(R.id.commCheckbox), tradModel.segmentPreferred_Verify
                    )

                    DataHandle.setData(
                        activity.findViewById(R.id.brokCommFuture) as EditText, tradModel.commodityFuturePlan,
                        tradModel.commodityFuturePlan_Verify, activity
                    )

                    DataHandle.setData(
                        activity.findViewById(R.id.brokCommOption) as EditText, tradModel.commodityOptionPlan,
                        tradModel.commodityOptionPlan_Verify, activity
                    )

                    DataHandle.setSpinner(
                        activity.findViewById(R.id.spnCommFutureBrokType) as Spinner,
                        tradModel.commodityFutureType,
                        tradModel.commodityFutureType_Verify
                    )
                    DataHandle.setSpinner(
                        activity.findViewById(R.id.spnCommOptionBrokType) as Spinner,
                        tradModel.commodityOptionType,
                        tradModel.commodityOptionType_Verify
                    )

                }
                if (name.equals(activity.getString(R.string.currency), true)) {
                    activity.findViewById<CheckBox>(R.id.currCheckbox).isChecked = true
                    DataHandle.setCheckBox(
                        activity.findViewById(R.id.currCheckbox), tradModel.segmentPreferred_Verify
                    )

                    DataHandle.setData(
                        activity.findViewById(R.id.brokCurrFuture) as EditText, tradModel.currencyFuturePlan,
                        tradModel.currencyFuturePlan_Verify, activity
                    )
                    DataHandle.setData(
                        activity.findViewById(R.id.brokCurrOption) as EditText, tradModel.currencyOptionPlan,
                        tradModel.currencyOptionPlan_Verify, activity
                    )

                    DataHandle.setSpinner(
                        activity.findViewById(R.id.spnCurrFutureBrokType) as Spinner,
                        tradModel.currencyFutureType,
                        tradModel.currencyFutureType_Verify
                    )
                    DataHandle.setSpinner(
                        activity.findViewById(R.id.spnCurrOptionBrokType) as Spinner,
                        tradModel.currencyOptionType,
                        tradModel.currencyOptionType_Verify
                    )

                }
                if (name.equals(activity.getString(R.string.mutual_fund), true)) {
                    activity.findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
                    DataHandle.setCheckBox(
                        activity.findViewById(R.id.mfCheckbox), tradModel.segmentPreferred_Verify
                    )

                }

                if (tradModel.isShowMTFMOB != null) {
                    if (tradModel.isShowMTFMOB.equals("Y", true) && name.equals(
                            activity.getString(R.string.mtf), true
                        )
                    ) {
                        activity.findViewById<CheckBox>(R.id.mtfCheckbox).isChecked = true
                        activity.findViewById<CheckBox>(R.id.mtfCheckbox).visibility = View.VISIBLE
                        activity.findViewById<LinearLayout>(R.id.mtfBrokLayout).visibility =
                            View.VISIBLE
                        DataHandle.setData(
                            activity.findViewById(R.id.brokMTFPer) as EditText,
                            tradModel.MTFPercentage,
                            tradModel.segmentPreferred_Verify, activity
                        )
                        DataHandle.setData(
                            activity.findViewById(R.id.brokMTFValue) as EditText,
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
                activity.findViewById(R.id.etExperience) as EditText, tradModel.investmentExperience,
                tradModel.investmentExperience_Verify, activity
            )

            activity.poaData = tradModel.POA
            activity.contractData = tradModel.contractDetails
            activity.tradeData = tradModel.tradingType

            Log.d("TAG", activity.setModel!![activity.poa].isAppDisplay)

            if(activity.setModel!![activity.poa].isAppDisplay=="Y") {
                DataHandle.setPOARadio(
                    activity.findViewById(R.id.poaRG) as RadioGroup,
                    activity.poaData,
                    tradModel.POA_Verify,
                    activity.findViewById(R.id.rdYesPOA) as RadioButton,
                    activity.findViewById(R.id.rdNoPOA) as RadioButton,
                    activity.findViewById(R.id.poaImgLay) as LinearLayout
                )
            }


            if(activity.setModel!![activity.contract].isAppDisplay=="Y") {
                DataHandle.set3Radio(
                    activity.findViewById(R.id.rgContract) as RadioGroup,
                    activity.contractData,

                    tradModel.contractDetails_Verify,
                    activity.findViewById(R.id.rdECN) as RadioButton,
                    activity.findViewById(R.id.rdPhysical) as RadioButton,
                    null,

                    4
                )
            }


            if(activity.setModel!![activity.trad].isAppDisplay=="Y") {
                DataHandle.set3Radio(
                    activity.findViewById(R.id.rgTradingType) as RadioGroup,
                    activity.tradeData,
                    tradModel.tradingType_Verify,
                    activity.findViewById(R.id.onlineType) as RadioButton,
                    activity.findViewById(R.id.offlineType) as RadioButton,
                    activity.findViewById(R.id.bothType) as RadioButton,
                    5
                )
            }


            var remark = tradModel.POARejectRemark +"  "+ tradModel.derivativeRejectRemark+"  "+ tradModel.rejectRemark
            DataHandle.setRemark(remark, activity,  activity.findViewById(R.id.rejTradRemark) as TextView)
            if(tradModel.POADocStatus=="REJECTED"){
                activity.findViewById<CheckBox>(R.id.equityCheckbox).isEnabled = false
                activity.findViewById<CheckBox>(R.id.equityDerCheckbox).isEnabled = false
                activity.findViewById<CheckBox>(R.id.mfCheckbox).isEnabled = false
                activity.findViewById<CheckBox>(R.id.currCheckbox).isEnabled = false
            }

            if(activity.findViewById<TextView>(R.id.rejTradRemark).text.length>0)
            {
                activity.isReject = 1
            }


            activity.poaVerify = tradModel.POAImages_Verify
            activity.incomeVerify = tradModel.derivativeImages_Verify


            activity.documentType = tradModel.derivativeType
            activity.imgVisible()


            if(tradModel.derivativeDocID.length>0) {
                DataHandle.setSpinner(
                    activity.findViewById(R.id.spnIncomeDoc) as Spinner,
                    tradModel.derivativeDocType,
                    tradModel.derivativeImages_Verify
                )
                DataHandle.setPDFRadio(
                    activity.findViewById(R.id.pdfRG) as RadioGroup,
                    activity.documentType,
                    tradModel.derivativeImages_Verify,
                    activity.findViewById(R.id.rdYesPDF) as RadioButton,
                    activity.findViewById(R.id.rdNoPDF) as RadioButton,
                    activity.findViewById(R.id.incomPDFLayout) as LinearLayout,
                    activity.findViewById(R.id.incomImgLayout) as LinearLayout
                )


                val documentID: List<String> = DataHandle.getIDs(tradModel.derivativeDocID)
                activity.incomeImgList.clear()
                if (activity.documentType == "PDF") {

                    for (i in 0 until documentID.size) {

                        ImageHandle.addPDF(
                            activity,
                            documentID[i],
                            activity.pref!!.userID, activity.findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(),
                            activity.getString(R.string.derivative_caption),
                            tradModel.derivativeRejectRemark,
                            activity.incomeImgList,
                            activity.findViewById(R.id.inPDFList) as RecyclerView,
                            activity.findViewById(R.id.incomePDF) as ImageView,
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
                            activity.findViewById(R.id.inImgList) as RecyclerView,
                            activity.findViewById(R.id.incomeImg) as ImageView,
                            activity.incomeVerify,
                            4
                        )
                    }
                }
            }



            if(tradModel.POADocID.length>0) {

                val documentID: List<String> = DataHandle.getIDs(tradModel.POADocID)
                activity.poaImgList.clear()
                for (i in 0 until documentID.size) {
                    ImageHandle.addImg(
                        activity, documentID[i], activity.pref!!.userID,
                        activity.getString(R.string.poa_caption),
                        activity.getString(R.string.poa_caption),
                        tradModel.POARejectRemark,
                        activity.poaImgList, activity.findViewById(R.id.pImgList) as RecyclerView,
                        activity.findViewById(R.id.poaImg) as ImageView, activity.poaVerify, 5
                    )
                }
            }
            activity.getTrad().setData()
            activity.getTrad().scrollDown()
        }

        if (tradModel.isShowMTFMOB != null) if (tradModel.isShowMTFMOB.equals(
                tradModel.isShowMTFMOB,
                ignoreCase = true
            )
        ) {
            activity.mtfModel = MTFBrokModel(
                tradModel.MTFMOBMinPer,
                tradModel.MTFMOBMaxPer,
                tradModel.MTFMOBValueMin,
                tradModel.MTFMOBValueMax,
                tradModel.isShowMTFMOB
            )
        }
        DataHandle.setSubmit(
            tradModel.investmentExperience, activity.findViewById(R.id.saveTrade) as TextView,

            )
    }

}
