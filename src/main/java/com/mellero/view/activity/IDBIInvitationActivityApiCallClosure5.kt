/*
 * Turns a JSON reply into a DPModel and fills the depository fields of an IDBIInvitationActivity.
 * Nothing is filled unless SuccessCode.isSuccess accepts the reply's error code and message for
 * the given request code. The value of isDpAccountNew then picks which fields to fill. The results
 * are written straight into the activity's spinners and fields (dpVerify, dpImgList, accSchemeID).
 */
package com.mellero.view.activity

import android.app.Activity
import android.widget.EditText
import android.widget.Spinner
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.DPModel

internal class IDBIInvitationActivityApiCallClosure5(private val request: Int, private val activity: IDBIInvitationActivity) : (String?) -> Unit {
    override fun invoke(jsonResult: String?) {
        // A null reply throws NullPointerException here because of the non-null assertion.
        val result: DPModel = Common.getObject(jsonResult!!, DPModel::class.java) as DPModel
        if(result.errorMessage == "RegId cannot be blank"){

        }else {
            if (SuccessCode.isSuccess(request, result.errorCode, result.getErrorMessage(), activity as Activity)) {
                if (!result.isDpAccountNew.isBlank()) {
                    if (activity.setModel!![activity.isDP].isAppDisplay == "Y") {
                    }
                }
                // "N" fills the depository name spinner, the DP ID field and the image data. "Y"
                // only stores and marks the scheme.
                when (result.isDpAccountNew) {
                    "N" -> {
                        val sp1 = activity.findViewById<Spinner>(R.id.spnDPName)
                        DataHandle.setSpinner(sp1, result.getDepositoryname(), result.getDepositryname_Verify())
                        val et1 = activity.findViewById<EditText>(R.id.etDPId)
                        DataHandle.setData(et1, result.getDPID(), result.getDPID_Verify(), activity as Activity)
                        // Saved on the activity so later steps can read the image verification
                        // state.
                        activity.dpVerify = result.getDPImages_Verify()
                        // The image list is cleared only when a document ID string is present, so
                        // an empty ID keeps the earlier images.
                        if (result.getDPDocID().length > 0) {
                            DataHandle.getIDs(result.getDPDocID())
                            activity.dpImgList?.clear()
                        }
                    }

                    "Y" -> {
                        activity.accSchemeID = result.getDPScheme()
                        val sp2 = activity.findViewById<Spinner>(R.id.spnAccScheme)
                        DataHandle.setSpnRej(sp2, result.getDPScheme_Verify())
                    }
                    "NO_DP" -> {
                    }
                }
            }
        }

    }
}
