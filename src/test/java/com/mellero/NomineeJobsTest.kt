/*
 * Runs the nominee and review pages end to end against the server for one application, keyed by
 * its PAN. Before each test, fresh() readies the device, builds the hub if the application is not
 * yet made, resets the user status through the server and fills the earlier pages, so every test
 * starts from the same saved state. Nominees are set up directly through the server with
 * addNominee. Pages are opened the way the hub or the previous page starts them, via fromHub and
 * Host.nextStarted. Results are read back from the server through nominees() and EqApp.page to
 * confirm what the screens saved.
 */
package com.mellero

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.mellero.EqApp.click
import com.mellero.EqApp.count
import com.mellero.EqApp.hub
import com.mellero.EqApp.open
import com.mellero.EqApp.pickImage
import com.mellero.view.activity.NomDetailActivity
import com.mellero.view.activity.NomineeActivity
import com.mellero.view.activity.ReviewActivity
import com.mellero.view.activity.ShowImgActivity
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The nominee and review pages (J39–J43) of one application (Nikhil Joshi), its earlier pages saved and its nominees
 * cleared through the server before each test.
 */
@RunWith(RobolectricTestRunner::class)
class NomineeJobsTest {
    /**
     * Keys every server call and the hub for this application.
     */
    private val pan = "KLMPN3579R"

    @Before
    fun fresh() {
        EqApp.device()
        // The hub is built only on first use; later tests reuse the application it made.
        if (!EqApp.made(pan)) hub(pan)
        // Status is reset before the earlier pages are filled again, so a page approved or
        // rejected by one test cannot leak into the next.
        EqApp.page(pan, "ClientSLFinalStatus/ResetUserStatus")
        EqApp.fill(pan, 6)
    }

    @After
    fun dropTokens() = EqApp.dropTokens()

    /** An adult nominee saved through the server, as the detail page sends one. */
    private fun addNominee(name: String) = EqApp.page(pan, "NomineeDetails/InsertUpdateNomineeDetails", "Flag" to "INSERT",
        "NomineeId" to "", "NomineeNamePrefix" to "Mrs", "NomineeName" to name, "Relationship" to "11", "DOB" to "01/01/1970",
        "MobileNo" to "9876501234")

    /** The nominees as the server keeps them: name and share. */
    private fun nominees() = EqApp.page(pan, "NomineeDetails/ViewAllNomineeDetails")["NomineeDetails"].asJsonArray
        .map { it.asJsonObject.let { n -> n["NomineeName"].asString to n["Percentage"].asString } }

    /** A page of the hub (its layout [id]), as the hub opens it. */
    private fun <T : Activity> fromHub(id: Int, c: Class<T>): T {
        val hub = hub(pan)
        // The click lets the hub start the page itself, so the page receives the hub's own intent.
        hub.click(id)
        return open(c, Host.nextStarted(hub))
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Settling after each selection lets whatever the page does on that choice finish before the
     * next step.
     */
    private fun Activity.select(id: Int, pos: Int) = findViewById<Spinner>(id).setSelection(pos).also { EqApp.settle() }

    /** The row of adapter position [pos], laid out as on a screen. */
    private fun RecyclerView.row(pos: Int): View {
        // A RecyclerView has no size under Robolectric until measured; scrolling first and laying
        // it out at an exact 1000 by 1000 binds the holder for pos, and the !! fails the test if
        // that row is still unbound.
        val size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        scrollToPosition(pos)
        measure(size, size); layout(0, 0, 1000, 1000)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Test
    fun j39NomineeSharesAreAllocatedSavedAndTheReviewOpens() {
        addNominee("SUNITA JOSHI")
        addNominee("ROHAN JOSHI")
        val n = fromHub(R.id.nomineeLayout, NomineeActivity::class.java)
        assertEquals(2, count(n.findViewById(R.id.nomineeList)))
        // With nominees already saved, the page opens with "yes" checked.
        assertTrue(n.findViewById<RadioButton>(R.id.yesNom).isChecked)
        // 70 + 30 = 100, so saving passes the share check and the review page opens.
        n.type(R.id.etnom1, "70")
        n.type(R.id.etnom2, "30")
        n.click(R.id.saveNom)
        open(ReviewActivity::class.java, Host.nextStarted(n))
        assertEquals(listOf("70", "30"), nominees().map { it.second })
        // Saving leaves the nomination section PENDING on the server.
        assertEquals("PENDING", EqApp.active(pan, "NominationDetailsStaus"))
    }

    @Test
    fun j40MinorNomineeWithAGuardianIsAddedThenEdited() {
        val n = fromHub(R.id.nomineeLayout, NomineeActivity::class.java)
        n.click(R.id.yesNom)
        n.click(R.id.addNomBtn)
        val d = open(NomDetailActivity::class.java, Host.nextStarted(n))
        d.select(R.id.nomPrefix, 3)
        d.type(R.id.etNomName, "TARA JOSHI")
        // A 2015 date of birth makes the nominee a minor, which is what shows the guardian section
        // checked next.
        d.type(R.id.etDOBNom, "10/01/2015")
        d.select(R.id.spnRelation, 5)
        d.type(R.id.etEmail, "tara.joshi@example.com")
        assertEquals(View.VISIBLE, d.findViewById<LinearLayout>(R.id.guardImgLayout).visibility)
        d.select(R.id.spnGaurdPrefix, 1)
        d.type(R.id.etGuardName, "NIKHIL JOSHI")
        d.type(R.id.etGuardProof, pan)
        d.type(R.id.etGuardMobile, "9876543210")
        d.select(R.id.spnGuardDoc, 1)
        d.click(R.id.guardImg)
        pickImage(d)
        d.click(R.id.saveNomDet)
        val back = open(NomineeActivity::class.java, Host.nextStarted(d))
        val list = back.findViewById<RecyclerView>(R.id.nomineeList)
        // A single nominee is saved with the whole share of 100 although no share was typed.
        assertEquals(listOf("TARA JOSHI" to "100"), nominees())
        list.row(0).findViewById<View>(R.id.nomEdit).performClick()
        val e = open(NomDetailActivity::class.java, Host.nextStarted(back))
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS) // the page asks for the nominee again once its lists are in
        EqApp.settle()
        assertEquals("NIKHIL JOSHI", e.text(R.id.etGuardName))
        // The guardian image picked before saving comes back as one row of the guardian list.
        assertEquals(1, count(e.findViewById(R.id.guardList)))
        e.type(R.id.etNomName, "TARA N JOSHI")
        e.click(R.id.saveNomDet)
        open(NomineeActivity::class.java, Host.nextStarted(e))
        // The saved nominee's Id fetches its full record, showing the edit renamed it while
        // keeping the minor flag and the guardian.
        val saved = EqApp.page(pan, "NomineeDetails/ViewAllNomineeDetails")["NomineeDetails"].asJsonArray[0].asJsonObject["Id"].asString
        val v = EqApp.page(pan, "NomineeDetails/ViewNomineeDetails", "NomineeId" to saved)
        assertEquals(listOf("TARA N JOSHI", "Y", "NIKHIL JOSHI"), listOf("NomineeName", "NomineeMinor", "GuardianName").map { v[it].asString })
    }

    @Test
    fun j41RemovedNomineesShareGoesToTheTwoLeft() {
        addNominee("SUNITA JOSHI")
        addNominee("ROHAN JOSHI")
        addNominee("MEERA JOSHI")
        val n = fromHub(R.id.nomineeLayout, NomineeActivity::class.java)
        val list = n.findViewById<RecyclerView>(R.id.nomineeList)
        // Row 1 is the middle of three nominees; removing it opens a dialog asking how to split
        // the shares between the two left.
        list.row(1).findViewById<View>(R.id.nomRemove).performClick()
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.nominee1).setText("80")
        d.findViewById<EditText>(R.id.nominee2).setText("20")
        d.findViewById<View>(R.id.txtProceed).performClick()
        EqApp.settle()
        // 80 + 20 = 100; the two remaining nominees keep their original order.
        assertEquals(listOf("SUNITA JOSHI" to "80", "MEERA JOSHI" to "20"), nominees())
        assertEquals(2, count(n.findViewById(R.id.nomineeList)))
        // The share fields on the page are refilled from the server after the deletion.
        assertEquals(listOf("80", "20"), listOf(n.text(R.id.etnom1), n.text(R.id.etnom2)))
        n.click(R.id.saveNom)
        open(ReviewActivity::class.java, Host.nextStarted(n))
    }

    @Test
    fun j42ReviewShowsTheSavedPagesAndModifyReturnsThroughThePageToIt() {
        // One more page is filled and the other details are saved, so the review has a net worth
        // and its date to show.
        EqApp.fill(pan, 7)
        EqApp.page(pan, "OtherDetails/InsertUpdateOtherDetails", "EducationID" to "1", "OccupationId" to "1", "AnnualIncomeID" to "1",
            "Networth" to "250000", "NetworthDate" to "31/03/2025")
        val r = fromHub(R.id.reviewLayout, ReviewActivity::class.java)
        assertEquals(EqApp.mobile(pan), r.text(R.id.rMobile))
        assertEquals(listOf("250000", "31/03/2025"), listOf(r.text(R.id.rNetworth), r.text(R.id.rNetDate)))
        assertEquals("7 FC ROAD", r.text(R.id.rCAdd1))
        r.click(R.id.modifyNominee)
        val n = open(NomineeActivity::class.java, Host.nextStarted(r))
        // isReview 1 marks the nominee page as opened from the review, and saving it leads back to
        // the review.
        assertEquals(1, n.isReview)
        // Choosing no nominee lets the page save with an empty list.
        n.click(R.id.noNom)
        n.click(R.id.saveNom)
        open(ReviewActivity::class.java, Host.nextStarted(n))
    }

    @Test
    fun j43GuardianProofsOpenFullScreenAtTheTouchedPage() {
        val n = fromHub(R.id.nomineeLayout, NomineeActivity::class.java)
        n.click(R.id.addNomBtn)
        val d = open(NomDetailActivity::class.java, Host.nextStarted(n))
        d.type(R.id.etDOBNom, "10/01/2015")
        d.select(R.id.spnGuardDoc, 1)
        // Two guardian images are picked, and the minor date of birth makes the guardian section
        // apply.
        repeat(2) { d.click(R.id.guardImg); pickImage(d) }
        assertEquals(2, count(d.findViewById(R.id.guardList)))
        // Touching the second image must open the viewer at page 1, not at the start.
        d.findViewById<RecyclerView>(R.id.guardList).row(1).findViewById<View>(R.id.imgPhoto).performClick()
        // the system creates the app's content providers at start (Robolectric leaves that to the host): Picasso's gives it its context
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val s = open(ShowImgActivity::class.java, Host.nextStarted(d))
        val pager = s.findViewById<ViewPager>(R.id.pagerIntro)
        assertEquals(listOf(2, 1), listOf(pager.adapter!!.count, pager.currentItem))
        assertEquals(2, s.findViewById<LinearLayout>(R.id.viewPagerCountDots).childCount)
        // With two pages and the second one current, the pager keeps both pages attached, so both
        // image views can be checked.
        val pages = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<ImageView>(R.id.pagerItem) }
        assertEquals(2, pages.size)
        // Picasso gathers its answers for a moment of the clock before it hands them over
        assertTrue(Host.waitFor { ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS); pages.all { it.drawable != null } })
    }
}
