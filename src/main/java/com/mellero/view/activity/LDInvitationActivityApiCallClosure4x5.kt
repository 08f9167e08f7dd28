/*
 * Handles a pick in the commodity future plan list: it records the plan's name as commFutPlan,
 * sets spnCommFutBrokPlan to the same index, and then fetches that plan's rates for
 * CommodityFuture.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class LDInvitationActivityApiCallClosure4x5(private val activity: LDInvitationActivity) : AdapterView.OnItemSelectedListener {

    /**
     * The rate request is sent last, after the name is stored, so the activity already holds the
     * new plan when the request starts.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.commFutPlan = Common.checkNull(activity.brokModel.brokerageName!![position].name)
        activity.findViewById<SearchableSpinner>(R.id.spnCommFutBrokPlan).setSelection(position)
        activity.sendRequest(RequestCode.LD_BROK_RATE, null, "CommodityFuture", activity.brokModel.brokerageName!![position].id, null, null)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
