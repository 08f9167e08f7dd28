/*
 * Maps the build's product flavor to per-flavor behaviour: which activity classes to launch for
 * invitation, trading and basic screens, which server and terms URLs to use, whether password
 * change and the forget row are offered, and how a password is encoded before sending. Every
 * method reads BuildConfig.FLAVOR afresh and keeps no state, so results are fixed for a given
 * build and calls can come in any order. Flavor sets come from private predicates. Each chooser
 * tests them in an if/else chain where the first match wins and anything unmatched gets a default.
 */
package com.mellero.controller.version

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TableRow

import com.mellero.BuildConfig
import com.mellero.R
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.view.activity.ARBasicActivity
import com.mellero.view.activity.ARInvitationActivity
import com.mellero.view.activity.ARTradingActivity
import com.mellero.view.activity.BasicActivity
import com.mellero.view.activity.ChangePassActivity
import com.mellero.view.activity.IDBIInvitationActivity
import com.mellero.view.activity.IDBIInviteUpdateActivity
import com.mellero.view.activity.IDBITradingActivity
import com.mellero.view.activity.InvitationActivity2
import com.mellero.view.activity.InviteUpdateActivity
import com.mellero.view.activity.LDInvitationActivity
import com.mellero.view.activity.LDInviteUpdateActivity
import com.mellero.view.activity.LDTradingActivity
import com.mellero.view.activity.LFSTradingActivity
import com.mellero.view.activity.PLDInvitationActivity
import com.mellero.view.activity.PLDInviteUpdateActivity
import com.mellero.view.activity.PLTradingActivity
import com.mellero.view.activity.TradingActivity

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Version {

    /**
     * Matches four flavors. For these, getPass sends the password as typed and manageResetPass
     * shows an alert instead of opening password change.
     */
    private fun isBuildBack(): Boolean {
        return BuildConfig.FLAVOR == "lkp" || BuildConfig.FLAVOR == "smc" || BuildConfig.FLAVOR == "prabhudas" || BuildConfig.FLAVOR == "anandrathi"
    }

    /**
     * isLD is checked before any single-flavor test, so a flavor in the LD set gets the LD screen
     * ahead of later branches. Unmatched flavors fall through to InvitationActivity2.
     */
    fun getInvitation(): Class<*> {
        return if (isLD())
            LDInvitationActivity::class.java
            else if (BuildConfig.FLAVOR == "prabhudas")
                PLDInvitationActivity::class.java
            else if (BuildConfig.FLAVOR == "anandrathi")
            ARInvitationActivity::class.java
        else if (BuildConfig.FLAVOR == "idbi")
            IDBIInvitationActivity::class.java
        else
            InvitationActivity2::class.java
    }
    /**
     * Follows the same pattern as getInvitation but has no branch for the flavor that
     * getInvitation sends to ARInvitationActivity, so that flavor ends at InviteUpdateActivity
     * here.
     */
    fun getInvitationUpdate(): Class<*> {
        return if (isLD())
            LDInviteUpdateActivity::class.java
            else if (BuildConfig.FLAVOR == "prabhudas")
                PLDInviteUpdateActivity::class.java
            else if (BuildConfig.FLAVOR == "idbi")
            IDBIInviteUpdateActivity::class.java
        else
            InviteUpdateActivity::class.java
    }

    /**
     * This seven-flavor set selects the LD invitation, update and trading screens, and isTradeLD
     * exposes it.
     */
    private fun isLD(): Boolean {
        return BuildConfig.FLAVOR == "lkp" ||
                BuildConfig.FLAVOR == "smc" ||
                BuildConfig.FLAVOR == "arihant" ||
                BuildConfig.FLAVOR == "sureshrathi" ||
                BuildConfig.FLAVOR == "hemsecurities" ||
                BuildConfig.FLAVOR == "ninestar" ||
                BuildConfig.FLAVOR == "sharepa"
    }
    /**
     * Shares its first six flavors with isLD but swaps the seventh for another, so isInvitationLD
     * and isTradeLD give different answers for those two flavors.
     */
    private fun isInviteLD(): Boolean {
        return BuildConfig.FLAVOR == "lkp" ||
                BuildConfig.FLAVOR == "smc" ||
                BuildConfig.FLAVOR == "arihant" ||
                BuildConfig.FLAVOR == "sureshrathi" ||
                BuildConfig.FLAVOR == "hemsecurities" ||
                BuildConfig.FLAVOR == "ninestar" ||
                BuildConfig.FLAVOR == "prabhudas"
    }

    /**
     * Forces the invitation entry visible in the given menu and returns it so the caller can keep
     * configuring it. The flavor is not consulted here.
     */
    fun getMenus(nav_Menu:Menu):MenuItem{
        return nav_Menu.findItem(R.id.invitation).setVisible(true)
    }

    fun isInvitationLD():Boolean{
        return isInviteLD()
    }

    fun isTradeLD():Boolean{
        return isLD()
    }

    /**
     * Checks the LD set first, then four single-flavor branches, and otherwise returns
     * TradingActivity.
     */
    fun getTrade():Class<*>{
        return  if (isLD())
            LDTradingActivity::class.java
            else if(BuildConfig.FLAVOR == "prabhudas")
            PLTradingActivity::class.java
            else if(BuildConfig.FLAVOR == "anandrathi")
            ARTradingActivity::class.java
            else if (BuildConfig.FLAVOR == "idbi")
            IDBITradingActivity::class.java
            else if (BuildConfig.FLAVOR == "lfs")
            LFSTradingActivity::class.java
        else
            TradingActivity::class.java

    }

    /**
     * Only one flavor gets ARBasicActivity; every other flavor uses BasicActivity.
     */
    fun getBasic():Class<*>{
      return  (if (BuildConfig.FLAVOR=="anandrathi") ARBasicActivity::class.java
        else  BasicActivity::class.java)
    }

    /**
     * Hides the row for the same four flavors that isBuildBack matches and sets it visible
     * otherwise, so a row that was hidden earlier is reset either way.
     */
    fun manageForget(row:TableRow){
        if(BuildConfig.FLAVOR=="lkp" || BuildConfig.FLAVOR=="anandrathi" || BuildConfig.FLAVOR=="smc" || BuildConfig.FLAVOR=="prabhudas"){
            row.visibility=View.GONE
        }
        else row.visibility=View.VISIBLE
    }

    /**
     * For isBuildBack flavors this shows the changePassNotAva string as an alert instead of
     * starting ChangePassActivity.
     */
    fun manageResetPass(activity: Activity){
        if(isBuildBack()) Alerts.alert(activity,activity.getString(R.string.changePassNotAva))
        else Common.intentHandle(0,activity, ChangePassActivity::class.java)
    }

    // Other builds send the MD5 digest bytes decoded as text with the platform charset
    fun getPass(input: String): String {
        // For isBuildBack flavors the input is returned unchanged, with no hashing.
        return if(isBuildBack()){
            input
        }else{
            var digest: MessageDigest? = null
            // MD5 is a required MessageDigest algorithm on Java platforms, so this catch is not
            // expected to run; if it did, digest would stay null and the !! below would throw
            // NullPointerException.
            try {
                digest = MessageDigest.getInstance("MD5")
            }
            catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            // Kotlin's toByteArray encodes the input as UTF-8 before hashing, and digest() then
            // yields the 16-byte MD5 result.
            digest?.update(input.toByteArray())
            String(digest!!.digest(), Charset.defaultCharset())
        }
    }

    /**
     * Starts from a default and lets the first matching flavor branch replace it; one branch
     * assigns the default's own value. Some values end with a trailing slash and some do not, so
     * callers that append paths receive both forms.
     */
    fun getBaseURL(): String {
         var baseUrl= "http://uat.firm01.example:85/V3.0.0/api"

        if (BuildConfig.FLAVOR == "steelcity")
            baseUrl= "http://www.firm02.example:85/V3.0.0/api/"
        else if (BuildConfig.FLAVOR == "arihant")
            baseUrl = "http://uat.firm03.example:85/V3.0.0/api/"
        else if (BuildConfig.FLAVOR == "anandrathi")
            baseUrl = "http://uat.firm01.example:85/V3.0.0/api"
        else if (BuildConfig.FLAVOR == "hemsecurities")
            baseUrl = "http://www.firm04.example:84/V3.0.0/api"
        else if (BuildConfig.FLAVOR == "prabhudas")
            baseUrl= "http://uat.firm05.example:8082/V3.0.0/api"
        else if (BuildConfig.FLAVOR == "bansal")
            baseUrl = "http://uat.firm06.example:85/V3.0.0/api/"
        else if (BuildConfig.FLAVOR == "sureshrathi")
            baseUrl = "http://www.firm07.example:85/V3.0.0/api/"
        else if (BuildConfig.FLAVOR == "jmfinancial")
            baseUrl = "https://api.firm08.example:85/V3.0.0/api/"
        else if (BuildConfig.FLAVOR == "gcl")
            baseUrl = "http://www.firm09.example:85/V3.0.0/api/"
        else if (BuildConfig.FLAVOR == "rkglobal")
            baseUrl = "http://www.firm10.example:85/V3.0.0/api/"
        else if (BuildConfig.FLAVOR == "idbi")
            baseUrl = "http://www.firm11.example:85/V3.0.0/api/"
        else if (BuildConfig.FLAVOR == "ninestar")
            baseUrl = "http://uat.firm12.example:85/V3.0.0/api/"
        else if (BuildConfig.FLAVOR == "sharepa")
            baseUrl = "http://uat.firm13.example:85/V3.0.0/api/"
        else if (BuildConfig.FLAVOR == "jksecurities")
            baseUrl = "http://www.firm14.example:8082/V3.0.0/api"
        else if (BuildConfig.FLAVOR == "vanchana")
            baseUrl = "http://www.firm15.example:85/V3.0.0/api"
        else if (BuildConfig.FLAVOR == "hensex")
            baseUrl = "http://www.firm16.example:85/V3.0.0/api/"
        else if (BuildConfig.FLAVOR == "lfs")
            baseUrl = "http://www.firm17.example:85/V3.0.0/api"
        else if (BuildConfig.FLAVOR == "mastertrust")
            baseUrl = "http://www.firm18.example:85/V3.0.0/api"
        // A non-null mellero.baseUrl system property overrides any flavor value. For example, an
        // unlisted flavor with the property unset gets the default, while a set property wins even
        // for a listed flavor.
        return System.getProperty("mellero.baseUrl") ?: baseUrl

    }

    /**
     * Uses the same first-match pattern as getBaseURL but has fewer branches and no
     * system-property override. Several flavors that have their own base URL have no branch here
     * and get the default page.
     */
    fun getTNC(): String {
        var url = "https://203.0.113.10:4449/Customization/termsandcondition.html"

        if (BuildConfig.FLAVOR == "steelcity")
            url = "https://www.firm02.example/Customization/TermsAndConditions.html"
        else if (BuildConfig.FLAVOR == "arihant")
            url = "https://www.firm03.example/Customization/TermsAndConditions.html"
        else if (BuildConfig.FLAVOR == "anandrathi")
            url = "http://www.firm01.example/Customization/TermsAndConditions.html"
        else if (BuildConfig.FLAVOR == "hemsecurities")
            url = "http://open.firm04.example/Customization/TermsAndConditions.html"
        else if (BuildConfig.FLAVOR == "prabhudas")
            url = "http://www.firm05.example/Customization/TermsAndConditions.html"
        else if (BuildConfig.FLAVOR == "bansal")
            url = "https://www.firm06.example/Customization/TermsAndConditions.html"
        else if (BuildConfig.FLAVOR == "jmfinancial")
            url = "https://www.firm08.example/Customization/TermsAndConditions"
        else if (BuildConfig.FLAVOR == "sureshrathi")
            url = "http://www.firm07.example/Customization/TermsAndConditions.html"
        else if (BuildConfig.FLAVOR == "gcl")
            url = "https://www.firm09.example/Customization/TermsAndConditions.html"
        else if (BuildConfig.FLAVOR == "rkglobal")
            url = "https://www.firm10.example/Customization/TermsAndConditions.html"
        else if (BuildConfig.FLAVOR == "idbi")
            url = "https://www.firm11.example/Customization/TermsAndConditions.html"
        else if (BuildConfig.FLAVOR == "ninestar")
            url = "https://www.firm12.example/Customization/TermsAndConditions.html"
        return url
    }
    val baseURL @JvmName("baseURLProp") get() = getBaseURL()
    val TNC @JvmName("TNCProp") get() = getTNC()
    val basic @JvmName("basicProp") get() = getBasic()
    val invitation @JvmName("invitationProp") get() = getInvitation()
    val invitationUpdate @JvmName("invitationUpdateProp") get() = getInvitationUpdate()
    val trade @JvmName("tradeProp") get() = getTrade()
}
