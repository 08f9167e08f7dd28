/*
 * Runs a verification screen for a number typed into etPanNum and the registration steps that
 * follow it. verifyPan checks the input with PanValid and sends a PAN_VERIFY request. The reply
 * sets isComm, reqID and the panModel fields, then shows a confirmation dialog whose onOk sends
 * either COMM_INSERT or PAN_INSERT. Every request goes through sendRequest, which builds the
 * parameters, and then apiCall, which posts them and handles the reply in a callback for each
 * request code. init must run before any request, because those paths dereference pref, panModel
 * and panPref with !!.
 */
package com.mellero.view.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.process.validations.PanValid
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceInterface
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.OnAlertListener
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.PanModel
import com.mellero.model.SuccessModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.appcomp.AppComp

import java.util.HashMap

class PanActivity : AppComp(), OnAlertListener {
    /**
     * Set only in the verify callback's branch for codes other than 300023 and read only by
     * PAN_INSERT, which onOk sends only when isComm is 0, the state that same branch leaves.
     */
    lateinit var reqID:String
    private var pref: LoginPref? = null
    /**
     * Set to 1 after verify code 300023 and to 0 otherwise; onOk reads it to choose the next
     * request, and PAN_INSERT posts it as isAddOnCommUsed.
     */
    var isComm: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if("gcl"=="lfs")
        {
            init()
            Alerts.panAlert(this,1)
        }
        // Creates pref, panModel and panPref before the user can trigger a request.
        init()
    }
    private fun init()
    {
        try {
            val title=getString(R.string.pan_ver)
            Common.actionBar(title,this)
            // Starts with empty strings and 0; the verify and insert callbacks fill it field by
            // field before saving it through panPref.
            panModel=PanDetailsModel("", "", "", "", "", "", "", "", "", "", "", "", 0)
            pref= LoginPref(this)
            panPref=PanPref(this)
        }
        catch (e:Exception)
        {
            // A failure here is only logged, so the nullable fields stay null and later !!
            // dereferences throw inside their callers' own catch blocks.
            Common.printEr(e)
        }
    }
    var panModel:PanDetailsModel?=null
    var panPref:PanPref?=null
    /**
     * Takes a View that it never reads.
     */
    public fun verifyPan(view:View)
    {
        try {
            val panStr= findViewById<EditText>(R.id.etPanNum).text.toString()
            // Input that fails PanValid sends nothing from here.
            if(PanValid(this,panStr).isValid())
            {
                sendRequest(RequestCode.PAN_VERIFY)
            }
        }
        catch (e:Exception)
        {
            Common.printEr(e)
        }
    }

    /**
     * Each known request code builds its own form parameters and endpoint path and hands them to
     * apiCall; any other code does nothing.
     */
    private fun sendRequest(requestCode:Int)
    {
        try {
            if(requestCode==RequestCode.PAN_VERIFY)
            {
                val params=HashMap<String,String>()
                params["UserId"]=pref!!.userID
                params["PanNo"]=findViewById<EditText>(R.id.etPanNum).text.toString()
                params["DeviceType"]="1"
                apiCall(requestCode,params, "/Registration/PANValidation",this)
            }
            else if(requestCode==RequestCode.PAN_INSERT)
            {
                val params=HashMap<String,String>()
                params["UserId"]=pref!!.userID
                // Reads the text field again, so an edit made between verifying and pressing OK is
                // what gets inserted.
                params["PanNo"]=findViewById<EditText>(R.id.etPanNum).text.toString()
                params["isAddOnCommUsed"]="$isComm"
                params["RequestId"]=reqID
                apiCall(requestCode,params,"/Registration/InsertRegistrationPanDetails",this)
            }
            else if(requestCode==RequestCode.COMM_INSERT)
            {
                val params=HashMap<String,String>()
                params["UserId"]=pref!!.userID
                // COMM_INSERT takes the number and regID stored by the verify callback rather than
                // the text field.
                params["PanNo"]=panModel!!.panNo
                params["RegId"]=panModel!!.regID!!
                apiCall(requestCode,params,"/Registration/UpdateAddonCommodityStatus",this)
            }
        }
        catch (e:Exception)
        {
            Common.printEr(e)
        }
    }
    /**
     * Builds a new ServiceVolley and APIController on each call and posts with the token_yes flag
     * and the processing message. Each callback asserts the result is non-null, parses it, and
     * acts only when SuccessCode.isSuccess accepts the reply.
     */
    private fun apiCall(request:Int,params: HashMap<String, String>, path: String,activity: Activity)
    {
        try {
            val serviceInterface: ServiceInterface = ServiceVolley()
            val controller= APIController(serviceInterface)
            if(request==RequestCode.PAN_VERIFY)
            {
                controller.post(activity,resources.getInteger(R.integer.token_yes),
                    getString(R.string.processing),request,path,params) { result ->
                        val panModel=Common.getObject(result!!,PanModel::class.java)as PanModel
                        println("PANNO $result" )
                        val errCode=panModel.errorCode
                        val errMessage=panModel.errorMessage!!
                        if(SuccessCode.isSuccess(request,errCode,errMessage,this@PanActivity))
                        {
                            // Code 100001 is not 300023, so after this dialog the else branch
                            // below also runs, setting reqID and opening a second dialog.
                            if(panModel.errorCode==100001)
                            {
                                showAlertDialog(this@PanActivity,panModel.errorMessage,"PAN NAME" )
                            }
                            // With code 300023 the details are saved now, so pressing OK later
                            // sends COMM_INSERT using the stored regID.
                            if(panModel.errorCode==300023)
                            {
                                isComm=1
                                this@PanActivity.panModel!!.panName=panModel.pANName
                                this@PanActivity.panModel!!.panNo=panModel.panNo
                                this@PanActivity.panModel!!.firstName=panModel.firstName
                                this@PanActivity.panModel!!.middleName=panModel.middleName
                                this@PanActivity.panModel!!.lastName=panModel.lastName
                                this@PanActivity.panModel!!.regID=panModel.regId
                                panPref!!.setPanDetails(this@PanActivity.panModel!!)
                                // Passes the activity as the OnAlertListener, whose onOk picks the
                                // follow-up request from isComm.
                                Alerts.alertBox(this@PanActivity,"OK","CANCEL",
                                    getString(R.string.openCom)+"\n" + panModel.pANName,this@PanActivity,"PAN NAME" )
                            }
                            else {
                                isComm=0
                                reqID=panModel.requestId!!
                                Alerts.alertBox(this@PanActivity,"OK","CANCEL",
                                    panModel.pANName,this@PanActivity,"PAN NAME" )
                            }
                        }
                    }
            }
            else if(request==RequestCode.PAN_INSERT)
            {
                controller.post(activity,resources.getInteger(R.integer.token_yes),
                    getString(R.string.processing),request,path,params) { result ->
                        val panModel=Common.getObject(result!!,PanModel::class.java)as PanModel
                        val errCode=panModel.errorCode
                        val errMessage=panModel.errorMessage!!
                        if(SuccessCode.isSuccess(request,errCode,errMessage,this@PanActivity))
                        {
                            // Overwrites the stored details with the insert reply and saves them
                            // before opening EqFormActivity.
                            this@PanActivity.panModel!!.panName=panModel.pANName
                            this@PanActivity.panModel!!.panNo=panModel.panNo
                            this@PanActivity.panModel!!.firstName=panModel.firstName
                            this@PanActivity.panModel!!.middleName=panModel.middleName
                            this@PanActivity.panModel!!.lastName=panModel.lastName
                            this@PanActivity.panModel!!.regID=panModel.regId
                            panPref!!.setPanDetails(this@PanActivity.panModel!!)
                            Common.intentHandle(1,this@PanActivity,EqFormActivity::class.java)
                        }
                    }
            }
            else if(request==RequestCode.COMM_INSERT)
            {
                controller.post(activity,resources.getInteger(R.integer.token_yes),
                    getString(R.string.processing),request,path,params) { result ->
                        val successModel=Common.getObject(result!!,SuccessModel::class.java)as SuccessModel
                        if(SuccessCode.isSuccess(request,successModel.errorCode,
                                successModel.errorMessage,this@PanActivity))
                        {
                            Common.intentHandle(1,this@PanActivity, ComFormActivity::class.java)
                        }
                    }
            }
        }
        catch (e:Exception)
        {
            Common.printEr(e)
        }
    }

    /**
     * The confirmation handler: isComm 1 goes to COMM_INSERT, and any other value goes to
     * PAN_INSERT.
     */
    override fun onOk() {
        try {
            if(isComm==1)
            {
                sendRequest(RequestCode.COMM_INSERT)
            }
            else{
                sendRequest(RequestCode.PAN_INSERT)
            }
        }
        catch (e:Exception)
        {
            Common.printEr(e)
        }
    }
    /**
     * context is used only to colour the title, while the builder itself uses this activity. The
     * single button opens a fixed web page through ACTION_VIEW, and touching outside does not
     * close the dialog.
     */
    fun showAlertDialog(context: Context, msg: String?, title: String) {
        val builder = AlertDialog.Builder(this)
        builder.setIcon(R.drawable.notification)
        builder.setTitle(Common.getColoredText(title,R.color.text_title,context))
        builder.setMessage(msg)
        builder.setPositiveButton("ok"){
            dialog, which ->
            val i = Intent(Intent.ACTION_VIEW)
            i.data =
                Uri.parse("https://eportal.incometax.gov.in/iec/foservices/#/pre-login/bl-link-aadhaar")
            startActivity(i)
        }

        val dialog: AlertDialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }


    /**
     * Tells AppComp which layout to inflate for this screen.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_pan
    }
}
