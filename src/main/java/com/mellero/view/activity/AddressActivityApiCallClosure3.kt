/*
 * Handles the reply to submitting the address page. It parses the reply into a SuccessModel. If
 * SuccessCode.isSuccess passes, it hands the page name "ADDRESS", Version.trade, the server
 * message and the activity's review and reject flags to AppStatusManage.submitPage.
 */
package com.mellero.view.activity

import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.controller.version.Version
import com.mellero.model.SuccessModel

internal class AddressActivityApiCallClosure3(
    private val request: Int,
    private val activity: AddressActivity
) : (String?) -> Unit {

    override fun invoke(response: String?) {
        // A null response throws at the !! before any check runs.
        val model = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
        if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity)) {
            AppStatusManage.submitPage(
                "ADDRESS",
                activity,
                Version.trade,
                model.errorMessage,
                activity.isReview,
                activity.isReject
            )
        }
    }
}
