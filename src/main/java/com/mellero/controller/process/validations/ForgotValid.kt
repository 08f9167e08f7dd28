/*
 * Checks the forgot-password email field in two steps, empty first and then format through
 * Common.isEmailValid. The first failure puts focus and a message on the field through
 * InputValid.requestFocus and returns false, and any exception is logged and also gives false.
 */
package com.mellero.controller.process.validations

import android.app.Activity
import android.widget.EditText
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.InputValid

class ForgotValid(val context: Activity,private val emailID : EditText) {

    fun isValid(): Boolean {
        try {
            if(emailID.text.isEmpty()){
                InputValid.requestFocus(emailID, context.getString(R.string.email_empty))
                return false
            }
            if(!Common.isEmailValid(emailID.text.toString())){
                InputValid.requestFocus(emailID, context.getString(R.string.email_invalid))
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
