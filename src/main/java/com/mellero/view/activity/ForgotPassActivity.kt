/*
 * Takes an email address, checks it with ForgotValid, and posts it with UserType "SL" to the
 * forgot-password endpoint. A reply accepted by SuccessCode.isSuccess hands its message to
 * Alerts.resetLogout, and back goes to LoginActivity.
 */
package com.mellero.view.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText

import com.mellero.R
import com.mellero.controller.process.validations.ForgotValid
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel
import com.mellero.view.appcomp.AppComp

class ForgotPassActivity : AppComp() {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_forgot_pass
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.submitPass).setOnClickListener {
            // Nothing is sent until ForgotValid accepts the etEmail field; sendRequest then reads
            // the field's text again.
            if (ForgotValid(this, findViewById(R.id.etEmail)).isValid()) sendRequest()
        }
    }

    private fun sendRequest() {
        try {
            val map = HashMap<String, String>()
            map["EmailAddress"] = findViewById<EditText>(R.id.etEmail).text.toString()
            map["UserType"] = "SL"
            val request = RequestCode.FORGOT_PASS
            // Uses the token_no resource value, unlike EqFormActivity, which uses token_yes.
            APIController(ServiceVolley()).post(this, resources.getInteger(R.integer.token_no),
                getString(R.string.processing), request, "/Password/ForgotPassword", map) { response ->
                val model = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
                if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this))
                    Alerts.resetLogout(this, model.errorMessage)
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onBackPressed() {
        // Back goes through Common.intentHandle with mode 1 to LoginActivity instead of the
        // default back behaviour.
        Common.intentHandle(1, this, LoginActivity::class.java)
    }
}
