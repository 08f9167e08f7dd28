/*
 * Keeps BankActivity's payoutMode in step with the payout spinner by storing the chosen entry's
 * id.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R

class BankActivityApiCallClosure3x1(private val bankActivity: BankActivity) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner position indexes paymentList directly, so the spinner items must follow that
        // list's order.
        bankActivity.payoutMode = bankActivity.payModeModel.paymentList[position].id
        bankActivity.findViewById<Spinner>(R.id.spnPayoutMode).setSelection(position)
    }
}
