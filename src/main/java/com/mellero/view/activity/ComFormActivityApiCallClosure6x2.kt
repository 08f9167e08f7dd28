/*
 * Spinner listener that stores the ID of the chosen comOptModel entry in activity.commOptBrok,
 * replacing the plan value loaded from the server, and keeps spnCommOptionBrok at the same
 * position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.model.LDBrokModel

class ComFormActivityApiCallClosure6x2(private val activity: ComFormActivity, private val comOptModel: LDBrokModel) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
        activity.commOptBrok = Common.checkNull(comOptModel.brokerageName!![position].ID)
        activity.findViewById<Spinner>(R.id.spnCommOptionBrok).setSelection(position)
    }

    /**
     * A cleared selection leaves commOptBrok unchanged.
     */
    override fun onNothingSelected(arg0: AdapterView<*>?) {}
}
