/*
 * Handles a response string for one trading segment and turns it into a brokerage choice on the
 * activity's screen. findSeg picks one of eight branches; each branch converts the string with
 * Common.getObject, stores the resulting ARBrokModel in that segment's model field on the
 * activity, and takes the slab list from the first type of the first segment of the first dataset
 * entry. A non-empty list fills that segment's SearchableSpinner through an ARBrokAdapter,
 * restores or defaults the activity's saved slab string, and then attaches a segment-specific
 * selection listener. An empty list shows an alert and clears the spinner's adapter. The
 * "CurOption" branch then also sends a TRAD_VIEW request and calls listener() on the activity.
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.service.RequestCode
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.model.ARBrokData
import com.mellero.model.ARBrokModel
import com.mellero.model.SegmentsList
import com.mellero.model.SlabList
import com.mellero.model.TypeList
import com.mellero.view.adapter.ARBrokAdapter
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

/**
 * Holds no state of its own: findSeg fixes which branch runs, and every read and write goes to
 * fields and views of tradingActivity. The object is a Function1 taking the raw response text, so
 * it can be handed to code that expects a lambda of type (String?) -> Unit.
 */
internal class ARTradingActivityApiCallClosure5(private val findSeg: String, private val tradingActivity: ARTradingActivity) :
    Function1<String?, Unit> {

    /**
     * p1 must be non-null in every branch, because each one applies !! to it before anything else.
     * A null p1 throws before any model field or view is touched.
     */
    override fun invoke(p1: String?) {
        // Matching is exact and case-sensitive. A findSeg outside the eight listed keys matches no
        // branch, so the call returns without doing anything.
        when (findSeg) {
            "EqFuture" -> {
                // The cast throws ClassCastException if Common.getObject returns something other
                // than an ARBrokModel. The stored model stays on the activity after this call
                // returns.
                tradingActivity.equityFutModel =
                    (Common.getObject(p1!!, ARBrokModel::class.java)) as ARBrokModel
                // The response must contain at least one dataset entry, one segment and one type.
                // If any of those lists is empty the [0] lookup throws; if an element has the
                // wrong class the cast throws. Only the first element at each level is read, so
                // any later datasets, segments or types are ignored.
                val slabLis = ((tradingActivity.equityFutModel!!.dataset[0] as ARBrokData).segments[0] as SegmentsList).type[0] as TypeList
                val slabList: ArrayList<SlabList> = slabLis.slab

                // An empty slab list is the only case that takes the alert path. A list with
                // entries always ends with an adapter, a selection step and a listener on the
                // spinner.
                if (slabList.isNotEmpty()) {
                    // The adapter receives the same slabList object that is later passed to the
                    // listener. A position reported by the spinner therefore indexes into this
                    // list.
                    val adapter =
                        ARBrokAdapter(tradingActivity, android.R.layout.simple_spinner_dropdown_item, slabList)
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).adapter = adapter
                    adapter.notifyDataSetChanged()
                    // A non-empty eqFutBrok is treated as an earlier choice to restore. An empty
                    // one means nothing was chosen yet, so the else branch selects the first slab.
                    if (tradingActivity.eqFutBrok.isNotEmpty()) {
                        for (i in slabList.indices) {
                            // The comparison ignores case. For example, with slabs "A", "B", "C"
                            // and a saved value "b", the loop stops at i = 1, rewrites eqFutBrok
                            // to "B" and selects position 1. If nothing matches, this code changes
                            // neither the field nor the spinner's selection.
                            if (slabList[i].slab.equals(tradingActivity.eqFutBrok, true)) {
                                tradingActivity.eqFutBrok = slabList[i].slab
                                tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).setSelection(i, false)
                                break
                            }
                        }
                    } else {
                        // In the default case, position 0 is selected and its slab string is
                        // stored. The spinner and eqFutBrok then agree from the start.
                        tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).setSelection(0, false)
                        tradingActivity.eqFutBrok = slabList[0].slab
                    }
                    // The listener is attached only after the adapter and the initial selection
                    // are in place. Each branch uses its own listener class, built from the
                    // activity and this branch's slabList.
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).onItemSelectedListener =
                        ARTradingActivityApiCallClosure5x3(tradingActivity, slabList)
                } else {
                    // On an empty list, the old model has already been replaced by the new one.
                    // Setting the adapter to null removes the entries from the previous load, so
                    // no old slabs stay selectable.
                    Alerts.alert(tradingActivity, tradingActivity.getString(R.string.equityFutureErLD))
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).adapter = null
                }
            }
            "ComFuture" -> {
                // The same steps as the "EqFuture" branch, but for comFutModel, spnCommFutureBrok
                // and the commFutBrok field. The same [0] and cast preconditions apply to the
                // response.
                tradingActivity.comFutModel =
                    (Common.getObject(p1!!, ARBrokModel::class.java) as ARBrokModel)
                val slabLis = ((tradingActivity.comFutModel!!.dataset[0] as ARBrokData).segments[0] as SegmentsList).type[0] as TypeList
                val slabList: ArrayList<SlabList> = slabLis.slab

                if (slabList.isNotEmpty()) {
                    val adapter =
                        ARBrokAdapter(tradingActivity, android.R.layout.simple_spinner_dropdown_item, slabList)
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).adapter = adapter
                    adapter.notifyDataSetChanged()
                    // An earlier commFutBrok value is matched ignoring case and rewritten to the
                    // list's own spelling. An empty value falls back to the first slab.
                    if (tradingActivity.commFutBrok.isNotEmpty()) {
                        for (i in slabList.indices) {
                            if (slabList[i].slab.equals(tradingActivity.commFutBrok, true)) {
                                tradingActivity.commFutBrok = slabList[i].slab
                                tradingActivity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).setSelection(i, false)
                                break
                            }
                        }
                    } else {
                        tradingActivity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).setSelection(0, false)
                        tradingActivity.commFutBrok = slabList[0].slab
                    }
                    // The commodity-future spinner gets listener class 5x5. The "EqFuture" branch
                    // uses 5x3, so the class numbers do not follow the order of the branches.
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).onItemSelectedListener =
                        ARTradingActivityApiCallClosure5x5(tradingActivity, slabList)
                } else {
                    Alerts.alert(tradingActivity, tradingActivity.getString(R.string.commFutureErLD))
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).adapter = null
                }
            }
            "EqOption" -> {
                // Equity-option handling: the parsed model goes to equityOptModel, and its first
                // type's slabs fill spnEqOptionBrok. The saved value kept in step is eqOptBrok.
                tradingActivity.equityOptModel =
                    (Common.getObject(p1!!, ARBrokModel::class.java) as ARBrokModel)
                val slabLis = ((tradingActivity.equityOptModel!!.dataset[0] as ARBrokData).segments[0] as SegmentsList).type[0] as TypeList
                val slabList: ArrayList<SlabList> = slabLis.slab
                if (slabList.isNotEmpty()) {
                    val adapter =
                        ARBrokAdapter(tradingActivity, android.R.layout.simple_spinner_dropdown_item, slabList)
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).adapter = adapter
                    adapter.notifyDataSetChanged()
                    if (tradingActivity.eqOptBrok.isNotEmpty()) {
                        for (i in slabList.indices) {
                            if (slabList[i].slab.equals(tradingActivity.eqOptBrok, true)) {
                                tradingActivity.eqOptBrok = slabList[i].slab
                                tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setSelection(i, false)
                                break
                            }
                        }
                    } else {
                        tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setSelection(0, false)
                        tradingActivity.eqOptBrok = slabList[0].slab
                    }
                    // This spinner's listener is class 5x4, built from the same slabList that
                    // backs its adapter.
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).onItemSelectedListener =
                        ARTradingActivityApiCallClosure5x4(tradingActivity, slabList)
                } else {
                    Alerts.alert(tradingActivity, tradingActivity.getString(R.string.equityOptionErLD))
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).adapter = null
                }
            }
            "ComOption" -> {
                // Commodity-option handling: the model is stored in comOptModel, the spinner is
                // spnCommOptionBrok, and the saved slab string is commOptBrok.
                tradingActivity.comOptModel =
                    (Common.getObject(p1!!, ARBrokModel::class.java) as ARBrokModel)
                val slabLis = ((tradingActivity.comOptModel!!.dataset[0] as ARBrokData).segments[0] as SegmentsList).type[0] as TypeList
                val slabList: ArrayList<SlabList> = slabLis.slab
                if (slabList.isNotEmpty()) {
                    val adapter =
                        ARBrokAdapter(tradingActivity, android.R.layout.simple_spinner_dropdown_item, slabList)
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).adapter = adapter
                    adapter.notifyDataSetChanged()
                    if (tradingActivity.commOptBrok.isNotEmpty()) {
                        for (i in slabList.indices) {
                            if (slabList[i].slab.equals(tradingActivity.commOptBrok, true)) {
                                tradingActivity.commOptBrok = slabList[i].slab
                                tradingActivity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setSelection(i, false)
                                break
                            }
                        }
                    } else {
                        tradingActivity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setSelection(0, false)
                        tradingActivity.commOptBrok = slabList[0].slab
                    }

                    // The commodity-option spinner gets listener class 5x6. As in the other
                    // branches, it is attached after the selection has been set.
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).onItemSelectedListener =
                        ARTradingActivityApiCallClosure5x6(tradingActivity, slabList)
                } else {
                    Alerts.alert(tradingActivity, tradingActivity.getString(R.string.commOptionErLD))
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).adapter = null
                }
            }
            "Intraday" -> {
                // The "Intraday" key writes equityIntModel and drives spnEqIntraBrok, with
                // eqIntraBrok as the saved slab string.
                tradingActivity.equityIntModel =
                    (Common.getObject(p1!!, ARBrokModel::class.java) as ARBrokModel)
                val slabLis = ((tradingActivity.equityIntModel!!.dataset[0] as ARBrokData).segments[0] as SegmentsList).type[0] as TypeList
                val slabList: ArrayList<SlabList> = slabLis.slab
                if (slabList.isNotEmpty()) {
                    val adapter =
                        ARBrokAdapter(tradingActivity, android.R.layout.simple_spinner_dropdown_item, slabList)
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).adapter = adapter
                    adapter.notifyDataSetChanged()
                    if (tradingActivity.eqIntraBrok.isNotEmpty()) {
                        for (i in slabList.indices) {
                            if (slabList[i].slab.equals(tradingActivity.eqIntraBrok, true)) {
                                tradingActivity.eqIntraBrok = slabList[i].slab
                                tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).setSelection(i, false)
                                break
                            }
                        }
                    } else {
                        tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).setSelection(0, false)
                        tradingActivity.eqIntraBrok = slabList[0].slab
                    }
                    // The intraday spinner uses listener class 5x2, built from this branch's
                    // slabList.
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).onItemSelectedListener =
                        ARTradingActivityApiCallClosure5x2(tradingActivity, slabList)
                } else {
                    Alerts.alert(tradingActivity, tradingActivity.getString(R.string.equityIntraErLD))
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).adapter = null
                }
            }
            "Delivery" -> {
                // The "Delivery" key writes equityDelModel and drives spnEqDelBrok, restoring or
                // defaulting eqDelBrok.
                tradingActivity.equityDelModel =
                    (Common.getObject(p1!!, ARBrokModel::class.java) as ARBrokModel)
                val slabLis = ((tradingActivity.equityDelModel!!.dataset[0] as ARBrokData).segments[0] as SegmentsList).type[0] as TypeList
                val slabList: ArrayList<SlabList> = slabLis.slab
                if (slabList.isNotEmpty()) {
                    val adapter =
                        ARBrokAdapter(tradingActivity, android.R.layout.simple_spinner_dropdown_item, slabList)
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).adapter = adapter
                    adapter.notifyDataSetChanged()
                    if (tradingActivity.eqDelBrok.isNotEmpty()) {
                        for (i in slabList.indices) {
                            if (slabList[i].slab.equals(tradingActivity.eqDelBrok, true)) {
                                tradingActivity.eqDelBrok = slabList[i].slab
                                tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setSelection(i, false)
                                break
                            }
                        }
                    } else {
                        tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setSelection(0, false)
                        tradingActivity.eqDelBrok = slabList[0].slab
                    }
                    // The delivery spinner uses listener class 5x1.
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).onItemSelectedListener =
                        ARTradingActivityApiCallClosure5x1(tradingActivity, slabList)
                } else {
                    Alerts.alert(tradingActivity, tradingActivity.getString(R.string.equityDeliveryErLD))
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).adapter = null
                }
            }
            "CurFuture" -> {
                // The currency-future branch writes curFutModel and fills spnCurrFutBrok. Its
                // saved value is currFutBrok.
                tradingActivity.curFutModel =
                    (Common.getObject(p1!!, ARBrokModel::class.java) as ARBrokModel)
                val slabLis = ((tradingActivity.curFutModel!!.dataset[0] as ARBrokData).segments[0] as SegmentsList).type[0] as TypeList
                val slabList: ArrayList<SlabList> = slabLis.slab
                if (slabList.isNotEmpty()) {
                    val adapter =
                        ARBrokAdapter(tradingActivity, android.R.layout.simple_spinner_dropdown_item, slabList)
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).adapter = adapter
                    adapter.notifyDataSetChanged()
                    if (tradingActivity.currFutBrok.isNotEmpty()) {
                        for (i in slabList.indices) {
                            if (slabList[i].slab.equals(tradingActivity.currFutBrok, true)) {
                                tradingActivity.currFutBrok = slabList[i].slab
                                tradingActivity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setSelection(i, false)
                                break
                            }
                        }
                    } else {
                        tradingActivity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setSelection(0, false)
                        tradingActivity.currFutBrok = slabList[0].slab
                    }
                    // The currency-future spinner uses listener class 5x7.
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).onItemSelectedListener =
                        ARTradingActivityApiCallClosure5x7(tradingActivity, slabList)
                } else {
                    Alerts.alert(tradingActivity, tradingActivity.getString(R.string.currFutureErLD))
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).adapter = null
                }
            }
            "CurOption" -> {
                // The currency-option branch writes curOptModel and fills spnCurrOptionBrok. Its
                // saved value is currOptBrok.
                tradingActivity.curOptModel =
                    (Common.getObject(p1!!, ARBrokModel::class.java) as ARBrokModel)
                val slabLis = ((tradingActivity.curOptModel!!.dataset[0] as ARBrokData).segments[0] as SegmentsList).type[0] as TypeList
                val slabList: ArrayList<SlabList> = slabLis.slab
                if (slabList.isNotEmpty()) {
                    val adapter =
                        ARBrokAdapter(tradingActivity, android.R.layout.simple_spinner_dropdown_item, slabList)
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).adapter = adapter
                    adapter.notifyDataSetChanged()
                    if (tradingActivity.currOptBrok.isNotEmpty()) {
                        for (i in slabList.indices) {
                            if (slabList[i].slab.equals(tradingActivity.currOptBrok, true)) {
                                tradingActivity.currOptBrok = slabList[i].slab
                                tradingActivity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setSelection(i, false)
                                break
                            }
                        }
                    } else {
                        tradingActivity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setSelection(0, false)
                        tradingActivity.currOptBrok = slabList[0].slab
                    }
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).onItemSelectedListener =
                        ARTradingActivityApiCallClosure5x8(tradingActivity, slabList)
                } else {
                    // Unlike the other branches, this one carries on after the alert and the
                    // adapter reset. The request and the listener() call below also run when the
                    // currency-option list is empty.
                    Alerts.alert(tradingActivity, tradingActivity.getString(R.string.currOptionErLD))
                    tradingActivity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).adapter = null
                }
                // Only the "CurOption" branch issues this request. It runs after the
                // currency-option spinner has been set up or cleared, and it is sent with request
                // code TRAD_VIEW, five null arguments and an empty string.
                tradingActivity.sendRequest(RequestCode.TRAD_VIEW, null, null, null, null, null, "")
                // listener() runs on the activity right after the TRAD_VIEW request is issued, and
                // only in this branch.
                tradingActivity.listener()
            }
        }
    }
}
