/*
 * Handles the string response of a depository-details request for an InviteUpdateActivity and
 * writes the result into that activity's widgets and fields. The response is parsed into a
 * DPModel, and it is dropped when its message is the blank-RegId text or when SuccessCode rejects
 * it for the stored request code. The isDpAccountNew flag then picks what is filled: the
 * account-scheme ID and spinner for "Y", or the depository name, DP ID and image-verify state for
 * "N".
 */
package com.mellero.view.activity

import android.widget.Spinner
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.DPModel

internal class InviteUpdateActivityApiCallClosure5(
    private val request: Int,
    private val activity: InviteUpdateActivity
) : (String?) -> Unit {

    override fun invoke(response: String?) {
        // A null response throws a NullPointerException at the !!, before anything is parsed.
        val dpModel = Common.getObject(response!!, DPModel::class.java) as DPModel
        // The match is exact and case-sensitive, so any other message goes on to the success
        // check.
        if (dpModel.errorMessage.equals("RegId cannot be blank").not()) {
            // When this returns false, no field or view of the activity is changed.
            if (SuccessCode.isSuccess(
                    request,
                    dpModel.errorCode,
                    dpModel.errorMessage,
                    activity
                )
            ) {
                // The result of this check is not used; only its evaluation remains
                if (dpModel.isDpAccountNew.isNotBlank() && activity.setModel!![activity.isDP].isAppDisplay.equals(
                        "Y"
                    )
                ) {
                }
                // Any value other than "Y" or "N", blank included, matches no branch and leaves
                // the screen as it is.
                when (dpModel.isDpAccountNew) {
                    "Y" -> {
                        activity.accSchemeID = dpModel.dpScheme
                        val spnRej = activity.findViewById<Spinner>(R.id.spnAccScheme)
                        DataHandle.setSpnRej(spnRej, dpModel.dpScheme_Verify)
                    }
                    "N" -> {
                        // In this branch the spinner takes both the depository name and its verify
                        // value.
                        val spnRej = activity.findViewById<Spinner>(R.id.spnDPName)
                        DataHandle.setSpinner(spnRej, dpModel.depositoryname, dpModel.depositryname_Verify)
                        DataHandle.setData(
                            activity.findViewById(R.id.etDPId),
                            dpModel.dpid,
                            dpModel.dpid_Verify,
                            activity
                        )
                        activity.dpVerify = dpModel.dpImages_Verify
                        if (dpModel.dpDocID.isNotEmpty()) {
                            DataHandle.getIDs(dpModel.dpDocID)
                            activity.dpImgList.clear()
                        }
                    }
                }
            }
        }
    }
}
