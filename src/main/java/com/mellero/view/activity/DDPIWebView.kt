/*
 * Shows the page at the URL passed in the Const.DDPI_URL extra inside the help WebView layout. On
 * back, it copies the application identity from its own launch intent into PanPref before closing.
 */
package com.mellero.view.activity

import android.os.Bundle
import android.webkit.WebView

import com.mellero.R
import com.mellero.controller.pref.PanPref
import com.mellero.controller.service.Const
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.view.appcomp.AppComp

/**
 * DDPI eSign page opened by EsignActivity (request 999)
 */
class DDPIWebView : AppComp() {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_help
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Whatever the extra holds is handed to Common.webViewHandling unchanged, null included.
        Common.webViewHandling(findViewById<WebView>(R.id.helpView), intent.getStringExtra(Const.DDPI_URL), this)
    }

    override fun onBackPressed() {
        // keep the application the page was opened for
        val panPref = PanPref(this)
        val pan = panPref.panDetails
        // Only PanNo falls back to the stored value when the extra is absent. PanName and RegId
        // are copied even when missing, so a missing extra replaces the stored value with null.
        pan.panNo = intent.getStringExtra("PanNo") ?: pan.panNo
        pan.panName = intent.getStringExtra("PanName")
        pan.regID = intent.getStringExtra("RegId")
        // The model is written back before finish(), so the preference holds these values once
        // this screen is gone.
        panPref.panDetails = pan
        finish()
        Alerts.animateActivity(this)
    }
}
