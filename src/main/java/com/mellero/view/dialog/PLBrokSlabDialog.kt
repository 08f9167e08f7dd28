/*
 * Loads one brokerage slab row from the /Backoffice/getPLBrokerageSlab endpoint and shows it in a
 * dialog that the user cannot cancel. initView creates the LoginPref before sendRequest runs,
 * because sendRequest reads the user ID from it. The request is posted with the token_yes setting
 * and a loading message. The callback parses PLBrokerageSlabModel, fills five text views from the
 * first row of tbldata, and switches between dataLayout and the no_data text. Closing goes through
 * txtClose.
 */
package com.mellero.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.service.APIController
import com.mellero.controller.service.ServiceVolley
import com.mellero.controller.utility.Common
import com.mellero.model.PLBrokerageSlabModel

class PLBrokSlabDialog(val activity: Activity, private val brokerageCode: String, private val brokCode: String) :
    Dialog(activity), View.OnClickListener
{

    // Null until initView runs. sendRequest dereferences it with !!, so calling sendRequest
    // earlier throws, and its own catch handles that.
    private var pref: LoginPref? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_plbrok_slab)
            setCancelable(false)
            initView()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun initView() {
        try {
            pref = LoginPref(activity)
            findViewById<TextView>(R.id.txtClose).setOnClickListener(this)

            sendRequest()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onClick(v: View) {
        try {
            when (v.id) {
                R.id.txtClose -> {
                    dismiss()
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    fun sendRequest() {
        try {
            val param = HashMap<String, String>()

            // UserId and BranchCode both carry pref's userID, while brokCode and brokerageCode
            // come from the constructor unchanged.
            param["UserId"] = pref!!.userID
            param["BranchCode"] = pref!!.userID
            param["BrokCode"] = brokCode
            param["BrokerageCode"] = brokerageCode

            apiCall(param, "/Backoffice/getPLBrokerageSlab")

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun apiCall(params: HashMap<String, String>, apiPath: String) {
        try {
            val service = ServiceVolley()
            val controller = APIController(service)
            val tokenNo = activity.resources.getInteger(R.integer.token_yes)

            controller.post(
                activity,
                tokenNo,
                activity.getString(R.string.loading),
                0,
                apiPath,
                params
            ) {
                val response = Common.getObject(it!!, PLBrokerageSlabModel::class.java) as PLBrokerageSlabModel

                // The request map and the raw response are printed to standard output, tagged
                // PLAN000 and PLAN001.
                println("PLAN000 $params")
                println("PLAN001 $it")

                val tbldata = response.tbldata!!

                // Only index 0 is shown: two rows still display just the first, and an empty list
                // hides dataLayout and shows no_data.
                if (tbldata.isNotEmpty()) {
                    findViewById<TextView>(R.id.brokcode).text = response.tbldata[0].getBROKCODE()
                    findViewById<TextView>(R.id.ope).text = response.tbldata[0].getOPE()
                    findViewById<TextView>(R.id.sdsq).text = response.tbldata[0].getSDSQ()
                    findViewById<TextView>(R.id.ndsq).text = response.tbldata[0].getNDSQ()
                    findViewById<TextView>(R.id.min).text = response.tbldata[0].getMIN()

                    findViewById<LinearLayout>(R.id.dataLayout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.no_data).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.dataLayout).visibility = View.GONE
                    findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
                }
            }

        } catch (e: Exception) {
            // Errors thrown while building the controller or posting end here. The dialog then
            // stays with its layout defaults until closed.
            Common.printEr(e)
        }
    }
}
