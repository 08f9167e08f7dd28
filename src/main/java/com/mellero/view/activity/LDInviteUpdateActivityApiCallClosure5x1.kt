/*
 * Handles a pick in the equity-delivery brokerage spinner. It stores the ID of the entry at index
 * i in eqDelBrok, not its name, and sets spnEqDelBrok to i. No request is sent.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.model.LDBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

/**
 * Reads the LDBrokModel passed in here rather than activity.brokModel.
 */
class LDInviteUpdateActivityApiCallClosure5x1(val activity: LDInviteUpdateActivity, private val equityDelModel: LDBrokModel): AdapterView.OnItemSelectedListener{

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
        // Throws if brokerageName is null or has no entry at i.
        activity.eqDelBrok = Common.checkNull(equityDelModel.brokerageName!![i].ID)
        activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setSelection(i)
    }

    /**
     * eqDelBrok keeps its previous value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
