/*
 * Shows the page at BaseURL.helpURL in the same WebView layout that DDPIWebView uses, under an
 * action bar titled with the help string.
 */
package com.mellero.view.activity

import android.os.Bundle
import android.webkit.WebView

import com.mellero.R
import com.mellero.controller.service.BaseURL
import com.mellero.controller.utility.Common
import com.mellero.view.appcomp.AppComp

class HelpActivity : AppComp() {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_help
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Common.actionBar(getString(R.string.help), this)
        Common.webViewHandling(findViewById<WebView>(R.id.helpView), BaseURL.helpURL, this)
    }
}
