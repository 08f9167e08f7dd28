/*
 * Selection listener that copies the chosen entry's trimmed code and description from
 * equityDelModel.tbldata into the activity's equity delivery fields. It then moves spnEqDelBrok to
 * the same position, so the item order must match tbldata.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.model.PLBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class PLDInvitationActivityApiCallClosure5x1(
    private val activity: PLDInvitationActivity,
    private val equityDelModel: PLBrokModel
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.eqDelBrok = equityDelModel.tbldata[position].BROKCODE.trim()
        activity.eqDelDesc = equityDelModel.tbldata[position].BRKGDESC.trim()
        val eqDelSpinner = activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok)
        eqDelSpinner.setSelection(position)
    }

    /**
     * When nothing is selected, the last stored delivery code and description are kept.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
