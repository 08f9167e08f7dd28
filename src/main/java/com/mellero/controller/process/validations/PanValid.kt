/*
 * Validates panNumber in two steps, empty and then pattern, with a separate alert and a false
 * result for each; an exception is logged and also returns false.
 */
package com.mellero.controller.process.validations

import android.app.Activity
import com.mellero.R
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import java.util.regex.Matcher
import java.util.regex.Pattern

class PanValid(val context: Activity, private val panNumber : String) {

    fun isValid(): Boolean {
        try {
            if(panNumber.isEmpty()){
                val string = context.getString(R.string.pan_empty)
                Alerts.alert(context, string)
                return false
            }
            if(!validatePan(panNumber)){
                val string = context.getString(R.string.verify_pan)
                Alerts.alert(context, string)
                return false
            }
            return true
        }
        catch (ex:Exception){
            Common.printEr(ex)
            return false
        }
    }

    private fun validatePan(strPan: String): Boolean {
        // matches() needs the whole string to fit, exactly ten characters: three letters of either
        // case, a literal uppercase P, one letter of either case, four digits, then one uppercase
        // letter; "abcPd1234E" passes, while "ABCDE1234F" fails at the fourth character.
        val pPattern = "[A-Za-z]{3}[P]{1}[A-Za-z]{1}[0-9]{4}[A-Z]{1}"
        val pattern: Pattern = Pattern.compile(pPattern)
        val matcher: Matcher = pattern.matcher(strPan)

        return matcher.matches()
    }
}
