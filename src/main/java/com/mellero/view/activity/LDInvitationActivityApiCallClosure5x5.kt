/*
 * Keeps the id of the commodity future brokerage picked in a list in commFutBrok, and sets
 * spnCommFutureBrok to the same index. It sends no request.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.model.LDBrokModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

class LDInvitationActivityApiCallClosure5x5(private val activity: LDInvitationActivity , private val comFutModel: LDBrokModel) : AdapterView.OnItemSelectedListener {

    /**
     * Reads comFutModel, the model given at construction, so its list must line up with the
     * spinner's entries.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.commFutBrok = Common.checkNull(comFutModel.brokerageName[position].id)
        activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).setSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
