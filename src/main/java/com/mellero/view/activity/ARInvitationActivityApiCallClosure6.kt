/*
 * Parses a DPModel reply and fills the DP part of the activity's screen. The reply is skipped if
 * its error message is exactly "RegId cannot be blank" or if SuccessCode rejects it. Otherwise
 * isDpAccountNew chooses what happens: "N" fills the depository name spinner and the DP id field
 * along with their verify values, "Y" stores the scheme and marks the scheme spinner, and "NO_DP"
 * or any other value changes nothing.
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.DPModel

class ARInvitationActivityApiCallClosure6(private val request: Int,
                        private val activity: ARInvitationActivity
) : (String) -> Unit {
    override fun invoke(result: String)
    {
        val model = Common.getObject(result, DPModel::class.java) as DPModel

        // Because && short-circuits, a blank-RegId reply never reaches SuccessCode.isSuccess, so
        // that message produces no success handling.
        if (model.errorMessage != "RegId cannot be blank" && SuccessCode.isSuccess(
                request,
                model.errorCode,
                model.errorMessage,
                activity
            )
        ) {
            if (model.isDpAccountNew.isNotBlank() && activity.setModel!![activity.isDP].isAppDisplay == "Y")
            {

            }
            when (model.isDpAccountNew) {
                "N" -> {
                    DataHandle.setSpinner(
                        activity.findViewById(R.id.spnDPName),
                        model.depositoryname,
                        model.depositryname_Verify
                    )
                    DataHandle.setData(
                        activity.findViewById(R.id.etDPId),
                        model.dpid,
                        model.dpid_Verify,
                        activity
                    )
                    // The image verify flag is copied before the document check, so it is set even
                    // when dpDocID comes back empty.
                    activity.dpVerify = model.dpImages_Verify
                    // Only a non-empty dpDocID is passed to DataHandle.getIDs and empties the
                    // image list, and a null dpImgList just skips the clear.
                    if (model.dpDocID.isNotEmpty()) {
                        DataHandle.getIDs(model.dpDocID)
                        activity.dpImgList?.clear()
                    }
                }

                "NO_DP" -> {
                    
                }

                "Y" -> {
                    activity.accSchemeID = model.dpScheme
                    DataHandle.setSpnRej(
                        activity.findViewById(R.id.spnAccScheme), model.dpScheme_Verify
                    )
                }
            }
        }
    }
}
