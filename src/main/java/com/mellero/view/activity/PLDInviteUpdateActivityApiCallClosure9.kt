/*
 * Handles the string reply of a request. It parses the reply into a DPModel. If
 * SuccessCode.isSuccess accepts the request code and the model's error fields, it fills the
 * depository widgets according to isDpAccountNew.
 */
package com.mellero.view.activity

import android.widget.EditText
import android.widget.Spinner
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.DPModel

internal class PLDInviteUpdateActivityApiCallClosure9 (private val request: Int, private val activity: PLDInviteUpdateActivity) : Function1<String?, Unit> {


    operator override fun invoke(s: String?){
        val model = Common.getObject(s!!, DPModel::class.java) as DPModel

        // The exact message "RegId cannot be blank" ends handling before the success check runs,
        // so nothing on screen changes.
        if ("RegId cannot be blank" == model.errorMessage) {
            return
        } else if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity)) {

            if (!model.isDpAccountNew.isBlank()) {
                activity.setModel!![activity.isDP].isAppDisplay == "Y"
            }

            // A value other than "N", "Y" or "NO_DP" matches no branch, and the form is left
            // unchanged.
            when (model.isDpAccountNew) {

                "N" -> {
                    // For an existing account, this fills the depository name spinner and the DP
                    // id field, passing each value to DataHandle together with its verify flag.
                    val spnDPName = activity.findViewById<Spinner>(R.id.spnDPName)
                    DataHandle.setSpinner(spnDPName, model.depositoryname, model.depositryname_Verify)

                    val etDPIdPL = activity.findViewById<EditText>(R.id.etDPIdPL)
                    DataHandle.setData(etDPIdPL, model.dpid, model.dpid_Verify, activity)
                }

                "Y" -> {
                    // For a new account, the scheme id is stored on the activity, and the scheme
                    // spinner receives only its verify flag.
                    activity.accSchemeID = model.dpScheme

                    val spnAccScheme = activity.findViewById<Spinner>(R.id.spnAccScheme)
                    DataHandle.setSpnRej(spnAccScheme, model.dpScheme_Verify)
                }

                "NO_DP" -> {
                }

            }
        }
    }
}
