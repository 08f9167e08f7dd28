package com.mellero.view.appcomp

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.mellero.controller.utility.Common
import com.mellero.view.activity.BasicActivity

/**
 * Base of the country search pages of BasicActivity, which finishes when it opens them:
 * sets the subclass layout as content, and back reopens BasicActivity.
 */
abstract class AppBasicSearch : AppCompatActivity() {

    protected abstract val layoutResourceId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResourceId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        Common.intentHandle(1, this, BasicActivity::class.java)
    }
}
