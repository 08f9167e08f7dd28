/*
 * Screen whose only button calls Common.goToMyApp with true, and whose back key calls Alerts.exit
 * instead of returning to the previous screen.
 */
package com.mellero.view.activity

import android.os.Bundle
import android.view.View

import com.mellero.R
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.view.appcomp.AppComp

/**
 * Shown when the server has a newer app version: only updating goes on
 */
class ForceUpdateActivity : AppComp() {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_force_update
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.updateBtn).setOnClickListener { Common.goToMyApp(true, this) }
    }

    override fun onBackPressed() {
        Alerts.exit(this)
    }
}
