/*
 * Prepares, checks and stores the nomination details of a form whose views, lists and model are
 * all supplied by the caller. The stored NomFormDModel fills the three percentage fields and
 * rebuilds the shared nomFormImg list. A matching settings entry drives the radio group. The typed
 * percentages are checked against the nominee count, and saving writes the image list back into
 * the model and persists it through ObjPref. Exceptions are logged through Common.printEr rather
 * than thrown.
 */
package com.mellero.controller.process

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.model.NomList
import com.mellero.model.SettingDataModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.NomFormDModel

internal class NomDetProcess(
    val context: Activity,
    val userID: String,
    private val model: NomFormDModel,
    private val setModel: ArrayList<SettingDataModel>?,
    private val rgNom: RadioGroup,
    private val rdYes: RadioButton,
    private val rdNo: RadioButton,
    private val per1: EditText,
    private val per2: EditText,
    private val per3: EditText,
    private val nomFormList: RecyclerView,
    private val nomFormCapt: ImageView,
    private val nomFormImgVerify: Int,
    private val nomList: ArrayList<NomList>,
    private val nomFormImg: ArrayList<ImgDataModel>
) {
    /**
     * Finds the first setModel entry whose fieldName contains IsNomination, ignoring case, and
     * passes its appDefaultValue to DataHandle.setRadio with 0 when isAppDisplay is Y in any case
     * and 1 otherwise. It then returns that entry's index. It returns 0 when setModel is null,
     * when param is not exactly IsNomination, when no entry matches, or when an exception is
     * caught.
     */
    fun setSetting(param: String): Int {
        try {
            if (setModel != null) {
                if (param == "IsNomination") {
                    for (i in 0 until setModel.size) {
                        if (setModel[i].fieldName.contains(
                                "IsNomination",
                                true
                            )
                        ) {
                            if (setModel[i].isAppDisplay.equals("Y", true)) {
                                DataHandle.setRadio(
                                    rgNom,
                                    setModel[i].appDefaultValue,
                                    0,
                                    rdYes,
                                    rdNo
                                )
                            } else {
                                DataHandle.setRadio(
                                    rgNom,
                                    setModel[i].appDefaultValue,
                                    1,
                                    rdYes,
                                    rdNo
                                )
                            }
                            return i
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
        return 0
    }

    /**
     * Each !! throws if that model value is null, and the catch below then skips every step after
     * the failing one.
     */
    fun setData() {
        try {
            DataHandle.setData(per1, model.per1!!)
            DataHandle.setData(per2, model.per2!!)
            DataHandle.setData(per3, model.per3!!)
            // nomFormImg is cleared and rebuilt only when the stored list has at least one image,
            // so an empty stored list leaves the current entries in place.
            if (model.nomFormIng!!.size > 0) {
                nomFormImg.clear()
                for (i in 0 until model.nomFormIng!!.size) {
                    // Each stored image's id and reject remark go to ImageHandle.addImg together
                    // with the shared nomFormImg list, the RecyclerView and the caption view. The
                    // same caption string fills two arguments.
                    ImageHandle.addImg(
                        context,
                        model.nomFormIng!![i].id,
                        userID,
                        context.getString(R.string.nom_form_caption),
                        context.getString(R.string.nom_form_caption),
                        model.nomFormIng!![i].rejectRemark,
                        nomFormImg,
                        nomFormList,
                        nomFormCapt,
                        nomFormImgVerify,
                        2
                    )
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Shows an alert and returns false at the first failing rule. With Yes checked there must be
     * at least one nominee. The percentages for nominees 1 to nomList.size must all be filled and
     * sum to exactly 100: with two nominees, 60 and 40 pass, while 60 and 30 give the totalShare
     * alert. With no nominees and Yes unchecked, or more than three nominees, nothing is checked
     * and the result is true.
     */
    fun isValid(): Boolean {
        try {
            if (rdYes.isChecked && nomList.size == 0) {
                Alerts.alert(context, context.getString(R.string.nomAlert))
                return false
            } else {
                when (nomList.size) {
                    1 -> {
                        if (per1.text.toString().isEmpty()) {
                            Alerts.alert(context, context.getString(R.string.nom1Per))
                            return false
                        } else if (per1.text.toString().toInt() != 100) {
                            Alerts.alert(context, context.getString(R.string.totalShare))
                            return false
                        }
                    }
                    2 -> {
                        when {
                            per1.text.toString().isEmpty() -> {
                                Alerts.alert(context, context.getString(R.string.nom1Per))
                                return false
                            }
                            per2.text.toString().isEmpty() -> {
                                Alerts.alert(context, context.getString(R.string.nom2Per))
                                return false
                            }
                            (per1.text.toString().toInt() + per2.text.toString()
                                .toInt()) != 100 -> {
                                Alerts.alert(context, context.getString(R.string.totalShare))
                                return false
                            }
                        }
                    }
                    3 -> {
                        when {
                            per1.text.toString().isEmpty() -> {
                                Alerts.alert(context, context.getString(R.string.nom1Per))
                                return false
                            }
                            per2.text.toString().isEmpty() -> {
                                Alerts.alert(context, context.getString(R.string.nom2Per))
                                return false
                            }
                            per3.text.toString().isEmpty() -> {
                                Alerts.alert(context, context.getString(R.string.nom3Per))
                                return false
                            }
                            (per1.text.toString().toInt() + per2.text.toString()
                                .toInt() + per3.text.toString().toInt()) != 100 -> {
                                Alerts.alert(context, context.getString(R.string.totalShare))
                                return false
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // A non-numeric percentage makes toInt throw, so the form is rejected here without any
            // alert.
            Common.printEr(e)
            return false
        }
        return true
    }

    /**
     * Puts the live nomFormImg list into the model before storing it, so the saved details hold
     * whatever images the screen has now. The model is returned even when storing fails.
     */
    fun saveData(): NomFormDModel {
        try {
            val pref = ObjPref(context)
            model.nomFormIng = nomFormImg
            pref.setNomFormDetails(model)
        } catch (e: Exception) {
            Common.printEr(e)
        }
        return model
    }

    /**
     * Returns whatever Common.askPermission reports for this activity.
     */
    fun isPermission(): Boolean {
        if (!Common.askPermission(context))
            return false
        return true
    }

}
