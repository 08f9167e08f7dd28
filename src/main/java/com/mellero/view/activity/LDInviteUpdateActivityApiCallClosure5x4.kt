/*
 * Handles a pick in the equity-option brokerage spinner. It stores the ID of the entry at index i
 * of the model given at construction in eqOptBrok, then sets spnEqOptionBrok to i. No request is
 * sent.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.model.LDBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class LDInviteUpdateActivityApiCallClosure5x4(private val activity: LDInviteUpdateActivity, private val equityOptModel: LDBrokModel): AdapterView.OnItemSelectedListener{

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, id: Long) {
        // A null list or an i past its end throws; i = 2 stores the third entry's ID.
        activity.eqOptBrok = Common.checkNull(equityOptModel.brokerageName!![i].ID)
        activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setSelection(i)
    }

    /**
     * eqOptBrok keeps its previous value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
