/*
 * Parses the submit response into a SuccessModel. Only when SuccessCode.isSuccess accepts it does
 * AppStatusManage.submitPage complete the OTHER page, passing NomineeActivity, the message and the
 * owner's isReview and isReject flags.
 */
package com.mellero.view.activity

import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel

class OtherActivityApiCallClosure8(private val request: Int, private val owner: OtherActivity): (String?) -> Unit{
    override fun invoke(response: String?) {
        val submitModel = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
        if (SuccessCode.isSuccess(request, submitModel.errorCode, submitModel.errorMessage, owner)) {
            AppStatusManage.submitPage(
                "OTHER", owner, NomineeActivity::class.java, submitModel.errorMessage, owner.isReview, owner.isReject)
        }
    }
}
