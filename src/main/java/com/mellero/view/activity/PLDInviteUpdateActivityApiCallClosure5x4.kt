/*
 * Runs when the user picks an item in the spnEqOptionBrok spinner. It copies the trimmed brokcode
 * and brkgdesc of the tbldata row at that position into the activity's eqOptBrok and eqOptDesc,
 * then sets the spinner to the same position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.model.PLBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class PLDInviteUpdateActivityApiCallClosure5x4 internal constructor(private val activity: PLDInviteUpdateActivity,
                                             private val equityOptModel: PLBrokModel) : AdapterView.OnItemSelectedListener {

    public override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // The position indexes tbldata directly, so the spinner items must follow tbldata's order;
        // a position past its end throws.
        activity.eqOptBrok = (equityOptModel.tbldata[position]).brokcode.trim()
        activity.eqOptDesc = (equityOptModel.tbldata[position]).brkgdesc.trim()

        activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setSelection(position)
    }

    public override fun onNothingSelected(parent: AdapterView<*>?) {}
}
