/*
 * Drives the invitation form under Robolectric to check three brokerage rules: which brokerage
 * types each segment accepts, the min–max range an accepted type enforces when its OK button is
 * tapped, and the order of refusals the send button gives. Every test gets its form from form(),
 * which logs in on a dashboard, routes it to the invitation screen and waits until the branches
 * arrive. choose() then picks spinner items, and shown() counts dialogs before and after a tap to
 * prove no alert appeared. Real spinner selection is switched on before each test; after it, the
 * property is cleared and stored tokens are dropped.
 */
package com.mellero

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import com.mellero.controller.service.Auth
import com.mellero.controller.utility.Common
import com.mellero.controller.version.Version
import com.mellero.view.activity.DashboardActivity
import com.mellero.view.activity.InvitationActivity2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules the invitation form rests on: the brokerage types the RM's plan maps (RM001: GCL Standard) and its ranges. */
@RunWith(RobolectricTestRunner::class)
class InvitationRulesTest {
    /**
     * Alert text expected whenever a spinner picks a brokerage type the plan does not map for that
     * segment.
     */
    private val notMapped = "No brokerage is mapped for this type"

    @Before
    fun realSpinners() {
        // Set before any activity is built, so every spinner in the test sees it; dropTokens
        // clears it so later test classes run with the default.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun dropTokens() {
        // Login tokens kept in Auth.authList would otherwise carry into the next test's login.
        Auth.authList.clear()
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /** The invitation form, opened as the "+" of the invitation screens opens it, with the RM's plan and branches loaded. */
    private fun form(): InvitationActivity2 {
        // Host.nextStarted hands the form the intent the dashboard itself started, so the form
        // opens with the extras the app would give it.
        val dash = Robolectric.buildActivity(DashboardActivity::class.java, Host.login()).setup().get()
        Common.intentHandle(0, dash, Version.invitation)
        val f = Robolectric.buildActivity(InvitationActivity2::class.java, Host.nextStarted(dash)).setup().get()
        InvitationJobsTest.settled()
        f.window.decorView.laidOut()
        // Branches arrive asynchronously; a form without them fails here rather than in a later
        // assertion.
        assertTrue(Host.waitFor { f.branch.isNotEmpty() })
        return f
    }

    /** Picks item [pos] of [spinner] as a person does: the choice reaches the screen once the spinner is laid out. */
    private fun InvitationActivity2.choose(spinner: Int, pos: Int) {
        findViewById<Spinner>(spinner).setSelection(pos)
        // The selection reaches the listener only once the spinner is laid out, and idling the
        // main looper runs what the listener posts, so alerts and resets have happened before the
        // caller checks.
        window.decorView.laidOut()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun InvitationActivity2.text(id: Int) = findViewById<EditText>(id).text.toString()
    private fun InvitationActivity2.type(id: Int, value: String) = findViewById<EditText>(id).setText(value)
    private fun shown() = ShadowDialog.getShownDialogs().size

    @Test
    fun brokerageTypeMustBeMappedInTheRmsPlan() {
        val f = form()
        // the plan maps no percentage brokerage for options: the choice is refused, reset and its value dropped
        for ((spn, edit) in listOf(R.id.spnEqOptionBrokType to R.id.brokEqOption, R.id.spnCurrOptionBrokType to R.id.brokCurrOption,
                R.id.spnCommOptionBrokType to R.id.brokCommOption)) {
            // The value is typed first so the test can see the refusal drop it.
            f.type(edit, "25")
            f.choose(spn, 2)
            alert(notMapped)
            f.window.decorView.laidOut()
            // The reset to position 0 is itself a selection, so it needs the same layout and idle
            // before the spinner and field are read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, f.findViewById<Spinner>(spn).selectedItemPosition)
            assertEquals("", f.text(edit))
        }
        // mapped types are kept: per lot for options, fixed and percentage for cash
        for ((spn, pos) in listOf(R.id.spnEqOptionBrokType to 3, R.id.spnEqDelBrokType to 1, R.id.spnEqIntraBrokType to 2)) {
            // An unchanged dialog count proves the accepted choice raised no alert.
            val before = shown()
            f.choose(spn, pos)
            assertEquals(before, shown())
            assertEquals(pos, f.findViewById<Spinner>(spn).selectedItemPosition)
        }
        // going back to "Select Type" drops the typed brokerage
        f.type(R.id.brokEqDeliveryCash, "12")
        f.choose(R.id.spnEqDelBrokType, 0)
        assertEquals("", f.text(R.id.brokEqDeliveryCash))
    }

    @Test
    fun okChecksTheBrokerageAgainstTheRangeOfTheChosenType() {
        val f = form()
        // refusal is the expected alert text, or null when the value must be accepted; e.g. 30
        // with fixed delivery brokerage lies outside 10.0..25.0, 0.05 with percentage lies below
        // 0.1, and 0.3 lies inside 0.1..0.5.
        data class Case(val spn: Int, val pos: Int, val edit: Int, val ok: Int, val value: String, val refusal: String?)
        for (c in listOf(Case(R.id.spnEqDelBrokType, 1, R.id.brokEqDeliveryCash, R.id.btnOkbrokEqCashDelivery, "30", "range of 10.0 to 25.0"),
                Case(R.id.spnEqDelBrokType, 2, R.id.brokEqDeliveryCash, R.id.btnOkbrokEqCashDelivery, "0.05", "range of 0.1 to 0.5"),
                Case(R.id.spnEqIntraBrokType, 1, R.id.brokEqIntra, R.id.btnOkbrokEqCash, "21", "range of 10.0 to 20.0"),
                Case(R.id.spnEqOptionBrokType, 3, R.id.brokEqOption, R.id.btnOkbrokEqOption, "150", "range of 20 to 100"),
                Case(R.id.spnCurrFutureBrokType, 3, R.id.brokCurrFuture, R.id.btnOkbrokCurrFuture, "4", "range of 5 to 20"),
                Case(R.id.spnEqDelBrokType, 2, R.id.brokEqDeliveryCash, R.id.btnOkbrokEqCashDelivery, "0.3", null))) {
            f.choose(c.spn, c.pos)
            // Only the accepted case opens the delivery section, so the later check that OK hides
            // equityDelLayout (GONE) has something to observe.
            f.findViewById<View>(R.id.equityDelBtn).takeIf { c.refusal == null }?.performClick()
            f.type(c.edit, c.value)
            val before = shown()
            f.findViewById<View>(c.ok).performClick()
            if (c.refusal != null) {
                alert(c.refusal)
                // The refusal text doubles as the failure message; a refused value is cleared from
                // its field.
                assertEquals(c.refusal, "", f.text(c.edit))
            } else {
                assertEquals(before, shown())
                assertEquals(View.GONE, f.findViewById<View>(R.id.equityDelLayout).visibility)
                assertEquals("0.3", f.text(c.edit))
            }
        }
    }

    @Test
    fun inviteIsNotSentUntilContactsAndEachChosenSegmentsBrokerageAreValid() {
        val f = form()
        // Each step adds one more piece and names the refusal the send button must then give, so
        // the list also fixes the order of checks: mobile, email, the checked segment's brokerage,
        // its range, then the next checked segment.
        val steps = listOf<Pair<() -> Unit, String>>(
            {} to "Please Enter Mobile No",
            { f.type(R.id.inviteeMobileNo, "9876500060") } to "Please enter email address",
            { f.type(R.id.inviteeEmail, "invitee60@mail.example"); f.findViewById<CheckBox>(R.id.equityCheckbox).isChecked = true } to
                "Please enter the equity delivery brokerage.",
            { f.choose(R.id.spnEqDelBrokType, 1); f.type(R.id.brokEqDeliveryCash, "30") } to "range of 10.0 to 25.0",
            { f.type(R.id.brokEqDeliveryCash, "20"); f.choose(R.id.spnEqIntraBrokType, 2); f.type(R.id.brokEqIntra, "0.03")
                f.findViewById<CheckBox>(R.id.equityDerCheckbox).isChecked = true } to "Please enter the equity futures brokerage.")
        for ((fill, refusal) in steps) {
            fill()
            f.findViewById<View>(R.id.saveTrade).performClick()
            alert(refusal)
        }
        // After five refusals, no invite may have reached the server for the typed mobile.
        assertNull(InvitationJobsTest.sent("9876500060"))
    }
}
