/*
 * Reacts to a pick on the annual income spinner: the position indexes owner.annIncModel's master
 * list, that entry's id goes into owner.annualInc, and the spinner is set to that position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.mellero.R

class OtherActivityApiCallClosure1x1(private val owner: OtherActivity): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, l: Long) {
        val ann_Inc = owner.annIncModel.annualIncomeMasterList[position]
        owner.annualInc = ann_Inc.id
        val spnAnIncome = owner.findViewById<Spinner>(R.id.spnAnIncome)
        spnAnIncome.setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
