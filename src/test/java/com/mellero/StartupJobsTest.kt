/*
 * Tests, under Robolectric, the start-up flows against the backend replacement. These cover the
 * splash's version-check routing, login success and refusal, forgot and change password, logout,
 * and recovery from a spent token. They also cover the forced logout when the server ends a
 * session, and field settings loading at the dashboard. Each step builds the next activity from
 * the intent the previous screen started, read through Host.nextStarted, and answers dialogs
 * through Host.dialog.
 */
package com.mellero

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.SettingPref
import com.mellero.controller.service.Auth
import com.mellero.controller.service.BaseURL
import com.mellero.controller.version.Version
import com.mellero.controller.utility.MultiplePermission
import com.mellero.model.AuthList
import com.mellero.view.activity.ChangePassActivity
import com.mellero.view.activity.DashboardActivity
import com.mellero.view.activity.ForceUpdateActivity
import com.mellero.view.activity.ForgotPassActivity
import com.mellero.view.activity.LoginActivity
import com.mellero.view.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start-up jobs (J1-J7), each from its start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class StartupJobsTest {
    /**
     * A getter rather than a stored value, so each read returns the application Robolectric set up
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Tokens of an ended session must not reach the next test. */
    @After
    fun dropTokens() = Auth.authList.clear()

    /**
     * Each call builds a fresh SplashActivity, so one test can run the version check more than
     * once.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun dashboard() = Robolectric.buildActivity(DashboardActivity::class.java, Host.login()).setup().get()

    /**
     * which is a DialogInterface.BUTTON_* constant; the cast fails if the latest dialog is not an
     * AlertDialog.
     */
    private fun clickDialog(which: Int) {
        (Host.dialog() as AlertDialog).getButton(which).performClick()
    }

    @Test
    fun j1VersionCheckOpensLoginOnAFreshStart() {
        // Host.backend is read only for its getter's effect, before the splash makes its calls.
        Host.backend
        assertEquals(LoginActivity::class.java.name, Host.nextStarted(splash())!!.component!!.className)
    }

    @Test
    fun j1VersionCheckSendsAnOlderAppToForceUpdateAndAStoredUserToTheDashboard() {
        // With a stored login, the splash must route to the dashboard rather than the login
        // screen.
        Host.login()
        assertEquals(DashboardActivity::class.java.name, Host.nextStarted(splash())!!.component!!.className)
        // Changes the versionName that Robolectric reports for this package; the same check must
        // then route to ForceUpdateActivity instead.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "3.0.9"
        assertEquals(ForceUpdateActivity::class.java.name, Host.nextStarted(splash())!!.component!!.className)
    }

    @Test
    fun j2LoginOpensTheDashboardAndKeepsTheUser() {
        assertEquals(DashboardActivity::class.java.name, Host.login().component!!.className)
        assertEquals("RM001", LoginPref(app).userID)
        assertEquals("Asha Verma", LoginPref(app).loginName)
    }

    @Test
    fun j2WrongPasswordIsRefusedWithTheServersMessage() {
        // A refused Host.login throws with the server's message; runCatching keeps the exception
        // for the check.
        val e = runCatching { Host.login(password = "Wrong@123") }.exceptionOrNull()
        assertTrue(e?.message, e?.message!!.contains("Invalid User ID or Password"))
        assertEquals("", LoginPref(app).userID)
    }

    @Test
    fun j2EmptyFieldIsCaughtBeforeAnyCall() {
        Host.backend
        shadowOf(app).grantPermissions(*MultiplePermission.PERMISSIONS)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // checkLogin is called directly while the fields are empty; it must show username_valid
        // and start nothing.
        login.checkLogin(login.findViewById(R.id.login))
        assertEquals(app.getString(R.string.username_valid), Host.dialogText(1))
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun j3ForgotPasswordMailsATemporaryOneAndReturnsToLogin() {
        Host.backend
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.view.View>(R.id.forgetPass).performClick()
        val forgot = Robolectric.buildActivity(ForgotPassActivity::class.java, Host.nextStarted(login)).setup().get()
        forgot.findViewById<EditText>(R.id.etEmail).setText("neha.joshi@mellero.in")
        forgot.findViewById<android.view.View>(R.id.submitPass).performClick()
        assertTrue(Host.dialogText()!!.contains("temporary password has been sent"))
        clickDialog(DialogInterface.BUTTON_NEUTRAL)
        assertEquals(LoginActivity::class.java.name, Host.nextStarted(forgot)!!.component!!.className)
        // The temporary password has replaced the old one, so the old password for RM004 must now
        // fail.
        assertTrue(runCatching { Host.login("RM004", "Pass@404") }.isFailure)
    }

    @Test
    fun j4ChangePasswordForcesLogoutAndTheNewOneLogsIn() {
        val dash = Robolectric.buildActivity(DashboardActivity::class.java, Host.login("RM005", "Pass@505")).setup().get()
        // performIdentifierAction runs the drawer item as a tap would.
        dash.findViewById<NavigationView>(R.id.nav_view_in).menu.performIdentifierAction(R.id.changePass, 0)
        val change = Robolectric.buildActivity(ChangePassActivity::class.java, Host.nextStarted(dash)).setup().get()
        change.findViewById<EditText>(R.id.newPass).setText("Newpass@55")
        change.findViewById<EditText>(R.id.confirmPass).setText("Newpass@55")
        change.checkPass(change.findViewById(R.id.submitPass))
        assertEquals(app.getString(R.string.pass_change), Host.dialogText())
        clickDialog(DialogInterface.BUTTON_NEUTRAL)
        assertEquals(LoginActivity::class.java.name, Host.nextStarted(change)!!.component!!.className)
        // A password change ends the session, so the stored user id is cleared.
        assertEquals("", LoginPref(app).userID)
        // the dashboard of the new session stays: the ended session's kept tokens are replaced, not a logout
        val again = Robolectric.buildActivity(DashboardActivity::class.java, Host.login("RM005", "Newpass@55")).setup().get()
        // A filled totalApp shows the new session's dashboard calls succeeded.
        assertTrue(Host.waitFor { again.findViewById<TextView>(R.id.totalApp).text.isNotEmpty() })
        assertEquals("RM005", LoginPref(app).userID)
    }

    @Test
    fun j5LogoutClearsTheUserAndOpensLogin() {
        val dash = dashboard()
        dash.findViewById<NavigationView>(R.id.nav_view_in).menu.performIdentifierAction(R.id.logout, 0)
        clickDialog(DialogInterface.BUTTON_POSITIVE)
        assertEquals(LoginActivity::class.java.name, Host.nextStarted(dash)!!.component!!.className)
        assertEquals("", LoginPref(app).userID)
    }

    @Test
    fun j6SpentTokenIsReplacedAndTheCallRepeated() {
        val intent = Host.login()
        // Replaces every token with one the server does not know; settings still loading shows the
        // call was repeated with a fresh token.
        Auth.authList.clear()
        Auth.authList.add(AuthList().apply { TokenId = "spent-token" })
        Robolectric.buildActivity(DashboardActivity::class.java, intent).setup()
        assertTrue(Host.waitFor { SettingPref(app).setting?.isNotEmpty() == true })
    }

    /** Changes RM002's password from another device, which ends its sessions on the server. */
    private fun changePasswordElsewhere(old: String, new: String) {
        // Posts form-encoded fields to ResetPassword directly, outside the app, with the passwords
        // passed through Version.getPass.
        val c = java.net.URL(BaseURL.basePath + "/Password/ResetPassword").openConnection() as java.net.HttpURLConnection
        c.doOutput = true
        c.outputStream.write(mapOf("UserId" to "RM002", "OldPassword" to Version.getPass(old), "NewPassword" to Version.getPass(new))
            .entries.joinToString("&") { "${it.key}=${java.net.URLEncoder.encode(it.value, "UTF-8")}" }.toByteArray())
        // The response text must contain the code "000000" for the change to count.
        assertTrue(c.inputStream.reader().readText().contains("000000"))
    }

    @Test
    fun j6EndedSessionForcesTheLogout() {
        val screen = Robolectric.buildActivity(DashboardActivity::class.java, Host.login("RM002", "Pass@456")).setup()
        val dash = screen.get()
        Host.waitFor { SettingPref(app).setting?.isNotEmpty() == true }
        changePasswordElsewhere("Pass@456", "Pass@4567")
        // Changing the password and back ends RM002's server sessions, yet leaves its password as
        // the other tests expect.
        changePasswordElsewhere("Pass@4567", "Pass@456")
        // Pausing and resuming makes the dashboard call the server again; the ended session must
        // bring up the session_exp dialog.
        screen.pause().resume()
        assertEquals(app.getString(R.string.session_exp), Host.dialogText())
        clickDialog(DialogInterface.BUTTON_NEUTRAL)
        assertEquals(LoginActivity::class.java.name, Host.nextStarted(dash)!!.component!!.className)
    }

    @Test
    fun j7FieldSettingsLoadAtTheDashboardAndTheFormsReadThem() {
        dashboard()
        assertTrue(Host.waitFor { SettingPref(app).setting?.isNotEmpty() == true })
        // Among the loaded settings there must be an entry for the TradingType field.
        assertNotNull(SettingPref(app).setting!!.firstOrNull { it.fieldName == "TradingType" })
    }
}
