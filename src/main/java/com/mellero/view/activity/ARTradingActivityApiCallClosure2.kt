/*
 * Parses a success response and, when SuccessCode.isSuccess accepts its code for this request,
 * calls AppStatusManage.submitPage with the "TRADING" tag, DPActivity as the target class, the
 * server message and the activity's isReview and isReject flags; otherwise nothing further happens
 * here.
 */
package com.mellero.view.activity

import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel

internal class ARTradingActivityApiCallClosure2(private val request: Int, private val activity: ARTradingActivity) : (String?) -> Unit {
    override fun invoke(successRsp: String?) {
        val successModel = Common.getObject(successRsp!!, SuccessModel::class.java) as SuccessModel
        if (SuccessCode.isSuccess(request, successModel.errorCode, successModel.errorMessage, activity))
            AppStatusManage.submitPage("TRADING", activity, DPActivity::class.java, successModel.errorMessage, activity.isReview, activity.isReject)
    }
}
