/*
 * Shows the terms and conditions page in a WebView inside a non-cancelable dialog and records the
 * user's answer from a checkbox. Checking the box saves terms = true in PanPref and gives the
 * activity's TNC view a green background. Unchecking saves false, shows an alert and gives it a
 * white background. Either change closes the dialog, while tapping the header closes it without
 * changing the stored answer.
 */
package com.mellero.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.mellero.R
import com.mellero.controller.pref.PanPref
import com.mellero.controller.service.BaseURL
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.view.activity.EqFormActivity

class TNCDialog(val activity: Activity, private val panPref: PanPref) : Dialog(activity), CompoundButton.OnCheckedChangeListener {


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_tnc)
            setCancelable(false)
            initView()
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }


    private fun initView() {
        try {
            findViewById<CheckBox>(R.id.termsCheckBox).setOnCheckedChangeListener(this)
            val view = findViewById<WebView>(R.id.tncWeb)
            Common.webViewHandling(view, BaseURL.tncURL, activity)
            findViewById<TextView>(R.id.dialogHead).setOnClickListener {
                dismiss()
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        try {
            if (buttonView.id == com.mellero.gcl.R.id.termsCheckBox) {
                if (isChecked) {
                    panPref.terms = true
                    // TNC is reached through the EqFormActivity class itself, so this restyles the
                    // form screen directly rather than through a callback.
                    EqFormActivity.TNC.background = context.getDrawable(R.drawable.rounded_green_rec_box)
                    dismiss()
                } else {
                    panPref.terms = false
                    // Unchecking also dismisses, so the user has to reopen the dialog to accept.
                    Alerts.alert(activity, activity.getString(R.string.termNCon))
                    EqFormActivity.TNC.background = context.getDrawable(R.drawable.rounded_white_rec_box)
                    dismiss()
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }
}
