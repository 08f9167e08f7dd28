/*
 * Reacts to a pick in the spnRunAuth spinner by storing the matching runAcc entry's id in the
 * activity's runnAccAuth and setting that spinner to the same position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.mellero.R

class LDTradingActivityApiCallClosure6x1(private val activity: LDTradingActivity) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
        // runnAuthModel is read from the activity when the pick happens, not when the listener is
        // built, and the id is stored without a Common.checkNull pass.
        activity.runnAccAuth = activity.runnAuthModel.runAcc[position].id
        val spnRunAuth = activity.findViewById<Spinner>(R.id.spnRunAuth)
        spnRunAuth.setSelection(position)
    }
}
