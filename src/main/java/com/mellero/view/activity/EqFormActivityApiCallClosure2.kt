/*
 * Handles the reply to an Aadhaar request from EqFormActivity by parsing the JSON into an
 * AadhaarModel and checking it with SuccessCode.isSuccess. On success it stores the DigiLocker
 * base in Const, puts the form's PAN details and a DigiLocker query URL in a Bundle, and opens
 * WebActivity for a result. On failure it unchecks the Aadhaar radio group.
 */
package com.mellero.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import com.mellero.R
import com.mellero.controller.service.Const
import com.mellero.controller.service.digiLockerBaseURL
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.AadhaarModel

/**
 * Used as a (String?) -> Unit callback; the reply must be non-null, since res!! throws otherwise.
 */
class EqFormActivityApiCallClosure2(private val params: HashMap<String, String>, private val request: Int, private val form: EqFormActivity, private val activity: Activity) : (String?) -> Unit {
    override fun invoke(res: String?) {
        val responseModel = Common.getObject(res!!, AadhaarModel::class.java) as AadhaarModel
        println("TAG123 request=$request")
        println("TAG123 errorCode=${responseModel.errorCode}")
        // If the return URL has no "/ClientSide", split yields the whole URL as element 0, so the
        // full URL is stored as the base.
        if (SuccessCode.isSuccess(request, responseModel.errorCode, responseModel.errorMessage, form)) {
            // DigiLocker base URL is everything before "/ClientSide" in the return URL
            Const.DIGILOCKERBASEURL = responseModel.digiLockeReturnURL.split("/ClientSide")[0]
            val bundle = Bundle()
            // form.panModel must already be set, or the !! throws here.
            bundle.putString("PanNo", form.panModel!!.panNo)
            bundle.putString("PanName", form.panModel!!.panName)
            bundle.putString("RegId", form.panModel!!.regID)
            bundle.putString("Transaction", responseModel.transactionID)
            bundle.putString(
                "AADHAAR_URL",
                digiLockerBaseURL + "?TransactionID=" + responseModel.transactionID + "&client_id=" + responseModel.client_id + "&DigiLockerURL=" + responseModel.digiLockerURL + "&DigiLockeReturnURL=" + responseModel.digiLockeReturnURL
            )
            val i = Intent(activity, WebActivity::class.java)
            i.putExtras(bundle)
            Alerts.animateActivity(activity)
            // Request code 999 sends WebActivity's result back to this activity's
            // onActivityResult.
            activity.startActivityForResult(i, 999)
        } else {
            form.findViewById<RadioGroup>(R.id.kraAadharRg).clearCheck()
        }
    }
}
