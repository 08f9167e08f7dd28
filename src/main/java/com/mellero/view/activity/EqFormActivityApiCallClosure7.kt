/*
 * Handles the reply to the final form submission by parsing the JSON into a SuccessModel. If
 * SuccessCode.isSuccess accepts it, Alerts.finalSubmit is shown with the succesSubmit string;
 * otherwise this callback does nothing further.
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel

class EqFormActivityApiCallClosure7(private val params: HashMap<String, String>, private val request: Int, private val form: EqFormActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        val responseModel = Common.getObject(p1!!, SuccessModel::class.java) as SuccessModel
        if (SuccessCode.isSuccess(request, responseModel.errorCode, responseModel.errorMessage, form)) {
            Alerts.finalSubmit(form, form.getString(R.string.succesSubmit))
        }
    }
}
