package com.mellero

import android.app.Activity
import android.app.Dialog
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
    val backend: Backend? by lazy {
        if (System.getProperty("mellero.baseUrl") != null) null
        else Backend.start(0).also {
            System.setProperty("mellero.baseUrl", it.baseUrl())
            System.setProperty("mellero.mediamiseUrl", it.mediaMiseUrl())
        }
    }

    /** Runs the main looper until [done] holds or [seconds] pass. */
    fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The next activity that [activity] started, once it has started one. */
    fun nextStarted(activity: Activity, seconds: Int = 20) =
        shadowOf(activity).let { s -> var i: android.content.Intent? = null; waitFor(seconds) { i = s.nextStartedActivity; i != null }; i }

    /** The message of the dialog that shows last, once one shows. */
    fun dialogText(seconds: Int = 20): String? {
        var text: String? = null
        waitFor(seconds) { text = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let(::texts); text != null }
        return text
    }

    fun texts(dialog: Dialog): String = dialog.window?.decorView?.let(::texts) ?: ""

    /** The texts a person sees in [view], in order. */
    fun texts(view: View): String = when {
        view.visibility != View.VISIBLE -> ""
        view is TextView -> view.text.toString()
        view is ViewGroup -> (0 until view.childCount).map { texts(view.getChildAt(it)) }.filter { it.isNotBlank() }.joinToString(" | ")
        else -> ""
    }
}
