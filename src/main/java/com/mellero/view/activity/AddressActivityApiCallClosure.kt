/*
 * Handles the server reply that loads the saved address for AddressActivity. It parses the reply
 * into an AddressModel and runs SuccessCode.isSuccess. If that passes, it fills the address
 * fields, the reject remark, the city spinner, the document spinner and the document images, then
 * refreshes the add list. The activity state set here (addVerify, city, isReject, addVImgList) is
 * read later on the screen and when the page is submitted.
 */
package com.mellero.view.activity

import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.AddressModel

internal class AddressActivityApiCallClosure(
    private val request: Int,
    private val activity: AddressActivity
) : (String?) -> Unit {

    override fun invoke(response: String?) {
        // A null response throws at the !! before any check runs.
        val model = Common.getObject(response!!, AddressModel::class.java) as AddressModel
        if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity)) {
            DataHandle.setData(activity.findViewById<EditText>(R.id.add1), model.permAddress1, model.permAddress1_Verify, activity)
            DataHandle.setData(activity.findViewById<EditText>(R.id.add2), model.permAddress2, model.permAddress2_Verify, activity)
            DataHandle.setData(activity.findViewById<EditText>(R.id.add3), model.permAddress3, model.permAddress3_Verify, activity)
            DataHandle.setData(activity.findViewById<EditText>(R.id.etState), model.permState, model.permState_Verify, activity)
            DataHandle.setData(activity.findViewById<EditText>(R.id.etPinCode), model.permPinCode, model.permPinCode_Verify, activity)
            DataHandle.searchBtn(activity.findViewById<TextView>(R.id.searchPin), model.permPinCode_Verify)

            // Assigned before the spinner and image calls below, which both read addVerify.
            activity.addVerify = model.permAddImages_Verify
            val remark =
                "${model.permAddRejectRemark}  ${model.rejectRemark}"
            DataHandle.setRemark(
                remark,
                activity,
                activity.findViewById<TextView>(R.id.rejAddRemark)
            )
            // Reads the TextView after setRemark has filled it, so isReject depends on what was
            // actually shown. It is only ever raised to 1 here, never reset to 0.
            if (activity.findViewById<TextView>(R.id.rejAddRemark).text.isNotEmpty()) {
                activity.isReject = 1
            }

            activity.city = model.permCity
            DataHandle.setSpnRej(activity.findViewById<Spinner>(R.id.spnCity), model.permCity_Verify)

            // The pin field was filled just above, so a saved pin code starts a PIN_SEARCH right
            // away.
            if (activity.findViewById<EditText>(R.id.etPinCode).text.isNotEmpty()) {
                activity.sendRequest(RequestCode.PIN_SEARCH, null)
            }

            // Must run before the image loop, which reads this spinner's selectedItem as each
            // image's document type.
            DataHandle.setSpinner(activity.findViewById<Spinner>(R.id.spnAddDoc), model.permAddDocType, activity.addVerify)

            if (model.permAddDocID.isNotEmpty()) {
                val list = DataHandle.getIDs(model.permAddDocID)
                // Cleared first so that a repeated load does not add the same images twice.
                activity.addVImgList.clear()
                for (id in list) {
                    ImageHandle.addImg(
                        activity,
                        id,
                        activity.pref!!.userID,
                        activity.findViewById<Spinner>(R.id.spnAddDoc).selectedItem.toString(),
                        activity.getString(R.string.addr_caption),
                        model.permAddRejectRemark,
                        activity.addVImgList,
                        activity.findViewById<RecyclerView>(R.id.addrPerImgList),
                        activity.findViewById<ImageView>(R.id.addrPerImg),
                        activity.addVerify,
                        2
                    )
                }
            }
            activity.add.setData()
            activity.add.scrollDown()
        }
        // Sits outside the success check, so the submit button is set on both success and failure.
        // When the request fails, model.permAddress1 comes from the failed reply.
        DataHandle.setSubmit(model.permAddress1, activity.findViewById<TextView>(R.id.saveAdd))
    }
}
