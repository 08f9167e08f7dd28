/*
 * Checks that the username and password passed to the constructor are non-empty, username first,
 * and shows one alert for the first empty value before returning false; an exception is logged and
 * returns false.
 */
package com.mellero.controller.process.validations

import android.app.Activity
import com.mellero.R
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common

class LoginValid(val context: Activity, private val username : String, private val password : String) {

    fun isValid(): Boolean {
        try {
            // isEmpty, not isBlank, so a value made only of spaces passes this check.
            if(username.isEmpty()){
                val string = context.getString(R.string.username_valid)
                Alerts.alert(context, string)
                return false
            }
            if(password.isEmpty()){
                val string = context.getString(R.string.password)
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
}
