/*
 * Reacts to a selection in the spnCurrOptionBrok searchable spinner by storing the chosen
 * brokerage entry's ID, passed through Common.checkNull, in activity.currOptBrok.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.model.LDBrokData
import com.mellero.model.LDBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class LDInvitationActivityApiCallClosure5x8(
        private val activity: LDInvitationActivity,
        private val currOptModel: LDBrokModel
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
        // The position indexes getBrokerageName() directly, so the spinner's adapter must list
        // brokerages in the same order as that list.
        activity.currOptBrok = Common.checkNull((currOptModel.getBrokerageName().get(position) as LDBrokData).getID())
        val spnCurrOptBrok = activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok)
        spnCurrOptBrok.setSelection(position)
    }

    /**
     * Clearing the selection leaves currOptBrok at its previous value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
