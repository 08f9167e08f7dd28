/*
 * Parses a DP response into DPModel and fills the invite-update screen's depository fields from
 * it. The branch taken depends on isDpAccountNew: "N" fills the depository spinner, the DP id
 * field, the image-verify flag and the document ids, while "Y" stores the scheme and sets the
 * scheme spinner's verification state.
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.DPModel
import com.mellero.model.SettingDataModel

/** Response Handler class for IDBI DP data **/
internal class IDBIInviteUpdateActivityApiCallClosure5(private val request: Int, private val activity: IDBIInviteUpdateActivity) :
    (String?) -> Unit {
    override fun invoke(response: String?) {
        val model: DPModel =
            Common.getObject(response!!, DPModel::class.java) as DPModel
        // && short-circuits, so for the message "RegId cannot be blank" SuccessCode.isSuccess is
        // never called and the handler returns silently; for any other message it returns whenever
        // isSuccess rejects the code.
        if (!(model.errorMessage != "RegId cannot be blank"
                    && SuccessCode.isSuccess(
                request, model.errorCode,
                model.errorMessage, activity
            ))
        ) {
            return
        }

        if (model.isDpAccountNew.isNotBlank()) {
            if ((activity.setModel!![activity.isDP] as SettingDataModel).isAppDisplay != "Y") {
            }
        }
        when(model.isDpAccountNew){
            "NO_DP"->{
            }
            "N"->{
                DataHandle.setSpinner(
                    activity.findViewById(R.id.spnDPName),
                    model.depositoryname,
                    model.depositryname_Verify
                )
                DataHandle.setData(
                    activity.findViewById(R.id.etDPId),
                    model.DPID,
                    model.DPID_Verify,
                    activity
                )

                activity.dpVerify = model.DPImages_Verify
                // The image list is cleared only when the response carries document ids; an empty
                // DPDocID leaves the existing list as it was.
                if (model.DPDocID.isNotEmpty()) {
                    DataHandle.getIDs(model.DPDocID)
                    activity.dpImgList.clear()
                }
            }
            "Y"->{
                activity.accSchemeID = model.DPScheme
                DataHandle.setSpnRej(
                    activity.findViewById(R.id.spnAccScheme),
                    model.DPScheme_Verify
                )
            }
        }
    }
}
