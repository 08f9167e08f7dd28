/*
 * Parses the invite send or modify response into a SuccessModel; on success it shows a short
 * centered toast, worded by whether activity.modifyType is "modify", then hands off through
 * AppStatusManage.submitPage to InviteCardAcivity with the TRADING label, the server message and
 * the activity's isReview and isReject values.
 */
package com.mellero.view.activity

import android.view.Gravity
import android.widget.Toast

import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel

import java.util.HashMap

// Handles the response of sending or modifying an invite
internal class InviteUpdateActivityApiCallClosure2(private val params: HashMap<String,String>,private val request: Int,private val activity: InviteUpdateActivity) : (String?) -> Unit {
    override fun invoke(response: String?) {
        val singleModel = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
        println("TAG0123 "+ response)
        println("TAG6666 "+params)
        if (SuccessCode.isSuccess(request, singleModel.errorCode, singleModel.errorMessage,
                activity)
        ) {
            // equals with ignoreCase false is case-sensitive, so "Modify" gets the invitation-sent
            // message.
            if (activity.modifyType.equals("modify", false))
                Toast.makeText(  activity, "Invite Link Modify Successfully", Toast.LENGTH_SHORT)
                    .apply { setGravity(Gravity.CENTER, 0, 0); show() }
            else
                Toast.makeText(  activity, "Invitation sent successfully", Toast.LENGTH_SHORT)
                    .apply { setGravity(Gravity.CENTER, 0, 0); show() }
            AppStatusManage.submitPage(
                "TRADING",
                activity,
                InviteCardAcivity::class.java,
                singleModel.errorMessage,
                activity.isReview, activity.isReject
            )
        }
    }
}
