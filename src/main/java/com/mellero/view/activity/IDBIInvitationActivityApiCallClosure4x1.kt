/*
 * Selection listener: position p2 indexes schModel.DPSch, whose id and name are stored as
 * accSchemeID and accSchemeName before spnAccScheme is set to that position, so p2 must lie within
 * DPSch.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.mellero.R

class IDBIInvitationActivityApiCallClosure4x1 constructor(val activity: IDBIInvitationActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(p0: AdapterView<*>, p1: View?, p2: Int, p3: Long) {
         activity.accSchemeID = activity.schModel.DPSch[p2].id
        activity.accSchemeName = activity.schModel.DPSch[p2].name
        activity.findViewById<Spinner>(R.id.spnAccScheme).setSelection(p2)

    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }
}
