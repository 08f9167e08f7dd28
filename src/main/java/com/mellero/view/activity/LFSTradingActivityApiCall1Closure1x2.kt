/*
 * Handles item selection on a brokerage spinner. The chosen row of equityIntModel.tbldata gives
 * the trimmed BROKCODE and BRKGDESC that become eqIntraBrok and eqIntraDesc. Afterwards
 * spnEqIntraBrok is moved to that position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.model.PLBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class LFSTradingActivityApiCall1Closure1x2(private val activity: LFSTradingActivity,
                          private val equityIntModel: PLBrokModel)
    :AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?,
                                position: Int, id: Long) {
        // The spinner's item order must match tbldata, because position is used as the list index
        // with no lookup.
        activity.eqIntraBrok = equityIntModel.tbldata[position].BROKCODE.trim().toString()
        activity.eqIntraDesc =  equityIntModel.tbldata[position].BRKGDESC.trim().toString()
        activity.findViewById<SearchableSpinner>(
            R.id.spnEqIntraBrok).setSelection(position)
    }


    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
