/*
 * Watches the MICR field of BankActivity and asks for a fresh MICR list on each change that leaves
 * text in it.
 */
package com.mellero.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import com.mellero.R
import com.mellero.controller.service.Const
import com.mellero.controller.service.RequestCode

class BankActivityApiCallClosure1x1(private val bankActivity: BankActivity) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        bankActivity.micrCode = bankActivity.findViewById<AutoCompleteTextView>(R.id.micrAuto).text.toString()
        // Clearing the field sends nothing, so an empty code never starts a lookup, while every
        // non-empty keystroke sends a new request.
        if(bankActivity.micrCode.length>=1){
            Const.MICR_B=1
            bankActivity.sendRequest(RequestCode.MICR_LIST, null, null,null)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }
}
