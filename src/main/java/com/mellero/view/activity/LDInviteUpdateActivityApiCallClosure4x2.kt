/*
 * Reacts to a brokerage-plan pick for the "EquityCashIntraday" segment. It stores the picked
 * entry's name in eqIntraPlan, sets the spnEqIntraBrokPlan spinner to the same position, then
 * sends an LD_BROK_RATE request with that entry's ID.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class LDInviteUpdateActivityApiCallClosure4x2(private val activity : LDInviteUpdateActivity) : AdapterView.OnItemSelectedListener{

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // The list is read again from activity.brokModel on every call. A null list or a pos past
        // its end throws; pos 2 takes the third entry, for both the name and the ID.
        val listBroker = activity.brokModel.brokerageName!!
        activity.eqIntraPlan = Common.checkNull(listBroker[pos].name)
        activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrokPlan).setSelection(pos)
        activity.sendRequest(RequestCode.LD_BROK_RATE,null,"EquityCashIntraday",activity.brokModel.brokerageName!![pos].ID,null,null)
    }

    /**
     * Does nothing, so eqIntraPlan keeps its last value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
