/*
 * Checks the rules behind the hub and the pages one call at a time: the page state logic in
 * AppStatusManage, ImageHandle's document and file limits, Common's date rule, and each page's
 * isValid. The state and image tests run static helpers against a bare host activity or loose
 * views. They read the result from the alert the helper shows or from the activity it starts. The
 * page tests build a page directly once the hub has prepared the application. They then add one
 * field at a time and expect each rule to refuse in turn until the next rule is reached.
 */
package com.mellero

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import com.mellero.EqApp.click
import com.mellero.EqApp.hub
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.view.activity.AddressActivity
import com.mellero.view.activity.BankActivity
import com.mellero.view.activity.BasicActivity
import com.mellero.view.activity.DPActivity
import com.mellero.view.activity.EqFormActivity
import com.mellero.view.activity.NomineeActivity
import com.mellero.view.activity.OtherActivity
import com.mellero.view.activity.ReviewActivity
import com.mellero.view.activity.TradingActivity
import java.io.File
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the hub and the pages rest on: AppStatusManage's page states, ImageHandle's document checks, the pages' isValid. */
@RunWith(RobolectricTestRunner::class)
class EquityRulesTest {
    private val pan = "BCDPM2345L"

    @Before
    fun device() = EqApp.device()

    @After
    fun dropTokens() = EqApp.dropTokens()

    /**
     * A plain set-up activity that serves only as a context and as the starter of intents for the
     * static helpers.
     */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Takes the next started intent off Robolectric's queue, so each call sees only what was
     * started since the previous call; it returns null when nothing was started.
     */
    private fun Activity.started() = shadowOf(this).nextStartedActivity?.component?.className

    /** A page of the rules' application, started as the hub starts it, once its lists have loaded. */
    private fun <T : Activity> page(c: Class<T>): T {
        // The hub makes the application ready, but the page is then built directly and not from
        // the hub's intent.
        hub(pan)
        return Robolectric.buildActivity(c).setup().get().also { EqApp.settle() }
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.select(id: Int, pos: Int) = findViewById<Spinner>(id).setSelection(pos).also { EqApp.settle() }

    /**
     * Always clicks, unlike the toggle-safe check in the pages test; clicking a checked radio
     * button leaves it checked.
     */
    private fun Activity.check(id: Int) = findViewById<CompoundButton>(id).performClick()

    /** [valid] is false, with the alert [msg] (or, for a field, its error). */
    private fun refused(valid: Boolean, msg: String, field: EditText? = null) {
        assertFalse(msg, valid)
        // With a field, the message must be that field's error; without one, it must be the text
        // from Host.dialogText(1).
        assertEquals(msg, field?.error?.toString() ?: Host.dialogText(1))
    }

    // ---------------------------------------------------------------- AppStatusManage

    @Test
    fun sectionJumpOpensSavedAndRejectedPagesAndRefusesApprovedOnesAndPagesAfterAnUnsavedOne() {
        val a = host()
        // APPROVED as the first argument shows the alreadyApproved alert.
        AppStatusManage.statusClick("APPROVED", 3, "BANK", a, BankActivity::class.java, "PENDING")
        assertEquals(a.getString(R.string.alreadyApproved), Host.dialogText())
        AppStatusManage.statusClick("PAGE PENDING", 3, "BANK", a, BankActivity::class.java, "REJECTED")
        assertEquals(a.getString(R.string.pageAlert), Host.dialogText())
        // Null here shows that neither call above started a page, because started() would still
        // return any intent queued by them.
        assertNull(a.started())
        // REJECTED as the first argument with PAGE PENDING as the last one opens the page.
        AppStatusManage.statusClick("REJECTED", 3, "BANK", a, BankActivity::class.java, "PAGE PENDING")
        assertEquals(BankActivity::class.java.name, a.started())
        AppStatusManage.statusClick("PAGE PENDING", 4, "OTHER", a, OtherActivity::class.java, "APPROVED")
        // With PAGE PENDING first and APPROVED last the page opens with the int extra "1" set to
        // 1, and the calling activity finishes.
        assertEquals(1, shadowOf(a).nextStartedActivity.getIntExtra("1", 0))
        assertTrue(a.isFinishing)
    }

    @Test
    fun savedPageGoesToReviewWhenOpenedFromItToTheHubWhenRejectedElseOnAndAnUnknownPageOnlyAlerts() {
        val a = host()
        // The last two arguments choose the destination: (1, 1) goes to Review, (0, 1) to the hub
        // EqFormActivity, and (0, 0) to the next page class.
        AppStatusManage.submitPage("BANK", a, OtherActivity::class.java, "", 1, 1)
        assertEquals(ReviewActivity::class.java.name, a.started())
        AppStatusManage.submitPage("BANK", a, OtherActivity::class.java, "", 0, 1)
        assertEquals(EqFormActivity::class.java.name, a.started())
        AppStatusManage.submitPage("BANK", a, OtherActivity::class.java, "", 0, 0)
        assertEquals(OtherActivity::class.java.name, a.started())
        // For NOMINEE_DETAIL, (1, 0) opens NomineeActivity rather than Review.
        AppStatusManage.submitPage("NOMINEE_DETAIL", a, ReviewActivity::class.java, "", 1, 0)
        assertEquals(NomineeActivity::class.java.name, a.started())
        // A name the helper does not handle shows the given message and starts nothing.
        AppStatusManage.submitPage("KYC", a, OtherActivity::class.java, "Saved", 0, 0)
        assertEquals("Saved", Host.dialogText())
        assertNull(a.started())
    }

    @Test
    fun pageIconsShowEachStatusAndFinalSubmitAlsoWaitsForTheIpv() {
        val a = host()
        val icon = ImageView(a)
        // Each status has its own trading icon, and REJECTED on the REVIEW row shows the
        // review_double icon.
        for ((status, res) in listOf("APPROVED" to R.mipmap.trading_double, "REJECTED" to R.mipmap.trading_rejected,
                "PENDING" to R.mipmap.trading_done)) {
            AppStatusManage.changeImg(status, icon, "TRADING", a)
            assertEquals(status, res, shadowOf(icon.drawable).createdFromResId)
        }
        AppStatusManage.changeImg("REJECTED", icon, "REVIEW", a)
        assertEquals(R.mipmap.review_double, shadowOf(icon.drawable).createdFromResId)
        // Seven page statuses, all PENDING.
        val saved = Array(7) { "PENDING" }
        // With "" as the eighth argument, which the test's name ties to the IPV, final submit is
        // allowed.
        assertTrue(AppStatusManage.isFinal(saved[0], saved[1], saved[2], "APPROVED", saved[4], saved[5], saved[6], "", a))
        // The same statuses with PAGE PENDING as the eighth argument are refused with finalSubErr.
        assertFalse(AppStatusManage.isFinal(saved[0], saved[1], saved[2], saved[3], saved[4], saved[5], saved[6], "PAGE PENDING", a))
        assertEquals(a.getString(R.string.finalSubErr), Host.dialogText())
    }

    @Test
    fun ipvIsOfferedOnlyAfterTheNomineePageAndNotOnceDoneOrApproved() {
        val a = host()
        // The results map as follows: ("", PAGE PENDING) gives 2, " NA " or "1" with PENDING gives
        // 0, both APPROVED gives 3, and REJECTED with PENDING gives 1.
        assertEquals(2, AppStatusManage.ipvStatus("", "PAGE PENDING"))
        assertEquals(0, AppStatusManage.ipvStatus(" NA ", "PENDING"))
        assertEquals(0, AppStatusManage.ipvStatus("1", "PENDING"))
        assertEquals(3, AppStatusManage.ipvStatus("APPROVED", "APPROVED"))
        assertEquals(1, AppStatusManage.ipvStatus("REJECTED", "PENDING"))
        assertTrue(DataHandle.isConduct(1, a))
        // Only state 1 lets the IPV run; 2, 0 and 3 each refuse with their own alert.
        for ((state, msg) in listOf(2 to R.string.pageAlert, 0 to R.string.ipv_comp, 3 to R.string.ipv_appr)) {
            assertFalse(DataHandle.isConduct(state, a))
            assertEquals(a.getString(msg), Host.dialogText())
        }
        val mark = ImageView(a)
        val row = LinearLayout(a)
        // NA hides the IPV row, while REJECTED shows it with the reject_err mark.
        AppStatusManage.ipvPage("NA", mark, row, a)
        assertEquals(View.GONE, row.visibility)
        AppStatusManage.ipvPage("REJECTED", mark, row, a)
        assertEquals(View.VISIBLE, row.visibility)
        assertEquals(R.drawable.reject_err, shadowOf(mark.drawable).createdFromResId)
    }

    // ---------------------------------------------------------------- ImageHandle

    @Test
    fun documentsAreSentAsJoinedIdsAndNumberedNames() {
        val docs = arrayListOf(ImgDataModel("11", "", "", "", "", ""), ImgDataModel("12", "", "", "", "", ""))
        // Ids are joined with ", ", and names are numbered from 1 in list order.
        assertEquals("11, 12", ImageHandle.imgID(docs))
        assertEquals("Passport-1, Passport-2", ImageHandle.imgType(docs, "Passport"))
    }

    @Test
    fun captureHidesAtTheDocumentLimitAndARowsButtonsFollowItsVerifyState() {
        val a = host()
        val capture = ImageView(a)
        // Capture is hidden when the count reaches the limit (2 of 2) and shown below it (1 of 2).
        ImageHandle.checkImgSize(2, 2, capture)
        assertEquals(View.GONE, capture.visibility)
        ImageHandle.checkImgSize(1, 2, capture)
        assertEquals(View.VISIBLE, capture.visibility)
        val remove = ImageButton(a)
        val alert = ImageButton(a)
        // Status 0 shows only the remove button, 1 hides both, and 2 shows both remove and alert.
        for ((status, shown) in listOf(0 to listOf(View.VISIBLE, View.GONE), 1 to listOf(View.GONE, View.GONE),
                2 to listOf(View.VISIBLE, View.VISIBLE))) {
            ImageHandle.loadImg(a, ImageView(a), "", "", ProgressBar(a), status, remove, alert, 1, 1, capture)
            assertEquals("status $status", shown, listOf(remove.visibility, alert.visibility))
        }
        // Each loadImg call above passed 1 of a limit of 1, which leaves capture hidden.
        assertEquals(View.GONE, capture.visibility)
    }

    @Test
    fun pickedFileOverFourMegabytesIsRefusedAndASmallerOneRead() {
        val a = host()
        // Registers PickedFiles under its authority so the content URIs below resolve to these
        // cache files.
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        // 5 × 1048576 bytes is 5 MiB, over the four-megabyte limit.
        File(a.cacheDir, "big.pdf").writeBytes(ByteArray(5 * 1048576))
        File(a.cacheDir, "small.pdf").writeBytes(byteArrayOf(1, 2, 3))
        // A file over the limit returns null and shows the pdfEr alert; a small one returns its
        // bytes unchanged.
        assertNull(ImageHandle.isFileValid(Uri.parse("content://${PickedFiles.AUTHORITY}/big.pdf"), a))
        assertEquals(a.getString(R.string.pdfEr), Host.dialogText())
        assertArrayEquals(byteArrayOf(1, 2, 3), ImageHandle.isFileValid(Uri.parse("content://${PickedFiles.AUTHORITY}/small.pdf"), a))
    }

    // ---------------------------------------------------------------- the pages' isValid

    @Test
    fun basicPageNeedsTitleFatcaDetailsVerifiedContactsAndThePhoto() {
        val b = page(BasicActivity::class.java)
        // No title is chosen yet, so the prefix rule refuses first.
        refused(b.basic.isValid(), b.getString(R.string.appPrefix))
        b.type(R.id.etFatherName, "S RAMAN IYER")
        b.type(R.id.etMotherName, "LALITHA IYER")
        b.select(R.id.spnGender, 2)
        b.select(R.id.spnMarital, 2)
        b.check(R.id.yesResident)
        // A resident client must give a TIN, reported as the error on etTin.
        refused(b.basic.isValid(), b.getString(R.string.tin_no_er), b.findViewById(R.id.etTin))
        b.check(R.id.noResident)
        b.type(R.id.etEmailId, "meena.iyer@example.com")
        refused(b.basic.isValid(), b.getString(R.string.email_verify_err))
        // Sets both buttons' text to verified directly, which the rule accepts without an OTP
        // round trip.
        for (id in intArrayOf(R.id.btnEmailVerify, R.id.btnMobileVerify)) b.findViewById<Button>(id).text = b.getString(R.string.verified)
        b.type(R.id.etMobileNumber, "98765")
        // A five-digit mobile number is refused; the ten-digit one passes, leaving only the
        // missing client photo.
        refused(b.basic.isValid(), b.getString(R.string.mobile_invalid), b.findViewById(R.id.etMobileNumber))
        b.type(R.id.etMobileNumber, "9876512345")
        refused(b.basic.isValid(), b.getString(R.string.clientImgEr))
    }

    @Test
    fun dateOfBirthIsTakenFromTheDayTheClientTurnsEighteen() {
        val h = host()
        val dob = EditText(h)
        // Exactly eighteen years before today; Calendar.MONTH is zero-based, hence the + 1 when
        // passing and formatting the month.
        val day = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
        Common.setDate(day[Calendar.YEAR], day[Calendar.MONTH] + 1, day[Calendar.DAY_OF_MONTH], dob, h)
        // Accepted and written as day/month/year without zero padding.
        assertEquals("${day[Calendar.DAY_OF_MONTH]}/${day[Calendar.MONTH] + 1}/${day[Calendar.YEAR]}", dob.text.toString())
        day.add(Calendar.DAY_OF_MONTH, 1)
        // One day later the client is still under eighteen, so the field is left empty.
        Common.setDate(day[Calendar.YEAR], day[Calendar.MONTH] + 1, day[Calendar.DAY_OF_MONTH], dob, h)
        assertEquals("", dob.text.toString())
    }

    @Test
    fun addressNeedsASixDigitPincodeItsStateAndAnAddressProof() {
        val a = page(AddressActivity::class.java)
        a.type(R.id.add1, "4 Lake View Apartments")
        a.type(R.id.etPinCode, "41100")
        // A five-digit pincode fails isPinVaild with the error on its field.
        refused(a.add.isPinVaild(), a.getString(R.string.etPincode), a.findViewById(R.id.etPinCode))
        // The pincode was not searched, so no state has been filled yet.
        refused(a.add.isValid(), a.getString(R.string.etState))
        a.type(R.id.etPinCode, "411001")
        a.click(R.id.searchPin)
        // After the search fills the state, the missing document type refuses, and once a type is
        // chosen the missing image refuses.
        refused(a.add.isValid(), a.getString(R.string.perImgType))
        a.select(R.id.spnAddDoc, 2)
        refused(a.add.isValid(), a.getString(R.string.perImgEr))
    }

    @Test
    fun bankNeedsAnElevenCharacterIfscANineDigitMicrMatchingAccountNumbersAndAProofWhenAsked() {
        val b = page(BankActivity::class.java)
        b.type(R.id.IFSCCode, "SBIN000104")
        // A ten-character IFSC is refused; the eleven-character one is then searched.
        refused(b.getBank().isIFSCValid(), b.getString(R.string.ifsc_valid))
        b.type(R.id.IFSCCode, "SBIN0001040")
        b.click(R.id.searchIFSC)
        // An eight-digit MICR is refused, and nine digits pass.
        b.micrCode = "41100200"
        refused(b.getBank().isValid(), b.getString(R.string.micr_code_er))
        b.micrCode = "411002002"
        b.type(R.id.etBankAccNum, "30012345678")
        // The last two digits are swapped, so the two account numbers differ.
        b.type(R.id.etBankAccNumVerify, "30012345687")
        refused(b.getBank().isValid(), b.getString(R.string.bank_accNumMatch_er))
        b.type(R.id.etBankAccNumVerify, "30012345678")
        // The margin cheque question is still unanswered.
        refused(b.getBank().isValid(), b.getString(R.string.mar_chq_er))
        b.check(R.id.rdNoMargin)
        if (b.findViewById<View>(R.id.commLayout).visibility == View.VISIBLE) b.check(R.id.rdNoMarginCom)
        // No proof is required yet, so the bank page is valid.
        assertTrue(b.getBank().isValid())
        // imgVisible("N", 0) makes the proof required, after which the missing document type
        // refuses.
        b.imgVisible("N", 0)
        refused(b.getBank().isValid(), b.getString(R.string.bankDocTypeEr))
    }

    @Test
    fun existingDematAccountNeedsDepositoryEightDigitIdsAndTheClientMasterList() {
        val d = page(DPActivity::class.java)
        d.check(R.id.rdExist)
        // The steps build on each other, with each save checked against the next unmet rule: no
        // depository, a seven-digit BO id, a seven-character DP id, and then the missing client
        // master image.
        for ((fill, msg) in listOf<Pair<() -> Unit, Int>>({ d.select(R.id.spnDPName, 0) } to R.string.select_depository_name,
                { d.select(R.id.spnDPName, 1); d.type(R.id.etBOId, "1234567") } to R.string.boIDlength,
                { d.type(R.id.etBOId, "12345678"); d.type(R.id.etDPId, "IN30012") } to R.string.dpIDlength,
                { d.type(R.id.etDPId, "IN300126") } to R.string.dpImgEr)) {
            fill()
            d.click(R.id.saveDP)
            assertEquals(d.getString(msg), Host.dialogText())
        }
    }

    @Test
    fun tradingNeedsABranchASegmentAndBrokerageWithinThePlan() {
        val t = page(TradingActivity::class.java)
        // Clears the branch field directly so the branch rule refuses first.
        t.branch = ""
        refused(t.getTrad().isValid(), t.getString(R.string.branch_err))
        t.select(R.id.spnBranch1, 1)
        refused(t.getTrad().isValid(), t.getString(R.string.select_segment_err))
        t.check(R.id.equityCheckbox)
        t.select(R.id.spnEqDelBrokType, 1)
        t.type(R.id.brokEqDeliveryCash, "30")
        // 30 is above the 10.0 to 25.0 range the page allows for this Fixed delivery brokerage.
        refused(t.getTrad().isValid(), "Please Enter the Value Between the range of 10.0 to 25.0")
        // The refused value is also cleared from the field.
        assertEquals("", t.findViewById<EditText>(R.id.brokEqDeliveryCash).text.toString())
    }

    @Test
    fun otherDetailsNeedANetWorthDateWithANetWorthAndThePepAnswer() {
        val o = page(OtherActivity::class.java)
        o.select(R.id.spnEducation, 1)
        o.select(R.id.spnOccupation, 1)
        o.select(R.id.spnAnIncome, 1)
        o.type(R.id.etNetWorth, "500000")
        // A net worth without its date refuses with the error on the date field.
        refused(o.getOther().isValid(), "Please enter the net worth date", o.findViewById(R.id.etNetWorthDate))
        // With the net worth cleared, the date is no longer needed and the PEP answer becomes the
        // next rule.
        o.type(R.id.etNetWorth, "")
        refused(o.getOther().isValid(), "Please select whether the client is politically exposed")
        o.check(R.id.rdYesPEP)
        // Answering yes to PEP leaves the IPV image as the next rule.
        refused(o.getOther().isValid(), "Please upload the In-Person Verification image")
    }
}
