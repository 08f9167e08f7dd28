/*
 * Shows a non-cancelable terms dialog and records the user's choice in PanPref and in the shared
 * flag Const.DDPI_STATUS. initView resets the flag to 0 each time the dialog is created. Ticking
 * the terms checkbox stores true, sets the flag to 1, finishes the host activity and opens
 * EsignActivity. Unticking stores false, shows the termNCon alert and restyles EqFormActivity.TNC.
 * Tapping dialogHead1 only closes the dialog.
 */
package com.mellero.view.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.pref.PanPref
import com.mellero.controller.service.Const
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.view.activity.EqFormActivity
import com.mellero.view.activity.EsignActivity

class DDPIDialog (val activity: Activity, private val panPref: PanPref)
    : Dialog(activity), CompoundButton.OnCheckedChangeListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            setContentView(R.layout.dialog_ddpi)

            // Back and outside taps cannot close the dialog, so it closes only through the
            // checkbox or dialogHead1.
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

            // The flag is reset on every creation, so an acceptance from an earlier dialog does
            // not carry over.
            Const.DDPI_STATUS = 0
            findViewById<CheckBox>(R.id.termsCheckBox).setOnCheckedChangeListener(this)
            // Tapping the heading closes the dialog without changing panPref.terms or the flag.
            findViewById<TextView>(R.id.dialogHead1).setOnClickListener(){
                dismiss()
            }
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
                R.id.termsCheckBox -> {
                    if (isChecked) {
                        panPref.terms = true
                        // The dialog is dismissed before the host activity is finished and the
                        // next screen is opened, so it does not outlive the activity.
                        dismiss()
                        Const.DDPI_STATUS = 1
                        activity.finish()
                        // Mode 1 is passed unchanged to Common.intentHandle together with the
                        // target EsignActivity.
                        Common.intentHandle(1, activity, EsignActivity::class.java)
                    } else {
                        panPref.terms = false
                        var msg = activity.getString(R.string.termNCon)
                        Alerts.alert(activity, msg)
                        // This writes to a shared view held by EqFormActivity. If that access
                        // throws, the catch logs it and the dismiss below is skipped.
                        EqFormActivity.TNC.background= context.getDrawable(R.drawable.rounded_white_rec_box)
                        dismiss()
                    }

                }

            }

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

}
