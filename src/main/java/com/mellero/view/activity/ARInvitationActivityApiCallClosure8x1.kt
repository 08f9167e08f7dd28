/*
 * Listener for the second branch spinner that stores the chosen dataset entry's name as branch2.
 * The !! throws if group2Model hasn't been loaded, and spinner positions must follow the dataset
 * order.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R

class ARInvitationActivityApiCallClosure8x1(private val activity: ARInvitationActivity) :
    AdapterView.OnItemSelectedListener
{
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
    {
        activity.branch2 = activity.group2Model!!.dataset[position].name
        activity.findViewById<Spinner>(R.id.spnBranch2).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?)
    {
        // sometimes you need nothing here
    }
}
