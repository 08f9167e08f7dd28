/*
 * Robolectric checks of the start-up rules against a real LoginActivity: SuccessCode.isSuccess per
 * request code, ResponseHandling.auth for token answers, and the LoginValid, ForgotValid and
 * ResetValid field checks. Each check is judged by its boolean result plus what the user would
 * see, either the alert read back through Host or the error set on an EditText. Reading an alert
 * dismisses it, so every assertion sees only what the call just before it produced.
 */
package com.mellero

import android.app.Activity
import android.widget.EditText
import com.mellero.controller.process.validations.ForgotValid
import com.mellero.controller.process.validations.LoginValid
import com.mellero.controller.process.validations.ResetValid
import com.mellero.controller.service.RequestCode
import com.mellero.controller.service.ResponseHandling
import com.mellero.controller.utility.SuccessCode
import com.mellero.view.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rules the start-up jobs rest on: the success codes per page, the token answers, the field checks. */
@RunWith(RobolectricTestRunner::class)
class StartupRulesTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up LoginActivity
     * that serves as the Context for every call under test.
     */
    private val screen: Activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * The EditText is built on the live activity, so the validators can set its error text, which
     * the email test then reads back.
     */
    private fun field(text: String) = EditText(screen).apply { setText(text) }

    /** The alert showing now, dismissed once read (null: none). */
    private fun alert(): String? = Host.dialog(0)?.let { d -> Host.dialogText(0).also { d.dismiss() } }

    /** Whether the answer counts as success, and the alert the app shows for it (null: none). */
    private fun answer(request: Int, code: Int, msg: String = "refused"): Pair<Boolean, String?> =
        SuccessCode.isSuccess(request, code, msg, screen) to alert()

    @Test
    fun eachPageAcceptsItsOwnSuccessCodesAndAlertsTheServersMessageOtherwise() {
        // Success codes differ per page: 900000 passes for LOGIN_ID and 401003 passes for
        // BASIC_SUBMIT, each with no alert, while code 0 on either page alerts with the server
        // message passed in.
        assertEquals(true to null, answer(RequestCode.LOGIN_ID, 900000))
        assertEquals(true to null, answer(RequestCode.BASIC_SUBMIT, 401003))
        assertEquals(false to "basic refused", answer(RequestCode.BASIC_SUBMIT, 0, "basic refused"))
        assertEquals(true to null, answer(RequestCode.PAN_VERIFY, 100001))
        assertEquals(false to "login refused", answer(RequestCode.LOGIN_ID, 0, "login refused"))
    }

    @Test
    fun quietCodesFailWithoutAnAlert() {
        // These codes fail silently, unlike the refused answers above, which show the server
        // message.
        assertEquals(false to null, answer(RequestCode.BANK_SUBMIT, 1))
        assertEquals(false to null, answer(RequestCode.TRAD_VIEW, 600001))
        assertEquals(false to null, answer(RequestCode.AADHAAR_DATA_SHOW, 1))
    }

    @Test
    fun tokenAnswersPassOnlySuccessAndEndTheSessionOn999993() {
        assertTrue(ResponseHandling.auth("000000", screen))
        assertFalse(ResponseHandling.auth("123456", screen))
        // A failing token answer such as 123456 leaves no alert; only 999993 shows one.
        assertNull(alert())
        assertFalse(ResponseHandling.auth("999993", screen))
        assertEquals("Session Expired!", alert())
    }

    @Test
    fun loginNeedsBothFields() {
        assertFalse(LoginValid(screen, "RM001", "").isValid())
        // A missing password is reported by an alert carrying the R.string.password text.
        assertEquals(screen.getString(R.string.password), alert())
        assertTrue(LoginValid(screen, "RM001", "x").isValid())
    }

    @Test
    fun forgotPasswordNeedsAWellFormedEmail() {
        val email = field("neha.joshi@mellero")
        assertFalse(ForgotValid(screen, email).isValid())
        // The email check reports through the field's error rather than a dialog; an address whose
        // domain has no dot is refused, and the same address with one is accepted.
        assertEquals(screen.getString(R.string.email_invalid), email.error)
        assertTrue(ForgotValid(screen, field("neha.joshi@mellero.in")).isValid())
    }

    @Test
    fun newPasswordMustFollowThePolicyAndMatchItsConfirmation() {
        // Matching passwords still fail when they break the policy; only a policy-compliant pair
        // that differs reaches the match alert.
        assertFalse(ResetValid(screen, field("password1"), field("password1")).isValid())
        assertEquals(screen.getString(R.string.pass_policy), alert())
        assertFalse(ResetValid(screen, field("Newpass@55"), field("Newpass@56")).isValid())
        assertEquals(screen.getString(R.string.passMatch), alert())
        assertTrue(ResetValid(screen, field("Newpass@55"), field("Newpass@55")).isValid())
    }
}
