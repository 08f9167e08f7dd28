/*
 * Copies the id of the LDBrokData picked in an adapter view into the activity's currOptBrok and
 * moves spnCurrOptionBrok to the same position.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.model.LDBrokData
import com.mellero.model.LDBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class LDInviteUpdateActivityApiCallClosure5x8(
    private val activity: LDInviteUpdateActivity,
    private val currOptModel: LDBrokModel
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes brokerageName directly, so that list must follow the adapter's item
        // order; for example, position 2 reads brokerageName[2].
        activity.currOptBrok =
            Common.checkNull((currOptModel.brokerageName[position] as LDBrokData).id)
        activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
