/*
 * Listener for the first branch spinner. It stores the chosen node's hierarchyNodeID as the
 * activity's branch, empties the second branch spinner, and then requests GROUP2 data for that
 * branch.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R
import com.mellero.controller.service.RequestCode

class ARInvitationActivityApiCallClosure7x1(private val activity: ARInvitationActivity) :
    AdapterView.OnItemSelectedListener
{
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
    {
        // groupModel!! throws if no group data has been loaded, and position must follow
        // resultData's order.
        activity.branch = activity.groupModel!!.resultData[position].hierarchyNodeID
        activity.findViewById<Spinner>(R.id.spnBranch1).setSelection(position)
        // The adapter is removed first so spnBranch2 shows no entries from the previous branch
        // until it is filled again.
        activity.findViewById<Spinner>(R.id.spnBranch2).adapter = null
        activity.sendRequest(RequestCode.GROUP2, null, null, activity.branch, null, null, "")
    }

    override fun onNothingSelected(parent: AdapterView<*>?)
    {
        // sometimes you need nothing here
    }
}
