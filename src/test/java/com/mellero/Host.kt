package com.mellero

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.ProgressBar
import com.mellero.controller.utility.MultiplePermission
import com.mellero.view.activity.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part for the launcher and the job tests: the backend replacement in-process (unless a setting
 * already points the app elsewhere), the setting that points the app at it, and a main looper that runs while
 * the server answers.
 */
object Host {
    /**
     * Started at most once per test JVM, on first read. When mellero.baseUrl is already set, no
     * server is started and null is returned. Port 0 lets the server take any free port.
     */
    val backend: Backend? by lazy {
        if (System.getProperty("mellero.baseUrl") != null) null
        else Backend.start(0).also {
            // The three settings are written only when this process starts the server, so a preset
            // base URL leaves the other two as they were.
            System.setProperty("mellero.baseUrl", it.baseUrl())
            System.setProperty("mellero.mediamiseUrl", it.mediaMiseUrl())
            System.setProperty("mellero.helpUrl", it.helpUrl())
        }
    }

    /** Logs the RM in through the login screen, as a person does, and returns the screen it opens. */
    fun login(user: String = "RM001", password: String = "Pass@123"): Intent {
        // Read for its side effect: the server is up and the settings are set before the login
        // screen is built.
        backend
        // Every permission MultiplePermission lists is granted before the login screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*MultiplePermission.PERMISSIONS)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.userName).setText(user)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.login).performClick()
        // On failure, waits one second for a dialog so its text can go into the error; the text is
        // null when none shows.
        return nextStarted(login) ?: error("login did not open a screen: ${dialogText(1)}")
    }

    /** Runs the main looper until [done] holds or [seconds] pass. */
    fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
        // The 1000L keeps the product a Long, so a large seconds value cannot overflow Int. For
        // example, 20 gives 20,000 ms.
        val end = System.currentTimeMillis() + seconds * 1000L
        // A do-while, so done is checked at least once even when seconds is 0.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            // The pause gives background threads, such as the server's answers, time to post to
            // the main looper.
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return false
    }

    /** The next activity that [activity] started, once it has started one. */
    fun nextStarted(activity: Activity, seconds: Int = 20) =
        shadowOf(activity).let { s -> var i: Intent? = null; waitFor(seconds) { i = s.nextStartedActivity; i != null }; i }

    /** The dialog that shows last, other than a progress dialog (the app's own shows a ProgressBar), once one shows. */
    fun dialog(seconds: Int = 20): Dialog? {
        var dialog: Dialog? = null
        waitFor(seconds) {
            // Closed dialogs are skipped, as are ProgressDialog and any dialog whose view tree
            // holds a ProgressBar anywhere.
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it !is ProgressDialog && !showsProgress(it.window!!.decorView) }
            dialog != null
        }
        return dialog
    }

    /** The message of the dialog that shows last (its texts, for a dialog with no message), once one shows. */
    fun dialogText(seconds: Int = 20): String? = dialog(seconds)?.let {
        (it as? AlertDialog)?.let { a -> shadowOf(a).message?.toString() } ?: texts(it)
    }

    private fun showsProgress(view: View): Boolean =
        view is ProgressBar || view is ViewGroup && (0 until view.childCount).any { showsProgress(view.getChildAt(it)) }

    /**
     * Gives "" for a dialog with no window.
     */
    fun texts(dialog: Dialog): String = dialog.window?.decorView?.let(::texts) ?: ""

    /** The texts a person sees in [view], in order. */
    fun texts(view: View): String = when {
        // Visibility is checked first, so a hidden group hides all its children's text too.
        view.visibility != View.VISIBLE -> ""
        view is TextView -> view.text.toString()
        // Blank parts are dropped so separators don't pile up, giving e.g. "ESHA DESAI | <PAN>".
        view is ViewGroup -> (0 until view.childCount).map { texts(view.getChildAt(it)) }.filter { it.isNotBlank() }.joinToString(" | ")
        else -> ""
    }
}
