/*
 * Stores the id of the picked branch in the activity and selects the same position on spnBranch1.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R

/** Spinner selection Listener for the branch **/
class IDBITradingActivityApiCallClosure3x1(private val activity: IDBITradingActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes branchModel.branch directly, so that list must be in the spinner's
        // order.
        activity.branch = activity.branchModel.branch[position].branchID
        activity.findViewById<Spinner>(R.id.spnBranch1).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
