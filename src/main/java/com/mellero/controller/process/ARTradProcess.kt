/*
 * Restores, validates and saves the trading-details step of a form, working on widgets and values
 * handed in by the caller rather than looking anything up itself. setData pushes the stored
 * LDTradeDModel back into the spinner, the PDF/image radio group and the two image lists. isValid
 * walks the fields in a fixed order and alerts on the first gap. saveData copies everything into
 * the same model and persists it through ObjPref. The String parameters are read-only snapshots
 * taken at construction, while derImg and propImg are lists shared with the caller that setData
 * clears and refills.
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
import com.mellero.controller.utility.Alerts.alert
import com.mellero.controller.utility.Common.askPermission
import com.mellero.controller.utility.Common.focusOnImg
import com.mellero.controller.utility.Common.printEr
import com.mellero.controller.utility.DataHandle.Companion.setPDFRadio
import com.mellero.controller.utility.DataHandle.Companion.setSpin
import com.mellero.controller.utility.ImageHandle.Companion.addImg
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.LDTradeDModel

/**
 * Every widget, string and list comes from the caller; the class keeps no other state, so the
 * brokerage and branch values it checks are those passed when the instance was built.
 */
class ARTradProcess(
    private val context: Activity,
    private val userID: String,
    private val model: LDTradeDModel,
    private val prefTrad: ObjPref,
    private val scrollTrade: ScrollView,
    private val branch: String,
    private val branch2: String,
    private val contractRg: RadioGroup,
    private val tradingRg: RadioGroup,
    private val poaRg: RadioGroup,
    private val poaYes: RadioButton,
    private val pdfRG: RadioGroup,
    private val rdYesPDF: RadioButton,
    private val rdNoPDF: RadioButton,
    private val documentType: String,
    private val incomPDFLayout: LinearLayout,
    private val incomImgLayout: LinearLayout,
    private val runnAccAuth: String,
    private val yearsOfExp: EditText,
    private val equityCB: CheckBox,
    private val equityDerCB: CheckBox,
    private val commCB: CheckBox,
    private val currCB: CheckBox,
    private val equityDelBrok: String,
    private val equityIntraBrok: String,
    private val equityFutureBrok: String,
    private val equityOptionBrok: String,
    private val commFutureBrok: String,
    private val commOptionBrok: String,
    private val curFutureBrok: String,
    private val curOptionBrok: String,
    private val spnDerDocType: Spinner,
    private val derPDFList: RecyclerView,
    private val derPDFCapt: ImageView,
    private val derList: RecyclerView,
    private val derCapt: ImageView,
    private val derImgVerify: Int,
    private val derImg: ArrayList<ImgDataModel>,
    private val poaList: RecyclerView,
    private val poaCapt: ImageView,
    private val poaImgVerify: Int,
    private val propImg: ArrayList<ImgDataModel>,
    private val segmentsList: List<String>
) {
    // Writes form values into the shared model, stores it and returns that same instance; if a
    // step throws, the model may be partly updated and is not stored.
    fun saveData(): LDTradeDModel {
        try {
            model.exp = yearsOfExp.text.toString()
            model.intraBrok = equityIntraBrok
            model.delBrok = equityDelBrok
            model.eqFutBrok = equityFutureBrok
            model.eqOptBrok = equityOptionBrok
            model.comFutBrok = commFutureBrok
            model.comOptBrok = commOptionBrok
            model.curFutBrok = curFutureBrok
            model.curOptBrok = curOptionBrok

            // The model receives the list objects themselves, not copies, so later additions to
            // derImg or propImg also show up in the model.
            model.incomeImg = derImg
            model.poaImg = propImg

            model.incomeDocType = spnDerDocType.selectedItem.toString()

            // Persisting happens last, so it only runs when every assignment above succeeded.
            prefTrad.setLDTradDetails(model)

        } catch (e: Exception) {
            // Errors are logged and swallowed; callers still get the model back and cannot tell
            // whether it was saved.
            printEr(e)
        }
        return model
    }

    // Scrolls to the first image section that still needs a picture. If POA is Yes, only the POA
    // images are considered, so with POA Yes and propImg filled, missing derivative images cause
    // no scroll.
    fun scrollDown() {
        try {
            if (poaYes.isChecked) {
                if (propImg.isEmpty())
                    focusOnImg(scrollTrade, poaCapt)
            } else if (equityDerCB.isChecked || commCB.isChecked || currCB.isChecked) {
                if (derImg.isEmpty())
                    focusOnImg(scrollTrade, derCapt)
            }

        } catch (e: Exception) {
            printEr(e)
        }
    }

    // The spinner is restored before any images because each addImg call below reads
    // spnDerDocType.selectedItem as the document type.
    fun setData() {
        try {
            // If incomeDocType is null, the !! throws, and the catch at the end skips the radio
            // and every image restore.
            setSpin(spnDerDocType, model.incomeDocType!!)
            setPDFRadio(
                pdfRG,
                documentType,
                derImgVerify,
                rdYesPDF,
                rdNoPDF,
                incomPDFLayout,
                incomImgLayout
            )
            if (model.incomeImg != null) {
                if (model.incomeImg!!.size > 0) {
                    // Copy first: after saveData, model.incomeImg can be the very list held in
                    // derImg, so clearing derImg without this copy would empty the list being
                    // looped over.
                    model.incomeImg = ArrayList(model.incomeImg!!)
                    derImg.clear()
                    // A documentType of "PDF" sends the images to the PDF list and capture view
                    // with mode 1; any other value uses the image list and view with mode 4.
                    when (documentType) {
                        "PDF" -> {
                            for (i in 0 until model.incomeImg!!.size) {
                                addImg(
                                    context,
                                    model.incomeImg!![i].id,
                                    userID,
                                    spnDerDocType.selectedItem.toString(),
                                    context.getString(R.string.derivative_caption),
                                    model.incomeImg!![i].rejectRemark,
                                    derImg,
                                    derPDFList,
                                    derPDFCapt,
                                    derImgVerify,
                                    1
                                )
                            }
                        }
                        else -> {
                            for (i in 0 until model.incomeImg!!.size) {
                                addImg(
                                    context,
                                    model.incomeImg!![i].id,
                                    userID,
                                    spnDerDocType.selectedItem.toString(),
                                    context.getString(R.string.derivative_caption),
                                    model.incomeImg!![i].rejectRemark,
                                    derImg,
                                    derList,
                                    derCapt,
                                    derImgVerify,
                                    4
                                )
                            }
                        }
                    }
                }
            }

            if (model.poaImg != null) {
                if (model.poaImg!!.size > 0) {
                    // Same copy-before-clear as for income images, because model.poaImg may be the
                    // propImg list itself.
                    model.poaImg = ArrayList(model.poaImg!!)
                    propImg.clear()
                    if (model.poaImg!!.size > 0) {
                        // Only the first stored POA entry is restored, even when the model holds
                        // more.
                        addImg(
                            context,
                            model.poaImg!![0].id,
                            userID,
                            context.getString(R.string.poa_caption),
                            context.getString(R.string.poa_caption),
                            model.poaImg!![0].rejectRemark,
                            propImg,
                            poaList,
                            poaCapt,
                            poaImgVerify,
                            5
                        )
                    }
                }
            }
        } catch (e: Exception) {
            printEr(e)
        }
    }

    // Property form of isValid(); the JvmName gives its getter a JVM name that does not clash with
    // the isValid() method.
    val isValid @JvmName("isValidProp") get() = isValid()
    // Checks run in a fixed order and stop at the first failure, showing one alert; an exception
    // also yields false.
    fun isValid(): Boolean {
        try {
            // An empty branch and a branch of "0" both count as nothing chosen and give the same
            // message; branch2 below follows the same rule.
            if (branch.isEmpty()) {
                alert(context, context.getString(R.string.group1_err))
                return false
            }
            if (branch == "0") {
                alert(context, context.getString(R.string.group1_err))
                return false
            }

            if (branch2.isEmpty()) {
                alert(context, context.getString(R.string.group2_err))
                return false
            }
            if (branch2 == "0") {
                alert(context, context.getString(R.string.group2_err))
                return false
            }

            // For each checked segment, the first brokerage field is checked before the second, so
            // with both empty only the first one's alert appears.
            if (equityCB.isChecked) {
                if (equityDelBrok.isEmpty()) {
                    alert(context, context.getString(R.string.equityDeliveryErLD))
                    return false
                } else if (equityIntraBrok.isEmpty()) {
                    alert(context, context.getString(R.string.equityIntraErLD))
                    return false
                }
            }

            if (equityDerCB.isChecked) {
                if (equityFutureBrok.isEmpty()) {
                    alert(context, context.getString(R.string.equityFutureErLD))
                    return false
                } else if (equityOptionBrok.isEmpty()) {
                    alert(context, context.getString(R.string.equityOptionErLD))
                    return false
                }
            }

            if (commCB.isChecked) {
                if (commFutureBrok.isEmpty()) {
                    alert(context, context.getString(R.string.commFutureErLD))
                    return false
                } else if (commOptionBrok.isEmpty()) {
                    alert(context, context.getString(R.string.commOptionErLD))
                    return false
                }
            }

            if (currCB.isChecked) {
                if (curFutureBrok.isEmpty()) {
                    alert(context, context.getString(R.string.currFutureErLD))
                    return false
                } else if (curOptionBrok.isEmpty()) {
                    alert(context, context.getString(R.string.currOptionErLD))
                    return false
                }
            }

            // An empty segment list fails even when the brokerage checks above passed, for example
            // when no segment checkbox is ticked.
            if (segmentsList.size == 0) {
                alert(context, context.getString(R.string.select_segment_err))
                return false
            }

            if (runnAccAuth.isEmpty()) {
                alert(context, context.getString(R.string.select_running_account))
                return false
            }

            if (yearsOfExp.text.isEmpty()) {
                alert(context, context.getString(R.string.no_of_years))
                return false
            }

            // RadioGroup reports -1 when no button is checked; the contract choice is checked
            // before trading type.
            if (contractRg.checkedRadioButtonId == -1) {
                alert(context, context.getString(R.string.contract_details_err))
                return false
            } else if (tradingRg.checkedRadioButtonId == -1) {
                alert(context, context.getString(R.string.trading_type_err))
                return false
            }

            // Derivative income proof is required only for equity derivatives, commodity or
            // currency, not for equity cash alone.
            if (equityDerCB.isChecked || commCB.isChecked || currCB.isChecked) {
                if (pdfRG.checkedRadioButtonId == -1) {
                    alert(context, context.getString(R.string.derDocTYpeEr))
                    return false
                } else if (derImg.isEmpty()) {
                    alert(context, context.getString(R.string.derImgEr))
                    return false
                }
            }

            // The POA question must be answered, but images are required only when the answer is
            // Yes.
            if (poaRg.checkedRadioButtonId == -1) {
                alert(context, context.getString(R.string.poa_trading_err))
                return false
            } else if (poaYes.isChecked) {
                if (propImg.isEmpty()) {
                    alert(context, context.getString(R.string.poaImgEr))
                    return false
                }
            }

            return true
        } catch (e: Exception) {
            printEr(e)
        }
        // Reached only when an exception was caught above.
        return false
    }

    // Property form of isImgType() with a non-clashing JVM getter name.
    val isImgType @JvmName("isImgTypeProp") get() = isImgType()
    // Gate before picking a derivative document: permission must be granted first, then the
    // spinner must be off position 0, which is treated as no type chosen.
    fun isImgType(): Boolean {
        try {
            if (!askPermission(context))
                // No alert is shown here when permission is refused; any prompt comes from
                // askPermission.
                return false
            else if (spnDerDocType.selectedItemPosition == 0) {
                alert(context, context.getString(R.string.derImgType))
                return false
            }
            return true
        } catch (e: Exception) {
            printEr(e)
        }
        return false
    }

    // Property form of isPermission() with a non-clashing JVM getter name.
    val isPermission @JvmName("isPermissionProp") get() = isPermission()
    // Returns exactly what askPermission returns; unlike the methods above, nothing here catches
    // an exception from it.
    fun isPermission(): Boolean {
        if (!askPermission(context))
            return false
        return true
    }
}
