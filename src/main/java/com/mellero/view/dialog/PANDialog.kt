/*
 * Shows a terms dialog that the user cannot cancel, with a WebView loaded from BaseURL.tncURL
 * through Common.webViewHandling. It closes on three paths: checking panCheckBox, unchecking it
 * after an alert with the termNCon string, or tapping the dialogHead1 text. Nothing is returned to
 * the caller; only the alert tells an unchecked box apart.
 */
package com.mellero.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.CheckBox
import android.widget.CompoundButton
import android.webkit.WebView
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.service.BaseURL
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common

class PANDialog(val activity: Activity) : Dialog(activity),
        CompoundButton.OnCheckedChangeListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_pan)
            setCancelable(false)
            initView()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun initView() {
        try {
            findViewById<CheckBox>(R.id.panCheckBox).setOnCheckedChangeListener(this)
            val panWeb = findViewById<WebView>(R.id.panWeb)
            Common.webViewHandling(panWeb, BaseURL.tncURL, activity)
            // The heading text works as a close control, since back presses are disabled.
            findViewById<TextView>(R.id.dialogHead1).setOnClickListener { dismiss() }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        try {
            // The listener signature allows a null buttonView; the ?. operator makes that case
            // match no branch and do nothing.
            when (buttonView?.id) {
                R.id.panCheckBox -> {
                    if (isChecked)
                        dismiss()
                    else {
                        Alerts.alert(activity, activity.getString(R.string.termNCon))
                        dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }
}
