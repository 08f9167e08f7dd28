/*
 * Listens to the branch spinner and records the selected branch's ID on the activity. It reads
 * branchModel.branch at the same position, which assumes the adapter and the list share one order,
 * then re-applies that position to spnBranch1.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R

class InvitationActivity2ApiCallClosure3x1 internal constructor(
    private val activity: InvitationActivity2
): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.branch = activity.branchModel.branch[position].branchID
        val spnBranch1 = activity
            .findViewById<Spinner>(R.id.spnBranch1)
        spnBranch1.setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
