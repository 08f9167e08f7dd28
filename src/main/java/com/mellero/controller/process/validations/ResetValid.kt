/*
 * Validates the new and confirm password fields in a fixed order: new empty, confirm empty, the
 * new password against the R.string.pass_regex policy, then equality. Empty fields get focus and a
 * message through InputValid.requestFocus, and policy or mismatch failures show an alert. Any
 * exception, including a malformed pattern in that resource, is logged and returns false.
 */
package com.mellero.controller.process.validations

import android.app.Activity
import android.widget.EditText
import com.mellero.R
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.InputValid

class ResetValid(val context: Activity, private val newPass : EditText,private val confirmPass : EditText) {
    /**
     * Both texts are read once when the object is built, so isValid checks the fields as they were
     * then; create a new ResetValid after the user edits them.
     */
    private val newPassword = newPass.text.toString()
    private val confirmPassword = confirmPass.text.toString()

    fun isValid(): Boolean {
        try {
            if (newPassword.isEmpty()) {
                InputValid.requestFocus(newPass, context.getString(R.string.pass_valid))
                return false
            }
            if (confirmPassword.isEmpty()) {
                InputValid.requestFocus(confirmPass, context.getString(R.string.pass_valid))
                return false
            }
            val passValid = context.getString(R.string.pass_regex).toRegex()
            if (!passValid.matches(newPassword)) {
                val string = context.getString(R.string.pass_policy)
                Alerts.alert(context, string)
                return false
            }
            if (newPassword != confirmPassword){
                val string = context.getString(R.string.passMatch)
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
