/*
 * Handles the reply to the invite submission. It parses a SuccessModel, and only when SuccessCode
 * accepts it for this request does it show a short, centred toast. It then calls
 * AppStatusManage.submitPage with the TRADING key, the invite card screen, the reply's message and
 * the activity's review and reject flags.
 */
package com.mellero.view.activity

import android.view.Gravity
import android.widget.Toast

import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel

internal class IDBIInviteUpdateActivityApiCallClosure2(private val request: Int, private val activity: IDBIInviteUpdateActivity)
    : (String?) -> Unit {
    override fun invoke(response: String?) {
        val model = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
        if (SuccessCode.isSuccess(request , model.errorCode, model.errorMessage, activity)) {
            // This is an exact, case-sensitive match, so any other value, "Modify" included, shows
            // the invitation-sent message.
            if (activity.modifyType.equals("modify")) {
                var toast = Toast.makeText(activity, "Invite Link Modify Successfully", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            } else {
                var toast = Toast.makeText(activity, "Invitation sent successfully", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
            AppStatusManage.submitPage("TRADING", activity, InviteCardAcivity::class.java, model.errorMessage,
                    activity.isReview, activity.isReject)
        }
    }
}
