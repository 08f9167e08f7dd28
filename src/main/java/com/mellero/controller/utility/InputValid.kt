package com.mellero.controller.utility

import android.widget.EditText

object InputValid {

    // Shows the message as the field's error and moves the focus to it
    fun requestFocus(editText: EditText, message: String) {
        editText.error = message
        editText.requestFocus()
    }
}
