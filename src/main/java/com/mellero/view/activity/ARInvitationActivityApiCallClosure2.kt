/*
 * Handles the reply to sending an invitation. On success it shows a short toast in the middle of
 * the screen, then passes the "TRADING" stage, the InvitationSend screen, the server message and
 * the activity's isReview and isReject flags to AppStatusManage.submitPage. On failure it shows
 * the server's error message in an alert instead.
 */
package com.mellero.view.activity

import android.view.Gravity
import android.widget.Toast
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel

class ARInvitationActivityApiCallClosure2(
    private val request: Int,
    private val activity: ARInvitationActivity
) : (String) -> Unit
{
    override fun invoke(result: String)
    {
        val model = Common.getObject(result, SuccessModel::class.java) as SuccessModel

        if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity))
        {
            val toast =
                Toast.makeText(activity, "Invitation sent successfully", Toast.LENGTH_SHORT)

            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            AppStatusManage.submitPage(
                "TRADING",
                activity, InvitationSend::class.java, model.errorMessage,
                activity.isReview, activity.isReject
            )
        } else
        {
            Common.generalAlert(activity, model.errorMessage)
        }
    }
}
