/*
 * Spinner listener that copies the chosen account scheme's id and name from the activity's loaded
 * schModel into the activity.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R

class ARInvitationActivityApiCallClosure5x1(private val activity: ARInvitationActivity) :
    AdapterView.OnItemSelectedListener
{
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long)
    {
        // position indexes schModel.dpSch directly, so the spinner's items must come in the same
        // order as that list, and a spinner longer than the list would throw.
        activity.accSchemeID = activity.schModel.dpSch[position].id
        activity.accSchemeName = activity.schModel.dpSch[position].name
        activity.findViewById<Spinner>(R.id.spnAccScheme).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?)
    {
        // sometimes you need nothing here
    }
}
