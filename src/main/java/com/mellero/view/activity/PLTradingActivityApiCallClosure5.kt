/*
 * Handles a Volley NetworkResponse for a request tied to the bytes img by reading its body as an
 * ImageModel. On success it marks the document type as PDF, updates the PDF radio group and
 * layouts, adds the PDF to incomeImgList and its views, and scrolls to the PDF image. On any other
 * result it opens a PDFPassDialog built from the same bytes, with activePage TRADING.
 */
package com.mellero.view.activity

import android.widget.ImageView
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

class PLTradingActivityApiCallClosure5(
    private val request : Int,
    private val activity : PLTradingActivity,
    private val img : ByteArray
) : (NetworkResponse) -> Unit {

    override fun invoke(response: NetworkResponse) {
        val resData = response.data
        // String(ByteArray) decodes the body as UTF-8, which is Kotlin's default.
        val imageModel = Common.getObject(String(resData), ImageModel::class.java) as ImageModel
        // The returned code is used only when the message equals "Success", ignoring case. For
        // example, "SUCCESS" with code 0 passes 0, while "Failed" passes 123456 whatever code came
        // back.
        val error = if (imageModel.errorMessage.equals("Success",true)) imageModel.errorCode else 123456
        if(SuccessCode.isSuccess(request,error,imageModel.errorMessage, activity)){
            // Set before setPDFRadio, which reads documentType.
            activity.documentType = "PDF"
            DataHandle.setPDFRadio(activity.findViewById(R.id.pdfRG),
                activity.documentType,activity.incomeVerify,
                activity.findViewById(R.id.rdYesPDF),activity.findViewById(R.id.rdNoPDF),
                activity.findViewById(R.id.incomPDFLayout),activity.findViewById(R.id.incomImgLayout) )
            ImageHandle.addPDF(activity,
                imageModel.requestID,
                activity.pref!!.userID,
                activity.findViewById<Spinner>(R.id.spnIncomeDoc).selectedItem.toString(),
                activity.getString(R.string.derivative_caption),"",
                activity.incomeImgList,
                activity.findViewById(R.id.inPDFList),
                activity.findViewById(R.id.incomePDF),
                activity.incomeVerify,
                1)
            Common.focusOnImg(activity.findViewById<ScrollView>(R.id.scrollTrade),activity.findViewById<ImageView>(R.id.incomePDF))
        }else{
            val pdfPassDialog = PDFPassDialog(activity,img,activePage = "TRADING")
            pdfPassDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            pdfPassDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            pdfPassDialog.show()
        }
    }

}
