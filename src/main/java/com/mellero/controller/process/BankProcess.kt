/*
 * Binds a bank-details form to a BankDModel and checks its fields. saveData copies the form's text
 * fields, radio choices, spinner selection and image list into the model and stores it through
 * prefBank, while setData fills the form back from the model and rebuilds the image list. isValid
 * checks fields in a fixed order, alerts on the first failure and returns false; scrollDown walks
 * a similar order to scroll an empty field into view. The bankImg list passed in is handed to
 * addImg/addPDF to fill and is read by scrollDown and isValid. Every method catches exceptions and
 * passes them to printEr.
 */
package com.mellero.controller.process

import android.app.Activity
import android.os.Build
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common.askPermission
import com.mellero.controller.utility.Common.focusOnImg
import com.mellero.controller.utility.Common.focusOnView
import com.mellero.controller.utility.Common.printEr
import com.mellero.controller.utility.DataHandle.Companion.getRadioData
import com.mellero.controller.utility.DataHandle.Companion.setData
import com.mellero.controller.utility.DataHandle.Companion.setPDFRadio
import com.mellero.controller.utility.DataHandle.Companion.setSpin
import com.mellero.controller.utility.ImageHandle.Companion.addImg
import com.mellero.controller.utility.ImageHandle.Companion.addPDF
import com.mellero.model.MICRList
import com.mellero.model.pref_model.BankDModel
import com.mellero.model.pref_model.ImgDataModel

/**
 * micrCode, pinCode, accType, payoutMode and documentType arrive as plain strings fixed at
 * construction, so saveData stores the values given to this object, not any later widget state;
 * bankImgVerify is only forwarded to the helpers.
 */
class BankProcess(private val context: Activity, private val userID: String, private val model: BankDModel, private val prefBank: ObjPref, private val scrollBank: ScrollView, private val rgMarChq: RadioGroup, private val rdYesMar: RadioButton, private val rgMarChqCom: RadioGroup, private val rdYesMarCom: RadioButton, private val accType: String, private val payoutMode: String, private val bankName: EditText, private val ifscCode: EditText, private val micrCode: String, private val pinCode: String, private val branchName: EditText, private val bankAccNo: EditText, private val bankAccNoV: EditText, private val upiID: EditText, private val marginAmt: EditText, private val accCharg: EditText, private val dpAccChrg: EditText, private val cheqAmt: EditText, private val cheqNo: EditText, private val marginAmtCom: EditText, private val accChargCom: EditText, private val cheqAmtCom: EditText, private val cheqNoCom: EditText, private val comLayout: LinearLayout, private val imgLayout: LinearLayout, private val pdfLayout: LinearLayout, private val bankImgLayout: LinearLayout, private val documentType: String, private val spnMicrCode: Spinner, private val spnBankDocType: Spinner, private val pdfRG: RadioGroup, private val rdYesPDF: RadioButton, private val rdNoPDF: RadioButton, private val bankPDFList: RecyclerView, private val bankPDFCapt: ImageView, private val bankList: RecyclerView, private val bankCapt: ImageView, private val bankImgVerify: Int, private val bankMicrList: ArrayList<MICRList>, private val bankImg: ArrayList<ImgDataModel>) {

    // The model is changed in place and returned even when an exception stops the copy part-way,
    // in which case the fields copied so far are already set and prefBank is not written.
    fun saveData(): BankDModel {
        try {
            model.bankName = bankName.text.toString()
            model.ifscCode = ifscCode.text.toString()
            model.micrCode = micrCode
            model.pinCode = pinCode
            model.branchName = branchName.text.toString()
            model.bankAccNo = bankAccNo.text.toString()
            model.bankAccNoV = bankAccNoV.text.toString()
            model.upiID = upiID.text.toString()
            model.marginAmt = marginAmt.text.toString()
            model.accOpnChrg = accCharg.text.toString()
            model.dpAccOpen = dpAccChrg.text.toString()

            model.cheqAmt = cheqAmt.text.toString()
            model.cheqNo = cheqNo.text.toString()
            model.marginAmtCom = marginAmtCom.text.toString()
            model.accOpnChrgCom = accChargCom.text.toString()
            model.cheqAmtCom = cheqAmtCom.text.toString()
            model.cheqNoCom = cheqNoCom.text.toString()

            // Only the "yes" button of each margin-cheque group is passed, so both stored values
            // are derived from that button alone.
            model.eqMargCheq = getRadioData(rdYesMar)
            model.commMargCheq = getRadioData(rdYesMarCom)
            model.payoutMode = payoutMode
            model.accType = accType

            // The model takes the same list objects this class holds rather than copies, so later
            // additions to bankImg or bankMicrList show through the model.
            model.bankImg = bankImg
            model.bankMicr = bankMicrList
            model.bankDocType = spnBankDocType.selectedItem.toString()
            // Writing to prefBank comes last, so the stored details are replaced only after every
            // field above was copied without an exception.
            prefBank.bankDetails = model
        } catch (e: Exception) {
            printEr(e)
        }
        return model
    }

    fun setData() {
        try {
            // Each !! throws when that model field is null; the catch below then logs it and every
            // field after it is left as it was in the form.
            setData(bankName, model.bankName!!)
            setData(ifscCode, model.ifscCode!!)
            setData(branchName, model.branchName!!)

            // The confirmation field is prefilled with the saved account number
            setData(bankAccNo, model.bankAccNo!!)
            // The account number is read twice here and model.bankAccNoV is never used, so a saved
            // confirmation value that differs from the number is not restored.
            setData(bankAccNoV, model.bankAccNo!!)

            setData(upiID, model.upiID!!)
            setData(marginAmt, model.marginAmt!!)
            setData(accCharg, model.accOpnChrg!!)
            setData(dpAccChrg, model.dpAccOpen!!)

            setData(cheqAmt, model.cheqAmt!!)
            setData(cheqNo, model.cheqNo!!)
            setData(marginAmtCom, model.marginAmtCom!!)
            setData(accChargCom, model.accOpnChrgCom!!)
            setData(cheqAmtCom, model.cheqAmtCom!!)
            setData(cheqNoCom, model.cheqNoCom!!)

            setSpin(spnBankDocType, model.bankDocType!!)
            // Radio and layout state for PDF versus image is set before the list is rebuilt, using
            // the documentType and bankImgVerify given at construction.
            setPDFRadio(pdfRG, documentType, bankImgVerify, rdYesPDF, rdNoPDF, pdfLayout, bankImgLayout)
            if (model.bankImg != null && model.bankImg!!.size > 0) {
                // saveData makes model.bankImg the very list held in bankImg, so it is copied
                // first; clearing bankImg on the next line would otherwise empty the list being
                // looped over.
                model.bankImg = ArrayList(model.bankImg!!)
                bankImg.clear()
                // A documentType of exactly "PDF" rebuilds entries with addPDF into the PDF list
                // and capture view; any other value, including an empty one, goes through addImg
                // into the image list.
                if (documentType != "PDF") {
                    for (i in model.bankImg!!.indices)
                        // The spinner's selected item is read after setSpin above, so each rebuilt
                        // entry is tagged with the restored document type.
                        addImg(context, model.bankImg!![i].id, userID, spnBankDocType.selectedItem.toString(), context.getString(R.string.bank_caption), model.bankImg!![i].rejectRemark, bankImg, bankList, bankCapt, bankImgVerify, 4)
                } else {
                    for (i in model.bankImg!!.indices)
                        addPDF(context, model.bankImg!![i].id, userID, spnBankDocType.selectedItem.toString(), context.getString(R.string.bank_caption), model.bankImg!![i].rejectRemark, bankImg, bankPDFList, bankPDFCapt, bankImgVerify, 1)
                }
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }

    // Only the first matching branch of the when runs, so a branch whose guard matches ends the
    // search even when its inner check finds nothing to focus; for example, with the equity "yes"
    // checked and a cheque number entered, the commodity and image checks are never reached.
    fun scrollDown() {
        try {
            when {
                ifscCode.text.toString().isEmpty() -> focusOnView(scrollBank, ifscCode)
                bankAccNo.text.toString().isEmpty() -> focusOnView(scrollBank, bankAccNo)
                bankAccNoV.text.toString().isEmpty() -> focusOnView(scrollBank, bankAccNoV)
                rdYesMar.isChecked -> if (cheqNo.text.toString().isEmpty()) focusOnView(scrollBank, cheqNo)
                comLayout.visibility == VISIBLE -> if (rdYesMarCom.isChecked && cheqNoCom.text.toString().isEmpty()) focusOnView(scrollBank, cheqNoCom)
                imgLayout.visibility == VISIBLE -> if (bankImg.isNullOrEmpty()) {
                    if (rdYesPDF.isChecked) focusOnImg(scrollBank, bankPDFCapt)
                    else focusOnImg(scrollBank, bankCapt)
                }
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }

    // Checks run in the order IFSC, bank name, branch, MICR, account number, confirmation, match,
    // margin cheque, then commodity and image checks; the first failure alerts and returns false.
    // For example, an 8-character micrCode passes the empty check, then fails the length-9 check
    // with micr_code_er.
    fun isValid(): Boolean {
        try {
            when {
                ifscCode.text.toString().isEmpty() -> {
                    Alerts.alert(context, context.getString(R.string.ifsc_name_er))
                    return false
                }
                bankName.text.toString().isEmpty() -> {
                    Alerts.alert(context, context.getString(R.string.bank_name_er))
                    return false
                }
                branchName.text.toString().isEmpty() -> {
                    Alerts.alert(context, context.getString(R.string.branch_name_er))
                    return false
                }
                micrCode.isEmpty() -> {
                    Alerts.alert(context, context.getString(R.string.micr_name_er))
                    return false
                }
                micrCode.length != 9 -> {
                    Alerts.alert(context, context.getString(R.string.micr_code_er))
                    return false
                }
                bankAccNo.text.toString().isEmpty() -> {
                    Alerts.alert(context, context.getString(R.string.bank_acc_num_er))
                    return false
                }
                bankAccNoV.text.toString().isEmpty() -> {
                    Alerts.alert(context, context.getString(R.string.bank_acc_num_er))
                    return false
                }
                // A mismatch also sets an error on the confirmation field, so the message stays
                // shown there after the alert is dismissed.
                bankAccNo.text.toString() != bankAccNoV.text.toString() -> {
                    val er = context.getString(R.string.bank_accNumMatch_er)
                    bankAccNoV.error = er
                    Alerts.alert(context, er)
                    return false
                }
                // A RadioGroup reports -1 when none of its buttons is checked, so this requires a
                // yes or no choice before the cheque-number check below.
                rgMarChq.checkedRadioButtonId == -1 -> {
                    Alerts.alert(context, context.getString(R.string.mar_chq_er))
                    return false
                }
                rdYesMar.isChecked && cheqNo.text.toString().isEmpty() -> {
                    Alerts.alert(context, context.getString(R.string.cheq_num_er))
                    return false
                }
            }
            // Commodity checks apply only while comLayout is visible; both of its failures show
            // the same commar_chq_er message.
            if (comLayout.visibility == VISIBLE) when {
                rgMarChqCom.checkedRadioButtonId == -1 -> {
                    Alerts.alert(context, context.getString(R.string.commar_chq_er))
                    return false
                }
                rdYesMarCom.isChecked && cheqNoCom.text.toString().isEmpty() -> {
                    Alerts.alert(context, context.getString(R.string.commar_chq_er))
                    return false
                }
            }
            // While imgLayout is visible, the PDF-or-image choice must be made first, then bankImg
            // must hold at least one entry.
            if (imgLayout.visibility == VISIBLE) when {
                pdfRG.checkedRadioButtonId == -1 -> {
                    Alerts.alert(context, context.getString(R.string.bankDocTypeEr))
                    return false
                }
                bankImg.isNullOrEmpty() -> {
                    Alerts.alert(context, context.getString(R.string.bankUploadEr))
                    return false
                }
            }
        } catch (e: Exception) {
            printEr(e)
            // An exception counts as invalid, so a failure in a widget read never lets the form
            // through.
            return false
        }
        return true
    }

    // Only emptiness and an exact length of 11 are checked; for example, a 10-character code
    // alerts ifsc_valid, while 11 characters of any kind pass.
    fun isIFSCValid(): Boolean {
        try {
            when {
                ifscCode.text.toString().isEmpty() -> {
                    Alerts.alert(context, context.getString(R.string.ifsc_name_er))
                    return false
                }
                ifscCode.text.toString().length != 11 -> {
                    Alerts.alert(context, context.getString(R.string.ifsc_valid))
                    return false
                }
            }
        } catch (e: Exception) {
            printEr(e)
            return false
        }
        return true
    }

    fun isImgType(): Boolean {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) TODO("VERSION.SDK_INT < M")
            // Permission is checked before the document type, so a false result from askPermission
            // ends here without the type alert.
            if (!askPermission(context)) return false
            // Spinner position 0 is treated as no document type chosen; any later position passes.
            if (spnBankDocType.selectedItemPosition == 0) {
                Alerts.alert(context, context.getString(R.string.bankImgType))
                return false
            }
        } catch (e: Exception) {
            printEr(e)
            return false
        }
        return true
    }
}
