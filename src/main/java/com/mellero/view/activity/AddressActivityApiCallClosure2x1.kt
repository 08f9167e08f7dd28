/*
 * Syncs the city when an item is picked in a spinner. It stores the city from
 * activity.pinModel.countryList at that position and selects the same position in spnCity.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.mellero.R

class AddressActivityApiCallClosure2x1(
    private val activity: AddressActivity
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val model = activity.pinModel
        // The position must be a valid index into countryList, or the lookup throws.
        activity.city = model.countryList[position].city
        activity.findViewById<Spinner>(R.id.spnCity).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Nothing to do
    }
}
