/*
 * Binds the other-details form. setSetting applies the field settings to the two PMLA spinners.
 * setData fills the edit texts and the image list from the saved OtherDModel. isValid checks the
 * inputs in a fixed order, and saveData writes them back into that same model and stores it
 * through prefOther. The spinner and list choices (education, occupation, income, PMLA category
 * and reason, IPV date) arrive as strings fixed at construction, so later picks need a new
 * instance. setData fills otherImg, isValid reads it and saveData stores it, so call setData
 * before the other two.
 */
package com.mellero.controller.process

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.mellero.controller.utility.InputValid
import com.mellero.model.SettingDataModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.OtherDModel

/** The other details page: settings, saved data, validation and saving of its fields. */
class OtherProcess(
    val context: Activity,
    val userID: String,
    private val model: OtherDModel,
    private val prefOther: ObjPref,
    private val setModel: ArrayList<SettingDataModel>?,
    private val education: String,
    private val occupation: String,
    private val annualInc: String,
    private val netWorth: EditText,
    private val netWorthDate: EditText,
    private val rdYesPEP: RadioButton,
    private val rgPEP: RadioGroup,
    private val pmlaCat: String,
    private val pmlaCatReasn: String,
    private val spnPLRiskCat: Spinner,
    private val spnPLRiskCatRes: Spinner,
    private val loginName: String,
    private val sourceData: Int,
    private val designation: String,
    private val ipvDate: String,
    private val feedback: EditText,
    private val ipvImgLayout: LinearLayout,
    private val ipvList: RecyclerView,
    private val ipvCapt: ImageView,
    private val otherImgVerify: Int,
    private val otherImg: ArrayList<ImgDataModel>
) {

    // Returns the index of the setting in setModel (0 when there is none)
    fun setSetting(param: String): Int {
        // The first setting whose fieldName contains param, ignoring case, is used. isAppDisplay
        // "Y" (any case) gives id 0, and any other value gives 1. For example, "PMLAReason" with
        // isAppDisplay "y" passes 0 to DataHandle.setSpnRej for spnPLRiskCatRes and returns that
        // setting's index. Other params return the index without touching a spinner.
        try {
            if (setModel != null) {
                for (x in setModel.indices) {
                    if (setModel[x].fieldName.contains(param, true)) {
                        val id = if (setModel[x].isAppDisplay.equals("Y", true)) 0 else 1
                        when (param) {
                            "PMLARiskCategory" -> DataHandle.setSpnRej(spnPLRiskCat, id)
                            "PMLAReason" -> DataHandle.setSpnRej(spnPLRiskCatRes, id)
                        }
                        return x
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
        return 0
    }

    fun setData() {
        try {
            // The three saved texts are unwrapped with !!. A null one throws into the catch below,
            // and the later steps, including the image list, are then skipped.
            DataHandle.setData(netWorth, model.networth!!)
            DataHandle.setData(netWorthDate, model.networthDt!!)
            DataHandle.setData(feedback, model.remark!!)
            // Applications whose data came from the source (sourceData 1) need no IPV image
            if (sourceData == 1) ipvImgLayout.visibility = View.GONE
            // otherImg is emptied only when the model has images. With none saved, otherImg keeps
            // whatever it already held.
            if (model.otherImg != null && model.otherImg!!.size > 0) {
                otherImg.clear()
                for (i in model.otherImg!!.indices) {
                    ImageHandle.addImg(
                        context, model.otherImg!![i].id, userID,
                        context.getString(R.string.personal_caption), context.getString(R.string.personal_caption),
                        model.otherImg!![i].rejectRemark, otherImg, ipvList, ipvCapt, otherImgVerify, 1
                    )
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Checks run in order, and the first gap shows one message and returns false. The net worth
     * date is needed only when a net worth is typed: "500000" with an empty date puts the error on
     * netWorthDate and focuses it. The image is required unless sourceData is 1, the same case in
     * which setData hides the image layout. Any exception also gives false.
     */
    fun isValid(): Boolean {
        try {
            if (education.isEmpty()) {
                Alerts.alert(context, "Please select education")
                return false
            } else if (occupation.isEmpty()) {
                Alerts.alert(context, "Please select occupation")
                return false
            } else if (annualInc.isEmpty()) {
                Alerts.alert(context, "Please select annual income")
                return false
            } else if (netWorth.text.isNotEmpty() && netWorthDate.text.isEmpty()) {
                InputValid.requestFocus(netWorthDate, "Please enter the net worth date")
                return false
            } else if (rgPEP.checkedRadioButtonId == -1) {
                Alerts.alert(context, "Please select whether the client is politically exposed")
                return false
            } else if (pmlaCat.isEmpty()) {
                Alerts.alert(context, "Please select the PMLA risk category")
                return false
            } else if (pmlaCatReasn.isEmpty()) {
                Alerts.alert(context, "Please select the PMLA risk reason")
                return false
            } else if (sourceData != 1 && otherImg.isEmpty()) {
                Alerts.alert(context, "Please upload the In-Person Verification image")
                return false
            }
        } catch (e: Exception) {
            Common.printEr(e)
            return false
        }
        return true
    }

    /**
     * Writes every form value into the model passed at construction, so the caller's object
     * changes too. pep comes from DataHandle.getRadioData on the Yes button, and ipvBy is the
     * login name.
     */
    fun saveData(): OtherDModel {
        try {
            model.eductn = education
            model.occuptn = occupation
            model.annualInc = annualInc
            model.networth = netWorth.text.toString()
            model.networthDt = netWorthDate.text.toString()
            model.pep = DataHandle.getRadioData(rdYesPEP)
            model.pmlaCat = pmlaCat
            model.pmlaReason = pmlaCatReasn
            model.ipvBy = loginName
            model.designtn = designation
            model.ipvDt = ipvDate
            model.remark = feedback.text.toString()
            // model.otherImg now refers to the same list object as otherImg, not a snapshot of it.
            model.otherImg = otherImg
            // Stored only after every field is assigned. If an earlier step throws, nothing is
            // stored, but the model is left partly updated and is still returned.
            prefOther.setOtherDetails(model)
        } catch (e: Exception) {
            Common.printEr(e)
        }
        return model
    }

    /**
     * Gives back Common.askPermission's result as it is.
     */
    fun isPermission(): Boolean {
        if (!Common.askPermission(context))
            return false
        return true
    }
}
