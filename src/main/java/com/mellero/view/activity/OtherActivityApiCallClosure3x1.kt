/*
 * Reacts to a pick on the occupation spinner: the position indexes owner.occuptnModel's master
 * list, so it must be in range, and that entry's id goes into owner.occupation.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.mellero.R

class OtherActivityApiCallClosure3x1(private val owner: OtherActivity): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, l: Long) {
        val occupn = owner.occuptnModel.occupationMasterList[position]
        owner.occupation = occupn.id
        val spnOccupation = owner.findViewById<Spinner>(R.id.spnOccupation)
        spnOccupation.setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
