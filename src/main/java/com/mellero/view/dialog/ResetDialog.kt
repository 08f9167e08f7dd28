/*
 * Shows a non-cancelable confirmation dialog that either resets the stored PAN application on the
 * server or just closes and refreshes the form. Pressing reset builds a request from the logged-in
 * user's ID and the stored PAN details and posts it through APIController. On a success response
 * it clears the caller's image list, shows its placeholder image and falls into callAPI. callAPI
 * dismisses the dialog and asks the hosting EqFormActivity to re-send its ACTIVE_APP request, so
 * both buttons end in the same refresh.
 */
package com.mellero.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.activity.EqFormActivity

/**
 * The RecyclerView and ImageView belong to the calling screen, and this dialog changes them only
 * after a successful reset.
 */
class ResetDialog(val context: Activity, val panImgList: RecyclerView, val panImg: ImageView) : Dialog(context), View.OnClickListener {

    private var pref: LoginPref? = null
    private var panPref: PanPref? = null
    /**
     * Loaded once in initView from PanPref; callReset reads regID and panNo from it, so a missing
     * snapshot makes a !! throw, and the catch in callReset logs it.
     */
    private var panModel: PanDetailsModel? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_reset)
            // Back presses and outside touches do not close the dialog, so leaving it goes through
            // one of the two buttons.
            setCancelable(false)
            initView()
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    private fun initView() {
        try {
            pref = LoginPref(context)
            panPref = PanPref(context)
            panModel = panPref!!.panDetails
            findViewById<Button>(R.id.cancelReset).setOnClickListener(this)
            findViewById<Button>(R.id.reset).setOnClickListener(this)
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    override fun onClick(v: View) {
        try{
            when (v.id) {

                // Cancel skips the server reset and goes straight to dismissing and refreshing the
                // activity.
                com.mellero.gcl.R.id.cancelReset -> callAPI()
                com.mellero.gcl.R.id.reset -> callReset()
            }
        }
        catch (e:Exception){
            Common.printEr(e)
        }
    }

    // ResetDetails---
    private fun callReset() {
        try {
            val map = HashMap<String, String>()
            map["UserId"] = pref!!.userID
            map["RegId"] = panModel!!.regID!!
            map["PanNo"] = panModel!!.panNo
            apiCall(RequestCode.RESET, map, "/ClientSLFinalStatus/ResetUserStatus")
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    private fun apiCall(request: Int, params: HashMap<String, String>, path: String) {
        try {
            val controller = APIController(ServiceVolley())

            if (request == RequestCode.RESET) {
                controller.post(context, context.resources.getInteger(R.integer.token_yes), context.getString(R.string.loading), request, path, params) { response ->
                    val model = Common.getObject(response!!, SuccessModel::class.java) as SuccessModel
                    if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, context)) {
                        panImgList.adapter = null
                        panImg.visibility = View.VISIBLE
                        // Runs only on success; a failed reset leaves the list, the image and the
                        // dialog as they were.
                        callAPI()
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }


    internal fun callAPI() {
        try {
            // Dismiss comes first, so the dialog closes even if the cast or the request below
            // throws.
            dismiss()
            (context as EqFormActivity).sendRequest(RequestCode.ACTIVE_APP, null, "", null, null)
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }
}
