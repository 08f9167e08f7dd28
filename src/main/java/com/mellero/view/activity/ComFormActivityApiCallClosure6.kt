/*
 * Handles a brokerage-list response for a commodity form. For the "CommodityFuture" or
 * "CommodityOption" segment, it parses the response into an LDBrokModel and fills that segment's
 * spinner with a BrokAdapter. It then reselects the brokerage whose ID matches the ID stored on
 * the activity, or picks the first one and stores its ID, and attaches a selection listener. The
 * stored ID fields on ComFormActivity are both read and written here, and activity.listener() is
 * called last whatever the segment.
 */
package com.mellero.view.activity

import android.widget.Spinner
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.model.LDBrokModel
import com.mellero.view.adapter.BrokAdapter

class ComFormActivityApiCallClosure6(private val segment: String, private val activity: ComFormActivity) : (String?) -> Unit {
    override fun invoke(response: String?) {
        if (segment == "CommodityFuture") { // FutureTrade
            // The response must be non-null, because the !! throws a NullPointerException
            // otherwise and nothing here catches it.
            val `object` = Common.getObject(response!!, LDBrokModel::class.java) as LDBrokModel
            if (`object`.brokerageName!!.isNotEmpty()) {
                val adapter: BrokAdapter = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, `object`.brokerageName)
                activity.findViewById<Spinner>(R.id.spnCommFutureBrok).adapter = adapter
                adapter.notifyDataSetChanged()
                // A case-insensitive match restores an earlier choice. For example, commFutBrok
                // "abc" checked against IDs ["X","ABC"] stops at i = 1, selects row 1 and stores
                // "ABC" in the list's own casing. With no match, no setSelection call is made and
                // the field is kept as it was.
                if (activity.commFutBrok.isNotEmpty()) {
                    for (i in (`object` as LDBrokModel).brokerageName.indices) {
                        if (`object`.brokerageName[i].ID.equals(activity.commFutBrok, true)) {
                            activity.commFutBrok = Common.checkNull(`object`.getBrokerageName().get(i).ID)
                            activity.findViewById<Spinner>(R.id.spnCommFutureBrok).setSelection(i, false)
                            break
                        }
                    }
                } else {
                    // Nothing is stored yet, so row 0 is selected and its ID becomes the default;
                    // the list was checked to be non-empty above, so index 0 exists.
                    activity.findViewById<Spinner>(R.id.spnCommFutureBrok).setSelection(0, false)
                    activity.commFutBrok = Common.checkNull(`object`.getBrokerageName().get(0).ID)
                }
                activity.findViewById<Spinner>(R.id.spnCommFutureBrok).onItemSelectedListener = ComFormActivityApiCallClosure6x1(activity, `object`)
            }
        } else if (segment == "CommodityOption") { //Option Trade
            val `object` = Common.getObject(response!!, LDBrokModel::class.java) as LDBrokModel
            if (`object`.brokerageName!!.isNotEmpty()) {
                val adapter: BrokAdapter = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, `object`.brokerageName)
                activity.findViewById<Spinner>(R.id.spnCommOptionBrok).adapter = adapter
                adapter.notifyDataSetChanged()
                if (activity.commOptBrok.isNotEmpty()) {
                    for (i in (`object` as LDBrokModel).brokerageName.indices) {
                        if (`object`.brokerageName[i].ID.equals(activity.commOptBrok, true)) {
                            activity.commOptBrok = Common.checkNull(`object`.getBrokerageName().get(i).ID)
                            activity.findViewById<Spinner>(R.id.spnCommOptionBrok).setSelection(i, false)
                            break
                        }
                    }
                } else {
                    activity.findViewById<Spinner>(R.id.spnCommOptionBrok).setSelection(0, false)
                    activity.commOptBrok = Common.checkNull(`object`.getBrokerageName().get(0).ID)
                }
                activity.findViewById<Spinner>(R.id.spnCommOptionBrok).onItemSelectedListener = ComFormActivityApiCallClosure6x2(activity, `object`)
            }
        }
        // This runs for every segment, including unrecognised ones and an empty brokerage list.
        activity.listener()
    }
}
