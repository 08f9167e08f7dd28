/*
 * Reads brokerage plan entries from a trading-account form's text fields, spinners and checkboxes,
 * checks them against the limits held in a BrokerageModel and an MTFBrokModel, and copies them
 * into a TradeDModel that is persisted through ObjPref. The class keeps references to the views it
 * is given and reads their current state on every call, so each result reflects what the user has
 * entered at that moment. checkRange and checkSpn run one range or spinner check for a clicked
 * view id. isValid runs the full gate check in a fixed order and stops at the first failing rule.
 * saveData copies the current view contents into the model without validating them.
 */
package com.mellero.controller.process

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import com.mellero.R
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.model.BrokerageModel
import com.mellero.model.MTFBrokModel
import com.mellero.model.pref_model.ImgDataModel
import com.mellero.model.pref_model.TradeDModel

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * The segment checkboxes decide which groups of fields isValid requires, and the ExpandableLayout
 * and EditText pairs are handed to the Brokerage helpers together, so each field travels with its
 * own section.
 */
class IDBIInvitaionProcess(
    private val context: Activity, private val userID: String,
    private val model: TradeDModel, private val prefTrad: ObjPref,
    private val mtfModel: MTFBrokModel,
    private val branch: String,
    private val equityCB: CheckBox, private val equityDerCB: CheckBox,
    private val commCB: CheckBox, private val currCB: CheckBox, private val mtfCB: CheckBox,
    private val equityDeliveryEx: ExpandableLayout,
    private val equityIntaEx: ExpandableLayout,
    private val equityFutureEx: ExpandableLayout,
    private val equityOptionEx: ExpandableLayout,
    private val commFutureEx: ExpandableLayout,
    private val commOptionEx: ExpandableLayout,
    private val curFutureEx: ExpandableLayout,
    private val curOptionEx: ExpandableLayout, private val mtfEx: ExpandableLayout,
    private val equityDelivery: EditText, private val equityIntra: EditText,
    private val equityFuture: EditText, private val equityOption: EditText,
    private val commFuture: EditText, private val commOption: EditText,
    private val curFuture: EditText,
    private val curOption: EditText, private val mtfPer: EditText,
    private val mtfValue: EditText, private val spnEqDelBrokType: Spinner,
    private val spnEqIntraBrokType: TextView,
    private val spnEqFutureBrokType: TextView,
    private val spnEqOptionBrokType: TextView,
    private val spnCommFutureBrokType: android.widget.Spinner,
    private val spnCommOptionBrokType: android.widget.Spinner,
    private val spnCurrFutureBrokType: TextView,
    private val spnCurrOptionBrokType: TextView,
    private val brokModel: BrokerageModel,
    private val incomeVerify: Int, private val incomeImgList: ArrayList<ImgDataModel>,
    private val poaVerify: Int, private val poaImgList: ArrayList<ImgDataModel>,
    private val segmentsList: List<String>,
    private val mapCategory: Map<Int, String>,
    private val mapValue: Map<Int, String>
) {
    //Save All data in pref
    fun saveData(): TradeDModel {
        // Any exception while reading the views is logged through Common.printEr, and the model is
        // still returned with whatever fields were set before the failure.
        try {
            // Each plan field stores the raw text, unparsed, so empty or out-of-range entries are
            // saved exactly as typed unless the caller runs isValid first.
            model.intraPlan = equityIntra.text.toString()
            // Intraday type is read from a TextView's text, but delivery type comes from a
            // Spinner's selectedItem; only delivery and the two commodity rows have selectable
            // types.
            model.intraType = spnEqIntraBrokType.text.toString()

            model.delPlan = equityDelivery.text.toString()
            model.delType = spnEqDelBrokType.selectedItem.toString()

            model.eqFutPlan = equityFuture.text.toString()
            model.eqFutType = spnEqFutureBrokType.text.toString()

            model.eqOptPlan = equityOption.text.toString()
            model.eqOptType = spnEqOptionBrokType.text.toString()

            model.comFutPlan = commFuture.text.toString()
            model.comFutType = spnCommFutureBrokType.selectedItem.toString()

            model.comOptPlan = commOption.text.toString()
            model.comOptType = spnCommOptionBrokType.selectedItem.toString()

            model.curFutPlan = curFuture.text.toString()
            model.curFutType = spnCurrFutureBrokType.text.toString()

            model.curOptPlan = curOption.text.toString()
            model.curOptType = spnCurrOptionBrokType.text.toString()

            // MTF entries are stored whether or not mtfCB is checked or mtfModel.isShow is "Y".
            model.mtfPer = mtfPer.text.toString()
            model.mtfValue = mtfValue.text.toString()

            //Save Data in Pref
            prefTrad.tradDetails = model

        } catch (e: java.lang.Exception) {
            Common.printEr(e)
        }
        // Returns the same TradeDModel instance passed to the constructor, now updated in place.
        return model
    }

    //Check Valid Range
    fun checkRange(id: Int) {
        // id is the clicked view's id; any id other than the two MTF OK buttons does nothing.
        when (id) {
            R.id.btnOkMTFPer -> {
                try {
                    // The percentage field is passed with the flag 1 and the value field with 0,
                    // while both calls get the same four limits. The Boolean result is discarded
                    // here, whereas isValid makes the same call and acts on it.
                    Brokerage.checkValidMTFRange(
                        Common.toDouble(mtfPer.text.toString()),
                        Common.toDouble(mtfModel.minValue), Common.toDouble(mtfModel.maxValue),
                        Common.toDouble(mtfModel.minPer), Common.toDouble(mtfModel.maxPer),
                        mtfEx, 1, mtfPer, context
                    )
                } catch (e: java.lang.Exception) {
                    Common.printEr(e)
                }
            }
            // Mirrors the branch above for the absolute-value field, differing only in the flag 0
            // and the EditText passed.
            R.id.btnOkMTFValue -> {
                try {
                    Brokerage.checkValidMTFRange(
                        Common.toDouble(mtfValue.text.toString()),
                        Common.toDouble(mtfModel.minValue), Common.toDouble(mtfModel.maxValue),
                        Common.toDouble(mtfModel.minPer), Common.toDouble(mtfModel.maxPer),
                        mtfEx, 0, mtfValue, context
                    )
                } catch (e: java.lang.Exception) {
                    Common.printEr(e)
                }
            }
        }
    }

    //Validation Spn Value
    fun checkSpn(id: Int) {
        // The ids matched here come from com.mellero.gcl.R, not the com.mellero.R used elsewhere
        // in this class, so callers must pass ids from that resource class. Only the equity
        // delivery spinner and the two commodity spinners are handled.
        when (id) {
            //Equity
            com.mellero.gcl.R.id.spnEqDelBrokType -> {
                try {
                    // Equity delivery is checked with fixed and percentage min/max limits only.
                    Brokerage.checkSpnVal(
                        Common.toDouble(brokModel.equicashDelFixMinVal),
                        Common.toDouble(brokModel.equicashDelFixMaxVal),
                        Common.toDouble(brokModel.equiCashDelPercMinVal),
                        Common.toDouble(brokModel.equiCashDelPercMaxVal),
                        spnEqDelBrokType, equityDelivery, context
                    )
                } catch (e: java.lang.Exception) {
                    Common.printEr(e)
                }
            }
            //Commodity
            com.mellero.gcl.R.id.spnCommFutureBrokType -> {
                try {
                    Brokerage.checkSpnLotVal(
                        Common.toDouble(brokModel.commFutureFixMinVal),
                        Common.toDouble(brokModel.commFutureFixMaxVal),
                        Common.toDouble(brokModel.commFuturePercMinVal),
                        Common.toDouble(brokModel.commFuturePercMaxVal),
                        Common.toInt(brokModel.commFuturePerLotMinVal),
                        Common.toInt(brokModel.commFuturePerLotMaxVal),
                        spnCommFutureBrokType, commFuture, context
                    )
                } catch (e: java.lang.Exception) {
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
                        spnCommOptionBrokType, commOption, context
                    )
                } catch (e: java.lang.Exception) {
                    // As in the other branches, a failed check is only logged; nothing here
                    // reports the outcome to the caller.
                    Common.printEr(e)
                }
            }
        }
    }

    // Returns false at the first rule that fails, so the user sees one alert at a time. The order
    // is branch, equity cash, equity derivatives, commodity, currency, MTF, then segments. A
    // segment's fields are only checked when its checkbox is ticked.
    fun isValid(): Boolean {
        try {
            // Branch is required regardless of which segments are selected.
            if (branch.isEmpty()) {
                Alerts.alert(context, context.getString(R.string.branch_err))
                return false
            }
            if (equityCB.isChecked) {
                // Equity and currency fields are only checked for emptiness. Text of spaces counts
                // as non-empty, and no numeric range is enforced for them here.
                if (equityDelivery.text.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.equityDeliveryEr))
                    return false
                }
                if (equityIntra.text
                        .isEmpty()
                ) {
                    Alerts.alert(context, context.getString(R.string.equityIntraEr))
                    return false
                }
            }
            if (equityDerCB.isChecked) {
                if (equityFuture.text
                        .isEmpty()
                ) {
                    Alerts.alert(context, context.getString(R.string.equityFutureEr))
                    return false
                }
                if (equityOption.text
                        .isEmpty()
                ) {
                    Alerts.alert(context, context.getString(R.string.equityOptionEr))
                    return false
                }
            }
            if (commCB.isChecked) {
                if (commFuture.text
                        .isEmpty()
                ) {
                    Alerts.alert(context, context.getString(R.string.commFutureEr))
                    return false
                } else {
                    // A non-empty commodity future entry must also pass checkValidLotRange. On
                    // failure the method returns false without raising an alert of its own at this
                    // point.
                    if (!Brokerage.checkValidLotRange(
                            Common.toDouble(commFuture.text.toString()),
                            Common.toDouble(brokModel.commFutureFixMinVal),
                            Common.toDouble(brokModel.commFutureFixMaxVal),
                            Common.toDouble(brokModel.commFuturePercMinVal),
                            Common.toDouble(brokModel.commFuturePercMaxVal),
                            Common.toInt(brokModel.commFuturePerLotMinVal),
                            Common.toInt(brokModel.commFuturePerLotMaxVal),
                            commFutureEx, spnCommFutureBrokType, commFuture, context
                        )
                    ) {
                        return false
                    }
                }
                if (commOption.text
                        .isEmpty()
                ) {
                    Alerts.alert(context, context.getString(R.string.commOptionEr))
                    return false
                } else {
                    // Same lot-range check as for futures, using the commodity option limits,
                    // section and spinner.
                    if (!Brokerage.checkValidLotRange(
                            Common.toDouble(commOption.text.toString()),
                            Common.toDouble(brokModel.commOptionFixMinVal),
                            Common.toDouble(brokModel.commOptionFixMaxVal),
                            Common.toDouble(brokModel.commOptionPercMinVal),
                            Common.toDouble(brokModel.commOptionPercMaxVal),
                            Common.toInt(brokModel.commOptionPerLotMinVal),
                            Common.toInt(brokModel.commOptionPerLotMaxVal),
                            commOptionEx, spnCommOptionBrokType, commOption, context
                        )
                    ) {
                        return false
                    }
                }
                // When commodity is ticked, both the category map and the value map must be
                // non-empty. Either failure shows the same comCatEr message.
                if (mapCategory.isEmpty()) {
                    Alerts.alert(context, context.getString(R.string.comCatEr))
                    return false
                } else {
                    if (mapValue.isEmpty()) {
                        Alerts.alert(context, context.getString(R.string.comCatEr))
                        return false
                    }
                }
            }
            if (currCB.isChecked) {
                if (curFuture.text
                        .isEmpty()
                ) {
                    Alerts.alert(context, context.getString(R.string.currFutureEr))
                    return false
                }
                if (curOption.text
                        .isEmpty()
                ) {
                    Alerts.alert(context, context.getString(R.string.currOptionEr))
                    return false
                }
            }
            // MTF is only validated when isShow equals "Y" ignoring case (so "y" also counts) and
            // mtfCB is checked. Otherwise the MTF fields are never examined.
            if (mtfModel.isShow.equals("Y", ignoreCase = true)) {
                if (mtfCB.isChecked) {
                    if (mtfPer.text
                            .isEmpty()
                    ) {
                        Alerts.alert(context, context.getString(R.string.mtfPerEr))
                        return false
                    } else {
                        // Percentage entry is range-checked with flag 1, matching the btnOkMTFPer
                        // path in checkRange.
                        if (!Brokerage.checkValidMTFRange(
                                Common.toDouble(mtfPer.text.toString()),
                                Common.toDouble(mtfModel.minValue),
                                Common.toDouble(mtfModel.maxValue),
                                Common.toDouble(mtfModel.minPer),
                                Common.toDouble(mtfModel.maxPer),
                                mtfEx,
                                1,
                                mtfPer,
                                context
                            )
                        ) {
                            return false
                        }
                    }
                    if (mtfValue.text
                            .isEmpty()
                    ) {
                        Alerts.alert(context, context.getString(R.string.mtfValEr))
                        return false
                    } else {
                        // Value entry is range-checked with flag 0, matching the btnOkMTFValue
                        // path in checkRange.
                        if (!Brokerage.checkValidMTFRange(
                                Common.toDouble(mtfValue.text.toString()),
                                Common.toDouble(mtfModel.minValue),
                                Common.toDouble(mtfModel.maxValue),
                                Common.toDouble(mtfModel.minPer),
                                Common.toDouble(mtfModel.maxPer),
                                mtfEx, 0, mtfValue, context
                            )
                        ) {
                            return false
                        }
                    }
                }
            }
            // segmentsList is checked last, so an empty list is only reported once every earlier
            // rule has passed.
            if (segmentsList.size == 0) {
                Alerts.alert(context, context.getString(R.string.select_segment_err))
                return false
            }
        } catch (e: java.lang.Exception) {
            Common.printEr(e)
            // An exception from any helper or conversion counts as invalid, so a failure blocks
            // progress rather than letting the form through.
            return false
        }
        // Reached only when no rule returned early.
        return true
    }
}
