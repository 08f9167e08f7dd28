/*
 * Parses the raw bank-details response into a BankModel and, only when SuccessCode accepts it,
 * fills the bank screen's fields, radios, spinners and document lists while copying several values
 * onto BankActivity fields. The order of steps matters. The IFSC check request is sent only after
 * the IFSC field has been filled. The bank document spinner is set before documents are added,
 * because each add reads its selected item. The submit button is updated last, outside the success
 * check.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.BankModel

/**
 * Fills the bank details screen from the bank details response.
 */
internal class BankActivityApiCallClosure6(private val request: Int, private val activity: BankActivity) : (String?) -> Unit {
    override fun invoke(response: String?) {
        // Throws if the response is null, and the cast assumes getObject yields a BankModel for
        // this class.
        val model = Common.getObject(response!!, BankModel::class.java) as BankModel

        if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity)) {
            // A non-empty rejectRemark is used first, and bankRejectRemark only when it is empty.
            // The rejection view's text is read back after setRemark, so the result depends on
            // what setRemark actually wrote.
            if(model.rejectRemark.length>0) {
                DataHandle.setRemark(model.rejectRemark, activity, activity.findViewById(R.id.rejBankRemark))
                // isReject is set to 1 and the MICR field is prefilled only when the remark view
                // ended up holding text.
                if (activity.findViewById<TextView>(R.id.rejBankRemark).text.length>0){
                    activity.isReject =1
                    activity.findViewById<AutoCompleteTextView>(R.id.micrAuto).setText(model.micrCode)
                }
            }else{
                DataHandle.setRemark(model.bankRejectRemark, activity, activity.findViewById(R.id.rejBankRemark))
                if (activity.findViewById<TextView>(R.id.rejBankRemark).text.length>0){
                    activity.isReject =1
                    activity.findViewById<AutoCompleteTextView>(R.id.micrAuto).setText(model.micrCode)
                }
            }
            DataHandle.setRadio(activity.findViewById(R.id.rgEqMarCheq), model.equityMarginCheque, model.equityMarginCheque_Verify,
                activity.findViewById(R.id.rdYesMar), activity.findViewById(R.id.rdNoMargin))
            DataHandle.setRadio(activity.findViewById(R.id.rgComMarCheq), model.commodityMarginCheque, model.commodityMarginCheque_Verify,
                activity.findViewById(R.id.rdYesMarCom), activity.findViewById(R.id.rdNoMarginCom))

            // An empty flag leaves the layout's visibility unchanged. "Y" in any case shows it,
            // and any other non-empty value hides it.
            if (model.equityMarginCheque.length > 0) {
                if (model.equityMarginCheque.equals("Y", true)) {
                    activity.findViewById<LinearLayout>(R.id.marginCheqLayout).visibility = View.VISIBLE
                }
                else{
                    activity.findViewById<LinearLayout>(R.id.marginCheqLayout).visibility = View.GONE
                }
            }
            if (model.commodityMarginCheque.length > 0) {
                if (model.commodityMarginCheque.equals("Y", true)) {
                    activity.findViewById<LinearLayout>(R.id.marginCheqComLayout).visibility = View.VISIBLE
                }else{
                    activity.findViewById<LinearLayout>(R.id.marginCheqComLayout).visibility = View.GONE
                }
            }
            // The first entry that matches the commodity string, ignoring case, shows commLayout
            // and stops the loop. Each earlier non-match sets it GONE. For example,
            // ["Equity","Commodity"] gives GONE and then VISIBLE. An empty list leaves the
            // visibility untouched.
            var segmentList = DataHandle.getIDs(model.segmentPreffered)
            for (i in segmentList.indices) {
                if(segmentList[i].equals(activity.getString(R.string.commodity), true)){
                    activity.findViewById<LinearLayout>(R.id.commLayout).visibility = View.VISIBLE
                    break
                }
                else{
                    activity.findViewById<LinearLayout>(R.id.commLayout).visibility = View.GONE
                }
            }

            // Bank name and branch name pass a fixed 1 as their verify flag, while the other
            // fields pass the model's verify value. Both account-number boxes receive the same
            // number.
            DataHandle.setData(activity.findViewById<EditText>(R.id.bankName), model.bankName, 1, activity)
            DataHandle.setData(activity.findViewById<EditText>(R.id.IFSCCode), model.ifscCode, model.ifscCode_Verify, activity)
            DataHandle.setData(activity.findViewById<EditText>(R.id.etBranchName), model.branchName, 1, activity)
            DataHandle.setData(activity.findViewById<EditText>(R.id.etBankAccNum), model.bankAccountNumber, model.bankAccountNumber_Verify, activity)
            DataHandle.setData(activity.findViewById<EditText>(R.id.etBankAccNumVerify), model.bankAccountNumber, model.bankAccountNumber_Verify, activity)
            DataHandle.setData(activity.findViewById<EditText>(R.id.etUPI), model.upI_ID, model.upI_ID_Verify, activity)
            DataHandle.setData(activity.findViewById<EditText>(R.id.etChequeNo), model.equityChequeNo, model.equityChequeNo_Verify, activity)
            DataHandle.setData(activity.findViewById<EditText>(R.id.etChequeNoCom), model.commodityChequeNo, model.commodityChequeNo_Verify, activity)

            // Amount fields go through setNumData, not setData, in the same field, value, verify
            // pattern.
            DataHandle.setNumData(activity.findViewById<EditText>(R.id.etMarginAmt), model.equityMarginAmount, model.equityMarginAmount_Verify, activity)
            DataHandle.setNumData(activity.findViewById<EditText>(R.id.etChequeAmount), model.equityChequeAmount, model.equityChequeAmount_Verify, activity)
            DataHandle.setNumData(activity.findViewById<EditText>(R.id.etAdvBrokerage), model.equityTradingAccountOpeningCharges, model.equityTradingAccountOpeningCharges_Verify, activity)
            DataHandle.setNumData(activity.findViewById<EditText>(R.id.etDPCharge), model.equityDematAccountOpeningCharges, model.equityDematAccountOpeningCharges_Verify, activity)

            DataHandle.setNumData(activity.findViewById<EditText>(R.id.etMarginAmtCom), model.commodityMarginAmount, model.commodityMarginAmount_Verify, activity)
            DataHandle.setNumData(activity.findViewById<EditText>(R.id.etCheqAmtCom), model.commodityChequeAmount, model.commodityChequeAmount_Verify, activity)
            DataHandle.setNumData(activity.findViewById<EditText>(R.id.etAdvBrokCom), model.commodityTradingAccountOpeningCharges, model.commodityTradingAccountOpeningCharges_Verify, activity)

            DataHandle.searchBtn(activity.findViewById(R.id.searchIFSC), model.ifscCode_Verify)

            // The MICR code is kept on the activity, and the MICR spinner only receives its reject
            // state from micrCode_Verify here.
            activity.micrCode = model.micrCode
            DataHandle.setSpnRej(activity.findViewById(R.id.spnMICR), model.micrCode_Verify)

            // This reads the IFSC field after setData, so the validation request is sent only if
            // the field ended non-empty.
            if (activity.findViewById<EditText>(R.id.IFSCCode).text.length>0) {
                activity.sendRequest(RequestCode.IFSC_VALID, null, null, null)
            }

            // This is a linear search by id, and the matching index becomes the spinner position,
            // which assumes the spinner lists items in the same order as accountTypeMasterList. An
            // empty list gives the empty range 0..-1, and no match leaves the spinner as it was.
            for (i in 0..activity.accTypeModel.accountTypeMasterList.size-1) {
                if (activity.accTypeModel.accountTypeMasterList[i].id == model.accountTypeId) {
                    DataHandle.setDySpn(activity.findViewById(R.id.spnAccType), i, model.accountType_Verify)
                    break
                }
            }
            // Payout mode follows the same index-matching rule against paymentList.
            for (i in 0..activity.payModeModel.paymentList.size-1) {
                if (activity.payModeModel.paymentList[i].id == model.paymentmodeId) {
                    DataHandle.setDySpn(activity.findViewById(R.id.spnPayoutMode), i, model.paymentmode_Verify)
                    break
                }
            }

            activity.documentType = model.bankType
            activity.isPenyDrop = model.isPennyDropDone
            // Null and "" both end up as "Y", and any other value is kept. The outer check sends
            // "" to the else branch, and isNullOrEmpty can then only be true for null. For
            // example, "N" stays "N".
            if (activity.isPenyDrop != "") {
                if (activity.isPenyDrop.isNullOrEmpty()) {
                    activity.isPenyDrop = "Y"
                }
            }
            else{
                activity.isPenyDrop = "Y"
            }
            activity.bankVerify = model.bankImages_Verify
            activity.bankNameVerify = model.bankName_Verify
            // imgVisible receives the normalised penny-drop value together with the bank-name
            // verify flag.
            activity.imgVisible(activity.isPenyDrop, activity.bankNameVerify)

            // Spinner and PDF radio setup and document loading run only when bankDocID is
            // non-empty. The spinner is set first because both loops below pass its selected item
            // as an argument.
            if (model.bankDocID.length>0) {
                DataHandle.setSpinner(activity.findViewById(R.id.spnBankDoc), model.bankDocType, activity.bankVerify)
                DataHandle.setPDFRadio(activity.findViewById(R.id.pdfRG), activity.documentType, activity.bankVerify,
                    activity.findViewById(R.id.rdYesPDF), activity.findViewById(R.id.rdNoPDF),
                    activity.findViewById(R.id.pdfLayout), activity.findViewById(R.id.bankImgLayout))
                var bank = DataHandle.getIDs(model.bankDocID)
                // The list is emptied before the ids are added again, so documents from an earlier
                // load are not kept alongside the new ones.
                activity.imgList.clear()
                // The comparison is case-sensitive, so any type other than exactly "PDF" goes
                // through the image path with the image list views.
                if (activity.documentType.equals("PDF")) {
                    for (i in bank.indices) {
                        ImageHandle.addPDF(activity, bank[i], activity.pref!!.userID, activity.findViewById<Spinner>(R.id.spnBankDoc).selectedItem.toString(), activity.getString(R.string.bank_caption),
                            model.bankRejectRemark, activity.imgList, activity.findViewById(R.id.bankPDFList), activity.findViewById(R.id.bankPDF), activity.bankVerify, 1)
                    }
                }else{
                    for (i in bank.indices) {
                        ImageHandle.addImg(activity, bank[i], activity.pref!!.userID, activity.findViewById<Spinner>(R.id.spnBankDoc).selectedItem.toString(), activity.getString(R.string.bank_caption),
                            model.bankRejectRemark, activity.imgList, activity.findViewById(R.id.bankImgList), activity.findViewById(R.id.bankImg), activity.bankVerify, 4)
                    }
                }
            }
            // Runs only after every field above has been filled, then scrolls the bank section
            // down.
            activity.getBank().setData()
            activity.getBank().scrollDown()
        }
        // This sits outside the success check, so it also runs on a failed response, using
        // whatever ifscCode that response carried.
        DataHandle.setSubmit(model.ifscCode, activity.findViewById(R.id.saveBank))
    }
}
