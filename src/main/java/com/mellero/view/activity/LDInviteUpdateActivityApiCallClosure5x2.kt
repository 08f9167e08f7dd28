/*
 * Handles a pick in the equity-intraday brokerage spinner. It saves the ID of the entry at pos
 * from the model given at construction into eqIntraBrok, then sets spnEqIntraBrok to pos. No
 * request follows.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.model.LDBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class LDInviteUpdateActivityApiCallClosure5x2(private val activity : LDInviteUpdateActivity, private val equityIntModel: LDBrokModel):AdapterView.OnItemSelectedListener{

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // A null brokerageName or an out-of-range pos throws. For pos 0, the first entry's ID is
        // stored.
        activity.eqIntraBrok = Common.checkNull(equityIntModel.brokerageName!![pos].ID)
        activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).setSelection(pos)
    }

    /**
     * eqIntraBrok keeps its previous value.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) {    }

}
