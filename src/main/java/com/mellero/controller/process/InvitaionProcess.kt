/*
 * Validates and saves a brokerage-plan form whose widgets and limit models are all passed in by
 * the caller. checkRange reacts to an OK-button id and checkSpn to a brokerage-type spinner id.
 * Each picks the matching EditText, Spinner and ExpandableLayout plus the min/max limits from
 * BrokerageModel or MTFBrokModel, and hands them to a static Brokerage check. isValid walks the
 * enabled segments in a fixed order and stops at the first failing field. saveData copies every
 * field into the shared TradeDModel, writes it through ObjPref and returns that same instance.
 */
package com.mellero.controller.process

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner

import com.mellero.R
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.model.BrokerageModel
import com.mellero.model.MTFBrokModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.TradeDModel

import java.util.ArrayList

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Keeps references only: every read goes to the live views at call time, so results follow
 * whatever the user has typed or selected at that moment. The one object this class changes is
 * model, in saveData.
 */
class InvitaionProcess(
    private val context: Activity, private val userID: String, private val model: TradeDModel,
    private val prefTrad: ObjPref, private val mtfModel: MTFBrokModel,
    private val branch: String, private val equityCB: CheckBox, private val equityDerCB: CheckBox,
    private val commCB: CheckBox, private val currCB: CheckBox, private val mtfCB: CheckBox,
    private val equityDeliveryEx: ExpandableLayout, private val equityIntaEx: ExpandableLayout,
    private val equityFutureEx: ExpandableLayout, private val equityOptionEx: ExpandableLayout,
    private val commFutureEx: ExpandableLayout, private val commOptionEx: ExpandableLayout,
    private val curFutureEx: ExpandableLayout, private val curOptionEx: ExpandableLayout,
    private val mtfEx: ExpandableLayout, private val equityDelivery: EditText,
    private val equityIntra: EditText, private val equityFuture: EditText,
    private val equityOption: EditText, private val commFuture: EditText,
    private val commOption: EditText, private val curFuture: EditText,
    private val curOption: EditText, private val mtfPer: EditText, private val mtfValue: EditText,
    private val spnEqDelBrokType: Spinner, private val spnEqIntraBrokType: Spinner,
    private val spnEqFutureBrokType: Spinner, private val spnEqOptionBrokType: Spinner,
    private val spnCommFutureBrokType: Spinner, private val spnCommOptionBrokType: Spinner,
    private val spnCurrFutureBrokType: Spinner, private val spnCurrOptionBrokType: Spinner,
    private val brokModel: BrokerageModel, private val incomeVerify: Int, private val incomeImgList: ArrayList<ImgDataModel>,
    private val poaVerify: Int, private val poaImgList: ArrayList<ImgDataModel>, private val segmentsList: List<String>,
    private val mapCategory: Map<Int, String>, private val mapValue: Map<Int, String>
) {


    //    save data ........................
    fun saveData(): TradeDModel {
        // Each plan field takes the raw EditText text, with no trimming or numeric check, and each
        // type field takes the selected spinner item as text. If a step throws, the fields
        // assigned before it keep their new values, setTradDetails is skipped, and the model is
        // still returned, so the result alone does not show whether it was saved.
        try {
//            equity
            model.intraPlan = equityIntra.text.toString()
            // Text and spinner are paired per field: the intraday plan goes with
            // spnEqIntraBrokType and the delivery plan with spnEqDelBrokType. The same pairing is
            // used by checkRange, checkSpn and isValid.
            model.intraType = spnEqIntraBrokType.selectedItem.toString()

            model.delPlan = equityDelivery.text.toString()
            model.delType = spnEqDelBrokType.selectedItem.toString()

//            deri
            model.eqFutPlan = equityFuture.text.toString()
            model.eqFutType = spnEqFutureBrokType.selectedItem.toString()

            model.eqOptPlan = equityOption.text.toString()
            model.eqOptType = spnEqOptionBrokType.selectedItem.toString()

//            comm

            model.comFutPlan = commFuture.text.toString()
            model.comFutType = spnCommFutureBrokType.selectedItem.toString()

            model.comOptPlan = commOption.text.toString()
            model.comOptType = spnCommOptionBrokType.selectedItem.toString()

//            curr

            model.curFutPlan = curFuture.text.toString()
            model.curFutType = spnCurrFutureBrokType.selectedItem.toString()

            model.curOptPlan = curOption.text.toString()
            model.curOptType = spnCurrOptionBrokType.selectedItem.toString()

//            mtf

            model.mtfPer = mtfPer.text.toString()
            // MTF has no type spinner, so only the two texts are copied, whether or not the MTF
            // section is shown or checked.
            model.mtfValue = mtfValue.text.toString()

            // Runs only after every assignment above has succeeded, and stores the same object
            // this method returns.
            prefTrad.setTradDetails(model)

        } catch (e: Exception) {
            Common.printEr(e)
        }
        // The caller gets back the constructor's model reference, so it already saw the
        // assignments even before this return.
        return model
    }


    //    for edit text....................................
    fun checkRange(id: Int) {
        // id is expected to come from com.mellero.R; an id matching no branch does nothing.
        // Conversion or Brokerage errors are logged and swallowed, so a failing click gives no
        // visible result from this method.
        try {
            // There are three families of checks. The MTF buttons use checkValidMTFRange.
            // Commodity, currency and equity option use checkLotRange, which takes two extra Int
            // per-lot bounds. Equity intraday, delivery and future use checkRange, which has no
            // per-lot bounds.
            when (id) {
//                mtf

                R.id.btnOkMTFPer -> {
                    Brokerage.checkValidMTFRange(
                        Common.toDouble(mtfPer.text.toString()),
                        Common.toDouble(mtfModel.minValue),
                        Common.toDouble(mtfModel.maxValue), Common.toDouble(mtfModel.minPer),
                        Common.toDouble(mtfModel.maxPer), mtfEx, 1, mtfPer, context
                    )
                }

                R.id.btnOkMTFValue -> {
                    // Identical to the percentage branch except for the field and the flag: 0
                    // here, 1 there. isValid uses the same 1/0 split, so keep the two in step.
                    Brokerage.checkValidMTFRange(
                        Common.toDouble(mtfValue.text.toString()),
                        Common.toDouble(mtfModel.minValue),
                        Common.toDouble(mtfModel.maxValue), Common.toDouble(mtfModel.minPer),
                        Common.toDouble(mtfModel.maxPer), mtfEx, 0, mtfValue, context
                    )
                }


//                comm

                R.id.btnOkbrokCommFuture -> {
                    Brokerage.checkLotRange(
                        Common.toDouble(commFuture.text.toString()),
                        Common.toDouble(brokModel.commFutureFixMinVal),
                        Common.toDouble(brokModel.commFutureFixMaxVal),
                        Common.toDouble(brokModel.commFuturePercMinVal),
                        Common.toDouble(brokModel.commFuturePercMaxVal),
                        Common.toInt(brokModel.commFuturePerLotMinVal),
                        Common.toInt(brokModel.commFuturePerLotMaxVal),
                        commFutureEx, spnCommFutureBrokType, commFuture, context
                    )
                }

                R.id.btnOkbrokCommOption -> {
                    // Same argument order as the commodity future branch, taken from the
                    // commOption fields of brokModel.
                    Brokerage.checkLotRange(
                        Common.toDouble(commOption.text.toString()),
                        Common.toDouble(brokModel.commOptionFixMinVal),
                        Common.toDouble(brokModel.commOptionFixMaxVal),
                        Common.toDouble(brokModel.commOptionPercMinVal),
                        Common.toDouble(brokModel.commOptionPercMaxVal),
                        Common.toInt(brokModel.commOptionPerLotMinVal),
                        Common.toInt(brokModel.commOptionPerLotMaxVal),
                        commOptionEx, spnCommOptionBrokType, commOption, context
                    )

                }

//                curr

                R.id.btnOkbrokCurrFuture -> {
                    // Currency future uses the lot variant like commodity, with the currFuture
                    // bounds.
                    Brokerage.checkLotRange(
                        Common.toDouble(curFuture.text.toString()),
                        Common.toDouble(brokModel.currFutureFixMinVal),
                        Common.toDouble(brokModel.currFutureFixMaxVal),
                        Common.toDouble(brokModel.currFuturePercMinVal),
                        Common.toDouble(brokModel.currFuturePercMaxVal),
                        Common.toInt(brokModel.currFuturePerLotMinVal),
                        Common.toInt(brokModel.currFuturePerLotMaxVal),
                        curFutureEx, spnCurrFutureBrokType, curFuture, context
                    )
                }

                R.id.btnOkbrokCurrOption -> {
                    // Currency option, lot variant, with the currOption bounds and widgets.
                    Brokerage.checkLotRange(
                        Common.toDouble(curOption.text.toString()),
                        Common.toDouble(brokModel.currOptionFixMinVal),
                        Common.toDouble(brokModel.currOptionFixMaxVal),
                        Common.toDouble(brokModel.currOptionPercMinVal),
                        Common.toDouble(brokModel.currOptionPercMaxVal),
                        Common.toInt(brokModel.currOptionPerLotMinVal),
                        Common.toInt(brokModel.currOptionPerLotMaxVal),
                        curOptionEx,
                        spnCurrOptionBrokType,
                        curOption, context
                    )
                }

//                equity cash..............
                R.id.btnOkbrokEqCash -> {
                    // btnOkbrokEqCash is wired to the intraday field and limits. Delivery has its
                    // own button below, so the two must not be swapped when editing.
                    Brokerage.checkRange(
                        Common.toDouble(equityIntra.text.toString()),
                        Common.toDouble(brokModel.equiCashIntradayFixMinVal),
                        Common.toDouble(brokModel.equiCashIntradayFixMaxVal),
                        Common.toDouble(brokModel.equiCashIntradayPercMinVal),
                        Common.toDouble(brokModel.equiCashIntradayPercMaxVal),
                        equityIntaEx, spnEqIntraBrokType, equityIntra, context
                    )
                }

                R.id.btnOkbrokEqCashDelivery -> {
                    // Delivery bounds are read from equicashDelFix* and equiCashDelPerc*, whose
                    // names differ in case. They are used the same way in checkSpn and isValid.
                    Brokerage.checkRange(
                        Common.toDouble(equityDelivery.text.toString()),
                        Common.toDouble(brokModel.equicashDelFixMinVal),
                        Common.toDouble(brokModel.equicashDelFixMaxVal),
                        Common.toDouble(brokModel.equiCashDelPercMinVal),
                        Common.toDouble(brokModel.equiCashDelPercMaxVal),
                        equityDeliveryEx,
                        spnEqDelBrokType, equityDelivery, context
                    )
                }
//                equity deri........................

                R.id.btnOkbrokEqFuture -> {
                    // Equity future uses the plain check, while equity option just below uses the
                    // lot variant. The same split appears in checkSpn and isValid, and all three
                    // places must agree.
                    Brokerage.checkRange(
                        Common.toDouble(equityFuture.text.toString()),
                        Common.toDouble(brokModel.equiFutureFixMinVal),
                        Common.toDouble(brokModel.equiFutureFixMaxVal),
                        Common.toDouble(brokModel.equiFuturePercMinVal),
                        Common.toDouble(brokModel.equiFuturePercMaxVal), equityFutureEx,
                        spnEqFutureBrokType, equityFuture, context
                    )
                }

                R.id.btnOkbrokEqOption -> {
                    // The only equity check that carries per-lot bounds.
                    Brokerage.checkLotRange(
                        Common.toDouble(equityOption.text.toString()),
                        Common.toDouble(brokModel.equiOptionFixMinVal),
                        Common.toDouble(brokModel.equiOptionFixMaxVal),
                        Common.toDouble(brokModel.equiOptionPercMinVal),
                        Common.toDouble(brokModel.equiOptionPercMaxVal),
                        Common.toInt(brokModel.equiOptionPerLotMinVal),
                        Common.toInt(brokModel.equiOptionPerLotMaxVal),
                        equityOptionEx,
                        spnEqOptionBrokType, equityOption, context
                    )
                }

            }
        } catch (e: Exception) {
            // Logged only; the caller is not told that the check did not run.
            Common.printEr(e)
        }
    }


//    for spinner data...................


    fun checkSpn(id: Int) {
        // Matches against ids written as com.mellero.gcl.R, not the imported com.mellero.R used in
        // checkRange. An id from the other R class falls through every branch silently. No entered
        // value is converted here; the field itself is passed so Brokerage can read or update it.
        try {
            when (id) {
//                spn comm.........................
                com.mellero.gcl.R.id.spnCommFutureBrokType -> {
                    // Spinner counterpart of the commodity future button check. It takes the same
                    // six bounds, minus the converted text, then the spinner and field.
                    Brokerage.checkSpnLotVal(
                        Common.toDouble(brokModel.commFutureFixMinVal),
                        Common.toDouble(brokModel.commFutureFixMaxVal),
                        Common.toDouble(brokModel.commFuturePercMinVal),
                        Common.toDouble(brokModel.commFuturePercMaxVal),
                        Common.toInt(brokModel.commFuturePerLotMinVal),
                        Common.toInt(brokModel.commFuturePerLotMaxVal),
                        spnCommFutureBrokType,
                        commFuture, context
                    )
                }

                com.mellero.gcl.R.id.spnCommOptionBrokType -> {
                    // Commodity option spinner, lot variant with the commOption bounds.
                    Brokerage.checkSpnLotVal(
                        Common.toDouble(brokModel.commOptionFixMinVal),
                        Common.toDouble(brokModel.commOptionFixMaxVal),
                        Common.toDouble(brokModel.commOptionPercMinVal),
                        Common.toDouble(brokModel.commOptionPercMaxVal),
                        Common.toInt(brokModel.commOptionPerLotMinVal),
                        Common.toInt(brokModel.commOptionPerLotMaxVal),
                        spnCommOptionBrokType,
                        commOption, context
                    )

                }


//                spn curr ...................

                com.mellero.gcl.R.id.spnCurrFutureBrokType -> {
                    // Currency future spinner, lot variant, matching the btnOkbrokCurrFuture
                    // branch of checkRange.
                    Brokerage.checkSpnLotVal(
                        Common.toDouble(brokModel.currFutureFixMinVal),
                        Common.toDouble(brokModel.currFutureFixMaxVal),
                        Common.toDouble(brokModel.currFuturePercMinVal),
                        Common.toDouble(brokModel.currFuturePercMaxVal),
                        Common.toInt(brokModel.currFuturePerLotMinVal),
                        Common.toInt(brokModel.currFuturePerLotMaxVal),
                        spnCurrFutureBrokType,
                        curFuture,
                        context
                    )
                }

                com.mellero.gcl.R.id.spnCurrOptionBrokType -> {
                    // Currency option spinner, lot variant, matching btnOkbrokCurrOption.
                    Brokerage.checkSpnLotVal(
                        Common.toDouble(brokModel.currOptionFixMinVal),
                        Common.toDouble(brokModel.currOptionFixMaxVal),
                        Common.toDouble(brokModel.currOptionPercMinVal),
                        Common.toDouble(brokModel.currOptionPercMaxVal),
                        Common.toInt(brokModel.currOptionPerLotMinVal),
                        Common.toInt(brokModel.currOptionPerLotMaxVal),
                        spnCurrOptionBrokType,
                        curOption,
                        context
                    )

                }

                //          spn equity cash

                com.mellero.gcl.R.id.spnEqIntraBrokType -> {
                    // Plain variant, with only the fixed and percentage bounds, for the intraday
                    // spinner, as in the intraday button check.
                    Brokerage.checkSpnVal(
                        Common.toDouble(brokModel.equiCashIntradayFixMinVal),
                        Common.toDouble(brokModel.equiCashIntradayFixMaxVal),
                        Common.toDouble(brokModel.equiCashIntradayPercMinVal),
                        Common.toDouble(brokModel.equiCashIntradayPercMaxVal),
                        spnEqIntraBrokType, equityIntra, context
                    )

                }

                com.mellero.gcl.R.id.spnEqDelBrokType -> {
                    // Delivery spinner, plain variant, with the same mixed-case delivery bound
                    // names as elsewhere.
                    Brokerage.checkSpnVal(
                        Common.toDouble(brokModel.equicashDelFixMinVal),
                        Common.toDouble(brokModel.equicashDelFixMaxVal),
                        Common.toDouble(brokModel.equiCashDelPercMinVal),
                        Common.toDouble(brokModel.equiCashDelPercMaxVal),
                        spnEqDelBrokType, equityDelivery, context
                    )

                }


//                spn equity dri ............................

                com.mellero.gcl.R.id.spnEqFutureBrokType -> {
                    // Equity future spinner uses the plain variant, keeping the split with equity
                    // option.
                    Brokerage.checkSpnVal(
                        Common.toDouble(brokModel.equiFutureFixMinVal),
                        Common.toDouble(brokModel.equiFutureFixMaxVal),
                        Common.toDouble(brokModel.equiFuturePercMinVal),
                        Common.toDouble(brokModel.equiFuturePercMaxVal),
                        spnEqFutureBrokType, equityFuture, context
                    )
                }

                com.mellero.gcl.R.id.spnEqOptionBrokType -> {
                    // Equity option spinner uses the lot variant, consistent with checkRange and
                    // isValid.
                    Brokerage.checkSpnLotVal(
                        Common.toDouble(brokModel.equiOptionFixMinVal),
                        Common.toDouble(brokModel.equiOptionFixMaxVal),
                        Common.toDouble(brokModel.equiOptionPercMinVal),
                        Common.toDouble(brokModel.equiOptionPercMaxVal),
                        Common.toInt(brokModel.equiOptionPerLotMinVal),
                        Common.toInt(brokModel.equiOptionPerLotMaxVal),
                        spnEqOptionBrokType, equityOption, context
                    )
                }

            }

        } catch (e: Exception) {
            // As in checkRange, errors are only logged.
            Common.printEr(e)
        }
    }


//    for valid .................................

    fun isValid(): Boolean {
        // Checks run in this order: branch, equity cash, equity derivatives, commodity, currency,
        // MTF, then segments. The first failure returns false, so the user sees one message at a
        // time. A section whose checkbox is unchecked is skipped entirely, even if its fields hold
        // out-of-range text.
        try {

//            branch
            if (branch.isEmpty()) {
                // The branch check comes before everything else, so an empty branch hides every
                // field error below it.
                val msg = context.getString(R.string.branch_err)
                Alerts.alert(context, msg)
                return false
            }

//            equity

            if (equityCB.isChecked) {

//               equity delivery
                if (equityDelivery.text.isEmpty()) {
                    val msg = context.getString(R.string.equityDeliveryEr)
                    Alerts.alert(context, msg)
                    return false
                } else if (!Brokerage.checkValidRange(
                        Common.toDouble(equityDelivery.text.toString()),
                        Common.toDouble(brokModel.equicashDelFixMinVal),
                        Common.toDouble(brokModel.equicashDelFixMaxVal),
                        Common.toDouble(brokModel.equiCashDelPercMinVal),
                        Common.toDouble(brokModel.equiCashDelPercMaxVal),
                        equityDeliveryEx,
                        spnEqDelBrokType, equityDelivery, context
                    )
                ) {
                    // No alert is shown by isValid on this path; any message to the user must come
                    // from checkValidRange, which receives the context.
                    return false
                }


//                equity intra
                if (equityIntra.text.isEmpty()) {
                    // Intraday is checked after delivery. With both fields empty, only the
                    // delivery message appears.
                    val msg = context.getString(R.string.equityIntraEr)
                    Alerts.alert(context, msg)
                    return false
                } else if (!Brokerage.checkValidRange(
                        Common.toDouble(equityIntra.text.toString()),
                        Common.toDouble(brokModel.equiCashIntradayFixMinVal),
                        Common.toDouble(brokModel.equiCashIntradayFixMaxVal),
                        Common.toDouble(brokModel.equiCashIntradayPercMinVal),
                        Common.toDouble(brokModel.equiCashIntradayPercMaxVal),
                        equityIntaEx,
                        spnEqIntraBrokType, equityIntra, context
                    )
                ) {
                    return false
                }
            }


//            equity deri .............................

            if (equityDerCB.isChecked) {
//               future

                if (equityFuture.text.isEmpty()) {
                    // The equity derivatives section is tested only when equityDerCB is checked,
                    // independently of the equity cash checkbox.
                    val msg = context.getString(R.string.equityFutureEr)
                    Alerts.alert(context, msg)
                    return false
                } else if (!Brokerage.checkValidRange(
                        Common.toDouble(equityFuture.text.toString()),
                        Common.toDouble(brokModel.equiFutureFixMinVal),
                        Common.toDouble(brokModel.equiFutureFixMaxVal),
                        Common.toDouble(brokModel.equiFuturePercMinVal),
                        Common.toDouble(brokModel.equiFuturePercMaxVal),
                        equityFutureEx,
                        spnEqFutureBrokType, equityFuture, context
                    )
                ) {
                    return false
                }

//                option

                if (equityOption.text.isEmpty()) {
                    // For the option field the empty check is the same, but the range check
                    // switches to checkValidLotRange.
                    val msg = context.getString(R.string.equityOptionEr)
                    Alerts.alert(context, msg)
                    return false
                } else if (!Brokerage.checkValidLotRange(
                        Common.toDouble(equityOption.text.toString()),
                        Common.toDouble(brokModel.equiOptionFixMinVal),
                        Common.toDouble(brokModel.equiOptionFixMaxVal),
                        Common.toDouble(brokModel.equiOptionPercMinVal),
                        Common.toDouble(brokModel.equiOptionPercMaxVal),
                        Common.toInt(brokModel.equiOptionPerLotMinVal),
                        Common.toInt(brokModel.equiOptionPerLotMaxVal),
                        equityOptionEx,
                        spnEqOptionBrokType, equityOption, context
                    )
                ) {
                    // Returning here skips the commodity, currency, MTF and segment checks.
                    return false
                }
            }

//            comm

            if (commCB.isChecked) {
                // The commodity section validates both the future and the option fields, then the
                // category maps.
                if (commFuture.text.isEmpty()) {
                    // Commodity future uses the lot-range check.
                    val msg = context.getString(R.string.commFutureEr)
                    Alerts.alert(context, msg)
                    return false
                } else if (!Brokerage.checkValidLotRange(
                        Common.toDouble(commFuture.text.toString()),
                        Common.toDouble(brokModel.commFutureFixMinVal),
                        Common.toDouble(brokModel.commFutureFixMaxVal),
                        Common.toDouble(brokModel.commFuturePercMinVal),
                        Common.toDouble(brokModel.commFuturePercMaxVal),
                        Common.toInt(brokModel.commFuturePerLotMinVal),
                        Common.toInt(brokModel.commFuturePerLotMaxVal),
                        commFutureEx,
                        spnCommFutureBrokType, commFuture, context
                    )
                ) {
                    return false
                }



//                option


                if (commOption.text.isEmpty()) {
                    // Commodity option uses the lot-range check as well.
                    val msg = context.getString(R.string.commOptionEr)
                    Alerts.alert(context, msg)
                    return false
                } else if (!Brokerage.checkValidLotRange(
                        Common.toDouble(commOption.text.toString()),
                        Common.toDouble(brokModel.commOptionFixMinVal),
                        Common.toDouble(brokModel.commOptionFixMaxVal),
                        Common.toDouble(brokModel.commOptionPercMinVal),
                        Common.toDouble(brokModel.commOptionPercMaxVal),
                        Common.toInt(brokModel.commOptionPerLotMinVal),
                        Common.toInt(brokModel.commOptionPerLotMaxVal),
                        commOptionEx,
                        spnCommOptionBrokType, commOption, context
                    )
                ) {
                    return false
                } else if (mapCategory.isEmpty()) {
                    // The maps are tested only after both commodity fields pass. For example, with
                    // valid future and option values, a filled mapCategory and an empty mapValue,
                    // the else branch shows comCatEr and returns false.
                    val msg = context.getString(R.string.comCatEr)
                    Alerts.alert(context, msg)
                    return false

                } else {
                    if (mapValue.isEmpty()) {
                        // Shares the comCatEr message with the empty-category case above, so the
                        // alert alone does not show which map was empty.
                        val msg = context.getString(R.string.comCatEr)
                        Alerts.alert(context, msg)
                        return false
                    }
                }
            }

//            curr  ..............

            if (currCB.isChecked) {
//                curr future
                if (curFuture.text.isEmpty()) {
                    // The currency section mirrors commodity but has no category maps to check.
                    val msg = context.getString(R.string.currFutureEr)
                    Alerts.alert(context, msg)
                    return false
                } else if (!Brokerage.checkValidLotRange(
                        Common.toDouble(curFuture.text.toString()),
                        Common.toDouble(brokModel.currFutureFixMinVal),
                        Common.toDouble(brokModel.currFutureFixMaxVal),
                        Common.toDouble(brokModel.currFuturePercMinVal),
                        Common.toDouble(brokModel.currFuturePercMaxVal),
                        Common.toInt(brokModel.currFuturePerLotMinVal),
                        Common.toInt(brokModel.currFuturePerLotMaxVal),
                        curFutureEx, spnCurrFutureBrokType, curFuture,
                        context
                    )
                ) {
                    // Lot-range failure; as with the other range checks, no alert is raised here.
                    return false
                }


//                curr option

                if (curOption.text.isEmpty()) {
                    // The currency option field is checked only after currency future passes.
                    val msg = context.getString(R.string.currOptionEr)
                    Alerts.alert(context, msg)
                    return false
                } else if (!Brokerage.checkValidLotRange(
                        Common.toDouble(curOption.text.toString()),
                        Common.toDouble(brokModel.currOptionFixMinVal),
                        Common.toDouble(brokModel.currOptionFixMaxVal),
                        Common.toDouble(brokModel.currOptionPercMinVal),
                        Common.toDouble(brokModel.currOptionPercMaxVal),
                        Common.toInt(brokModel.currOptionPerLotMinVal),
                        Common.toInt(brokModel.currOptionPerLotMaxVal),
                        curOptionEx,
                        spnCurrOptionBrokType, curOption, context
                    )
                ) {
                    return false
                }

            }


//            mtf


            if (mtfModel.isShow.equals("Y", ignoreCase = true)) {
                // MTF fields are checked only when isShow equals Y ignoring case (so y also
                // counts) and mtfCB is checked; otherwise they are ignored here.
                if (mtfCB.isChecked) {
//per

                    if (mtfPer.text.isEmpty()) {
                        // The percentage field is checked first, with flag 1, the same flag as
                        // btnOkMTFPer in checkRange.
                        val msg = context.getString(R.string.mtfPerEr)
                        Alerts.alert(context, msg)
                        return false
                    } else if (!Brokerage.checkValidMTFRange(
                            Common.toDouble(mtfPer.text.toString()),
                            Common.toDouble(mtfModel.minValue),
                            Common.toDouble(mtfModel.maxValue),
                            Common.toDouble(mtfModel.minPer),
                            Common.toDouble(mtfModel.maxPer), mtfEx,
                            1, mtfPer, context
                        )
                    ) {
                        return false
                    }


                    // The value field is reached only when the percentage passed, and it uses flag
                    // 0. Both fields share the same min/max value and min/max percentage limits.
                    if (mtfValue.text.isEmpty()) {
                        val msg = context.getString(R.string.mtfValEr)
                        Alerts.alert(context, msg)
                        return false
                    } else if (!Brokerage.checkValidMTFRange(
                            Common.toDouble(mtfValue.text.toString()),
                            Common.toDouble(mtfModel.minValue),
                            Common.toDouble(mtfModel.maxValue),
                            Common.toDouble(mtfModel.minPer),
                            Common.toDouble(mtfModel.maxPer),
                            mtfEx,
                            0,
                            mtfValue, context
                        )
                    ) {
                        // MTF failure; the segment check after it is not reached.
                        return false
                    }
                }

            }

            // Runs last, so a user with no segments selected but another invalid field sees that
            // field's message first. For example, with an empty branch and an empty segmentsList,
            // only branch_err is shown.
            if (segmentsList.size == 0) {
                val err = context.getString(R.string.select_segment_err)
                Alerts.alert(context, err)
                return false
            }


        } catch (e: Exception) {
            // Any exception, such as one from a conversion, a Brokerage check or a string lookup,
            // counts as invalid.
            Common.printEr(e)
            // Logged and reported as invalid without an alert, so the user may see no message for
            // this failure.
            return false
        }

        // Reached only when the branch is set, every enabled section passed, and at least one
        // segment is present.
        return true
    }
}
