/*
 * When a spinner item is chosen, the matching PLBrokModel row's BROKCODE and BRKGDESC are trimmed
 * into currOptBrok and currOptDesc, and spnCurrOptionBrok is set to that row.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.model.PLBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class PLTradingActivityApiCallClosure3x8(private val activity: PLTradingActivity, private val currOptModel : PLBrokModel) : AdapterView.OnItemSelectedListener  {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Trimming means a code such as " B1 " is saved as "B1", and position must index tbldata.
        activity.currOptBrok = currOptModel.tbldata[position].BROKCODE.trim()
        activity.currOptDesc = currOptModel.tbldata[position].BRKGDESC.trim()
        activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        return
    }
}
