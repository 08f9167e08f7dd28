/*
 * Works like the email case but for the phone number: the SuccessModel reply, when
 * SuccessCode.isSuccess accepts it, opens an OTPDialog on the mobile OTP path, bound to the mobile
 * number field, its spinner and its verify button.
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel
import com.mellero.view.dialog.OTPDialog

internal class BasicActivityApiCallClosure7(private val request: Int, private val activity: BasicActivity, private val isBack: Int?)
    : (String?) -> Unit
{
    override fun invoke(p1: String?) {
        val model = Common.getObject(p1!!, SuccessModel::class.java) as SuccessModel
        if(SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity))
            // Compared with the email dialog, only the path, the three views, the field name and
            // the two trailing numbers differ. The !! on panModel and isBack still requires both
            // to be non-null.
            OTPDialog(activity, "/OTPManagement/ValidateMobileOTP", activity.panModel!!.panNo,
                activity.findViewById(R.id.etMobileNumber),activity.findViewById(R.id.spnMobileRel),
                activity.findViewById(R.id.btnMobileVerify),isBack!!, "PhoneNumber"
                ,400003,2
            ).apply {
                // Both window settings go through window!!, so they run inside apply after
                // construction and before show.
                window!!.attributes.windowAnimations = R.style.DialogAnimation
                window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }.show()
    }
}
