/*
 * Selection listener for the "EquityCashIntraday" plan spinner: it stores the name of the plan at
 * the chosen position in eqIntraPlan through Common.checkNull and moves spnEqIntraBrokPlan to
 * match.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class LDTradingActivityApiCallClosure4x2(private val activity: LDTradingActivity) : AdapterView.OnItemSelectedListener{

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val model = activity.brokModel
        activity.eqIntraPlan = Common.checkNull(model.brokerageName!![position].name)
        activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan).setSelection(position)

        // Then one LD_BROK_RATE request goes out with the category string and the ID of the same
        // brokerageName entry.
        activity.sendRequest(RequestCode.LD_BROK_RATE, null, "EquityCashIntraday", activity.brokModel.brokerageName!![position].ID, null, null)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
