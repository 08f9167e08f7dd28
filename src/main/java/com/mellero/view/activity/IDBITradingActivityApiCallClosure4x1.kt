/*
 * Handles a pick in the equity delivery plan spinner: it records the plan name on the activity,
 * then requests the brokerage rate with "EquityCashDelivery" and that plan as arguments.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common
import com.mellero.model.IDBIBrokData
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

/** Spinner selection Listener for the equity delivery brokerage plan **/
class IDBITradingActivityApiCallClosure4x1(private val activity: IDBITradingActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // eqDelPlan is first set from brokModel.planName at the same position, then replaced below
        // by the trimmed name of the spinner's own item, so the later value is the one sent.
        activity.eqDelPlan = Common.checkNull(
            activity.brokModel.planName!![position].PLAN_NAME
        )
        activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan)
            .setSelection(position)
        val brokData: IDBIBrokData =
            activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan)!!.getItemAtPosition(
                position
            ) as IDBIBrokData
        activity.eqDelPlan = brokData.PLAN_NAME.toString().trim()


        activity.sendRequest(
            RequestCode.IDBI_BROK_RATE, null, "EquityCashDelivery", activity.eqDelPlan,
            null, null
        )

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
