/*
 * Parses a string response into a DPModel, stops on a blank-RegId message or when
 * SuccessCode.isSuccess rejects it, then fills the activity's DP form according to isDpAccountNew.
 */
package com.mellero.view.activity

import android.widget.EditText
import android.widget.Spinner
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.DPModel

class LDInviteUpdateActivityApiCallClosure9 constructor(
    private val request: Int,
    private val activity: LDInviteUpdateActivity
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        // The !! throws if the callback receives null, before any parsing happens.
        val dpModel = Common.getObject(response!!, DPModel::class.java) as DPModel
        // This check runs before isSuccess, so this exact message returns without going through
        // that check.
        if (dpModel.errorMessage == "RegId cannot be blank")
            return
        if (!SuccessCode.isSuccess(
                request,
                dpModel.errorCode,
                dpModel.errorMessage,
                activity
            )
        ) return
        if (!dpModel.isDpAccountNew.isBlank())
            activity.setModel!![activity.isDP].isAppDisplay == "Y"
        // For Y it fills accSchemeID and the scheme spinner, and for N it fills the depository
        // spinner and DP id field with their _Verify values; NO_DP or any other value changes
        // nothing.
        when (dpModel.isDpAccountNew) {
            "Y" -> {
                activity.accSchemeID = dpModel.dpScheme
                DataHandle.setSpnRej(
                    activity.findViewById<Spinner>(R.id.spnAccScheme),
                    dpModel.dpScheme_Verify
                )
            }
            "N" -> {

                DataHandle.setSpinner(
                    activity.findViewById<Spinner>(R.id.spnDPName),
                    dpModel.depositoryname,
                    dpModel.depositryname_Verify
                )
                DataHandle.setData(
                    activity.findViewById<EditText>(R.id.etDPId),
                    dpModel.dpid,
                    dpModel.dpid_Verify, this.activity
                )
            }
            "NO_DP" -> {

            }
        }
    }
}
