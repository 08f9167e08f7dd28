/*
 * Deserializes the response to the basic-page submit into a SuccessModel. When SuccessCode accepts
 * it, hands navigation to AppStatusManage.submitPage as page "BASIC", passing the server message
 * and the activity's isReview and isReject values.
 */
package com.mellero.view.activity

import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.controller.version.Version
import com.mellero.model.SuccessModel

internal class ARBasicActivityApiCallClosure2(
    private val request: Int,
    private val activity: ARBasicActivity
) : (String?) -> Unit {

    override fun invoke(result: String?) {
        // The !! throws on a null result.
        val model = Common.getObject(result!!, SuccessModel::class.java) as SuccessModel

        if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity)) {
            // An isAddApproved of exactly 1 sends the user on to Version.trade. Any other value
            // goes to AddressActivity.
            if (activity.isAddApproved == 1) {
                AppStatusManage.submitPage(
                    "BASIC", activity, Version.trade,
                    model.errorMessage, activity.isReview, activity.isReject
                )
            } else {
                AppStatusManage.submitPage(
                    "BASIC", activity, AddressActivity::class.java,
                    model.errorMessage, activity.isReview, activity.isReject
                )
            }
        }
    }
}
