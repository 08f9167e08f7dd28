/*
 * Handles the response to a trading document upload. The body is decoded as UTF-8 JSON into an
 * ImageModel. On success, the activity's documentType becomes "PDF". Otherwise a PDFPassDialog is
 * opened for the same bytes under "TRADING", with its animation style and a transparent
 * background.
 */
package com.mellero.view.activity

import com.android.volley.NetworkResponse
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ImageModel
import com.mellero.view.dialog.PDFPassDialog

internal class ARInvitationActivityApiCallClosure11(private val request: Int, private val activity: ARInvitationActivity, private val img:ByteArray) : Function1<NetworkResponse, Unit> {

    override fun invoke(response: NetworkResponse) {

        val res = String(response.data, Charsets.UTF_8) //parse json response
        val model = Common.getObject(res, ImageModel::class.java) as ImageModel
        // The preset value is replaced by the response's errorCode only when errorMessage equals
        // "Success", ignoring case.
        var error:Int? = 123456
        if(model.errorMessage.equals("Success", true)){
            error = model.errorCode
        }
        if (SuccessCode.isSuccess(request, error!!, model.errorMessage, activity)) {
            activity.documentType = "PDF"
        }else{
            val dialog   = PDFPassDialog(activity, img, "TRADING")
            dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show()
        }
    }
}
