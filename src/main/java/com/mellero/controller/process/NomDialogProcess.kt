/*
 * Checks the share percentages typed into a nominee dialog, showing an alert and returning false
 * at the first problem.
 */
package com.mellero.controller.process

import android.app.Activity
import android.widget.EditText

import com.mellero.R
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.model.NomList

internal class NomDialogProcess(
    val context: Activity,
    private val per1: EditText,
    private val per2: EditText,
    private val per3: EditText,
    private val nomList: ArrayList<NomList>
) {

    /**
     * The rules depend on how many nominees nomList already holds. With 2, per1 alone must be
     * filled and equal 100. With 3, per1 and per2 must be filled and sum to 100, so 70 and 30 pass
     * while 70 and 20 alert. Any other size passes unchecked.
     */
    fun isValid(): Boolean {
        try {
            when (nomList.size) {
                2 -> {
                    when {
                        per1.text.toString().isEmpty() -> {
                            Alerts.alert(context, context.getString(R.string.nom1Per))
                            return false
                        }
                        per1.text.toString().toInt() != 100 -> {
                            Alerts.alert(context, context.getString(R.string.totalShare))
                            return false
                        }
                    }
                }
                3 -> {
                    when {
                        per1.text.toString().isEmpty() -> {
                            Alerts.alert(context, context.getString(R.string.nom1Per))
                            return false
                        }
                        per2.text.toString().isEmpty() -> {
                            Alerts.alert(context, context.getString(R.string.nom2Per))
                            return false
                        }
                        (per1.text.toString().toInt() + per2.text.toString()
                            .toInt()) != 100 -> {
                            Alerts.alert(context, context.getString(R.string.totalShare))
                            return false
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A non-numeric entry makes toInt throw, so the result is false with no alert shown.
            Common.printEr(e)
            return false
        }
        return true
    }
}
