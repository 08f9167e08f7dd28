/*
 * Shows a non-cancelable terms dialog for fetching KRA data, which asks for a date of birth and an
 * acceptance checkbox. initView fills the terms view and attaches a date picker to the date field,
 * with this dialog as the listener. It also wires the close label and the checkbox. onDateSet
 * writes the chosen date into the field. Ticking the box while a date is present dismisses the
 * dialog and asks the hosting EqFormActivity to send a FETCH_KRA request with that date. kraRD is
 * the caller's radio button, which is cleared when the user taps close.
 */
package com.mellero.view.dialog

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Alerts.alert
import com.mellero.controller.utility.Common.editTextDate
import com.mellero.controller.utility.Common.printEr
import com.mellero.controller.utility.Common.setDate
import com.mellero.controller.utility.DataHandle.Companion.kraTnc
import com.mellero.view.activity.EqFormActivity

/**
 * context must be an EqFormActivity because the checkbox handler casts it. With any other Activity
 * that cast throws, and printEr reports the exception.
 */
class KRACDialog(val context: Activity, private val kraRD: RadioButton) : Dialog(context), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, DatePickerDialog.OnDateSetListener
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        try
        {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.kra_dialog_tnc)
            setCancelable(false)
            initView()
        }
        catch (e: Exception) { printEr(e) }
    }

    private fun initView()
    {
        try
        {
            kraTnc(findViewById(R.id.tnc), context)
            // The cast passes this dialog as the date-set listener, so the picked date arrives in
            // onDateSet.
            editTextDate(findViewById(R.id.etKDOB), context, this as DatePickerDialog.OnDateSetListener)
            findViewById<TextView>(R.id.closeKRATC).setOnClickListener(this)
            findViewById<CheckBox>(R.id.checkBox).setOnCheckedChangeListener(this)
        }
        catch (e: Exception) { printEr(e) }
    }

    override fun onClick(v: View)
    {
        try
        {
            when(v.id)
            {
                com.mellero.gcl.R.id.closeKRATC ->
                {
                    // Closing counts as declining, so the caller's radio button is unchecked
                    // before the dialog is dismissed.
                    kraRD.isChecked = false
                    dismiss()
                }
            }
        }
        catch (e: Exception) { printEr(e) }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean)
    {
        try
        {
            when(buttonView.id)
            {
                com.mellero.gcl.R.id.checkBox ->
                {
                    // Unticking the box only dismisses the dialog and leaves kraRD as it is,
                    // unlike the close label.
                    if (isChecked)
                    {
                        val text = findViewById<EditText>(R.id.etKDOB).text
                        // Only emptiness is checked here; the text is not parsed as a date.
                        if  ((text.length > 0))
                        {
                            // The dialog is dismissed before the request. The date is then read
                            // again from the field and passed as the fourth argument alongside
                            // RequestCode.FETCH_KRA.
                            dismiss()
                            (context as EqFormActivity).sendRequest(RequestCode.FETCH_KRA, null, "", findViewById<EditText>(R.id.etKDOB).text.toString(), null)
                        }
                        else
                        {
                            alert(context, context.getString(R.string.dob_err))
                            // Clearing the box after the alert keeps it from staying ticked while
                            // no date is set.
                            findViewById<CheckBox>(R.id.checkBox).isChecked = false
                        }
                    }
                    else dismiss()
                }
            }
        }
        catch (e: Exception) { printEr(e) }
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int)
    {
        try
        {
            // DatePicker months run from 0 to 11, so adding 1 gives the calendar month. For
            // example, picking March passes month 2, and setDate receives 3.
            setDate(year, (month + 1), dayOfMonth, findViewById(R.id.etKDOB), context)
        }
        catch (e: Exception) { printEr(e) }
    }
}
