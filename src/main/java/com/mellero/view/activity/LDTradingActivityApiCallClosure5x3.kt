/*
 * Reacts to a pick in the spnEqFutureBrok spinner: it writes the picked brokerageName entry's ID,
 * passed through Common.checkNull, into the activity's eqFutBrok and sets that spinner to the same
 * position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.model.LDBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class LDTradingActivityApiCallClosure5x3(private val activity: LDTradingActivity, private val equityFutModel: LDBrokModel) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
        // The position indexes brokerageName directly, so the spinner's adapter must list entries
        // in that list's order, and onNothingSelected leaves eqFutBrok unchanged.
        activity.eqFutBrok = Common.checkNull(equityFutModel.brokerageName[position].ID)
        val spnEqFutureBrok = activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
        spnEqFutureBrok.setSelection(position)
    }
}
