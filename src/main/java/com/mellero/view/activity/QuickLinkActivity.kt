/*
 * Shows a grid of quick links, each of which opens a web address kept in a string resource.
 * DownloadAdapter pairs the labels in the quickLink array with the icons in linkImages. The click
 * listener maps the tapped grid position to one of four URL resources and hands it to
 * Common.intentBrowser.
 */
package com.mellero.view.activity

import android.os.Bundle
import android.widget.GridView

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.view.adapter.DownloadAdapter
import com.mellero.view.appcomp.AppComp

class QuickLinkActivity : AppComp() {
    /**
     * Four icons, one for each of positions 0 to 3 handled by the click listener; all four use the
     * same drawable.
     */
    var linkImages =
        intArrayOf(
            R.drawable.aadhaar, R.drawable.aadhaar, R.drawable.aadhaar, R.drawable.aadhaar
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_download
    }

    private fun init() {
        try {
            val title = getString(R.string.quick)
            Common.actionBar(title, this@QuickLinkActivity)
            val adapter = DownloadAdapter(
                this, resources.getStringArray(R.array.quickLink),
                 linkImages
            )
            // The view is looked up again on the next line, so both calls must resolve to the same
            // griData grid.
            findViewById<GridView>(R.id.griData).setAdapter(adapter)
            findViewById<GridView>(R.id.griData).setOnItemClickListener { parent, view, position, id ->
                when (position) {
                    0 -> {
                        val vidUrl = getString(R.string.vid_url)
                        Common.intentBrowser(vidUrl, this@QuickLinkActivity)
                    }
                    1 -> {
                        val emailVerifyUrl = getString(R.string.email_verify_url)
                        Common.intentBrowser(emailVerifyUrl, this@QuickLinkActivity)
                    }
                    2 -> {
                        val biometricUrl = getString(R.string.biometric_url)
                        Common.intentBrowser(biometricUrl, this@QuickLinkActivity)
                    }
                    3 -> {
                        val aadhaarAuth = getString(R.string.aadhaar_auth_url)
                        Common.intentBrowser(aadhaarAuth, this@QuickLinkActivity)
                    }
                }
            }
        } catch (e: Exception) {
            // Setup errors are only logged, which leaves the grid without an adapter or a click
            // listener.
            Common.printEr(e)
        }
    }
}
