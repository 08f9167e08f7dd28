/*
 * Reply handler for the `TradingActivity` submit request. It parses the reply into `SuccessModel`
 * and logs both the sent params and the raw reply. When `SuccessCode.isSuccess` accepts the code,
 * it calls `AppStatusManage.submitPage` with the "TRADING" tag, `DPActivity` and the activity's
 * review and reject flags. Nothing else happens here on other codes.
 */
package com.mellero.view.activity

import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel

internal class TradingActivityApiCallClosure2(
    private val params: HashMap<String, String>,
    private val request: Int, private val activity: TradingActivity
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        // A null reply throws here.
        val responseMdl = Common.getObject(
            result!!,
            SuccessModel::class.java
        ) as SuccessModel
        println("SUBMITREQ $params")
        println("SUBMITRES $result")
        val errorCode = responseMdl.errorCode
        val errorMessage = responseMdl.errorMessage
        if (SuccessCode.isSuccess(request, errorCode, errorMessage, activity))
            AppStatusManage.submitPage(
                "TRADING",
                activity,
                DPActivity::class.java,
                responseMdl.errorMessage, activity.isReview, activity.isReject
            )
    }

}
