/*
 * Listens to the equity delivery brokerage spinner and asks for brokerage rates for the chosen
 * plan.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R
import com.mellero.controller.service.RequestCode
import com.mellero.model.IDBIBrokData

class IDBIInvitationActivityApiCallClosure8x1(private val activity: IDBIInvitationActivity) : AdapterView.OnItemSelectedListener{
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val planType = activity.findViewById<Spinner>(R.id.spnEqDelBrokType)

        // The adapter must hold IDBIBrokData items, or this cast throws.
        val checks = planType.getItemAtPosition(position) as IDBIBrokData
        var code = checks.PLAN_NAME.toString().trim()
        planType.setSelection(position)

        // Sends the trimmed plan name as the only non-null argument.
        activity.sendRequest(RequestCode.IDBI_BROK_RATE, null,
            code,
            null)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // DO Nothing
    }
}
