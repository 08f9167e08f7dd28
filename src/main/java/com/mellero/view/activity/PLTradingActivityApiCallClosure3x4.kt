/*
 * Selecting a spinner item copies the matching PLBrokModel row's BROKCODE and BRKGDESC, trimmed,
 * into eqOptBrok and eqOptDesc and then sets spnEqOptionBrok to that position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.model.PLBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class PLTradingActivityApiCallClosure3x4(private val activity: PLTradingActivity,private val equityOptModel : PLBrokModel) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.eqOptBrok = equityOptModel.tbldata[position].BROKCODE.trim()
        activity.eqOptDesc = equityOptModel.tbldata[position].BRKGDESC.trim()
        activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setSelection(position)
    }

    /**
     * Leaves eqOptBrok and eqOptDesc holding whatever was chosen last.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        return
    }
}
