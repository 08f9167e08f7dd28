/*
 * Copies the id and name of the DPSch entry chosen in spnAccScheme into the activity's accSchemeID
 * and accSchemeName.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R
import com.mellero.model.SchemeList

class LDInvitationActivityApiCallClosure8x1(private val activity: LDInvitationActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, l: Long) {
        // Spinner positions must line up with DPSch indices, and both fields are read from the
        // same entry so they always describe one scheme.
        activity.accSchemeID = (activity.schModel.DPSch[position] as SchemeList).id
        activity.accSchemeName = (activity.schModel.DPSch[position] as SchemeList).name
        val spnAccScheme = activity.findViewById<Spinner>(R.id.spnAccScheme)
        spnAccScheme.setSelection(position)
    }

    /**
     * Clearing the selection keeps the previous scheme id and name.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
