package com.mellero

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.service.BaseURL
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.model.InviteDetails
import com.mellero.model.InviteStatusModel
import com.mellero.model.MobileDashboard
import com.mellero.model.TradingModel
import com.mellero.model.ViewDeatilsInviteLink
import com.mellero.model.pref_model.PanDetailsModel
import com.mellero.view.activity.ARBasicActivity
import com.mellero.view.activity.ARCountyJuriActivity
import com.mellero.view.activity.ARCountySearchActivity
import com.mellero.view.activity.ARInvitationActivity
import com.mellero.view.activity.ARTradingActivity
import com.mellero.view.activity.AddressActivity
import com.mellero.view.activity.DPActivity
import com.mellero.view.activity.EqFormActivity
import com.mellero.view.activity.IDBIInvitationActivity
import com.mellero.view.activity.IDBIInviteUpdateActivity
import com.mellero.view.activity.IDBITradingActivity
import com.mellero.view.activity.InvitationDetailsActivity
import com.mellero.view.activity.InvitationSend
import com.mellero.view.activity.InviteCardAcivity
import com.mellero.view.activity.LDInvitationActivity
import com.mellero.view.activity.LDInviteUpdateActivity
import com.mellero.view.activity.LDTradingActivity
import com.mellero.view.activity.LFSTradingActivity
import com.mellero.view.activity.PLDInvitationActivity
import com.mellero.view.activity.PLDInviteUpdateActivity
import com.mellero.view.activity.PLTradingActivity
import com.mellero.view.activity.PanActivity
import com.mellero.view.dialog.AROTPDialog
import com.mellero.view.dialog.PANDialog
import com.mellero.view.dialog.PLBrokSlabDialog
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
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
import org.robolectric.shadows.ShadowDialog

/** The other flavors' screens, started by the host as their callers start them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class OtherFlavorScreensTest {
    companion object {
        /** The application the trading/basic screens work on (Gaurav Naik): created once by PAN, as PanActivity does. */
        private var pan: PanDetailsModel? = null
    }

    /**
     * A device as the screens expect one: spinners select as on a device (Robolectric's own extra onItemSelected, with
     * no view, is left out), and location is on (GPS and network).
     */
    @Before
    fun device() = EqApp.device()

    @After
    fun dropTokens() = EqApp.dropTokens()

    /** A logged-in RM and, with [app], an application in PanPref as the hub leaves it. */
    private fun session(app: Boolean = true) {
        Host.login()
        if (!app) return
        val prefs = PanPref(RuntimeEnvironment.getApplication())
        pan?.let { prefs.panDetails = it; return }
        val act = Robolectric.buildActivity(PanActivity::class.java).setup().get()
        act.findViewById<EditText>(R.id.etPanNum).setText("MNOPG2244W")
        act.click(R.id.btnPanVerify)
        (Host.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(EqFormActivity::class.java.name, next(act))
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        pan = prefs.panDetails
    }

    /** Starts [c] with [intent]'s extras, as its callers do, and waits for its requests to be answered. */
    private fun <T : Activity> start(c: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(c, intent.setClass(RuntimeEnvironment.getApplication(), c)).setup().get().also { EqApp.settle() }

    /** Selects row [pos] of the list [id] once the screen has it (from the server or its entries). */
    private fun Activity.pick(id: Int, pos: Int) = findViewById<AdapterView<*>>(id).let {
        assertTrue(resources.getResourceEntryName(id), Host.waitFor { (it.adapter?.count ?: 0) > pos })
        it.setSelection(pos)
        assertTrue(resources.getResourceEntryName(id), Host.waitFor { it.selectedItemPosition == pos })
    }

    private fun Activity.check(id: Int) = findViewById<CompoundButton>(id).let { if (!it.isChecked) it.performClick() }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Lays [this] out on a phone-sized screen, as a frame would, so a list builds its rows. */
    private fun <T : View> T.laid(): T = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    private fun next(a: Activity) = Host.nextStarted(a)?.component?.className ?: "none: ${Host.dialogText(1)}"

    /**
     * Fills a trading screen as an RM does (first branch, a running-account choice, equity cash with the plans the
     * screen offers, years of experience, contract note, trading type, no POA), saves it, checks it went on to DP,
     * and returns the equity brokerage (delivery plan name and brokerage, intraday plan name and brokerage) the
     * server now holds, with the experience.
     */
    private fun trade(c: Class<out Activity>, years: String, plans: Activity.() -> Unit = {}): List<String> {
        val a = start(c)
        if (a.findViewById<View>(R.id.spnBranch1) is AdapterView<*>) a.pick(R.id.spnBranch1, 0)
        a.pick(R.id.spnRunAuth, 1)
        a.plans()
        a.findViewById<EditText>(R.id.etExperience).setText(years)
        a.check(R.id.rdECN); a.check(R.id.onlineType); a.check(R.id.rdNoPOA)
        a.click(R.id.saveLDTrade)
        assertEquals(DPActivity::class.java.name, next(a))
        val page = Common.getObject(call("TradingDetails/ViewTradingDetails", "UserId" to "RM001", "RegId" to pan!!.regID!!),
            TradingModel::class.java) as TradingModel
        return listOf(page.equityCashDeliveryPlanName, page.equityCashDeliveryPlan, page.equityCashIntradayPlanName,
            page.equityCashIntradayPlan, page.investmentExperience)
    }

    /** Takes the plan a PL/LFS plan spinner offers, then the brokerage at [brok] of those the server lists for it. */
    private fun Activity.plan(plan: Int, brokList: Int, brok: Int = 0) {
        pick(plan, 1); pick(brokList, brok)
    }

    @Test
    fun lfsTradingSavesLfsBrokerageAndGoesOnToDP() {
        session()
        assertEquals(listOf("", "LFS02", "", "LFS01", "3"), trade(LFSTradingActivity::class.java, "3") {
            plan(R.id.spnEqDelBrokPlan, R.id.spnEqDelBrok, 1); plan(R.id.spnEqIntraBrokPlan, R.id.spnEqIntraBrok)
        })
        // reopened, the page shows what the server holds (the running account's answer comes before the page's)
        repeat(3) {
            val again = start(LFSTradingActivity::class.java)
            assertTrue(Host.waitFor { again.findViewById<EditText>(R.id.etExperience).text.toString() == "3" })
            assertEquals(1, again.findViewById<AdapterView<*>>(R.id.spnRunAuth).selectedItemPosition)
        }
    }

    @Test
    fun plTradingSavesPlBrokerageAndShowsItsSlabInPLBrokSlabDialog() {
        session()
        val plan = "Standard 0.30% / 0.03%"
        assertEquals(listOf(plan, "PL01", plan, "PL01", "4"), trade(PLTradingActivity::class.java, "4") {
            plan(R.id.spnEqDelBrokPlan, R.id.spnEqDelBrok); plan(R.id.spnEqIntraBrokPlan, R.id.spnEqIntraBrok)
            click(R.id.equityDeliveryEye)
            val slab = Host.dialog() as PLBrokSlabDialog
            assertTrue(Host.waitFor { slab.findViewById<TextView>(R.id.brokcode).text == "PL01" })
            assertEquals("0.30 | 0.03 | 20", listOf(R.id.sdsq, R.id.ndsq, R.id.min).joinToString(" | ") { slab.findViewById<TextView>(it).text })
            slab.findViewById<View>(R.id.txtClose).performClick()
        })
    }

    @Test
    fun ldTradingSavesLdBrokerageAndGoesOnToDP() {
        session()
        assertEquals(listOf("Standard", "2", "Standard", "1", "5"), trade(LDTradingActivity::class.java, "5") {
            pick(R.id.spnEqDelBrok, 0); pick(R.id.spnEqIntraBrok, 0)
        })
    }

    @Test
    fun idbiTradingSavesIdbiBrokerageAndGoesOnToDP() {
        session()
        assertEquals(listOf("IDBI Privilege", "0.30", "IDBI Privilege", "0.03", "6"), trade(IDBITradingActivity::class.java, "6") {
            pick(R.id.spnEqDelBrokPlan, 1); Host.waitFor { findViewById<TextView>(R.id.spnEqDelBrok).text.toString() == "0.30" }
        })
    }

    @Test
    fun arTradingSavesArBrokerageAndGoesOnToDP() {
        session()
        assertEquals(listOf("", "0.50%", "", "0.05%", "7"), trade(ARTradingActivity::class.java, "7") {
            pick(R.id.spnBranch1, 0); pick(R.id.spnBranch2, 0); pick(R.id.spnEqDelBrok, 1); pick(R.id.spnEqIntraBrok, 1)
        })
    }

    /** The server's answer to [path] with [kv], sent as the app sends it (no token: calls the app makes without one). */
    private fun call(path: String, vararg kv: Pair<String, String>) = EqApp.call(path, *kv).toString()

    /** RM001's invitation to [mobile] as the invitation lists' rows hold it (what their "action" hands the update screen). */
    private fun row(mobile: String): MobileDashboard =
        (Common.getObject(call("MobileDashboard/GetAllDashboardUserDetailsByStatusInvite", "UserId" to "RM001", "FinalStatus" to "0"),
            InviteStatusModel::class.java) as InviteStatusModel).mobileDashboard.first { it.mobileNo == mobile }

    /** The invitation's e-mail, segments and equity brokerage (delivery plan name and brokerage, intraday ones). */
    private fun MobileDashboard.sent() = listOf(emailAddress, segmentsPreferred, equityCashDeliveryPlanName, equityCashDeliveryPlan,
        equityCashIntradayPlanName, equityCashIntradayPlan)

    /**
     * Fills an invitation screen (invitee, then [fill]), sends it with [save], checks where it went, and returns the
     * invitation as the server now holds it. With an update screen's [intent], only the e-mail is changed.
     */
    private fun invite(c: Class<out Activity>, mobile: String, save: Int, then: Class<*> = InviteCardAcivity::class.java,
                       intent: Intent = Intent(), fill: Activity.() -> Unit = {}): List<String> {
        session(app = false)
        val a = start(c, intent)
        if (!intent.hasExtra("invitationDetails")) a.findViewById<EditText>(R.id.inviteeMobileNo).setText(mobile)
        a.findViewById<EditText>(R.id.inviteeEmail).setText((if (intent.hasExtra("invitationDetails")) "new" else "c") + "$mobile@mail.example")
        a.fill()
        a.click(save)
        assertEquals(then.name, next(a))
        return row(mobile).sent()
    }

    /** Sends the invitation to [mobile] on [c], then changes its e-mail on the update screen [u]; returns both as sent. */
    private fun update(c: Class<out Activity>, u: Class<out Activity>, mobile: String, save: Int, fill: Activity.() -> Unit) =
        invite(c, mobile, save, fill = fill) to invite(u, mobile, save, intent = Intent().putExtra("invitationDetails", row(mobile)))

    private fun Activity.ld() {
        pick(R.id.spnBranch1, 0); pick(R.id.spnDPName, 1); pick(R.id.spnEqDelBrok, 0); pick(R.id.spnEqIntraBrok, 0)
    }

    /** Takes the second PL brokerage (PL02) for delivery and intraday. */
    private fun Activity.pld() {
        pick(R.id.spnDPName, 1); plan(R.id.spnEqDelBrokPlan, R.id.spnEqDelBrok, 1); plan(R.id.spnEqIntraBrokPlan, R.id.spnEqIntraBrok, 1)
    }

    /** Picks the second IDBI plan (IDBI Privilege), whose equity brokerage the screen then shows, as the RM does. */
    private fun Activity.idbi() {
        pick(R.id.spnBranch1, 0); pick(R.id.spnEqDelBrokType, 1)
        assertTrue(Host.waitFor { findViewById<EditText>(R.id.brokEqDeliveryCash).text.toString() == "0.30" })
    }

    private fun expected(mobile: String, vararg brokerage: String) = listOf("c$mobile@mail.example", "EQUITY CASH") + brokerage

    @Test
    fun ldInvitationSendsTheInviteWithLdBrokerage() {
        assertEquals(expected("9876513001", "Standard", "2", "Standard", "1"),
            invite(LDInvitationActivity::class.java, "9876513001", R.id.saveLDTrade) { ld() })
    }

    @Test
    fun ldInviteUpdateChangesTheInviteAndKeepsItsBrokerage() {
        val (sent, updated) = update(LDInvitationActivity::class.java, LDInviteUpdateActivity::class.java, "9876513002", R.id.saveLDTrade) {
            ld(); check(R.id.equityDerCheckbox); pick(R.id.spnEqFutureBrok, 0); pick(R.id.spnEqOptionBrok, 0)
        }
        assertEquals("EQUITY CASH, EQUITY DERIVATIVE", sent[1])
        assertEquals(sent.drop(1), updated.drop(1))
        assertEquals("new9876513002@mail.example", updated[0])
    }

    @Test
    fun pldInvitationSendsTheInviteWithPlBrokerage() {
        assertEquals(expected("9876513003", "Premium 0.20% / 0.02%", "PL02", "Premium 0.20% / 0.02%", "PL02"),
            invite(PLDInvitationActivity::class.java, "9876513003", R.id.savePLTrade) { pld() })
    }

    @Test
    fun pldInviteUpdateChangesTheInviteAndKeepsItsBrokerage() {
        val (sent, updated) = update(PLDInvitationActivity::class.java, PLDInviteUpdateActivity::class.java, "9876513004", R.id.savePLTrade) { pld() }
        assertEquals(listOf("PL02", "PL02"), listOf(sent[3], sent[5]))
        assertEquals(sent.drop(1), updated.drop(1))
        assertEquals("new9876513004@mail.example", updated[0])
    }

    @Test
    fun pldInvitationWithEquityCashNeedsItsDeliveryPlan() {
        session(app = false)
        val a = start(PLDInvitationActivity::class.java, Intent())
        a.findViewById<EditText>(R.id.inviteeMobileNo).setText("9876513010")
        a.findViewById<EditText>(R.id.inviteeEmail).setText("c9876513010@mail.example")
        a.pick(R.id.spnDPName, 1); a.plan(R.id.spnEqIntraBrokPlan, R.id.spnEqIntraBrok, 1)
        a.click(R.id.savePLTrade)
        assertEquals(a.getString(R.string.equityDeliveryErLD), Host.dialogText())
    }

    @Test
    fun idbiInvitationSendsTheInviteWithIdbiBrokerage() {
        assertEquals(expected("9876513005", "", "0.30", "", "0.03"), invite(IDBIInvitationActivity::class.java, "9876513005", R.id.saveTrade) { idbi() })
        assertEquals("IDBI Privilege", row("9876513005").equityCashDeliveryType)
    }

    @Test
    fun idbiInviteUpdateChangesTheInviteAndKeepsItsBrokerage() {
        val (sent, updated) = update(IDBIInvitationActivity::class.java, IDBIInviteUpdateActivity::class.java, "9876513006", R.id.saveTrade) { idbi() }
        assertEquals("0.30", sent[3])
        assertEquals(sent.drop(1), updated.drop(1))
        assertEquals("IDBI Privilege", row("9876513006").equityCashDeliveryType)
        assertEquals("new9876513006@mail.example", updated[0])
    }

    @Test
    fun arInvitationSendsTheInviteWithArBrokerageAndGoesOnToInvitationSend() {
        assertEquals(expected("9876513007", "", "0.30%", "", "0.03%"), invite(ARInvitationActivity::class.java, "9876513007", R.id.saveLDTrade,
            InvitationSend::class.java) { pick(R.id.spnBranch1, 0); pick(R.id.spnBranch2, 0); pick(R.id.spnDPName, 1) })
    }

    /** Hands [a] a picked image for its picker request, then the crop, as the gallery (or camera) and the cropper would. */
    private fun pickImage(a: Activity) {
        val pick = shadowOf(a).nextStartedActivityForResult
        val f = File(a.cacheDir, "picked.jpg")
        f.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(f)))
        val crop = shadowOf(a).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        shadowOf(a).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        shadowOf(a).clearNextStartedActivities()
    }

    /** Enters [value] in [field], verifies it with the OTP the server sent, in the AROTPDialog, and takes the first relation. */
    private fun ARBasicActivity.otp(field: Int, value: String, verify: Int, relation: Int) {
        findViewById<EditText>(field).setText(value)
        click(verify)
        val d = Host.dialog() as AROTPDialog
        d.findViewById<EditText>(R.id.etOTP).setText(Host.backend!!.lastOtp(value))
        d.findViewById<View>(R.id.submitBtn).performClick()
        assertTrue(Host.waitFor { !d.isShowing && findViewById<Button>(verify).text == getString(R.string.verified) })
        pick(relation, 0)
    }

    @Test
    fun arBasicVerifiesContactsInAROTPDialogTakesPhotoAndSignatureAndGoesOnToAddress() {
        session()
        val a = start(ARBasicActivity::class.java)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 19.07; longitude = 72.87 })
        assertTrue(Host.waitFor { a.findViewById<EditText>(R.id.etAppName).text.toString() == "GAURAV" })
        a.pick(R.id.spnGender, 1); a.pick(R.id.spnMarital, 1); a.pick(R.id.spnAppPrefix, 1)
        a.findViewById<EditText>(R.id.etFatherName).setText("SUNIL NAIK")
        a.findViewById<EditText>(R.id.etMotherName).setText("LATA NAIK")
        a.findViewById<EditText>(R.id.etDOB).setText("14/02/1989")
        a.check(R.id.noResident)
        a.otp(R.id.etEmailId, "gaurav.naik@mail.test", R.id.btnEmailVerify, R.id.spnEmailRel)
        a.otp(R.id.etMobileNumber, "9876513101", R.id.btnMobileVerify, R.id.spnMobileRel)
        a.click(R.id.clientImg); pickImage(a)
        assertTrue(Host.waitFor { a.clientImgList.isNotEmpty() })
        a.click(R.id.sigImg); pickImage(a)
        assertTrue(Host.waitFor { a.sigImgList.isNotEmpty() })
        a.click(R.id.saveBasic)
        assertEquals(AddressActivity::class.java.name, next(a))
        val back = start(ARBasicActivity::class.java)
        assertTrue(Host.waitFor { back.findViewById<EditText>(R.id.etMotherName).text.toString() == "LATA NAIK" })
    }

    /** Types [prefix] in a country search started from ARBasicActivity and picks the first country it lists. */
    private fun country(c: Class<out Activity>, prefix: String): String {
        session()
        start(ARBasicActivity::class.java)
        val a = start(c)
        a.findViewById<EditText>(R.id.toolbar).setText(prefix)
        val list = a.findViewById<RecyclerView>(R.id.searchRecycle)
        assertTrue(Host.waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        list.laid().getChildAt(0).performClick()
        return next(a)
    }

    @Test
    fun arCountySearchSetsTheCountryOfBirthAndGoesBackToARBasic() {
        assertEquals(ARBasicActivity::class.java.name, country(ARCountySearchActivity::class.java, "UNI"))
        assertEquals("UNITED STATES", ObjPref(RuntimeEnvironment.getApplication()).basicDetails.countryBirth)
    }

    @Test
    fun arCountyJuriSetsTheCountryOfJurisdictionAndGoesBackToARBasic() {
        assertEquals(ARBasicActivity::class.java.name, country(ARCountyJuriActivity::class.java, "SIN"))
        assertEquals("SINGAPORE", ObjPref(RuntimeEnvironment.getApplication()).basicDetails.countryJuri)
    }

    /** RM001's invitation to [mobile], sent as the invitation screens send it; returns the row the sent list shows for it. */
    private fun sent(mobile: String): ViewDeatilsInviteLink {
        InvitationJobsTest.invite(mobile, "c$mobile@mail.example")
        return (Common.getObject(call("TradingDetails/GetinviteRMCodeSL", "UserId" to "RM001"), InviteDetails::class.java) as InviteDetails)
            .inviteList.first { it.mobileNo == mobile }
    }

    @Test
    fun invitationSendListsTheSentInvitesResendsOneAndOpensItsDetails() {
        session(app = false)
        sent("9876513008")
        val a = start(InvitationSend::class.java)
        val list = a.findViewById<RecyclerView>(R.id.inviteReyclerview)
        val row = (0 until list.laid().childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txtMobile).text == "9876513008" }
        row.findViewById<View>(R.id.resendLink).performClick()
        assertEquals(InvitationSend::class.java.name, next(a))
        row.findViewById<View>(R.id.action).performClick()
        val details = Host.nextStarted(a)!!
        assertEquals(InvitationDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("9876513008", (details.getSerializableExtra("invitationDetails") as ViewDeatilsInviteLink).mobileNo)
    }

    @Test
    fun invitationDetailsShowsTheInviteItsRowHandsIt() {
        session(app = false)
        val d = start(InvitationDetailsActivity::class.java, Intent().putExtra("invitationDetails", sent("9876513009")))
        assertEquals(listOf("9876513009", "c9876513009@mail.example", "LINK SENT", "CDSL"),
            listOf(R.id.txtInviteeMobileNo, R.id.txtEmailAdd, R.id.txtStatus, R.id.txtDepositoryname).map { d.findViewById<TextView>(it).text.toString() })
        // an invite without equity cash, its option and commodity future plans named instead of typed
        val named = sent("9876513011").apply {
            equityCashIntradayPlan = ""; equityFNOFuturePlan = "FUT1"; equityFNOOptionType = ""; equityFNOOptionPlanName = "Option Plan"
            commodityFuturePlan = "COM1"; commodityFutureType = ""; commodityFuturePlanName = "Commodity Plan"
        }
        val n = start(InvitationDetailsActivity::class.java, Intent().putExtra("invitationDetails", named))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.linear1, R.id.linear2).map { n.findViewById<View>(it).visibility })
        assertEquals(listOf("Option Plan", "Commodity Plan"),
            listOf(R.id.txtEquityFNOOptionplanname, R.id.txtCommodityFuturePlanNameame).map { n.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun panDialogShowsTheTermsAndClosesOnceAccepted() {
        session(app = false)
        val a = start(PanActivity::class.java)
        Alerts.panAlert(a, 1)
        val d = Host.dialog() as PANDialog
        assertEquals(BaseURL.tncURL, shadowOf(d.findViewById<WebView>(R.id.panWeb)).lastLoadedUrl)
        d.findViewById<CheckBox>(R.id.panCheckBox).isChecked = true
        assertTrue(Host.waitFor { !d.isShowing })
    }
}
