/*
 * Handles the nominee-details response for NomineeActivity. It parses the JSON into
 * NomDetailModel. Only when SuccessCode accepts the error code does it update the activity's
 * nominee list, status and shared count. In that case it also rebuilds the nominee RecyclerView
 * with NomListAdapter, refreshes allocations through callNomAlloc and reloads the nominee form
 * images. The submit button and reject marking are set from the response in every case. The class
 * writes straight into the activity's fields and views, so it has to run on the UI thread once the
 * layout holding these ids is set.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.service.Const
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.NomDetailModel
import com.mellero.view.adapter.NomListAdapter

internal class NomineeActivityApiCallClosure(private val request: Int, private val activity: NomineeActivity) : (String?) -> Unit {
    override fun invoke(response: String?) {
        try {
            // A null response throws here. Like any parse failure, it lands in the catch below, so
            // nothing on screen changes.
            val nom = Common.getObject(response!!, NomDetailModel::class.java) as NomDetailModel
            println("NOMINEE " + response)
            if (SuccessCode.isSuccess(request, nom.errorCode, nom.errorMessage, activity)) {
                activity.nomList = nom.nomineeDetails
                // The count is kept as a string in the shared Const holder, so an empty nominee
                // list stores "0".
                Const.NOMINEE_COUNT = activity.nomList.size.toString()
                activity.nomStatus = AppStatusManage.rejectNominee(nom.nomineeStatus)
                // The isNominate radio choice is shown only when the current set's isAppDisplay is
                // "Y" and rejectNominee mapped the status to 2. setModel must be non-null and
                // nomSet a valid index, or the catch swallows the error.
                if (activity.setModel!![activity.nomSet].isAppDisplay == "Y"
                    && activity.nomStatus == 2) {
                    val radioGroup = activity.findViewById<RadioGroup>(R.id.rgNom)
                    DataHandle.setRadio(
                        radioGroup,
                        nom.isNominate,
                        1,
                        activity.findViewById(R.id.yesNom),
                        activity.findViewById(R.id.noNom)
                    )
                }
                if (nom.nomineeDetails.size > 0) {
                    activity.findViewById<LinearLayout>(R.id.nomFgImgLayout).visibility = View.GONE
                    val layoutManager = LinearLayoutManager(activity)
                    layoutManager.orientation = RecyclerView.VERTICAL
                    activity.findViewById<RecyclerView>(R.id.nomineeList).layoutManager = layoutManager
                    activity.findViewById<RecyclerView>(R.id.nomineeList).setHasFixedSize(true)
                    val adapter = NomListAdapter(
                        nom.nomineeDetails, activity
                    )
                    activity.findViewById<RecyclerView>(R.id.nomineeList).adapter = adapter
                    activity.findViewById<RecyclerView>(R.id.nomineeList).adapter!!.notifyDataSetChanged()
                    activity.callNomAlloc(nom.nomineeDetails.size)
                    activity.nomFormVerify = nom.nomineeFormImages_Verify
                    if (nom.nomineeFormDocID.isNotEmpty()) {
                        val nomDocIds = DataHandle.getIDs(nom.nomineeFormDocID)
                        // The image list is cleared before re-adding so a repeated response does
                        // not duplicate images. Each id from getIDs adds one image with the same
                        // caption and reject remark.
                        activity.nomFImgList.clear()
                        for (docId in nomDocIds) {
                            ImageHandle.addImg(activity,
                                docId, activity.pref!!.userID, activity.getString(R.string.nom_form_caption),
                                activity.getString(R.string.nom_form_caption),
                                nom.nomineeFormRejectRemark, activity.nomFImgList,
                                activity.findViewById(R.id.nomFormImgList),
                                activity.findViewById(R.id.nomFormImg), activity.nomFormVerify,
                                2)
                        }
                    }
                } else {
                    activity.findViewById<LinearLayout>(R.id.nomFgImgLayout).visibility = View.GONE
                }
                activity.nom.setData()
            }
            // These two steps sit outside the success check, so they also run when isSuccess
            // rejected the response.
            DataHandle.setSubmit(nom.nomineeFormDocName, activity.findViewById(R.id.saveNom))
            if (nom.nomineeStatus == "REJECTED") {
                DataHandle.textViewRej(activity.findViewById(R.id.addNomBtn), 1)
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }
}
