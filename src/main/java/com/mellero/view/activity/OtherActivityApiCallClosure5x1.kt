/*
 * Reacts to a pick on the risk reason spinner: sets that spinner to the position, then stores the
 * reason ID at that index of owner.pmlaResModel's list in owner.pmlaCatReasn, overwriting any
 * earlier value.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.mellero.R

class OtherActivityApiCallClosure5x1(private val owner: OtherActivity): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, l: Long) {
        val spnPLRiskCatRes = owner.findViewById<Spinner>(R.id.spnPLRiskCatRes)
        spnPLRiskCatRes.setSelection(position)
        val id = owner.pmlaResModel.PMLARiskResionList[position].PMLRiskReasonID
        owner.pmlaCatReasn = id

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
