/*
 * Stores the trimmed broker code and description of the chosen row on LFSTradingActivity and sets
 * spnCurrOptionBrok to the same position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView

import com.mellero.R
import com.mellero.model.PLBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

/**
 * Selection Listener for Broker
 */
class BrokerSelectionListener(private val activity: LFSTradingActivity, private val model: PLBrokModel) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes model.tbldata directly, so the list must show its rows in tbldata
        // order.
        activity.currOptBrok = model.tbldata[position].BROKCODE.trim()
        activity.currOptDesc = model.tbldata[position].BRKGDESC.trim()

        activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) { }
}
