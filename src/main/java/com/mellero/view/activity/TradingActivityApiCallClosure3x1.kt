/*
 * Branch spinner listener for `TradingActivity`. It uses the selected position as an index into
 * `branchModel.branch`, copies that branch's ID into `activity.branch` and sets `spnBranch1` to
 * the same position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R

class TradingActivityApiCallClosure3x1 internal constructor(
    private val activity: TradingActivity
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val branchModel = activity.branchModel
        // The position indexes the model list directly, so the list must match the spinner items
        // in order and length.
        activity.branch = branchModel.branch[position].branchID
        activity.findViewById<Spinner>(R.id.spnBranch1).setSelection(position)


    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }

}
