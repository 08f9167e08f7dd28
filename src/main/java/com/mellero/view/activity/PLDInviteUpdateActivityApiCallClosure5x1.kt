/*
 * Listens for selections on the equity delivery brokerage spinner: the chosen position picks a row
 * of equityDelModel.tbldata, whose trimmed BROKCODE and BRKGDESC become the activity's eqDelBrok
 * and eqDelDesc.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView

import com.mellero.R
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class PLDInviteUpdateActivityApiCallClosure5x1(
    val activity: PLDInviteUpdateActivity
):AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.eqDelBrok= activity.equityDelModel.tbldata!!.get(position).BROKCODE.trim()
        activity.eqDelDesc = activity.equityDelModel.tbldata!!.get(position).BRKGDESC.trim()
        // The same position is applied to spnEqDelBrok, so its items must be in the same order as
        // tbldata; tbldata!! above throws if tbldata is null.
        activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setSelection(position)
    }
}
