/*
 * Drives the invitation screens under Robolectric against the server that Client.call reaches, and
 * checks both what the screens show and what the server records. Navigation is chained: cards()
 * logs in and follows the dashboard drawer to the card screen. lists() and invitation() start from
 * buttons on that screen, and update() starts from a pending-list row; each builds the next
 * activity from the intent its predecessor recorded. Tests seed invitations directly with invite()
 * and read them back with sent(), so results on screen are compared with server state. Every test
 * runs with real spinner selection on, and leaves with login tokens and that switch cleared.
 */
package com.mellero

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.mellero.Client.s
import com.mellero.controller.service.Auth
import com.mellero.view.activity.DashboardActivity
import com.mellero.view.activity.InvitationActivity2
import com.mellero.view.activity.InviteAllList
import com.mellero.view.activity.InviteCardAcivity
import com.mellero.view.activity.InviteListActivity
import com.mellero.view.activity.InviteUpdateActivity
import com.mellero.view.fragments.InviteApproved
import com.mellero.view.fragments.InviteEsignDone
import com.mellero.view.fragments.InviteKYCWIP
import com.mellero.view.fragments.InvitePending
import com.mellero.view.fragments.InviteRaised
import com.mellero.view.fragments.InviteRejected
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J49–J53: RM001's invitations, with the invited client's application (see [Client]) as the one that started. */
@RunWith(RobolectricTestRunner::class)
class InvitationJobsTest {
    /**
     * Server-side helpers that need no screen. invite places its extra pairs after the fixed
     * fields, and sent returns null when the server has no invitation for the mobile.
     */
    companion object {
        /** RM001 invites [mobile] as InvitationActivity2 sends it (equity cash at percentage brokerage). */
        fun invite(mobile: String, email: String = "client$mobile@mail.example", segments: String = "EQUITY CASH",
                   vararg more: Pair<String, String>) = Client.call("TradingDetails/InsertinviteRMCodeSL",
            "UserId" to "RM001", "Flag" to "1", "id" to "", "MobileNo" to mobile, "EmailAddress" to email, "LinkType" to "1",
            "BranchName1" to "MUM01", "SegmentsPreferred" to segments, "EquityCashDeliveryPlan" to "0.2",
            "EquityCashDeliveryType" to "Percentage", "EquityCashIntradayPlan" to "0.03", "EquityCashIntradayType" to "Percentage",
            "IsDpAccountNew" to "Y", "Depositoryname" to "CDSL", *more)

        /** The server's record of RM001's invitation to [mobile]. */
        fun sent(mobile: String) = Client.call("TradingDetails/GetinviteRMCodeSL", "UserId" to "RM001").getAsJsonArray("InviteList")
            .map { it.asJsonObject }.firstOrNull { it.s("MobileNo") == mobile }

        /** Every request answered: no progress dialog left showing. */
        fun settled() = assertTrue(Host.waitFor { ShadowDialog.getShownDialogs().none { it.isShowing } })
    }

    /** Spinners select as on a device (the selection reaches the listener on layout, with the selected row's view). */
    @Before
    fun realSpinners() {
        // Set in @Before so it is already in force when a test builds its first screen.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    /**
     * Auth.authList and the system property outlive a single test in the same JVM. Both are reset
     * here so that one test's login and spinner mode do not reach the next.
     */
    @After
    fun dropTokens() {
        Auth.authList.clear()
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /** The invitation cards, opened from the drawer, with their counts loaded. */
    private fun cards(): InviteCardAcivity {
        // The value is discarded; the read only makes regId's getter run before the dashboard is
        // built.
        Client.regId
        val dash = Robolectric.buildActivity(DashboardActivity::class.java, Host.login()).setup().get()
        // Fires the drawer's invitation item as a tap would. Robolectric records the activity this
        // starts instead of running it, so the next line builds that activity from the recorded
        // intent.
        dash.findViewById<NavigationView>(R.id.nav_view_in).menu.performIdentifierAction(R.id.invitation, 0)
        val c = Robolectric.buildActivity(InviteCardAcivity::class.java, Host.nextStarted(dash)).setup().get()
        // The title stays empty until the counts request has answered.
        assertTrue(Host.waitFor { c.findViewById<TextView>(R.id.allTitle).text.isNotEmpty() })
        return c
    }

    /** The invitation lists, opened with a card group's "View all", every tab's list loaded. */
    private fun lists(viewAll: Int): InviteListActivity {
        val c = cards()
        c.findViewById<View>(viewAll).performClick()
        val l = Robolectric.buildActivity(InviteListActivity::class.java, Host.nextStarted(c)).setup().get()
        // Laying out the pager is what makes it create its tab fragments.
        l.findViewById<View>(R.id.appPager).laidOut()
        // Seven fragments, one per tab, as j50 counts them; settled() then waits for their list
        // requests.
        assertTrue(Host.waitFor { l.supportFragmentManager.fragments.size == 7 })
        settled()
        return l
    }

    /** The rows of the list in tab [tab]. */
    private fun InviteListActivity.rows(tab: Class<*>): List<View> {
        // first throws if no fragment of exactly that class exists, so a missing tab fails here.
        val list = supportFragmentManager.fragments.first { it.javaClass == tab }.requireView().findViewById<RecyclerView>(R.id.applicationList)
        // The RecyclerView has no child views until it is laid out. Only the rows that layout
        // created are returned, not every adapter item.
        return list.laidOut().let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    }

    /**
     * Throws NoSuchElementException when no row shows the mobile.
     */
    private fun InviteListActivity.row(tab: Class<*>, mobile: String) =
        rows(tab).first { it.findViewById<TextView>(R.id.txtMobile).text == mobile }

    /**
     * The client's application status as a string; j49 and j50 branch on "4" and "7".
     */
    private fun status() = Client.call("ActiveApplication/GetActiveApplicationSL", "UserId" to "RM001", "RegId" to Client.regId).s("FinalStatus")

    @Test
    fun j49_cardsShowTheInvitedClientsApplicationByStatus() {
        val c = cards()
        // Status "4" puts the application under the approved cards; any other status expects it
        // under e-sign done.
        val group = if (status() == "4") R.id.viewPagerApproved else R.id.viewPagerEsignDone
        for (pager in listOf(R.id.viewPagerAll, group))
            assertTrue(Host.texts(c.findViewById<ViewPager>(pager).laidOut()).contains("ESHA DESAI | ${Client.PAN}"))
        // With no rejected applications, the group is hidden and its title reads zero.
        assertEquals(View.GONE, c.findViewById<View>(R.id.layoutRejected).visibility)
        assertEquals("Rejected(0)", c.findViewById<TextView>(R.id.rejectedTitle).text.toString())
    }

    @Test
    fun j50_listsByStatusInAllSevenTabs() {
        // Seeds a pending invitation so the pending tab has a known row.
        invite("9876500050")
        val status = status()
        val l = lists(R.id.allViewViewAll)
        assertEquals(7, l.findViewById<TabLayout>(R.id.appListTab).tabCount)
        // The lists also hold rows left by other tests, so only these two mobiles are compared.
        val mine = setOf("9876500050", Client.MOBILE)
        // filter turns each one-element set into a list that stays empty unless the status
        // matches. With status "4", Approved expects the client's mobile and EsignDone expects
        // nothing.
        val expected = mapOf(InviteAllList::class.java to mine, InviteApproved::class.java to setOf(Client.MOBILE).filter { status == "4" },
            InviteRaised::class.java to setOf(), InvitePending::class.java to setOf("9876500050"), InviteKYCWIP::class.java to setOf(),
            InviteEsignDone::class.java to setOf(Client.MOBILE).filter { status == "7" }, InviteRejected::class.java to setOf())
        for ((tab, want) in expected)
            // The tab's class name labels a failure, and toSet makes the filtered lists comparable
            // with the sets.
            assertEquals(tab.simpleName, want.toSet(), l.rows(tab).map { it.findViewById<TextView>(R.id.txtMobile).text.toString() }.filter { it in mine }.toSet())
    }

    /** The new-invitation screen as the cards' button opens it, its lists loaded. */
    private fun invitation(): InvitationActivity2 {
        val c = cards()
        c.findViewById<View>(R.id.fabCard).performClick()
        // settled() waits until the screen's opening requests are answered.
        return Robolectric.buildActivity(InvitationActivity2::class.java, Host.nextStarted(c)).setup().get().also { settled() }
    }

    @Test
    fun j51_invitationSentOnceMobileAndEmailAreValid() {
        val inv = invitation()
        inv.findViewById<CheckBox>(R.id.equityCheckbox).isChecked = true
        // Picks position 2 in both brokerage type spinners; the record check below expects
        // Percentage as the delivery type.
        for (spn in listOf(R.id.spnEqDelBrokType, R.id.spnEqIntraBrokType)) inv.findViewById<Spinner>(spn).setSelection(2)
        // This layout delivers the spinner selections made above.
        inv.window.decorView.laidOut()
        // The branch arrives asynchronously and must be MUM01 before saving.
        assertTrue(Host.waitFor { inv.branch == "MUM01" })
        inv.findViewById<EditText>(R.id.brokEqDeliveryCash).setText("0.2")
        inv.findViewById<EditText>(R.id.brokEqIntra).setText("0.03")
        // Three attempts on one screen: a five-digit mobile, an e-mail without a dotted domain,
        // then a valid pair. alert(refusal) receives the expected refusal text for the first two.
        // The third has no refusal, so its save must go through.
        for ((mobile, email, refusal) in listOf(Triple("12345", "invitee51@mail.example", "valid mobile number"),
                Triple("9876500051", "invitee51@mail", "valid email id"), Triple("9876500051", "invitee51@mail.example", null))) {
            inv.findViewById<EditText>(R.id.inviteeMobileNo).setText(mobile)
            inv.findViewById<EditText>(R.id.inviteeEmail).setText(email)
            inv.findViewById<View>(R.id.saveTrade).performClick()
            if (refusal != null) alert(refusal)
        }
        // A successful save starts the card screen.
        assertEquals(InviteCardAcivity::class.java.name, Host.nextStarted(inv)!!.component!!.className)
        // !! fails the test if the server holds no invitation for the mobile.
        val rec = sent("9876500051")!!
        assertEquals(listOf("invitee51@mail.example", "MUM01", "0.2", "Percentage", "0.03"),
            listOf("EmailAddress", "BranchName1", "EquityCashDeliveryPlan", "EquityCashDeliveryType", "EquityCashIntradayPlan").map { rec.s(it) })
    }

    @Test
    fun j51_invitationLeavesOutAnUntickedEquityCash() {
        val inv = invitation()
        // Ticking and then unticking checks that an unticked equity cash is left out, not merely
        // never added.
        inv.findViewById<CheckBox>(R.id.equityCheckbox).isChecked = true
        inv.findViewById<CheckBox>(R.id.equityCheckbox).isChecked = false
        inv.findViewById<CheckBox>(R.id.mfCheckbox).isChecked = true
        inv.window.decorView.laidOut()
        assertTrue(Host.waitFor { inv.branch == "MUM01" })
        inv.findViewById<EditText>(R.id.inviteeMobileNo).setText("9876500151")
        inv.findViewById<EditText>(R.id.inviteeEmail).setText("invitee151@mail.example")
        inv.findViewById<View>(R.id.saveTrade).performClick()
        assertEquals(InviteCardAcivity::class.java.name, Host.nextStarted(inv)!!.component!!.className)
        // Only the ticked mutual fund segment reaches the server.
        assertEquals("MUTUAL FUND", sent("9876500151")!!.s("SegmentsPreferred"))
    }

    @Test
    fun j51_invitationLeftBeforeItsBrokerageRangesArriveClosesCleanly() {
        val c = cards()
        c.findViewById<View>(R.id.fabCard).performClick()
        // Started without the rest of setup() and without waiting, so the screen is torn down
        // while its requests may still be outstanding.
        val inv = Robolectric.buildActivity(InvitationActivity2::class.java, Host.nextStarted(c)).create().start().resume()
        inv.pause().stop().destroy()
        // Passes once teardown finishes and the activity reports it is destroyed.
        assertTrue(inv.get().isDestroyed)
    }

    /** The update screen, opened from [mobile]'s row in the pending list, the invitation filled in once every list has arrived. */
    private fun update(mobile: String): InviteUpdateActivity {
        val l = lists(R.id.pendingViewAll)
        // The row's action button starts the update screen.
        l.row(InvitePending::class.java, mobile).findViewById<View>(R.id.action).performClick()
        val up = Robolectric.buildActivity(InviteUpdateActivity::class.java, Host.nextStarted(l)).setup().get()
        // The e-mail field fills only after the invitation has loaded.
        assertTrue(Host.waitFor { up.findViewById<EditText>(R.id.inviteeEmail).text.isNotEmpty() })
        settled()
        // Laid out so spinner selections are delivered, as in j51.
        up.window.decorView.laidOut()
        assertTrue(Host.waitFor { up.branch == "MUM01" })
        return up
    }

    @Test
    fun j52_invitationUpdatedFromItsRow() {
        val segments = "EQUITY CASH, EQUITY DERIVATIVE, COMMODITY, CURRENCY"
        // The extra pairs add the derivative, commodity and currency plans and the DP scheme, all
        // of which the update must keep.
        invite("9876500052", "invitee52@mail.example", segments, "EquityFNOFuturePlan" to "0.02",
            "EquityFNOFutureType" to "Percentage", "EquityFNOOptionPlan" to "50", "EquityFNOOptionType" to "Per Lot",
            "CommodityFuturePlan" to "0.02", "CommodityFutureType" to "Percentage", "CommodityOptionPlan" to "20",
            "CommodityOptionType" to "Per Lot", "CurrencyFuturePlan" to "0.01", "CurrencyFutureType" to "Percentage",
            "CurrencyOptionPlan" to "5", "CurrencyOptionType" to "Per Lot", "DPScheme" to "2")
        val up = update("9876500052")
        val email = up.findViewById<EditText>(R.id.inviteeEmail)
        assertEquals("invitee52@mail.example", email.text.toString())
        email.setText("invitee52.new@mail.example")
        // Only the e-mail and the intraday brokerage change; every other value must come back as
        // it was invited.
        up.findViewById<EditText>(R.id.brokEqIntra).setText("0.04")
        up.findViewById<View>(R.id.saveTrade).performClick()
        assertEquals(InviteCardAcivity::class.java.name, Host.nextStarted(up)!!.component!!.className)
        // Expects the new e-mail and 0.04, with 0.2 and the other plans unchanged. sent() is
        // called once per key, so this makes nine server reads.
        assertEquals(listOf("invitee52.new@mail.example", segments, "0.2", "0.04", "0.02", "50", "20", "5", "2"),
            listOf("EmailAddress", "SegmentsPreferred", "EquityCashDeliveryPlan", "EquityCashIntradayPlan", "EquityFNOFuturePlan",
                "EquityFNOOptionPlan", "CommodityOptionPlan", "CurrencyOptionPlan", "DPScheme").map { sent("9876500052")!!.s(it) })
    }

    @Test
    fun j52_updateOfAnInvitationWithoutEquityCashLeavesItOut() {
        // Empty equity cash plans with only mutual fund preferred; saving the form unchanged must
        // not add equity cash.
        invite("9876500152", "invitee152@mail.example", "MUTUAL FUND", "EquityCashDeliveryPlan" to "", "EquityCashIntradayPlan" to "")
        val up = update("9876500152")
        up.findViewById<View>(R.id.saveTrade).performClick()
        assertEquals(InviteCardAcivity::class.java.name, Host.nextStarted(up)!!.component!!.className)
        assertEquals("MUTUAL FUND", sent("9876500152")!!.s("SegmentsPreferred"))
    }

    @Test
    fun j53_linkResentFromAPendingRow() {
        invite("9876500053")
        val l = lists(R.id.pendingViewAll)
        val resend = l.row(InvitePending::class.java, "9876500053").findViewById<View>(R.id.resendLink)
        // Resend must be visible on a pending row.
        assertEquals(View.VISIBLE, resend.visibility)
        resend.performClick()
        // Resending returns to the card screen.
        assertEquals(InviteCardAcivity::class.java.name, Host.nextStarted(l)!!.component!!.className)
        val notes = Client.call("NotificationDetails/GetExternalNotification", "UserId" to "RM001").getAsJsonArray("NotificationList")
        // The notification is matched by prefix, so any text after the mobile is not checked.
        assertTrue(notes.any { it.asJsonObject.s("Notification").startsWith("Invitation resent: link sent to 9876500053") })
    }
}
