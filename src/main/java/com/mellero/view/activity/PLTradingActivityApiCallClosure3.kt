/*
 * Handles the response of a brokerage-list request for one trading segment. The invoke method
 * parses the result string into a PLBrokModel through Common.getObject and binds its tbldata rows
 * to that segment's SearchableSpinner through a PLBrokAdapter. It then attaches a segment-specific
 * item-selected listener built from the same activity and model. State is shared with
 * PLTradingActivity through mutable pairs of fields, one code and one description per segment. The
 * callback reads the code to choose the preselected row and overwrites both fields with the
 * trimmed values of that row. Eight segment strings are recognised, each with its own spinner id,
 * field pair, listener class and error string.
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.model.PLBrokModel
import com.mellero.view.adapter.PLBrokAdapter
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

/**
 * Fills the brokerage spinner of the given segment from the API response and
 * preselects the previously chosen brokerage code, or the first entry if none.
 */
internal class PLTradingActivityApiCallClosure3(
    private val segment: String?,
    private val params: HashMap<String, String>,
    private val activity: PLTradingActivity
) : (String?) -> Unit {

    /**
     * Runs with the raw response text. The (String?) -> Unit supertype lets an instance be passed
     * wherever a one-argument string callback is expected. Nothing is returned, so every effect
     * lands in the spinner and in the activity's code and description fields.
     */
    override fun invoke(result: String?) {
        // A null segment skips all work. The when below has no else branch, so an unrecognised
        // segment also passes through without binding, alerting or touching activity state.
        if (segment != null) {
            var brokModel: PLBrokModel
            // Matching is exact and case-sensitive because when compares with equals; for example
            // "equityfuture" selects no branch at all.
            when (segment) {
                "EquityCashDelivery" -> {
                    // For any recognised segment the response must be non-null, because result!!
                    // throws NullPointerException before parsing. The as cast throws
                    // ClassCastException if getObject yields something other than a PLBrokModel.
                    brokModel = Common.getObject(result!!, PLBrokModel::class.java) as PLBrokModel
                    println("PLAN1 $params")
                    println("PLAN2 $result")
                    // tbldata must be non-null as well, since !! throws on null. An empty list
                    // takes the else branch and shows an alert instead.
                    if (brokModel.tbldata!!.isNotEmpty()) {
                        val broklist = brokModel.tbldata!!
                        // The adapter wraps broklist itself, so spinner positions equal list
                        // indexes, which lets the loop below hand i straight to setSelection.
                        val adapterBroklist = PLBrokAdapter(
                            activity,
                            android.R.layout.simple_spinner_dropdown_item,
                            broklist
                        )
                        // The spinner is looked up on the activity each time the callback runs, so
                        // the activity's current layout must already contain spnEqDelBrok.
                        val spnEqDelBrok: SearchableSpinner = activity.findViewById(R.id.spnEqDelBrok)
                        spnEqDelBrok.setAdapter(adapterBroklist)
                        // Called directly after setAdapter so the spinner refreshes from the list
                        // just supplied.
                        adapterBroklist.notifyDataSetChanged()

                        // When a code is already stored, the loop tries to restore that row
                        // instead of falling back to the first one.
                        if (activity.eqDelBrok.isNotEmpty()) {
                            for (i in 0 until broklist.size) {
                                // Only the list side is trimmed before the case-insensitive
                                // comparison; the stored code is used as it stands. Example:
                                // stored "abc" against rows "XYZ " and " ABC" matches at i = 1,
                                // while a stored " abc" would match neither.
                                if (broklist[i].BROKCODE.trim().equals(activity.eqDelBrok, ignoreCase = true)) {
                                    // On a match the stored code takes the list's trimmed
                                    // spelling, so "abc" becomes "ABC". The description comes from
                                    // the same row, which keeps the pair consistent.
                                    activity.eqDelBrok = broklist[i].BROKCODE.trim()
                                    activity.eqDelDesc = broklist[i].BRKGDESC.trim()
                                    // false selects without animation. break stops at the first
                                    // matching row, so a duplicate code later in the list is never
                                    // chosen. If no row matches, no selection call is made and
                                    // both activity fields keep their earlier values.
                                    spnEqDelBrok.setSelection(i, false)
                                    break
                                }
                            }
                        } else {
                            // With no stored code, row 0 is selected and its code and description
                            // become the activity's values. tbldata is known to be non-empty here,
                            // so index 0 exists.
                            spnEqDelBrok.setSelection(0, false)
                            activity.eqDelBrok = broklist[0].BROKCODE.trim()
                            activity.eqDelDesc = broklist[0].BRKGDESC.trim()
                        }
                        // The listener is attached after the preselection and field writes. It
                        // receives brokModel, whose tbldata is the very list the adapter shows, so
                        // later choices refer to these same rows.
                        spnEqDelBrok.setOnItemSelectedListener(PLTradingActivityApiCallClosure3x1(activity, brokModel))
                    } else {
                        // On an empty list only the delivery-specific message appears; the
                        // spinner's adapter, its listener and the eqDelBrok and eqDelDesc fields
                        // are left unchanged.
                        Alerts.alert(activity, activity.getString(R.string.equityDeliveryErLD))
                    }
                }
                "EquityCashIntraday" -> {
                    // Intraday repeats the delivery steps with spnEqIntraBrok and the eqIntraBrok
                    // and eqIntraDesc pair, without printing the request or response.
                    brokModel = Common.getObject(result!!, PLBrokModel::class.java) as PLBrokModel
                    if (brokModel.tbldata!!.isNotEmpty()) {
                        val broklist = brokModel.tbldata!!
                        val adapterBroklist = PLBrokAdapter(
                            activity,
                            android.R.layout.simple_spinner_dropdown_item,
                            broklist
                        )
                        val spnEqIntraBrok: SearchableSpinner = activity.findViewById(R.id.spnEqIntraBrok)
                        spnEqIntraBrok.setAdapter(adapterBroklist)
                        adapterBroklist.notifyDataSetChanged()

                        // If eqIntraBrok is set but absent from the new list, no selection call
                        // happens and eqIntraBrok and eqIntraDesc keep their older values.
                        if (activity.eqIntraBrok.isNotEmpty()) {
                            for (i in 0 until broklist.size) {
                                if (broklist[i].BROKCODE.trim().equals(activity.eqIntraBrok, ignoreCase = true)) {
                                    activity.eqIntraBrok = broklist[i].BROKCODE.trim()
                                    activity.eqIntraDesc = broklist[i].BRKGDESC.trim()
                                    spnEqIntraBrok.setSelection(i, false)
                                    break
                                }
                            }
                        } else {
                            spnEqIntraBrok.setSelection(0, false)
                            activity.eqIntraBrok = broklist[0].BROKCODE.trim()
                            activity.eqIntraDesc = broklist[0].BRKGDESC.trim()
                        }
                        // Intraday selections go to PLTradingActivityApiCallClosure3x2, built with
                        // this branch's model.
                        spnEqIntraBrok.setOnItemSelectedListener(PLTradingActivityApiCallClosure3x2(activity, brokModel))
                    } else {
                        // Shows the intraday error text when the response lists no brokerage rows.
                        Alerts.alert(activity, activity.getString(R.string.equityIntraErLD))
                    }
                }
                "EquityOption" -> {
                    // The option branch parses the same way and prints the raw response before
                    // tbldata is checked.
                    brokModel = Common.getObject(result!!, PLBrokModel::class.java) as PLBrokModel
                    println("TAGPLAN $result")
                    if (brokModel.tbldata!!.isNotEmpty()) {
                        val broklist = brokModel.tbldata!!
                        val adapterBroklist = PLBrokAdapter(
                            activity,
                            android.R.layout.simple_spinner_dropdown_item,
                            broklist
                        )
                        val spnEqOptionBrok: SearchableSpinner = activity.findViewById(R.id.spnEqOptionBrok)
                        spnEqOptionBrok.setAdapter(adapterBroklist)
                        adapterBroklist.notifyDataSetChanged()

                        // eqOptBrok drives the restore here, with the same trimmed,
                        // case-insensitive match and first-match rule.
                        if (activity.eqOptBrok.isNotEmpty()) {
                            for (i in 0 until broklist.size) {
                                if (broklist[i].BROKCODE.trim().equals(activity.eqOptBrok, ignoreCase = true)) {
                                    activity.eqOptBrok = broklist[i].BROKCODE.trim()
                                    activity.eqOptDesc = broklist[i].BRKGDESC.trim()
                                    spnEqOptionBrok.setSelection(i, false)
                                    break
                                }
                            }
                        } else {
                            spnEqOptionBrok.setSelection(0, false)
                            activity.eqOptBrok = broklist[0].BROKCODE.trim()
                            activity.eqOptDesc = broklist[0].BRKGDESC.trim()
                        }
                        // EquityOption installs PLTradingActivityApiCallClosure3x4, while
                        // EquityFuture below installs 3x3. The listener is fixed per branch, not
                        // by the branch's position in this when.
                        spnEqOptionBrok.setOnItemSelectedListener(PLTradingActivityApiCallClosure3x4(activity, brokModel))
                    } else {
                        Alerts.alert(activity, activity.getString(R.string.equityOptionErLD))
                    }
                }
                "EquityFuture" -> {
                    // EquityFuture binds spnEqFutureBrok and keeps its state in eqFutBrok and
                    // eqFutDesc.
                    brokModel = Common.getObject(result!!, PLBrokModel::class.java) as PLBrokModel
                    if (brokModel.tbldata!!.isNotEmpty()) {
                        val broklist = brokModel.tbldata!!
                        val adapterBroklist = PLBrokAdapter(
                            activity,
                            android.R.layout.simple_spinner_dropdown_item,
                            broklist
                        )
                        val spnEqFutureBrok: SearchableSpinner = activity.findViewById(R.id.spnEqFutureBrok)
                        spnEqFutureBrok.setAdapter(adapterBroklist)
                        adapterBroklist.notifyDataSetChanged()

                        // A stored eqFutBrok that matches no row leaves the spinner without an
                        // explicit selection call and leaves eqFutDesc as before.
                        if (activity.eqFutBrok.isNotEmpty()) {
                            for (i in 0 until broklist.size) {
                                if (broklist[i].BROKCODE.trim().equals(activity.eqFutBrok, ignoreCase = true)) {
                                    activity.eqFutBrok = broklist[i].BROKCODE.trim()
                                    activity.eqFutDesc = broklist[i].BRKGDESC.trim()
                                    spnEqFutureBrok.setSelection(i, false)
                                    break
                                }
                            }
                        } else {
                            spnEqFutureBrok.setSelection(0, false)
                            activity.eqFutBrok = broklist[0].BROKCODE.trim()
                            activity.eqFutDesc = broklist[0].BRKGDESC.trim()
                        }
                        spnEqFutureBrok.setOnItemSelectedListener(PLTradingActivityApiCallClosure3x3(activity, brokModel))
                    } else {
                        // Shown when the futures list is empty; nothing else changes for this
                        // segment.
                        Alerts.alert(activity, activity.getString(R.string.equityFutureErLD))
                    }
                }
                "CommodityOption" -> {
                    // CommodityOption follows the same pattern with spnCommOptionBrok and the
                    // commOptBrok and commOptDesc pair.
                    brokModel = Common.getObject(result!!, PLBrokModel::class.java) as PLBrokModel
                    if (brokModel.tbldata!!.isNotEmpty()) {
                        val broklist = brokModel.tbldata!!
                        val adapterBroklist = PLBrokAdapter(
                            activity,
                            android.R.layout.simple_spinner_dropdown_item,
                            broklist
                        )
                        val spnCommOptionBrok: SearchableSpinner = activity.findViewById(R.id.spnCommOptionBrok)
                        spnCommOptionBrok.setAdapter(adapterBroklist)
                        adapterBroklist.notifyDataSetChanged()

                        if (activity.commOptBrok.isNotEmpty()) {
                            for (i in 0 until broklist.size) {
                                if (broklist[i].BROKCODE.trim().equals(activity.commOptBrok, ignoreCase = true)) {
                                    activity.commOptBrok = broklist[i].BROKCODE.trim()
                                    activity.commOptDesc = broklist[i].BRKGDESC.trim()
                                    spnCommOptionBrok.setSelection(i, false)
                                    break
                                }
                            }
                        } else {
                            // Defaulting to row 0 overwrites commOptBrok and commOptDesc, so after
                            // this branch both fields hold values taken from the current list.
                            spnCommOptionBrok.setSelection(0, false)
                            activity.commOptBrok = broklist[0].BROKCODE.trim()
                            activity.commOptDesc = broklist[0].BRKGDESC.trim()
                        }
                        // Commodity option selections are handled by
                        // PLTradingActivityApiCallClosure3x6.
                        spnCommOptionBrok.setOnItemSelectedListener(PLTradingActivityApiCallClosure3x6(activity, brokModel))
                    } else {
                        Alerts.alert(activity, activity.getString(R.string.commOptionErLD))
                    }
                }
                "CommodityFuture" -> {
                    // CommodityFuture uses spnCommFutureBrok and the commFutBrok and commFutDesc
                    // pair.
                    brokModel = Common.getObject(result!!, PLBrokModel::class.java) as PLBrokModel
                    if (brokModel.tbldata!!.isNotEmpty()) {
                        val broklist = brokModel.tbldata!!
                        val adapterBroklist = PLBrokAdapter(
                            activity,
                            android.R.layout.simple_spinner_dropdown_item,
                            broklist
                        )
                        val spnCommFutureBrok: SearchableSpinner = activity.findViewById(R.id.spnCommFutureBrok)
                        spnCommFutureBrok.setAdapter(adapterBroklist)
                        adapterBroklist.notifyDataSetChanged()

                        if (activity.commFutBrok.isNotEmpty()) {
                            for (i in 0 until broklist.size) {
                                if (broklist[i].BROKCODE.trim().equals(activity.commFutBrok, ignoreCase = true)) {
                                    activity.commFutBrok = broklist[i].BROKCODE.trim()
                                    activity.commFutDesc = broklist[i].BRKGDESC.trim()
                                    spnCommFutureBrok.setSelection(i, false)
                                    break
                                }
                            }
                        } else {
                            spnCommFutureBrok.setSelection(0, false)
                            activity.commFutBrok = broklist[0].BROKCODE.trim()
                            activity.commFutDesc = broklist[0].BRKGDESC.trim()
                        }
                        // Commodity future selections are handled by
                        // PLTradingActivityApiCallClosure3x5, installed after the field updates
                        // above.
                        spnCommFutureBrok.setOnItemSelectedListener(PLTradingActivityApiCallClosure3x5(activity, brokModel))
                    } else {
                        Alerts.alert(activity, activity.getString(R.string.commFutureErLD))
                    }
                }
                "CurrencyOption" -> {
                    // CurrencyOption uses spnCurrOptionBrok and the currOptBrok and currOptDesc
                    // pair.
                    brokModel = Common.getObject(result!!, PLBrokModel::class.java) as PLBrokModel
                    if (brokModel.tbldata!!.isNotEmpty()) {
                        val broklist = brokModel.tbldata!!
                        val adapterBroklist = PLBrokAdapter(
                            activity,
                            android.R.layout.simple_spinner_dropdown_item,
                            broklist
                        )
                        val spnCurrOptionBrok: SearchableSpinner = activity.findViewById(R.id.spnCurrOptionBrok)
                        spnCurrOptionBrok.setAdapter(adapterBroklist)
                        adapterBroklist.notifyDataSetChanged()

                        if (activity.currOptBrok.isNotEmpty()) {
                            for (i in 0 until broklist.size) {
                                if (broklist[i].BROKCODE.trim().equals(activity.currOptBrok, ignoreCase = true)) {
                                    activity.currOptBrok = broklist[i].BROKCODE.trim()
                                    activity.currOptDesc = broklist[i].BRKGDESC.trim()
                                    spnCurrOptionBrok.setSelection(i, false)
                                    break
                                }
                            }
                        } else {
                            spnCurrOptionBrok.setSelection(0, false)
                            activity.currOptBrok = broklist[0].BROKCODE.trim()
                            activity.currOptDesc = broklist[0].BRKGDESC.trim()
                        }
                        // Currency option selections go to PLTradingActivityApiCallClosure3x8.
                        spnCurrOptionBrok.setOnItemSelectedListener(PLTradingActivityApiCallClosure3x8(activity, brokModel))
                    } else {
                        Alerts.alert(activity, activity.getString(R.string.currOptionErLD))
                    }
                }
                "CurrencyFuture" -> {
                    // CurrencyFuture binds the spinner with id spnCurrFutBrok, which is spelled
                    // differently from the other futures spinners, and the currFutBrok and
                    // currFutDesc pair.
                    brokModel = Common.getObject(result!!, PLBrokModel::class.java) as PLBrokModel
                    if (brokModel.tbldata!!.isNotEmpty()) {
                        val broklist = brokModel.tbldata!!
                        val adapterBroklist = PLBrokAdapter(
                            activity,
                            android.R.layout.simple_spinner_dropdown_item,
                            broklist
                        )
                        val spnCurrFutBrok: SearchableSpinner = activity.findViewById(R.id.spnCurrFutBrok)
                        spnCurrFutBrok.setAdapter(adapterBroklist)
                        adapterBroklist.notifyDataSetChanged()

                        // As in every branch, the stored code is compared untrimmed against
                        // trimmed list codes, ignoring case.
                        if (activity.currFutBrok.isNotEmpty()) {
                            for (i in 0 until broklist.size) {
                                if (broklist[i].BROKCODE.trim().equals(activity.currFutBrok, ignoreCase = true)) {
                                    activity.currFutBrok = broklist[i].BROKCODE.trim()
                                    activity.currFutDesc = broklist[i].BRKGDESC.trim()
                                    spnCurrFutBrok.setSelection(i, false)
                                    break
                                }
                            }
                        } else {
                            spnCurrFutBrok.setSelection(0, false)
                            activity.currFutBrok = broklist[0].BROKCODE.trim()
                            activity.currFutDesc = broklist[0].BRKGDESC.trim()
                        }
                        // Currency future selections go to PLTradingActivityApiCallClosure3x7,
                        // given the model parsed in this branch.
                        spnCurrFutBrok.setOnItemSelectedListener(PLTradingActivityApiCallClosure3x7(activity, brokModel))
                    } else {
                        // The last branch's empty-list alert. The when ends without a default, so
                        // no other segment reaches any alert.
                        Alerts.alert(activity, activity.getString(R.string.currFutureErLD))
                    }
                }
            }
        }
    }
}
