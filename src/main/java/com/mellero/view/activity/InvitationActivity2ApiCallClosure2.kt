/*
 * Handles the reply to the invitation submit. It parses the reply into a SuccessModel and, if
 * SuccessCode.isSuccess accepts it, shows a centred toast and hands off to
 * AppStatusManage.submitPage for the TRADING page with InviteCardAcivity as the target. params is
 * only printed.
 */
package com.mellero.view.activity

import android.view.Gravity
import android.widget.Toast
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel

internal class InvitationActivity2ApiCallClosure2(
	private val params: HashMap<String, String>,
	private val request: Int,
	private val activity: InvitationActivity2
): (String?) -> Unit {
	override fun invoke(response: String?) {
		val resModel = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
		println("TAG12345 $response")
		println("TAG99999 $params")
		if (SuccessCode.isSuccess(request, resModel.errorCode, resModel.errorMessage, activity)) {
			// The match is case-sensitive, so any modifyType other than exactly "modify" gets the
			// sent message.
			if (activity.modifyType.equals("modify")) {
				var toast = Toast.makeText(activity, "Invite Link Modify Successfully", Toast.LENGTH_SHORT)
				toast.setGravity(Gravity.CENTER, 0, 0)
				toast.show()
			} else {
				var toast = Toast.makeText(activity, "Invitation sent successfully", Toast.LENGTH_SHORT)
				toast.setGravity(Gravity.CENTER, 0, 0)
				toast.show()
			}
			AppStatusManage.submitPage(
				"TRADING", activity,
				InviteCardAcivity::class.java, resModel.errorMessage, activity.isReview, activity.isReject
			)
		}
	}
}
