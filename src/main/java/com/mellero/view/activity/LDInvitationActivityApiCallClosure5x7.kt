/*
 * Reacts to a selection in the spnCurrFutBrok searchable spinner by storing the chosen brokerage
 * entry's ID, passed through Common.checkNull, in activity.currFutBrok.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.model.LDBrokData
import com.mellero.model.LDBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class LDInvitationActivityApiCallClosure5x7(
        private val activity: LDInvitationActivity,
        private val currFutModel: LDBrokModel
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
        // The position indexes getBrokerageName() directly, so the spinner's adapter must list
        // brokerages in the same order as that list.
        activity.currFutBrok = Common.checkNull((currFutModel.getBrokerageName().get(position) as LDBrokData).getID())
        val spnCurrFutBrok = activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok)
        spnCurrFutBrok.setSelection(position)
    }

    /**
     * Clearing the selection leaves currFutBrok at its previous value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
