/*
 * Handles a pick in the commodity-option brokerage spinner. It stores the ID of the entry at index
 * i of the model given at construction in commOptBrok, then sets spnCommOptionBrok to i. No
 * request is sent.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.model.LDBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class LDInviteUpdateActivityApiCallClosure5x6(private val activity: LDInviteUpdateActivity, private val comOptModel: LDBrokModel): AdapterView.OnItemSelectedListener{

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
        // Throws if brokerageName is null or has no entry at i; for i = 1, the second entry's ID
        // is stored.
        activity.commOptBrok = Common.checkNull(comOptModel.brokerageName!![i].ID)
        activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setSelection(i)
    }

    /**
     * commOptBrok keeps its previous value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
