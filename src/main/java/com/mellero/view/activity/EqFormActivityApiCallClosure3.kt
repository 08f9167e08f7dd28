/*
 * Handles the reply to an Aadhaar data request by parsing the JSON into an AadhaarDataModel. If
 * SuccessCode.isSuccess accepts it, the data is shown in an AadhaarDialog; otherwise the Aadhaar
 * radio group on the form is unchecked.
 */
package com.mellero.view.activity

import android.widget.RadioGroup
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.AadhaarDataModel
import com.mellero.view.dialog.AadhaarDialog

class EqFormActivityApiCallClosure3(private val request: Int, private val form: EqFormActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        val responseModel = Common.getObject(p1!!, AadhaarDataModel::class.java) as AadhaarDataModel
        if (SuccessCode.isSuccess(request, responseModel.errorCode, responseModel.errorMessage, form)) {
            val aadhaarDialog = AadhaarDialog(form, responseModel)
            aadhaarDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            aadhaarDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // Not cancelable, so a back press or an outside tap does not dismiss the dialog.
            aadhaarDialog.setCancelable(false)
            aadhaarDialog.show()
        } else {
            form.findViewById<RadioGroup>(R.id.kraAadharRg).clearCheck()
        }
    }
}
