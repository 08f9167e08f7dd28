package com.mellero.view.activity

import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TableRow
import android.widget.TextView
import com.mellero.R
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.MTFBrokModel
import com.mellero.model.TradingModel

internal class InvitationActivity2ApiCallClosure(
	private val request: Int,
	private val activity: InvitationActivity2
): (String?) -> Unit {
	override fun invoke(response: String?) {
		val tradingModel = Common.getObject(response!!, TradingModel::class.java) as TradingModel
		if (SuccessCode.isSuccess(request, tradingModel.errorCode, tradingModel.errorMessage, activity)) {
			for (i in 0 until activity.branchModel.branch.size) {
				if (activity.branchModel.branch[i].branchID == tradingModel.branchName1) {
					val branchName =
						activity.findViewById<View?>(R.id.spnBranch1) as Spinner
					DataHandle.setDySpn(
						branchName,
						i,
						tradingModel.branchName1_Verify
					)
					break
				}
			}

			// The matching running-account entry is looked up but not used further.
			for (i in 0 until activity.runnAuthModel.runAcc.size) {
				if (activity.runnAuthModel.runAcc[i].id == tradingModel.runningAccountAuthorization) {
					break
				}
			}

			activity.selectedValue = Common.selectedValue(tradingModel.commodityCategoriValue)
			activity.comCatStatus = tradingModel.isCommodityCategoriDone_Verify
			val comCatImg =
				activity.findViewById<View?>(R.id.commCatImg) as ImageView
			val commCat =
				activity.findViewById<View?>(R.id.commCat) as TableRow
			AppStatusManage.commCatStatus(
				tradingModel.isCommodityCategoriDone,
				comCatImg,
				commCat,
				activity.comCatStatus,
				activity
			)
			val segmentPrefer =
				DataHandle.getIDs(tradingModel.segmentsPreferred)
			var i = 0
			val size2 = segmentPrefer.size
			while (i < size2) {
				if (segmentPrefer[i].equals(activity.getString(R.string.equity_cash), ignoreCase = true)) {
					(activity.findViewById<View?>(R.id.equityCheckbox) as CheckBox).setChecked(
						true
					)
					DataHandle.setCheckBox(
						activity.findViewById<View?>(R.id.equityCheckbox) as CheckBox,
						tradingModel.segmentPreferred_Verify
					)
					DataHandle.setData(
						activity.findViewById<View?>(R.id.brokEqIntra) as EditText,
						tradingModel.equityCashIntradayPlan,
						tradingModel.equityCashIntradayPlan_Verify, activity
					)
					DataHandle.setData(
						activity.findViewById<View?>(R.id.brokEqDeliveryCash) as EditText,
						tradingModel.equityCashDeliveryPlan,
						tradingModel.equityCashDeliveryPlan_Verify, activity
					)
					DataHandle.setSpinner(
						activity.findViewById<View?>(R.id.spnEqIntraBrokType) as Spinner,
						tradingModel.equityCashIntradayType,
						tradingModel.equityCashIntradayType_Verify
					)
					DataHandle.setSpinner(
						activity.findViewById<View?>(R.id.spnEqDelBrokType) as Spinner,
						tradingModel.equityCashDeliveryType,
						tradingModel.equityCashDeliveryType_Verify
					)
				}
				if (segmentPrefer[i].equals(activity.getString(R.string.equity_derivative), ignoreCase = true)) {
					(activity.findViewById<View?>(R.id.equityDerCheckbox) as CheckBox).setChecked(
						true
					)
					DataHandle.setCheckBox(
						activity.findViewById<View?>(R.id.equityDerCheckbox) as CheckBox,
						tradingModel.segmentPreferred_Verify
					)
					DataHandle.setData(
						activity.findViewById<View?>(R.id.brokEqFutureCash) as EditText,
						tradingModel.equityFNOFuturePlan,
						tradingModel.equityFNOFuturePlan_Verify, activity
					)
					DataHandle.setData(
						activity.findViewById<View?>(R.id.brokEqOption) as EditText,
						tradingModel.equityFNOOptionPlan,
						tradingModel.equityFNOOptionPlan_Verify, activity
					)
					DataHandle.setSpinner(
						activity.findViewById<View?>(R.id.spnEqFutureBrokType) as Spinner,
						tradingModel.equityFNOFutureType,
						tradingModel.equityFNOFutureType_Verify
					)
					DataHandle.setSpinner(
						activity.findViewById<View?>(R.id.spnEqOptionBrokType) as Spinner,
						tradingModel.equityFNOOptionType,
						tradingModel.equityFNOOptionType_Verify
					)
				}
				if (segmentPrefer[i].equals(activity.getString(R.string.commodity), ignoreCase = true)) {
					(activity.findViewById<View?>(R.id.commCheckbox) as CheckBox).setChecked(
						true
					)
					DataHandle.setCheckBox(
						activity.findViewById<View?>(R.id.commCheckbox) as CheckBox,
						tradingModel.segmentPreferred_Verify
					)
					DataHandle.setData(
						activity.findViewById<View?>(R.id.brokCommFuture) as EditText,
						tradingModel.commodityFuturePlan,
						tradingModel.commodityFuturePlan_Verify, activity
					)
					DataHandle.setData(
						activity.findViewById<View?>(R.id.brokCommOption) as EditText,
						tradingModel.commodityOptionPlan,
						tradingModel.commodityOptionPlan_Verify, activity
					)
					DataHandle.setSpinner(
						activity.findViewById<View?>(R.id.spnCommFutureBrokType) as Spinner,
						tradingModel.commodityFutureType,
						tradingModel.commodityFutureType_Verify
					)
					DataHandle.setSpinner(
						activity.findViewById<View?>(R.id.spnCommOptionBrokType) as Spinner,
						tradingModel.commodityOptionType,
						tradingModel.commodityOptionType_Verify
					)
				}
				if (segmentPrefer[i].equals(activity.getString(R.string.currency), ignoreCase = true)) {
					(activity.findViewById<View?>(R.id.currCheckbox) as CheckBox).setChecked(
						true
					)
					DataHandle.setCheckBox(
						activity.findViewById<View?>(R.id.currCheckbox) as CheckBox,
						tradingModel.segmentPreferred_Verify
					)
					DataHandle.setData(
						activity.findViewById<View?>(R.id.brokCurrFuture) as EditText,
						tradingModel.currencyFuturePlan,
						tradingModel.currencyFuturePlan_Verify, activity
					)
					DataHandle.setData(
						activity.findViewById<View?>(R.id.brokCurrOption) as EditText,
						tradingModel.currencyOptionPlan,
						tradingModel.currencyOptionPlan_Verify, activity
					)
					DataHandle.setSpinner(
						activity.findViewById<View?>(R.id.spnCurrFutureBrokType) as Spinner,
						tradingModel.currencyFutureType, tradingModel.currencyFutureType_Verify
					)
					DataHandle.setSpinner(
						activity.findViewById<View?>(R.id.spnCurrOptionBrokType) as Spinner,
						tradingModel.currencyOptionType, tradingModel.currencyOptionType_Verify
					)
				}
				if (segmentPrefer[i].equals(activity.getString(R.string.mutual_fund), ignoreCase = true)) {
					(activity.findViewById<View?>(R.id.mfCheckbox) as CheckBox).setChecked(
						true
					)
					DataHandle.setCheckBox(
						activity.findViewById<View?>(R.id.mfCheckbox) as CheckBox,
						tradingModel.segmentPreferred_Verify
					)
				}
				if (tradingModel.isShowMTFMOB != null) {
					if (tradingModel.isShowMTFMOB.equals("Y", ignoreCase = true) && segmentPrefer[i].equals(activity.getString(R.string.mtf), ignoreCase = true)) {
						(activity.findViewById<View?>(R.id.mtfCheckbox) as CheckBox).setChecked(
							true
						)
						(activity.findViewById<View?>(R.id.mtfCheckbox) as CheckBox).visibility =
							View.VISIBLE
						(activity.findViewById<View?>(R.id.mtfBrokLayout) as LinearLayout).visibility =
							View.VISIBLE
						DataHandle.setData(
							activity.findViewById<View?>(R.id.brokMTFPer) as EditText,
							tradingModel.mtfPercentage,
							tradingModel.segmentPreferred_Verify, activity
						)
						DataHandle.setData(
							activity.findViewById<View?>(R.id.brokMTFValue) as EditText,
							tradingModel.mtfValue,
							tradingModel.segmentPreferred_Verify, activity
						)
						DataHandle.setCheckBox(
							activity.findViewById<View?>(R.id.mtfCheckbox) as CheckBox,
							tradingModel.segmentPreferred_Verify
						)
					} else if (!(tradingModel.isShowMTFMOB.equals("Y", ignoreCase = true) && segmentPrefer.any { it.equals(activity.getString(R.string.mtf), ignoreCase = true) })) {
						(activity.findViewById<View?>(R.id.mtfCheckbox) as CheckBox).visibility =
							View.GONE
						(activity.findViewById<View?>(R.id.mtfBrokLayout) as LinearLayout).visibility =
							View.GONE
					}
				}
				i++
			}
			activity.poaData = tradingModel.poa
			activity.contractData = tradingModel.contractDetails
			activity.tradeData = tradingModel.tradingType
			Log.d("TAG", activity.setModel!![activity.poa].isAppDisplay)
			var remarks =
				tradingModel.poaRejectRemark + "  " + tradingModel.derivativeRejectRemark + "  "
			remarks = remarks + tradingModel.rejectRemark
			DataHandle.setRemark(
				remarks,
				activity, activity.findViewById<View?>(R.id.rejTradRemark) as TextView
			)
			if (activity.findViewById<TextView>(R.id.rejTradRemark).getText().length > 0) {
				activity.isReject = 1
			}
			activity.poaVerify = tradingModel.poaImages_Verify
			activity.incomeVerify = tradingModel.derivativeImages_Verify
			activity.documentType = tradingModel.derivativeType
		}
		if (tradingModel.isShowMTFMOB != null && tradingModel.isShowMTFMOB.equals(tradingModel.isShowMTFMOB, ignoreCase = true)) {
			activity.mtfModel = MTFBrokModel(
				tradingModel.mtfmobMinPer,
				tradingModel.mtfmobMaxPer,
				tradingModel.mtfmobValueMin,
				tradingModel.mtfmobValueMax,
				tradingModel.isShowMTFMOB
			)
		}
		val value =
			tradingModel.investmentExperience
		DataHandle.setSubmit(value, activity.findViewById<View?>(R.id.saveTrade) as TextView)
	}
}
