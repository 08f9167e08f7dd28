/*
 * Binds a basic-details form to a BasicDModel and stores that model through ObjPref. saveData
 * copies the current widget values and the three image lists into the model and persists it.
 * setData does the reverse: it pushes the model back into the spinners, radio buttons and text
 * fields, then rebuilds the image lists through ImageHandle. isValid checks the fields in form
 * order and stops at the first failure, while scrollDown walks a similar order to bring the first
 * empty item into view. Every method except isImgPresent catches exceptions and logs them through
 * Common.printEr instead of throwing.
 */
package com.mellero.controller.process

import android.app.Activity
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.controller.utility.InputValid
import com.mellero.model.pref_model.BasicDModel
import com.mellero.model.pref_model.ImgDataModel

/**
 * All widgets and the three image lists are held by reference, so changes to clienImg, sigImg and
 * tinImg are seen by the caller that passed them. clientImgVerify, sigImgVerify and tinImgVerify
 * are only passed through unchanged to ImageHandle.addImg.
 */
class BasicProcess(val context: Activity, val userID: String, private val prefBasic: ObjPref,
                   private val model: BasicDModel, private val scrollBasic: ScrollView, private val appPrefix: Spinner,
                   private val fatherName: EditText, private val motherName: EditText, private val gender: Spinner,
                   private val dob: EditText, private val martialStat: Spinner, private val isTinYes: RadioButton,
                   private val isTinNo: RadioButton, private val tinNum: EditText, private val tinCountyBirth: EditText,
                   private val tinCityBirth: EditText, private val tinCountJuri: EditText, private val tinAdd1: EditText,
                   private val tinAdd2: EditText, private val tinAdd3: EditText, private val tinState: EditText,
                   private val tinCity: EditText, private val tinPin: EditText, private val tinCounty: EditText,
                   private val email: EditText, private val emailVer: Button, private val emailRel: Spinner,
                   private val mobile: EditText, private val mobileVer: Button, private val mobRel: Spinner,
                   private val clientList: RecyclerView, private val sigList: RecyclerView, private val tinList: RecyclerView,
                   private val clientCapt: ImageView, private val sigCapt: ImageView, private val tinCapt: ImageView,
                   private val clientImgVerify: Int, private val sigImgVerify: Int, private val tinImgVerify: Int,
                   private val nationality: Spinner, private val clienImg: ArrayList<ImgDataModel>,
                   private val sigImg: ArrayList<ImgDataModel>, private val tinImg: ArrayList<ImgDataModel>) {

    // Always returns the same model instance. If a read throws partway through, the fields
    // assigned before the throw keep their new values and setBasicDetails is skipped.
    fun saveData(): BasicDModel {
        try {
            // Spinner values are stored as selectedItem.toString(), so an untouched spinner saves
            // the text of its position-0 entry rather than an empty value.
            model.prefix = appPrefix.selectedItem.toString()
            model.fatherName = fatherName.text.toString()
            model.motherName = motherName.text.toString()
            model.gender = gender.selectedItem.toString()
            model.dob = dob.text.toString()
            model.nationality = nationality.selectedItem.toString()
            model.marital = martialStat.selectedItem.toString()

            // The tax-resident value comes from isTinYes alone; isTinNo is not read here.
            model.taxResident = DataHandle.getRadioData(isTinYes)
            model.cityBirth = tinCityBirth.text.toString()
            model.countryBirth = tinCountyBirth.text.toString()
            model.countryJuri = tinCountJuri.text.toString()

            model.email = email.text.toString()
            model.mobileNum = mobile.text.toString()

            model.emailRel = emailRel.selectedItem.toString()
            model.mobileRel = mobRel.selectedItem.toString()

            model.tinAdd1 = tinAdd1.text.toString()
            model.tinAdd2 = tinAdd2.text.toString()
            model.tinAdd3 = tinAdd3.text.toString()
            model.tinPin = tinPin.text.toString()
            model.tinState = tinState.text.toString()
            model.tinCity = tinCity.text.toString()
            model.tinCountry = tinCounty.text.toString()
            model.tinNumber = tinNum.text.toString()

            // These assign the live lists, not copies, so later edits to clienImg, sigImg or
            // tinImg also show up in the model until setData replaces them with copies.
            model.clientImg = clienImg
            model.sigImg = sigImg
            model.tinImg = tinImg

            // Persisting comes last, so an exception in any earlier read leaves the stored
            // preferences untouched.
            prefBasic.setBasicDetails(model)
        } catch (e: Exception) {
            Common.printEr(e)
        }
        return model
    }

    // Brings at most one item into view per call: the first empty field, the first spinner still
    // at position 0, or the first empty image list. It checks presence only, not email or mobile
    // format or verification state. For example, with both parent names filled and gender at
    // position 0, only focusOnSpin(gender) runs.
    fun scrollDown() {
        try {
            if (TextUtils.isEmpty(fatherName.text.toString())) {
                Common.focusOnView(scrollBasic, fatherName)
            } else if (TextUtils.isEmpty(motherName.text.toString())) {
                Common.focusOnView(scrollBasic, motherName)
            } else if (gender.selectedItemPosition == 0) {
                Common.focusOnSpin(gender)
            } else if (martialStat.selectedItemPosition == 0) {
                Common.focusOnSpin(martialStat)
            } else if (isTinYes.isChecked) {
                if (TextUtils.isEmpty(tinNum.text.toString())) {
                    Common.focusOnView(scrollBasic, tinNum)
                } else if (TextUtils.isEmpty(tinCityBirth.text.toString())) {
                    Common.focusOnView(scrollBasic, tinCityBirth)
                } else if (TextUtils.isEmpty(tinAdd1.text.toString())) {
                    Common.focusOnView(scrollBasic, tinAdd1)
                } else if (TextUtils.isEmpty(tinAdd2.text.toString())) {
                    Common.focusOnView(scrollBasic, tinAdd2)
                } else if (TextUtils.isEmpty(tinState.text.toString())) {
                    Common.focusOnView(scrollBasic, tinState)
                } else if (TextUtils.isEmpty(tinCity.text.toString())) {
                    Common.focusOnView(scrollBasic, tinCity)
                } else if (TextUtils.isEmpty(tinPin.text.toString())) {
                    Common.focusOnView(scrollBasic, tinPin)
                } else if (TextUtils.isEmpty(tinCounty.text.toString())) {
                    Common.focusOnView(scrollBasic, tinCounty)
                } else if (TextUtils.isEmpty(email.text.toString())) {
                    Common.focusOnView(scrollBasic, email)
                } else if (emailRel.selectedItemPosition == 0) {
                    Common.focusOnSpin(emailRel)
                } else if (TextUtils.isEmpty(mobile.text.toString())) {
                    Common.focusOnView(scrollBasic, mobile)
                } else if (mobRel.selectedItemPosition == 0) {
                    Common.focusOnSpin(mobRel)
                } else if (clienImg.isEmpty()) {
                    Common.focusOnImg(scrollBasic, clientCapt)
                } else if (sigImg.isEmpty()) {
                    Common.focusOnImg(scrollBasic, sigCapt)
                } else if (tinImg.isEmpty()) {
                    Common.focusOnImg(scrollBasic, tinCapt)
                }
            } else if (TextUtils.isEmpty(email.text.toString())) {
                Common.focusOnView(scrollBasic, email)
            } else if (emailRel.selectedItemPosition == 0) {
                Common.focusOnSpin(emailRel)
            } else if (TextUtils.isEmpty(mobile.text.toString())) {
                Common.focusOnView(scrollBasic, mobile)
            } else if (mobRel.selectedItemPosition == 0) {
                Common.focusOnSpin(mobRel)
            } else if (clienImg.isEmpty()) {
                Common.focusOnImg(scrollBasic, clientCapt)
            } else if (sigImg.isEmpty()) {
                Common.focusOnImg(scrollBasic, sigCapt)
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    // Every model field is unwrapped with !!, so a null field throws and is caught. The widgets
    // after that point keep their current state. For example, a null dob leaves the parent names
    // set but the TIN fields, contact fields and images not restored.
    fun setData() {
        try {
            DataHandle.setSpin(appPrefix, model.prefix!!)
            DataHandle.setSpin(gender, model.gender!!)
            DataHandle.setSpin(martialStat, model.marital!!)
            DataHandle.setSpin(nationality, model.nationality!!)
            DataHandle.setSpin(emailRel, model.emailRel!!)
            DataHandle.setSpin(mobRel, model.mobileRel!!)
            DataHandle.setRad(model.taxResident!!, isTinYes, isTinNo)

            DataHandle.setData(fatherName, model.fatherName!!)
            DataHandle.setData(motherName, model.motherName!!)
            DataHandle.setData(dob, model.dob!!)

            DataHandle.setData(tinCityBirth, model.cityBirth!!)
            DataHandle.setData(tinCountyBirth, model.countryBirth!!)
            DataHandle.setData(tinCountJuri, model.countryJuri!!)

            DataHandle.setData(tinAdd1, model.tinAdd1!!)
            DataHandle.setData(tinAdd2, model.tinAdd2!!)
            DataHandle.setData(tinAdd3, model.tinAdd3!!)
            DataHandle.setData(tinPin, model.tinPin!!)
            DataHandle.setData(tinState, model.tinState!!)
            DataHandle.setData(tinCity, model.tinCity!!)
            DataHandle.setData(tinCounty, model.tinCountry!!)
            DataHandle.setData(tinNum, model.tinNumber!!)

            DataHandle.setData(email, model.email!!)
            DataHandle.setData(mobile, model.mobileNum!!)

            // The model's list is replaced by a copy before clienImg is cleared. saveData makes
            // model.clientImg the same instance as clienImg, so clearing without the copy would
            // empty the source being read from.
            if (model.clientImg!!.size > 0) {
                model.clientImg = ArrayList(model.clientImg!!)
                clienImg.clear()
                // Only the first stored client image is restored. This call passes 1 as the last
                // argument, where the TIN loop passes 2.
                ImageHandle.addImg(context, model.clientImg!![0].id, userID, context.getString(R.string.client_caption),
                        context.getString(R.string.client_caption), model.clientImg!![0].rejectRemark, clienImg,
                        clientList, clientCapt, clientImgVerify, 1)
            }
            // Same copy-then-clear order as the client images, and again only index 0 is restored.
            if (model.sigImg!!.size > 0) {
                model.sigImg = ArrayList(model.sigImg!!)
                sigImg.clear()
                ImageHandle.addImg(context, model.sigImg!![0].id, userID, context.getString(R.string.signature_caption),
                        context.getString(R.string.signature_caption), model.sigImg!![0].rejectRemark, sigImg,
                        sigList, sigCapt, sigImgVerify, 1)
            }
            if (model.tinImg!!.size > 0) {
                model.tinImg = ArrayList(model.tinImg!!)
                tinImg.clear()
                // The loop iterates over the copy in model.tinImg, so its bounds do not depend on
                // tinImg, which is handed to addImg on each pass. Every stored TIN entry is
                // restored, not just the first.
                for (i in model.tinImg!!.indices) {
                    ImageHandle.addImg(context, model.tinImg!![i].id, userID, context.getString(R.string.tin_caption),
                            context.getString(R.string.tin_caption), model.tinImg!![i].rejectRemark, tinImg,
                            tinList, tinCapt, tinImgVerify, 2)
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    // Returns true only when no check fails. Each failure shows an alert or a focused field error
    // and returns false at once, and any exception also returns false. A spinner at position 0
    // counts as not chosen.
    fun isValid(): Boolean {
        try {
            if (appPrefix.selectedItemPosition == 0) {
                Alerts.alert(context, context.getString(R.string.appPrefix))
                return false
            } else if (fatherName.text!!.isEmpty()) {
                InputValid.requestFocus(fatherName, context.getString(R.string.father_name))
                return false
            } else if (motherName.text.isEmpty()) {
                InputValid.requestFocus(motherName, context.getString(R.string.mother_name))
                return false
            } else if (gender.selectedItemPosition == 0) {
                Alerts.alert(context, context.getString(R.string.select_gender))
                return false
            } else if (dob.text.isEmpty()) {
                InputValid.requestFocus(dob, context.getString(R.string.dob_err))
                return false
            } else if (martialStat.selectedItemPosition == 0) {
                Alerts.alert(context, context.getString(R.string.select_marital))
                return false
            } else if (isTinYes.isChecked) {
                if (tinNum.text.isEmpty()) {
                    InputValid.requestFocus(tinNum, context.getString(R.string.tin_no_er))
                    return false
                } else if (tinCountyBirth.text.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.country_birth_er))
                    return false
                } else if (tinCityBirth.text.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.city_birth_er))
                    return false
                } else if (tinCountJuri.text.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.country_jur_er))
                    return false
                } else if (tinAdd1.text.isEmpty()) {
                    InputValid.requestFocus(tinAdd1, context.getString(R.string.tin_add1_er))
                    return false
                } else if (tinState.text.isEmpty()) {
                    InputValid.requestFocus(tinState, context.getString(R.string.tin_state_er))
                    return false
                } else if (tinCity.text.isEmpty()) {
                    InputValid.requestFocus(tinCity, context.getString(R.string.tin_city_er))
                    return false
                } else if (tinPin.text.isEmpty()) {
                    InputValid.requestFocus(tinPin, context.getString(R.string.tin_pin_er))
                    return false
                } else if (tinCounty.text.isEmpty()) {
                    InputValid.requestFocus(tinCounty, context.getString(R.string.tin_county_er))
                    return false
                }
            }
            // Contact checks run for every applicant: empty first, then format through Common,
            // then verification.
            if (email.text.isEmpty()) {
                InputValid.requestFocus(email, context.getString(R.string.email_empty))
                return false
            } else if (!Common.isEmailValid(email.text.toString())) {
                InputValid.requestFocus(email, context.getString(R.string.email_invalid))
                return false
            } else if (emailVer.text.toString() != context.getString(R.string.verified)) {
                Alerts.alert(context, context.getString(R.string.email_verify_err))
                return false
            } else if (mobile.text.isEmpty()) {
                InputValid.requestFocus(mobile, context.getString(R.string.mobile_empty))
                return false
            } else if (!Common.isMobileValid(mobile.text.toString())) {
                InputValid.requestFocus(mobile, context.getString(R.string.mobile_invalid))
                return false
            } else if (mobileVer.text.toString() != context.getString(R.string.verified)) {
                Alerts.alert(context, context.getString(R.string.mobile_verify_err))
                return false
            } else if (clienImg.isEmpty()) {
                Alerts.alert(context, context.getString(R.string.clientImgEr))
                return false
            } else if (sigImg.isEmpty()) {
                Alerts.alert(context, context.getString(R.string.sigImgEr))
                return false
            } else if (isTinYes.isChecked) {
                if (tinImg.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.tinImgEr))
                    return false
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
            return false
        }
        // Reached only when no branch returned false.
        return true
    }

    // Returns whatever Common.askPermission reports for the activity; none of the image lists are
    // consulted. There is no try here, so an exception from askPermission reaches the caller.
    fun isImgPresent(): Boolean {
        if (!Common.askPermission(context)) {
            return false
        }
        return true
    }

    // True when the email is filled in and well-formed but not verified yet.
    fun isEmailVaild(): Boolean {
        try {
            // An empty or malformed email focuses the field with an error and returns false. An
            // already-verified email also returns false, so false alone does not tell the caller
            // which case occurred.
            return if (email.text.isEmpty()) {
                InputValid.requestFocus(email, context.getString(R.string.email_empty))
                false
            } else if (!Common.isEmailValid(email.text.toString())) {
                InputValid.requestFocus(email, context.getString(R.string.email_invalid))
                false
            } else emailVer.text.toString() != context.getString(R.string.verified)
        } catch (e: Exception) {
            Common.printEr(e)
            return false
        }
    }

    // True when the mobile number is filled in and well-formed but not verified yet.
    fun isMobVaild(): Boolean {
        try {
            // Mirrors isEmailVaild: empty or malformed input is flagged on the field and yields
            // false, as does an already-verified number.
            return if (mobile.text.isEmpty()) {
                InputValid.requestFocus(mobile, context.getString(R.string.mobile_empty))
                false
            } else if (!Common.isMobileValid(mobile.text.toString())) {
                InputValid.requestFocus(mobile, context.getString(R.string.mobile_invalid))
                false
            } else mobileVer.text.toString() != context.getString(R.string.verified)
        } catch (e: Exception) {
            Common.printEr(e)
            return false
        }
    }
}
