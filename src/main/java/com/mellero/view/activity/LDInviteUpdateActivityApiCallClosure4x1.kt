/*
 * Handles a selection in the equity cash delivery plan spinner by turning the chosen position into
 * an entry of brokModel.brokerageName.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

// Stores the chosen equity delivery plan and requests its brokerage rate.
class LDInviteUpdateActivityApiCallClosure4x1(private val activity: LDInviteUpdateActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        arg0: AdapterView<*>?, view: View?,
        position: Int, id: Long
    ) {
        // position is used directly as an index into brokerageName, so the spinner's items must
        // keep the same order. A null brokerageName throws here.
        activity.eqDelPlan = Common.checkNull(activity.brokModel.brokerageName!![position].name)
        activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrokPlan).setSelection(position)
        // The rate request carries the chosen entry's ID with the label EquityCashDelivery.
        activity.sendRequest(RequestCode.LD_BROK_RATE, null, "EquityCashDelivery",
            activity.brokModel.brokerageName!![position].ID, null, null)
    }

    override fun onNothingSelected(arg0: AdapterView<*>?) {}
}
