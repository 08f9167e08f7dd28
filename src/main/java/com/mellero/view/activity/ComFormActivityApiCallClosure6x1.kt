/*
 * Spinner listener that stores the ID of the chosen comFutModel entry in activity.commFutBrok,
 * replacing the plan value loaded from the server, and keeps spnCommFutureBrok at the same
 * position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.model.LDBrokModel

class ComFormActivityApiCallClosure6x1(private val activity: ComFormActivity, private val comFutModel: LDBrokModel) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
        activity.commFutBrok = Common.checkNull(comFutModel.brokerageName!![position].ID)
        activity.findViewById<Spinner>(R.id.spnCommFutureBrok).setSelection(position)
    }

    /**
     * A cleared selection leaves commFutBrok unchanged.
     */
    override fun onNothingSelected(arg0: AdapterView<*>?) {}
}
