/*
 * Backs an address form: it moves three address lines, a document type and a list of captured
 * images between the views and an AddDModel, which ObjPref stores. setData fills the views from
 * the model and rebuilds the image list through ImageHandle. saveData reads the views back and
 * stores the model. isValid, isPinVaild and isImgPresent gate the form's steps, and scrollDown
 * brings the first empty field into view. Every method catches any exception and passes it to
 * Common.printEr; the boolean checks then return false.
 */
package com.mellero.controller.process

import android.app.Activity
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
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
import com.mellero.model.pref_model.AddDModel
import com.mellero.model.pref_model.ImgDataModel

import java.util.ArrayList

/**
 * addImg is shared state: setData clears and refills it, and saveData puts this same list object
 * into the model. city is a plain String fixed at construction, so isValid sees only the value
 * given here.
 */
class AddProcess(
    val context: Activity,
    val userID: String,
    private val prefAdd: ObjPref,
    private val model: AddDModel,
    private val scrollAdd: ScrollView,
    private val add1: EditText,
    private val add2: EditText,
    private val add3: EditText,
    private val state: EditText,
    private val city: String,
    private val pin: EditText,
    private val spnDocType: Spinner,
    private val addRList: RecyclerView,
    private val addCapt: ImageView,
    private val addImgVerify: Int,
    private val addImg: ArrayList<ImgDataModel>,
) {

    /**
     * Only the three address lines, the images and the document type are written; state, city and
     * pin are not. If a step throws, the same model is still returned with the fields set before
     * the failure.
     */
    fun saveData(): AddDModel {
        try {
            model.add1 = add1.text.toString()
            model.add2 = add2.text.toString()
            model.add3 = add3.text.toString()

            // This assigns the list reference, so later edits to addImg also show through
            // model.addImgM.
            model.addImgM = addImg
            model.docType = spnDocType.selectedItem.toString()
            prefAdd.setAddDetails(model)
        } catch (e: Exception) {
            Common.printEr(e)
        }

        return model
    }

    /**
     * The first empty item in the order add1, add2, add3, pin, images wins. For example, with add1
     * filled and both add2 and pin empty, the view scrolls to add2. state is not checked.
     */
    fun scrollDown() {
        try {
            if (TextUtils.isEmpty(add1.text.toString())) {
                Common.focusOnView(scrollAdd, add1)
            } else if (TextUtils.isEmpty(add2.text.toString())) {
                Common.focusOnView(scrollAdd, add2)
            } else if (TextUtils.isEmpty(add3.text.toString())) {
                Common.focusOnView(scrollAdd, add3)
            } else if (TextUtils.isEmpty(pin.text.toString())) {
                Common.focusOnView(scrollAdd, pin)
            } else if (addImg.isEmpty()) {
                Common.focusOnImg(scrollAdd, addCapt)
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    fun setData() {
        // Each !! throws on a null model field. The catch then skips every later step, so a null
        // add2 leaves add3 and the spinner unset.
        try {
            // ADD DETAILS
            DataHandle.setData(add1, model.add1!!)
            DataHandle.setData(add2, model.add2!!)
            DataHandle.setData(add3, model.add3!!)
            // The spinner is set before the image loop because each ImageHandle.addImg call reads
            // its selected item.
            DataHandle.setSpin(spnDocType, model.docType!!)

            // Doc image Details
            if (model.addImgM!!.size > 0) {
                addImg.clear()
                for (i in model.addImgM!!.indices) {
                    ImageHandle.addImg(
                        context, model.addImgM!![i].id, userID,
                        spnDocType.selectedItem.toString(), context.getString(R.string.addr_caption),
                        model.addImgM!![i].rejectRemark, addImg, addRList, addCapt, addImgVerify,
                        2
                    )
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * The first failing check returns false. add1 and pin fail through InputValid.requestFocus,
     * the rest through alerts. add2 and add3 are not required here, though scrollDown visits them.
     */
    fun isValid(): Boolean {
        try {
            if (add1.text.isEmpty()) {
                InputValid.requestFocus(add1, context.getString(R.string.etAdd1))
                return false
            } else if (pin.text.isEmpty()) {
                InputValid.requestFocus(pin, context.getString(R.string.etPincode))
                return false
            } else if (state.text.isEmpty()) {
                Alerts.alert(context, context.getString(R.string.etState))
                return false
            } else if (city.isEmpty()) {
                Alerts.alert(context, context.getString(R.string.etCity))
                return false
            } else if (spnDocType.selectedItemPosition == 0) {
                Alerts.alert(context, context.getString(R.string.perImgType))
                return false
            } else if (addImg.isEmpty()) {
                Alerts.alert(context, context.getString(R.string.perImgEr))
                return false
            }
        } catch (e: Exception) {
            Common.printEr(e)
            return false
        }
        return true
    }

    fun isImgPresent(): Boolean {
        try {
            // Permission is checked before the document type, so a missing permission returns
            // false without the type alert.
            if (!Common.askPermission(context)) {
                return false
            } else if (spnDocType.selectedItemPosition == 0) {
                Alerts.alert(context, context.getString(R.string.perImgType))
                return false
            }

        } catch (e: java.lang.Exception) {
            Common.printEr(e)
            return false
        }
        return true
    }

    fun isPinVaild(): Boolean {
        try {
            if (pin.text.isEmpty()) {
                InputValid.requestFocus(pin, context.getString(R.string.etPincode))
                return false
            } else if (pin.text.length != 6) {
                InputValid.requestFocus(pin, context.getString(R.string.etPincode))
                return false
            }
        } catch (e: Exception) {
            Common.printEr(e)
            return false
        }
        return true
    }
}
