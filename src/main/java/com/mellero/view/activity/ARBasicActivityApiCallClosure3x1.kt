/*
 * Listens to the email-relation spinner and copies the chosen relation into activity.email, the
 * field the load closure first seeds from the server. It then re-selects the same position on the
 * spinner.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.mellero.R

class ARBasicActivityApiCallClosure3x1(private val activity: ARBasicActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>, view: View?, position: Int,
        id: Long
    ) {
        // position indexes relationList directly, so the spinner's items must line up one-to-one
        // with emailRelModel.relationList.
        activity.email = activity.emailRelModel.relationList[position].relation

        activity.findViewById<Spinner>(R.id.spnEmailRel).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
