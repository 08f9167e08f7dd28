/*
 * Turns a JSON brokerage-plan response into the contents of one of seven brokerage spinners on
 * PLDInviteUpdateActivity. The segment string given at construction picks the spinner and the
 * matching pair of activity fields. Each branch parses the text into PLBrokModel with
 * Common.getObject, installs a PLBrokAdapter over its tbldata rows and picks a starting row:
 * either the row whose code matches the stored code, or row 0. In "update" mode it then moves the
 * selection to the row whose description equals the plan name saved in inviteList. Finally it
 * attaches a per-segment item-selected listener, last of all, after every selection above has been
 * set. When tbldata is empty it shows an error alert instead, except for the two currency branches
 * in "update" mode, which stay silent.
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.model.PLBrokModel
import com.mellero.view.adapter.PLBrokAdapter
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

/**
 * Implements Function1<String?, Unit> so an instance can be passed wherever a Kotlin (String?) ->
 * Unit callback is expected. The segment is fixed per instance, so each request needs its own
 * closure built with the right segment name.
 */
internal class PLDInviteUpdateActivityApiCallClosure5(private val segment: String?, private val activity: PLDInviteUpdateActivity) : Function1<String?, Unit> {
    /**
     * Only the seven exact, case-sensitive segment names below do anything; a null or unknown
     * segment falls through the when, and the response is ignored. For every known segment, a null
     * arg throws at arg!! before any parsing.
     */
    override fun invoke(arg: String?) {
        when (segment) {
            "CurrencyFuture" -> {
                // The as cast throws if Common.getObject returns null or an object that is not a
                // PLBrokModel. A missing tbldata throws at the !! on the next line.
                val pnlDtl1 = Common.getObject(arg!!, PLBrokModel::class.java) as PLBrokModel
                if (pnlDtl1.tbldata!!.isNotEmpty()) {
                    // Each branch builds a fresh adapter over the parsed rows and replaces any
                    // adapter the spinner already had, so a repeated response discards the old
                    // list.
                    val adapter = PLBrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, pnlDtl1.tbldata)
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    // A stored code is matched case-insensitively against each row's trimmed
                    // BROKCODE, but the stored code itself is not trimmed. Example: stored "abc"
                    // matches a row "ABC " at index 2, so currFutBrok becomes "ABC" and index 2 is
                    // selected. A stored "abc " would match nothing. With no match, both fields
                    // keep their old values and the spinner stays where the adapter left it.
                    if (activity.currFutBrok.isNotEmpty()) {
                        for (i in pnlDtl1.tbldata.indices) {
                            if (pnlDtl1.tbldata[i].BROKCODE.trim().equals(activity.currFutBrok, ignoreCase = true)) {
                                activity.currFutBrok = pnlDtl1.tbldata[i].BROKCODE.trim()
                                activity.currFutDesc = pnlDtl1.tbldata[i].BRKGDESC.trim()
                                activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setSelection(i, false)
                                // Stops at the first matching row, so duplicate codes further down
                                // the list are never chosen.
                                break
                            }
                        }
                    } else {
                        // With no stored code, the first row becomes the default, and its trimmed
                        // code and description are written back so the fields agree with the
                        // visible selection.
                        activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setSelection(0, false)
                        activity.currFutBrok = pnlDtl1.tbldata[0].BROKCODE.trim()
                        activity.currFutDesc = pnlDtl1.tbldata[0].BRKGDESC.trim()
                    }//if currency empty block

                    // In update mode, descriptions are compared exactly, untrimmed and
                    // case-sensitive, against the saved plan name. The loop has no break, so the
                    // last matching row wins. Example: descriptions ["Plan A", "Plan B", "Plan A"]
                    // with plan name "Plan A" select index 2. Only the spinner moves here;
                    // currFutBrok and currFutDesc keep the values set above.
                    if (activity.mCurrencyRate == "update") {
                        for (i in pnlDtl1.tbldata!!.indices) {
                            if (pnlDtl1.tbldata!![i]
                                            .BRKGDESC == activity.inviteList.currencyFuturePlanName) {
                                activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok)
                                        .setSelection(i, false)
                            }
                        }
                    }

                    // The listener receives the parsed model, so positions reported by the spinner
                    // can be mapped back to rows of this response.
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok)
                            .onItemSelectedListener = PLDInviteUpdateActivityApiCallClosure5x7(activity, pnlDtl1)

                } else {
                    // An empty list alerts only outside update mode; in update mode the spinner is
                    // left untouched and nothing is shown.
                    if (activity.mCurrencyRate != "update") {
                        Alerts.alert(activity, activity.getString(R.string.currFutureErLD))
                    }//if currency update close
                }//if currency empty close
            }//CurrencyFuture
            "CommodityFuture" -> {
                // Same sequence as CurrencyFuture, using commFutBrok, commFutDesc,
                // spnCommFutureBrok and the commodity-future plan name.
                val pnlDtl1 = Common.getObject(arg!!, PLBrokModel::class.java) as PLBrokModel
                if (pnlDtl1.tbldata!!.isNotEmpty()) {
                    val adapter = PLBrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, pnlDtl1.tbldata)
                    activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    // Same matching rule as CurrencyFuture: the row code is trimmed and compared
                    // ignoring case, the stored code is used as is, and the first match wins.
                    if (activity.commFutBrok.isNotEmpty()) {
                        for (i in pnlDtl1.tbldata.indices) {
                            if (pnlDtl1.tbldata[i].BROKCODE.trim().equals(activity.commFutBrok, ignoreCase = true)) {
                                activity.commFutBrok = pnlDtl1.tbldata[i].BROKCODE.trim()
                                activity.commFutDesc = pnlDtl1.tbldata[i].BRKGDESC.trim()
                                activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).setSelection(i, false)
                                break
                            }
                        }
                    } else {
                        // Defaults to row 0 and records its code and description when no
                        // commodity-future code is stored.
                        activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).setSelection(0, false)
                        activity.commFutBrok = pnlDtl1.tbldata[0].BROKCODE.trim()
                        activity.commFutDesc = pnlDtl1.tbldata[0].BRKGDESC.trim()
                    }//if commodity empty block

                    // Last exact description match wins, and only the spinner position changes,
                    // not commFutBrok or commFutDesc.
                    if (activity.mCommodityRate == "update") {
                        for (i in pnlDtl1.tbldata!!.indices) {
                            if (pnlDtl1.tbldata!![i]
                                            .BRKGDESC == activity.inviteList.commodityFuturePlanName) {
                                activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok)
                                        .setSelection(i, false)
                            }
                        }
                    }

                    activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok)
                            .onItemSelectedListener = PLDInviteUpdateActivityApiCallClosure5x5(activity, pnlDtl1)

                } else {
                    // Unlike the currency branches, this alert is shown even in update mode.
                    Alerts.alert(activity, activity.getString(R.string.commFutureErLD))
                }//if commodity empty close
            }//CommodityFuture
            "CurrencyOption" -> {

                // Same sequence as CurrencyFuture, using currOptBrok, currOptDesc,
                // spnCurrOptionBrok and mCurrencyOptionRate.
                val pnlDtl1 = Common.getObject(arg!!, PLBrokModel::class.java) as PLBrokModel
                if (pnlDtl1.tbldata!!.isNotEmpty()) {
                    val adapter = PLBrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, pnlDtl1.tbldata)
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    // First case-insensitive match on the trimmed row code wins; an unmatched
                    // stored code leaves the fields unchanged.
                    if (activity.currOptBrok.isNotEmpty()) {
                        for (i in pnlDtl1.tbldata.indices) {
                            if (pnlDtl1.tbldata[i].BROKCODE.trim().equals(activity.currOptBrok, ignoreCase = true)) {
                                activity.currOptBrok = pnlDtl1.tbldata[i].BROKCODE.trim()
                                activity.currOptDesc = pnlDtl1.tbldata[i].BRKGDESC.trim()
                                activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setSelection(i, false)
                                break
                            }
                        }
                    } else {
                        activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setSelection(0, false)
                        activity.currOptBrok = pnlDtl1.tbldata[0].BROKCODE.trim()
                        activity.currOptDesc = pnlDtl1.tbldata[0].BRKGDESC.trim()
                    }//if currency option empty block

                    // Exact, untrimmed description comparison; a later duplicate description
                    // overrides an earlier one.
                    if (activity.mCurrencyOptionRate == "update") {
                        for (i in pnlDtl1.tbldata!!.indices) {
                            if (pnlDtl1.tbldata!![i]
                                            .BRKGDESC == activity.inviteList.currencyOptionPlanName) {
                                activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok)
                                        .setSelection(i, false)
                            }
                        }
                    }

                    activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok)
                            .onItemSelectedListener = PLDInviteUpdateActivityApiCallClosure5x8(activity, pnlDtl1)

                } else {
                    // Like CurrencyFuture, the empty-list alert is skipped in update mode.
                    if (activity.mCurrencyOptionRate != "update") {
                        Alerts.alert(activity, activity.getString(R.string.currOptionErLD))
                    }//if currency options update close
                }//if currency option empty close
            }//CurrencyOption
            "CommodityOption" -> {
                // Same sequence as CurrencyFuture, using commOptBrok, commOptDesc and
                // spnCommOptionBrok.
                val pnlDtl1 = Common.getObject(arg!!, PLBrokModel::class.java) as PLBrokModel
                if (pnlDtl1.tbldata!!.isNotEmpty()) {
                    val adapter = PLBrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, pnlDtl1.tbldata)
                    activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    // The stored commodity-option code is replaced by the matched row's trimmed
                    // code, so later reads see the server's casing.
                    if (activity.commOptBrok.isNotEmpty()) {
                        for (i in pnlDtl1.tbldata.indices) {
                            if (pnlDtl1.tbldata[i].BROKCODE.trim().equals(activity.commOptBrok, ignoreCase = true)) {
                                activity.commOptBrok = pnlDtl1.tbldata[i].BROKCODE.trim()
                                activity.commOptDesc = pnlDtl1.tbldata[i].BRKGDESC.trim()
                                activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setSelection(i, false)
                                break
                            }
                        }
                    } else {
                        activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setSelection(0, false)
                        activity.commOptBrok = pnlDtl1.tbldata[0].BROKCODE.trim()
                        activity.commOptDesc = pnlDtl1.tbldata[0].BRKGDESC.trim()
                    }//if commodity option empty block

                    // Exact description match against commodityOptionPlanName; the last matching
                    // row wins.
                    if (activity.mCommodityOptionRate == "update") {
                        for (i in pnlDtl1.tbldata!!.indices) {
                            if (pnlDtl1.tbldata!![i]
                                            .BRKGDESC == activity.inviteList.commodityOptionPlanName) {
                                activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok)
                                        .setSelection(i, false)
                            }
                        }
                    }

                    activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok)
                            .onItemSelectedListener = PLDInviteUpdateActivityApiCallClosure5x6(activity, pnlDtl1)

                } else {
                    // Alerts on an empty list whatever mode is active.
                    Alerts.alert(activity, activity.getString(R.string.commOptionErLD))
                }//if commodity option empty close
            }//CommodityOption
            "EquityFuture" -> {
                // Same sequence as CurrencyFuture, using eqFutBrok, eqFutDesc and spnEqFutureBrok.
                val pnlDtl1 = Common.getObject(arg!!, PLBrokModel::class.java) as PLBrokModel
                if (pnlDtl1.tbldata!!.isNotEmpty()) {
                    val adapter = PLBrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, pnlDtl1.tbldata)
                    activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    // Case-insensitive match on the trimmed row code; the loop stops at the first
                    // hit.
                    if (activity.eqFutBrok.isNotEmpty()) {
                        for (i in pnlDtl1.tbldata.indices) {
                            if (pnlDtl1.tbldata[i].BROKCODE.trim().equals(activity.eqFutBrok, ignoreCase = true)) {
                                activity.eqFutBrok = pnlDtl1.tbldata[i].BROKCODE.trim()
                                activity.eqFutDesc = pnlDtl1.tbldata[i].BRKGDESC.trim()
                                activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).setSelection(i, false)
                                break
                            }
                        }
                    } else {
                        activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).setSelection(0, false)
                        activity.eqFutBrok = pnlDtl1.tbldata[0].BROKCODE.trim()
                        activity.eqFutDesc = pnlDtl1.tbldata[0].BRKGDESC.trim()
                    }//if equity empty block

                    // Reselects by equityFNOFuturePlanName with an exact comparison; the fields
                    // set above are not changed.
                    if (activity.mEquityFutureRate == "update") {
                        for (i in pnlDtl1.tbldata!!.indices) {
                            if (pnlDtl1.tbldata!![i]
                                            .BRKGDESC == activity.inviteList.equityFNOFuturePlanName) {
                                activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
                                        .setSelection(i, false)
                            }
                        }
                    }

                    activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
                            .onItemSelectedListener = PLDInviteUpdateActivityApiCallClosure5x3(activity, pnlDtl1)

                } else {
                    // Alerts on an empty list whatever mode is active.
                    Alerts.alert(activity, activity.getString(R.string.equityFutureErLD))
                }//if equity empty close
            }//equityFuture
            "EquityOption" -> {
                // Same sequence as CurrencyFuture, using eqOptBrok, eqOptDesc and spnEqOptionBrok.
                val pnlDtl1 = Common.getObject(arg!!, PLBrokModel::class.java) as PLBrokModel
                if (pnlDtl1.tbldata!!.isNotEmpty()) {
                    val adapter = PLBrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, pnlDtl1.tbldata)
                    activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    // First case-insensitive match on the trimmed row code wins.
                    if (activity.eqOptBrok.isNotEmpty()) {
                        for (i in pnlDtl1.tbldata.indices) {
                            if (pnlDtl1.tbldata[i].BROKCODE.trim().equals(activity.eqOptBrok, ignoreCase = true)) {
                                activity.eqOptBrok = pnlDtl1.tbldata[i].BROKCODE.trim()
                                activity.eqOptDesc = pnlDtl1.tbldata[i].BRKGDESC.trim()
                                activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setSelection(i, false)
                                break
                            }
                        }
                    } else {
                        activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setSelection(0, false)
                        activity.eqOptBrok = pnlDtl1.tbldata[0].BROKCODE.trim()
                        activity.eqOptDesc = pnlDtl1.tbldata[0].BRKGDESC.trim()
                    }//if equity option empty block

                    // Reselects by equityFNOOptionPlanName; with duplicate descriptions the last
                    // one is selected.
                    if (activity.mEquityOptionRate == "update") {
                        for (i in pnlDtl1.tbldata!!.indices) {
                            if (pnlDtl1.tbldata!![i]
                                            .BRKGDESC == activity.inviteList.equityFNOOptionPlanName) {
                                activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok)
                                        .setSelection(i, false)
                            }
                        }
                    }

                    activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok)
                            .onItemSelectedListener = PLDInviteUpdateActivityApiCallClosure5x4(activity, pnlDtl1)

                } else {
                    // Alerts on an empty list whatever mode is active.
                    Alerts.alert(activity, activity.getString(R.string.equityOptionErLD))
                }//if equity option empty close
            }//equity option
            "EquityCashIntraday" -> {
                // Same sequence as CurrencyFuture, using eqIntraBrok, eqIntraDesc and
                // spnEqIntraBrok.
                val pnlDtl1 = Common.getObject(arg!!, PLBrokModel::class.java) as PLBrokModel
                if (pnlDtl1.tbldata!!.isNotEmpty()) {
                    val adapter = PLBrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, pnlDtl1.tbldata)
                    activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    // The row code is trimmed but the stored intraday code is not, so a stored
                    // code with stray spaces finds no row.
                    if (activity.eqIntraBrok.isNotEmpty()) {
                        for (i in pnlDtl1.tbldata.indices) {
                            if (pnlDtl1.tbldata[i].BROKCODE.trim().equals(activity.eqIntraBrok, ignoreCase = true)) {
                                activity.eqIntraBrok = pnlDtl1.tbldata[i].BROKCODE.trim()
                                activity.eqIntraDesc = pnlDtl1.tbldata[i].BRKGDESC.trim()
                                activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).setSelection(i, false)
                                break
                            }
                        }
                    } else {
                        activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).setSelection(0, false)
                        activity.eqIntraBrok = pnlDtl1.tbldata[0].BROKCODE.trim()
                        activity.eqIntraDesc = pnlDtl1.tbldata[0].BRKGDESC.trim()
                    }//if equity empty intra block


                    // Exact description match against equityCashIntradayPlanName; only the spinner
                    // position changes.
                    if (activity.mEquityIntraRate == "update") {
                        for (i in pnlDtl1.tbldata!!.indices) {
                            if (pnlDtl1.tbldata!![i]
                                            .BRKGDESC == activity.inviteList.equityCashIntradayPlanName) {
                                activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
                                        .setSelection(i, false)
                            }
                        }
                    }

                    activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
                            .onItemSelectedListener = PLDInviteUpdateActivityApiCallClosure5x2(activity, pnlDtl1)
                } else {
                    // Alerts on an empty list whatever mode is active.
                    Alerts.alert(activity, activity.getString(R.string.equityIntraErLD))
                }//if equity empty intra close
            }//equity cash intraday
            "EquityCashDelivery" -> {
                // Unlike the other branches, the parsed model is kept in activity.equityDelModel
                // rather than a local value, so the list stays reachable through the activity
                // after this call returns.
                activity.equityDelModel = Common.getObject(arg!!, PLBrokModel::class.java) as PLBrokModel
                if (activity.equityDelModel.tbldata!!.isNotEmpty()) {
                    // The adapter is also kept on the activity, in plBrokeAdapter, and each
                    // delivery response replaces both stored references.
                    activity.plBrokeAdapter = PLBrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, activity.equityDelModel.tbldata!!)
                    activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).adapter = activity.plBrokeAdapter
                    activity.plBrokeAdapter.notifyDataSetChanged()

                    // Same first-match, case-insensitive rule on the trimmed code; the matched
                    // row's trimmed code and description overwrite eqDelBrok and eqDelDesc.
                    if (activity.eqDelBrok.isNotEmpty()) {
                        for (i in activity.equityDelModel.tbldata!!.indices) {
                            if (activity.equityDelModel.tbldata!![i]
                                            .BROKCODE.trim().equals(activity.eqDelBrok, ignoreCase = true)) {
                                activity.eqDelBrok = activity.equityDelModel.tbldata!![i]
                                        .BROKCODE.trim()
                                activity.eqDelDesc = activity.equityDelModel.tbldata!![i]
                                        .BRKGDESC.trim()
                                activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setSelection(i, false)
                                break
                            }
                        }
                    } else {
                        // Defaults to row 0 when no delivery code is stored.
                        activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setSelection(0, false)
                        activity.eqDelBrok = activity.equityDelModel.tbldata!![0].BROKCODE.trim()
                        activity.eqDelDesc = activity.equityDelModel.tbldata!![0].BRKGDESC.trim()
                    }//if delivery empty block

                    // Last exact description match against equityCashDeliveryPlanName wins;
                    // eqDelBrok and eqDelDesc are not updated here.
                    if (activity.mEquityCashRate == "update") {
                        for (i in activity.equityDelModel.tbldata!!.indices) {
                            if (activity.equityDelModel.tbldata!![i]
                                            .BRKGDESC == activity.inviteList.equityCashDeliveryPlanName) {
                                activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok)
                                        .setSelection(i, false)
                            }
                        }
                    }

                    // This listener is built from the activity alone, with no model argument,
                    // while the row list stays on activity.equityDelModel.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok)
                            .onItemSelectedListener = PLDInviteUpdateActivityApiCallClosure5x1(activity)
                } else {
                    // Alerts on an empty list whatever mode is active.
                    Alerts.alert(activity, activity.getString(R.string.equityDeliveryErLD))
                }//if delivery empty close
            }//EquityCashDelivery
        }
    }
}
