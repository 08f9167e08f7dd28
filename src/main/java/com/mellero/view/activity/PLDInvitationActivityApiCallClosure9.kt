/*
 * Handles a DP details result by parsing the string into a DPModel. When the request counts as
 * successful, it fills the activity's DP fields according to the value of isDpAccountNew.
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.DPModel

internal class PLDInvitationActivityApiCallClosure9(
    private val request: Int,
    private val activity: PLDInvitationActivity
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        // A null result throws here, because it is force-unwrapped before parsing.
        val model = Common.getObject(result!!, DPModel::class.java) as DPModel

        // A response with exactly that blank-RegId message is skipped before SuccessCode is
        // consulted.
        if (model.errorMessage != "RegId cannot be blank" && SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity)) {
            if (model.isDpAccountNew.isNotBlank()) {
                activity.setModel!![activity.isDP].isAppDisplay == "Y"
            }
            // "N" fills the depository spinner and the DP ID field using their verify flags, and
            // "Y" stores the scheme and flags the scheme spinner. "NO_DP" and any other value
            // change nothing.
            when (model.isDpAccountNew) {
                "N" -> {
                    DataHandle.setSpinner(activity.findViewById(R.id.spnDPName), model.depositoryname, model.depositryname_Verify)
                    DataHandle.setData(activity.findViewById(R.id.etDPIdPL), model.DPID, model.DPID_Verify, activity)
                }
                "Y" -> {
                    activity.accSchemeID = model.DPScheme
                    DataHandle.setSpnRej(activity.findViewById(R.id.spnAccScheme), model.DPScheme_Verify)
                }
                "NO_DP" -> {
                }
            }
        }
    }
}
