/*
 * Spinner listener for the commodity future plan. For position i it stores the name of entry i of
 * activity.ldBrokModel.brokerageName in commFutPlan and moves spnCommFutBrokPlan to i. It then
 * requests LD_BROK_RATE for CommodityFuture with that entry's ID.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.mellero.R
import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common

class ComFormActivityApiCallClosure5x1(private val activity: ComFormActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        // Position i indexes brokerageName directly, so the spinner must list the entries in that
        // same order.
        activity.commFutPlan = Common.checkNull(activity.ldBrokModel.brokerageName!![i].name)
        activity.findViewById<Spinner>(R.id.spnCommFutBrokPlan).setSelection(i)
        activity.sendRequest(RequestCode.LD_BROK_RATE, null, "CommodityFuture", activity.ldBrokModel.brokerageName!![i].ID)
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
