package com.mellero

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as its host would (see README): the activity the manifest marks MAIN/LAUNCHER, with the setting
 * pointing at the backend replacement; lets the main looper run while the server answers, starts each screen the
 * app asks for, and prints which screen it reached and what it shows. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        // Read only for its side effect, before any screen starts.
        Host.backend
        val context = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // Starts with the first activity the manifest answers MAIN/LAUNCHER with. The lookup
        // throws when none does.
        var intent: Intent? = main.setClassName(context, context.packageManager.queryIntentActivities(main, 0)[0].activityInfo.name)
        var screen: Activity? = null
        // Follows each screen to the next one it starts, until Host.nextStarted returns null.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            println("Screen: ${screen.javaClass.simpleName}")
            intent = Host.nextStarted(screen, 15)
        }
        // screen is set, since the first intent is never null and the loop runs at least once.
        println("Reached ${screen!!.javaClass.simpleName}: ${describe(screen.window.decorView)}")
    }

    /** The visible views, as the names of their ids and the texts they show. */
    private fun describe(view: View): String = when {
        // A hidden view hides its whole subtree.
        view.visibility != View.VISIBLE -> ""
        // Children that show nothing are dropped, so no empty " | " pieces appear.
        view is ViewGroup -> (0 until view.childCount).map { describe(view.getChildAt(it)) }.filter { it.isNotBlank() }.joinToString(" | ")
        else -> listOfNotNull(view.id.takeIf { it > 0 }?.let { view.resources.getResourceEntryName(it) },
            (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { "\"$it\"" }).joinToString(" ")
    }
}
