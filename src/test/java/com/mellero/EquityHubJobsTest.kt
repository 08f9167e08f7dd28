/*
 * Drives one equity application per PAN through the app and the backend so the hub screen can be
 * tested in the state each job needs. The first time, EqApp creates the application through the
 * drawer, the card screen's add button and the PAN screen. It keeps the registration id and name
 * in an object-level map and afterwards reopens the application through AppStatusManage. fill and
 * ipv post pages straight to the server, so a hub must be rebuilt after them to show the new
 * state. settle waits out loading dialogs after each step, pickImage and pickFile answer the hub's
 * picker requests, and PickedFiles serves the picked documents.
 */
package com.mellero

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.LocationManager
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Size
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mellero.EqApp.active
import com.mellero.EqApp.click
import com.mellero.EqApp.count
import com.mellero.EqApp.hub
import com.mellero.EqApp.open
import com.mellero.EqApp.pickImage
import com.mellero.controller.pref.PanPref
import com.mellero.controller.service.Auth
import com.mellero.controller.service.Const
import com.mellero.controller.utility.AppStatusManage
import com.mellero.mediamisesdk.customlib.fragment.CameraVideoMediaMiseFragment
import com.mellero.mediamisesdk.customlib.production.SplashMediaMiseActivity
import com.mellero.view.activity.AddressActivity
import com.mellero.view.activity.AppCardActivity
import com.mellero.view.activity.BasicActivity
import com.mellero.view.activity.DashboardActivity
import com.mellero.view.activity.EqFormActivity
import com.mellero.view.activity.PanActivity
import com.mellero.view.activity.WebActivity
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * An equity application as the app makes and opens it, for the hub and page tests: one application a PAN,
 * made the first time through the app card's "+" and PanActivity, then opened as its row opens it (J17).
 * Server calls ([call]) bring earlier pages to "saved" when a test needs them and runs alone.
 */
internal object EqApp {
    /**
     * Maps a PAN to its registration id and client name as PanPref held them after creation.
     * Because it lives in an object, it outlasts a single test, so later tests reopen the
     * application instead of recreating it.
     */
    private val made = HashMap<String, Pair<String, String>>()

    val app get() = RuntimeEnvironment.getApplication()

    /**
     * The !! fails for a PAN not yet made, so hub must run first.
     */
    fun reg(pan: String) = made[pan]!!.first

    fun made(pan: String) = pan in made

    /** A server call, sent as the app sends it. */
    fun call(path: String, vararg kv: Pair<String, String>): JsonObject {
        // Setting doOutput makes HttpURLConnection send a POST, with the form body written next.
        val c = URL(Host.backend!!.baseUrl() + path).openConnection() as HttpURLConnection
        c.doOutput = true
        // Only the values are URL-encoded; keys are written as given, and the pairs are joined
        // with &.
        c.outputStream.write(kv.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
        // Reading the input stream sends the request. The whole response body must be a single
        // JSON object.
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /**
     * Every page call carries RM001, the registration id and the PAN ahead of the extra pairs.
     */
    fun page(pan: String, path: String, vararg kv: Pair<String, String>) =
        call(path, "UserId" to "RM001", "RegId" to reg(pan), "PanNo" to pan, *kv)

    /**
     * Each read makes a fresh active-application query and returns the field as a string.
     */
    fun active(pan: String, field: String): String = page(pan, "ActiveApplication/GetActiveApplicationSL").get(field).asString

    /**
     * Index i holds the status field of page i + 1, in the order fill saves the pages.
     */
    private val statuses = listOf("BasicDetailsStaus", "ContactDetailsStaus", "TradingDetailsStaus", "DPDetailsStaus",
        "BankDetailsStaus", "OtherDetailsStaus", "NominationDetailsStaus")

    /** The client's e-mail and mobile number the pages are given. */
    fun mail(pan: String) = "client.${pan.lowercase()}@example.com"

    /**
     * Characters 5 to 8 of the PAN complete the number: ABCPV1234K gives 9876501234.
     */
    fun mobile(pan: String) = "987650" + pan.substring(5, 9)

    /** Saves through the server, as the pages send them, the pages before [upTo] (1 = Basic ... 7 = Nominee) not saved yet. */
    fun fill(pan: String, upTo: Int) {
        // The statuses are read once, before any page is saved, so every page is judged by the
        // state at the start.
        val a = page(pan, "ActiveApplication/GetActiveApplicationSL")
        // Lazy, so the image is uploaded at most once, and only when page 1, 2 or 5 is saved. Its
        // id serves every image field.
        val doc by lazy { upload() }
        val mail = mail(pan)
        val mobile = mobile(pan)
        // Pages already past PAGE PENDING are skipped. For example, fill(pan, 1) followed by
        // fill(pan, 7) saves page 1 only once.
        for (i in 0 until upTo) if (a.get(statuses[i]).asString == "PAGE PENDING") when (i) {
            0 -> {
                // E-mail first, then mobile. Each gets an OTP sent and then validated with the
                // code the backend last issued for it, all before the basic page is posted.
                for ((kind, field, to) in listOf(Triple("Email", "EmailAddress", mail), Triple("Mobile", "PhoneNumber", mobile))) {
                    call("OTPManagement/SendOTPTo$kind", "PanNo" to pan, field to to)
                    call("OTPManagement/Validate${kind}OTP", "PanNo" to pan, field to to, "OTP" to Host.backend!!.lastOtp(to)!!)
                }
                // The date of birth is sent back as the server holds it. The photo and the
                // signature share the uploaded id.
                page(pan, "BasicDetails/InsertUpdateBasicDetails", "Email_ID" to mail, "MobileNo" to mobile,
                    "DOB" to a.get("DOB").asString, "ClientPhotoTemImageID" to doc, "SignatureTemImageID" to doc)
            }
            1 -> page(pan, "ContactDetails/InsertUpdateContactDetails", "PermAddress1" to "7 FC Road", "PermPinCode" to "411001",
                "PermTemImageID" to doc)
            2 -> page(pan, "TradingDetails/InsertUpdateTradingDetails", "SegmentsPreferred" to "EQUITY CASH", "POA" to "Y")
            3 -> page(pan, "DPDetails/InsertUpdateDPDetails", "IsDpAccountNew" to "NO_DP")
            4 -> page(pan, "BankDetails/InsertUpdateBankDetails", "IFSCCode" to "HDFC0000007", "BankAccountNumber" to "50100011112222",
                "BankTemImageID" to doc)
            5 -> page(pan, "OtherDetails/InsertUpdateOtherDetails", "EducationID" to "1", "OccupationId" to "1", "AnnualIncomeID" to "1")
            6 -> page(pan, "NomineeDetails/UpdateNomineeStatus", "IsNominate" to "N")
        }
    }

    /** A document uploaded as the app uploads one (to [url], with the text part [text]); the server's answer's RequestID. */
    private fun upload(url: String = Host.backend!!.baseUrl() + "MultiPartImageUpload/MediaUpload", text: String = ""): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.doOutput = true
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=B0")
        // The Name part is written only for a non-empty text. The image part always follows, then
        // the closing boundary.
        c.outputStream.apply {
            if (text.isNotEmpty()) write("--B0\r\nContent-Disposition: form-data; name=\"Name\"\r\n\r\n$text\r\n".toByteArray())
            write("--B0\r\nContent-Disposition: form-data; name=\"Image\"; filename=\"doc.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n".toByteArray())
            write(byteArrayOf(-1, -40, -1, -39))
            write("\r\n--B0--\r\n".toByteArray())
        }
        // An answer without a RequestID gives an empty string.
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject.get("RequestID")?.asString ?: ""
    }

    /** The IPV through the server as the hub and the SDK do it: conducted, its video uploaded, its status update sent. */
    fun ipv(pan: String) {
        // Conducting the IPV yields the transaction id that both of the following calls need.
        val txn = page(pan, "IPV/ConductIPV")["TransactionId"].asString
        // The video goes to the media server with the transaction id as its Name part.
        upload(Host.backend!!.mediaMiseUrl() + "multipart/mediauploadmultipart", txn)
        page(pan, "IPV/UpdateIPVStatus", "TransactionID" to txn)
    }

    /** The hub of [pan]'s application, with a logged-in RM, once its state has loaded. */
    fun hub(pan: String): EqFormActivity {
        // Each call logs in again with Host.login's defaults.
        val dash = Robolectric.buildActivity(DashboardActivity::class.java, Host.login()).setup().get()
        val start = made[pan]?.let {
            // Status 1 with segment 1 routes to the equity form, as DashboardRulesTest shows,
            // using the stored id and name.
            AppStatusManage.intentStatus(dash, 1, 1, it.first, pan, it.second)
            Host.nextStarted(dash)!!
        } ?: create(dash, pan)
        // Waits out the hub's loading dialogs so that callers see the loaded state.
        return Robolectric.buildActivity(EqFormActivity::class.java, start).setup().get().also { settle() }
    }

    private fun create(dash: DashboardActivity, pan: String): Intent {
        // The drawer's application entry leads to the card list, whose add button leads to the PAN
        // screen.
        dash.findViewById<NavigationView>(R.id.nav_view_in).menu.performIdentifierAction(R.id.application, 0)
        val cards = Robolectric.buildActivity(AppCardActivity::class.java, Host.nextStarted(dash)).setup().get()
        cards.findViewById<View>(R.id.fabCard).performClick()
        val pa = Robolectric.buildActivity(PanActivity::class.java, Host.nextStarted(cards)).setup().get()
        pa.findViewById<EditText>(R.id.etPanNum).setText(pan)
        pa.findViewById<View>(R.id.btnPanVerify).performClick()
        settle()
        // Confirms the alert that the PAN check shows; this answer is what starts the next screen.
        answer(DialogInterface.BUTTON_POSITIVE)
        // If no screen started, the failure names the PAN and gives the text of the dialog that is
        // showing.
        val next = Host.nextStarted(pa) ?: error("no application for $pan: ${Host.dialogText(1)}")
        // regID must be set by now, or the !! fails; the name may be null.
        made[pan] = PanPref(app).panDetails.let { it.regID!! to it.panName }
        return next
    }

    /** The showing dialog that holds the view [id]. */
    fun shown(id: Int): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

    /** Clicks [button] of the alert that shows last. */
    fun answer(button: Int) {
        (Host.dialog() as AlertDialog).getButton(button).performClick()
        // Clicks often start server calls, so the loading dialog is waited out before returning.
        settle()
    }

    /** Runs the looper until no loading dialog shows. */
    fun settle() = Host.waitFor { ShadowDialog.getShownDialogs().none { it.isShowing && loading(it.window!!.decorView) } }

    /**
     * Searches the dialog's view tree, depth first, for any ProgressBar.
     */
    private fun loading(v: View): Boolean =
        v is ProgressBar || v is ViewGroup && (0 until v.childCount).any { loading(v.getChildAt(it)) }

    /**
     * Returns the result of performClick; settle runs after it.
     */
    fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { settle() }

    fun <T : Activity> open(c: Class<T>, intent: Intent?): T {
        // When no screen started, the assertion message carries the dialog's text to show why.
        assertEquals("dialog: " + (if (intent == null) Host.dialogText(1) else ""), c.name, intent?.component?.className)
        return Robolectric.buildActivity(c, intent).setup().get().also { settle() }
    }

    /**
     * Hands [activity] an image for its picker request (the gallery's pick, or the camera's shot written where the
     * request asked), then the crop, as the gallery, the camera and the cropper would.
     */
    fun pickImage(activity: Activity) {
        // Takes the request the picker started; its intent decides between the camera path and the
        // gallery path.
        val pick = shadowOf(activity).nextStartedActivityForResult
        val out = pick.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        // A camera request names its output path in EXTRA_OUTPUT. Otherwise the image goes to
        // picked.jpg in the cache.
        val f = out?.path?.let(::File) ?: File(activity.cacheDir, "picked.jpg")
        // Writes a 40 by 30 JPEG at quality 90 to that file.
        f.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The camera path answers with no data because the file is already in place. The gallery
        // path answers with the file's uri.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, if (out != null) null else Intent().setData(Uri.fromFile(f)))
        // By now the activity has reacted to the image by starting a crop request, which a real
        // CropImageActivity then handles.
        val crop = shadowOf(activity).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        // The cropper's own result code and intent go back to the activity.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        settle()
    }

    /** Hands [activity] a file for its document request, as the documents app does: a content uri of its own. */
    fun pickFile(activity: Activity, name: String, data: ByteArray) {
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The bytes are written first so the provider can find the file by name.
        File(activity.cacheDir, name).writeBytes(data)
        // Registers PickedFiles under its authority so that the content uri below resolves.
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://${PickedFiles.AUTHORITY}/$name")))
        settle()
    }

    /**
     * A device as the pages expect one: spinners select as on a device (Robolectric's own extra onItemSelected, with
     * no view, is left out), and location is on.
     */
    fun device() {
        // Read by Robolectric's spinner shadow; dropTokens clears it again.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // Turns location on and enables both the GPS and the network provider in the shadow
        // LocationManager.
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        }
    }

    /** Tokens of an ended session must not reach the next test. */
    fun dropTokens() {
        Auth.authList.clear()
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /**
     * A list with no adapter yet counts as empty.
     */
    fun count(list: RecyclerView) = list.adapter?.itemCount ?: 0
}

/** The documents app's provider: a picked file of the cache folder, with its name and size. */
class PickedFiles : ContentProvider() {
    companion object {
        /**
         * The authority under which pickFile registers the provider and builds its uris.
         */
        const val AUTHORITY = "com.example.documents"
    }

    /**
     * The last path segment is the file name that pickFile wrote into the cache.
     */
    private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)

    override fun onCreate() = true

    /**
     * Ignores the projection, selection and order, and returns one row with the file's name and
     * length.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }

    /**
     * Opens the file read-only, whatever mode is asked for.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    /**
     * Reports every file as PDF, whatever its name.
     */
    override fun getType(uri: Uri) = "application/pdf"

    /**
     * Nothing can be written: inserts return null, and deletes and updates affect 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
}

/** The equity hub (J20–J27) on one application (Ravi Kumar Sharma: a KRA record, a PAN-linked Aadhaar). */
@RunWith(RobolectricTestRunner::class)
class EquityHubJobsTest {
    /**
     * Shared by every test except j27, which takes its own PAN.
     */
    private val pan = "ABCPV1234K"

    @Before
    fun device() = EqApp.device()

    @After
    fun dropTokens() = EqApp.dropTokens()

    /** The hub on a freshly reset application (the state other tests leave is undone through the server, as J24 does). */
    private fun freshHub(): EqFormActivity {
        // The first use creates the application; the hub it returns is discarded.
        if (!EqApp.made(pan)) EqApp.hub(pan)
        // The server reset comes before the hub is built, so the hub loads the reset state.
        EqApp.page(pan, "ClientSLFinalStatus/ResetUserStatus")
        return hub(pan)
    }

    /**
     * The resource id the drawable was inflated from, as Robolectric records it.
     */
    private fun ImageView.res() = shadowOf(drawable).createdFromResId

    /**
     * Clicks a view inside the showing dialog that holds it, then waits out loading.
     */
    private fun clickDialog(id: Int) = EqApp.shown(id).findViewById<View>(id).performClick().also { EqApp.settle() }

    @Test
    fun j20ProgressIconsAndSectionJumpsFollowTheSavedPages() {
        val hub = freshHub()
        // Before any page is saved, the basic icon is the plain one.
        assertEquals(R.mipmap.basic, hub.findViewById<ImageView>(R.id.basicImg).res())
        hub.click(R.id.addLayout)
        // The address section is refused while the basic page is still pending.
        assertEquals(hub.getString(R.string.pageAlert), Host.dialogText())
        hub.click(R.id.basicLayout)
        open(BasicActivity::class.java, Host.nextStarted(hub))
        // The basic page is saved through the server, so a new hub is built to read the change.
        EqApp.fill(pan, 1)
        val again = hub(pan)
        assertEquals(R.mipmap.basic_done, again.findViewById<ImageView>(R.id.basicImg).res())
        again.click(R.id.addLayout)
        // Once the basic page is done, the address section opens its page.
        open(AddressActivity::class.java, Host.nextStarted(again))
    }

    @Test
    fun j21PanImageIsUploadedShownAfterReopeningAndRemoved() {
        val hub = freshHub()
        // Tapping the PAN image starts the picker that pickImage answers.
        hub.click(R.id.panImg)
        pickImage(hub)
        assertEquals(1, count(hub.findViewById(R.id.panImgList)))
        // A new hub still shows the image, so it came back from the server.
        val again = hub(pan)
        val list = again.findViewById<RecyclerView>(R.id.panImgList)
        assertEquals(1, count(list))
        // RecyclerView creates child views only after it is measured and laid out; without this,
        // getChildAt(0) has nothing to return.
        list.measure(0, 0); list.layout(0, 0, 1000, 300)
        list.getChildAt(0).findViewById<View>(R.id.btnClear).performClick()
        assertEquals(0, count(list))
        // With no image left, the add button shows again.
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.panImg).visibility)
    }

    /** A fresh hub whose KRA record has been asked for with the date of birth [dob]. */
    private fun kraFetched(dob: String): EqFormActivity {
        val hub = freshHub()
        // Choosing KRA shows the consent dialog that holds the date-of-birth field.
        hub.findViewById<RadioButton>(R.id.kraRD).performClick()
        val consent = EqApp.shown(R.id.etKDOB)
        consent.findViewById<EditText>(R.id.etKDOB).setText(dob)
        // Ticking consent sends the request, which settle waits out.
        consent.findViewById<CheckBox>(R.id.checkBox).performClick()
        EqApp.settle()
        return hub
    }

    @Test
    fun j22KraRecordFetchedByDobIsApprovedAndPrefillsTheBasicPage() {
        // This date of birth matches the record, so the KRA dialog shows its data.
        val hub = kraFetched("15/08/1990")
        val kra = EqApp.shown(R.id.kFatherName)
        assertEquals("MOHAN LAL SHARMA", kra.findViewById<TextView>(R.id.kFatherName).text.toString())
        clickDialog(R.id.approve)
        // Approval is saved on the server.
        assertEquals("KRA APPROVED", active(pan, "KRAStatus"))
        val basic = open(BasicActivity::class.java, Host.nextStarted(hub))
        // The basic page starts with the father's name taken from the record.
        assertEquals("MOHAN LAL SHARMA", basic.findViewById<EditText>(R.id.etFatherName).text.toString())
    }

    @Test
    fun j22KraMissOffersManualEntryWhichOpensTheBasicPageUnfilled() {
        // A date with no matching record leads to the manual-entry choice.
        val hub = kraFetched("01/01/1980")
        clickDialog(R.id.manual)
        val basic = open(BasicActivity::class.java, Host.nextStarted(hub))
        assertEquals("", basic.findViewById<EditText>(R.id.etFatherName).text.toString())
    }

    @Test
    fun j23AadhaarSharedOnTheDigiLockerPageFillsTheAadhaarDialogAndOpensBasic() {
        val hub = freshHub()
        hub.findViewById<RadioButton>(R.id.aadhaarRD).performClick()
        EqApp.settle()
        // The Aadhaar choice starts the web page for a result, with 999 as its request code.
        val page = shadowOf(hub).nextStartedActivityForResult
        assertEquals(999, page.requestCode)
        URL(page.intent.getStringExtra(Const.AADHAAR_URL)).readText()
        val web = open(WebActivity::class.java, page.intent)
        // Leaving the page asks for confirmation, and the positive answer finishes it with a
        // result.
        web.onBackPressed()
        EqApp.answer(DialogInterface.BUTTON_POSITIVE)
        // The web screen's result goes back to the hub, which then shows the Aadhaar dialog.
        shadowOf(hub).receiveResult(page.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        EqApp.settle()
        assertEquals("Ravi Kumar Sharma", EqApp.shown(R.id.aName).findViewById<TextView>(R.id.aName).text.toString())
        clickDialog(R.id.aadhaarSubmit)
        val basic = open(BasicActivity::class.java, Host.nextStarted(hub))
        // Submitting the Aadhaar dialog prefills the father's name on the basic page.
        assertEquals("Mohan Lal Sharma", basic.findViewById<EditText>(R.id.etFatherName).text.toString())
    }

    @Test
    fun j24ResetClearsTheApplicationOnTheServerAndTheHub() {
        val hub = freshHub()
        // A PAN image and a saved basic page give the reset something to undo.
        hub.click(R.id.panImg)
        pickImage(hub)
        EqApp.fill(pan, 1)
        // Tapping the PAN number shows the dialog that holds the reset button.
        hub.click(R.id.panNumber)
        clickDialog(R.id.reset)
        // The server drops the PAN document and puts the basic page back to pending.
        assertEquals("", active(pan, "PANDocID"))
        assertEquals("PAGE PENDING", active(pan, "BasicDetailsStaus"))
        // The same hub clears its list and icon without being rebuilt.
        assertEquals(0, count(hub.findViewById(R.id.panImgList)))
        assertEquals(R.mipmap.basic, hub.findViewById<ImageView>(R.id.basicImg).res())
    }

    @Test
    fun j25TermsAcceptedInTheDialogAreKeptAndShown() {
        val hub = freshHub()
        hub.click(R.id.tNCLayout)
        EqApp.shown(R.id.termsCheckBox).findViewById<CheckBox>(R.id.termsCheckBox).performClick()
        // Ticking the box stores the acceptance in PanPref.
        assertTrue(PanPref(EqApp.app).terms)
        // The terms section changes to the green box background.
        assertEquals(R.drawable.rounded_green_rec_box, shadowOf(hub.findViewById<View>(R.id.tNCLayout).background).createdFromResId)
    }

    @Test
    fun j26IpvVideoRecordedThroughTheSdkIsUploadedAndItsStatusSent() {
        freshHub()
        // All seven pages are saved so that the IPV can be conducted.
        EqApp.fill(pan, 7)
        val hub = hub(pan)
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.conductIPV).visibility)
        // The hourglass shows that the IPV is not done yet.
        assertEquals(R.drawable.hourglass, hub.findViewById<ImageView>(R.id.ipvStatus).res())
        hub.click(R.id.conductIPV)
        val start = shadowOf(hub).nextStartedActivityForResult
        // A front camera with a 640 by 480 output size is registered for the SDK to open.
        val ch = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(ch).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(ch).set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
        shadowOf(ch).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(640, 480)).build())
        shadowOf(EqApp.app.getSystemService(CameraManager::class.java)).addCamera("1", ch)
        // Recording needs the audio permission.
        shadowOf(EqApp.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val sdk = open(SplashMediaMiseActivity::class.java, start.intent)
        // The SDK's camera fragment sits in the activity's content view.
        val camera = sdk.supportFragmentManager.findFragmentById(android.R.id.content)!!
        val view = camera.requireView()
        view.findViewById<TextureView>(R.id.mTextureView).surfaceTextureListener!!
            .onSurfaceTextureAvailable(SurfaceTexture(0), 640, 480)
        view.findViewById<View>(R.id.mRecordVideo).performClick()
        // Advances the main looper's clock by 46 seconds, running every task posted within that
        // time.
        ShadowLooper.idleMainLooper(46, TimeUnit.SECONDS)
        // Robolectric's MediaRecorder writes no file: the host puts the recording where the SDK pointed it
        val video = CameraVideoMediaMiseFragment::class.java.getDeclaredMethod("getCurrentFile").let {
            it.isAccessible = true; it.invoke(camera) as File }
        // Writes 2048 bytes to the file the SDK expects.
        video.writeBytes(ByteArray(2048) { it.toByte() })
        view.findViewById<View>(R.id.submit_video).performClick()
        // Waits until submitting the video has finished the SDK screen.
        assertTrue(Host.waitFor { sdk.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(sdk).resultCode)
        shadowOf(hub).receiveResult(start.intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
        EqApp.settle()
        // The server now holds the IPV as pending.
        assertEquals("PENDING", active(pan, "IPVStatus"))
        // A rebuilt hub shows the tick.
        assertEquals(R.mipmap.tick, hub(pan).findViewById<ImageView>(R.id.ipvStatus).res())
    }

    /** J27 ends the application (it leaves editing), so it runs on one of its own (Suresh Patel, PAN not Aadhaar-linked). */
    @Test
    fun j27FinalSubmitIsRefusedWhileAPageIsPendingThenSubmitsOnceTermsAreAccepted() {
        val own = "CDEPS3456M"
        val hub = hub(own)
        hub.click(R.id.finalSubmit)
        // While pages are pending, final submit only shows the error.
        assertEquals(hub.getString(R.string.finalSubErr), Host.dialogText())
        Host.dialog()!!.dismiss()
        EqApp.fill(own, 7)
        // Pages saved through the server need a new hub. Submit is still refused because the IPV
        // has not been done.
        hub(own).click(R.id.finalSubmit)
        assertEquals(hub.getString(R.string.finalSubErr), Host.dialogText())
        EqApp.ipv(own)
        val ready = hub(own)
        ready.click(R.id.finalSubmit)
        // With the pages and the IPV done, the terms alert shows first.
        assertEquals(ready.getString(R.string.termNCon), Host.dialogText())
        // The neutral answer is followed by the terms dialog, whose box is ticked next.
        EqApp.answer(DialogInterface.BUTTON_NEUTRAL)
        EqApp.shown(R.id.termsCheckBox).findViewById<CheckBox>(R.id.termsCheckBox).performClick()
        ready.click(R.id.finalSubmit)
        // With the terms accepted, submit succeeds.
        assertEquals(ready.getString(R.string.succesSubmit), Host.dialogText())
        EqApp.answer(DialogInterface.BUTTON_NEUTRAL)
        // Confirming returns to the card list.
        assertEquals(AppCardActivity::class.java.name, Host.nextStarted(ready)!!.component!!.className)
        // The server's final status for the application is now 3.
        assertEquals("3", active(own, "FinalStatus"))
    }
}
