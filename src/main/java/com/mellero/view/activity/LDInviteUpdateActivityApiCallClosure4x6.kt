/*
 * Handles a pick in the commodity-option brokerage-plan list. It saves the entry's name in
 * commOptPlan and sets spnCommOptBrokPlan to index i. It then sends an LD_BROK_RATE request with
 * "CommodityOption" and the entry's ID.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class LDInviteUpdateActivityApiCallClosure4x6(private val activity : LDInviteUpdateActivity) : AdapterView.OnItemSelectedListener{

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, id: Long) {
        // Read from activity.brokModel at call time. A null list or an i beyond its last index
        // throws before anything is stored.
        val listBroker = activity.brokModel.brokerageName!!
        activity.commOptPlan = Common.checkNull(listBroker[i].name)
        activity.findViewById<SearchableSpinner>(R.id.spnCommOptBrokPlan).setSelection(i)
        activity.sendRequest(RequestCode.LD_BROK_RATE,null,"CommodityOption",activity.brokModel.brokerageName!![i].ID,null,null)
    }

    /**
     * commOptPlan keeps its previous value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
