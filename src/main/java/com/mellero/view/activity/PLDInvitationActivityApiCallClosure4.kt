/*
 * Handles the reply to sending an invitation. A rejected reply shows a general alert with the
 * server's message. A successful one shows a centred short toast and then calls submitPage for the
 * TRADING page, passing InviteCardAcivity, an empty string and the activity's review and reject
 * flags.
 */
package com.mellero.view.activity

import android.view.Gravity
import android.widget.Toast
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel

class PLDInvitationActivityApiCallClosure4  (private val request:Int,private  val activity:PLDInvitationActivity ):
    (String?) -> Unit {
    override fun invoke(string: String?) {
        val successMdl = Common.getObject(string!!, SuccessModel::class.java) as SuccessModel
        if (!SuccessCode.isSuccess(request, successMdl.errorCode, successMdl.errorMessage, activity)) {
            Common.generalAlert(activity, successMdl.errorMessage)
        } else {
            val toast = Toast.makeText(
                activity,
                "Invitation sent successfully",
                Toast.LENGTH_SHORT
            )
            // Offsets of 0,0 keep the toast exactly at the centre.
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            AppStatusManage.submitPage("TRADING", activity,
                InviteCardAcivity::class.java, "", activity.isReview,activity.isReject)
        }

    }

}
