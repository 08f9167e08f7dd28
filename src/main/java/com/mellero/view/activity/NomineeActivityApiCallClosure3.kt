/*
 * Parses the nominee save response into SuccessModel; on an accepted code it passes the server
 * message and the review and reject flags to submitPage with ReviewActivity.
 */
package com.mellero.view.activity

import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel

internal class NomineeActivityApiCallClosure3(private val request: Int, private val activity: NomineeActivity) : (String?) -> Unit {
    override fun invoke(response: String?) {
        // Without a try block, a null response or bad JSON throws out of invoke.
        val success = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
        if (SuccessCode.isSuccess(
                request, success.errorCode, success.errorMessage,
                activity
            )
        ) {
            AppStatusManage.submitPage("NOMINEE",
                activity, ReviewActivity::class.java, success.errorMessage,
                activity.isReview, activity.isReject)
        }
    }
}
