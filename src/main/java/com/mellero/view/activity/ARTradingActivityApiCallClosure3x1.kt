/*
 * Listener for the first branch spinner: it stores the picked node's hierarchyNodeID in
 * activity.branch, empties spnBranch2 and sends a GROUP2 request for that branch, so the second
 * spinner is refilled only after that response.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R
import com.mellero.controller.service.RequestCode

class ARTradingActivityApiCallClosure3x1(private val activity: ARTradingActivity) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position indexes groupModel.resultData, so the spinner must be built from that list in
        // the same order, and groupModel must be non-null when this fires.
        activity.branch = activity.groupModel!!.resultData[position].hierarchyNodeID
        activity.findViewById<Spinner>(R.id.spnBranch1).setSelection(position)
        // Removing the adapter leaves spnBranch2 with no old entries to pick while the GROUP2
        // request is pending.
        activity.findViewById<Spinner>(R.id.spnBranch2).adapter = null
        activity.sendRequest(RequestCode.GROUP2, null, null, activity.branch, null, null, "")
    }
}
