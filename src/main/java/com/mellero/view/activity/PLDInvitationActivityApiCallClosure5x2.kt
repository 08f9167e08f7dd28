/*
 * Selection listener that copies the chosen entry's trimmed code and description from
 * equityIntModel.tbldata into the activity's intraday fields. It then moves spnEqIntraBrok to the
 * same position, so the item order must match tbldata.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.model.PLBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class PLDInvitationActivityApiCallClosure5x2(
    private val activity: PLDInvitationActivity,
    private val equityIntModel: PLBrokModel
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.eqIntraBrok = equityIntModel.tbldata[position].BROKCODE.trim()
        activity.eqIntraDesc = equityIntModel.tbldata[position].BRKGDESC.trim()
        val eqIntraSpinner = activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
        eqIntraSpinner.setSelection(position)
    }

    /**
     * When nothing is selected, the last stored intraday code and description are kept.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
