/*
 * Shows a grid of entries from the rdLink string array with their images and opens a vendor page
 * in the browser when one is tapped. Tap positions 0 to 2 are each mapped to one URL resource, in
 * the same order as linkImages.
 */
package com.mellero.view.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.GridView

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.view.adapter.DownloadAdapter
import com.mellero.view.appcomp.AppComp

class DownloadActivity : AppComp() {
    /**
     * The order of these images matches the URL order in the click handler below.
     */
    private var linkImages = intArrayOf(R.drawable.mantra, R.drawable.secugen, R.drawable.morpho)
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_download
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        try {
            val title = getString(R.string.down)
            Common.actionBar(title, this)
            val items = resources.getStringArray(R.array.rdLink)
            val adapter = DownloadAdapter(this, items, linkImages)
            val gv = findViewById<GridView>(R.id.griData)
            gv.adapter = adapter
            // Positions other than 0, 1 and 2 are ignored, so extra array entries open nothing.
            gv.onItemClickListener = AdapterView.OnItemClickListener { parent, v, position, id ->
                when (position) {
                    0 -> Common.intentBrowser(getString(R.string.mantra_url), this)
                    1 -> Common.intentBrowser(getString(R.string.secugen_url), this)
                    2 -> Common.intentBrowser(getString(R.string.morpho_url), this)
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }
}
