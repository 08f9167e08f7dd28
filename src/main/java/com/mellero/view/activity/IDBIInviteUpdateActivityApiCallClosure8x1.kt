/*
 * Reacts to a pick in the equity delivery brokerage type spinner by asking the activity for the
 * brokerage rate of the chosen plan.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R
import com.mellero.controller.service.RequestCode
import com.mellero.model.IDBIBrokData

/** Spinner selection Listener for the equity delivery brokerage type **/
class IDBIInviteUpdateActivityApiCallClosure8x1(private val activity: IDBIInviteUpdateActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The plan name is read from the spinner's own item at this position, so its adapter must
        // hold IDBIBrokData objects or the cast throws.
        val brokData: IDBIBrokData = activity.findViewById<Spinner>(R.id.spnEqDelBrokType)!!
            .getItemAtPosition(position) as IDBIBrokData
        val scheme = brokData.PLAN_NAME.toString().trim()
        activity.findViewById<Spinner>(R.id.spnEqDelBrokType)
            .setSelection(position)
        activity.sendRequest(RequestCode.IDBI_BROK_RATE, null, scheme, null)

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
