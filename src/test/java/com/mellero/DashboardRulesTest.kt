/*
 * Checks, under Robolectric on one plain host activity, the rules that AppStatusManage, Brokerage,
 * Common and FormatDate apply. These cover where an application's status and segment send it, the
 * labels a card shows, the brokerage values the range checks accept, and how dates are rewritten.
 * Alerts are caught by alertOf, which clears the shadow dialog record, runs the action and reads
 * the newest AlertDialog's message. Started activities are read from the host's shadow. The
 * spinner, text field and expandable box are fields shared by the brokerage checks, so each call
 * first sets the selection and text it needs.
 */
package com.mellero

import android.app.Activity
import android.app.AlertDialog
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.mellero.controller.pref.PanPref
import com.mellero.controller.process.Brokerage
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.FormatDate
import com.mellero.view.activity.ComFormActivity
import com.mellero.view.activity.EqFormActivity
import com.mellero.view.activity.EsignActivity
import net.cachapa.expandablelayout.ExpandableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules the application lists, the commodity form and the dashboard rest on. */
@RunWith(RobolectricTestRunner::class)
class DashboardRulesTest {

    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The message of the alert [act] shows (then closed), or null when it shows none. */
    private fun alertOf(act: () -> Unit): String? {
        // The reset comes first so that a dialog left by an earlier call can't be taken for one
        // raised by act; a null latest dialog then means act showed none.
        ShadowDialog.reset()
        act()
        // The nullable cast lets a call that raises no dialog yield null instead of failing, and
        // the dialog is dismissed only after its message is read.
        return (ShadowDialog.getLatestDialog() as AlertDialog?)?.let { d -> shadowOf(d).message.toString().also { d.dismiss() } }
    }

    @Test
    fun openingAnApplicationRoutesByItsStatusAndSegment() {
        // open yields an alert's message when one shows, otherwise the class of the activity
        // started next. So the assertions below map statuses 1 and 5 to the segment's form (1
        // equity, 0 or 2 commodity), 2 and 3 to the KYC-pending alert, 6 to rejected, and 4 and 7
        // to e-sign.
        fun open(status: Int, segment: Int) =
            alertOf { AppStatusManage.intentStatus(host, status, segment, "R$status$segment", "PAN$status", "NAME $status") }
                ?: shadowOf(host).nextStartedActivity?.component?.className
        assertEquals(EqFormActivity::class.java.name, open(1, 1))
        assertEquals(EqFormActivity::class.java.name, open(5, 1))
        assertEquals(ComFormActivity::class.java.name, open(1, 0))
        assertEquals(ComFormActivity::class.java.name, open(5, 2))
        assertEquals(host.getString(R.string.kyc_pen_status), open(2, 1))
        assertEquals(host.getString(R.string.kyc_pen_status), open(3, 1))
        assertEquals(host.getString(R.string.rejected_status), open(6, 1))
        assertEquals(EsignActivity::class.java.name, open(4, 1))
        assertEquals(EsignActivity::class.java.name, open(7, 1))
        // the application opened last is the one the next screens read
        val pan = PanPref(host).panDetails
        // Each call passes regID "R" + status + segment, so the last one, open(7, 1), leaves R71,
        // PAN7 and NAME 7 in PanPref.
        assertEquals(listOf("R71", "PAN7", "NAME 7"), listOf(pan.regID, pan.panNo, pan.panName))
    }

    @Test
    fun cardLabelsNameTheStatusAndTheSegment() {
        val label = TextView(host)
        // setStatus writes its label into the given view, which is read back here; statuses 2, 3
        // and 7 share the KYC work-in-progress label.
        fun shown(status: Int) = label.also { AppStatusManage.setStatus(host, status, it) }.text.toString()
        assertEquals(host.getString(R.string.pending), shown(1))
        for (s in listOf(2, 3, 7)) assertEquals(host.getString(R.string.kycwip), shown(s))
        assertEquals(host.getString(R.string.raised_cases), shown(5))
        assertEquals(host.getString(R.string.rejected), shown(6))
        assertEquals(host.getString(R.string.esignPDF), shown(4))
        assertEquals(host.getString(R.string.esignDone), shown(22))
        // isComm labels the view COMMODITY for 1 and EQUITY for 0.
        AppStatusManage.isComm(1, label)
        assertEquals("COMMODITY", label.text.toString())
        AppStatusManage.isComm(0, label)
        assertEquals("EQUITY", label.text.toString())
    }

    /**
     * Spinner positions follow the option_brok_type array: 1 fixed, 2 percentage, 3 per lot.
     * Position 0 is checked below to be refused with no alert.
     */
    private val type = Spinner(host).apply {
        adapter = ArrayAdapter(host, android.R.layout.simple_spinner_item, host.resources.getStringArray(R.array.option_brok_type))
    }
    private val input = EditText(host)
    /**
     * toggle expands the box first, so the later GONE check shows that an accepted value collapses
     * it.
     */
    private val box = ExpandableLayout(host).apply { toggle() }

    /** Brokerage.checkValidLotRange on [value] typed with type [pos], for fixed 10–20, percentage 0.01–0.05, per lot 10–50. */
    private fun valid(pos: Int, value: String, lot: Pair<Int, Int> = 10 to 50): Pair<Boolean, String?> {
        type.setSelection(pos)
        input.setText(value)
        var ok = false
        val alert = alertOf {
            ok = Brokerage.checkValidLotRange(Common.toDouble(value), 10.0, 20.0, 0.01, 0.05, lot.first, lot.second, box, type, input, host)
        }
        return ok to alert
    }

    @Test
    fun brokerageIsAcceptedOnlyWithinTheRangeOfItsType() {
        // Bounds are inclusive: both 10 and 20 pass for fixed.
        assertEquals(true to null, valid(1, "10"))
        assertEquals(true to null, valid(1, "20"))
        assertEquals(android.view.View.GONE, box.visibility)
        assertEquals(true to null, valid(2, "0.03"))
        assertEquals(true to null, valid(3, "50"))
        // 20.5 is 0.5 over the fixed maximum. Fixed and percentage messages print the Double
        // bounds (10.0, 0.01), while the per-lot message prints the Int bounds 10 and 50.
        assertEquals(false to "Please Enter the Value Between the range of 10.0 to 20.0", valid(1, "20.5"))
        assertEquals("", input.text.toString())
        assertEquals(false to "Please Enter the Value Between the range of 0.01 to 0.05", valid(2, "0.5"))
        assertEquals(false to "Please Enter the Value Between the range of 10 to 50", valid(3, "9"))
        // Position 0 is refused without any alert, yet the field is still cleared.
        assertEquals(false to null, valid(0, "15"))
        assertEquals("", input.text.toString())
        // Per-lot limits of 0 to 0 count as no mapping, so even 15 draws the no-brokerage alert.
        assertEquals(false to host.getString(R.string.no_brokerage_mapped), valid(3, "15", 0 to 0))
    }

    @Test
    fun mtfBrokerageIsMappedAndRangedOnTheLimitsOfItsOwnKind() {
        /** Brokerage.checkValidMTFRange on [value] of kind [type] (0 value, 1 percentage) for fixed [fix] and percentage [per] limits. */
        fun mtf(type: Int, value: Double, fix: Pair<Double, Double>, per: Pair<Double, Double>): Pair<Boolean, String?> {
            var ok = false
            val alert = alertOf { ok = Brokerage.checkValidMTFRange(value, fix.first, fix.second, per.first, per.second, box, type, input, host) }
            return ok to alert
        }
        // Each kind uses only its own pair: 15 passes fixed 10–20 with zero percentage limits, and
        // 0.03 passes percentage 0.01–0.05 with zero fixed limits.
        assertEquals(true to null, mtf(0, 15.0, 10.0 to 20.0, 0.0 to 0.0))
        assertEquals(true to null, mtf(1, 0.03, 0.0 to 0.0, 0.01 to 0.05))
        // Zero fixed limits leave kind 0 unmapped whatever the percentage limits are.
        assertEquals(false to host.getString(R.string.no_brokerage_mapped), mtf(0, 15.0, 0.0 to 0.0, 0.01 to 0.05))
    }

    @Test
    fun choosingABrokerageTypeWithNoRangeMappedIsUndone() {
        type.setSelection(3)
        input.setText("15")
        // With per lot selected and per-lot limits 0 and 0, the spinner falls back to position 0
        // and the text is cleared.
        val alert = alertOf { Brokerage.checkSpnLotVal(10.0, 20.0, 0.01, 0.05, 0, 0, type, input, host) }
        assertEquals(host.getString(R.string.no_brokerage_mapped), alert)
        assertEquals(0, type.selectedItemPosition)
        assertEquals("", input.text.toString())
        type.setSelection(1)
        input.setText("15")
        // The same zero per-lot limits with fixed selected raise nothing and keep the text, so
        // only the selected type's mapping is checked.
        assertNull(alertOf { Brokerage.checkSpnLotVal(10.0, 20.0, 0.01, 0.05, 0, 0, type, input, host) })
        assertEquals("15", input.text.toString())
    }

    @Test
    fun datesAreSentAndShownDayFirst() {
        // the dashboard's picked range (day, upper-case month name, year) goes to the server as dd/MM/yyyy
        assertEquals("05/03/2021", Common.formatDate("05/MAR/2021"))
        // A one-digit day is padded: 7/DEC/2026 becomes 07/12/2026.
        assertEquals("07/12/2026", Common.formatDate("7/DEC/2026"))
        // the server's time stamps (month first, 12-hour clock) show day first
        assertEquals("15/03/2021 02:05:09 PM", FormatDate.dateTime("03/15/2021 02:05:09 PM"))
        // The 12-hour marker is kept as given, so midnight stays 12:00:00 AM.
        assertEquals("01/01/2022 12:00:00 AM", FormatDate.dateTime("01/01/2022 12:00:00 AM"))
        // A stamp in another layout yields an empty string rather than throwing.
        assertEquals("", FormatDate.dateTime("2021-03-15T14:05:09"))
        // aadhaarDOB keeps only the date part, day first.
        assertEquals("15/03/2021", FormatDate.aadhaarDOB("03/15/2021 12:00:00 AM"))
    }
}
