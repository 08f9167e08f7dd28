/*
 * Handles the save response for the basic details page. The string is parsed into a SuccessModel.
 * Only when SuccessCode accepts it is AppStatusManage.submitPage called, with the "BASIC" page
 * name, the server message and the activity's review and reject flags.
 */
package com.mellero.view.activity

import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.controller.version.Version
import com.mellero.model.SuccessModel

// Moves on to the next page once the basic details are saved.
internal class BasicActivityApiCallClosure3 (
    private val params: HashMap<String, String>,
    private val request: Int,
    private val activity: BasicActivity
): (String?) -> Unit {
    override fun invoke(encryptDecryptedString: String?) {
        val model = Common.getObject(
            encryptDecryptedString!!,
            SuccessModel::class.java
        ) as SuccessModel
        if (SuccessCode.isSuccess(
                request, model.errorCode,
                model.errorMessage, activity
            )
        ) {
            // An isAddApproved of 1 passes Version.trade as the destination; any other value
            // passes AddressActivity.
            if (activity.isAddApproved == 1) {
                AppStatusManage.submitPage("BASIC",
                    activity, Version.trade, model.errorMessage, activity.isReview, activity.isReject
                )
            } else {
                AppStatusManage.submitPage("BASIC",
                    activity, AddressActivity::class.java, model.errorMessage,
                    activity.isReview, activity.isReject
                )
            }
        }
    }
}
