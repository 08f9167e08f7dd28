/*
 * Handles the response to a DigiLocker start request: it parses an AadhaarModel and, once
 * SuccessCode accepts it, stores a base URL in Const and opens WebActivity with the nominee's PAN
 * details and a DigiLocker link. The result comes back to the activity under request code 999.
 */
package com.mellero.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mellero.controller.service.Const
import com.mellero.controller.service.digiLockerBaseURL
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.AadhaarModel

internal class NomDetailActivityApiCallClosure5(
    private val params: HashMap<String, String>,
    private val request: Int,
    private val nomDetail: NomDetailActivity,
    private val activity: Activity
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        // A null response throws here before any check; params is used only by the log lines
        // below.
        val model = Common.getObject(response!!, AadhaarModel::class.java) as AadhaarModel
        println("TAG5555 $params")
        println("TAG5555 $response")
        if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, nomDetail)) {
            // The DigiLocker base URL is the return URL up to "/ClientSide"
            val finalURL = model.digiLockeReturnURL.split("/ClientSide").get(0)
            Const.DIGILOCKERBASEURL = finalURL
            val bundle = Bundle()
            // nomDetail.panModel must be set before this callback runs, or the !! throws.
            bundle.putString("PanNo",nomDetail.panModel!!.panNo)
            bundle.putString("PanName",nomDetail.panModel!!.panName)
            bundle.putString("RegId",nomDetail.panModel!!.regID)
            bundle.putString("Transaction",model.transactionID)
            bundle.putString("AADHAAR_URL","$digiLockerBaseURL?TransactionID=${model.transactionID}&client_id=${model.client_id}&DigiLockerURL=${model.digiLockerURL}&DigiLockeReturnURL=${model.digiLockeReturnURL}")
            val i = Intent(activity, WebActivity::class.java)
            i.putExtras(bundle)
            Alerts.animateActivity(activity)
            activity.startActivityForResult(i, 999)
        }
    }
}
