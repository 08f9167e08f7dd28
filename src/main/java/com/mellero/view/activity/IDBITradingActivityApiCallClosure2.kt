/*
 * Handles the trading submit response: when SuccessCode.isSuccess accepts the code and message,
 * AppStatusManage.submitPage is called with "TRADING", DPActivity's class, the server message and
 * the activity's review and reject flags. On failure nothing more happens here.
 */
package com.mellero.view.activity

import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel
import com.mellero.controller.utility.Common

/** Response Handler class for IDBI Trading Submit data **/
internal class IDBITradingActivityApiCallClosure2(private val request: Int, private val activity: IDBITradingActivity) :
    (String?) -> Unit {
    override fun invoke(response: String?) {
        val model: SuccessModel =
            Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
        if (SuccessCode.isSuccess(
                request, model.errorCode,
                model.errorMessage, activity
            )
        ) {
            AppStatusManage.submitPage(
                "TRADING", activity, DPActivity::class.java,
                model.errorMessage, activity.isReview, activity.isReject
            )
        }
    }
}
