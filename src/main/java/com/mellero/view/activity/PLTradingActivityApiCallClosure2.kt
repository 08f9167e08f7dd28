/*
 * Reads a text response to a PLTradingActivity request as a SuccessModel and, when
 * SuccessCode.isSuccess accepts its code and message for this request, passes the message and the
 * review and reject flags to AppStatusManage.submitPage with DPActivity.
 */
package com.mellero.view.activity

import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel

class PLTradingActivityApiCallClosure2(private val request: Int, private val activity: PLTradingActivity) :
    (String?) -> Unit {
    override fun invoke(response: String?) {
        // The response must not be null, because the !! throws a NullPointerException before any
        // check runs.
        val successModel = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel;
        if (SuccessCode.isSuccess(
                request,
                successModel.errorCode,
                successModel.errorMessage,
                activity
            )
        ) {
            AppStatusManage.submitPage(
                "TRADING",
                activity,
                DPActivity::class.java,
                successModel.errorMessage,
                activity.isReview,
                activity.isReject
            )
        }
    }
}
