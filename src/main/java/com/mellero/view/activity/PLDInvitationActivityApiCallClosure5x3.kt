/*
 * Listens for choices in the equity-future brokerage spinner. It copies the chosen tbldata row's
 * trimmed code and description into the activity's eqFutBrok and eqFutDesc, then selects the same
 * position in spnEqFutureBrok.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.model.PLBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

internal class PLDInvitationActivityApiCallClosure5x3(private val activity: PLDInvitationActivity,
                                         private val equityFutModel : PLBrokModel
) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
        // Position indexes tbldata directly, so the spinner's entries must follow tbldata's order.
        activity.eqFutBrok = equityFutModel.tbldata[position].BROKCODE.trim()
        activity.eqFutDesc = equityFutModel.tbldata[position].BRKGDESC.trim()
        activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
