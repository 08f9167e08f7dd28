/*
 * Handles the upload response for an income PDF. On success it switches the document type to PDF,
 * updates the PDF radio group and layouts, adds the file to the income list and scrolls to it. On
 * failure it opens PDFPassDialog with the uploaded bytes and the tag "TRADING".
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

/** Response Handler class for the IDBI Trading income PDF upload; asks for a password when it fails **/
internal class IDBITradingActivityApiCallClosure7(
    private val request: Int,
    private val activity: IDBITradingActivity,
    private val img: ByteArray
) :
    (NetworkResponse) -> Unit {
    override fun invoke(response1: NetworkResponse) {
        // The raw Volley body is decoded as UTF-8 text before it is parsed into ImageModel.
        val json = String(response1.data, Charsets.UTF_8)
        val response: ImageModel = Common.getObject(json, ImageModel::class.java) as ImageModel
        // Only a message equal to "Success", ignoring case, keeps the server's errorCode; any
        // other message substitutes a fixed code before isSuccess sees it, so the server's own
        // code is ignored in that case.
        val errorCode =
            if (response.errorMessage.equals("Success", ignoreCase = true)) {
                response.errorCode
            } else {
                123456
            }
        if (SuccessCode.isSuccess(request, errorCode, response.errorMessage, activity)) {
            // Set before setPDFRadio because it is passed in as the current document type.
            activity.documentType = "PDF"
            DataHandle.setPDFRadio(
                activity.findViewById(R.id.pdfRG),
                activity.documentType,
                activity.incomeVerify,
                activity.findViewById(R.id.rdYesPDF),
                activity.findViewById(R.id.rdNoPDF),
                activity.findViewById(R.id.incomPDFLayout),
                activity.findViewById(R.id.incomImgLayout)
            )
            // The caption for the new entry is the text of the item currently selected in
            // spnIncomeDoc, and pref must already be set since userID is read through !!.
            ImageHandle.addPDF(
                activity, response.requestID, activity.pref!!.userID,
                activity
                    .findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(),
                activity.getString(R.string.derivative_caption),
                "",
                activity.incomeImgList, activity.findViewById(R.id.inPDFList),
                activity.findViewById(R.id.incomePDF), activity
                    .incomeVerify, 1
            )
            Common.focusOnImg(
                activity.findViewById(R.id.scrollTrade),
                activity.findViewById(R.id.incomePDF)
            )
        } else {
            val dialog = PDFPassDialog(activity, img, "TRADING")
            dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation

            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
        }
    }
}
