/*
 * Records the account scheme chosen in a spinner. The id and name of the DPSch entry at that
 * position in the activity's schModel go into accSchemeID and accSchemeName, and spnAccScheme is
 * set to the same position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R

internal class PLDInvitationActivityApiCallClosure8x1(private val activity: PLDInvitationActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        l: Long
    ) {
        activity.accSchemeID =  activity.schModel.DPSch[position].id
        activity.accSchemeName = activity.schModel.DPSch[position].name
        activity.findViewById<Spinner>(R.id.spnAccScheme).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
