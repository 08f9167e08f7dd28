/*
 * Parses an Aadhaar data response and, only when SuccessCode accepts it, shows the activity's
 * Aadhaar dialog and then sets Const.AADHAAR_STATUS to 1; a failed check leaves both untouched.
 */
package com.mellero.view.activity

import com.mellero.controller.service.Const
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.AadhaarDataModel

internal class NomDetailActivityApiCallClosure6(
    private val request: Int,
    private val nomDetail: NomDetailActivity
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        val model = Common.getObject(response!!, AadhaarDataModel::class.java) as AadhaarDataModel
        if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, nomDetail)) {
            nomDetail.showAadharDialog(model)
            Const.AADHAAR_STATUS=1
        }
    }
}
