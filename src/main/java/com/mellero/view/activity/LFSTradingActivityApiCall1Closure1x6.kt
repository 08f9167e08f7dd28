/*
 * Handles item selection on a brokerage spinner. It stores the trimmed BROKCODE and BRKGDESC from
 * comOptModel.tbldata at the chosen position as commOptBrok and commOptDesc, then selects that
 * position on spnCommOptionBrok.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.model.PLBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class LFSTradingActivityApiCall1Closure1x6(private val activity: LFSTradingActivity,
                          private val comOptModel: PLBrokModel)
    :AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?,
                                position: Int, id: Long) {
        // Rows must follow tbldata order, because position is the list index with no mapping; a
        // position beyond the list throws.
        activity.commOptBrok = comOptModel.tbldata[position].BROKCODE.trim().toString()
        activity.commOptDesc =  comOptModel.tbldata[position].BRKGDESC.trim().toString()
        activity.findViewById<SearchableSpinner>(
            R.id.spnCommOptionBrok).setSelection(position)
    }


    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
