/*
 * Handles a network response whose body is JSON for an ImageModel. It parses the body, lets
 * SuccessCode judge the result, and on success switches the activity to PDF mode, adds the PDF to
 * incomeImgList and its views, and scrolls to the incomePDF view; on failure it opens a
 * PDFPassDialog built from the img bytes.
 */
package com.mellero.view.activity

import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner

import com.android.volley.NetworkResponse
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ImageModel
import com.mellero.view.dialog.PDFPassDialog

/**
 * Implements the function type directly, so an instance can be passed wherever a (NetworkResponse)
 * -> Unit callback is expected; reqCode goes only to SuccessCode and img only to the dialog.
 */
internal class LDTradingActivityApiCallClosure7(private val reqCode:Int,
                          private val activity: LDTradingActivity,
                          private val img: ByteArray): (NetworkResponse) -> Unit{
    override operator fun invoke(response: NetworkResponse) {
        // Kotlin's String(ByteArray) decodes the body as UTF-8.
        val imgJSON = String(response.data)
        val imgModel = Common.getObject(imgJSON, ImageModel::class.java) as ImageModel
        // The server's code counts only when its message reports success
        val errorCode =
                if (imgModel.errorMessage.equals("Success", ignoreCase = true)) imgModel.errorCode
                else 123456
        // For example, a message of "SUCCESS" with code 5 sends 5 to SuccessCode, while "Failed"
        // sends 123456 whatever code the server gave.
        if (SuccessCode.isSuccess(reqCode, errorCode, imgModel.errorMessage, activity)) {
            // documentType must be set before setPDFRadio, which receives it as an argument.
            activity.documentType = "PDF"
            val pdfRG = activity.findViewById<RadioGroup>(R.id.pdfRG)
            DataHandle.setPDFRadio(pdfRG, activity.documentType, activity.incomeVerify,
                    activity.findViewById(R.id.rdYesPDF),
                    activity.findViewById(R.id.rdNoPDF),
                    activity.findViewById(R.id.incomPDFLayout),
                    activity.findViewById(R.id.incomImgLayout))
            val requestID = imgModel.requestID
            val userID = activity.pref!!.userID
            // The text of the item currently selected in spnIncomeDoc becomes the document type
            // recorded with the PDF.
            val docType = activity.findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString()
            val docCategory = activity.getString(R.string.derivative_caption)
            ImageHandle.addPDF(activity, requestID, userID, docType, docCategory,
                    "", activity.incomeImgList,
                    activity.findViewById(R.id.inPDFList),
                    activity.findViewById(R.id.incomePDF),
                    activity.incomeVerify, 1)
            // Runs after addPDF so that the scroll container and the incomePDF view handed to
            // Common.focusOnImg reflect the newly added PDF.
            val scrollView = activity.findViewById<ScrollView>(R.id.scrollTrade)
            val view = activity.findViewById<ImageView>(R.id.incomePDF)
            Common.focusOnImg(scrollView, view)
        }
        else {
            // Otherwise ask for the PDF's password
            val dialog = PDFPassDialog(activity, img, "TRADING")
            val dialogWindow = dialog.window
            // The animation and transparent background are applied to the dialog's window before
            // show() displays it.
            dialogWindow!!.attributes.windowAnimations = R.style.DialogAnimation
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
        }
    }
}
