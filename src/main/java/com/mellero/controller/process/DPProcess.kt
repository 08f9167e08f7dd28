/*
 * Binds a depository-account form, whose views the caller supplies, to a DPDModel and stores it
 * through prefDP. setData fills the shared dpImg list from images already in the model. isValid
 * checks the current form. saveData copies radio, spinner and text state, plus dpImg itself, back
 * into the model and persists it. setSetting applies one matching SettingDataModel entry to a
 * radio group or spinner. dpImg is the same list object the caller holds, so isValid and saveData
 * both read whatever images it holds at the time.
 */
package com.mellero.controller.process

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.model.SettingDataModel
import com.mellero.model.pref_model.DPDModel
import com.mellero.model.pref_model.ImgDataModel

class DPProcess (
    private val context: Activity,
    private val userID: String,
    private val model: DPDModel,
    private val prefDP: ObjPref,
    private val setModel: ArrayList<SettingDataModel>?,

    private val dpRg: RadioGroup,
    private val newRd: RadioButton,
    private val oldRd: RadioButton,
    private val noDPRd: RadioButton,

    private val exDPYesRd: RadioButton,
    private val spnNewDep: Spinner,
    private val spnOldDep: Spinner,
    private val bsdaRg: RadioGroup,
    private val yesBSDARd: RadioButton,
    private val noBSDARd: RadioButton,
    private val accScheme: String,
    private val brokerName: String,
    private val dpName: EditText,
    private val dpID: EditText,
    private val boID: EditText,
    private val dpList: RecyclerView,
    private val dpCapt: ImageView,

    private val dpImgVerify : Int,
    private val dpImg: ArrayList<ImgDataModel>) {

    fun saveData(): DPDModel {
        // Every model field is overwritten from the current view state, so unsaved edits in the
        // views always win over what the model held before.
        model.dpAcc = DataHandle.getDPAcc(newRd,oldRd)
        model.exDP = DataHandle.getExDPRad(exDPYesRd)
        model.accScheme = accScheme
        model.boID = boID.text.toString()
        model.dpID = dpID.text.toString()
        model.dpName = dpName.text.toString()
        model.brokerName = brokerName
        model.newDep = spnNewDep.selectedItem.toString()
        model.oldDep = spnOldDep.selectedItem.toString()
        model.bsda = DataHandle.getRadioData(yesBSDARd)
        // The model gets a reference to the shared list, not a copy, so later changes to dpImg
        // also appear in model.dpImg.
        model.dpImg = dpImg
        prefDP.setDPDetails(model)
        return model
    }

    /**
     * Returns the index of the first setModel entry whose fieldName contains param, ignoring case.
     * It returns 0 when setModel is null, param is not one of the three handled names, or nothing
     * matches, so a match at index 0 cannot be told apart from no match.
     */
    fun setSetting(param: String): Int {
        if (setModel != null) {
            when (param) {
                "IsDpAccountNew" -> {
                    for (x in setModel.indices) {
                        // fieldName is force-unwrapped, so every entry checked before the match
                        // must have a non-null fieldName or this throws.
                        if (setModel[x].fieldName!!.contains("IsDpAccountNew", true)) {
                            // An isAppDisplay of "Y" in any case passes 0, and anything else
                            // passes 1, to the DataHandle setter along with the entry's
                            // appDefaultValue; the other two branches follow the same rule.
                            if (setModel[x].isAppDisplay.equals("Y", true)) {
                                DataHandle.setDP(dpRg, setModel[x].appDefaultValue, 0, newRd, oldRd, noDPRd, 6)
                            } else {
                                DataHandle.setDP(dpRg, setModel[x].appDefaultValue, 1, newRd, oldRd, noDPRd, 6)
                            }
                            return x
                        }
                    }
                }
                "IsBSDA" -> {
                    for (x in setModel.indices) {
                        if (setModel[x].fieldName!!.contains("IsBSDA", true)) {
                            if (setModel[x].isAppDisplay.equals("Y", true)) {
                                DataHandle.setRadio(bsdaRg, setModel[x].appDefaultValue, 0, yesBSDARd, noBSDARd)
                            } else {
                                DataHandle.setRadio(bsdaRg, setModel[x].appDefaultValue, 1, yesBSDARd, noBSDARd)
                            }
                            return x
                        }
                    }
                }
                "DEPOSITORYNAME" -> {
                    for (x in setModel.indices) {
                        if (setModel[x].fieldName!!.contains("DEPOSITORYNAME", true)) {
                            if (setModel[x].isAppDisplay.equals("Y", true)) {
                                // Only the new-account spinner is driven by this setting;
                                // spnOldDep is not touched here.
                                DataHandle.setSpn(spnNewDep, setModel[x].appDefaultValue, 0)
                            } else {
                                DataHandle.setSpn(spnNewDep, setModel[x].appDefaultValue, 1)
                            }
                            return x
                        }
                    }
                }
            }
        }
        return 0
    }

    fun setData() {
        try {
            if (model.dpImg != null) {
                if (model.dpImg!!.size > 0) {
                    // The model list is copied first because after saveData, model.dpImg and dpImg
                    // are the same object, and clearing dpImg would otherwise empty the list being
                    // iterated.
                    model.dpImg = ArrayList(model.dpImg!!)
                    dpImg.clear()
                    for (x in model.dpImg!!.indices) {
                        val id = model.dpImg!![x].id
                        val cap1 = context.getString(R.string.dp_caption)
                        val cap2 = context.getString(R.string.dp_caption)
                        // dpImg, dpList and dpCapt are passed to addImg for each stored image id,
                        // along with its rejectRemark and the same caption resource twice.
                        ImageHandle.addImg(context, id, userID, cap1, cap2, model.dpImg!![x].rejectRemark, dpImg, dpList, dpCapt,dpImgVerify,5)
                    }
                }
            }
        }catch (er: Exception){
            // Any failure is logged and swallowed, leaving dpImg partly rebuilt.
            Common.printEr(er)
        }
    }

    /**
     * Checks run in order, and the first failure shows one alert and returns false. If neither
     * newRd nor oldRd is checked, the form passes. An exception also returns false.
     */
    fun isValid(): Boolean {
        try {
            if (newRd.isChecked) {
                // Spinner position 0 counts as no depository chosen.
                if (spnNewDep.selectedItemPosition == 0) {
                    Alerts.alert(context, context.getString(R.string.select_depository_name))
                    return false
                } else if (bsdaRg.checkedRadioButtonId == -1) {
                    Alerts.alert(context, context.getString(R.string.bsda_select))
                    return false
                }
            } else if (oldRd.isChecked) {
                if (spnOldDep.selectedItemPosition == 0) {
                    Alerts.alert(context, context.getString(R.string.select_depository_name))
                    return false
                } else if (boID.text.toString().isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.boID))
                    return false
                } else if (boID.text.toString().length != context.resources.getInteger(R.integer.dp_id)) {
                    Alerts.alert(context, context.getString(R.string.boIDlength))
                    return false
                } else if (dpID.text.toString().isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.dpID))
                    return false
                } else if (dpID.text.toString().length != context.resources.getInteger(R.integer.dp_id)) {
                    Alerts.alert(context, context.getString(R.string.dpIDlength))
                    return false
                } else if (dpImg.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.dpImgEr))
                    return false
                }
            }
            return true
        }catch (er: Exception){
            Common.printEr(er)
        }
        return false
    }

    /**
     * Delegates entirely to Common.askPermission with the activity.
     */
    fun isPermission(): Boolean {
        return Common.askPermission(context)
    }
}
