/*
 * Runs when the user picks an item in the spnCommOptionBrok spinner. It copies the trimmed
 * brokcode and brkgdesc of the tbldata row at that position into the activity's commOptBrok and
 * commOptDesc, then sets the spinner to the same position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.model.PLBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class PLDInviteUpdateActivityApiCallClosure5x6 internal constructor(private val activity: PLDInviteUpdateActivity,
                                               private val comOptModel: PLBrokModel) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // The position indexes tbldata directly, so the spinner items must follow tbldata's order;
        // a position past its end throws.
        activity.commOptBrok = (comOptModel.tbldata[position]).brokcode.trim()
        activity.commOptDesc = (comOptModel.tbldata[position]).brkgdesc.trim()

        activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
