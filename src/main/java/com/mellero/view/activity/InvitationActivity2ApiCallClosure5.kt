/*
 * Handles the string response of a DP request for InvitationActivity2 by parsing it into a
 * DPModel, passing its code and message to SuccessCode.isSuccess with the request code the closure
 * was built with, and then filling form widgets on that activity. The isDpAccountNew value picks
 * the branch: "N" fills the DP name spinner and DP id field and stores image verification state,
 * "Y" stores the account scheme and marks its spinner, and "NO_DP" or any other value changes
 * nothing. The closure writes straight into the activity's views and fields, so it must run while
 * that activity is alive.
 */
package com.mellero.view.activity

import android.widget.EditText
import android.widget.Spinner
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.DPModel

internal class InvitationActivity2ApiCallClosure5(private val request: Int, private val activity: InvitationActivity2) :
    (String?) -> Unit {
    override fun invoke(response: String?) {
        // The response is force-unwrapped, so a null body throws a NullPointerException here
        // instead of being skipped.
        val dpModel =
            Common.getObject(response!!, DPModel::class.java) as DPModel

        // A response whose errorMessage is exactly "RegId cannot be blank" is dropped before
        // SuccessCode.isSuccess sees it, so no success or error handling runs for it.
        if (dpModel.errorMessage != "RegId cannot be blank") {
            if (SuccessCode.isSuccess(
                    request,
                    dpModel.errorCode,
                    dpModel.errorMessage,
                    activity
                )
            ) {
                // The display setting is only read here; nothing depends on the result
                if (dpModel.isDpAccountNew.isNotBlank()
                    && activity.setModel!![activity.isDP].isAppDisplay == "Y"
                ) {
                }
                when (dpModel.isDpAccountNew) {
                    "NO_DP" -> {
                    }

                    "N" -> {
                        val tmpspnDPName = activity.findViewById<Spinner>(R.id.spnDPName)
                        DataHandle.setSpinner(
                            tmpspnDPName, dpModel.depositoryname,
                            dpModel.depositryname_Verify
                        )
                        val tmpetDPId = activity.findViewById<EditText>(R.id.etDPId)
                        DataHandle.setData(
                            tmpetDPId, dpModel.dpid,
                            dpModel.dpid_Verify, activity
                        )

                        activity.dpVerify = dpModel.dpImages_Verify

                        // Document IDs go to DataHandle.getIDs, and dpImgList is cleared, only
                        // when dpDocID is non-empty; an empty value leaves the existing image list
                        // as it was.
                        if (dpModel.dpDocID.isNotEmpty()) {
                            DataHandle.getIDs(dpModel.dpDocID)
                            activity.dpImgList?.clear()
                        }
                    }

                    "Y" -> {
                        // The scheme id is kept on the activity, while only its verify value is
                        // passed to the spinner through setSpnRej.
                        activity.accSchemeID = dpModel.dpScheme
                        val tmpspAccScheme =
                            activity.findViewById<Spinner>(R.id.spnAccScheme)
                        DataHandle.setSpnRej(
                            tmpspAccScheme, dpModel.dpScheme_Verify
                        )
                    }

                }
            }
        }
    }
}
