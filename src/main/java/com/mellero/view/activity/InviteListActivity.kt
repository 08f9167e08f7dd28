/*
 * Shows invitations split across seven status tabs, each labelled with a count taken from the
 * launching intent, and pages between the matching fragments. onCreate sets the action bar title
 * and then calls init. init builds the tabs through getText, creates a pager adapter sized to the
 * tab count, links tab and pager selection in both directions, and picks a starting page from a
 * string extra. An exception during setup is caught and passed to Common.printEr. The shared
 * fragment callback does nothing.
 */
package com.mellero.view.activity

import android.os.Bundle
import android.view.View
import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.utility.Common
import com.mellero.controller.version.Version
import com.mellero.view.adapter.InviteFragmentAdapter
import com.mellero.view.appcomp.AppComp
import com.mellero.view.fragments.InviteApproved
import com.mellero.view.fragments.InviteEsignDone
import com.mellero.view.fragments.InviteKYCWIP
import com.mellero.view.fragments.InvitePending
import com.mellero.view.fragments.InviteRaised
import com.mellero.view.fragments.InviteRejected
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_invite_list.*

class InviteListActivity : AppComp(), InviteAllList.OnFragmentInteractionListener,
    InviteApproved.OnFragmentInteractionListener, InvitePending.OnFragmentInteractionListener,
    InviteRaised.OnFragmentInteractionListener, InviteKYCWIP.OnFragmentInteractionListener,
    InviteRejected.OnFragmentInteractionListener, InviteEsignDone.OnFragmentInteractionListener {

    // Returns the layout for the AppComp base class; appListTab and appPager are read from this
    // layout through synthetic view access.
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_invite_list
    }

    private var pref: LoginPref? = null
    // One body serves all seven fragment listener interfaces, and it ignores the uri.
    override fun onFragmentInteraction(uri: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = getString(R.string.my_app)
        Common.actionBar(title, this)
        init()
    }

    // Acts only when the clicked view's id is fab from com.mellero.gcl.R, passing
    // Version.invitation to Common.intentHandle; any other view is ignored, and exceptions are
    // logged instead of thrown.
    fun redirectInvitationSend(view: View) {
        try {
            when (view.id) {
                com.mellero.gcl.R.id.fab -> Common.intentHandle(0, this, Version.invitation)
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun init() {
        try {
            pref = LoginPref(this)
            // Each count defaults to 0 when its extra is missing, so a bare launch still shows
            // labels such as All(0).
            val countAllList = intent.getIntExtra("All", 0)
            val countApprovedList = intent.getIntExtra("ApprovedCount", 0)
            val countRaisedList = intent.getIntExtra("RaisedCount", 0)
            val countRejectedList = intent.getIntExtra("RejectedCount", 0)
            val countPendingList = intent.getIntExtra("PendingCount", 0)
            val countKycWIP = intent.getIntExtra("KycWIPCount", 0)
            val countEsignList = intent.getIntExtra("EsignDoneCount", 0)

            // Tabs are added in a fixed order that sets their positions: All 0, Approved 1, Raised
            // 2, Pending 3, KYC WIP 4, eSign done 5, Rejected 6. The start-page table below relies
            // on this order.
            appListTab.addTab(
                getText(
                    getString(R.string.all),
                    countAllList.toString()
                )
            )
            appListTab.addTab(
                getText(
                    getString(R.string.approved),
                    countApprovedList.toString()
                )
            )
            appListTab.addTab(
                getText(
                    getString(R.string.raised_cases),
                    countRaisedList.toString()
                )
            )
            appListTab.addTab(
                getText(
                    getString(R.string.pending),
                    countPendingList.toString()
                )
            )
            appListTab.addTab(
                getText(
                    getString(R.string.kycwip),
                    countKycWIP.toString()
                )
            )
            appListTab.addTab(
                getText(
                    getString(R.string.esignDone),
                    countEsignList.toString()
                )
            )
            appListTab.addTab(
                getText(
                    getString(R.string.rejected),
                    countRejectedList.toString()
                )
            )

            appListTab.tabGravity = TabLayout.GRAVITY_FILL

            // This must run after every addTab call, because the adapter is sized from tabCount,
            // which is 7 here.
            val adapter = InviteFragmentAdapter(
                supportFragmentManager,
                appListTab.tabCount
            )
            appPager.adapter = adapter
            // With seven pages, a limit of 6 keeps every other page alive on both sides, so
            // switching tabs never destroys a fragment.
            appPager.offscreenPageLimit = 6
            // Swiping the pager updates the selected tab, and the listener below moves the pager
            // when a tab is tapped; both are needed to keep them in step.
            appPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(appListTab))
            appListTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    appPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
            // Extra "1" picks the initially shown tab; anything else shows the first one
            val rr: String? = intent.getStringExtra("1")
            // Maps the extra to tab positions: for example, "1" opens Pending at 3 and "5" opens
            // Raised at 2. Unknown values fall back to All.
            if (rr != null) {
                when (rr) {
                    "0" -> appPager.currentItem = 0
                    "1" -> appPager.currentItem = 3
                    "5" -> appPager.currentItem = 2
                    "4" -> appPager.currentItem = 1
                    "3" -> appPager.currentItem = 4
                    "7" -> appPager.currentItem = 5
                    "6" -> appPager.currentItem = 6
                    else -> appPager.currentItem = 0
                }
            } else appPager.currentItem = 0

        } catch (e: Exception) {
            // A failure ends setup early, which can leave the tabs or pager only partly
            // configured.
            Common.printEr(e)
        }
    }


    // Builds a tab labelled status(count): for example, "Approved" and "4" give Approved(4), and a
    // null count leaves just the status. The tab is created but not added; the caller adds it.
    private fun getText(status: String, count: String?): TabLayout.Tab {
        val s: String
        val tab: TabLayout.Tab
        s = if (count != null) {
            "$status($count)"
        } else {
            status
        }
        tab = appListTab.newTab().setText(s)
        return tab
    }
}
