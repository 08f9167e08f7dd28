/*
 * Reacts to a pick of a risk category: the ID at that position of owner.pmlaCatModel's list is
 * stored in owner.pmlaCat before it is sent as the argument of the reasons request.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView

import com.mellero.controller.service.RequestCode

class OtherActivityApiCallClosure4x1(private val owner: OtherActivity): AdapterView.OnItemSelectedListener{
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val id_ = owner.pmlaCatModel.PMLARiskCategoryList[position].ID
        owner.pmlaCat = id_
        // Load the reasons belonging to the chosen risk category
        owner.sendRequest(RequestCode.PMLA_CAT_REAS, null, id_)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
