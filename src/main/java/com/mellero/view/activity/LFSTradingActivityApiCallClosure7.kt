/*
 * Handles the network response to a request sent with the img bytes. The raw response body is
 * decoded as a UTF-8 String and parsed into an ImageModel. If SuccessCode.isSuccess accepts the
 * result, the activity switches documentType to "PDF" and refreshes the PDF radio group and
 * layouts through DataHandle. It then lists the returned requestID through ImageHandle.addPDF and
 * scrolls to the PDF view. Any other result opens a PDFPassDialog holding the same img bytes.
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

class LFSTradingActivityApiCallClosure7(private val request:Int,private val activity: LFSTradingActivity,
                          private val img: ByteArray):
    (NetworkResponse) -> Unit  {
    override fun invoke(response: NetworkResponse) {
        val data  =response.data
        val finalData = Common.getObject(
            String(data),
            ImageModel::class.java
        ) as ImageModel

        // Anything but a "Success" message is reported as a failure code
        var errorCode = 0
        // The match ignores case, so "SUCCESS" also keeps the server's errorCode. Any other
        // message replaces the code, whatever the server sent.
        if(finalData.errorMessage.equals("Success",ignoreCase = true)){
            errorCode = finalData.errorCode
        } else errorCode = 123456
        if (SuccessCode.isSuccess(request, errorCode,
                finalData.errorMessage, activity)) {
            // documentType is assigned before setPDFRadio reads it as an argument, so the radio
            // state reflects "PDF".
            activity.documentType = "PDF"
            DataHandle.setPDFRadio(
                activity.findViewById(R.id.pdfRG),
                activity.documentType,
                activity.incomeVerify ,
                activity.findViewById(R.id.rdYesPDF) ,
                activity.findViewById(R.id.rdNoPDF) ,
                activity.findViewById(R.id.incomPDFLayout) ,
                activity.findViewById(R.id.incomImgLayout)
            )

            // The spinner's current selection supplies the document label, and pref must be
            // non-null here.
            ImageHandle.addPDF(activity,finalData.requestID,
                activity.pref!!.userID,
                activity.findViewById<Spinner>(
                    R.id.spnIncomeDoc
                ).selectedItem.toString(),
                activity.getString(R.string.derivative_caption),
                "",activity.incomeImgList
                ,activity.findViewById(R.id.inPDFList),
                activity.findViewById(R.id.incomePDF),
                activity.incomeVerify,1)

            Common.focusOnImg(activity.findViewById(R.id.scrollTrade)
                , activity.findViewById(R.id.incomePDF))

        } else {


           // The dialog receives the original img bytes and the "TRADING" label. Its window uses
           // the animation style and a transparent background before it is shown.
           val dia = PDFPassDialog(activity, img, "TRADING")
            dia.window!!.attributes.windowAnimations = R.style.DialogAnimation
            dia.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dia.show()


        }
    }
}
