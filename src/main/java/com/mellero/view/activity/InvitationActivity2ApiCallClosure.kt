/*
 * Fills the trading section of an InvitationActivity2 screen from a server response. The callable
 * gets the raw response string and parses it into a TradingModel. When SuccessCode.isSuccess
 * accepts the error code, it selects the saved branch, restores the commodity-category status,
 * ticks and fills the widgets of each preferred segment, and copies POA, contract, trade, remark
 * and verification fields onto the activity. Two steps run whatever the success result: building
 * the activity's MTFBrokModel when the MTF flag is present, and passing the investment experience
 * to the save button. It reads activity.branchModel, runnAuthModel and setModel, so these must be
 * loaded before the response arrives.
 */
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

/**
 * request is the request code handed to SuccessCode.isSuccess along with the parsed error fields,
 * and activity is the screen whose views and fields are written.
 */
internal class InvitationActivity2ApiCallClosure(
	private val request: Int,
	private val activity: InvitationActivity2
): (String?) -> Unit {
	override fun invoke(response: String?) {
		// A null response throws at the !! before any parsing, and the cast expects
		// Common.getObject to return a TradingModel.
		val tradingModel = Common.getObject(response!!, TradingModel::class.java) as TradingModel
		if (SuccessCode.isSuccess(request, tradingModel.errorCode, tradingModel.errorMessage, activity)) {
			// Spinner positions are taken to match the order of branchModel.branch. The first
			// entry whose branchID equals branchName1 gives the index, so a match at index 3
			// selects item 3. With no match the spinner is left as it was.
			for (i in 0 until activity.branchModel.branch.size) {
				if (activity.branchModel.branch[i].branchID == tradingModel.branchName1) {
					val branchName =
						activity.findViewById<Spinner>(R.id.spnBranch1)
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
				activity.findViewById<ImageView>(R.id.commCatImg)
			val commCat =
				activity.findViewById<TableRow>(R.id.commCat)
			AppStatusManage.commCatStatus(
				tradingModel.isCommodityCategoriDone,
				comCatImg,
				commCat,
				activity.comCatStatus,
				activity
			)
			// Each preferred segment ID from DataHandle.getIDs is compared, ignoring case, against
			// the label strings for equity cash, equity derivative, commodity, currency, mutual
			// fund and MTF. A matching segment ticks its checkbox and fills its plan fields and
			// brokerage-type spinners, and each widget's verify flag is passed along with its
			// value.
			val segmentPrefer =
				DataHandle.getIDs(tradingModel.segmentsPreferred)
			var i = 0
			val size2 = segmentPrefer.size
			while (i < size2) {
				if (segmentPrefer[i].equals(activity.getString(R.string.equity_cash), ignoreCase = true)) {
					activity.findViewById<CheckBox>(R.id.equityCheckbox).setChecked(
						true
					)
					// The segment checkbox takes the shared segmentPreferred_Verify flag, while
					// each plan and type widget below gets its own verify flag.
					DataHandle.setCheckBox(
						activity.findViewById<CheckBox>(R.id.equityCheckbox),
						tradingModel.segmentPreferred_Verify
					)
					DataHandle.setData(
						activity.findViewById<EditText>(R.id.brokEqIntra),
						tradingModel.equityCashIntradayPlan,
						tradingModel.equityCashIntradayPlan_Verify, activity
					)
					DataHandle.setData(
						activity.findViewById<EditText>(R.id.brokEqDeliveryCash),
						tradingModel.equityCashDeliveryPlan,
						tradingModel.equityCashDeliveryPlan_Verify, activity
					)
					DataHandle.setSpinner(
						activity.findViewById<Spinner>(R.id.spnEqIntraBrokType),
						tradingModel.equityCashIntradayType,
						tradingModel.equityCashIntradayType_Verify
					)
					DataHandle.setSpinner(
						activity.findViewById<Spinner>(R.id.spnEqDelBrokType),
						tradingModel.equityCashDeliveryType,
						tradingModel.equityCashDeliveryType_Verify
					)
				}
				if (segmentPrefer[i].equals(activity.getString(R.string.equity_derivative), ignoreCase = true)) {
					activity.findViewById<CheckBox>(R.id.equityDerCheckbox).setChecked(
						true
					)
					DataHandle.setCheckBox(
						activity.findViewById<CheckBox>(R.id.equityDerCheckbox),
						tradingModel.segmentPreferred_Verify
					)
					DataHandle.setData(
						activity.findViewById<EditText>(R.id.brokEqFutureCash),
						tradingModel.equityFNOFuturePlan,
						tradingModel.equityFNOFuturePlan_Verify, activity
					)
					DataHandle.setData(
						activity.findViewById<EditText>(R.id.brokEqOption),
						tradingModel.equityFNOOptionPlan,
						tradingModel.equityFNOOptionPlan_Verify, activity
					)
					DataHandle.setSpinner(
						activity.findViewById<Spinner>(R.id.spnEqFutureBrokType),
						tradingModel.equityFNOFutureType,
						tradingModel.equityFNOFutureType_Verify
					)
					DataHandle.setSpinner(
						activity.findViewById<Spinner>(R.id.spnEqOptionBrokType),
						tradingModel.equityFNOOptionType,
						tradingModel.equityFNOOptionType_Verify
					)
				}
				if (segmentPrefer[i].equals(activity.getString(R.string.commodity), ignoreCase = true)) {
					activity.findViewById<CheckBox>(R.id.commCheckbox).setChecked(
						true
					)
					DataHandle.setCheckBox(
						activity.findViewById<CheckBox>(R.id.commCheckbox),
						tradingModel.segmentPreferred_Verify
					)
					DataHandle.setData(
						activity.findViewById<EditText>(R.id.brokCommFuture),
						tradingModel.commodityFuturePlan,
						tradingModel.commodityFuturePlan_Verify, activity
					)
					DataHandle.setData(
						activity.findViewById<EditText>(R.id.brokCommOption),
						tradingModel.commodityOptionPlan,
						tradingModel.commodityOptionPlan_Verify, activity
					)
					DataHandle.setSpinner(
						activity.findViewById<Spinner>(R.id.spnCommFutureBrokType),
						tradingModel.commodityFutureType,
						tradingModel.commodityFutureType_Verify
					)
					DataHandle.setSpinner(
						activity.findViewById<Spinner>(R.id.spnCommOptionBrokType),
						tradingModel.commodityOptionType,
						tradingModel.commodityOptionType_Verify
					)
				}
				if (segmentPrefer[i].equals(activity.getString(R.string.currency), ignoreCase = true)) {
					activity.findViewById<CheckBox>(R.id.currCheckbox).setChecked(
						true
					)
					DataHandle.setCheckBox(
						activity.findViewById<CheckBox>(R.id.currCheckbox),
						tradingModel.segmentPreferred_Verify
					)
					DataHandle.setData(
						activity.findViewById<EditText>(R.id.brokCurrFuture),
						tradingModel.currencyFuturePlan,
						tradingModel.currencyFuturePlan_Verify, activity
					)
					DataHandle.setData(
						activity.findViewById<EditText>(R.id.brokCurrOption),
						tradingModel.currencyOptionPlan,
						tradingModel.currencyOptionPlan_Verify, activity
					)
					DataHandle.setSpinner(
						activity.findViewById<Spinner>(R.id.spnCurrFutureBrokType),
						tradingModel.currencyFutureType, tradingModel.currencyFutureType_Verify
					)
					DataHandle.setSpinner(
						activity.findViewById<Spinner>(R.id.spnCurrOptionBrokType),
						tradingModel.currencyOptionType, tradingModel.currencyOptionType_Verify
					)
				}
				if (segmentPrefer[i].equals(activity.getString(R.string.mutual_fund), ignoreCase = true)) {
					activity.findViewById<CheckBox>(R.id.mfCheckbox).setChecked(
						true
					)
					DataHandle.setCheckBox(
						activity.findViewById<CheckBox>(R.id.mfCheckbox),
						tradingModel.segmentPreferred_Verify
					)
				}
				// MTF views are shown only when isShowMTFMOB is "Y" in any case and the current
				// segment is MTF. When the flag is null this whole step is skipped and the MTF
				// views keep their layout visibility.
				if (tradingModel.isShowMTFMOB != null) {
					if (tradingModel.isShowMTFMOB.equals("Y", ignoreCase = true) && segmentPrefer[i].equals(activity.getString(R.string.mtf), ignoreCase = true)) {
						activity.findViewById<CheckBox>(R.id.mtfCheckbox).setChecked(
							true
						)
						activity.findViewById<CheckBox>(R.id.mtfCheckbox).visibility =
							View.VISIBLE
						activity.findViewById<LinearLayout>(R.id.mtfBrokLayout).visibility =
							View.VISIBLE
						// Both MTF fields and the MTF checkbox take segmentPreferred_Verify as
						// their verify flag.
						DataHandle.setData(
							activity.findViewById<EditText>(R.id.brokMTFPer),
							tradingModel.mtfPercentage,
							tradingModel.segmentPreferred_Verify, activity
						)
						DataHandle.setData(
							activity.findViewById<EditText>(R.id.brokMTFValue),
							tradingModel.mtfValue,
							tradingModel.segmentPreferred_Verify, activity
						)
						DataHandle.setCheckBox(
							activity.findViewById<CheckBox>(R.id.mtfCheckbox),
							tradingModel.segmentPreferred_Verify
						)
					} else if (!(tradingModel.isShowMTFMOB.equals("Y", ignoreCase = true) && segmentPrefer.any { it.equals(activity.getString(R.string.mtf), ignoreCase = true) })) {
						activity.findViewById<CheckBox>(R.id.mtfCheckbox).visibility =
							View.GONE
						activity.findViewById<LinearLayout>(R.id.mtfBrokLayout).visibility =
							View.GONE
					}
				}
				i++
			}
			activity.poaData = tradingModel.poa
			activity.contractData = tradingModel.contractDetails
			activity.tradeData = tradingModel.tradingType
			Log.d("TAG", activity.setModel!![activity.poa].isAppDisplay)
			// The three reject remarks are joined with two spaces between them, and
			// DataHandle.setRemark decides what the text view finally shows.
			var remarks =
				tradingModel.poaRejectRemark + "  " + tradingModel.derivativeRejectRemark + "  "
			remarks = remarks + tradingModel.rejectRemark
			DataHandle.setRemark(
				remarks,
				activity, activity.findViewById<TextView>(R.id.rejTradRemark)
			)
			// isReject is set from what the text view holds after setRemark, not from the joined
			// string, and it is only ever raised to 1 here, never cleared.
			if (activity.findViewById<TextView>(R.id.rejTradRemark).getText().length > 0) {
				activity.isReject = 1
			}
			activity.poaVerify = tradingModel.poaImages_Verify
			activity.incomeVerify = tradingModel.derivativeImages_Verify
			activity.documentType = tradingModel.derivativeType
		}
		// This block sits outside the success check, so the MTF limits are stored whenever
		// isShowMTFMOB is non-null.
		if (tradingModel.isShowMTFMOB != null && tradingModel.isShowMTFMOB.equals(tradingModel.isShowMTFMOB, ignoreCase = true)) {
			activity.mtfModel = MTFBrokModel(
				tradingModel.mtfmobMinPer,
				tradingModel.mtfmobMaxPer,
				tradingModel.mtfmobValueMin,
				tradingModel.mtfmobValueMax,
				tradingModel.isShowMTFMOB
			)
		}
		// investmentExperience is handed to DataHandle.setSubmit for the save button on every
		// response, whether it was accepted or not.
		val value =
			tradingModel.investmentExperience
		DataHandle.setSubmit(value, activity.findViewById<TextView>(R.id.saveTrade))
	}
}
