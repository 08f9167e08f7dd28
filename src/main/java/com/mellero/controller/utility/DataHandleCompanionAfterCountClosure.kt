/*
 * Watches an edit field; when one change inserts more than three characters, it reformats the
 * date-of-birth field's text with Common.dateFormat and passes it, with the six layouts, to
 * DataHandle.checkVisibilty. The other two callbacks do nothing.
 */
package com.mellero.controller.utility

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout

import com.google.android.material.textfield.TextInputLayout

class DataHandleCompanionAfterCountClosure internal constructor(
    private val etDOB: EditText,
    private val panInputLayout: TextInputLayout,
    private val mobInputLayout: TextInputLayout,
    private val nomImgLayout: LinearLayout,
    private val nomLayout: LinearLayout,
    private val layoutGuard: LinearLayout,
    private val guardImgLayout: LinearLayout
) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // count is the number of characters inserted by this change, so typing one key at a time
        // never triggers. Pasting or setting a whole ten-character date does. The text is read
        // from etDOB, not from s.
        if (count > 3)
            DataHandle.checkVisibilty(
                Common.dateFormat(etDOB.text.toString()),
                panInputLayout,
                mobInputLayout,
                nomImgLayout,
                nomLayout,
                layoutGuard,
                guardImgLayout
            )

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }
}
