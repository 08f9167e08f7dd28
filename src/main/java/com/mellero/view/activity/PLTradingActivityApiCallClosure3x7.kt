/*
 * Each selection on the attached spinner stores that PLBrokModel row's trimmed BROKCODE and
 * BRKGDESC in currFutBrok and currFutDesc and puts spnCurrFutBrok on the same row.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.model.PLBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class PLTradingActivityApiCallClosure3x7(private val activity: PLTradingActivity, private val currFutModel : PLBrokModel) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Relies on the spinner rows being in tbldata's order, and an out-of-range position
        // throws.
        activity.currFutBrok = currFutModel.tbldata[position].BROKCODE.trim()
        activity.currFutDesc = currFutModel.tbldata[position].BRKGDESC.trim()
        activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        return
    }
}
