/*
 * Records the partnerCode of the entry picked in spnBranch2 into activity.branch2. The position
 * indexes group2Model.dataset, so that list must back the spinner in the same order, and
 * group2Model must be non-null when a selection arrives.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R

class ARTradingActivityApiCallClosure4x1(private val activity: ARTradingActivity) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.branch2 = activity.group2Model!!.dataset[position].partnerCode
        activity.findViewById<Spinner>(R.id.spnBranch2).setSelection(position)
    }
}
