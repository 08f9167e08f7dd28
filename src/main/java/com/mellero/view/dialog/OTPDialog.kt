/*
 * Shows a one-time-password dialog that the user cannot cancel, checks the typed code against a
 * server endpoint and, on success, marks the caller's input as verified. The caller supplies the
 * field being verified, the endpoint, the key that carries the field's text (paramName) and the
 * errorCode that counts as success (responseCode). A 120-second countdown hides the resend button
 * until it ends. Submit builds parameters in sendRequest and posts them through apiCall, whose
 * callback either calls RejectionHandle.verifyStatus and dismisses or shows the server's message.
 * Resend restarts the countdown and asks the hosting BasicActivity for a fresh code, chosen by
 * type.
 */
package com.mellero.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.RejectionHandle
import com.mellero.model.SuccessModel
import com.mellero.view.activity.BasicActivity

/**
 * isBack is passed through unchanged to BasicActivity.sendRequest and to
 * RejectionHandle.verifyStatus, and type decides which request callOTP issues.
 */
class OTPDialog(
    val activity: Activity,
    private val apiPath: String,
    private val panNo: String,
    private val input: EditText,
    private val spnRelation: Spinner,
    private val btnVerify: Button,
    private val isBack: Int,
    private val paramName: String,
    private val responseCode: Int,
    val type: Int
) : Dialog(activity), View.OnClickListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_otp)
            // Back presses and outside taps cannot close it, so leaving without verifying goes
            // through closeBtn, which also hands the field and spinner back to RejectionHandle.
            setCancelable(false)
            initView()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun initView() {
        try {
            findViewById<ImageView>(R.id.closeBtn).setOnClickListener(this)
            findViewById<Button>(R.id.submitBtn).setOnClickListener(this)
            findViewById<Button>(R.id.resendOTP).setOnClickListener(this)

            // The countdown starts as soon as the views exist, so resend stays hidden for the
            // first 120 seconds.
            timerOTP(findViewById(R.id.timer), findViewById(R.id.resendOTP))

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onClick(v: View) {
        try {
            when (v.id) {
                R.id.closeBtn -> {
                    RejectionHandle.enableEdit(input)
                    RejectionHandle.handleRelation(spnRelation, activity, 0)
                    dismiss()
                }

                R.id.resendOTP -> {
                    // Clears the previous code and switches the timer and button at once, before
                    // the new countdown's first tick.
                    findViewById<EditText>(R.id.etOTP).text.clear()
                    findViewById<TextView>(R.id.timer).visibility = View.VISIBLE
                    findViewById<Button>(R.id.resendOTP).visibility = View.GONE

                    // Starts a fresh 120-second countdown and then requests a new code; for types
                    // 1 and 2, callOTP also dismisses the dialog.
                    timerOTP(findViewById(R.id.timer), findViewById(R.id.resendOTP))
                    callOTP()
                }
                R.id.submitBtn -> {
                    // An empty code never reaches the server: the user gets an alert and the
                    // dialog stays open.
                    if (findViewById<EditText>(R.id.etOTP).text.isNotEmpty())
                        sendRequest()
                    else
                        Alerts.alert(activity, activity.getString(R.string.otp_enter))

                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun timerOTP(timer: TextView, btnResendOtp: Button) {
        // 120000 ms in total with a 1000 ms interval. onTick receives the remaining time, so at
        // 59500 ms the label reads 59 sec because of integer division.
        object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timer.visibility = View.VISIBLE
                btnResendOtp.visibility = View.GONE
                timer.text = "Resend OTP : ${millisUntilFinished / 1000} sec"
            }

            /**
             * Resend is offered again only after the full two minutes have run out.
             */
            override fun onFinish() {
                timer.visibility = View.GONE
                btnResendOtp.visibility = View.VISIBLE
            }
        }.start()
    }

    private fun callOTP() {
        try {
            // 1 = e-mail OTP, 2 = mobile OTP
            when (type) {
                1 -> {
                    (activity as BasicActivity).sendRequest(
                        RequestCode.EMAIL_OTP,
                        null,
                        isBack,
                        ""
                    )
                    // The dialog is dismissed right after the request is issued, without waiting
                    // for its result.
                    dismiss()
                }
                // A type other than 1 or 2 matches no branch, so nothing is sent and the dialog
                // stays open.
                2 -> {
                    (activity as BasicActivity).sendRequest(
                        RequestCode.MOBILE_OTP,
                        null,
                        isBack,
                        ""
                    )
                    dismiss()
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    fun sendRequest() {
        try {
            val params = HashMap<String, String>()

            // The verified value goes under the key the caller chose, next to the fixed PanNo and
            // OTP keys.
            params[paramName] = input.text.toString()
            params["PanNo"] = panNo
            params["OTP"] = findViewById<EditText>(R.id.etOTP).text.toString()

            apiCall(params, apiPath)

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun apiCall(params: HashMap<String, String>, apiPath: String) {
        try {
            val service = ServiceVolley()
            val controller = APIController(service)
            val tokenNo = activity.resources.getInteger(R.integer.token_no)

            controller.post(
                activity,
                tokenNo,
                activity.getString(R.string.verifying),
                0,
                apiPath,
                params
            ) {
                val baseModel = Common.getObject(it!!, SuccessModel::class.java) as SuccessModel
                // Success means an exact match with the caller's responseCode. Any other code
                // keeps the dialog open and shows the server's errorMessage, so the user can retry
                // or resend.
                if (baseModel.errorCode == responseCode) {
                    RejectionHandle.verifyStatus(btnVerify, input, 1, activity, spnRelation, isBack)
                    dismiss()
                } else {
                    Alerts.alert(activity, baseModel.errorMessage)
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }
}
