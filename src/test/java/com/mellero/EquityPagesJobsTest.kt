/*
 * Drives the equity application pages against a backend reached through Host and EqApp. Each test
 * opens a page from the hub and fills fields or picks images and files; most then save, check that
 * the next page starts, reopen the page and read the values back. page sets up the state a test
 * needs: it creates the application when none exists, has EqApp.fill save the earlier pages, and
 * clicks the page's layout on a fresh hub. Name-ascending order runs the tests in the flow's
 * order. trading and the bank test rerun earlier tests when the server lacks the data they need.
 * EqApp.device and dropTokens bracket every test.
 */
package com.mellero

import android.app.Activity
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellero.EqApp.click
import com.mellero.EqApp.count
import com.mellero.EqApp.hub
import com.mellero.EqApp.open
import com.mellero.EqApp.pickImage
import com.mellero.view.activity.AddressActivity
import com.mellero.view.activity.BankActivity
import com.mellero.view.activity.BasicActivity
import com.mellero.view.activity.ComCatActivity
import com.mellero.view.activity.CountySearchActivity
import com.mellero.view.activity.DPActivity
import com.mellero.view.activity.NomineeActivity
import com.mellero.view.activity.OtherActivity
import com.mellero.view.activity.ShowImgActivity
import com.mellero.view.activity.TradingActivity
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The application pages (J28–J38) of one application (Arjun Rao), each filled, saved and read back. They run in the
 * flow's order; each saves the pages before its own through the server when run alone.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class EquityPagesJobsTest {
    /**
     * Every test works on the one application of this PAN, so a page finds what earlier tests or
     * EqApp.fill saved for it.
     */
    private val pan = "EFGPR5678P"
    /**
     * Index n − 1 holds the hub layout of page n, giving eight entries from Basic to Review.
     */
    private val layouts = intArrayOf(R.id.basicLayout, R.id.addLayout, R.id.tradingLayout, R.id.dpLayout, R.id.bankLayout,
        R.id.otherLayout, R.id.nomineeLayout, R.id.reviewLayout)

    @Before
    fun device() = EqApp.device()

    @After
    fun dropTokens() = EqApp.dropTokens()

    /** Page [n] (1 = Basic ... 8 = Review) as the hub opens it, the pages before it saved. */
    private fun <T : Activity> page(n: Int, c: Class<T>): T {
        // When EqApp.made reports no application for the PAN, the hub is opened once to start one.
        // fill then saves pages 1 to n − 1, none for n = 1, and a new hub is opened so it reflects
        // them before the click.
        if (!EqApp.made(pan)) hub(pan)
        EqApp.fill(pan, n - 1)
        val hub = hub(pan)
        hub.click(layouts[n - 1])
        // The page is built from the intent the hub started, so it gets the hub's extras.
        return open(c, Host.nextStarted(hub))
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.select(id: Int, pos: Int) = findViewById<Spinner>(id).setSelection(pos).also { EqApp.settle() }

    /** Verifies [value] typed in [field] with the OTP the server sent ([otp] changes it first, as a mistyped one). */
    private fun BasicActivity.verify(field: Int, button: Int, value: String, otp: (String) -> String = { it }) {
        // The code is the backend's latest OTP for the value just typed; otp maps it, unchanged by
        // default, before it goes into the dialog's etOTP field. The !! fails the test at once if
        // the backend holds none.
        type(field, value)
        click(button)
        val d = EqApp.shown(R.id.etOTP)
        d.findViewById<EditText>(R.id.etOTP).setText(otp(Host.backend!!.lastOtp(value)!!))
        d.findViewById<View>(R.id.submitBtn).performClick()
        EqApp.settle()
    }

    /** The client's photo taken with the camera where the device has a location fix (Pune). */
    private fun BasicActivity.photo() {
        // The fix is simulated before the camera click so the photo has a location; 18.52, 73.86
        // are the coordinates the geotag test expects to read as Pune.
        shadowOf(EqApp.app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 18.52; longitude = 73.86 })
        click(R.id.clientImg)
        pickImage(this)
    }

    /**
     * These are getters, so each use asks EqApp afresh for the PAN's email and mobile.
     */
    private val mail get() = EqApp.mail(pan)
    private val mobile get() = EqApp.mobile(pan)

    @Test
    fun j28BasicDetailsAreSavedOpenAddressAndReadBack() {
        val b = page(1, BasicActivity::class.java)
        b.type(R.id.etFatherName, "VENKAT RAO")
        b.type(R.id.etMotherName, "LATA RAO")
        b.select(R.id.spnGender, 1)
        b.select(R.id.spnMarital, 1)
        b.select(R.id.spnNationality, 1)
        // Both contacts are verified before the save, after gender, marital status and nationality
        // are each set to position 1.
        b.verify(R.id.etEmailId, R.id.btnEmailVerify, mail)
        b.verify(R.id.etMobileNumber, R.id.btnMobileVerify, mobile)
        b.photo()
        b.click(R.id.sigImg)
        pickImage(b)
        b.click(R.id.saveBasic)
        // Saving must start the address page; Basic is then reopened from the hub so every check
        // reads saved data.
        open(AddressActivity::class.java, Host.nextStarted(b))
        val again = page(1, BasicActivity::class.java)
        assertEquals("LATA RAO", again.text(R.id.etMotherName))
        // The prefix spinner is never touched above; its reread value is checked as Mr together
        // with the typed fields, one photo and one signature.
        assertEquals("Mr", again.findViewById<Spinner>(R.id.spnAppPrefix).selectedItem.toString())
        assertEquals(mobile, again.text(R.id.etMobileNumber))
        assertEquals(1, count(again.findViewById(R.id.clientList)))
        assertEquals(1, count(again.findViewById(R.id.sigList)))
    }

    @Test
    fun j29CountryOfBirthIsSearchedAndPickedIntoTheForm() {
        val b = page(1, BasicActivity::class.java)
        // The country field opens the search on an ACTION_UP touch, so a touch event is dispatched
        // instead of a click.
        b.click(R.id.yesResident)
        val up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0)
        b.findViewById<EditText>(R.id.etCountryBirth).dispatchTouchEvent(up)
        val search = open(CountySearchActivity::class.java, Host.nextStarted(b))
        // type casts the view with the toolbar id to EditText, so on the search page that id names
        // the query field.
        search.type(R.id.toolbar, "ind")
        val list = search.findViewById<RecyclerView>(R.id.searchRecycle)
        // Results arrive asynchronously, so waitFor polls until exactly one row matches "ind".
        assertTrue(Host.waitFor { count(list) == 1 })
        // A RecyclerView has no child views until it is measured and laid out, so both are done by
        // hand before the first row is clicked; row does the same.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        val back = open(BasicActivity::class.java, Host.nextStarted(search))
        assertEquals("INDIA", back.text(R.id.etCountryBirth))
    }

    @Test
    fun j30EmailAndMobileAreVerifiedByOtpAndAWrongOtpIsRefused() {
        val b = page(1, BasicActivity::class.java)
        val other = "other.${pan.lowercase()}@example.com"
        // The mapping adds one to the real code modulo 1000000 and pads it to six digits, so
        // 123456 becomes 123457 and 999999 becomes 000000. The typed code is well formed but never
        // the sent one.
        b.verify(R.id.etEmailId, R.id.btnEmailVerify, other) { "%06d".format((it.toInt() + 1) % 1000000) }
        assertEquals("Invalid OTP", Host.dialogText())
        // After the refusal the button still offers verify. Answering the dialog's positive button
        // brings back the OTP dialog, where the real code is then typed.
        assertEquals(b.getString(R.string.verify), b.text(R.id.btnEmailVerify))
        EqApp.answer(android.content.DialogInterface.BUTTON_POSITIVE)
        val d = EqApp.shown(R.id.etOTP)
        d.findViewById<EditText>(R.id.etOTP).setText(Host.backend!!.lastOtp(other))
        d.findViewById<View>(R.id.submitBtn).performClick()
        EqApp.settle()
        assertEquals(b.getString(R.string.verified), b.text(R.id.btnEmailVerify))
        // The mobile is verified with a number other than the PAN's stored one.
        b.verify(R.id.etMobileNumber, R.id.btnMobileVerify, "9123456780")
        assertEquals(b.getString(R.string.verified), b.text(R.id.btnMobileVerify))
    }

    @Test
    fun j31ClientPhotoIsGeoTaggedWhereItIsTakenAndTheSignatureUploaded() {
        val b = page(1, BasicActivity::class.java)
        b.photo()
        assertEquals(1, count(b.findViewById(R.id.clientList)))
        // The location text doubles as the failure message, so a failed check shows what the page
        // wrote.
        assertTrue(b.text(R.id.location), b.text(R.id.location).contains("Location: Pune"))
        b.click(R.id.sigImg)
        pickImage(b)
        assertEquals(1, count(b.findViewById(R.id.sigList)))
    }

    @Test
    fun j31ClientPhotoTakenBeforeAnyLocationFixIsUploadedOnceTheFixArrives() {
        // Reflection sets BasicActivity's static latitude and longitude to blank before the page
        // opens, and the photo is picked before the fix simulated below.
        for (f in listOf("latitude", "longitude")) BasicActivity::class.java.getDeclaredField(f).apply { isAccessible = true }.set(null, "")
        val b = page(1, BasicActivity::class.java)
        b.click(R.id.clientImg)
        pickImage(b)
        shadowOf(EqApp.app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 18.5204; longitude = 73.8567 })
        // The location text shows the fix to four decimals. waitFor polls because the upload and
        // its location only follow the fix's arrival.
        assertTrue(Host.waitFor { b.text(R.id.location).contains("Latitude: 18.5204") })
        assertEquals(1, count(b.findViewById(R.id.clientList)))
    }

    @Test
    fun j32AddressWithThePincodesStateIsSavedOpensTradingAndReadsBack() {
        val a = page(2, AddressActivity::class.java)
        a.type(R.id.add1, "22 MG Road")
        a.type(R.id.add2, "Camp")
        a.type(R.id.etPinCode, "411001")
        // searchPin fills the state from the pincode, giving Maharashtra for 411001.
        a.click(R.id.searchPin)
        assertEquals("Maharashtra", a.text(R.id.etState))
        a.select(R.id.spnAddDoc, 1)
        a.click(R.id.addrPerImg)
        pickImage(a)
        a.click(R.id.saveAdd)
        open(TradingActivity::class.java, Host.nextStarted(a))
        val again = page(2, AddressActivity::class.java)
        assertEquals("22 MG Road", again.text(R.id.add1))
        assertEquals("Maharashtra", again.text(R.id.etState))
        assertEquals(1, count(again.findViewById(R.id.addrPerImgList)))
    }

    /**
     * The view is clicked only when unchecked, so check never turns a box or radio off as a second
     * plain click would.
     */
    private fun Activity.check(id: Int) = findViewById<CompoundButton>(id).let { if (!it.isChecked) it.performClick() }

    /** Brokerage [value] of type [type] (1 Fixed, 2 Percentage, 3 Per Lot) for a segment. */
    private fun Activity.brokerage(spinner: Int, type: Int, field: Int, value: String) {
        // select settles after the type is chosen, and only then is the value typed.
        select(spinner, type)
        type(field, value)
    }

    @Test
    fun j33TradingSegmentsBrokerageBranchIncomeProofAndPoaAreSavedAndReadBack() {
        val t = page(3, TradingActivity::class.java)
        t.select(R.id.spnBranch1, 1)
        t.select(R.id.spnRunAuth, 1)
        t.check(R.id.equityCheckbox)
        t.check(R.id.equityDerCheckbox)
        // The equity segments get one value of each type: fixed 20 for delivery, percentage 0.03
        // intraday, and per lot 30 and 50 for futures and options.
        t.brokerage(R.id.spnEqDelBrokType, 1, R.id.brokEqDeliveryCash, "20")
        t.brokerage(R.id.spnEqIntraBrokType, 2, R.id.brokEqIntra, "0.03")
        t.brokerage(R.id.spnEqFutureBrokType, 3, R.id.brokEqFutureCash, "30")
        t.brokerage(R.id.spnEqOptionBrokType, 3, R.id.brokEqOption, "50")
        t.type(R.id.etExperience, "3")
        // Image income proof is chosen here; a PDF proof replaces it later.
        t.click(R.id.rdNoPDF)
        t.select(R.id.spnIncomeDoc, 1)
        t.click(R.id.incomeImg)
        pickImage(t)
        t.check(R.id.rdYesPOA)
        t.click(R.id.poaImg)
        pickImage(t)
        t.click(R.id.saveTrade)
        open(DPActivity::class.java, Host.nextStarted(t))
        val again = page(3, TradingActivity::class.java)
        assertTrue(again.findViewById<CompoundButton>(R.id.equityDerCheckbox).isChecked)
        assertEquals(listOf("30", "50"), listOf(again.text(R.id.brokEqFutureCash), again.text(R.id.brokEqOption)))
        // Type position 3 is read back as Per Lot for both derivative segments.
        assertEquals(listOf("Per Lot", "Per Lot"), listOf(R.id.spnEqFutureBrokType, R.id.spnEqOptionBrokType)
            .map { again.findViewById<Spinner>(it).selectedItem.toString() })
        assertEquals(1, count(again.findViewById(R.id.inImgList)))
        assertEquals(1, count(again.findViewById(R.id.pImgList)))
    }

    /** The trading page as J33 saved it (J33 runs first when this test runs alone). */
    private fun trading(): TradingActivity {
        // A trading status of PAGE PENDING means nothing is saved for trading yet, so the j33 test
        // is run in full first by calling it directly.
        if (EqApp.active(pan, "TradingDetailsStaus") == "PAGE PENDING") j33TradingSegmentsBrokerageBranchIncomeProofAndPoaAreSavedAndReadBack()
        return page(3, TradingActivity::class.java)
    }

    private fun RecyclerView.row(i: Int): View {
        // Layout is forced before a child is read, as in the country search.
        measure(0, 0); layout(0, 0, 1000, 1000)
        return getChildAt(i)
    }

    @Test
    fun j34CommodityCategoriesArePickedForTheCommoditySegmentAndSaved() {
        val t = trading()
        t.check(R.id.commCheckbox)
        t.brokerage(R.id.spnCommFutureBrokType, 1, R.id.brokCommFuture, "15")
        t.brokerage(R.id.spnCommOptionBrokType, 3, R.id.brokCommOption, "20")
        t.click(R.id.commCat)
        val cat = open(ComCatActivity::class.java, Host.nextStarted(t))
        // The first category row's spinner is set to position 1, read back at the end as Silver
        // from the SelectedCat extra.
        cat.findViewById<RecyclerView>(R.id.comCatList).row(0).findViewById<Spinner>(R.id.spnComm).setSelection(1)
        EqApp.settle()
        cat.click(R.id.catSubmit)
        // Submitting finishes the category page and leaves t open to save.
        assertTrue(cat.isFinishing)
        t.click(R.id.saveTrade)
        open(DPActivity::class.java, Host.nextStarted(t))
        val again = page(3, TradingActivity::class.java)
        assertTrue(again.findViewById<CompoundButton>(R.id.commCheckbox).isChecked)
        again.click(R.id.commCat)
        assertEquals("Silver", Host.nextStarted(again)!!.getStringArrayExtra("SelectedCat")!![0])
    }

    /** A PDF that opens only with [password] (standard security handler, revision 5). */
    private fun lockedPdf(password: String): ByteArray {
        // The salt is bytes 0 to 15. The hash covers the password followed by the first 8 salt
        // bytes, and the 32-byte digest plus all 16 salt bytes gives 96 hex digits, used for both
        // /U and /O.
        val salt = ByteArray(16) { it.toByte() }
        val md = MessageDigest.getInstance("SHA-256")
        md.update(password.toByteArray()); md.update(salt, 0, 8)
        val u = (md.digest() + salt).joinToString("") { "%02x".format(it) }
        return ("%PDF-1.7\n1 0 obj\n<</Filter/Standard/V 5/R 5/Length 256/P -4/U <$u>/O <$u>>>\nendobj\n" +
            "trailer\n<</Encrypt 1 0 R>>\n%%EOF\n").toByteArray()
    }

    @Test
    fun j35IncomeProofIsViewedThenReplacedByAPasswordProtectedPdf() {
        val t = trading()
        val images = t.findViewById<RecyclerView>(R.id.inImgList)
        t.click(R.id.incomeImg)
        pickImage(t)
        // The list holds the image saved by j33 and the one just picked, two in all.
        val ids = t.incomeImgList.map { it.id }
        assertEquals(2, ids.size)
        images.row(0).findViewById<View>(R.id.imgPhoto).performClick()
        assertEquals(ShowImgActivity::class.java.name, Host.nextStarted(t)!!.component!!.className)
        // Touching the document spinner while images are attached raises a confirmation. Answering
        // positive empties the list, and each removed image's download by id then answers 404.
        t.findViewById<Spinner>(R.id.spnIncomeDoc).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        EqApp.answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(0, count(images))
        for (image in ids) assertEquals(404, (URL(Host.backend!!.baseUrl() + "MultiPartImageUpload/MediaDownload?id=$image").openConnection()
            as HttpURLConnection).responseCode)
        t.click(R.id.rdYesPDF)
        // PDF proof is chosen with document position 2.
        t.select(R.id.spnIncomeDoc, 2)
        t.click(R.id.incomePDF)
        EqApp.pickFile(t, "itr.pdf", lockedPdf("itr@2024"))
        // The locked file makes the page ask for its password; once it is given, the PDF is listed
        // before and after the save.
        val pass = EqApp.shown(R.id.pdfPass)
        pass.findViewById<EditText>(R.id.pdfPass).setText("itr@2024")
        pass.findViewById<View>(R.id.savePDF).performClick()
        EqApp.settle()
        assertEquals(1, count(t.findViewById(R.id.inPDFList)))
        t.click(R.id.saveTrade)
        open(DPActivity::class.java, Host.nextStarted(t))
        assertEquals(1, count(page(3, TradingActivity::class.java).findViewById(R.id.inPDFList)))
    }

    @Test
    fun j36ExistingCdslDematAccountWithItsClientMasterIsSavedAndReadBack() {
        val d = page(4, DPActivity::class.java)
        // An existing account with depository position 1, a DP id, a BO id and a client master
        // image is saved and read back.
        d.check(R.id.rdExist)
        d.select(R.id.spnDPName, 1)
        d.type(R.id.etDPName, "ZERODHA BROKING")
        d.type(R.id.etDPId, "12081600")
        d.type(R.id.etBOId, "00345678")
        d.click(R.id.dpCapImg)
        pickImage(d)
        d.click(R.id.saveDP)
        open(BankActivity::class.java, Host.nextStarted(d))
        val again = page(4, DPActivity::class.java)
        assertTrue(again.findViewById<CompoundButton>(R.id.rdExist).isChecked)
        assertEquals(listOf("CDSL", "12081600", "00345678"), listOf(again.findViewById<Spinner>(R.id.spnDPName).selectedItem.toString(),
            again.text(R.id.etDPId), again.text(R.id.etBOId)))
    }

    @Test
    fun j36NewDematAccountWithItsSchemeIsSavedAndReadBack() {
        val d = page(4, DPActivity::class.java)
        // A new account uses the new depository at position 1, no BSDA and scheme 2.
        d.check(R.id.rdNewDP)
        d.select(R.id.spnNewDPName, 1)
        d.check(R.id.rdNoBSDA)
        d.select(R.id.spnAccScheme, 2)
        d.click(R.id.tvViewDP)
        // Viewing the charges opens a dialog whose list must have rows; it is dismissed before the
        // save.
        val charges = EqApp.shown(R.id.listDPScheme)
        assertTrue(count(charges.findViewById(R.id.listDPScheme)) > 0)
        charges.dismiss()
        d.click(R.id.saveDP)
        open(BankActivity::class.java, Host.nextStarted(d))
        val again = page(4, DPActivity::class.java)
        assertTrue(again.findViewById<CompoundButton>(R.id.rdNewDP).isChecked)
        assertEquals(2, again.findViewById<Spinner>(R.id.spnAccScheme).selectedItemPosition)
    }

    /** Searches [ifsc] and gives [account] twice, then saves. */
    private fun BankActivity.account(ifsc: String, account: String) {
        // searchIFSC fills the bank details from the code, and the account number is typed again
        // in the confirmation field.
        type(R.id.IFSCCode, ifsc)
        click(R.id.searchIFSC)
        type(R.id.etBankAccNum, account)
        type(R.id.etBankAccNumVerify, account)
        check(R.id.rdNoMargin)
        // The commodity margin choice exists only when commodity's layout shows, so it is set only
        // then.
        if (findViewById<View>(R.id.commLayout).visibility == View.VISIBLE) check(R.id.rdNoMarginCom)
        click(R.id.saveBank)
    }

    @Test
    fun j37BankSearchedByIfscAndMicrNeedsAProofWhenThePennyDropFails() {
        if (!EqApp.made(pan)) hub(pan)
        // The commodity margin fields need the commodity segment; if the server's saved segments
        // lack COMMODITY, the j34 test runs first to add it.
        if ("COMMODITY" !in EqApp.page(pan, "TradingDetails/ViewTradingDetails")["SegmentsPreferred"].asString) j34CommodityCategoriesArePickedForTheCommoditySegmentAndSaved()
        val b = page(5, BankActivity::class.java)
        b.account("XCOB0000001", "1234567890")
        assertEquals("EXAMPLE CO-OPERATIVE BANK", b.text(R.id.bankName))
        // The first account fails the penny drop check, and answering negative leaves the bank
        // proof layout hidden.
        assertEquals(b.getString(R.string.invalidBank), Host.dialogText())
        EqApp.answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(View.GONE, b.findViewById<View>(R.id.bankImageLayout).visibility)
        b.type(R.id.IFSCCode, "HDFC0000007")
        b.click(R.id.searchIFSC)
        b.type(R.id.micrAuto, "411240002")
        val micr = b.findViewById<AutoCompleteTextView>(R.id.micrAuto)
        // Typing the MICR starts a lookup, so waitFor polls until suggestions are bound; the first
        // one must be the typed code.
        assertTrue(Host.waitFor { micr.adapter != null })
        assertEquals("411240002", micr.adapter.getItem(0))
        b.account("HDFC0000007", "50100098765432")
        assertEquals("PUNE CAMP", b.text(R.id.etBranchName))
        // With the second account the proof layout shows, so a proof document and image are added
        // before the next save.
        assertEquals(View.VISIBLE, b.findViewById<View>(R.id.bankImageLayout).visibility)
        b.select(R.id.spnBankDoc, 1)
        b.click(R.id.bankImg)
        pickImage(b)
        b.check(R.id.rdYesMarCom)
        // The cheque amount is the margin plus the charges: 40000 + 2500 = 42500.
        for ((field, value) in listOf(R.id.etMarginAmtCom to "40000", R.id.etAdvBrokCom to "2500", R.id.etCheqAmtCom to "42500",
                R.id.etChequeNoCom to "654321")) b.type(field, value)
        b.click(R.id.saveBank)
        open(OtherActivity::class.java, Host.nextStarted(b))
        // The server returns the margin and opening charges exactly as they were typed.
        assertEquals(listOf("40000", "2500"), listOf("CommodityMarginAmount", "CommodityTradingAccountOpeningCharges")
            .map { EqApp.page(pan, "BankDetails/ViewBankDetails")[it].asString })
        val again = page(5, BankActivity::class.java)
        assertEquals("HDFC0000007", again.text(R.id.IFSCCode))
        assertEquals("50100098765432", again.text(R.id.etBankAccNum))
        assertEquals(1, count(again.findViewById(R.id.bankImgList)))
    }

    @Test
    fun j38OtherDetailsWithTheIpvPhotoAreSavedOpenNomineeAndReadBack() {
        val o = page(6, OtherActivity::class.java)
        o.select(R.id.spnEducation, 2)
        o.select(R.id.spnOccupation, 3)
        o.select(R.id.spnAnIncome, 1)
        o.check(R.id.rdNoPEP)
        o.select(R.id.spnPLRiskCat, 1)
        o.click(R.id.ipvImg)
        pickImage(o)
        o.click(R.id.saveOther)
        open(NomineeActivity::class.java, Host.nextStarted(o))
        val again = page(6, OtherActivity::class.java)
        // Education position 2 and occupation position 3 read back as set, along with the one IPV
        // photo.
        assertEquals(2, again.findViewById<Spinner>(R.id.spnEducation).selectedItemPosition)
        assertEquals(3, again.findViewById<Spinner>(R.id.spnOccupation).selectedItemPosition)
        assertEquals(1, count(again.findViewById(R.id.ipvImgList)))
    }
}
