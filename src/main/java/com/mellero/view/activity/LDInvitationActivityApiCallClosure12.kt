package com.mellero.view.activity

import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common
import com.mellero.model.SuccessModel

import java.util.HashMap

internal class LDInvitationActivityApiCallClosure12
/**
 * Constructor
 *
 * @param params
 * Refers current user contact details
 * @param activity
 * Refers current activity
 */
(private /**
         * Used to keep current user contact details
         */
        val params: HashMap<String, String>, /**
         * Used to refer current activity
         */
        private val activity: LDInvitationActivity) : (String?) -> Unit {

    /**
     * This method will invoke after get response from webservice call
     */
    override fun invoke(responseString: String?) {
        // This empty tag fills all three string arguments of sendRequest.
        val requestTag = ""
        // A null response string throws here, before any logging.
        val response = Common.getObject(responseString!!, SuccessModel::class.java) as SuccessModel


        println("TAG444 $params")
        println("TAG444 $responseString")
        // Integer.parseInt("000000") is 0, so only error code 0 sends MOBILE_BACK.
        if (response.errorCode == Integer.parseInt("000000")) {
            activity.sendRequest(RequestCode.MOBILE_BACK, null, null, requestTag, requestTag, requestTag)
        } else {

            // Every nonzero error code shows this duplicate-email message.
            Common.generalAlert(activity, "Entered Email ID is already exist. Please change the Email ID for proceed.")
        }
    }

}
