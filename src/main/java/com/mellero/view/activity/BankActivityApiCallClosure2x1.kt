/*
 * Keeps BankActivity's accType in step with the account-type spinner by storing the id of the
 * chosen list entry.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.mellero.R

class BankActivityApiCallClosure2x1(private val bankActivity: BankActivity) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner position is used directly as an index, so position 3 stores the id of
        // accountTypeMasterList's fourth entry.
        bankActivity.accType = bankActivity.accTypeModel.accountTypeMasterList[position].id
        bankActivity.findViewById<Spinner>(R.id.spnAccType).setSelection(position)
    }
}
