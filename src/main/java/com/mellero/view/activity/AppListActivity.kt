/*
 * Builds a tabbed list of application groups, with one tab per status and a page for each tab. Six
 * status counts are read from intent extras and shown in the tab labels. The tabs are created
 * before the pager adapter, because the adapter takes its page count from the number of tabs.
 * Listeners keep the tab strip and the pager in step in both directions. A string extra then picks
 * the page that opens first.
 */
package com.mellero.view.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.utility.Common
import com.mellero.view.adapter.ApplicationAdapter
import com.mellero.view.appcomp.AppPrefClear
import com.mellero.view.fragments.Approved
import com.mellero.view.fragments.EsignDone
import com.mellero.view.fragments.KYCWIP
import com.mellero.view.fragments.Pending
import com.mellero.view.fragments.Raised
import com.mellero.view.fragments.Rejected
import com.google.android.material.tabs.TabLayout

class AppListActivity : AppPrefClear(), Approved.OnFragmentInteractionListener, Pending.OnFragmentInteractionListener, Raised.OnFragmentInteractionListener,KYCWIP.OnFragmentInteractionListener,
    Rejected.OnFragmentInteractionListener,EsignDone.OnFragmentInteractionListener {
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_app_list
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Common.actionBar(getString(R.string.my_app), this)
        init()
    }

    private lateinit var pref : LoginPref

    private fun init() {
        try {
            pref = LoginPref(this)

            // Each count falls back to 0 when its extra is missing, so a tab still appears with a
            // label such as "(0)".
            val approved = intent.getIntExtra("ApprovedCount", 0)
            val raised = intent.getIntExtra("RaisedCount", 0)
            val rejected = intent.getIntExtra("RejectedCount", 0)
            val pending = intent.getIntExtra("PendingCount", 0)
            val kycWIP = intent.getIntExtra("KycWIPCount", 0)
            val esignCount = intent.getIntExtra("EsignDoneCount", 0)

            // The order of these calls fixes the tab positions from 0 (approved) to 5 (rejected);
            // the initial-page mapping below and the adapter pages depend on this order.
            findViewById<TabLayout>(R.id.appListTab).addTab(getText(getString(R.string.approved), approved.toString()))
            findViewById<TabLayout>(R.id.appListTab).addTab(getText(getString(R.string.raised_cases), raised.toString()))
            findViewById<TabLayout>(R.id.appListTab).addTab(getText(getString(R.string.pending), pending.toString()))
            findViewById<TabLayout>(R.id.appListTab).addTab(getText(getString(R.string.kycwip), kycWIP.toString()))
            findViewById<TabLayout>(R.id.appListTab).addTab(getText(getString(R.string.esignDone), esignCount.toString()))
            findViewById<TabLayout>(R.id.appListTab).addTab(getText(getString(R.string.rejected), rejected.toString()))


            findViewById<TabLayout>(R.id.appListTab).tabGravity = TabLayout.GRAVITY_FILL

            // tabCount is read after all six addTab calls, so the adapter is built with 6 pages.
            val adapter = ApplicationAdapter(supportFragmentManager, findViewById<TabLayout>(R.id.appListTab).tabCount)
                findViewById<ViewPager>(R.id.appPager).adapter = adapter
            // A limit of 6 is at least the 5 pages on either side of any page, so all pages stay
            // in memory while swiping.
            findViewById<ViewPager>(R.id.appPager).offscreenPageLimit = 6
            // Swiping the pager moves the selected tab to match.
            findViewById<ViewPager>(R.id.appPager)
                .addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findViewById<TabLayout>(R.id.appListTab)))
            findViewById<TabLayout>(R.id.appListTab).addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tapping a tab moves the pager to the same position; reselecting or
                    // unselecting does nothing.
                    findViewById<ViewPager>(R.id.appPager).currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

            // The "1" extra selects which tab to open initially
            when (intent.getStringExtra("1")) {
                "1" -> {
                    // The extra value is not a tab index: "1" opens position 2 (pending), and "7"
                    // opens position 4 (esign done).
                    findViewById<ViewPager>(R.id.appPager).currentItem=2
                }
                "7" -> {
                    findViewById<ViewPager>(R.id.appPager).currentItem=4
                }
                "3" -> {
                    findViewById<ViewPager>(R.id.appPager).currentItem=3
                }
                "6" -> {
                    findViewById<ViewPager>(R.id.appPager).currentItem=5
                }
                "4" -> {
                    findViewById<ViewPager>(R.id.appPager).currentItem=0
                }
                "5" -> {
                    findViewById<ViewPager>(R.id.appPager).currentItem=1
                }
                else -> {
                    // This branch also handles a null value, when the "1" extra is absent, and
                    // opens the approved tab.
                    findViewById<ViewPager>(R.id.appPager).currentItem=0
                }
            }
        } catch (e: Exception) {
            // Any exception is passed to printEr, so a failure part way through can leave the tabs
            // only partly set up.
            Common.printEr(e)
        }
    }

    /**
     * Every fragment listener interface is met by this single empty callback.
     */
    override fun onFragmentInteraction(uri: String) {

    }

    fun redirectInvitationSend(view: View) {

    }

    fun redirectPanList(view: View) {
        Common.intentHandle(0, this, PanActivity::class.java)
    }

    /**
     * A label s with count "3" becomes "s(3)". The callers above always pass a non-null string, so
     * the branch without a count is not reached from init.
     */
    private fun getText(s: String, count:String?): TabLayout.Tab {
        return if(count != null) {
            findViewById<TabLayout>(R.id.appListTab).newTab().setText("$s($count)")
        } else {
            findViewById<TabLayout>(R.id.appListTab).newTab().setText(s)

        }
    }
}
