/*
 * Handles the reply to sending or modifying an invite: the body is parsed into a SuccessModel and,
 * when SuccessCode accepts it, a short centered toast is shown before AppStatusManage.submitPage
 * moves on with "TRADING" and InviteCardAcivity as target.
 */
package com.mellero.view.activity

import android.view.Gravity
import android.widget.Toast

import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel

class IDBIInvitationActivityApiCallClosure2 constructor(val request: Int, val activity: IDBIInvitationActivity) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {

        val shortDetailsModel: SuccessModel = Common.getObject(p1!!, SuccessModel::class.java) as SuccessModel
        if (SuccessCode.isSuccess(request,shortDetailsModel.errorCode, shortDetailsModel.errorMessage, activity)) {

            // The match is case-sensitive, so only exactly "modify" gets the modify message; every
            // other value gets the sent message.
            if (activity.modifyType.equals("modify")){
                val toast=Toast.makeText(activity,"Invite Link Modify Successfully",Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER,0,0)
                toast.show()
            } else {
                val toast=Toast.makeText(activity,"Invitation sent successfully",Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER,0,0)
                toast.show()
            }
            AppStatusManage.submitPage("TRADING",activity,InviteCardAcivity::class.java,shortDetailsModel.errorMessage,activity.isReview,activity.isReject)
        }
    }
}
