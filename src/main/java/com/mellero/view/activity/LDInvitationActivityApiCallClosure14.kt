package com.mellero.view.activity

import android.view.Gravity
import android.widget.Toast

import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel

internal class LDInvitationActivityApiCallClosure14
/**
 * Constructor
 *
 * @param request
 * Refers web service request code
 * @param activity
 * Refers current activity
 */
(
        /**
         * Used to hold the web service request code
         */
        private val request: Int, /**
         * Used to refer current activity
         */
        private val activity: LDInvitationActivity) : (String?) -> Unit {

    /**
     * This method will invoke after get response from webservice call
     */
    override fun invoke(responseString: String?) {
        // A null response throws here before parsing.
        val bankModel = Common.getObject(responseString!!, SuccessModel::class.java) as SuccessModel


        // The request code and activity go with the server code and message, so the success check
        // is made per request.
        if (SuccessCode.isSuccess(request, bankModel.errorCode, bankModel.errorMessage, activity)) {
            val toast = Toast.makeText(activity, "Invitation sent successfully", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()


            // The current review and reject flags go on to the next page, InviteCardAcivity, under
            // "TRADING".
            AppStatusManage.submitPage("TRADING", activity, InviteCardAcivity::class.java, "", activity.isReview, activity.isReject)


        } else {
            // On failure the alert shows the server's own error message.
            Common.generalAlert(activity, bankModel.errorMessage)
        }


    }


}
