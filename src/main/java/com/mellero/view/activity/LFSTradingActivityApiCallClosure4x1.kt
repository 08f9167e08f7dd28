package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R
import com.mellero.model.RunAccModel

/**
 * Listens for selections on the run-account spinner. The chosen position indexes
 * activity.runnAuthModel.runAcc, and that RunAccModel's id becomes activity.runnAccAuth before
 * spnRunAuth is set to the same position.
 */
class LFSTradingActivityApiCallClosure4x1(private val activity: LFSTradingActivity)
    :AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?,
                                position: Int, id: Long) {
        activity.runnAccAuth = (activity.runnAuthModel.runAcc[position] as RunAccModel).id
        activity.findViewById<Spinner>(R.id.spnRunAuth).setSelection(position)
    }


    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
