/*
 * Holds a trading-details form's inputs, validates them, saves them into an LDTradeDModel through
 * ObjPref and restores saved documents into the on-screen lists. The caller supplies views, which
 * are read live, and strings captured at construction. setData pushes the model's saved document
 * type and documents into the spinner, radio group and the derImg/propImg lists. isValid walks a
 * fixed chain of checks and stops at the first failure with an alert. saveData copies the fields
 * into the same model and persists it. derImg and propImg belong to the caller and are changed in
 * place here, so the caller's lists and the model can share contents.
 */
package com.mellero.controller.process

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.LDTradeDModel

/**
 * The plan and brokerage values, branch, runnAccAuth and documentType are fixed Strings, so any
 * later selection change needs a new instance, while the EditText, CheckBox, RadioGroup and
 * Spinner states are read on every call.
 */
class LDTradProcess (private val context: Activity,
                     private val userID : String,
                     private val model: LDTradeDModel,
                     private val prefTrad: ObjPref,
                     private val scrollTrade : ScrollView,
                     private val branch: String,
                     private val contractRg : RadioGroup,
                     private val tradingRg : RadioGroup,
                     private val poaRg : RadioGroup,
                     private val poaYes : RadioButton,
                     private val pdfRG : RadioGroup,
                     private val rdYesPDF : RadioButton,
                     private val rdNoPDF : RadioButton,
                     private val documentType: String,
                     private val incomPDFLayout : LinearLayout,
                     private val incomImgLayout : LinearLayout,
                     private val runnAccAuth : String,
                     private val yearsOfExp : EditText,
                     private val equityCB : CheckBox,
                     private val equityDerCB : CheckBox,
                     private val commCB : CheckBox,
                     private val currCB : CheckBox,
                     private val equityDelPlan : String,
                     private val equityDelBrok : String,
                     private val equityIntraPlan : String,
                     private val equityIntraBrok : String,
                     private val equityFuturePlan : String,
                     private val equityFutureBrok : String,
                     private val equityOptionPlan : String,
                     private val equityOptionBrok : String,
                     private val commFuturePlan : String,
                     private val commFutureBrok : String,
                     private val commOptionPlan : String,
                     private val commOptionBrok : String,
                     private val curFuturePlan : String,
                     private val curFutureBrok : String,
                     private val curOptionPlan : String,
                     private val curOptionBrok : String,
                     private val spnDerDocType : Spinner,
                     private val derPDFList : RecyclerView,
                     private val derPDFCapt : ImageView,
                     private val derList : RecyclerView,
                     private val derCapt : ImageView,
                     private val derImgVerify : Int,
                     private val derImg : ArrayList<ImgDataModel>,
                     private val poaList : RecyclerView,
                     private val poaCapt : ImageView,
                     private val poaImgVerify : Int,
                     private val propImg : ArrayList<ImgDataModel>,
                     private val segmentsList : List<String>
) {

    /**
     * This method to save LDTrade data*/
    fun saveData(): LDTradeDModel {
        // Any exception is only logged, and the model is still returned, possibly half filled, and
        // without reaching prefTrad if the failure came before the persist call.
        try {
            // The text is stored as typed; validity such as non-empty is enforced only by isValid,
            // not here.
            model.exp = yearsOfExp.text.toString()
            model.intraPlan = equityIntraPlan
            model.intraBrok = equityIntraBrok
            model.delPlan = equityDelPlan
            model.delBrok = equityDelBrok
            model.eqFutPlan = equityFuturePlan
            model.eqFutBrok = equityFutureBrok
            model.eqOptPlan = equityOptionPlan
            model.eqOptBrok = equityOptionBrok
            model.comFutPlan = commFuturePlan
            model.comFutBrok = commFutureBrok
            model.comOptPlan = commOptionPlan
            model.comOptBrok = commOptionBrok
            model.curFutPlan = curFuturePlan
            model.curFutBrok = curFutureBrok
            model.curOptPlan = curOptionPlan
            model.curOptBrok = curOptionBrok
            // The model gets the same list objects as derImg and propImg, not copies, so later
            // additions or removals in those lists also show up in the model.
            model.incomeImg = derImg
            model.poaImg = propImg
            model.incomeDocType = spnDerDocType.selectedItem.toString()

            // Persisting comes last so the stored model carries every field assigned above.
            prefTrad.setLDTradDetails(model)
        }catch (e : Exception) {
            Common.printEr(e)
        }
        return model
    }

    /**
     * This method to focus on image if on click an documents*/
    fun scrollDown() {
        // Scrolls to at most one capture view. The POA case wins: if poaYes is checked, the
        // derivative area is never looked at. For example, poaYes checked with a POA image present
        // and equityDerCB checked with derImg empty moves nothing.
        try {
            if(poaYes.isChecked) {
                if(propImg.isEmpty())
                    Common.focusOnImg(scrollTrade, poaCapt)
            } else if(equityDerCB.isChecked || commCB.isChecked || currCB.isChecked) {
                if(derImg.isEmpty())
                    Common.focusOnImg(scrollTrade, derCapt)
            }
        }catch (e : Exception) {
            Common.printEr(e)
        }
    }

    /**
     * To fetch and setup data from saved success model*/
    fun setData() {
        // model.incomeDocType!! throws when the saved type is null; the catch below then skips
        // everything else in setData, so no documents are restored.
        try {

            //To setup trading details data manually based on document type
            DataHandle.setSpin(spnDerDocType, model.incomeDocType!!)
            // Sets the PDF radio and the PDF or image layouts from documentType and derImgVerify
            // before the lists are refilled.
            DataHandle.setPDFRadio(pdfRG, documentType, derImgVerify, rdYesPDF, rdNoPDF, incomPDFLayout, incomImgLayout)


            //To add saved income documents to list
            if(model.incomeImg != null && model.incomeImg!!.size > 0) {
                // Copies into a new list before derImg is cleared, because after saveData
                // model.incomeImg is the derImg list itself; clearing it without the copy would
                // empty the list the loops read from.
                model.incomeImg = ArrayList(model.incomeImg!!)
                derImg.clear()
                // "PDF" routes entries to the PDF list and caption with mode 1; any other value
                // uses the image list and caption with mode 4.
                if(documentType == "PDF") {
                    // Each saved entry is re-added by its id and reject remark; addImg refills
                    // derImg, so derImg ends with the restored entries.
                    for(i in 0 until model.incomeImg!!.size) ImageHandle.addImg(context,
                        model.incomeImg!![i].id, userID, spnDerDocType.selectedItem.toString(), context.getString(R.string.derivative_caption),
                        model.incomeImg!![i].rejectRemark, derImg, derPDFList, derPDFCapt, derImgVerify, 1)
                }else {
                    for(i in 0 until model.incomeImg!!.size) ImageHandle.addImg(context,
                        model.incomeImg!![i].id, userID, spnDerDocType.selectedItem.toString(), context.getString(R.string.derivative_caption),
                        model.incomeImg!![i].rejectRemark, derImg, derList, derCapt, derImgVerify, 4)
                }
            }

            if(model.poaImg != null && model.poaImg!!.size > 0) {
                // Copied for the same reason as the income list, since model.poaImg may be the
                // propImg list itself.
                model.poaImg = ArrayList(model.poaImg!!)
                propImg.clear()
                // Only the first saved POA entry is restored, with mode 5; the size check repeats
                // the outer condition.
                if(model.poaImg!!.size > 0) ImageHandle.addImg(context, model.poaImg!![0].id, userID, context.getString(R.string.poa_caption), context.getString(R.string.poa_caption),
                    model.poaImg!![0].rejectRemark, propImg, poaList, poaCapt, poaImgVerify, 5)
            }
        }catch (e : Exception) {
            Common.printEr(e)
        }
    }

    /**
     * To check whether the user details valid or not*/
    val isValid @JvmName("isValidProp") get() = isValid()
    // Checks run in a fixed order and the first failure shows one alert and returns false, so the
    // user sees one error at a time; an exception also gives false.
    fun isValid(): Boolean {
        try {
            // Branch comes first, so an empty branch hides every other error.
            if(branch.isEmpty()) {
                Alerts.alert(context, context.getString(R.string.branch_err))
                return false
            }
            // Each checked segment needs plan and brokerage for both of its products; plan and
            // brokerage of one product share one message, so the alert does not say which is
            // missing.
            if(equityCB.isChecked) {
                if (equityDelPlan.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.equityDeliveryErLD))
                    return false
                } else if (equityDelBrok.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.equityDeliveryErLD))
                    return false
                } else if (equityIntraPlan.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.equityIntraErLD))
                    return false
                } else if (equityIntraBrok.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.equityIntraErLD))
                    return false
                }
            }
            if(equityDerCB.isChecked) {
                if (equityFuturePlan.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.equityFutureErLD))
                    return false
                } else if (equityFutureBrok.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.equityFutureErLD))
                    return false
                } else if (equityOptionPlan.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.equityOptionErLD))
                    return false
                } else if (equityOptionBrok.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.equityOptionErLD))
                    return false
                }
            }
            if(commCB.isChecked) {
                if (commFuturePlan.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.commFutureErLD))
                    return false
                } else if (commFutureBrok.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.commFutureErLD))
                    return false
                } else if (commOptionPlan.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.commOptionErLD))
                    return false
                } else if (commOptionBrok.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.commOptionErLD))
                    return false
                }
            }
            if(currCB.isChecked) {
                if (curFuturePlan.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.currFutureErLD))
                    return false
                } else if (curFutureBrok.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.currFutureErLD))
                    return false
                } else if (curOptionPlan.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.currOptionErLD))
                    return false
                } else if (curOptionBrok.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.currOptionErLD))
                    return false
                }
            }
            // segmentsList is tested apart from the checkboxes, so it can be empty even when a
            // checkbox is checked, and the other way round.
            if(segmentsList.isEmpty()) {
                Alerts.alert(context, context.getString(R.string.select_segment_err))
                return false
            }
            if(runnAccAuth.isEmpty()) {
                Alerts.alert(context, context.getString(R.string.select_running_account))
                return false
            }
            // Only emptiness is tested; a value of spaces passes.
            if(yearsOfExp.text.isEmpty()) {
                Alerts.alert(context, context.getString(R.string.no_of_years))
                return false
            }
            // checkedRadioButtonId is -1 when no button in the group is checked.
            if(contractRg.checkedRadioButtonId == -1) {
                Alerts.alert(context, context.getString(R.string.contract_details_err))
                return false
            }
            if(tradingRg.checkedRadioButtonId == -1) {
                Alerts.alert(context, context.getString(R.string.trading_type_err))
                return false
            }
            // Derivative documents are required when any of equityDerCB, commCB or currCB is
            // checked; equityCB alone, for example, needs neither a PDF choice nor an image.
            if(equityDerCB.isChecked || commCB.isChecked || currCB.isChecked) {
                if(pdfRG.checkedRadioButtonId == -1) {
                    Alerts.alert(context, context.getString(R.string.derDocTYpeEr))
                    return false
                }else if(derImg.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.derImgEr))
                    return false
                }
            }
            if(poaRg.checkedRadioButtonId == -1) {
                Alerts.alert(context, context.getString(R.string.poa_trading_err))
                return false
            }
            // A POA image is required only when poaYes is the checked answer; any other answer
            // passes with propImg empty.
            if(poaYes.isChecked && propImg.isEmpty()) {
                Alerts.alert(context, context.getString(R.string.poaImgEr))
                return false
            }
        }catch (e : Exception) {
            Common.printEr(e)
            return false
        }
        return true
    }

    /**
     * To check whether on click document type is allowed to open image picker or not*/
    val isImgType @JvmName("isImgTypeProp") get() = isImgType()
    // Permission is asked first; when it is refused, no type alert appears.
    fun isImgType(): Boolean {
        try {
            if(!Common.askPermission(context))
                return false
            else if(spnDerDocType.selectedItemPosition == 0) {
                Alerts.alert(context, context.getString(R.string.derImgType))
                return false
            }
        }catch (e : Exception) {
            Common.printEr(e)
            return false
        }
        return true
    }

    /**
     * To ask for the permission needed before picking images*/
    val isPermission @JvmName("isPermissionProp") get() = isPermission()
    // Returns exactly what Common.askPermission returns, with no document-type check and no
    // exception handling, unlike isImgType.
    fun isPermission(): Boolean {
        if(!Common.askPermission(context))
            return false
        return true
    }
}
