/*
 * Handles the string reply to a DP details request: it parses the reply into a DPModel, prints it,
 * and fills the DP form only when the reply is not the blank-RegId error and passes
 * SuccessCode.isSuccess.
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.DPModel

class LDInvitationActivityApiCallClosure9(private val request: Int, private val activity: LDInvitationActivity) : (String?) -> Unit {
    override fun invoke(response: String?) {
        // response!! throws a NullPointerException when the response is null.
        val objDP = Common.getObject(response!!, DPModel::class.java) as DPModel
        println("TAGLDINVITE8 $response")
        // The blank-RegId check comes first, so on that message isSuccess is never called.
        if ((objDP.errorMessage == "RegId cannot be blank").not() && SuccessCode.isSuccess(
                        request,
                        objDP.errorCode,
                        objDP.errorMessage, activity
                )) {
            if (!objDP.isDpAccountNew.isBlank()) {
                if (activity.setModel!![activity.isDP].isAppDisplay == "Y") {
                }
            }
            // "N" fills the depository spinner and DP ID with their verify flags; "Y" sets the
            // scheme; "NO_DP" and any other value leave the form unchanged.
            when (objDP.isDpAccountNew) {
                "N" -> {
                    DataHandle.setSpinner(activity.findViewById(R.id.spnDPName), objDP.depositoryname, objDP.depositryname_Verify)
                    DataHandle.setData(activity.findViewById(R.id.etDPId), objDP.DPID, objDP.DPID_Verify, activity)
                }
                "Y" -> {
                    // Only the scheme ID is set; accSchemeName keeps its earlier value.
                    activity.accSchemeID = objDP.DPScheme
                    DataHandle.setSpnRej(activity.findViewById(R.id.spnAccScheme), objDP.DPScheme_Verify)
                }
                "NO_DP" -> {
                }
            }
        }
    }
}
