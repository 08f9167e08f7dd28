/*
 * Exercises the application cards, the status lists, a new application by PAN and the commodity
 * add-on against the backend stub. The companion prepares server state with plain form POSTs.
 * pendingReg creates a registration, and equityReg fills every page and final-submits it until it
 * reads back as approved. Each test then drives real activities under Robolectric through the Host
 * helpers: it follows each started intent with open, and polls with waitFor until the server's
 * answer shows. Auth tokens are dropped after every test.
 */
package com.mellero

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mellero.controller.pref.PanPref
import com.mellero.controller.service.Auth
import com.mellero.view.activity.AppCardActivity
import com.mellero.view.activity.AppListActivity
import com.mellero.view.activity.ComFormActivity
import com.mellero.view.activity.DashboardActivity
import com.mellero.view.activity.EqFormActivity
import com.mellero.view.activity.EsignActivity
import com.mellero.view.activity.PanActivity
import com.mellero.view.fragments.Approved
import com.mellero.view.fragments.Pending
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * J15–J19 and J44: RM001's application cards and lists, a new application by PAN, and the commodity add-on of an
 * equity client. The clients (stubs/backend/data/pan.tsv): Anand Kulkarni (new), Bhavna Seth (PAN not linked to
 * Aadhaar), Divya Menon (a pending application) and Chirag Modi (an approved equity account, with a KRA record).
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationJobsTest {
    /**
     * These PANs select the stub's clients. Each constant must match a row in the backend's PAN
     * data, or the PAN checks fail.
     */
    companion object {
        const val NEW = "JKLPA2468S"
        const val UNLINKED = "JKLPB1357T"
        const val EQUITY = "JKLPC9753U"
        const val PENDING = "JKLPD8642V"

        /** A call to the server, sent as the app sends it. */
        fun call(path: String, vararg kv: Pair<String, String>): JsonObject {
            // The path is appended straight to baseUrl, so paths are written without a leading
            // slash.
            val c = URL(Host.backend!!.baseUrl() + path).openConnection() as HttpURLConnection
            c.doOutput = true
            // The body is form-encoded as key=value pairs joined by "&", with values URL-encoded
            // in UTF-8. For example, "a b" is sent as "a+b".
            c.outputStream.write(kv.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
            return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        }

        /**
         * A registration takes two calls. PANValidation hands back a RequestId, which
         * InsertRegistrationPanDetails needs in order to return the RegId.
         */
        fun create(pan: String): String {
            val req = call("Registration/PANValidation", "UserId" to "RM001", "PanNo" to pan)["RequestId"].asString
            return call("Registration/InsertRegistrationPanDetails", "UserId" to "RM001", "PanNo" to pan, "RequestId" to req)["RegId"].asString
        }

        /**
         * Created on first read, so a test that needs it reads it before loading the screens that
         * must list it.
         */
        val pendingReg: String by lazy { create(PENDING) }

        /** Chirag Modi's application, filled and final-submitted through the server (the equity pages' calls) to approval. */
        val equityReg: String by lazy {
            val reg = create(EQUITY)
            val (email, mobile) = "chirag.modi@mail.example" to "9876500061"
            // Every page call carries the user and this RegId, plus its own fields.
            fun page(path: String, vararg kv: Pair<String, String>) = call(path, "UserId" to "RM001", "RegId" to reg, *kv)
            page("CVLData/GetCVLData")
            // Email and mobile are each verified in turn. An OTP is sent, then validated with the
            // code the backend last issued for that address, read through lastOtp.
            for ((kind, field, to) in listOf(Triple("Email", "EmailAddress", email), Triple("Mobile", "PhoneNumber", mobile))) {
                call("OTPManagement/SendOTPTo$kind", "PanNo" to EQUITY, field to to)
                call("OTPManagement/Validate${kind}OTP", "PanNo" to EQUITY, field to to, "OTP" to Host.backend!!.lastOtp(to)!!)
            }
            // The upload is a hand-built multipart body with boundary B0 and one part named Image.
            // Its RequestID then stands in for the photo, signature, address and bank image ids.
            val c = URL(Host.backend!!.baseUrl() + "MultiPartImageUpload/MediaUpload").openConnection() as HttpURLConnection
            c.doOutput = true
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=B0")
            c.outputStream.apply {
                write("--B0\r\nContent-Disposition: form-data; name=\"Image\"; filename=\"doc.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n".toByteArray())
                write(byteArrayOf(-1, -40, -1, -39))
                write("\r\n--B0--\r\n".toByteArray())
            }
            val doc = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["RequestID"].asString
            page("BasicDetails/InsertUpdateBasicDetails", "Email_ID" to email, "MobileNo" to mobile, "DOB" to "03/07/1986",
                "ClientPhotoTemImageID" to doc, "SignatureTemImageID" to doc)
            page("ContactDetails/InsertUpdateContactDetails", "PermAddress1" to "5 Park Street", "PermPinCode" to "400001", "PermTemImageID" to doc)
            page("TradingDetails/InsertUpdateTradingDetails", "SegmentsPreferred" to "EQUITY CASH")
            page("DPDetails/InsertUpdateDPDetails", "IsDpAccountNew" to "NO_DP")
            page("BankDetails/InsertUpdateBankDetails", "IFSCCode" to "HDFC0000007", "BankAccountNumber" to "50100011113333", "BankTemImageID" to doc)
            page("OtherDetails/InsertUpdateOtherDetails", "EducationID" to "1", "OccupationId" to "1", "AnnualIncomeID" to "1")
            page("NomineeDetails/UpdateNomineeStatus", "IsNominate" to "N")
            page("ClientSLFinalStatus/UpdateFinalStatus")
            // The final submit must leave FinalStatus "4" on the active application. Otherwise
            // check throws IllegalStateException naming the RegId, and every test reading
            // equityReg fails.
            check(page("ActiveApplication/GetActiveApplicationSL")["FinalStatus"].asString == "4") { "$reg was not approved" }
            reg
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Auth keeps tokens in a shared list, so clearing it after each test stops one test's token
     * from reaching the next.
     */
    @After
    fun dropTokens() = Auth.authList.clear()

    /**
     * Asserts the intent names class c before building it. setup then takes the activity through
     * create, start and resume.
     */
    private fun <T : Activity> open(c: Class<T>, intent: Intent?): T {
        assertEquals(c.name, intent?.component?.className)
        return Robolectric.buildActivity(c, intent).setup().get()
    }

    /** The application cards, opened from the dashboard's drawer, once the server's answer shows. */
    private fun cards(): AppCardActivity {
        // Host.login supplies the intent of a logged-in dashboard. The drawer's application item
        // starts the cards screen.
        val dash = Robolectric.buildActivity(DashboardActivity::class.java, Host.login()).setup().get()
        dash.findViewById<NavigationView>(R.id.nav_view_in).menu.performIdentifierAction(R.id.application, 0)
        return open(AppCardActivity::class.java, Host.nextStarted(dash)).also { c ->
            assertTrue(Host.waitFor { c.findViewById<TextView>(R.id.approvedTitle).text.isNotEmpty() })
        }
    }

    private fun AppCardActivity.card(pager: Int, pan: String): View {
        val p = findViewById<ViewPager>(pager)
        // Every page of the ViewPager is instantiated, and the first whose texts contain the PAN
        // is taken. first throws NoSuchElementException if no card shows it.
        return (0 until p.adapter!!.count).map { p.adapter!!.instantiateItem(p, it) as View }.first { Host.texts(it).contains(pan) }
    }

    private fun panScreen(): PanActivity {
        val cards = cards()
        cards.findViewById<View>(R.id.fabCard).performClick()
        return open(PanActivity::class.java, Host.nextStarted(cards))
    }

    private fun PanActivity.verify(pan: String) {
        findViewById<EditText>(R.id.etPanNum).setText(pan)
        findViewById<View>(R.id.btnPanVerify).performClick()
    }

    /**
     * Polls the shown dialogs and keeps the latest AlertDialog that is showing and whose message
     * contains the text. The assertion names the text when none appears in time.
     */
    private fun alertSaying(text: String): AlertDialog {
        var d: AlertDialog? = null
        assertTrue(text, Host.waitFor {
            d = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .lastOrNull { it.isShowing && shadowOf(it).message?.contains(text) == true }
            d != null
        })
        return d!!
    }

    @Test
    fun cardsShowApplicationsByStatusAndOpenThemByStatus() {
        // Reading both registrations first makes sure they exist before the cards screen asks the
        // server.
        val (pending, equity) = pendingReg to equityReg
        val cards = cards()
        // The title must be the pending label followed by a count of at least one in brackets,
        // without a leading zero. For example, "(12)" matches after the label, while "(0)" does
        // not.
        assertTrue(cards.findViewById<TextView>(R.id.pendingTitle).text.matches(Regex(cards.getString(R.string.pending) + "\\([1-9][0-9]*\\)")))
        val pendingCard = cards.card(R.id.viewPagerPending, PENDING)
        assertTrue(Host.texts(pendingCard), Host.texts(pendingCard).contains("DIVYA MENON"))
        val approvedCard = cards.card(R.id.viewPagerApproved, EQUITY)
        assertTrue(Host.texts(approvedCard), Host.texts(approvedCard).contains(cards.getString(R.string.esignPDF)))
        // Opening a card saves its RegId in PanPref. A pending card leads to the equity form, and
        // an approved one leads to e-sign.
        pendingCard.findViewById<View>(R.id.card).performClick()
        assertEquals(EqFormActivity::class.java.name, Host.nextStarted(cards)!!.component!!.className)
        assertEquals(pending, PanPref(app).panDetails.regID)
        approvedCard.findViewById<View>(R.id.card).performClick()
        assertEquals(EsignActivity::class.java.name, Host.nextStarted(cards)!!.component!!.className)
        assertEquals(equity, PanPref(app).panDetails.regID)
    }

    @Test
    fun viewAllListsApplicationsInTheSixStatusTabs() {
        // Both registrations are read only for their side effect of existing on the server.
        pendingReg; equityReg
        val cards = cards()
        // These six titles are read in the tab order, so the list screen's tabs must carry the
        // same texts in the same order.
        val titles = listOf(R.id.approvedTitle, R.id.raisedTitle, R.id.pendingTitle, R.id.kycWIPTitle, R.id.esignDoneTitle,
            R.id.rejectedTitle).map { cards.findViewById<TextView>(it).text.toString() }
        cards.findViewById<View>(R.id.pendingViewAll).performClick()
        val lists = open(AppListActivity::class.java, Host.nextStarted(cards))
        val tabs = lists.findViewById<TabLayout>(R.id.appListTab)
        assertEquals(titles, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The pending view-all opens the third tab, index 2, matching the pending title's place in
        // the list above.
        assertEquals(2, lists.findViewById<ViewPager>(R.id.appPager).currentItem)
        // Returns an empty string until the tab's fragment and view exist, so waitFor can keep
        // polling.
        fun rows(tab: Class<*>) = lists.supportFragmentManager.fragments.firstOrNull { tab.isInstance(it) }
            ?.view?.let { Host.texts(it) } ?: ""
        assertTrue(Host.waitFor { rows(Pending::class.java).contains(PENDING) && rows(Approved::class.java).contains(EQUITY) })
        assertFalse(rows(Pending::class.java).contains(EQUITY))
        assertFalse(rows(Approved::class.java).contains(PENDING))
    }

    @Test
    fun newApplicationByPanIsCheckedAndReachesTheEquityForm() {
        val pan = panScreen()
        // A nine-character PAN, one short, gets the verify_pan alert.
        pan.verify("JKLP2468S")
        alertSaying(pan.getString(R.string.verify_pan)).dismiss()
        pan.verify(UNLINKED)
        // The positive button of the unlinked alert opens the Aadhaar-linking web page. The name
        // alert that follows is then dismissed with its negative button.
        alertSaying("not linked with Aadhaar").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("https://eportal.incometax.gov.in/iec/foservices/#/pre-login/bl-link-aadhaar",
            Host.nextStarted(pan)!!.dataString)
        alertSaying("BHAVNA SETH").getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        pan.verify(NEW)
        // Accepting the name alert starts the equity form and saves the PAN, the upper-cased name
        // and a new RegId in PanPref.
        alertSaying("ANAND KULKARNI").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(EqFormActivity::class.java.name, Host.nextStarted(pan)!!.component!!.className)
        val saved = PanPref(app).panDetails
        assertEquals(NEW to "ANAND KULKARNI", saved.panNo to saved.panName)
        assertTrue(saved.regID!!.isNotEmpty())
    }

    /** Hands [activity] a picked image for its picker request, then the crop, as the gallery and the cropper would. */
    private fun pickImage(activity: Activity) {
        // The picker request started by the incomeImg click is answered with a 40 by 30 JPEG
        // written to the cache.
        val pick = shadowOf(activity).nextStartedActivityForResult
        val f = File(activity.cacheDir, "income.jpg")
        f.outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(f)))
        val crop = shadowOf(activity).nextStartedActivityForResult
        // The crop request is run through a real CropImageActivity, and its result code and intent
        // are handed back to the form.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    @Test
    fun equityClientIsOfferedTheCommodityAddOnWhichIsSavedAndSubmitted() {
        equityReg
        val pan = panScreen()
        pan.verify(EQUITY)
        alertSaying(pan.getString(R.string.openCom) + "\nCHIRAG MODI").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val form = open(ComFormActivity::class.java, Host.nextStarted(pan))
        val save = form.findViewById<TextView>(R.id.saveCom)
        // An empty save label means the form's load from the server has not yet finished.
        assertTrue(Host.waitFor { save.text.isNotEmpty() })
        form.findViewById<Spinner>(R.id.spnCommFutureBrokType).setSelection(1)
        form.findViewById<Spinner>(R.id.spnCommOptionBrokType).setSelection(3)
        form.findViewById<Spinner>(R.id.spnIncomeDoc).setSelection(1)
        // Spinner selections reach their listeners through the main looper. Idling it lets them
        // run before the amount fields are filled.
        shadowOf(Looper.getMainLooper()).idle()
        form.findViewById<EditText>(R.id.brokCommFuture).setText("15")
        form.findViewById<EditText>(R.id.brokCommOption).setText("30")
        form.findViewById<RadioButton>(R.id.rdYesMar).performClick()
        form.findViewById<EditText>(R.id.etMarginAmt).setText("25000")
        form.findViewById<EditText>(R.id.etAdvBrok).setText("1500")
        form.findViewById<EditText>(R.id.etChequeNo).setText("004512")
        form.findViewById<View>(R.id.incomeImg).performClick()
        pickImage(form)
        val images = form.findViewById<RecyclerView>(R.id.inImgList)
        // Exactly one income image must be listed before saving.
        assertTrue(Host.waitFor { (images.adapter?.itemCount ?: 0) == 1 })
        save.performClick()
        assertEquals(form.getString(R.string.succesSubmit), Host.dialogText())
        (Host.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // The neutral button of the success dialog returns to the cards.
        assertEquals(AppCardActivity::class.java.name, Host.nextStarted(form)!!.component!!.className)
        // reopened, the form shows what the server kept
        val again = Robolectric.buildActivity(ComFormActivity::class.java, Intent(app, ComFormActivity::class.java)).setup().get()
        val fut = again.findViewById<EditText>(R.id.brokCommFuture)
        assertTrue(Host.waitFor { fut.text.toString() == "15" })
        // The amounts come back with two decimals, so 25000 reads "25000.00" and 1500 reads
        // "1500.00". The brokerage fields come back as entered.
        assertEquals(listOf("30", "25000.00", "1500.00"), listOf(R.id.brokCommOption, R.id.etMarginAmt, R.id.etAdvBrok)
            .map { again.findViewById<EditText>(it).text.toString() })
        assertEquals(listOf(1, 3), listOf(R.id.spnCommFutureBrokType, R.id.spnCommOptionBrokType)
            .map { again.findViewById<Spinner>(it).selectedItemPosition })
        // The saved income image is listed again, once.
        assertTrue(Host.waitFor { (again.findViewById<RecyclerView>(R.id.inImgList).adapter?.itemCount ?: 0) == 1 })
    }
}
