/*
 * Listens to the account-scheme spinner and copies the ID and name of schModel.dpSch at the chosen
 * position onto the activity. This assumes the adapter follows that list's order. It then
 * re-applies the position to spnAccScheme, and clearing the selection changes nothing.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R

class InvitationActivity2ApiCallClosure4x1 internal constructor(
    private val activity: InvitationActivity2
): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        activity.accSchemeID = activity.schModel.dpSch[position].id
        activity.accSchemeName = activity.schModel.dpSch[position].name
        val spnAccScheme = activity
            .findViewById<Spinner>(R.id.spnAccScheme)
        spnAccScheme.setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
