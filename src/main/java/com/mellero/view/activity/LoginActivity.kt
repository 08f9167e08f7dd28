/*
 * Runs the login screen: checkLogin reads the user name and password fields, asks Common for
 * permission, validates them with LoginValid and then hands them to sendRequest. sendRequest
 * builds the login parameters and apiCall posts them; the response lambda parses a LoginModel and,
 * when SuccessCode accepts it, writes the session details into pref and opens the dashboard. pref
 * is shared state created in init during onCreate and read with !! in that lambda. Each method
 * catches exceptions in its own body and passes them to Common.printEr.
 */
package com.mellero.view.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TableRow

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.process.validations.LoginValid
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.controller.version.Version
import com.mellero.model.LoginModel

/**
 * Login Form
 *
 * @property pref Object of [LoginPref] to store values in Preference
 */
class LoginActivity : AppCompatActivity() {

    /**
     * The login callback dereferences this with !!, so it relies on init having created it.
     */
    private var pref: LoginPref? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login)

        init()
    }

    /**
     * Initializes the preferences and sets up the forgot password row
     */
    private fun init() {
        try {
            pref = LoginPref(this)

            val row = findViewById<TableRow>(R.id.forgetRow)
            Version.manageForget(row)

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Validating the entries from Activity
     * @param view View Parameter
     */
    fun checkLogin(@Suppress("UNUSED_PARAMETER") view: View) {
        try {
            val userNa = findViewById<AppCompatEditText>(R.id.userName).text.toString()
            val pass = findViewById<AppCompatEditText>(R.id.password).text.toString()

            val ob = LoginValid(this, userNa, pass)
            // validation of login fields
            if(Common.askPermission(this) && ob.isValid()) { sendRequest(userNa, pass) }
        } catch(e: Exception) { Common.printEr(e) }
    }

    /**
     * Opens the Forgot Password screen
     * @param view View Parameter
     */
    fun forgotPass(@Suppress("UNUSED_PARAMETER") view: View) {
        try {
            Common.intentHandle(1, this, ForgotPassActivity::class.java)
        } catch(e: Exception) { Common.printEr(e) }
    }

    /**
     * Send Login Request from Userdata
     * @param password String
     * @param username String
     */
    private fun sendRequest(username: String, password: String) {
        try {
            val param: HashMap<String, String> = HashMap()
            param["UserId"] = username
            // The password goes through Version.getPass before sending; the same transform is
            // applied again when it is stored after a successful login.
            param["Password"] = Version.getPass(password)
            // DeviceType, IPAddress, UserTypeId and SessionId are sent as fixed literals, not read
            // from the device or a session.
            param["DeviceType"] = "1"
            param["IPAddress"] = "IPAddress"
            param["APPVersion"] = Common.getAppVersion(this)
            param["OSVersion"] = Build.VERSION.RELEASE
            param["UserTypeId"] = "SL"
            param["SessionId"] = "12345"

            // apiCall only acts on RequestCode.LOGIN_ID, which is the id passed here; any other id
            // makes it do nothing.
            apiCall(RequestCode.LOGIN_ID, param, "/Login/validateSLLogin")
        } catch(e: Exception) { Common.printEr(e) }
    }

    /**
     * Call APIs according to their Ids
     * @param requestId Integer
     * @param param HashMap<String, String>
     * @param url String
     */
    private fun apiCall(requestId: Int, param: HashMap<String, String>, url: String) {
        try {
            val ob = APIController(ServiceVolley())
            // Posts param to url using the token_no integer resource and the processing string;
            // the lambda receives the raw response text.
            if (requestId == RequestCode.LOGIN_ID) ob.post(this, resources.getInteger(R.integer.token_no), getString(R.string.processing), requestId, url, param, { response: String? ->
                val resp: LoginModel = Common.getObject(response!!, LoginModel::class.java) as LoginModel
                println("LOGIN $response")
                // Logs the request with the Password entry dropped; the response above is logged
                // in full.
                println("LOGIN ${param.filterKeys { it != "Password" }}")
                // SuccessCode.isSuccess decides from errorCode and errorMessage; the preference
                // writes and navigation below happen only when it returns true.
                if(SuccessCode.isSuccess(requestId, resp.errorCode, resp.errorMessage, this)) {
                    pref!!.isFirstTime = true
                    pref!!.loginName = resp.loginName
                    pref!!.sessionID = resp.sessionId
                    pref!!.userID = resp.userID

                    // When the response has no empID, empId keeps whatever value was stored
                    // before.
                    if (resp.empID != null)
                        pref!!.empId = resp.empID

                    // Reads the password field again at response time rather than reusing the sent
                    // value, applying the same Version.getPass transform.
                    pref!!.password = Version.getPass(findViewById<AppCompatEditText>(R.id.password).text.toString())
                    // toString() turns a null branch code or name into the text "null" before
                    // trimming.
                    pref!!.branchCode = resp.branchCode.toString().trim()
                    pref!!.branchName = resp.branchName.toString().trim()
                    Common.intentHandle(1, this, DashboardActivity::class.java)
                }
            })
        } catch(e: Exception) { Common.printEr(e) }
    }
}
