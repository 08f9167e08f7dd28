/*
 * Listens for spinner selections, saves the chosen branch name on the activity and moves
 * spnBranch1 to the same position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R

class LDInviteUpdateActivityApiCallClosure1x1(private val activity: LDInviteUpdateActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes branchModel.branch directly, so that list must follow the spinner's
        // item order.
        activity.branch = activity.branchModel.branch[position].branchname
        activity.findViewById<Spinner>(R.id.spnBranch1).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
