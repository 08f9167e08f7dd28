/*
 * Connects a basic-details form to a BasicDModel: saveData copies the widgets into the model and
 * stores it through prefBasic, setData fills the widgets and image lists back from the model,
 * isValid checks the entries in a fixed order, and scrollDown brings the first incomplete entry
 * into view. The model and the three image lists passed in are shared state: saveData puts the
 * list objects themselves into the model, so later changes to the lists show up in the model too.
 * Every public method catches exceptions and logs them through Common.printEr instead of throwing.
 * The email and mobile checks treat a field as verified only when its button text equals the
 * verified string resource.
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

import java.util.ArrayList

/**
 * Holds the form's widgets, the model and the image lists, which are all supplied by the caller.
 * emailRel and mobRel are plain strings fixed when the object is built, so isValid and saveData
 * never see a relation chosen after construction. The three ...ImgVerify ints are passed unchanged
 * to ImageHandle.addImg.
 */
class ARBasicProcess(
    val context: Activity,
    val userID: String,
    private val prefBasic: ObjPref,
    private val model: BasicDModel,
    private val scrollBasic: ScrollView,
    private val appPrefix: Spinner,
    private val fatherName: EditText,
    private val motherName: EditText,
    private val gender: Spinner,
    private val dob: EditText,
    private val martialStat: Spinner,
    private val isTinYes: RadioButton,
    private val isTinNo: RadioButton,
    private val tinNum: EditText,
    private val tinCountyBirth: EditText,
    private val tinCityBirth: EditText,
    private val tinCountJuri: EditText,
    private val tinAdd1: EditText,
    private val tinAdd2: EditText,
    private val tinAdd3: EditText,
    private val tinState: EditText,
    private val tinCity: EditText,
    private val tinPin: EditText,
    private val tinCounty: EditText,
    private val email: EditText,
    private val emailVer: Button,
    private val emailRel: String,
    private val mobile: EditText,
    private val mobileVer: Button,
    private val mobRel: String,
    private val clientList: RecyclerView,
    private val sigList: RecyclerView,
    private val tinList: RecyclerView,
    private val clientCapt: ImageView,
    private val sigCapt: ImageView,
    private val tinCapt: ImageView,
    private val clientImgVerify: Int,
    private val sigImgVerify: Int,
    private val tinImgVerify: Int,
    private val nationality: Spinner,
    private val clienImg: ArrayList<ImgDataModel>,
    private val sigImg: ArrayList<ImgDataModel>,
    private val tinImg: ArrayList<ImgDataModel>
) {

    // Returns the same model object that was passed in. If a read throws partway through, the
    // fields set before the failure stay changed, prefBasic is not updated, and the model is still
    // returned.
    fun saveData(): BasicDModel {
        try {
            //Save data to model
            model.prefix = appPrefix.selectedItem.toString()
            model.fatherName = fatherName.text.toString()
            model.motherName = motherName.text.toString()
            model.gender = gender.selectedItem.toString()
            model.dob = dob.text.toString()
            model.nationality = nationality.selectedItem.toString()
            model.marital = martialStat.selectedItem.toString()
            // taxResident is taken only from the yes button; isTinNo is not read here.
            model.taxResident = DataHandle.getRadioData(isTinYes)

            model.cityBirth = tinCityBirth.text.toString()
            model.countryBirth = tinCountyBirth.text.toString()
            model.countryJuri = tinCountJuri.text.toString()

            model.email = email.text.toString()
            model.mobileNum = mobile.text.toString()
            model.emailRel = emailRel
            model.mobileRel = mobRel
            model.tinAdd1 = tinAdd1.text.toString()
            model.tinAdd2 = tinAdd2.text.toString()
            model.tinAdd3 = tinAdd3.text.toString()
            model.tinPin = tinPin.text.toString()
            model.tinState = tinState.text.toString()
            model.tinCity = tinCity.text.toString()
            model.tinCountry = tinCounty.text.toString()
            model.tinNumber = tinNum.text.toString()
            // These assign the caller's list objects, not copies, so the model and this class
            // share them until setData replaces the model's lists.
            model.clientImg = clienImg
            model.sigImg = sigImg
            model.tinImg = tinImg
            // Storing happens only after every field is set, so a failed read above leaves the
            // stored copy unchanged.
            prefBasic.setBasicDetails(model)
        } catch (e: Exception) {
            Common.printEr(e)
        }
        return model
    }

    // TextUtils.isEmpty is true only for zero length, so a field holding just spaces counts as
    // filled.
    private fun isTextEmpty(view: EditText): Boolean {
        return TextUtils.isEmpty(view.text.toString())
    }

    // Walks the entries in a fixed order and focuses only the first one found missing; when
    // nothing is missing it does nothing. Spinners go through focusOnSpin, text fields through
    // focusOnView and image capture views through focusOnImg.
    fun scrollDown() {
        try {
            if (isTextEmpty(fatherName)) {
                Common.focusOnView(scrollBasic, fatherName)
            } else if (isTextEmpty(motherName)) {
                Common.focusOnView(scrollBasic, motherName)
            } else if (gender.selectedItemPosition == 0) {
                Common.focusOnSpin(gender)
            } else if (martialStat.selectedItemPosition == 0) {
                Common.focusOnSpin(martialStat)
            } else if (isTinYes.isChecked) {
                if (isTextEmpty(tinNum)) {
                    Common.focusOnView(scrollBasic, tinNum)
                } else if (isTextEmpty(tinCityBirth)) {
                    Common.focusOnView(scrollBasic, tinCityBirth)
                } else if (isTextEmpty(tinAdd1)) {
                    Common.focusOnView(scrollBasic, tinAdd1)
                } else if (isTextEmpty(tinAdd2)) {
                    Common.focusOnView(scrollBasic, tinAdd2)
                } else if (isTextEmpty(tinState)) {
                    Common.focusOnView(scrollBasic, tinState)
                } else if (isTextEmpty(tinCity)) {
                    Common.focusOnView(scrollBasic, tinCity)
                } else if (isTextEmpty(tinPin)) {
                    Common.focusOnView(scrollBasic, tinPin)
                } else if (isTextEmpty(tinCounty)) {
                    Common.focusOnView(scrollBasic, tinCounty)
                } else if (isTextEmpty(email)) {
                    Common.focusOnView(scrollBasic, email)
                } else if (isTextEmpty(mobile)) {
                    Common.focusOnView(scrollBasic, mobile)
                } else if (clienImg.isEmpty()) {
                    Common.focusOnImg(scrollBasic, clientCapt)
                } else if (sigImg.isEmpty()) {
                    Common.focusOnImg(scrollBasic, sigCapt)
                } else if (tinImg.isEmpty()) {
                    Common.focusOnImg(scrollBasic, tinCapt)
                }
            } else {
                // When the user is not a tax resident the TIN image is not looked at, which
                // matches isValid asking for tinImg only when isTinYes is checked.
                if (isTextEmpty(email)) {
                    Common.focusOnView(scrollBasic, email)
                } else if (isTextEmpty(mobile)) {
                    Common.focusOnView(scrollBasic, mobile)
                } else if (clienImg.isEmpty()) {
                    Common.focusOnImg(scrollBasic, clientCapt)
                } else if (sigImg.isEmpty()) {
                    Common.focusOnImg(scrollBasic, sigCapt)
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    // Every model field is unwrapped with !!, so a null value throws, is logged, and stops the
    // restore there. For example, if dob is null, the spinners, radio, fatherName and motherName
    // are filled, but dob and everything after it, including the images, stay unchanged.
    fun setData() {
        try {
            DataHandle.setSpin(appPrefix, model.prefix!!)
            DataHandle.setSpin(gender, model.gender!!)
            DataHandle.setSpin(martialStat, model.marital!!)
            DataHandle.setSpin(nationality, model.nationality!!)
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

            // Only entry 0 is restored for the client image, even if the stored list holds more.
            if (model.clientImg!!.size > 0) {
                // Copying before clearing matters because, after saveData, model.clientImg is the
                // same object as clienImg. Clearing clienImg without the copy would empty the
                // model's list and lose the entry read on the next line.
                model.clientImg = ArrayList(model.clientImg!!)
                clienImg.clear()
                ImageHandle.addImg(
                    context,
                    model.clientImg!![0].id,
                    userID,
                    context.getString(R.string.client_caption),
                    context.getString(R.string.client_caption),
                    model.clientImg!![0].rejectRemark,
                    clienImg,
                    clientList,
                    clientCapt,
                    clientImgVerify,
                    1
                )
            }

            // Same copy, clear and restore sequence as the client image, also limited to entry 0.
            if (model.sigImg!!.size > 0) {
                model.sigImg = ArrayList(model.sigImg!!)
                sigImg.clear()
                ImageHandle.addImg(
                    context,
                    model.sigImg!![0].id,
                    userID,
                    context.getString(R.string.signature_caption),
                    context.getString(R.string.signature_caption),
                    model.sigImg!![0].rejectRemark,
                    sigImg,
                    sigList,
                    sigCapt,
                    sigImgVerify,
                    1
                )
            }

            // Unlike the other two lists, every stored TIN entry is restored, with one addImg call
            // per entry and the copied list used as the source.
            if (model.tinImg!!.size > 0) {
                model.tinImg = ArrayList(model.tinImg!!)
                tinImg.clear()
                for (i in 0 until model.tinImg!!.size) {
                    ImageHandle.addImg(
                        context,
                        model.tinImg!![i].id,
                        userID,
                        context.getString(R.string.tin_caption),
                        context.getString(R.string.tin_caption),
                        model.tinImg!![i].rejectRemark,
                        tinImg,
                        tinList,
                        tinCapt,
                        tinImgVerify,
                        2
                    )
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    // Each rule is checked in order and the first failure shows one message and returns false, so
    // the user sees one problem at a time. Spinner and some text-field failures show an alert
    // dialog, while most text fields get focus with a message through InputValid.requestFocus. An
    // exception also returns false.
    fun isValid(): Boolean {
        //check whether data is valid or not
        try {
            if (appPrefix.selectedItemPosition == 0) {
                Alerts.alert(context, context.getString(R.string.appPrefix))
                return false
            }
            // EditText.length counts characters, so whitespace-only input passes.
            if (fatherName.length() == 0) {
                InputValid.requestFocus(fatherName, context.getString(R.string.father_name))
                return false
            }
            if (motherName.length() == 0) {
                InputValid.requestFocus(motherName, context.getString(R.string.mother_name))
                return false
            }
            if (gender.selectedItemPosition == 0) {
                Alerts.alert(context, context.getString(R.string.select_gender))
                return false
            }
            if (dob.length() == 0) {
                InputValid.requestFocus(dob, context.getString(R.string.dob_err))
                return false
            }
            if (martialStat.selectedItemPosition == 0) {
                Alerts.alert(context, context.getString(R.string.select_marital))
                return false
            }
            // The TIN block applies only when the yes button is checked; tinAdd2 and tinAdd3 are
            // never required here.
            if (isTinYes.isChecked) {
                if (tinNum.length() == 0) {
                    InputValid.requestFocus(tinNum, context.getString(R.string.tin_no_er))
                    return false
                }
                if (tinCountyBirth.length() == 0) {
                    Alerts.alert(context, context.getString(R.string.country_birth_er))
                    return false
                }
                if (tinCityBirth.length() == 0) {
                    Alerts.alert(context, context.getString(R.string.city_birth_er))
                    return false
                }
                if (tinCountJuri.length() == 0) {
                    Alerts.alert(context, context.getString(R.string.country_jur_er))
                    return false
                }
                if (tinAdd1.length() == 0) {
                    InputValid.requestFocus(tinAdd1, context.getString(R.string.tin_add1_er))
                    return false
                }
                if (tinState.length() == 0) {
                    InputValid.requestFocus(tinState, context.getString(R.string.tin_state_er))
                    return false
                }
                if (tinCity.length() == 0) {
                    InputValid.requestFocus(tinCity, context.getString(R.string.tin_city_er))
                    return false
                }
                if (tinPin.length() == 0) {
                    InputValid.requestFocus(tinPin, context.getString(R.string.tin_pin_er))
                    return false
                }
                if (tinCounty.length() == 0) {
                    InputValid.requestFocus(tinCounty, context.getString(R.string.tin_county_er))
                    return false
                }
            }
            if (email.length() == 0) {
                InputValid.requestFocus(email, context.getString(R.string.email_empty))
                return false
            } else {
                if (!Common.isEmailValid(email.text.toString())) {
                    InputValid.requestFocus(email, context.getString(R.string.email_invalid))
                    return false
                } else {
                    // Verification is judged only by comparing the button label with
                    // R.string.verified, so whatever marks the email as verified must set exactly
                    // that text.
                    if (emailVer.text.toString() != context.getString(R.string.verified)) {
                        Alerts.alert(context, context.getString(R.string.email_verify_err))
                        return false
                    }
                }
            }

            if (mobile.length() == 0) {
                InputValid.requestFocus(mobile, context.getString(R.string.mobile_empty))
                return false
            } else {
                if (!Common.isMobileValid(mobile.text.toString())) {
                    InputValid.requestFocus(mobile, context.getString(R.string.mobile_invalid))
                    return false
                } else {
                    // Same label-based verification rule as for email.
                    if (mobileVer.text.toString() != context.getString(R.string.verified)) {
                        Alerts.alert(context, context.getString(R.string.mobile_verify_err))
                        return false
                    }
                }
            }

            // These relation values come from the constructor, so an empty string here fails the
            // check until a new instance is built with a value.
            if (emailRel.isEmpty()) {
                Alerts.alert(context, context.getString(R.string.email_relation))
                return false
            }

            if (mobRel.isEmpty()) {
                Alerts.alert(context, context.getString(R.string.mobile_relation))
                return false
            }

            if (clienImg.isEmpty()) {
                Alerts.alert(context, context.getString(R.string.clientImgEr))
                return false
            }

            if (sigImg.isEmpty()) {
                Alerts.alert(context, context.getString(R.string.sigImgEr))
                return false
            }

            // The TIN image is required only for tax residents, after the client and signature
            // images have been checked.
            if (isTinYes.isChecked) {
                if (tinImg.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.tinImgEr))
                    return false
                }
            }

            return true
        } catch (e: Exception) {
            Common.printEr(e)
        }

        return false
    }

    // Returns whatever Common.askPermission reports; no image list is looked at.
    fun isImgPresent(): Boolean {
        //permission is available or not
        if (Common.askPermission(context)) {
            return true
        }
        return false
    }

    // Runs the same empty and format checks as isValid, but reverses the last step. It returns
    // true only for a non-empty, well-formed address whose button does not yet say verified. An
    // address that is already verified returns false without any message, so callers can use this
    // to decide whether a verification request is still needed.
    fun isEmailVaild(): Boolean {
        //return true if email is valid but not yet verified
        try {
            if (email.length() == 0) {
                InputValid.requestFocus(email, context.getString(R.string.email_empty))
                return false
            } else {
                if (!Common.isEmailValid(email.text.toString())) {
                    InputValid.requestFocus(email, context.getString(R.string.email_invalid))
                    return false
                } else {
                    if (emailVer.text.toString() == context.getString(R.string.verified)) {
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
            // Returns false on an exception so that a failed check never counts as ready to
            // verify.
            return false
        }
        return true
    }

    // Mirrors isEmailVaild for the mobile number. It gives false with a focus message for empty or
    // malformed input, false with no message when the number is already verified, and true
    // otherwise.
    fun isMobVaild(): Boolean {
        //return true if mobile number is valid but not yet verified

        try {
            if (mobile.length() == 0) {
                InputValid.requestFocus(mobile, context.getString(R.string.mobile_empty))
                return false
            } else {
                if (!Common.isMobileValid(mobile.text.toString())) {
                    InputValid.requestFocus(mobile, context.getString(R.string.mobile_invalid))
                    return false
                } else {
                    // An already verified number gives false here, the same as invalid input, but
                    // without a message.
                    if (mobileVer.text.toString() == context.getString(R.string.verified)) {
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
            return false
        }
        return true
    }
}
