/*
 * Listens for picks on the account scheme spinner, storing the picked scheme's ID and name on the
 * activity and moving spnAccScheme to that position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.mellero.R

class IDBIInviteUpdateActivityApiCallClosure4x1(private val activity: IDBIInviteUpdateActivity):
        AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The position indexes schModel.DPSch directly, and the ID and name come from the same
        // entry, so they always stay paired.
        activity.accSchemeID = activity.schModel.DPSch[position].id
        activity.accSchemeName = activity.schModel.DPSch[position].name
        activity.findViewById<Spinner>(R.id.spnAccScheme).setSelection(position)
    }
}
