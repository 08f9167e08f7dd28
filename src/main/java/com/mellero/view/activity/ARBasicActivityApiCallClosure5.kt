/*
 * Handles the server reply to an email OTP request made from ARBasicActivity. The raw reply is
 * parsed into a SuccessModel, and SuccessCode.isSuccess judges its error code and message against
 * the request code. Only when that returns true is an AROTPDialog built over the email field, the
 * relation spinner and the verify button, then shown.
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel
import com.mellero.view.dialog.AROTPDialog

internal class ARBasicActivityApiCallClosure5 constructor(
    private val request: Int,
    private val activity: ARBasicActivity
) : (String?) -> Unit {
    override fun invoke(res: String?) {

        // A null reply throws at res!! before any check runs.
        val successModel =Common.getObject(res!!, SuccessModel::class.java) as SuccessModel
        SuccessCode.isSuccess(
            request,
            successModel.errorCode,
            successModel.errorMessage,
            activity
        ).let {
            if (it) {
                val data = activity.panModel!!.panNo
                val dialogEmVerify = AROTPDialog(
                    activity, "/OTPManagement/ValidateEmailOTP",
                    data, activity.findViewById(R.id.etEmailId), activity.findViewById(
                        R.id.spnEmailRel
                    ), activity.findViewById(R.id.btnEmailVerify), "EmailAddress", 400004, 1
                )

                // The window is styled before show(), so the dialog opens with the DialogAnimation
                // style over a transparent background.
                dialogEmVerify.window!!.attributes.windowAnimations = R.style.DialogAnimation
                dialogEmVerify.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialogEmVerify.show()
            }
        }
    }
}
