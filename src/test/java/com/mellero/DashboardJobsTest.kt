/*
 * Drives the dashboard and its navigation drawer under Robolectric against the backend that Host
 * starts. Each test logs in through dashboard(), which builds DashboardActivity from Host.login's
 * intent. drawer() then fires a menu entry and returns the intent it started, which a test either
 * checks or feeds into the next screen. Before the dashboard asks for counts, seedMarch2021 writes
 * records straight into the backend's in-memory store by reflection. The login tokens in
 * Auth.authList are cleared after every test so that no session reaches the next one.
 */
package com.mellero

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.GridView
import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.navigation.NavigationView
import com.mellero.view.activity.DashboardActivity
import com.mellero.view.activity.DownloadActivity
import com.mellero.view.activity.HelpActivity
import com.mellero.view.activity.QuickLinkActivity
import com.mellero.controller.service.Auth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** J8–J12: the dashboard's counts and chart, and the drawer's rate-app, help, driver downloads and quick links. */
@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {

    /**
     * Runs after every test, so a token from one login is not still in Auth.authList when the next
     * test logs in.
     */
    @After
    fun dropTokens() = Auth.authList.clear()

    /**
     * Builds the dashboard through its full create, start and resume cycle. The defaults log in as
     * RM001; the counts test passes RM002's credentials because the seeded records belong to
     * RM002.
     */
    private fun dashboard(user: String = "RM001", password: String = "Pass@123") =
        Robolectric.buildActivity(DashboardActivity::class.java, Host.login(user, password)).setup().get()

    /** Picks a drawer entry as a person does and returns the screen it asks for. */
    private fun DashboardActivity.drawer(id: Int): Intent? {
        // performIdentifierAction runs the same handler a tap on the entry would, without the
        // drawer having to be open.
        findViewById<NavigationView>(R.id.nav_view_in).menu.performIdentifierAction(id, 0)
        // nextStartedActivity removes and returns the latest started intent, or null when the
        // entry started none, as the settings entry does.
        return shadowOf(this).nextStartedActivity
    }

    private fun pickDate(dash: DashboardActivity, field: Int, y: Int, m: Int, d: Int) {
        // Tapping the field opens a DatePickerDialog. Its month is zero-based, so callers pass 2
        // for March.
        dash.findViewById<android.view.View>(field).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(y, m, d) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the dialog's callback posted, so the field holds the picked date before
        // the next step reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** RM002's applications created in March 2021, as the server holds them (the backend replacement's records). */
    private fun seedMarch2021(statuses: List<Int>) {
        val b = Host.backend!!
        // Reads the backend's private api object. Its apps map is the store the server answers
        // from, so records put there show up in later responses.
        val api = b.javaClass.getDeclaredField("api").apply { isAccessible = true }.get(b)
        // Loads the record class through the api object's own class loader, so the new instances
        // are of the same class as those already in the map.
        val cls = Class.forName("backend.Api\$App", true, api.javaClass.classLoader)
        val make = cls.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Map::class.java)
            .apply { isAccessible = true }
        fun f(n: String) = cls.getDeclaredField(n).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val apps = api.javaClass.getDeclaredField("apps").apply { isAccessible = true }.get(api) as MutableMap<String, Any>
        // The inserts run while holding api's monitor, so any backend code that synchronizes on
        // api sees none of the records or all of them.
        synchronized(api) {
            statuses.forEachIndexed { i, s ->
                val app = make.newInstance("8210${10 + i}", "MARPD${1000 + i}A", "RM002", mapOf("Name" to "CLIENT $i"))
                f("status").setInt(app, s)
                (f("created").get(app) as Date).time = Date(121, 2, 10 + i).time
                // The map is keyed by the record's own number, so seeding twice replaces records
                // rather than duplicating them.
                apps["8210${10 + i}"] = app
            }
        }
    }

    @Test
    fun dashboardCountsForDateRangeAreShownAndDrawnInThePie() {
        Host.backend
        // approved 1, raised 2, pending 3, KYC WIP 4 (status 2 and 3), rejected 5, e-sign done 0
        seedMarch2021(listOf(4, 5, 5, 1, 1, 1, 2, 3, 3, 3, 6, 6, 6, 6, 6))
        val dash = dashboard("RM002", "Pass@456")
        val total = dash.findViewById<TextView>(R.id.totalApp)
        // The dashboard first loads the counts for the current day. Waiting for them keeps that
        // answer from arriving after the range query.
        assertTrue("today's counts", Host.waitFor { total.text.isNotEmpty() })
        pickDate(dash, R.id.fromDate, 2021, 2, 1)
        // Together with the earlier pick, this covers 1 to 31 March 2021, which takes in every
        // seeded record.
        pickDate(dash, R.id.toDate, 2021, 2, 31)
        // Cleared so the wait below sees only the text the range query sets, not the leftover
        // count for the current day.
        total.text = ""
        dash.findViewById<android.view.View>(R.id.go).performClick()
        assertTrue(Host.waitFor { total.text.isNotEmpty() })
        // 15 is the length of the seeded list, so every record fell inside the range.
        assertEquals("15", total.text.toString())
        val shown = listOf(R.id.approved, R.id.raised, R.id.pending, R.id.kycWip, R.id.rejected, R.id.esignDone)
            .map { dash.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("1", "2", "3", "4", "5", "0"), shown)
        val pie = dash.findViewById<PieChart>(R.id.pieChart).data
        // The slices hold the same six counts in card order, including the empty e-sign slice,
        // read through the chart library's Entry value.
        assertEquals(listOf(1f, 2f, 3f, 4f, 5f, 0f), pie.dataSet.yVals.map { it.`val` })
        // The slice labels are the same string resources the cards use, resolved through the
        // dashboard's own resources.
        assertEquals(listOf(R.string.approved, R.string.raised_cases, R.string.pending, R.string.kycwip, R.string.rejected,
            R.string.esignDone).map(dash::getString), pie.xVals)
    }

    @Test
    fun rateAppOpensTheStoreAndSettingsIsComingSoon() {
        val dash = dashboard()
        val store = dash.drawer(R.id.rateUS)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link is built from the app's package name, so it follows whatever application
        // id is installed.
        assertEquals(Uri.parse("market://details?id=" + dash.packageName), store.data)
        // The settings entry starts no screen; its only effect is the toast checked next.
        dash.drawer(R.id.setting)
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun helpShowsTheHelpPage() {
        // The drawer's help intent is fed straight into a built HelpActivity.
        val help = Robolectric.buildActivity(HelpActivity::class.java, dashboard().drawer(R.id.help)).setup().get()
        // lastLoadedUrl, read from Robolectric's shadow, is the URL the WebView was last told to
        // load.
        val page = shadowOf(help.findViewById<WebView>(R.id.helpView)).lastLoadedUrl
        assertEquals(Host.backend!!.helpUrl(), page)
        // Fetches the page over real HTTP from the backend to check that it serves the help text.
        assertTrue(java.net.URL(page).readText().contains("onboarding: help"))
    }

    /** Opens the grid screen the drawer entry names and taps its cell at [position]: the browser intent it sends. */
    private fun gridLink(entry: Int, screen: Class<out android.app.Activity>, position: Int, names: Int): Intent? {
        // Fails unless the drawer entry starts the expected screen's class.
        val intent = dashboard().drawer(entry)!!
        assertEquals(screen.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        val grid = activity.findViewById<GridView>(R.id.griData)
        // Each cell is inflated through the adapter with no recycled view, then flattened to its
        // texts by Host.texts. The comparison below therefore checks both the labels and their
        // order against the string array.
        val cells = (0 until grid.adapter.count).map { Host.texts(grid.adapter.getView(it, null, grid)) }
        assertEquals(activity.resources.getStringArray(names).toList(), cells)
        // performItemClick calls the grid's item-click listener with this position, as a tap on
        // the cell would.
        grid.performItemClick(grid.adapter.getView(position, null, grid), position, position.toLong())
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun driverDownloadOpensTheRdServicePage() {
        // Taps cell 0 of the driver-download grid.
        val browser = gridLink(R.id.download, DownloadActivity::class.java, 0, R.array.rdLink)!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(str(R.string.mantra_url), browser.dataString)
    }

    @Test
    fun quickLinkOpensTheAadhaarAuthenticationPage() {
        // Taps cell 3 of the quick-link grid.
        val browser = gridLink(R.id.quickLinks, QuickLinkActivity::class.java, 3, R.array.quickLink)!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(str(R.string.aadhaar_auth_url), browser.dataString)
    }

    /**
     * Resolves the expected URLs from the application's resources, the same ones the screens read.
     */
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
