/*
 * Copies the slab of the SlabList entry picked in spnCurrFutBrok into activity.currFutBrok.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.model.SlabList
import com.toptoche.searchablespinnerlibrary.SearchableSpinner
import java.util.ArrayList

class ARTradingActivityApiCallClosure5x7(private val activity: ARTradingActivity, private val slabList: ArrayList<SlabList>) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // slabList[position] relies on the spinner showing this same list in order; e.g. position
        // 1 stores slabList[1].slab, and a shorter list makes the lookup throw.
        activity.currFutBrok = slabList[position].slab
        activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setSelection(position)
    }

}
