/*
 * Displays the fields of an AadhaarDataModel in a non-cancelable dialog and hands off to
 * Common.intentStatus when its submit button is pressed. On creation setData writes the name, DOB,
 * gender and father or spouse name, plus one joined address line, through
 * DataHandle.setAadhaarData. There is no close button, so submit is the only way out.
 */
package com.mellero.view.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.version.Version
import com.mellero.model.AadhaarDataModel

class AadhaarDialog (val context: Activity, private val model: AadhaarDataModel)
    : Dialog(context), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            setContentView(R.layout.dialog_aadhaar)

            // Back and outside taps cannot close the dialog, so aadhaarSubmit is its only exit.
            setCancelable(false)

            initView()
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * _____________________________________________
     *
     * **Initialization View**
     * _____________________________________________
     *
     *
     * Any View(s) related task is handled here only
     * Like Color, Text setZoom Listener etc.
     */
    private fun initView() {
        try {
            findViewById<Button>(R.id.aadhaarSubmit).setOnClickListener(this)
            setData()

        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun setData() {
        try {
            DataHandle.setAadhaarData(findViewById<TextView>(R.id.aName),model.nameAsPerAadhaar)
            // If DOB is null, the !! throws, and the catch logs it. The gender, father name and
            // address fields below are then left unset.
            DataHandle.setAadhaarData(findViewById<TextView>(R.id.aDOB),model.DOB!!)
            DataHandle.setAadhaarData(findViewById<TextView>(R.id.aGender),model.gender)
            DataHandle.setAadhaarData(findViewById<TextView>(R.id.aFatherName),model.fatherSpouseName)

            // Each part goes through DataHandle.getData and the parts are joined with fixed
            // separators. If getData returns values unchanged, parts "A", "B", "C", "D", "E" and
            // "1" give "A, , B, C, D , E , 1".
            val address=(DataHandle.getData(model.address1)+", , "+
                    DataHandle.getData(model.address2)+", "+
                    DataHandle.getData(model.address3)+", "+
                    DataHandle.getData(model.city)+" , "+
                    DataHandle.getData(model.state)+" , "+
                    DataHandle.getData(model.pinCode))

            DataHandle.setAadhaarData(findViewById<TextView>(R.id.aAdd),address)


        }catch (e:Exception){
            Common.printEr(e)
        }
    }


    /**
     * _____________________________________________
     *
     * **On Click Listener**
     * _____________________________________________
     *
     *
     * Handle all the click Listener
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        try {
            when (v.id) {
                R.id.aadhaarSubmit -> {
                    callAPI()
                }

            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    private fun callAPI() {
        try {
            // The dialog is dismissed before intentStatus runs with code 6 and Version.basic.
            dismiss()
            Common.intentStatus(6,context,Version.basic)
        }catch (e:Exception){
            Common.printEr(e)

        }
    }
}
