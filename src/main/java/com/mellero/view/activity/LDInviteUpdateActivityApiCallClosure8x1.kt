/*
 * Keeps the activity's account scheme in step with a spinner: on selection it reads the id and
 * name of the dpSch entry at that position and reselects spnAccScheme there.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R

class LDInviteUpdateActivityApiCallClosure8x1(private val activity: LDInviteUpdateActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(p: AdapterView<*>, v: View?, pos: Int, id: Long) {
        activity.run {
            accSchemeID = schModel.dpSch[pos].id
            accSchemeName = schModel.dpSch[pos].name
            findViewById<Spinner>(R.id.spnAccScheme).setSelection(pos)
        }
    }

    override fun onNothingSelected(p: AdapterView<*>?) {
    }
}
