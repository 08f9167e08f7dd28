/*
 * Spinner listener for the relation list. It stores the chosen relation's id on the activity by
 * position, so the spinner's items must line up with relationList. An empty selection does
 * nothing.
 */
package com.mellero.view.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.mellero.R

class NomDetailActivityApiCallClosure3x1( private var nomActivity : NomDetailActivity) : AdapterView.OnItemSelectedListener{


    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        nomActivity.relation = nomActivity.relatnModel.relationList[pos].id;
        nomActivity.findViewById<Spinner>(R.id.spnRelation).setSelection(pos);
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
