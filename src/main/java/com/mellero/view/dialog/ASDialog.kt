/*
 * Shows a non-cancelable terms dialog whose text DataHandle.asTnc fills using companyName. Ticking
 * its checkbox starts the e-sign request: the dialog closes and the hosting EsignActivity is asked
 * for RequestCode.REQ_XML with the stored segment and authMode. Unticking the box or tapping
 * closeAS only dismisses the dialog.
 */
package com.mellero.view.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.view.activity.EsignActivity

/**
 * The activity must be an EsignActivity for the checkbox path to work. segment and authMode are
 * passed to sendRequest as given.
 */
class ASDialog (private val activity: Activity, private val companyName: String, private val segment: String, private val authMode: String)
    : Dialog(activity), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            setContentView(R.layout.as_dialog_tnc)

            window!!.setTitle("ESIGN")

            // The dialog cannot be cancelled by back or outside taps, so it closes only through
            // closeAS or the checkbox.
            setCancelable(false)

            initView()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * _____________________________________________
     *
     * **Initialization View**
     * _____________________________________________
     *
     *
     * Any View(s) related task is handled here only
     * Like Color, Text setZoom Listener etc.
     */
    private fun initView() {
        try {

            var tnc: TextView = findViewById(R.id.asTNC)
            // The terms text is produced by DataHandle from companyName and the activity, not from
            // the layout alone.
            DataHandle.asTnc(tnc,companyName,activity)

            findViewById<TextView>(R.id.closeAS).setOnClickListener(this)
            findViewById<CheckBox>(R.id.asCheckBox).setOnCheckedChangeListener(this)
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }


    /**
     * _____________________________________________
     *
     * **On Checked changed listener**
     * _____________________________________________
     *
     */
    @SuppressLint("NonConstantResourceId")
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        try {
            when (buttonView.id) {
                R.id.asCheckBox -> {
                    if(isChecked){
                        // The dialog is dismissed before the request is sent. If the host is not
                        // an EsignActivity, the cast throws and the catch only logs it.
                        dismiss()
                        (activity as EsignActivity).sendRequest(RequestCode.REQ_XML,segment,null,authMode)
                    }else{
                        // Unticking sends nothing; it only closes the dialog.
                        dismiss()
                    }

                }

            }

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }



    /**
     * _____________________________________________
     *
     * **On Click Listener**
     * _____________________________________________
     *
     *
     * Handle all the click Listener
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        try {
            when (v.id) {
                R.id.closeAS -> {
                    dismiss()
                }


            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

}
