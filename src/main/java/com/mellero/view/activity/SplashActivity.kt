/*
 * Splash screen that shows the installed app version and sends it to the version endpoint before
 * choosing the next screen. The reply is parsed as `Version`. On a success code, the installed
 * version is compared with the server's: an older install goes to `ForceUpdateActivity`. Otherwise
 * the app goes to `DashboardActivity` when a stored user ID exists, or to `LoginActivity` when it
 * does not. A failure code shows the server's message in an alert. `init` must create `pref`
 * before `sendRequest`, because the reply handler reads it.
 */
package com.mellero.view.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.Version

class SplashActivity : AppCompatActivity() {
    /**
     * Created in `init`. The reply handler dereferences it with `!!`.
     */
    var pref: LoginPref? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before `init` looks up `version_number`.
        setContentView(R.layout.activity_splash)
        init()
    }

    fun init() {
        try {
            pref =
                LoginPref(this)
            findViewById<TextView>(R.id.version_number).text =
                "Version: ${Common.getAppVersion(this)}"
            sendRequest()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun sendRequest() {
        try {
            val params = HashMap<String, String>()
            params["APP_Version"] = Common.getAppVersion(this)
            params["DeviceType"] = "1"
            apiCall(
                RequestCode.VERSION_ID,
                params,
                "/MobileDashboard/GetAppVersion",
                this
            )
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Creates a new `ServiceVolley` and `APIController` for every call. Only `VERSION_ID` is
     * handled, and any other request code does nothing.
     */
    private fun apiCall(
        request: Int,
        params: HashMap<String, String>,
        path: String,
        context: Context
    ) {
        try {
            val serviceVolley =
                ServiceVolley()
            val apiController =
                APIController(
                    serviceVolley
                )

            when (request) {

                RequestCode.VERSION_ID -> {
                    apiController.post(
                        context, resources.getInteger(R.integer.token_no),
                        getString(R.string.loading), request,
                        path, params
                    ) { result ->

                        val responseMdl =
                            Common.getObject(
                                result!!, Version::class.java
                            ) as Version
                        println("VERSION $result")
                        Log.i("Splash", result)
                        val errorCode = responseMdl.errorCode
                        // A reply without `errorMessage` throws here, before any navigation.
                        val errorMessage = responseMdl.errorMessage!!
                        if (SuccessCode.isSuccess(request, errorCode, errorMessage, this)) {
                            val appVersion = responseMdl.appVersion!!
                            // A negative result means the installed version is older. For example,
                            // installed "1.2.9" against server "1.10" compares 2 with 10 in the
                            // second part and forces the update.
                            if (compareVersions(Common.getAppVersion(this), appVersion) < 0) {
                                Common.intentHandle(
                                    1,
                                    this,
                                    ForceUpdateActivity::class.java
                                )
                            } else {
                                // A non-empty stored `userID` decides between the dashboard and
                                // the login screen.
                                if (pref!!.userID.isNotEmpty()) Common.intentHandle(
                                    1,
                                    this,
                                    DashboardActivity::class.java
                                )
                                else Common.intentHandle(1, this, LoginActivity::class.java)
                            }
                        } else {
                            Common.generalAlert(this, responseMdl.errorMessage)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Compares dotted versions part by part as integers and returns the sign of the first part
     * that differs. Each part keeps only its leading digits, and a part with none counts as 0.
     * Missing trailing parts also count as 0, so "1.2" equals "1.2.0", and "2.1b" reads as [2, 1].
     */
    private fun compareVersions(a: String, b: String): Int {
        val pa = a.split(".").map { it.trim().takeWhile { c -> c.isDigit() }.toIntOrNull() ?: 0 }
        val pb = b.split(".").map { it.trim().takeWhile { c -> c.isDigit() }.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val c = pa.getOrElse(i) { 0 }.compareTo(pb.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
