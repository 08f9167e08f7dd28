/*
 * Callback for a commodity save reply: the reply is parsed as a SuccessModel, and only when
 * SuccessCode.isSuccess accepts it is COMM_FINAL_SUBMIT sent. This chains the save into the final
 * submit.
 */
package com.mellero.view.activity

import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel

internal class ComFormActivityApiCallClosure2(private val request: Int, private val activity: ComFormActivity) : (String?) -> Unit {
    override fun invoke(response: String?) {
        val model = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
        if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity)) {
            activity.sendRequest(RequestCode.COMM_FINAL_SUBMIT, null, null, null)
        }
    }
}
