/*
 * Shows a web page in the help layout's WebView, loaded from the URL in the intent. On back it
 * does not finish by itself. It hands the registration, PAN and transaction extras of its intent
 * to Alerts.webBackPress.
 */
package com.mellero.view.activity

import android.os.Bundle
import android.webkit.WebView

import com.mellero.R
import com.mellero.controller.service.Const
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.view.appcomp.AppComp

/**
 * DigiLocker page; going back returns the transaction to the caller (request 999)
 */
class WebActivity : AppComp() {

    /**
     * This screen reuses the help layout; onCreate looks up its WebView by id helpView.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_help
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come after super.onCreate, because AppComp sets the layout there; before that
        // call findViewById would find no WebView.
        Common.webViewHandling(findViewById<WebView>(R.id.helpView), intent.getStringExtra(Const.AADHAAR_URL), this)
    }

    override fun onBackPressed() {
        // Missing extras become empty strings, so webBackPress never receives null.
        // super.onBackPressed is not called, so whether the page closes is left to Alerts.
        Alerts.webBackPress(this, intent.getStringExtra("RegId") ?: "", intent.getStringExtra("PanNo") ?: "",
            intent.getStringExtra("PanName") ?: "", intent.getStringExtra("Transaction") ?: "")
    }
}
