/*
 * Runs when the user picks an item in the spnEqIntraBrok spinner. It copies the trimmed brokcode
 * and brkgdesc of the tbldata row at that position into the activity's eqIntraBrok and
 * eqIntraDesc, then sets the spinner to the same position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.model.PLBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class PLDInviteUpdateActivityApiCallClosure5x2 internal constructor(private val activity: PLDInviteUpdateActivity,
                                            private val equityIntModel: PLBrokModel) : AdapterView.OnItemSelectedListener {


    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // The position indexes tbldata directly, so the spinner items must follow tbldata's order;
        // a position past its end throws.
        activity.eqIntraBrok = (equityIntModel.tbldata[position]).brokcode.trim()
        activity.eqIntraDesc = (equityIntModel.tbldata[position]).brkgdesc.trim()

        activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
