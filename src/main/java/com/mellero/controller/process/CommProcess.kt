/*
 * Binds a commodity derivatives form to a CommDModel and keeps it in ObjPref. setData fills the
 * cheque fields, the document type and the image list from the model, and saveData copies every
 * widget value back and writes the model to prefCom.commDetails. isValid takes one of two paths on
 * isClientLD: fixed lead plan and brokerage strings, or typed values checked against
 * BrokerageModel bounds. After that it checks the margin cheque and requires at least one image.
 * The derImg list is shared: setData refills it, saveData stores it in the model, and scrollDown
 * and isValid test whether it is empty.
 */
package com.mellero.controller.process

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.model.BrokerageModel
import com.mellero.model.pref_model.CommDModel
import com.mellero.model.pref_model.ImgDataModel

import java.util.ArrayList

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Lead values (ld...) come from the constructor and are never edited here. derImg is the live list
 * that ImageHandle.addImg appends to and that derList and derCapt display.
 */
class CommProcess(
    private val context: Activity, private val userID: String, private val model: CommDModel, private val prefCom: ObjPref,
    private val scrollCom: ScrollView, private val isClientLD: Boolean,
    private val ldCommFutPlan: String, private val ldCommFutBrok: String, private val ldCommOptPlan: String,
    private val ldCommOptBrok: String, private val brokModel: BrokerageModel,
    private val commFutureEx: ExpandableLayout, private val commOptionEx: ExpandableLayout,
    private val commFuture: EditText, private val commOption: EditText,
    private val spnComFuture: Spinner, private val spnComOption: Spinner,
    private val rgMarChqCom: RadioGroup, private val rdYesMarCom: RadioButton,
    private val marginAmtCom: EditText, private val accChargCom: EditText, private val cheqAmtCom: EditText,
    private val cheqNoCom: EditText,
    private val spnDerDocType: Spinner, private val derList: RecyclerView, private val derCapt: ImageView,
    private val derImgVerify: Int, private val derImg: ArrayList<ImgDataModel>
){

    /**
     * Returns the same model instance even if a step throws. Fields assigned before the failure
     * keep their new values, and the preference write is skipped.
     */
    fun saveData(): CommDModel {
        try {
            // Lead plan and brokerage strings are stored as given, next to the values typed into
            // the form, so both sets are saved whatever isClientLD is.
            model.ldComFutPlan = ldCommFutPlan
            model.ldComFutBrok = ldCommFutBrok
            model.ldComOptPlan = ldCommOptPlan
            model.ldComOptBrok = ldCommOptBrok
            model.comFutPlan = commFuture.text.toString()
            model.comFutType = spnComFuture.selectedItem.toString()
            model.comOptPlan = commOption.text.toString()
            model.comOptType = spnComOption.selectedItem.toString()

            model.marginAmtCom = marginAmtCom.text.toString()
            model.accOpnChrgCom = accChargCom.text.toString()
            model.cheqAmtCom = cheqAmtCom.text.toString()
            model.cheqNoCom = cheqNoCom.text.toString()

            // The margin cheque choice is read from the Yes button alone.
            model.commMargCheq = DataHandle.getRadioData(rdYesMarCom)
            // Stores a reference to derImg, not a copy, so later additions to derImg show in the
            // model.
            model.incomeImg = derImg
            model.incomeDocType = spnDerDocType.selectedItem.toString()
            // Persists the whole model only after every field above was read without an exception.
            prefCom.commDetails = model
        } catch (e: Exception) {
            Common.printEr(e)
        }
        return model
    }

    /**
     * Scrolls to the capture view only while no image has been added, pointing the user at the
     * missing upload.
     */
    fun scrollDown() {
        try {
            if (derImg.isEmpty()) {
                Common.focusOnImg(scrollCom, derCapt)
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    fun setData() {
        try {
            // Each !! throws on a null stored field. The catch then swallows it, so the remaining
            // fields and images are left unset.
            DataHandle.setData(marginAmtCom, model.marginAmtCom!!)
            DataHandle.setData(accChargCom, model.accOpnChrgCom!!)
            DataHandle.setData(cheqAmtCom, model.cheqAmtCom!!)
            DataHandle.setData(cheqNoCom, model.cheqNoCom!!)

            // The document type is set before the images are added because addImg receives the
            // spinner's current selection.
            DataHandle.setSpin(spnDerDocType, model.incomeDocType!!)
            if (model.incomeImg != null && model.incomeImg!!.size > 0) {
                // The copy is needed because incomeImg can be the same list as derImg after
                // saveData. Clearing derImg would otherwise empty the list being looped over.
                model.incomeImg = ArrayList(model.incomeImg!!)
                derImg.clear()
                var s = 0
                // The size is read once from the copy. addImg appends to derImg, not to the copy,
                // so the loop runs exactly once per stored image.
                val size = model.incomeImg!!.size
                while (s < size) {
                    // Each stored image is re-added using its id and reject remark, the selected
                    // document type and the derivative caption.
                    ImageHandle.addImg(
                        context, model.incomeImg!![s].id, userID,
                        spnDerDocType.selectedItem.toString(), context.getString(R.string.derivative_caption),
                        model.incomeImg!![s].rejectRemark, derImg, derList, derCapt, derImgVerify, 4
                    )
                    s++
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    /**
     * Stops at the first failing check, shows at most one alert, and returns false. An exception
     * also yields false.
     */
    fun isValid(): Boolean {
        try {
            // On the lead path a plan and a brokerage value are both required. The future pair
            // share one message, and the option pair share another.
            if (isClientLD) {
                if (ldCommFutPlan.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.commFutureErLD))
                    return false
                } else if (ldCommFutBrok.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.commFutureErLD))
                    return false
                } else if (ldCommOptPlan.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.commOptionErLD))
                    return false
                } else if (ldCommOptBrok.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.commOptionErLD))
                    return false
                }
            } else {
                // Emptiness is tested before the range check so that the conversion to double
                // never sees an empty field. If checkValidLotRange returns false, validation ends
                // without an alert from this method.
                if (commFuture.text.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.commFutureEr))
                    return false
                } else if (!Brokerage.checkValidLotRange(
                        Common.toDouble(commFuture.text.toString()), Common.toDouble(brokModel.commFutureFixMinVal),
                            Common.toDouble(brokModel.commFutureFixMaxVal), Common.toDouble(brokModel.commFuturePercMinVal),
                            Common.toDouble(brokModel.commFuturePercMaxVal), Common.toInt(brokModel.commFuturePerLotMinVal),
                            Common.toInt(brokModel.commFuturePerLotMaxVal), commFutureEx, spnComFuture, commFuture, context
                    )
                ) {
                    return false
                } else if (commOption.text.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.commOptionEr))
                    return false
                } else if (!Brokerage.checkValidLotRange(
                        Common.toDouble(commOption.text.toString()), Common.toDouble(brokModel.commOptionFixMinVal),
                            Common.toDouble(brokModel.commOptionFixMaxVal), Common.toDouble(brokModel.commOptionPercMinVal),
                            Common.toDouble(brokModel.commOptionPercMaxVal), Common.toInt(brokModel.commOptionPerLotMinVal),
                            Common.toInt(brokModel.commOptionPerLotMaxVal), commOptionEx, spnComOption, commOption, context
                    )
                ) {
                    return false
                }
            }

            // -1 is the RadioGroup value for no button checked.
            if (rgMarChqCom.checkedRadioButtonId == -1) {
                Alerts.alert(context, context.getString(R.string.commar_chq_er))
                return false
            } else if (rdYesMarCom.isChecked && cheqNoCom.text.toString().isEmpty()) {
                Alerts.alert(context, context.getString(R.string.commar_chq_er))
                return false
            } else if (derImg.isEmpty()) {
                Alerts.alert(context, context.getString(R.string.derImgEr))
                return false
            }
            return true
        } catch (e: Exception) {
            Common.printEr(e)
        }
        return false
    }

    /**
     * The id is the clicked OK button. Ids other than the two handled here do nothing, and
     * checkLotRange's result is not used.
     */
    fun checkRange(id: Int) {
        when (id) {
            // The future and option branches differ only in which BrokerageModel bounds, layout,
            // spinner and field they pass.
            R.id.btnOkbrokCommFuture -> try {
                Brokerage.checkLotRange(
                    Common.toDouble(commFuture.text.toString()), Common.toDouble(brokModel.commFutureFixMinVal),
                        Common.toDouble(brokModel.commFutureFixMaxVal), Common.toDouble(brokModel.commFuturePercMinVal),
                        Common.toDouble(brokModel.commFuturePercMaxVal), Common.toInt(brokModel.commFuturePerLotMinVal),
                        Common.toInt(brokModel.commFuturePerLotMaxVal), commFutureEx, spnComFuture, commFuture, context
                )
            } catch (e: Exception) {
                Common.printEr(e)
            }
            R.id.btnOkbrokCommOption -> try {
                Brokerage.checkLotRange(
                    Common.toDouble(commOption.text.toString()), Common.toDouble(brokModel.commOptionFixMinVal),
                        Common.toDouble(brokModel.commOptionFixMaxVal), Common.toDouble(brokModel.commOptionPercMinVal),
                        Common.toDouble(brokModel.commOptionPercMaxVal), Common.toInt(brokModel.commOptionPerLotMinVal),
                        Common.toInt(brokModel.commOptionPerLotMaxVal), commOptionEx, spnComOption,
                        commOption, context
                )
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }
    }

    /**
     * Runs when a brokerage type spinner changes. Unlike checkRange, it passes the bounds, spinner
     * and field but no typed value.
     */
    fun checkSpn(id: Int) {
        if (id == com.mellero.gcl.R.id.spnCommFutureBrokType) {
            try {
                // Bounds are converted from BrokerageModel strings on every call, so changes to
                // brokModel take effect at once.
                Brokerage.checkSpnLotVal(
                    Common.toDouble(brokModel.commFutureFixMinVal),
                        Common.toDouble(brokModel.commFutureFixMaxVal), Common.toDouble(brokModel.commFuturePercMinVal),
                        Common.toDouble(brokModel.commFuturePercMaxVal), Common.toInt(brokModel.commFuturePerLotMinVal),
                        Common.toInt(brokModel.commFuturePerLotMaxVal), spnComFuture, commFuture, context
                )
            } catch (e: Exception) {
                Common.printEr(e)
            }
        } else if (id == com.mellero.gcl.R.id.spnCommOptionBrokType) {
            try {
                Brokerage.checkSpnLotVal(
                    Common.toDouble(brokModel.commOptionFixMinVal),
                        Common.toDouble(brokModel.commOptionFixMaxVal), Common.toDouble(brokModel.commOptionPercMinVal),
                        Common.toDouble(brokModel.commOptionPercMaxVal), Common.toInt(brokModel.commOptionPerLotMinVal),
                        Common.toInt(brokModel.commOptionPerLotMaxVal), spnComOption, commOption, context
                )
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }
    }

    /**
     * Gate before image capture: the permission is asked first, and position 0 of the document
     * type spinner counts as no type chosen.
     */
    fun isImgType(): Boolean {
        try {
            if (!Common.askPermission(context)) {
                return false
            } else if (spnDerDocType.selectedItemPosition == 0) {
                Alerts.alert(context, context.getString(R.string.derImgType))
                return false
            }
            return true
        } catch (e: Exception) {
            Common.printEr(e)
        }
        return false
    }

    /**
     * Same permission check as isImgType, without the document type requirement and without
     * catching exceptions.
     */
    fun isPermission(): Boolean {
        if (!Common.askPermission(context)) {
            return false
        }
        return true
    }
}
