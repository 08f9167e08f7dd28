/*
 * Handles a transaction reply. Once SuccessCode.isSuccess accepts the TrancModel, its id, a
 * normalised status and its message are stored on the form. DataHandle.recordVideo is then called
 * with these, the user's details and RequestCode.IPV_CAPTURE.
 */
package com.mellero.view.activity

import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.TrancModel

class EqFormActivityApiCallClosure5(private val request: Int, private val form: EqFormActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        val responseModel = Common.getObject(p1!!, TrancModel::class.java) as TrancModel
        if (SuccessCode.isSuccess(request, responseModel.errorCode, responseModel.errorMessage, form)) {
            form.txnId = responseModel.transactionId
            // "000000".toInt() is 0, so a code of 0 stores "000000", and any other code, e.g. 5,
            // stores "111111".
            if (responseModel.errorCode == "000000".toInt()) {
                form.errorCode = "000000"
            } else {
                form.errorCode = "111111"
            }
            form.errorMsg = responseModel.errorMessage
            DataHandle.recordVideo(
                form,
                form.mobileNo,
                responseModel.transactionId,
                responseModel.IPVBrokerCode,
                responseModel.requestTokenId,
                RequestCode.IPV_CAPTURE,
                form.dob,
                form.panModel!!.panName,
                form.panModel!!.panNo
            )
        }
    }
}
