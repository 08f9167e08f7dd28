/*
 * Handles a network reply for a bank document. The body is parsed into an ImageModel. On success
 * the activity switches to PDF mode, adds the new document to imgList and scrolls to it. Otherwise
 * a PDFPassDialog opens with the img bytes given at construction.
 */
package com.mellero.view.activity

import android.widget.Spinner
import com.android.volley.NetworkResponse
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ImageModel
import com.mellero.view.dialog.PDFPassDialog

class BankActivityApiCallClosure5(private val request: Int, private val bankActivity: BankActivity, private val img: ByteArray) : (NetworkResponse) -> Unit {
    override fun invoke(response: NetworkResponse) {
        // String(ByteArray) decodes the body with the platform default charset, which is UTF-8 on
        // Android.
        val catData = String(response.data)
        val imageModel = Common.getObject(catData, ImageModel::class.java) as ImageModel
        // Any non-"Success" message is reported with a generic error code
        var errCode = 123456
        // The match ignores case, so a "SUCCESS" message also passes on the server's own
        // errorCode.
        if (imageModel.errorMessage.equals("Success", true))
            errCode = imageModel.errorCode
        if (SuccessCode.isSuccess(request, errCode, imageModel.errorMessage, bankActivity)) {
            // documentType is set before setPDFRadio reads it, so the radio group shows the PDF
            // choice.
            bankActivity.documentType = "PDF"
            DataHandle.setPDFRadio(bankActivity.findViewById(R.id.pdfRG),
                    bankActivity.documentType, bankActivity.bankVerify,
                    bankActivity.findViewById(R.id.rdYesPDF), bankActivity.findViewById(R.id.rdNoPDF),
                    bankActivity.findViewById(R.id.pdfLayout), bankActivity.findViewById(R.id.bankImgLayout))
            ImageHandle.addPDF(bankActivity, imageModel.requestID, bankActivity.pref!!.userID,
                    bankActivity.findViewById<Spinner>(R.id.spnBankDoc).selectedItem.toString(),
                    bankActivity.getString(R.string.bank_caption), "", bankActivity.imgList,
                    bankActivity.findViewById(R.id.bankPDFList), bankActivity.findViewById(R.id.bankPDF), bankActivity.bankVerify, 1)
            Common.focusOnImg(bankActivity.findViewById(R.id.scrollBank), bankActivity.findViewById(R.id.bankPDF))
        } else {
            // Every reply that isSuccess rejects opens this dialog with the same img bytes and the
            // "BANK" tag.
            val dialog = PDFPassDialog(bankActivity, img, "BANK")
            dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
        }
    }
}
