/*
 * Reacts to a pick on the education spinner: the position indexes owner.eduModel's master list,
 * that entry's id goes into owner.education, and the spinner is set to that position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.mellero.R

class OtherActivityApiCallClosure2x1(private val owner: OtherActivity): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, l: Long) {
        val edu = owner.eduModel.educationMasterList[position]
        owner.education = edu.id
        val spnEducation = owner.findViewById<Spinner>(R.id.spnEducation)
        spnEducation.setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
