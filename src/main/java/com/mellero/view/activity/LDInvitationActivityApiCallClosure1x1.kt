package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.mellero.R

class LDInvitationActivityApiCallClosure1x1
/**
 * Constructor
 *
 * @param activity Refers current activity
 */
internal constructor(
        /**
         * Used to refer current activity
         */
        private val activity: LDInvitationActivity) : AdapterView.OnItemSelectedListener {

    /**
     * This method will call while on item selected
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // pos indexes branchModel.branch directly, so the adapter must list branches in the same
        // order; an out-of-range pos throws.
        activity.branch = activity.branchModel.branch[pos].branchname
        // The same position is also applied to spnBranch1.
        activity.findViewById<Spinner>(R.id.spnBranch1).setSelection(pos)

    }

    /**
     * This method will call while on nothing selected from spinner
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
