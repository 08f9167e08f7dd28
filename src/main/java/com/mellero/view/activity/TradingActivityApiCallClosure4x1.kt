/*
 * Run-account spinner listener for `TradingActivity`. It uses the selected position as an index
 * into `runnAuthModel.runAcc`, copies that entry's ID into `runnAccAuth` and sets `spnRunAuth` to
 * the same position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R

class TradingActivityApiCallClosure4x1 internal constructor(
    private val activity: TradingActivity
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val runAuth = activity.runnAuthModel
        // The position indexes `runAcc` directly, so the list must match the spinner items in
        // order and length.
        activity.runnAccAuth = runAuth.runAcc[position].id
        activity.findViewById<Spinner>(R.id.spnRunAuth).setSelection(position)


    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }

}
