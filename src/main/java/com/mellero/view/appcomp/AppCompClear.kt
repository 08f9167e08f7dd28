package com.mellero.view.appcomp

import com.mellero.controller.utility.Common
import com.mellero.view.activity.DashboardActivity

/**
 * Base of the list screens that are reached with the back stack cleared (e.g. after a final
 * submit): back returns to the dashboard, clearing the screens above it.
 */
abstract class AppCompClear : AppComp() {

    override fun onBackPressed() {
        Common.intentHandle(2, this, DashboardActivity::class.java)
    }
}
