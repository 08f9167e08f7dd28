/*
 * Stores the id of the runAcc entry picked in spnRunAuth into activity.runnAccAuth; the position
 * indexes activity.runnAuthModel.runAcc, so that list must back the spinner in the same order.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R

class ARTradingActivityApiCallClosure6x1(private val activity: ARTradingActivity) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.runnAccAuth = activity.runnAuthModel.runAcc[position].id
        activity.findViewById<Spinner>(R.id.spnRunAuth).setSelection(position)
    }

}
