/*
 * Handles item selection on a brokerage spinner. The chosen row of equityDelModel.tbldata gives
 * the trimmed BROKCODE and BRKGDESC that are stored as eqDelBrok and eqDelDesc. spnEqDelBrok is
 * then set to the same position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.model.PLBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class LFSTradingActivityApiCall1Closure1x1(private val activity: LFSTradingActivity,
                        private val equityDelModel: PLBrokModel)
    :AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?,
                                position: Int, id: Long) {
        // position indexes tbldata directly, so the spinner items must follow tbldata order:
        // picking item 2 reads tbldata[2].
        activity.eqDelBrok = equityDelModel.tbldata[position].BROKCODE.trim().toString()
        activity.eqDelDesc =  equityDelModel.tbldata[position].BRKGDESC.trim().toString()
        activity.findViewById<SearchableSpinner>(
            R.id.spnEqDelBrok).setSelection(position)
    }


    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
