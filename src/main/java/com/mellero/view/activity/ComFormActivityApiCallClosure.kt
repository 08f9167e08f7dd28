/*
 * Loads a saved commodity form from the server reply. The reply is parsed into a CommodityModel,
 * and when SuccessCode.isSuccess accepts it, each value and its matching _Verify flag is written
 * into the activity's fields and views. LD clients get brokerage plans picked on spinners matched
 * against activity.ldBrokModel. Other clients get free-text brokerage, type spinners and a reject
 * remark. Income-document images are then rebuilt, and the submit label is always set from the
 * cheque amount.
 */
package com.mellero.view.activity

import android.widget.EditText
import android.widget.ImageView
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
import com.mellero.model.CommodityModel

internal class ComFormActivityApiCallClosure(private val request: Int, private val activity: ComFormActivity) : (String?) -> Unit {

    override fun invoke(response: String?) {
        // A null response throws through !!, and the cast throws if getObject returns any other
        // type, so a missing reply stops before any view is touched.
        val model = Common.getObject(response!!, CommodityModel::class.java) as CommodityModel
        if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity)) {
            activity.selectedValue = Common.selectedValue(model.commodityCategoriValue)
            // This is stored on the activity before the commCatStatus call below, which reads it
            // back from activity.comCatStatus.
            activity.comCatStatus = model.isCommodityCategoriDone_Verify
            val commodityCategoriDone = model.isCommodityCategoriDone
            val commCatImg = activity.findViewById<ImageView>(R.id.commCatImg)
            val commCat = activity.findViewById<TableRow>(R.id.commCat)
            AppStatusManage.commCatStatus(commodityCategoriDone, commCatImg, commCat, activity.comCatStatus, activity)
            val chequeNoET = activity.findViewById<EditText>(R.id.etChequeNo)
            DataHandle.setData(chequeNoET, model.commodityChequeNo, model.commodityChequeNo_Verify, activity)
            val marginAmountET = activity.findViewById<EditText>(R.id.etMarginAmt)
            // Amount fields go through setNumData rather than setData, each paired with its own
            // _Verify flag.
            DataHandle.setNumData(marginAmountET, model.commodityMarginAmount, model.commodityMarginAmount_Verify, activity)
            val chequeAmountET = activity.findViewById<EditText>(R.id.etCheqAmt)
            DataHandle.setNumData(chequeAmountET, model.commodityChequeAmount, model.commodityChequeAmount_Verify, activity)
            val tradingAccountOpeningChargesET = activity.findViewById<EditText>(R.id.etAdvBrok)
            DataHandle.setNumData(tradingAccountOpeningChargesET, model.commodityTradingAccountOpeningCharges, model.commodityTradingAccountOpeningCharges_Verify, activity)
            // brokerage
            if (activity.isClientLD) {
                // These raw plan values are kept only until the 6x1 and 6x2 listeners replace them
                // with the ID of the entry the user picks.
                activity.commFutBrok = model.commodityFuturePlan
                activity.commOptBrok = model.commodityOptionPlan
                val commFutBrokT = activity.findViewById<Spinner>(R.id.spnCommFutureBrok)
                DataHandle.setSpnRej(commFutBrokT, model.commodityFuturePlan_Verify)
                val commOptBrokT = activity.findViewById<Spinner>(R.id.spnCommOptionBrok)
                DataHandle.setSpnRej(commOptBrokT, model.commodityOptionPlan_Verify)
                // This finds the first brokerageName entry whose name equals the saved plan name,
                // ignoring case, and uses its index j as the spinner position. The spinner entries
                // must therefore follow brokerageName's order. For example, with names Basic and
                // Gold and a saved name of gold, j is 1. With no match, the spinner is left as it
                // is.
                for (j in activity.ldBrokModel.brokerageName!!.indices) {
                    if (activity.ldBrokModel.brokerageName!![j].name.equals(model.commodityFuturePlanName, ignoreCase = true)) {
                        val brokPlan = activity.findViewById<Spinner>(R.id.spnCommFutBrokPlan)
                        DataHandle.setDySpn(brokPlan, j, model.commodityFuturePlanName_Verify)
                        break
                    }
                }
                // This repeats the same search against the same list for the option plan.
                for (j in activity.ldBrokModel.brokerageName!!.indices) {
                    if (activity.ldBrokModel.brokerageName!![j].name.equals(model.commodityOptionPlanName, ignoreCase = true)) {
                        val brokPlan = activity.findViewById<Spinner>(R.id.spnCommOptBrokPlan)
                        DataHandle.setDySpn(brokPlan, j, model.commodityOptionPlanName_Verify)
                        break
                    }
                }
            } else {
                val commFutBrokT = activity.findViewById<EditText>(R.id.brokCommFuture)
                DataHandle.setData(commFutBrokT, model.commodityFuturePlan, model.commodityFuturePlan_Verify, activity)
                val commOptBrokT = activity.findViewById<EditText>(R.id.brokCommOption)
                DataHandle.setData(commOptBrokT, model.commodityOptionPlan, model.commodityOptionPlan_Verify, activity)
                // brok type
                val commFutBrokType = activity.findViewById<Spinner>(R.id.spnCommFutureBrokType)
                DataHandle.setSpinner(commFutBrokType, model.commodityFutureType, model.commodityFutureType_Verify)
                val commOptBrokType = activity.findViewById<Spinner>(R.id.spnCommOptionBrokType)
                DataHandle.setSpinner(commOptBrokType, model.commodityOptionType, model.commodityOptionType_Verify)
                // The remark is shown with one leading space.
                val rejRem = " " + model.derivativeRejectRemark
                val rejremTxt = activity.findViewById<TextView>(R.id.rejComRemark)
                DataHandle.setRemark(rejRem, activity, rejremTxt)
            }
            // income doc
            activity.incomeVerify = model.derivativeImages_Verify
            // Images are rebuilt only when a document ID is present; otherwise the list keeps its
            // current contents.
            if (model.derivativeDocID.length > 0) {
                val incomeDoc = activity.findViewById<Spinner>(R.id.spnIncomeDoc)
                DataHandle.setSpinner(incomeDoc, model.derivativeDocType, model.derivativeImages_Verify)
                val docID = model.derivativeDocID
                val imgIDs = DataHandle.getIDs(docID)
                // The list is cleared first so that loading again does not add the same images
                // twice.
                activity.incomeImgList.clear()
                for (i in imgIDs.indices) {
                    val photo = imgIDs[i]
                    // The spinner's selected text is read after setSpinner above has set it from
                    // derivativeDocType. The trailing 4 is passed to addImg unchanged.
                    ImageHandle.addImg(activity, photo, activity.pref!!.getUserID(), activity.findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(), activity.getString(R.string.derivative_caption), model.derivativeRejectRemark, activity.incomeImgList, activity.findViewById<RecyclerView>(R.id.inImgList), activity.findViewById<ImageView>(R.id.incomeImg), activity.incomeVerify, 4)
                }
            }
            activity.comm.setData()
            activity.comm.scrollDown()
        }
        // This runs outside the success check, so failed replies also reach it with whatever
        // commodityChequeAmount the parsed model holds.
        DataHandle.setSubmit(model.commodityChequeAmount, activity.findViewById<TextView>(R.id.saveCom))
    }
}
