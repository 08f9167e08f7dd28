package com.mellero.view.appcomp

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.mellero.controller.utility.Alerts

/**
 * Base of the app's screens: sets the subclass layout as content and handles the
 * action bar back arrow that Common.actionBar shows.
 */
abstract class AppComp : AppCompatActivity() {

    protected abstract fun getLayoutResourceId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResourceId())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Alerts.animateActivity(this)
    }
}
