/*
 * Responds to a choice in the currency-future brokerage spinner. It puts the trimmed code and
 * description of the matching tbldata row into the activity's currFutBrok and currFutDesc, then
 * sets spnCurrFutBrok to the same position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.model.PLBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

internal class PLDInvitationActivityApiCallClosure5x7(private val activity: PLDInvitationActivity,
                                         private val currFutModel : PLBrokModel
) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
        // tbldata is indexed by the spinner position, so the two must stay aligned.
        activity.currFutBrok = currFutModel.tbldata[position].BROKCODE.trim()
        activity.currFutDesc = currFutModel.tbldata[position].BRKGDESC.trim()
        activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
