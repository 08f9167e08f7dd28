/*
 * Callback for the final-submit reply: the reply is parsed as a SuccessModel, and an accepted
 * result shows the succesSubmit text through Alerts.finalSubmit. A rejected result does nothing
 * further here.
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel

internal class ComFormActivityApiCallClosure3(val request: Int, val activity: ComFormActivity) : (String?) -> Unit {

    override operator fun invoke(response: String?) {
        val model = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
        if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity)) {
            val alert = activity.getString(R.string.succesSubmit)
            Alerts.finalSubmit(activity, alert)
        }
    }
}
