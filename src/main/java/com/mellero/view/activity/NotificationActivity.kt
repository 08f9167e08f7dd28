/*
 * Shows notifications in two tabs, internal then external, backed by a ViewPager whose
 * NotificationAdapter gets one page per tab. onCreate sets the action bar title and calls init.
 * init builds the tabs first, because the tab count feeds the adapter, and then links the pager
 * and the tabs in both directions. Any failure during setup is logged and leaves the screen partly
 * built.
 */
package com.mellero.view.activity

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.utility.Common
import com.mellero.view.adapter.NotificationAdapter
import com.mellero.view.appcomp.AppComp
import com.mellero.view.fragments.External
import com.mellero.view.fragments.Internal
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

class NotificationActivity  : AppComp(), Internal.OnFragmentInteractionListener
    , External.OnFragmentInteractionListener{

    private var pref: LoginPref? = null

    override fun getLayoutResourceId(): Int
        = R.layout.activity_app_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Common.actionBar(getString(R.string.notifications), this)
        init()
    }

    private fun init() {
        try {
            pref = LoginPref(this)
            findViewById<TabLayout>(R.id.appListTab).addTab(getText(getString(R.string.internal)))
            findViewById<TabLayout>(R.id.appListTab).addTab(getText(getString(R.string.external)))

            findViewById<TabLayout>(R.id.appListTab).tabMode = TabLayout.MODE_FIXED
            findViewById<TabLayout>(R.id.appListTab).tabGravity = TabLayout.GRAVITY_FILL
            findViewById<FloatingActionButton>(R.id.fab).visibility = View.GONE
            // The adapter is sized from the tabs just added, so its page count is 2.
            val adapter = NotificationAdapter(supportFragmentManager, findViewById<TabLayout>(R.id.appListTab).tabCount)
            findViewById<ViewPager>(R.id.appPager).adapter = adapter
            // With only two pages, a limit of 2 keeps both fragments alive when switching.
            findViewById<ViewPager>(R.id.appPager).offscreenPageLimit = 2
            // Swiping the pager moves the tab indicator. The listener below does the reverse:
            // selecting a tab sets the page by its position.
            findViewById<ViewPager>(R.id.appPager).addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                    findViewById<TabLayout>(R.id.appListTab)
                )
            )
            findViewById<TabLayout>(R.id.appListTab)
                .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        findViewById<ViewPager>(R.id.appPager).currentItem = tab.position
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {

                    }
                })
        } catch (e: Exception) {
            Common.printEr(e)
        }

    }

    // Creates a tab from the shared TabLayout but does not add it; the caller adds it.
    private fun getText(status: String): TabLayout.Tab {
        return findViewById<TabLayout>(R.id.appListTab).newTab().setText(status)
    }

    // Fragment callbacks from both tabs are accepted but ignored.
    override fun onFragmentInteraction(uri: String) {}
}
