/*
 * Takes a String response and parses it into a SuccessModel. Only when SuccessCode.isSuccess
 * accepts its errorCode and errorMessage for this request does it call AppStatusManage.submitPage,
 * passing "TRADING", DPActivity as the target and the activity's isReview and isReject flags.
 */
package com.mellero.view.activity

import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel

class LFSTradingActivityApiCallClosure2(private val request:Int,private val activity: LFSTradingActivity):
    (String?) -> Unit {
    override fun invoke(data: String?) {
        val finalData = Common.getObject(
            data!!,
            SuccessModel::class.java
        ) as SuccessModel

        if (SuccessCode.isSuccess(
                request,
                finalData.errorCode ,
                finalData.errorMessage ,
                activity
            )) {

            // The server's errorMessage is passed on here. A rejected result makes the callback do
            // nothing further.
            AppStatusManage.submitPage(
                "TRADING",
                activity,
                DPActivity::class.java,
                finalData.errorMessage,
                activity.isReview,
                activity.isReject
            )
        }
    }
}
