/*
 * Spinner listener that stores the chosen branch's ID in activity.branch and mirrors the position
 * onto spnBranch1; clearing the selection does nothing.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R

class LDTradingActivityApiCallClosure3x1(private val activity: LDTradingActivity) : AdapterView.OnItemSelectedListener{

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val model = activity.branchModel
        // The position indexes branchModel.branch directly, so the spinner's entries must follow
        // that list's order.
        activity.branch = model.branch[position].branchID
        activity.findViewById<Spinner>(R.id.spnBranch1).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
