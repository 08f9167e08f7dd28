/*
 * Checks the nominee validators and page-state helpers directly, with no server: share checks on
 * the nominee page (NomDetProcess), shares left after a deletion (NomDialogProcess), the details
 * of adult and minor nominees (NomProcess), and AppStatusManage's page routing and nominee cards.
 * Each check runs inside verdict, which clears the recorded dialogs, runs the check and pairs its
 * answer with the latest alert's message, so every expectation is written as ok() or no(string
 * id). Views are built on one bare host activity. Helpers that start activities get a fresh
 * activity each time, so the intents they start cannot mix.
 */
package com.mellero

import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellero.controller.process.NomDetProcess
import com.mellero.controller.process.NomDialogProcess
import com.mellero.controller.process.NomProcess
import com.mellero.controller.utility.AppStatusManage
import com.mellero.model.NomList
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.NomDModel
import com.mellero.model.pref_model.NomFormDModel
import com.mellero.view.activity.EqFormActivity
import com.mellero.view.activity.NomineeActivity
import com.mellero.view.activity.OtherActivity
import com.mellero.view.activity.ReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules the nominee pages and the review rest on: shares, nominee details, and page states. */
@RunWith(RobolectricTestRunner::class)
class NomineeRulesTest {
    /**
     * One bare activity gives context for every view and resource string in the tests.
     */
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** What [check] answers, and the alert it shows (null for none). */
    private fun verdict(check: () -> Boolean): Pair<Boolean, String?> {
        // Without the reset, an alert from an earlier check would be read as this one's.
        ShadowDialog.reset()
        val ok = check()
        // With no dialog shown, the cast yields null and the second half is null.
        return ok to (ShadowDialog.getLatestDialog() as AlertDialog?)?.let { shadowOf(it).message.toString() }
    }

    private fun ok() = true to null

    private fun fresh(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The expected refusal: false plus the resource text of that alert.
     */
    private fun no(id: Int) = false to host.getString(id)

    private fun edit(text: String = "") = EditText(host).apply { setText(text) }

    /**
     * n nominees with default fields; only how many there are varies between checks.
     */
    private fun nominees(n: Int) = ArrayList((1..n).map { NomList() })

    @Test
    fun sharesOnTheNomineePageAreAllGivenAndAddUpToAHundred() {
        val yes = RadioButton(host)
        val no = RadioButton(host)
        val group = RadioGroup(host).apply { addView(yes); addView(no) }
        fun check(n: Int, vararg shares: String) = verdict {
            // Missing shares become empty fields, so check(2, "60") leaves the second share blank.
            val per = (0..2).map { edit(shares.getOrElse(it) { "" }) }
            NomDetProcess(host, "RM001", NomFormDModel("", "", "", ArrayList()), null, group, yes, no, per[0], per[1], per[2],
                RecyclerView(host), ImageView(host), 0, nominees(n), ArrayList()).isValid()
        }
        yes.isChecked = true
        // With "yes" checked, zero nominees is refused outright. Then each listed nominee needs a
        // share, and the shares must total exactly 100: 50 + 30 + 30 = 110 is refused, while 50 +
        // 30 + 20 passes.
        assertEquals(no(R.string.nomAlert), check(0))
        assertEquals(no(R.string.nom1Per), check(1))
        assertEquals(no(R.string.totalShare), check(1, "90"))
        assertEquals(ok(), check(1, "100"))
        assertEquals(no(R.string.nom2Per), check(2, "60"))
        assertEquals(no(R.string.totalShare), check(2, "60", "30"))
        assertEquals(ok(), check(2, "60", "40"))
        assertEquals(no(R.string.nom3Per), check(3, "50", "30"))
        assertEquals(no(R.string.totalShare), check(3, "50", "30", "30"))
        assertEquals(ok(), check(3, "50", "30", "20"))
        // A letter O in place of a zero fails the check without any alert.
        assertEquals(false to null, check(2, "6O", "40"))
        // Both buttons sit in one RadioGroup, so checking "no" unchecks "yes", and zero nominees
        // then pass.
        no.isChecked = true
        assertEquals(ok(), check(0))
    }

    @Test
    fun sharesLeftAfterADeletionAddUpToAHundred() {
        fun check(n: Int, vararg shares: String) = verdict {
            val per = (0..2).map { edit(shares.getOrElse(it) { "" }) }
            NomDialogProcess(host, per[0], per[1], per[2], nominees(n)).isValid()
        }
        // n counts the nominees before the deletion, so shares are asked for n - 1 of them: with
        // 3, a single 70 is refused for the second share, and 70 + 30 = 100 passes.
        assertEquals(no(R.string.nom1Per), check(2))
        assertEquals(no(R.string.totalShare), check(2, "50"))
        assertEquals(ok(), check(2, "100"))
        assertEquals(no(R.string.nom2Per), check(3, "70"))
        assertEquals(no(R.string.totalShare), check(3, "70", "20"))
        assertEquals(ok(), check(3, "70", "30"))
    }

    /** A nominee's details as the detail page holds them. */
    private inner class Nominee(dob: String) {
        /**
         * Position 0 of a prefix spinner counts as no choice, so valid nominees start at 1.
         */
        fun spinner(array: Int, pos: Int) = Spinner(host).apply {
            adapter = ArrayAdapter(host, android.R.layout.simple_spinner_item, host.resources.getStringArray(array))
            setSelection(pos)
        }
        val prefix = spinner(R.array.spn_prefix, 1)
        val guardPrefix = spinner(R.array.spn_prefix, 1)
        val name = edit("TARA JOSHI")
        val dob = edit(dob)
        val proof = edit("ABCPJ1234K")
        val mobile = edit("9876543210")
        val guardName = edit("NIKHIL JOSHI")
        val guardProof = edit("KLMPN3579R")
        val guardMobile = edit("9876501234")
        val nomImg = arrayListOf(ImgDataModel("1", "", "", "PAN Card", "PAN Card", ""))
        val guardImg = arrayListOf(ImgDataModel("2", "", "", "PAN Card", "PAN Card", ""))

        /**
         * A new NomProcess is built for each check, so it reads the fields' current values.
         */
        fun process() = NomProcess(host, "RM001", NomDModel(), prefix, guardPrefix, spinner(R.array.spn_guardian_doc, 1),
            spinner(R.array.spn_guardian_doc, 1), name, edit(), guardName, "15", dob, proof, mobile, guardProof, guardMobile, edit(),
            RecyclerView(host), ImageView(host), 0, nomImg, RecyclerView(host), ImageView(host), 0, guardImg)

        fun valid() = verdict { LinearLayout(host).let { l -> process().isValid(l, l, l, l) } }

        /**
         * As the tests show, isValid1 passes where isValid refuses a missing image, and both
         * report the field errors before it.
         */
        fun validByAadhaar() = verdict { process().isValid1() }
    }

    @Test
    fun anAdultNomineeNeedsAProofAMobileAndItsImage() {
        val n = Nominee("01/01/1970")
        assertEquals(ok(), n.valid())
        // An adult needs no guardian, so a blank guardian name changes nothing.
        n.guardName.setText("")
        assertEquals(ok(), n.valid())
        n.nomImg.clear()
        assertEquals(no(R.string.nomImgEr), n.valid())
        assertEquals(ok(), n.validByAadhaar())
        // A five-digit mobile is refused as invalid, while an empty one is refused as missing.
        n.mobile.setText("98765")
        assertEquals(no(R.string.nom_mobile_valid_er), n.valid())
        n.mobile.setText("")
        assertEquals(no(R.string.nom_mobile_er), n.validByAadhaar())
        n.proof.setText("")
        assertEquals(no(R.string.nom_pan_aadhar_er), n.valid())
        n.dob.setText("")
        assertEquals(no(R.string.nom_dob_er), n.valid())
        n.name.setText("")
        assertEquals(no(R.string.nom_name_er), n.valid())
        n.prefix.setSelection(0)
        assertEquals(no(R.string.nom_name_prefix), n.validByAadhaar())
    }

    @Test
    fun aMinorNomineeNeedsAGuardianWithProofMobileAndImageInsteadOfItsOwn() {
        val n = Nominee("10/01/2015")
        // A minor's own proof, mobile and image are not needed; the guardian's matching fields
        // are.
        n.proof.setText("")
        n.mobile.setText("")
        n.nomImg.clear()
        assertEquals(ok(), n.valid())
        n.guardImg.clear()
        assertEquals(no(R.string.guardImgEr), n.valid())
        assertEquals(ok(), n.validByAadhaar())
        // Nine digits are refused as an invalid guardian mobile.
        n.guardMobile.setText("987650123")
        assertEquals(no(R.string.guard_mobile_valid_er), n.valid())
        n.guardMobile.setText("")
        assertEquals(no(R.string.guard_mobile_er), n.validByAadhaar())
        n.guardProof.setText("")
        assertEquals(no(R.string.guard_pan_er), n.valid())
        n.guardName.setText("")
        assertEquals(no(R.string.guard_name_er), n.validByAadhaar())
        n.guardPrefix.setSelection(0)
        assertEquals(no(R.string.guard_name_prefix), n.valid())
    }

    @Test
    fun reviewModifyOpensAPageOnceTheOneBeforeIsSavedAndNotOnceApproved() {
        // Yields the alert text when the click is refused; otherwise the started page, its "1"
        // extra and whether the review finished.
        fun modify(status: String, before: String): Any? {
            val review = fresh()
            val (_, alert) = verdict { AppStatusManage.statusClick(status, 4, "OTHER", review, OtherActivity::class.java, before); true }
            return alert ?: shadowOf(review).nextStartedActivity?.let { listOf(it.component!!.className, it.getIntExtra("1", 0), review.isFinishing) }
        }
        // The page opens with extra "1" set to 1, and the review closes behind it.
        val opened = listOf(OtherActivity::class.java.name, 1, true)
        // The page opens when the page before it is pending, approved or still page pending, and
        // when its own status is rejected. It is refused while the page before is rejected, and
        // once the page itself is approved.
        assertEquals(opened, modify("PAGE PENDING", "PENDING"))
        assertEquals(opened, modify("PAGE PENDING", "APPROVED"))
        assertEquals(opened, modify("PENDING", "PAGE PENDING"))
        assertEquals(opened, modify("REJECTED", "APPROVED"))
        assertEquals(host.getString(R.string.pageAlert), modify("PAGE PENDING", "REJECTED"))
        assertEquals(host.getString(R.string.alreadyApproved), modify("APPROVED", "APPROVED"))
    }

    @Test
    fun aSavedPageGoesOnToTheNextOrBackToTheReviewOrToTheHubWhenRejected() {
        // Yields the alert text if one is shown, otherwise the class of the page started after
        // saving.
        fun submit(page: String, isReview: Int, isReject: Int): String? {
            val page0 = fresh()
            val (_, alert) = verdict { AppStatusManage.submitPage(page, page0, OtherActivity::class.java, "Saved", isReview, isReject); true }
            return alert ?: shadowOf(page0).nextStartedActivity?.component?.className
        }
        // Not from the review and not rejected, BANK goes on to the class passed in. From the
        // review it returns there even when rejected. A rejected NOMINEE outside the review goes
        // to EqFormActivity, and NOMINEE_DETAIL returns to the nominee page. ESIGN shows the
        // message passed in instead of starting a page.
        assertEquals(OtherActivity::class.java.name, submit("BANK", 0, 0))
        assertEquals(ReviewActivity::class.java.name, submit("BANK", 1, 1))
        assertEquals(EqFormActivity::class.java.name, submit("NOMINEE", 0, 1))
        assertEquals(NomineeActivity::class.java.name, submit("NOMINEE_DETAIL", 1, 0))
        assertEquals("Saved", submit("ESIGN", 0, 0))
    }

    @Test
    fun nomineeCardsOfferRemoveBesideAnotherNomineeAndNothingOnceApproved() {
        val remove = Button(host)
        val modify = Button(host)
        val card = LinearLayout(host)
        fun card(status: String, size: Int): List<Any> {
            // rejectNominee turns the status into the flag checkNom takes; the card background
            // must be a ColorDrawable afterwards for the cast below.
            AppStatusManage.checkNom(host, size, AppStatusManage.rejectNominee(status), remove, modify, card)
            val colour = (card.background as ColorDrawable).color
            return listOf(remove.visibility, modify.visibility, colour == ContextCompat.getColor(host, R.color.rejected))
        }
        // A lone nominee gets no remove button and an approved one gets no buttons. A rejected
        // nominee keeps modify but loses remove, and only it takes the rejected colour.
        assertEquals(listOf(View.GONE, View.VISIBLE, false), card("PAGE PENDING", 1))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, false), card("PENDING", 2))
        assertEquals(listOf(View.GONE, View.GONE, false), card("APPROVED", 3))
        assertEquals(listOf(View.GONE, View.VISIBLE, true), card("REJECTED", 2))
    }
}
