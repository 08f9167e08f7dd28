/*
 * Handles the reply to a PDF income-proof upload in `TradingActivity`. The body is decoded as
 * UTF-8 JSON into `ImageModel`. On success, the income section is switched to PDF mode, the PDF is
 * added under the returned `requestID` and the user's ID, and the view scrolls to the PDF image.
 * Otherwise a `PDFPassDialog` opens with the same `img` bytes and the "TRADING" tag.
 */
package com.mellero.view.activity

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.NetworkResponse
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ImageModel
import com.mellero.view.dialog.PDFPassDialog

internal class TradingActivityApiCallClosure7(
    private val request: Int, private val activity: TradingActivity,
    private val img: ByteArray?
) : (NetworkResponse) -> Unit {
    override fun invoke(response: NetworkResponse) {
        val jsonString = String(response.data, Charsets.UTF_8)
        val responseMdl = Common.getObject(
            jsonString,
            ImageModel::class.java
        ) as ImageModel
        // The server's code is passed on only when the message is "Success" in any letter case.
        // For example, "success" keeps the server's code, while "Invalid" sends the fixed 123456
        // instead.
        val statusCode =
            if (responseMdl.errorMessage.equals("Success", ignoreCase = true))
                responseMdl.errorCode
            else 123456
        val errorMessage = responseMdl.errorMessage
        if (SuccessCode.isSuccess(request, statusCode, errorMessage, activity)) {
            // Must be set before `setPDFRadio`, which receives `documentType`.
            activity.documentType = "PDF"
            // Switch the income proof section to PDF mode
            DataHandle.setPDFRadio(
                activity.findViewById<RadioGroup>(R.id.pdfRG),
                activity.documentType,
                activity.incomeVerify,
                activity.findViewById<RadioButton>(R.id.rdYesPDF),
                activity.findViewById<RadioButton>(R.id.rdNoPDF),
                activity.findViewById<LinearLayout>(R.id.incomPDFLayout),
                activity.findViewById<LinearLayout>(R.id.incomImgLayout)
            )
            // The selected income document type becomes the PDF's label. This step needs `pref` to
            // be already loaded.
            ImageHandle.addPDF(
                activity, responseMdl.requestID, activity.pref!!.userID,
                activity.findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(),
                activity.getString(R.string.derivative_caption), "",
                activity.incomeImgList, activity.findViewById<RecyclerView>(R.id.inPDFList),
                activity.findViewById<ImageView>(R.id.incomePDF),
                activity.incomeVerify, 1
            )

            Common.focusOnImg(
                activity.findViewById<ScrollView>(R.id.scrollTrade),
                activity.findViewById<ImageView>(R.id.incomePDF)
            )
        } else {

            val dialog =
                PDFPassDialog(
                    activity, img, "TRADING"
                )
            // The animation and the transparent background are set before `show`, so the dialog
            // opens with them.
            dialog.window!!.attributes.windowAnimations =
                R.style.DialogAnimation
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()

        }
    }

}
