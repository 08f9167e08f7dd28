/*
 * Shows a non-cancelable dialog that checks an OTP for the value in the caller's input field and
 * reports the result back to the hosting ARBasicActivity. When the dialog is created it wires the
 * close, submit and resend buttons and starts a two-minute countdown that keeps the resend button
 * hidden until the countdown ends. Submit builds a map from paramName, panNo and the typed code
 * and posts it to apiPath. A reply whose errorCode equals responseCode marks the field verified
 * through RejectionHandle and asks the activity for the follow-up request that type selects.
 */
package com.mellero.view.dialog

import android.annotation.SuppressLint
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
import com.mellero.view.activity.ARBasicActivity

import java.util.HashMap

/**
 * The context must be an ARBasicActivity, because callOTP and apiCall cast it to one. type 1 picks
 * the email requests and type 2 the mobile ones. Any other value sends no follow-up request.
 */
class AROTPDialog
    (val context: Activity, private val apiPath: String, private val panNo: String, private val input: EditText, private val spnRelation: Spinner, private val btnVerify: Button, private val paramName: String, private val responseCode: Int
     , val type: Int
) : Dialog(context), View.OnClickListener {
    

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try{
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            setContentView(R.layout.dialog_otp)

            // Back and outside taps cannot close the dialog, so closeBtn is the only way out that
            // passes input to RejectionHandle.enableEdit.
            setCancelable(false)

            initView()
        }catch (e:Exception){
            Common.printEr(e)
        }
    }

     /////////////init view

     private fun initView()
     {
         try{
             findViewById<ImageView>(R.id.closeBtn).setOnClickListener(this)
             findViewById<Button>(R.id.submitBtn).setOnClickListener(this)
             findViewById<Button>(R.id.resendOTP).setOnClickListener(this)

             val timer=findViewById<TextView>(R.id.timer)
             val  btnResendOTP =findViewById<Button>(R.id.resendOTP)
             // Starting the countdown here means the resend button stays hidden for the first 120
             // seconds.
             timerOTP(timer,btnResendOTP)
         }catch (e:Exception){
             Common.printEr(e)
         }

     }

     //////// on click

     @SuppressLint("NonConstantResourceId")
     override fun onClick(v: View) {
         try{
             when(v.id)
             {
                 R.id.closeBtn ->{
                     RejectionHandle.enableEdit(input)
                     dismiss()
                 }
                 R.id.resendOTP ->{
                     // Wipes any code typed earlier so that it is not sent with the new one.
                     findViewById<EditText>(R.id.etOTP).text.clear()
                     findViewById<TextView>(R.id.timer).visibility=View.VISIBLE
                     findViewById<Button>(R.id.resendOTP).visibility=View.GONE
                     val timer=findViewById<TextView>(R.id.timer)
                     val  btnResendOTP =findViewById<Button>(R.id.resendOTP)
                     timerOTP(timer,btnResendOTP)
                     callOTP()

                 }

                 R.id.submitBtn ->{

                     val otp=findViewById<EditText>(R.id.etOTP).text

                     // The only check is that the field is not empty; the server judges length and
                     // content.
                     if (otp.isNotEmpty()){
                         sendRequest()

                     }
                     else{
                         var msg= context.getString(R.string.otp_enter)
                         Alerts.alert(context,msg)
                     }
                 }
             }
         }catch (e:Exception){
             Common.printEr(e)
         }
     }


     private fun timerOTP(timer: TextView, btnResendOtp: Button) {
         // The countdown runs 120000 ms and ticks every 1000 ms. Integer division truncates the
         // seconds, so with 45300 ms left the label reads "Resend OTP : 45 sec".
         object : CountDownTimer(120000, 1000) {
             @SuppressLint("SetTextI18n")
             override fun onTick(millisUntilFinished: Long) {
                 timer.visibility = View.VISIBLE
                 btnResendOtp.visibility = View.GONE
                 timer.text = "Resend OTP : " + millisUntilFinished / 1000 + " sec"
             }

             /**
              * Restores the resend button once the countdown reaches zero.
              */
             override fun onFinish() {
                 timer.visibility = View.GONE
                 btnResendOtp.visibility = View.VISIBLE
             }
         }.start()
     }

     private fun callOTP() {
         try {
             // type 1 asks for RequestCode.EMAIL_OTP and type 2 for MOBILE_OTP. If the host is not
             // an ARBasicActivity, the cast throws and the catch only logs it.
             when(type){
                 1->{
                     (context as ARBasicActivity).sendRequest(RequestCode.EMAIL_OTP, null, "")
                     dismiss()

                 }
                 2->{
                     (context as ARBasicActivity).sendRequest(RequestCode.MOBILE_OTP, null, "")
                     dismiss()

                 }
             }

         } catch (e: Exception) {
             Common.printEr(e)
         }
     }


    //////////////  otp  verification

    fun sendRequest(){

        try{

            val params=HashMap<String,String>()
            // The key for the input's value comes from the caller, so the same dialog can verify
            // different fields.
            params[paramName] = input.text.toString()
            params["PanNo"]=panNo

            params["OTP"]=findViewById<EditText>(R.id.etOTP).text.toString()
            apiCall(params,apiPath)

        }catch (e:Exception){
            Common.printEr(e)
        }

    }


    ///////////////////////////////////api call


    private fun apiCall(params: HashMap<String, String>, apiPath: String) {
        try{

            val api =APIController(ServiceVolley())

            // The token number comes from an integer resource, and the message text is passed to
            // post with the request.
            val emailTokenNo=context.resources.getInteger(R.integer.token_no)
            val msg=context.getString(R.string.verifying)

            api.post(context,emailTokenNo,msg,0,apiPath,params) {
                val model=Common.getObject(it!!,SuccessModel::class.java)as SuccessModel
                // Success is decided only by comparing errorCode with the caller's responseCode.
                // Any other code shows the server's errorMessage and leaves the dialog open for
                // another attempt.
                if (model.errorCode==responseCode){

                    RejectionHandle.verifyARStatus(btnVerify,input,1,context,spnRelation,0)
                    // Picks RequestCode.EMAIL_BACK for type 1 or MOBILE_BACK for type 2 as the
                    // request that follows verification.
                    when(type){
                        1->{
                            (context as ARBasicActivity).sendRequest(RequestCode.EMAIL_BACK, null, "")
                            dismiss()

                        }
                        2->{
                            (context as ARBasicActivity).sendRequest(RequestCode.MOBILE_BACK, null, "")
                            dismiss()

                        }
                    }
                    // Closes the dialog on success even when type matched neither branch.
                    dismiss()

                }
                else {
                   Alerts.alert(context,model.errorMessage)
                }

            }


        }catch (e:Exception){
            Common.printEr(e)
        }
    }

}
