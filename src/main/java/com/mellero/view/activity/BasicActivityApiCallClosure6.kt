/*
 * Parses the reply to an email request as a SuccessModel and, when SuccessCode.isSuccess accepts
 * its code and message, opens an OTPDialog that checks the email OTP for the activity's PAN, bound
 * to the email field, spinner and verify button, with the dialog animation and a transparent
 * background.
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel
import com.mellero.view.dialog.OTPDialog

internal class BasicActivityApiCallClosure6(private val request: Int, private val activity: BasicActivity, private val isBack: Int?)
    : (String?) -> Unit
{
    override fun invoke(p1: String?) {
        // The !! makes a null reply throw before any parsing, so p1 must be the non-null response
        // body.
        val model = Common.getObject(p1!!, SuccessModel::class.java) as SuccessModel
        if(SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity))
            // isBack and activity.panModel are unwrapped with !!, so both must already be set by
            // the time the reply arrives.
            OTPDialog(activity, "/OTPManagement/ValidateEmailOTP", activity.panModel!!.panNo,
                activity.findViewById(R.id.etEmailId), activity.findViewById(R.id.spnEmailRel), activity.findViewById(R.id.btnEmailVerify),
                isBack!!, "EmailAddress", 400004, 1).apply {
                window!!.attributes.windowAnimations = R.style.DialogAnimation
                window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }.show()
    }
}
