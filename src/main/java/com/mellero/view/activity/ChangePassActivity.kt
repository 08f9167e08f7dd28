/*
 * Lets a signed-in user set a new password. checkPass validates the new and confirm fields with
 * ResetValid, sendRequest builds the form map from LoginPref values and the new password, and
 * apiCall posts it through an APIController backed by ServiceVolley. An accepted reply ends in
 * Alerts.resetLogout with the pass_change message. init must run from onCreate before checkPass,
 * since sendRequest reads pref with !!.
 */
package com.mellero.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.process.validations.ResetValid
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.controller.version.Version
import com.mellero.model.SuccessModel
import com.mellero.view.appcomp.AppComp

class ChangePassActivity : AppComp()
{
    /**
     * Set in init. It supplies the user id and the current password for the request.
     */
    private var pref: LoginPref? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init()
    {
        pref = LoginPref(this)
        Common.actionBar(getString(R.string.change),this)
    }

    fun checkPass(view: View)
    {
        try
        {
            // sendRequest runs only when ResetValid accepts both fields. Any exception from
            // validation or the request is logged through Common.printEr and not rethrown.
            if(ResetValid(this,findViewById(R.id.newPass),findViewById(R.id.confirmPass)).isValid())
                sendRequest()
        }
        catch (e: Exception){ Common.printEr(e) }
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_change_pass

    private fun sendRequest()
    {
        try
        {
            val map = HashMap<String,String>()
            map["EmailAddress"] = ""
            map["UserId"] = pref!!.userID
            map["UserType"] = "SL"
            map["OldPassword"] = pref!!.password
            // Only the new password passes through Version.getPass; the old one is sent as
            // LoginPref holds it.
            map["NewPassword"] = Version.getPass(findViewById<EditText>(R.id.newPass).text.toString())
            apiCall(RequestCode.RESET_PASS, map, "/Password/ResetPassword", this)
        }
        catch (e: Exception){ Common.printEr(e) }
    }

    /**
     * Only RESET_PASS is handled, so any other request code posts nothing. A new controller is
     * built on each call.
     */
    private fun apiCall(request: Int, params: HashMap<String,String>, path: String, activity: Activity)
    {
        val controller = APIController(ServiceVolley())
        try
        {
            when(request)
            {
                RequestCode.RESET_PASS -> controller.post(activity, resources.getInteger(R.integer.token_no),
                    getString(R.string.processing), request, path, params)
                { response ->
                    val model = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
                    // The success alert is shown only when SuccessCode.isSuccess accepts the
                    // reply's code and message.
                    if(SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, this))
                        Alerts.resetLogout(this, getString(R.string.pass_change))
                }
            }
        }
        catch (e: Exception){ Common.printEr(e) }
    }
}
