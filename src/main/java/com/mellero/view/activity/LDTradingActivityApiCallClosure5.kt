/*
 * Turns a raw brokerage-list response for one trading segment into the state of that segment's
 * SearchableSpinner on LDTradingActivity. The activity owns one selected-ID string per segment,
 * such as eqDelBrok or currFutBrok, and this closure both reads and overwrites it. Each segment
 * branch parses the response into LDBrokModel, binds a BrokAdapter, reconciles the stored ID with
 * the new list, and only then attaches a per-segment listener built from the activity and the
 * parsed model. Every call, including one with an unmatched segment, ends in activity.listener().
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.model.*
import com.mellero.model.LDBrokModel
import com.mellero.view.adapter.BrokAdapter
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

/**
 * Handles the brokerage list response for one segment: fills the segment's spinner,
 * selects the first brokerage and attaches its selection listener, or shows an alert
 * and clears the spinner when the list is empty. Afterwards the activity listeners are set again.
 */
internal class LDTradingActivityApiCallClosure5(private val segment: String?, private val activity: LDTradingActivity) : (String?) -> Unit{
    /**
     * p1 is the raw response text, and segment picks which spinner and which stored ID are
     * touched. A null p1, a null brokerageName, or a parse result that is not an LDBrokModel
     * throws inside the matched branch, so in those cases activity.listener() is never reached.
     */
    override fun invoke(p1: String? ) {
        // Segment names are matched exactly and are case-sensitive. The when has no else branch,
        // so a null or unknown segment changes nothing and goes straight to activity.listener().
        when(segment){
            "EquityCashDelivery" -> {
                // The as cast throws ClassCastException if Common.getObject returns another type.
                // The !! on p1 throws before parsing if the response is null.
                val segModel = Common.getObject(p1!!,LDBrokModel::class.java) as LDBrokModel
                // An empty list takes the alert branch below. The !! means a missing brokerageName
                // list throws instead of being treated as empty.
                if (segModel.brokerageName!!.isNotEmpty()){
                    // The adapter is built on the same list object that is later indexed, so
                    // spinner positions and list indexes line up one to one.
                    val adapter = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item,
                        segModel.brokerageName)
                    activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).adapter = adapter
                    // The adapter is freshly created and already assigned at this point.
                    adapter.notifyDataSetChanged()
                    // An empty stored ID means nothing was chosen for this segment yet, so the
                    // first entry becomes both the spinner position and the stored ID.
                    if (activity.eqDelBrok.isEmpty()){
                        // The false argument is Spinner's animate flag, so the jump to position 0
                        // is not animated.
                        activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setSelection(0,false)
                        activity.eqDelBrok = Common.checkNull(segModel.brokerageName[0].iD)
                    }
                    else if(segModel.brokerageName.size>0){
                        val equityDeliveryBrokerageList = segModel.brokerageName
                        // The lookup ignores case. For example, a stored "b2" against IDs ["B1",
                        // "B2", "B3"] gives index 1. A stored "X9" matches nothing and gives -1.
                        val selIndex = equityDeliveryBrokerageList.indexOfFirst { it.iD.equals(activity.eqDelBrok, true) }
                        if (selIndex >= 0){
                            // The stored ID is rewritten from the list entry, so in the example it
                            // becomes the list's own spelling, "B2", as passed through
                            // Common.checkNull.
                            activity.eqDelBrok = Common.checkNull(equityDeliveryBrokerageList[selIndex].iD)
                            activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setSelection(selIndex,false)
                        }else{
                            // If the old ID is not in the new list, the stored ID is replaced by
                            // the first entry's ID and the spinner shows position 0. This keeps
                            // the stored ID and the visible item pointing at the same entry.
                            activity.eqDelBrok = Common.checkNull(equityDeliveryBrokerageList[0].iD)
                            activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setSelection(0,false)
                        }

                    }
                    // The listener is attached only after the adapter, the selection and the
                    // stored ID are all in place. Each segment gets its own listener class; this
                    // one, LDTradingActivityApiCallClosure5x1, receives the activity and this
                    // response's model.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).onItemSelectedListener = LDTradingActivityApiCallClosure5x1(activity, segModel)
                }else {
                    // When the list is empty, the segment's specific error string is shown and the
                    // spinner's adapter is cleared.
                    Alerts.alert(activity,activity.getString(R.string.equityDeliveryErLD))
                    // With a null adapter, entries from an earlier response are no longer shown.
                    // The stored eqDelBrok value and any listener attached earlier are left as
                    // they were.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).adapter = null
                }
            }
            "EquityCashIntraday" -> {
                // Same flow as the delivery branch, applied to spnEqIntraBrok and
                // activity.eqIntraBrok.
                val segModel = Common.getObject(p1!!,LDBrokModel::class.java) as LDBrokModel
                if (segModel.brokerageName!!.isNotEmpty()){
                    val adapter = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item,
                        segModel.brokerageName)
                    activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).adapter = adapter
                    adapter.notifyDataSetChanged()
                    if (activity.eqIntraBrok.isEmpty()){
                        activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).setSelection(0,false)
                        activity.eqIntraBrok = Common.checkNull(segModel.brokerageName[0].iD)
                    }
                    else if(segModel.brokerageName.size>0){
                        val equityIntradayBrokerageList = segModel.brokerageName
                        // Case-insensitive match against the stored intraday ID. A result of -1
                        // sends the selection and the stored ID to the first entry.
                        val selIndex = equityIntradayBrokerageList.indexOfFirst { it.iD.equals(activity.eqIntraBrok, true) }
                        if (selIndex >= 0){
                            activity.eqIntraBrok = Common.checkNull(equityIntradayBrokerageList[selIndex].iD)
                            activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).setSelection(selIndex,false)
                        }else{
                            activity.eqIntraBrok = Common.checkNull(equityIntradayBrokerageList[0].iD)
                            activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).setSelection(0,false)
                        }

                    }
                    // The intraday spinner gets LDTradingActivityApiCallClosure5x2, built from
                    // this response's parsed model.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).onItemSelectedListener = LDTradingActivityApiCallClosure5x2(activity, segModel)
                }else {
                    // When the intraday list is empty, equityIntraErLD is shown and the spinner is
                    // emptied; eqIntraBrok is not reset.
                    Alerts.alert(activity,activity.getString(R.string.equityIntraErLD))
                    activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).adapter = null
                }
            }
            "EquityOption" -> {
                // Equity option branch, which drives spnEqOptionBrok and activity.eqOptBrok.
                val segModel = Common.getObject(p1!!,LDBrokModel::class.java) as LDBrokModel
                if (segModel.brokerageName!!.isNotEmpty()){
                    val adapter = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item,
                        segModel.brokerageName)
                    activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).adapter = adapter
                    adapter.notifyDataSetChanged()
                    if (activity.eqOptBrok.isEmpty()){
                        activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setSelection(0,false)
                        activity.eqOptBrok = Common.checkNull(segModel.brokerageName[0].iD)
                    }
                    else if(segModel.brokerageName.size>0){
                        val equityOptionBrokerageList = segModel.brokerageName
                        // A stored eqOptBrok that matches an entry, ignoring case, keeps its
                        // position. Otherwise the branch below falls back to index 0.
                        val selIndex = equityOptionBrokerageList.indexOfFirst { it.iD.equals(activity.eqOptBrok, true) }
                        if (selIndex >= 0){
                            activity.eqOptBrok = Common.checkNull(equityOptionBrokerageList[selIndex].iD)
                            activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setSelection(selIndex,false)
                        }else{
                            activity.eqOptBrok = Common.checkNull(equityOptionBrokerageList[0].iD)
                            activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setSelection(0,false)
                        }

                    }
                    // The listener class here is LDTradingActivityApiCallClosure5x4. It does not
                    // follow the order of the branches, so check this mapping when editing.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).onItemSelectedListener = LDTradingActivityApiCallClosure5x4(activity, segModel)
                }else {
                    // An empty equity option list shows equityOptionErLD and detaches the adapter.
                    Alerts.alert(activity,activity.getString(R.string.equityOptionErLD))
                    activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).adapter = null
                }
            }
            "EquityFuture" -> {
                // Equity future branch, which drives spnEqFutureBrok and activity.eqFutBrok.
                val segModel = Common.getObject(p1!!,LDBrokModel::class.java) as LDBrokModel
                if (segModel.brokerageName!!.isNotEmpty()){
                    val adapter = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item,
                        segModel.brokerageName)
                    activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).adapter = adapter
                    adapter.notifyDataSetChanged()
                    if (activity.eqFutBrok.isEmpty()){
                        activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).setSelection(0,false)
                        activity.eqFutBrok = Common.checkNull(segModel.brokerageName[0].iD)
                    }
                    else if(segModel.brokerageName.size>0){
                        val equityFutureBrokerageList = segModel.brokerageName
                        // Case-insensitive lookup of the stored future ID in the new list; -1
                        // means the ID is not present.
                        val selIndex = equityFutureBrokerageList.indexOfFirst { it.iD.equals(activity.eqFutBrok, true) }
                        if (selIndex >= 0){
                            activity.eqFutBrok = Common.checkNull(equityFutureBrokerageList[selIndex].iD)
                            activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).setSelection(selIndex,false)
                        }else{
                            activity.eqFutBrok = Common.checkNull(equityFutureBrokerageList[0].iD)
                            activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).setSelection(0,false)
                        }

                    }
                    // Equity futures use LDTradingActivityApiCallClosure5x3, while equity options
                    // above use 5x4.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).onItemSelectedListener = LDTradingActivityApiCallClosure5x3(activity, segModel )
                }else {
                    // An empty equity future list shows equityFutureErLD and nulls the spinner's
                    // adapter.
                    Alerts.alert(activity,activity.getString(R.string.equityFutureErLD))
                    activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).adapter = null
                }
            }

            "CommodityOption" -> {
                // Commodity option branch, which drives spnCommOptionBrok and
                // activity.commOptBrok.
                val segModel = Common.getObject(p1!!,LDBrokModel::class.java) as LDBrokModel
                if (segModel.brokerageName!!.isNotEmpty()){
                    val adapter = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item,
                        segModel.brokerageName)
                    activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).adapter = adapter
                    adapter.notifyDataSetChanged()
                    if (activity.commOptBrok.isEmpty()){
                        activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setSelection(0,false)
                        activity.commOptBrok = Common.checkNull(segModel.brokerageName[0].iD)
                    }
                    else if(segModel.brokerageName.size>0){
                        val commodityOptionBrokerageList = segModel.brokerageName
                        // Finds the stored commodity option ID, ignoring case. A stored "c1" would
                        // match an entry "C1".
                        val selIndex = commodityOptionBrokerageList.indexOfFirst { it.iD.equals(activity.commOptBrok, true) }
                        if (selIndex >= 0){
                            activity.commOptBrok = Common.checkNull(commodityOptionBrokerageList[selIndex].iD)
                            activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setSelection(selIndex,false)
                        }else{
                            activity.commOptBrok = Common.checkNull(commodityOptionBrokerageList[0].iD)
                            activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setSelection(0,false)
                        }

                    }
                    // Commodity options are wired to LDTradingActivityApiCallClosure5x6.
                    activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).onItemSelectedListener = LDTradingActivityApiCallClosure5x6(activity, segModel)
                }else {
                    // An empty commodity option list shows commOptionErLD and clears the spinner's
                    // adapter.
                    Alerts.alert(activity, activity.getString(R.string.commOptionErLD))
                    activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).adapter = null
                }
            }
            "CommodityFuture" -> {
                // Commodity future branch, which drives spnCommFutureBrok and
                // activity.commFutBrok.
                val segModel = Common.getObject(p1!!,LDBrokModel::class.java) as LDBrokModel
                if (segModel.brokerageName!!.isNotEmpty()){
                    val adapter = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item,
                        segModel.brokerageName)
                    activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).adapter = adapter
                    adapter.notifyDataSetChanged()
                    if (activity.commFutBrok.isEmpty()){
                        activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).setSelection(0,false)
                        activity.commFutBrok = Common.checkNull(segModel.brokerageName[0].iD)
                    }
                    else if(segModel.brokerageName.size>0){
                        val commodityFutureBrokerageList = segModel.brokerageName
                        // Case-insensitive search for the stored commodity future ID among the new
                        // entries.
                        val selIndex = commodityFutureBrokerageList.indexOfFirst { it.iD.equals(activity.commFutBrok, true) }
                        if (selIndex >= 0){
                            activity.commFutBrok = Common.checkNull(commodityFutureBrokerageList[selIndex].iD)
                            activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).setSelection(selIndex,false)
                        }else{
                            activity.commFutBrok = Common.checkNull(commodityFutureBrokerageList[0].iD)
                            activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).setSelection(0,false)
                        }

                    }
                    // Commodity futures are wired to LDTradingActivityApiCallClosure5x5, again
                    // swapped relative to the option branch above.
                    activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).onItemSelectedListener = LDTradingActivityApiCallClosure5x5(activity, segModel)
                }else {
                    // An empty commodity future list shows commFutureErLD and removes the
                    // spinner's adapter.
                    Alerts.alert(activity, activity.getString(R.string.commFutureErLD))
                    activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).adapter = null
                }
            }
            "CurrencyOption" -> {
                // Currency option branch, which drives spnCurrOptionBrok and activity.currOptBrok.
                val segModel = Common.getObject(p1!!,LDBrokModel::class.java) as LDBrokModel
                if (segModel.brokerageName!!.isNotEmpty()){
                    val adapter = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item,
                        segModel.brokerageName)
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).adapter = adapter
                    adapter.notifyDataSetChanged()
                    if (activity.currOptBrok.isEmpty()){
                        activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setSelection(0,false)
                        activity.currOptBrok = Common.checkNull(segModel.brokerageName[0].iD)
                    }
                    else if(segModel.brokerageName.size>0){
                        val currencyOptionBrokerageList = segModel.brokerageName
                        // Looks up the stored currency option ID in the new list, ignoring case.
                        val selIndex = currencyOptionBrokerageList.indexOfFirst { it.iD.equals(activity.currOptBrok, true) }
                        if (selIndex >= 0){
                            activity.currOptBrok = Common.checkNull(currencyOptionBrokerageList[selIndex].iD)
                            activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setSelection(selIndex,false)
                        }else{
                            activity.currOptBrok = Common.checkNull(currencyOptionBrokerageList[0].iD)
                            activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setSelection(0,false)
                        }

                    }
                    // Currency options use LDTradingActivityApiCallClosure5x8.
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).onItemSelectedListener = LDTradingActivityApiCallClosure5x8(activity, segModel)
                }else {
                    // An empty currency option list shows currOptionErLD and nulls the spinner's
                    // adapter.
                    Alerts.alert(activity,activity.getString(R.string.currOptionErLD))
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).adapter = null
                }
            }
            "CurrencyFuture" -> {
                // Currency future branch, which drives spnCurrFutBrok and activity.currFutBrok.
                val segModel = Common.getObject(p1!!,LDBrokModel::class.java) as LDBrokModel
                if (segModel.brokerageName!!.isNotEmpty()){
                    val adapter = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item,
                        segModel.brokerageName)
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).adapter = adapter
                    adapter.notifyDataSetChanged()
                    if (activity.currFutBrok.isEmpty()){
                        activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setSelection(0,false)
                        activity.currFutBrok = Common.checkNull(segModel.brokerageName[0].iD)
                    }
                    else if(segModel.brokerageName.size>0){
                        val currencyFutureBrokerageList = segModel.brokerageName
                        // Case-insensitive match of the stored currency future ID. No match leads
                        // to the index 0 fallback below.
                        val selIndex = currencyFutureBrokerageList.indexOfFirst { it.iD.equals(activity.currFutBrok, true) }
                        if (selIndex >= 0){
                            activity.currFutBrok = Common.checkNull(currencyFutureBrokerageList[selIndex].iD)
                            activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setSelection(selIndex,false)
                        }else{
                            activity.currFutBrok = Common.checkNull(currencyFutureBrokerageList[0].iD)
                            activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setSelection(0,false)
                        }

                    }
                    // Currency futures use LDTradingActivityApiCallClosure5x7, the last of the
                    // eight per-segment listener classes.
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).onItemSelectedListener = LDTradingActivityApiCallClosure5x7(activity, segModel )
                }else {
                    // An empty currency future list shows currFutureErLD and clears the spinner's
                    // adapter.
                    Alerts.alert(activity, activity.getString(R.string.currFutureErLD))
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).adapter = null
                }
            }
        }
        // Runs after every non-throwing path: a filled list, an empty list, or an unmatched
        // segment. So the activity's listeners are set again even when nothing was bound.
        activity.listener()
    }
}
