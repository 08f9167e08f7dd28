/*
 * Handles a selection in the commodity-option brokerage spinner. It copies the trimmed code and
 * description of the tbldata row at the chosen position into commOptBrok and commOptDesc, then
 * selects that position in spnCommOptionBrok.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.model.PLBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

internal class PLDInvitationActivityApiCallClosure5x6(private val activity: PLDInvitationActivity,
                                         private val comOptModel : PLBrokModel
) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
        // The position is used as a tbldata index, so both lists need the same order.
        activity.commOptBrok = comOptModel.tbldata[position].BROKCODE.trim()
        activity.commOptDesc = comOptModel.tbldata[position].BRKGDESC.trim()
        activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
