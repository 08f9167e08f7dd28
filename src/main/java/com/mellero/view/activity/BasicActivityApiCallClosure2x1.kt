/*
 * Keeps the mobile number relation in step with its spinner. Picking a row copies that row's
 * relation from relatnModel.relationList into mobRelation, so the spinner rows must line up with
 * that list's indices.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.mellero.R

class BasicActivityApiCallClosure2x1(
    private val activity: BasicActivity
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        activity.mobRelation = activity.relatnModel.relationList[position].relation
        activity.findViewById<Spinner>(R.id.spnMobileRel).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
