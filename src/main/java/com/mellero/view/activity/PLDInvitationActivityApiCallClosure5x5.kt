/*
 * Handles a selection in the commodity-future brokerage spinner. It writes the trimmed BROKCODE
 * and BRKGDESC of the row at the chosen position into commFutBrok and commFutDesc, then moves
 * spnCommFutureBrok to that position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.model.PLBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

internal class PLDInvitationActivityApiCallClosure5x5(private val activity: PLDInvitationActivity,
                                         private val comFutModel : PLBrokModel
) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
        activity.commFutBrok = comFutModel.tbldata[position].BROKCODE.trim()
        activity.commFutDesc = comFutModel.tbldata[position].BRKGDESC.trim()
        activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).setSelection(position)
    }

    /**
     * Does nothing, so the previously stored code and description stay as they were.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
