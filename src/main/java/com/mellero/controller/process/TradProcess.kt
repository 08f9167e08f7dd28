/*
 * Binds a trading-preferences form to a TradeDModel. It copies text fields, spinners and image
 * lists into the model and persists it, and it restores saved images into on-screen lists. It also
 * validates the whole form in a fixed order, and rechecks brokerage ranges when an OK button is
 * pressed or a brokerage type spinner changes. The class keeps no state of its own. The image
 * lists derImg and propImg belong to the caller: scrollDown and isValid read them, setData refills
 * them, and saveData stores them in the model. Every public method except isPermission catches
 * exceptions and logs them through Common.printEr instead of letting them escape.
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
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.DataHandle
import com.mellero.controller.utility.ImageHandle
import com.mellero.model.BrokerageModel
import com.mellero.model.MTFBrokModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.TradeDModel

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Holds the activity, the form's widgets, the brokerage and MTF limit models and the caller's
 * image lists. Every method reads live widget state when it is called, not values captured here.
 * The String and Int arguments (branch, documentType, runnAccAuth, derImgVerify, poaImgVerify) are
 * fixed for the life of an instance. A different branch or document kind on screen therefore needs
 * a new TradProcess before isValid or setData sees it.
 */
class TradProcess(private val context: Activity,
                  private val userID: String,
                  private val model: TradeDModel,
                  private val prefTrad: ObjPref,
                  private val mtfModel: MTFBrokModel,
                  private val scrollTrade: ScrollView,
                  private val branch: String,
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
                  private val mtfCB: CheckBox,
                  private val equityDeliveryEx: ExpandableLayout,
                  private val equityIntaEx: ExpandableLayout,
                  private val equityFutureEx: ExpandableLayout,
                  private val equityOptionEx: ExpandableLayout,
                  private val commFutureEx: ExpandableLayout,
                  private val commOptionEx: ExpandableLayout,
                  private val curFutureEx: ExpandableLayout,
                  private val curOptionEx: ExpandableLayout,
                  private val mtfEx: ExpandableLayout,
                  private val equityDelivery: EditText,
                  private val equityIntra: EditText,
                  private val equityFuture: EditText,
                  private val equityOption: EditText,
                  private val commFuture: EditText,
                  private val commOption: EditText,
                  private val curFuture: EditText,
                  private val curOption: EditText,
                  private val mtfPer: EditText,
                  private val mtfValue: EditText,
                  private val spnEquityDelivery: Spinner,
                  private val spnEquityIntra: Spinner,
                  private val spnEquityFuture: Spinner,
                  private val spnEquityOption: Spinner,
                  private val spnComFuture: Spinner,
                  private val spnComOption: Spinner,
                  private val spnCurFuture: Spinner,
                  private val spnCurOption: Spinner,
                  private val brokModel: BrokerageModel,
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
                  private val segmentsList: List<String>,
                  private val mapCategory: Map<Int, String>,
                  private val mapValue: Map<Int, String>) {

    //Save Data
    fun saveData(): TradeDModel {
        // Fields are written one after another. If any read throws, the fields after it keep their
        // old values and setTradDetails is skipped. The partly updated model is still returned.
        try {
            model.exp = yearsOfExp.text.toString()
            // Each brokerage row stores two values: the typed amount as "Plan" and the selected
            // spinner text as "Type". A row's amount and type must therefore be read and restored
            // together.
            model.intraPlan = equityIntra.text.toString()
            model.intraType = spnEquityIntra.selectedItem.toString()
            model.delPlan = equityDelivery.text.toString()
            model.delType = spnEquityDelivery.selectedItem.toString()
            model.eqFutPlan = equityFuture.text.toString()
            model.eqFutType = spnEquityFuture.selectedItem.toString()
            model.eqOptPlan = equityOption.text.toString()
            model.eqOptType = spnEquityOption.selectedItem.toString()
            model.comFutPlan = commFuture.text.toString()
            model.comFutType = spnComFuture.selectedItem.toString()
            model.comOptPlan = commOption.text.toString()
            model.comOptType = spnComOption.selectedItem.toString()
            model.curFutPlan = curFuture.text.toString()
            model.curFutType = spnCurFuture.selectedItem.toString()
            model.curOptPlan = curOption.text.toString()
            model.curOptType = spnCurOption.selectedItem.toString()
            // MTF values are stored even when the MTF box is unticked or MTF is hidden. Only
            // isValid looks at those conditions.
            model.mtfPer = mtfPer.text.toString()
            model.mtfValue = mtfValue.text.toString()
            // The caller's lists themselves are assigned, not copies. After this call,
            // model.incomeImg is the same object as derImg, and model.poaImg the same object as
            // propImg. Later edits to either list show up in the model.
            model.incomeImg = derImg
            model.poaImg = propImg
            model.incomeDocType = spnDerDocType.selectedItem.toString()

            // Persisting happens only after every field above has been copied without an
            // exception.
            prefTrad.setTradDetails(model)

        } catch (e: Exception) {
            Common.printEr(e)
        }
        // The same model instance passed to the constructor is returned, so callers holding that
        // instance already see the changes.
        return model
    }

    //Scroll Down
    fun scrollDown() {
        try {
            // The POA image is checked first, and the branches are exclusive. With POA set to yes,
            // the derivative document is never examined, even when the POA image is present and
            // derImg is empty.
            if (poaYes.isChecked) {
                if (propImg.isEmpty())
                    Common.focusOnImg(scrollTrade, poaCapt)
            } else if (equityDerCB.isChecked || commCB.isChecked || currCB.isChecked) {
                if (derImg.isEmpty()) {
                    // The PDF radio choice decides which capture view gets focus. derPDFCapt is
                    // used for PDF and derCapt for images, the same views setData fills for each
                    // kind.
                    if (rdYesPDF.isChecked)
                        Common.focusOnImg(scrollTrade, derPDFCapt)
                    else
                        Common.focusOnImg(scrollTrade, derCapt)
                }
            }
        } catch (e: Exception) {
            // A failure here only logs; the screen simply stays where it was.
            Common.printEr(e)
        }
    }


    //Set data
    fun setData() {
        try {
            // The non-null assertion throws when no document type was saved. The catch below then
            // ends setData early, so neither the PDF radio state nor any saved image is restored.
            DataHandle.setSpin(spnDerDocType, model.incomeDocType!!)

            // documentType and derImgVerify are passed so the PDF/image radio and the two income
            // layouts match the stored document kind before any images are re-added.
            DataHandle.setPDFRadio(pdfRG, documentType, derImgVerify, rdYesPDF, rdNoPDF, incomPDFLayout, incomImgLayout)

            if (model.incomeImg != null) {
                if (model.incomeImg!!.size > 0) {
                    // A copy is taken first because saveData stores derImg itself in
                    // model.incomeImg, so after a save both names point at one list. Clearing
                    // derImg without the copy would empty the list being looped over, and nothing
                    // would be restored.
                    model.incomeImg = ArrayList(model.incomeImg!!)
                    // Clearing before the loop means derImg ends up holding only what the addImg
                    // calls below put into it.
                    derImg.clear()
                    // The comparison is exact and case-sensitive. Example: documentType "PDF" with
                    // three saved entries gives three addImg calls into derPDFList and derPDFCapt,
                    // with 1 as the last argument. Any other value sends them to derList and
                    // derCapt with 4.
                    if (documentType == "PDF") {
                        for (i in model.incomeImg!!.indices) {
                            // Each call takes the saved entry's id and rejectRemark. The document
                            // type comes from the spinner, which was set from model.incomeDocType
                            // at the start of this method.
                            ImageHandle.addImg(context,
                                    model.incomeImg!![i].id,
                                    userID, spnDerDocType.selectedItem.toString(),
                                    context.getString(R.string.derivative_caption),
                                    model.incomeImg!![i].rejectRemark,
                                    derImg,
                                    derPDFList,
                                    derPDFCapt,
                                    derImgVerify, 1)
                        }
                    } else {
                        // Same loop as the PDF branch, differing only in the list, the capture
                        // view and the last argument.
                        for (i in model.incomeImg!!.indices) {
                            ImageHandle.addImg(context,
                                    model.incomeImg!![i].id,
                                    userID, spnDerDocType.selectedItem.toString(),
                                    context.getString(R.string.derivative_caption),
                                    model.incomeImg!![i].rejectRemark,
                                    derImg,
                                    derList,
                                    derCapt,
                                    derImgVerify, 4)
                        }
                    }
                }
            }

            // The POA list goes through the same copy-then-clear step as the income list, for the
            // same shared-list reason. Only its first entry is restored, with the POA caption
            // passed as both the type and the caption and 5 as the last argument.
            if (model.poaImg != null) {
                if (model.poaImg!!.size > 0) {
                    model.poaImg = ArrayList(model.poaImg!!)
                    propImg.clear()
                    if (model.poaImg!!.size > 0) {
                        ImageHandle.addImg(context,
                                model.poaImg!![0].id,
                                userID,
                                context.getString(R.string.poa_caption),
                                context.getString(R.string.poa_caption),
                                model.poaImg!![0].rejectRemark,
                                propImg, poaList, poaCapt, poaImgVerify, 5)
                    }
                }
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    // Checks run in a fixed order, and the first failure returns false, so the user sees at most
    // one message per call. Example: with equity ticked and the delivery field empty, only
    // equityDeliveryEr is shown and the intraday field is never read. An exception anywhere also
    // returns false, with only a logged error and no alert.
    fun isValid(): Boolean {
        //Validation
        try {
            // A blank branch fails before any segment is looked at, whichever boxes are ticked.
            if (branch.isEmpty()) {
                alert(context, context.getString(R.string.branch_err))
                return false
            }

            if (equityCB.isChecked) {
                if (equityDelivery.text.isEmpty()) {
                    alert(context, context.getString(R.string.equityDeliveryEr))
                    return false
                }

                // When a range check fails, this method raises no alert of its own and just
                // returns false. The check is handed the expandable layout, spinner and field of
                // the row being tested, and the same pattern holds for every range call below.
                if (!Brokerage.checkValidRange(Common.toDouble(equityDelivery.text.toString()),
                                Common.toDouble(brokModel.equicashDelFixMinVal),
                                Common.toDouble(brokModel.equicashDelFixMaxVal),
                                Common.toDouble(brokModel.equiCashDelPercMinVal),
                                Common.toDouble(brokModel.equiCashDelPercMaxVal),
                                equityDeliveryEx, spnEquityDelivery,
                                equityDelivery, context))
                    return false

                // Intraday is checked only after delivery has passed both its empty test and its
                // range test.
                if (equityIntra.text.isEmpty()) {
                    alert(context, context.getString(R.string.equityIntraEr))
                    return false
                }

                if (!Brokerage.checkValidRange(Common.toDouble(equityIntra.text.toString()),
                                Common.toDouble(brokModel.equiCashIntradayFixMinVal),
                                Common.toDouble(brokModel.equiCashIntradayFixMaxVal),
                                Common.toDouble(brokModel.equiCashIntradayPercMinVal),
                                Common.toDouble(brokModel.equiCashIntradayPercMaxVal),
                                equityIntaEx, spnEquityIntra,
                                equityIntra, context))
                    return false
            }

            if (equityDerCB.isChecked) {
                if (equityFuture.text.isEmpty()) {
                    alert(context, context.getString(R.string.equityFutureEr))
                    return false
                }

                // Derivative rows use checkValidLotRange. It takes the same four double bounds as
                // the cash rows plus a per-lot minimum and maximum converted with Common.toInt.
                if (!Brokerage.checkValidLotRange(Common.toDouble(equityFuture.text.toString()),
                                Common.toDouble(brokModel.equiFutureFixMinVal),
                                Common.toDouble(brokModel.equiFutureFixMaxVal),
                                Common.toDouble(brokModel.equiFuturePercMinVal),
                                Common.toDouble(brokModel.equiFuturePercMaxVal),
                                Common.toInt(brokModel.equiOptionPerLotMinVal),
                                Common.toInt(brokModel.equiOptionPerLotMaxVal),
                                equityFutureEx, spnEquityFuture,
                                equityFuture, context))
                    return false

                // Both derivative rows must pass for equity derivatives; an empty option field
                // fails even if the future field is valid.
                if (equityOption.text.isEmpty()) {
                    alert(context, context.getString(R.string.equityOptionEr))
                    return false
                }

                if (!Brokerage.checkValidLotRange(Common.toDouble(equityOption.text.toString()),
                                Common.toDouble(brokModel.equiOptionFixMinVal),
                                Common.toDouble(brokModel.equiOptionFixMaxVal),
                                Common.toDouble(brokModel.equiOptionPercMinVal),
                                Common.toDouble(brokModel.equiOptionPercMaxVal),
                                Common.toInt(brokModel.equiOptionPerLotMinVal),
                                Common.toInt(brokModel.equiOptionPerLotMaxVal),
                                equityOptionEx, spnEquityOption,
                                equityOption, context))
                    return false
            }

            if (commCB.isChecked) {
                if (commFuture.text.isEmpty()) {
                    alert(context, context.getString(R.string.commFutureEr))
                    return false
                }

                // Commodity rows take their fixed, percentage and per-lot bounds from the comm*
                // fields of brokModel.
                if (!Brokerage.checkValidLotRange(Common.toDouble(commFuture.text.toString()),
                                Common.toDouble(brokModel.commFutureFixMinVal),
                                Common.toDouble(brokModel.commFutureFixMaxVal),
                                Common.toDouble(brokModel.commFuturePercMinVal),
                                Common.toDouble(brokModel.commFuturePercMaxVal),
                                Common.toInt(brokModel.commFuturePerLotMinVal),
                                Common.toInt(brokModel.commFuturePerLotMaxVal),
                                commFutureEx, spnComFuture,
                                commFuture, context))
                    return false

                if (commOption.text.isEmpty()) {
                    alert(context, context.getString(R.string.commOptionEr))
                    return false
                }

                if (!Brokerage.checkValidLotRange(Common.toDouble(commOption.text.toString()),
                                Common.toDouble(brokModel.commOptionFixMinVal),
                                Common.toDouble(brokModel.commOptionFixMaxVal),
                                Common.toDouble(brokModel.commOptionPercMinVal),
                                Common.toDouble(brokModel.commOptionPercMaxVal),
                                Common.toInt(brokModel.commOptionPerLotMinVal),
                                Common.toInt(brokModel.commOptionPerLotMaxVal),
                                commOptionEx, spnComOption,
                                commOption, context))
                    return false

                // Ticking commodity also requires at least one entry in both mapCategory and
                // mapValue. Both empty checks show the same comCatEr message.
                if (mapCategory.isEmpty()) {
                    alert(context, context.getString(R.string.comCatEr))
                    return false
                }

                if (mapValue.isEmpty()) {
                    alert(context, context.getString(R.string.comCatEr))
                    return false
                }
            }

            // Currency rows follow the same empty-then-range pattern, using the curr* bounds.
            if (currCB.isChecked) {
                if (curFuture.text.isEmpty()) {
                    alert(context, context.getString(R.string.currFutureEr))
                    return false
                }

                if (!Brokerage.checkValidLotRange(Common.toDouble(curFuture.text.toString()),
                                Common.toDouble(brokModel.currFutureFixMinVal),
                                Common.toDouble(brokModel.currFutureFixMaxVal),
                                Common.toDouble(brokModel.currFuturePercMinVal),
                                Common.toDouble(brokModel.currFuturePercMaxVal),
                                Common.toInt(brokModel.currFuturePerLotMinVal),
                                Common.toInt(brokModel.currFuturePerLotMaxVal),
                                curFutureEx, spnCurFuture,
                                curFuture, context))
                    return false

                if (curOption.text.isEmpty()) {
                    alert(context, context.getString(R.string.currOptionEr))
                    return false
                }

                if (!Brokerage.checkValidLotRange(Common.toDouble(curOption.text.toString()),
                                Common.toDouble(brokModel.currOptionFixMinVal),
                                Common.toDouble(brokModel.currOptionFixMaxVal),
                                Common.toDouble(brokModel.currOptionPercMinVal),
                                Common.toDouble(brokModel.currOptionPercMaxVal),
                                Common.toInt(brokModel.currOptionPerLotMinVal),
                                Common.toInt(brokModel.currOptionPerLotMaxVal),
                                curOptionEx, spnCurOption,
                                curOption, context))
                    return false
            }

            // The MTF block runs only when mtfModel.isShow equals "Y" ignoring case, so "y"
            // enables it too. Otherwise the MTF box is ignored even if ticked.
            if (mtfModel.isShow.equals("Y", true)) {
                if (mtfCB.isChecked) {
                    if (mtfPer.text.isEmpty()) {
                        alert(context, context.getString(R.string.mtfPerEr))
                        return false
                    }

                    // Both MTF checks receive the same value and percentage bounds. The flag 1
                    // goes with the percentage field here and 0 with the value field below.
                    if (!Brokerage.checkValidMTFRange(
                                    Common.toDouble(mtfPer.text.toString()),
                                    Common.toDouble(mtfModel.minValue),
                                    Common.toDouble(mtfModel.maxValue),
                                    Common.toDouble(mtfModel.minPer),
                                    Common.toDouble(mtfModel.maxPer), mtfEx,
                                    1, mtfPer, context))
                        return false

                    // The value field is checked only after the percentage field has passed.
                    if (mtfValue.text.isEmpty()) {
                        alert(context, context.getString(R.string.mtfValEr))
                        return false
                    }

                    if (!Brokerage.checkValidMTFRange(
                                    Common.toDouble(mtfValue.text.toString()),
                                    Common.toDouble(mtfModel.minValue),
                                    Common.toDouble(mtfModel.maxValue),
                                    Common.toDouble(mtfModel.minPer),
                                    Common.toDouble(mtfModel.maxPer), mtfEx,
                                    0, mtfValue, context))
                        return false
                }
            }

            // General checks come after all segment-specific ones. A form with a bad brokerage
            // value reports that before it reports an empty segment list.
            if (segmentsList.isEmpty()) {
                alert(context, context.getString(R.string.select_segment_err))
                return false
            }

            // An empty runnAccAuth string fails this check.
            if (runnAccAuth.isEmpty()) {
                alert(context, context.getString(R.string.select_running_account))
                return false
            }

            // Only emptiness is tested here; the years of experience text is not parsed or
            // range-checked.
            if (yearsOfExp.text.isEmpty()) {
                alert(context, context.getString(R.string.no_of_years))
                return false
            }

            // A checkedRadioButtonId of -1 is RadioGroup's value for no selection, so each of
            // these three groups must have an option chosen.
            if (contractRg.checkedRadioButtonId == -1) {
                alert(context, context.getString(R.string.contract_details_err))
                return false
            }

            if (tradingRg.checkedRadioButtonId == -1) {
                alert(context, context.getString(R.string.trading_type_err))
                return false
            }

            if (poaRg.checkedRadioButtonId == -1) {
                alert(context, context.getString(R.string.poa_trading_err))
                return false
            }

            // A POA image is required only when the yes option is checked. Choosing the other POA
            // option skips this check.
            if (poaYes.isChecked)
                if (propImg.isEmpty()) {
                    alert(context, context.getString(R.string.poaImgEr))
                    return false
                }

            // Uses the same trigger as scrollDown. Ticking any of the three derivative-type
            // segments requires both a PDF/image choice and at least one income document in
            // derImg.
            if (equityDerCB.isChecked || commCB.isChecked || currCB.isChecked) {
                if (pdfRG.checkedRadioButtonId == -1) {
                    alert(context, context.getString(R.string.derDocTYpeEr))
                    return false
                }

                if (derImg.isEmpty()) {
                    alert(context, context.getString(R.string.derImgEr))
                    return false
                }
            }


            return true
        } catch (e: Exception) {
            Common.printEr(e)
            // An unexpected exception blocks the form the same way a failed check does.
            return false
        }
    }

    //Check Range
    fun checkRange(id: Int) {
        // Dispatches on the id of the OK button pressed. Each branch rechecks one row and discards
        // the result, so this only gives feedback and never blocks anything; isValid repeats these
        // checks. An id matching no branch does nothing.
        when (id) {
            R.id.btnOkMTFPer -> {
                try {
                    // Each branch has its own try, so a failure while converting one row's bounds
                    // is only logged.
                    Brokerage.checkValidMTFRange(
                            Common.toDouble(mtfPer.text.toString()),
                            Common.toDouble(mtfModel.minValue),
                            Common.toDouble(mtfModel.maxValue),
                            Common.toDouble(mtfModel.minPer),
                            Common.toDouble(mtfModel.maxPer), mtfEx,
                            1, mtfPer, context)
                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }

            R.id.btnOkMTFValue -> {
                try {
                    // Same MTF bounds as the percentage button, but with flag 0 and the value
                    // field.
                    Brokerage.checkValidMTFRange(
                            Common.toDouble(mtfValue.text.toString()),
                            Common.toDouble(mtfModel.minValue),
                            Common.toDouble(mtfModel.maxValue),
                            Common.toDouble(mtfModel.minPer),
                            Common.toDouble(mtfModel.maxPer), mtfEx,
                            0, mtfValue, context)
                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }

            R.id.btnOkbrokCommFuture -> {
                try {
                    // Derivative buttons use checkLotRange, which also receives the per-lot
                    // integer bounds.
                    Brokerage.checkLotRange(Common.toDouble(commFuture.text.toString()),
                            Common.toDouble(brokModel.commFutureFixMinVal),
                            Common.toDouble(brokModel.commFutureFixMaxVal),
                            Common.toDouble(brokModel.commFuturePercMinVal),
                            Common.toDouble(brokModel.commFuturePercMaxVal),
                            Common.toInt(brokModel.commFuturePerLotMinVal),
                            Common.toInt(brokModel.commFuturePerLotMaxVal),
                            commFutureEx, spnComFuture,
                            commFuture, context)
                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }

            R.id.btnOkbrokCommOption -> {
                try {
                    Brokerage.checkLotRange(Common.toDouble(commOption.text.toString()),
                            Common.toDouble(brokModel.commOptionFixMinVal),
                            Common.toDouble(brokModel.commOptionFixMaxVal),
                            Common.toDouble(brokModel.commOptionPercMinVal),
                            Common.toDouble(brokModel.commOptionPercMaxVal),
                            Common.toInt(brokModel.commOptionPerLotMinVal),
                            Common.toInt(brokModel.commOptionPerLotMaxVal),
                            commOptionEx, spnComOption,
                            commOption, context)
                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }

            R.id.btnOkbrokCurrFuture -> {
                try {
                    Brokerage.checkLotRange(Common.toDouble(curFuture.text.toString()),
                            Common.toDouble(brokModel.currFutureFixMinVal),
                            Common.toDouble(brokModel.currFutureFixMaxVal),
                            Common.toDouble(brokModel.currFuturePercMinVal),
                            Common.toDouble(brokModel.currFuturePercMaxVal),
                            Common.toInt(brokModel.currFuturePerLotMinVal),
                            Common.toInt(brokModel.currFuturePerLotMaxVal),
                            curFutureEx, spnCurFuture,
                            curFuture, context)
                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }

            R.id.btnOkbrokCurrOption -> {
                try {
                    Brokerage.checkLotRange(Common.toDouble(curOption.text.toString()),
                            Common.toDouble(brokModel.currOptionFixMinVal),
                            Common.toDouble(brokModel.currOptionFixMaxVal),
                            Common.toDouble(brokModel.currOptionPercMinVal),
                            Common.toDouble(brokModel.currOptionPercMaxVal),
                            Common.toInt(brokModel.currOptionPerLotMinVal),
                            Common.toInt(brokModel.currOptionPerLotMaxVal),
                            curOptionEx, spnCurOption,
                            curOption, context)
                } catch (e: Exception) {
                    Common.printEr(e

                    )
                }
            }

            // The btnOkbrokEqCash button checks the intraday field, while btnOkbrokEqCashDelivery
            // below checks the delivery field. Both use the four-bound checkRange.
            R.id.btnOkbrokEqCash -> {
                try {
                    Brokerage.checkRange(Common.toDouble(equityIntra.text.toString()),
                            Common.toDouble(brokModel.equiCashIntradayFixMinVal),
                            Common.toDouble(brokModel.equiCashIntradayFixMaxVal),
                            Common.toDouble(brokModel.equiCashIntradayPercMinVal),
                            Common.toDouble(brokModel.equiCashIntradayPercMaxVal),
                            equityIntaEx, spnEquityIntra,
                            equityIntra, context)
                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }

            R.id.btnOkbrokEqCashDelivery -> {
                try {
                    Brokerage.checkRange(Common.toDouble(equityDelivery.text.toString()),
                            Common.toDouble(brokModel.equicashDelFixMinVal),
                            Common.toDouble(brokModel.equicashDelFixMaxVal),
                            Common.toDouble(brokModel.equiCashDelPercMinVal),
                            Common.toDouble(brokModel.equiCashDelPercMaxVal),
                            equityDeliveryEx, spnEquityDelivery,
                            equityDelivery, context)
                } catch (e: Exception) {
                    Common.printEr(e
                    )
                }
            }

            R.id.btnOkbrokEqFuture -> {
                try {
                    // The equity future row takes its per-lot bounds from the equiOptionPerLot
                    // fields, the same values used in isValid for this row.
                    Brokerage.checkLotRange(Common.toDouble(equityFuture.text.toString()),
                            Common.toDouble(brokModel.equiFutureFixMinVal),
                            Common.toDouble(brokModel.equiFutureFixMaxVal),
                            Common.toDouble(brokModel.equiFuturePercMinVal),
                            Common.toDouble(brokModel.equiFuturePercMaxVal),
                            Common.toInt(brokModel.equiOptionPerLotMinVal),
                            Common.toInt(brokModel.equiOptionPerLotMaxVal),
                            equityFutureEx, spnEquityFuture,
                            equityFuture, context)
                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }

            R.id.btnOkbrokEqOption -> {
                try {
                    Brokerage.checkLotRange(Common.toDouble(equityOption.text.toString()),
                            Common.toDouble(brokModel.equiOptionFixMinVal),
                            Common.toDouble(brokModel.equiOptionFixMaxVal),
                            Common.toDouble(brokModel.equiOptionPercMinVal),
                            Common.toDouble(brokModel.equiOptionPercMaxVal),
                            Common.toInt(brokModel.equiOptionPerLotMinVal),
                            Common.toInt(brokModel.equiOptionPerLotMaxVal),
                            equityOptionEx, spnEquityOption,
                            equityOption, context)
                } catch (e: Exception) {
                    Common.printEr(e
                    )
                }
            }
        }
    }

    //Check Spinner
    fun checkSpn(id: Int) {
        // Reacts to a brokerage type spinner change by its id. Each branch passes the row's bounds
        // plus its spinner and field. Commodity, currency and equity option rows use
        // checkSpnLotVal; equity delivery, intraday and future rows use checkSpnVal. These ids are
        // taken from com.mellero.gcl.R, not from the R imported at the top.
        when (id) {
            com.mellero.gcl.R.id.spnCommFutureBrokType -> {
                try {
                    Brokerage.checkSpnLotVal(
                            Common.toDouble(brokModel.commFutureFixMinVal),
                            Common.toDouble(brokModel.commFutureFixMaxVal),
                            Common.toDouble(brokModel.commFuturePercMinVal),
                            Common.toDouble(brokModel.commFuturePercMaxVal),
                            Common.toInt(brokModel.commFuturePerLotMinVal),
                            Common.toInt(brokModel.commFuturePerLotMaxVal),
                            spnComFuture, commFuture, context)

                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }

            com.mellero.gcl.R.id.spnCommOptionBrokType -> {
                try {
                    Brokerage.checkSpnLotVal(
                            Common.toDouble(brokModel.commOptionFixMinVal),
                            Common.toDouble(brokModel.commOptionFixMaxVal),
                            Common.toDouble(brokModel.commOptionPercMinVal),
                            Common.toDouble(brokModel.commOptionPercMaxVal),
                            Common.toInt(brokModel.commOptionPerLotMinVal),
                            Common.toInt(brokModel.commOptionPerLotMaxVal),
                            spnComOption, commOption, context)

                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }

            com.mellero.gcl.R.id.spnCurrFutureBrokType -> {
                try {
                    Brokerage.checkSpnLotVal(
                            Common.toDouble(brokModel.currFutureFixMinVal),
                            Common.toDouble(brokModel.currFutureFixMaxVal),
                            Common.toDouble(brokModel.currFuturePercMinVal),
                            Common.toDouble(brokModel.currFuturePercMaxVal),
                            Common.toInt(brokModel.currFuturePerLotMinVal),
                            Common.toInt(brokModel.currFuturePerLotMaxVal),
                            spnCurFuture, curFuture, context)

                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }

            com.mellero.gcl.R.id.spnCurrOptionBrokType -> {
                try {
                    Brokerage.checkSpnLotVal(
                            Common.toDouble(brokModel.currOptionFixMinVal),
                            Common.toDouble(brokModel.currOptionFixMaxVal),
                            Common.toDouble(brokModel.currOptionPercMinVal),
                            Common.toDouble(brokModel.currOptionPercMaxVal),
                            Common.toInt(brokModel.currOptionPerLotMinVal),
                            Common.toInt(brokModel.currOptionPerLotMaxVal),
                            spnCurOption, curOption, context)

                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }

            com.mellero.gcl.R.id.spnEqDelBrokType -> {
                try {
                    Brokerage.checkSpnVal(
                            Common.toDouble(brokModel.equicashDelFixMinVal),
                            Common.toDouble(brokModel.equicashDelFixMaxVal),
                            Common.toDouble(brokModel.equiCashDelPercMinVal),
                            Common.toDouble(brokModel.equiCashDelPercMaxVal),
                            spnEquityDelivery, equityDelivery, context)

                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }

            com.mellero.gcl.R.id.spnEqFutureBrokType -> {
                try {
                    Brokerage.checkSpnVal(
                            Common.toDouble(brokModel.equiFutureFixMinVal),
                            Common.toDouble(brokModel.equiFutureFixMaxVal),
                            Common.toDouble(brokModel.equiFuturePercMinVal),
                            Common.toDouble(brokModel.equiFuturePercMaxVal),
                            spnEquityFuture, equityFuture, context)

                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }

            com.mellero.gcl.R.id.spnEqIntraBrokType -> {
                try {
                    Brokerage.checkSpnVal(
                            Common.toDouble(brokModel.equiCashIntradayFixMinVal),
                            Common.toDouble(brokModel.equiCashIntradayFixMaxVal),
                            Common.toDouble(brokModel.equiCashIntradayPercMinVal),
                            Common.toDouble(brokModel.equiCashIntradayPercMaxVal),
                            spnEquityIntra, equityIntra, context)

                } catch (e: Exception) {
                    Common.printEr(e)
                }
            }

            com.mellero.gcl.R.id.spnEqOptionBrokType -> {
                try {
                    Brokerage.checkSpnLotVal(
                            Common.toDouble(brokModel.equiOptionFixMinVal),
                            Common.toDouble(brokModel.equiOptionFixMaxVal),
                            Common.toDouble(brokModel.equiOptionPercMinVal),
                            Common.toDouble(brokModel.equiOptionPercMaxVal),
                            Common.toInt(brokModel.equiOptionPerLotMinVal),
                            Common.toInt(brokModel.equiOptionPerLotMaxVal),
                            spnEquityOption, equityOption, context)

                } catch (e: Exception) {
                    Common.printEr(e
                    )
                }
            }
        }

    }

    //Check permission and income document type
    fun isImgType(): Boolean {
        // If Common.askPermission returns false, the method returns false before looking at the
        // spinner.
        try {
            if (!Common.askPermission(context))
                return false

            //Income
            if (spnDerDocType.selectedItemPosition == 0) {
                // Position 0 of the document type spinner counts as no type chosen, so a later
                // entry must be picked first.
                alert(context, context.getString(R.string.derImgType))
                return false
            }
            return true
        } catch (e: Exception) {
            Common.printEr(e)
            return false
        }
    }


    //Permission
    fun isPermission(): Boolean {
        // Returns exactly what Common.askPermission returns. Unlike isImgType, it skips the
        // document type check and has no try/catch, so an exception from askPermission reaches the
        // caller.
        if (!Common.askPermission(context))
            return false
        return true
    }


}
