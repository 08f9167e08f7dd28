/*
 * Handles a request's string response: it parses the response into a SuccessModel, copies the bank
 * name onto the activity, then branches on the result. Success submits the page through
 * AppStatusManage, error code 1 raises an alert tied to the bank image layout, and code 2 reveals
 * that layout and stores the name in Const.
 */
package com.mellero.view.activity

import android.widget.LinearLayout

import com.mellero.R
import com.mellero.controller.service.Const
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.SuccessModel

import java.util.HashMap

class BankActivityApiCallClosure7(
    private val params: HashMap<String, String>,
    private val activity: BankActivity,
    private val request: Int
) : (String) -> Unit {

    override fun invoke(response: String) {
        val model = Common.getObject(response, SuccessModel::class.java) as SuccessModel

        // This is set before any code is checked, so it happens on failure responses too.
        activity.nameAsBank1 = model.nameAsPerBank

        when {
            // Conditions are tried in order, and no branch runs if none match.
            SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity) -> {
                AppStatusManage.submitPage(
                    "BANK",
                    activity,
                    OtherActivity::class.java,
                    model.errorMessage,
                    activity.isReview,
                    activity.isReject
                )
            }

            // The string parses to the integer 1.
            model.errorCode == "000001".toInt() -> {
                val bankImageLayout = activity.findViewById<LinearLayout>(R.id.bankImageLayout)
                Alerts.askManipulate(activity, bankImageLayout)
            }

            model.errorCode == "000002".toInt() -> {
                activity.findViewById<LinearLayout>(R.id.bankImageLayout).visibility =
                    LinearLayout.VISIBLE
                // A null name is stored as an empty string.
                if (model.nameAsPerBank == null) {
                    Const.NAME_AS_PER_BANK = ""
                    activity.isPenyDrop = "N"
                } else {
                    Const.NAME_AS_PER_BANK = model.nameAsPerBank
                }
                activity.isPenyDrop = "N"
            }
        }
    }
}
