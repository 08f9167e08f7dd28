/*
 * Selection listener: position p2 picks the branch from branchModel.branch, its ID is stored in
 * activity.branch and spnBranch1 is set to that position; onNothingSelected keeps the last branch.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.mellero.R

class IDBIInvitationActivityApiCallClosure3x1 constructor(val activity: IDBIInvitationActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        activity.branch = activity.branchModel.branch.get(p2).branchID
        
       activity.findViewById<Spinner>(R.id.spnBranch1).setSelection(p2)
        

    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }
}
