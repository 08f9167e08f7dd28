/*
 * Reacts to a choice in the nominee document-type spinner by recording the chosen type on the
 * wrapped NomDetailActivity and reshaping that screen's proof field, guardian and image sections
 * through DataHandle. The outcome depends on two activity fields read together: docType, written
 * here, and docType1, which this listener only reads. An Aadhaar choice with no docType1 also
 * starts an AADHAAR_DATA request, and a non-empty guardian name adds a last visibility pass before
 * the expiry field is shown or hidden.
 */
package com.mellero.view.activity

import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import com.mellero.R
import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.google.android.material.textfield.TextInputLayout

/**
 * Holds no state of its own; every read and write goes through the activity, so documentType and
 * each view looked up below must exist whenever a selection fires.
 */
class NomDetailActivityApiCallClosure4x1(private val nomDetail: NomDetailActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // position indexes documentTypeList directly, so the spinner entries must line up one for
        // one with that list; a shorter list throws IndexOutOfBoundsException.
        nomDetail.docType = nomDetail.documentType.documentTypeList[position].name
        nomDetail.findViewById<Spinner>(R.id.spnNomDoc).setSelection(position)
        // A freshly chosen Aadhaar card fetches the Aadhaar data; an Aadhaar card already on record keeps checkVisibilty1, anything else uses checkVisibilty2
        if (nomDetail.docType1.isNullOrEmpty() && nomDetail.docType == "Aadhaar Card") {
            DataHandle.checkVisibilty1(Common.dateFormat( nomDetail.findViewById<EditText>(R.id.etDOBNom).text.toString()), nomDetail.findViewById<TextInputLayout>(R.id.panInputLayout), nomDetail.findViewById<TextInputLayout>(
                R.id.mobInputLayout), nomDetail.findViewById<LinearLayout>(R.id.nomImgLayout), nomDetail.findViewById<LinearLayout>(R.id.nomLayout), nomDetail.findViewById<LinearLayout>(R.id.layoutGuard),nomDetail.findViewById<LinearLayout>(R.id.guardImgLayout))
            // Only this branch contacts the server, and it leaves the proof field's hint, filters
            // and input type as they were.
            nomDetail.sendRequest(RequestCode.AADHAAR_DATA, null, "")

        }
        else if(!nomDetail.docType1.isNullOrEmpty() && nomDetail.docType1 == "Aadhaar Card") {
            DataHandle.checkVisibilty1(Common.dateFormat( nomDetail.findViewById<EditText>(R.id.etDOBNom).text.toString()), nomDetail.findViewById<TextInputLayout>(R.id.panInputLayout), nomDetail.findViewById<TextInputLayout>(
                R.id.mobInputLayout), nomDetail.findViewById<LinearLayout>(R.id.nomImgLayout), nomDetail.findViewById<LinearLayout>(R.id.nomLayout), nomDetail.findViewById<LinearLayout>(R.id.layoutGuard),nomDetail.findViewById<LinearLayout>(R.id.guardImgLayout))
            // Replaces whatever hint, filters and input type the proof field had with the nomProof
            // hint and plain text of at most 100 characters.
            nomDetail.findViewById<TextInputLayout>(R.id.panInputLayout).hint = nomDetail.getString(R.string.nomProof)
            nomDetail.findViewById<EditText>(R.id.etNomProof).filters = arrayOf(InputFilter.LengthFilter(100))
            nomDetail.findViewById<EditText>(R.id.etNomProof).inputType = InputType.TYPE_CLASS_TEXT
        }
        else if(!nomDetail.docType1.isNullOrEmpty() && nomDetail.docType1 == "AADHAAR CARD") {
            DataHandle.checkVisibilty1(Common.dateFormat( nomDetail.findViewById<EditText>(R.id.etDOBNom).text.toString()), nomDetail.findViewById<TextInputLayout>(R.id.panInputLayout), nomDetail.findViewById<TextInputLayout>(
                R.id.mobInputLayout), nomDetail.findViewById<LinearLayout>(R.id.nomImgLayout), nomDetail.findViewById<LinearLayout>(R.id.nomLayout), nomDetail.findViewById<LinearLayout>(R.id.layoutGuard),nomDetail.findViewById<LinearLayout>(R.id.guardImgLayout))
            nomDetail.findViewById<TextInputLayout>(R.id.panInputLayout).hint = nomDetail.getString(R.string.nomProof)
            nomDetail.findViewById<EditText>(R.id.etNomProof).filters = arrayOf(InputFilter.LengthFilter(100))
            nomDetail.findViewById<EditText>(R.id.etNomProof).inputType = InputType.TYPE_CLASS_TEXT
        }
        else{
            // Reached for any non-Aadhaar docType1, or for an empty docType1 with a non-Aadhaar
            // choice.
            DataHandle.checkVisibilty2(Common.dateFormat( nomDetail.findViewById<EditText>(R.id.etDOBNom).text.toString()), nomDetail.findViewById<TextInputLayout>(R.id.panInputLayout), nomDetail.findViewById<TextInputLayout>(
                R.id.mobInputLayout), nomDetail.findViewById<LinearLayout>(R.id.nomImgLayout), nomDetail.findViewById<LinearLayout>(R.id.nomLayout), nomDetail.findViewById<LinearLayout>(R.id.layoutGuard),nomDetail.findViewById<LinearLayout>(R.id.guardImgLayout))
            nomDetail.findViewById<TextInputLayout>(R.id.panInputLayout).hint = nomDetail.getString(R.string.nomProof)
            nomDetail.findViewById<EditText>(R.id.etNomProof).filters = arrayOf(InputFilter.LengthFilter(100))
            nomDetail.findViewById<EditText>(R.id.etNomProof).inputType = InputType.TYPE_CLASS_TEXT
        }
        // Runs after whichever branch above was taken, so any view it changes ends in the state it
        // sets, whatever the document type.
        if(!nomDetail.gurdName.isNullOrEmpty()){
            DataHandle.checkVisibilty(Common.dateFormat( nomDetail.findViewById<EditText>(R.id.etDOBNom).text.toString()), nomDetail.findViewById<TextInputLayout>(R.id.panInputLayout), nomDetail.findViewById<TextInputLayout>(
                R.id.mobInputLayout), nomDetail.findViewById<LinearLayout>(R.id.nomImgLayout), nomDetail.findViewById<LinearLayout>(R.id.nomLayout), nomDetail.findViewById<LinearLayout>(R.id.layoutGuard),nomDetail.findViewById<LinearLayout>(R.id.guardImgLayout))
        }
        // Exact, case-sensitive match on the new docType; every other type, Aadhaar included,
        // hides the expiry field.
        if(nomDetail.docType=="Passport" || nomDetail.docType=="Driving License"){
            // The !! cannot fail here because docType has just equalled a non-null literal.
            Log.d("PASSPORT:- ", nomDetail.docType!!)
            nomDetail.findViewById<TextInputLayout>(R.id.expiryInputLayout).visibility= View.VISIBLE
        }else{
            nomDetail.findViewById<TextInputLayout>(R.id.expiryInputLayout).visibility= View.GONE
        }
    }
    /**
     * An empty selection leaves docType and the layout unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
