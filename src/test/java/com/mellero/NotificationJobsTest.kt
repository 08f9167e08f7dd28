/*
 * Tests, under Robolectric, that notices recorded on the backend replacement show up in the
 * notification screen's Internal and External tabs. It also tests that push messages delivered to
 * MyFirebaseMessagingService post a notification, and that tapping it opens the screen for its
 * NotificationType. Notices are written straight into the backend through reflection, and the UI
 * is then driven from the dashboard's bell. Both tests rely on Host for login, waiting and finding
 * started intents.
 */
package com.mellero

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.mellero.controller.process.notification.MyFirebaseMessagingService
import com.mellero.view.activity.AppListActivity
import com.mellero.view.activity.DashboardActivity
import com.mellero.view.activity.EqFormActivity
import com.mellero.view.activity.NotificationActivity
import com.mellero.view.fragments.External
import com.mellero.view.fragments.Internal
import com.mellero.controller.service.Auth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** J13–J14: the notification tabs, and push messages shown and opened. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {

    /**
     * Auth.authList is static, so it is cleared after each test to keep one test's session tokens
     * out of the next.
     */
    @After
    fun dropTokens() = Auth.authList.clear()

    /** A notification the server records for the RM (the backend replacement's own notice, as its events make). */
    private fun serverNotice(text: String, external: Boolean) {
        // Host.backend must already exist, since `!!` throws otherwise; reflection reaches the
        // backend's private field "api" and its private method note.
        val b = Host.backend!!
        val api = b.javaClass.getDeclaredField("api").apply { isAccessible = true }.get(b)
        // The method is matched by exact parameter types; the nested backend.Api$App class is
        // loaded through api's own class loader, without initializing it.
        val note = api.javaClass.getDeclaredMethod("note", String::class.java, Class.forName("backend.Api\$App", false,
            api.javaClass.classLoader), String::class.java, Boolean::class.javaPrimitiveType).apply { isAccessible = true }
        // Records the notice for RM001 while holding api's monitor; null goes in the Api$App slot,
        // and the last argument is true for an external notice and false for an internal one.
        synchronized(api) { note.invoke(api, "RM001", null, text, external) }
    }

    @Test
    fun bellShowsInternalAndExternalNotifications() {
        // The nanoTime stamp makes this run's texts unique, so notices left on the shared backend
        // by earlier runs cannot satisfy the assertions.
        val stamp = System.nanoTime()
        serverNotice("Internal notice $stamp", false)
        serverNotice("External notice $stamp", true)
        // Both notices are recorded before the dashboard is built, so the notification screen has
        // them to load.
        val dash = Robolectric.buildActivity(DashboardActivity::class.java, Host.login()).setup().get()
        // The bell sits in the toolbar's action view, which exists only once the options menu has
        // been inflated, so the test waits for that item first.
        Host.waitFor { dash.findViewById<Toolbar>(com.mellero.gcl.R.id.toolbar).menu.findItem(R.id.action_notifications) != null }
        dash.findViewById<Toolbar>(com.mellero.gcl.R.id.toolbar).menu.findItem(R.id.action_notifications)
            .actionView!!.findViewById<View>(R.id.bellNoti).performClick()
        // Built from the intent the dashboard started on the bell click.
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, Host.nextStarted(dash)).setup().get()
        // Finds a tab's view by its fragment class; first throws if the screen holds no such
        // fragment.
        fun tab(cls: Class<*>) = screen.supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()
        val tabs = listOf(Internal::class.java, External::class.java)
        // Each tab loads its list on its own, so the test waits until both show the shared "notice
        // $stamp" text.
        assertTrue(Host.waitFor { tabs.all { Host.texts(tab(it)).contains("notice $stamp") } })
        val internal = Host.texts(tab(Internal::class.java))
        val external = Host.texts(tab(External::class.java))
        // The tab's text is the failure message; each tab must hold its own kind of notice and
        // none of the other kind.
        assertTrue(internal, internal.contains("Internal notice $stamp") && !internal.contains("External notice"))
        assertTrue(external, external.contains("External notice $stamp") && !external.contains("Internal notice"))
        // the server's time stamp (MM/dd/yyyy hh:mm:ss a) shows day first
        assertTrue(internal, internal.contains(SimpleDateFormat("dd/MM/yyyy").format(Date())))
    }

    @Test
    fun pushMessageShowsItsNotificationAndOpensTheScreenItNames() {
        Host.login()
        val app = RuntimeEnvironment.getApplication()
        // The shadow of the notification manager lets the test read every notification the service
        // posts.
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Pairs each NotificationType with the activity that the notification's content intent
        // must open.
        val routes = listOf("KYC REJECTED" to EqFormActivity::class.java, "FINAL REJECTED" to AppListActivity::class.java,
            "KYC APPROVED" to AppListActivity::class.java, "e-SIGN REVOKED" to AppListActivity::class.java,
            "EXTERNAL NOTIFICATION" to DashboardActivity::class.java, "INTERNAL NOTIFICATION" to DashboardActivity::class.java)
        for ((type, screen) in routes) {
            // Shaped like a Firebase data message: the service reads type, title, body, PanNo and
            // RegId from the extras.
            val push = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender")
                .putExtra("NotificationType", type).putExtra("Title", "Title $type").putExtra("Body", "Body $type")
                .putExtra("PanNo", "ABCPV1234K").putExtra("RegId", "240099")
            // create() then startCommand() hands the intent to the service as the system would.
            Robolectric.buildService(MyFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
            // Every loop posts a new notification, and titles differ per type, so the last one
            // with this title belongs to this push.
            val shown = manager.allNotifications.last { it.extras.getString(Notification.EXTRA_TITLE) == "Title $type" }
            assertEquals("Body $type", shown.extras.getString(Notification.EXTRA_TEXT))
            // the big style shows the app's images, decoded, not a single pixel
            assertNotNull(type, shown.extras.get(Notification.EXTRA_LARGE_ICON_BIG))
            assertTrue(type, (shown.extras.get(Notification.EXTRA_PICTURE) as Bitmap).run { width > 1 && height > 1 })
            // Fires the PendingIntent; Robolectric records the resulting start on the
            // application's shadow.
            shown.contentIntent.send()
            val open = shadowOf(app).nextStartedActivity
            assertEquals(type, screen.name, open.component!!.className)
            // Builds the opened screen from that exact intent; isFinishing being false shows it
            // accepted the extras and stayed open.
            val activity: Activity = Robolectric.buildActivity(screen, open).setup().get()
            assertFalse(type, activity.isFinishing)
            // Only EqFormActivity is checked for the PanNo extra reaching its panNumber field.
            if (screen == EqFormActivity::class.java)
                assertEquals("ABCPV1234K", activity.findViewById<TextView>(R.id.panNumber).text.toString())
        }
    }
}
