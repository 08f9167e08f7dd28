/*
 * Works like the email closure, but for the mobile number. The reply is parsed into a
 * SuccessModel. Only when SuccessCode.isSuccess accepts it for this request is an AROTPDialog
 * opened with the ValidateMobileOTP path, over the mobile field, its relation spinner and its
 * verify button.
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel
import com.mellero.view.dialog.AROTPDialog

internal class ARBasicActivityApiCallClosure6 constructor(
    private val request: Int,
    private val activity: ARBasicActivity
) : (String?) -> Unit {
    override fun invoke(res: String?) {

        val successModel =Common.getObject(res!!, SuccessModel::class.java) as SuccessModel
        SuccessCode.isSuccess(
            request,
            successModel.errorCode,
            successModel.errorMessage,
            activity
        ).let {
            if (it) {
                // panModel must already be set on the activity, because its PAN number is handed
                // to the dialog.
                val data = activity.panModel!!.panNo
                val otpDialog = AROTPDialog(
                    activity, "/OTPManagement/ValidateMobileOTP",
                    data, activity.findViewById(R.id.etMobileNumber), activity.findViewById(R.id.spnMobileRel),
                    activity.findViewById(R.id.btnMobileVerify), "PhoneNumber", 400003, 2
                )
                otpDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
                otpDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                otpDialog.show()
            }
        }
    }
}
