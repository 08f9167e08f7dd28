/*
 * Runs the e-sign screen tests against the in-process backend. Client builds one invited
 * application by posting each form page to the server. It can also mark documents signed on the
 * server side. The test class opens the e-sign screen from the intent the dashboard starts, clicks
 * row buttons, runs the SDK activity and hands its result back. Client.regId is lazy, so the
 * registration runs once per process and every test reuses that RegId. Tests run in name order,
 * and steps 2 to 4 first sign on the server whatever earlier steps would have signed.
 */
package com.mellero

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixrotia.egov.esignaar.NsdlEsignActivity
import com.mellero.controller.service.Auth
import com.mellero.controller.service.Const
import com.mellero.controller.utility.AppStatusManage
import com.mellero.view.activity.DDPIWebView
import com.mellero.view.activity.DashboardActivity
import com.mellero.view.activity.EsignActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The client RM001 invited (GHIPD7890Q, Esha Desai, KRA record), whose application is brought to e-sign (status 4,
 * with DDPI opted) through the server's own endpoints, sent as the app sends them (the page screens have tests of their own).
 */
internal object Client {
    /**
     * The invite, PAN validation, OTP and page calls all reuse these three values, and
     * InvitationJobsTest finds the client's rows by MOBILE and PAN, so a change here must stay
     * consistent everywhere.
     */
    const val PAN = "GHIPD7890Q"
    const val MOBILE = "9876500045"
    const val EMAIL = "esha.desai@mail.example"

    /**
     * Requires the in-process backend: if mellero.baseUrl was already set, Host.backend is null
     * and the !! throws.
     */
    fun call(path: String, vararg kv: Pair<String, String>): JsonObject {
        val c = URL(Host.backend!!.baseUrl() + path).openConnection() as HttpURLConnection
        c.doOutput = true
        // Only values are URL-encoded, not keys; for example ("Flag","1"),
        // ("SegmentsPreferred","EQUITY CASH") becomes "Flag=1&SegmentsPreferred=EQUITY+CASH", and
        // doOutput makes the connection send it as a POST.
        c.outputStream.write(kv.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
        // HttpURLConnection throws on an error status when the body is read, so a refused server
        // call fails the test with an IOException instead of returning JSON.
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /**
     * Gson returns null for a missing key, so asking for an absent field throws a
     * NullPointerException here.
     */
    fun JsonObject.s(k: String): String = get(k).asString

    /**
     * Kotlin's default lazy is synchronized and caches only a successful result; if any step
     * throws, the next access runs the whole sequence again.
     */
    val regId: String by lazy {
        // The invitation by mobile and email is sent before the PAN steps; PAN validation then
        // yields the RequestId that the registration call needs before it returns the RegId.
        call("TradingDetails/InsertinviteRMCodeSL", "UserId" to "RM001", "Flag" to "1", "MobileNo" to MOBILE, "EmailAddress" to EMAIL,
            "SegmentsPreferred" to "EQUITY CASH")
        val req = call("Registration/PANValidation", "UserId" to "RM001", "PanNo" to PAN).s("RequestId")
        val reg = call("Registration/InsertRegistrationPanDetails", "UserId" to "RM001", "PanNo" to PAN, "RequestId" to req).s("RegId")
        // Adds UserId and RegId to every page call, so each page is saved against the registration
        // just created.
        fun page(path: String, vararg kv: Pair<String, String>) = call(path, "UserId" to "RM001", "RegId" to reg, *kv)
        page("CVLData/GetCVLData")
        // Runs twice: SendOTPToEmail with EmailAddress, then ValidateEmailOTP; after that, the
        // same pair for Mobile with PhoneNumber. Each validation uses the OTP the backend recorded
        // for that address.
        for ((kind, field, to) in listOf(Triple("Email", "EmailAddress", EMAIL), Triple("Mobile", "PhoneNumber", MOBILE))) {
            call("OTPManagement/SendOTPTo$kind", "PanNo" to PAN, field to to)
            // Fails with a NullPointerException if the backend recorded no OTP for the address.
            call("OTPManagement/Validate${kind}OTP", "PanNo" to PAN, field to to, "OTP" to Host.backend!!.lastOtp(to)!!)
        }
        // A single upload's RequestID serves as the photo, signature, address-proof and bank-proof
        // image IDs.
        val doc = upload()
        page("BasicDetails/InsertUpdateBasicDetails", "Email_ID" to EMAIL, "MobileNo" to MOBILE, "DOB" to "12/12/1992",
            "ClientPhotoTemImageID" to doc, "SignatureTemImageID" to doc)
        page("ContactDetails/InsertUpdateContactDetails", "PermAddress1" to "7 FC Road", "PermPinCode" to "411001", "PermTemImageID" to doc)
        page("TradingDetails/InsertUpdateTradingDetails", "SegmentsPreferred" to "EQUITY CASH", "POA" to "Y")
        page("DPDetails/InsertUpdateDPDetails", "IsDpAccountNew" to "NO_DP")
        page("BankDetails/InsertUpdateBankDetails", "IFSCCode" to "HDFC0000007", "BankAccountNumber" to "50100011112222", "BankTemImageID" to doc)
        page("OtherDetails/InsertUpdateOtherDetails", "EducationID" to "1", "OccupationId" to "1", "AnnualIncomeID" to "1")
        page("NomineeDetails/UpdateNomineeStatus", "IsNominate" to "N")
        page("ClientSLFinalStatus/UpdateFinalStatus")
        // The RegId is cached only if the final status reads "4"; otherwise check throws, so the
        // next access retries the whole sequence.
        check(page("ActiveApplication/GetActiveApplicationSL").s("FinalStatus") == "4") { "application $reg did not reach e-sign" }
        reg
    }

    /**
     * Builds the multipart body by hand with boundary B0: a single part named Image carrying four
     * bytes. The server's RequestID for it is returned.
     */
    private fun upload(): String {
        val c = URL(Host.backend!!.baseUrl() + "MultiPartImageUpload/MediaUpload").openConnection() as HttpURLConnection
        c.doOutput = true
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=B0")
        c.outputStream.apply {
            write("--B0\r\nContent-Disposition: form-data; name=\"Image\"; filename=\"doc.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n".toByteArray())
            write(byteArrayOf(-1, -40, -1, -39))
            // The closing boundary carries the trailing "--" that ends a multipart body.
            write("\r\n--B0--\r\n".toByteArray())
        }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject.s("RequestID")
    }

    /** Setup for a later step: signs [segs] (those not yet signed) through the server, as the eSign service would answer. */
    fun signed(vararg segs: String) = segs.forEach { seg ->
        val r = call("NSDLEsign/NSDLEsignRquest" + if (seg == "EKRARM") "ForVerifier" else "", "UserId" to "RM001", "RegId" to regId,
            "PanNo" to PAN, "AuthMode" to "1", "SegmentName" to seg)
        // Any reply with ErrorCode "000003" skips this segment, and return@forEach moves on to the
        // next one instead of leaving signed. EKRARM went to the ForVerifier request endpoint
        // above, and every other segment to the plain one.
        if (r.s("ErrorCode") == "000003") return@forEach
        val x = r.s("eXml")
        // For DDPI, eXml is a URL, and fetching its page is the whole step. For every other
        // segment, the txn attribute is copied into a status-1 response; e.g. txn="T9" yields
        // <EsignResp status="1" txn="T9">…. The !! fails if eXml has no txn.
        if (seg == "DDPI") URL(x).readText()
        else call("NSDLEsign/NSDLEsignResponse", "UserId" to "RM001", "XMLResponse" to "<EsignResp status=\"1\" txn=\"" +
            Regex("txn=\"([^\"]+)\"").find(x)!!.groupValues[1] + "\"><Signatures><DocSignature>host</DocSignature></Signatures></EsignResp>")
    }
}

/** Lays this view out on a phone-sized screen, as a frame would, so its lists and pagers build their rows. */
internal fun <T : View> T.laidOut(): T = apply {
    // Width is fixed at 1080 and height may grow to 8000. A RecyclerView only creates children for
    // rows inside its laid-out height, so this makes childCount cover every row that fits.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
}

/** Waits for the alert saying [msg], then closes it as the person does. */
internal fun alert(msg: String) = assertTrue(msg, Host.waitFor {
    // dismiss() returns Unit, so the comparison with null is true exactly when a showing dialog
    // containing msg was found and dismissed. The assertion message is msg itself.
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && Host.texts(it).contains(msg) }?.dismiss() != null
})

/**
 * J45–J48: the eSign screen for the invited client's application. The steps build on each other as the documents get
 * signed (client first, DDPI after the account opening form, the RM last), so they run in name order (J46, J45, J48, J47);
 * each signs what it needs beforehand through the server when run alone.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class EsignJobsTest {
    // Empties Auth.authList after each test, so the next test's login does not find entries left
    // by this one.
    @After
    fun dropTokens() = Auth.authList.clear()

    /** The eSign screen, opened as an application row with status 4/7 opens it; waits for its document list. */
    private fun esign(intent: Intent? = null): EsignActivity {
        // With no intent given, logs in, builds the dashboard and calls intentStatus with status 4
        // and 1 for the client's RegId. The intent the dashboard then starts opens the screen.
        val start = intent ?: Robolectric.buildActivity(DashboardActivity::class.java, Host.login()).setup().get().let {
            AppStatusManage.intentStatus(it, 4, 1, Client.regId, Client.PAN, "ESHA DESAI")
            Host.nextStarted(it)!!
        }
        val a = Robolectric.buildActivity(EsignActivity::class.java, start).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.esignList)
        // Waits up to 20 seconds for the adapter to have items, then lays the list out so that
        // row() can find the row views.
        assertTrue("document list", Host.waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        list.laidOut()
        return a
    }

    /** The row of the document labelled [label]. */
    private fun EsignActivity.row(label: String): View {
        // Only laid-out children are searched; first throws NoSuchElementException when no row
        // carries the label.
        val list = findViewById<RecyclerView>(R.id.esignList)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.esignLabel).text == label }
    }

    // INVISIBLE and GONE both count as not shown.
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** The NSDL SDK started by [a]: runs it on the request it was given and hands its answer back to [a]. */
    private fun sdk(a: Activity): Intent {
        // Asserts the started intent targets the SDK activity, then builds that activity on it so
        // it runs. Its result code and intent are delivered back to a through receiveResult. The
        // request is returned so that tests can check its extras.
        val req = Host.nextStarted(a)!!
        assertEquals(NsdlEsignActivity::class.java.name, req.component!!.className)
        val sdk = Robolectric.buildActivity(NsdlEsignActivity::class.java, req).setup().get()
        shadowOf(a).receiveResult(req, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
        return req
    }

    // Signs the form by OTP (AuthMode 1, env PREPROD), then reopens the screen with the server set
    // to AADHAARSTACK. The KRA is then signed by fingerprint (AuthMode 2) after a consent box is
    // ticked. A final reopen shows the PDF button in place of OTP on both rows.
    @Test
    fun step1_j46ClientSignsFormByOtpAndKraByFingerprint() {
        var a = esign()
        a.row("EQUITY AOF").findViewById<Button>(R.id.eSignOTP).performClick()
        val otp = sdk(a)
        assertTrue(otp.getStringExtra("msg")!!.contains("AuthMode=\"1\""))
        assertEquals("PREPROD", otp.getStringExtra("env"))
        alert("EQUITY AOF e-signed successfully")
        // a server set up for Aadhaar-stack e-sign asks for consent first
        val cfg = Host.backend!!.let { b -> b.javaClass.getDeclaredField("api").apply { isAccessible = true }.get(b) }
            .let { api -> api.javaClass.getDeclaredField("config").apply { isAccessible = true }.get(api) as JsonObject }
        // Reflection reaches the backend's private api object and its config JsonObject. Changing
        // that object in place changes what the running server answers.
        cfg.addProperty("EsignASPType", "AADHAARSTACK")
        try {
            a = esign()
        } finally {
            // Restored in finally, right after the screen opens, so every later open, in this or
            // another test, sees NSDL even if esign() throws.
            cfg.addProperty("EsignASPType", "NSDL")
        }
        a.row("EQUITY KRA").findViewById<Button>(R.id.eSignFinger).performClick()
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(Host.texts(consent).contains("Mellero Securities Ltd"))
        // sdk(a) next waits for a started activity, so ticking this box must be what launches the
        // SDK.
        consent.findViewById<CheckBox>(R.id.asCheckBox).isChecked = true
        assertTrue(sdk(a).getStringExtra("msg")!!.contains("AuthMode=\"2\""))
        alert("EQUITY KRA e-signed successfully")
        a = esign()
        for (label in listOf("EQUITY AOF", "EQUITY KRA"))
            assertTrue(label, a.row(label).shown(R.id.esignPdf) && !a.row(label).shown(R.id.eSignOTP))
    }

    // Signs segment E on the server first, so the form has a signed PDF when this test runs alone.
    // Checks the row order and that DDPI shows only its own button. Opening the PDF must start a
    // viewer whose URL serves the signed document.
    @Test
    fun step2_j45DocumentsListedAndSignedPdfOpensInViewer() {
        Client.signed("E")
        val a = esign()
        val list = a.findViewById<RecyclerView>(R.id.esignList)
        assertEquals(listOf("EQUITY AOF", "EQUITY KRA", "DDPI"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.esignLabel).text.toString() })
        assertTrue(a.row("EQUITY AOF").shown(R.id.esignPdf) && !a.row("EQUITY AOF").shown(R.id.eSignOTP))
        assertTrue(a.row("DDPI").shown(R.id.ddpiOTP) && !a.row("DDPI").shown(R.id.eSignOTP) && !a.row("DDPI").shown(R.id.esignPdf))
        a.row("EQUITY AOF").findViewById<Button>(R.id.esignPdf).performClick()
        val view = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // ISO-8859-1 maps each byte to one character, so the "%PDF" header and the ASCII text can
        // be searched in binary data without decoding errors.
        val pdf = URL(view.dataString).readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF"))
        assertTrue(pdf.contains("EQUITY AOF - ${Client.regId}") && pdf.contains("Digitally signed by ESHA DESAI"))
    }

    // Ticking the DDPI terms box starts the e-sign screen again, and that screen starts
    // DDPIWebView with the page URL as an extra. The test fetches that URL itself, expects the
    // signed text, presses back, and then finds the DDPI row showing its PDF.
    @Test
    fun step3_j48DdpiSignedOnTheWebPageAfterConsent() {
        Client.signed("E", "EKRA")
        val a = esign()
        a.row("DDPI").findViewById<Button>(R.id.ddpiOTP).performClick()
        ShadowDialog.getLatestDialog().findViewById<CheckBox>(R.id.termsCheckBox).isChecked = true
        val again = esign(Host.nextStarted(a))
        val page = Host.nextStarted(again)!!
        assertEquals(DDPIWebView::class.java.name, page.component!!.className)
        val web = Robolectric.buildActivity(DDPIWebView::class.java, page).setup().get()
        assertTrue(URL(page.getStringExtra(Const.DDPI_URL)).readText().contains("DDPI e-signed"))
        web.onBackPressed()
        assertTrue(esign().row("DDPI").shown(R.id.esignPdf))
    }

    @Test
    fun step4_j47RmCountersignsOnceTheClientHasSigned() {
        // With all three client segments signed on the server, the RM's own section must show the
        // KRA. Signing it by OTP must swap its OTP button for the RM PDF button.
        Client.signed("E", "EKRA", "DDPI")
        var a = esign()
        assertEquals("EQUITY KRA", a.findViewById<TextView>(R.id.rmEsignLabel).text.toString())
        a.findViewById<Button>(R.id.eSignOTP).performClick()
        sdk(a)
        alert("EQUITY KRA (RM) e-signed successfully")
        a = esign()
        assertTrue(a.findViewById<View>(R.id.rmPdf).visibility == View.VISIBLE && a.findViewById<View>(R.id.eSignOTP).visibility == View.GONE)
    }
}
