/*
 * Handles the response of a brokerage lookup for one trading segment and fills the matching
 * searchable spinner on the invitation screen. The callback is built with a segment key and the
 * activity. When invoked with the response text, it picks one of eight handlers by that key and
 * then calls the activity's listener. Each handler parses the text into an LDBrokModel, binds its
 * brokerageName list through a BrokAdapter, restores or defaults the activity's stored brokerage
 * ID for that segment, and attaches a segment-specific selection listener. The handlers share
 * state only through the activity's per-segment ID fields and views.
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.model.LDBrokModel
import com.mellero.view.adapter.BrokAdapter
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

/**
 * Implements Function1 so an instance can be passed wherever a (String?) -> Unit callback is
 * expected; the segment string fixed at construction decides which spinner and which stored
 * activity field a call updates.
 */
class LDInvitationActivityApiCallClosure5(
    private val segment: String?,
    private val activity: LDInvitationActivity
) : Function1<String?, Unit> {
    override fun invoke(result: String?) {
        // Keys match exactly and case-sensitively. A null or unrecognised segment selects no
        // handler, so nothing is parsed, bound or alerted for that call.
        when (segment) {
            "EquityCashDelivery" -> handleEquityCashDeliveryResult(result)
            "EquityCashIntraday" -> handleEquityCashIntradayResult(result)
            "EquityOption" -> handleEquityOptionResult(result)
            "EquityFuture" -> handleEquityFutureResult(result)
            "CommodityOption" -> handleCommodityOptionResult(result)
            "CommodityFuture" -> handleCommodityFutureResult(result)
            "CurrencyOption" -> handleCurrencyOptionResult(result)
            "CurrencyFuture" -> handleCurrencyFutureResult(result)
        }
        // Runs after the chosen handler returns, and also when no handler matched; if a handler
        // throws, for example on a null result, this call is not reached.
        activity.listener()
    }
    /**
     * Currency future segment. All eight handlers share these steps in the same order: parse, log,
     * bind the list or clear the spinner, reconcile the stored ID, then attach the listener.
     */
    private fun handleCurrencyFutureResult(result: String?) {
        // The result must be non-null because !! throws on null; the value from Common.getObject
        // is cast to LDBrokModel, which throws ClassCastException if it is another type.
        val currFutBrokO = Common.getObject(result!!, LDBrokModel::class.java) as LDBrokModel
        // The tag suffix 5-7 matches the 5x7 listener class attached below, so log lines can be
        // tied to a segment.
        System.out.println("TAGLDINVITE5-7 " + result)
        // brokerageName must be non-null because !! throws otherwise; an empty list goes to the
        // alert branch and skips all binding.
        if (currFutBrokO.brokerageName!!.isNotEmpty()) {
            // Built over the parsed list itself, using the platform's simple dropdown item layout
            // for each row.
            val currFutBrokA = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, currFutBrokO.brokerageName)
            // The adapter must be set before any setSelection call, since the indices chosen below
            // are positions in this list.
            activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setAdapter(currFutBrokA)
            currFutBrokA.notifyDataSetChanged()
            // An empty stored ID means no earlier choice for this segment. In that case the first
            // entry is selected, and its ID, passed through Common.checkNull, becomes the stored
            // value.
            if (activity.currFutBrok.length == 0) {
                activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setSelection(0, false)
                activity.currFutBrok = Common.checkNull(currFutBrokO.brokerageName[0].getID())
            } else if (currFutBrokO.brokerageName.size > 0) {
                // Compares the stored ID with each entry's getID() ignoring case and takes the
                // first hit. Example: stored "ab1" with IDs ["X9", "AB1", "ab1"] gives index 1, so
                // the stored value is rewritten from entry 1's ID.
                val selIndex = currFutBrokO.brokerageName.indexOfFirst { it.getID().equals(activity.currFutBrok, ignoreCase = true) }
                if (selIndex >= 0) {
                    activity.currFutBrok = Common.checkNull(currFutBrokO.brokerageName[selIndex].getID())
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setSelection(selIndex, false)
                } else {
                    // A stored ID missing from the new list falls back to entry 0, so the stored
                    // field is reset from an entry of the current response rather than kept from
                    // an older one.
                    activity.currFutBrok = Common.checkNull(currFutBrokO.brokerageName[0].getID())
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setSelection(0, false)
                }
            }
            // Attached only after the adapter and selection are in place; the listener receives
            // the activity and the parsed model, not the adapter.
            activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setOnItemSelectedListener(
                LDInvitationActivityApiCallClosure5x7(activity, currFutBrokO))
        } else {
            // Empty list: the segment's error text is shown, and clearing the adapter removes
            // entries left from an earlier response. The stored ID field and any listener already
            // attached are not changed here.
            Alerts.alert(activity, activity.getString(R.string.currFutureErLD))
            activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setAdapter(null)
        }
    }

    /**
     * Currency option segment, bound to spnCurrOptionBrok, with currOptBrok as its stored ID and
     * log tag suffix 5-8.
     */
    private fun handleCurrencyOptionResult(result: String?) {
        val currOptBrokO = Common.getObject(result!!, LDBrokModel::class.java) as LDBrokModel
        System.out.println("TAGLDINVITE5-8 " + result)
        if (currOptBrokO.brokerageName!!.isNotEmpty()) {
            val currOptBrokA = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, currOptBrokO.brokerageName)
            activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setAdapter(currOptBrokA)
            currOptBrokA.notifyDataSetChanged()
            // Same three outcomes as the currency future handler: no stored ID selects entry 0, a
            // case-insensitive match selects that index, and a miss falls back to entry 0.
            if (activity.currOptBrok.length == 0) {
                activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setSelection(0, false)
                activity.currOptBrok = Common.checkNull(currOptBrokO.brokerageName[0].getID())
            } else if (currOptBrokO.brokerageName.size > 0) {
                // Example: stored "c2" with IDs ["C2", "d4"] gives index 0; with IDs ["d4"] the
                // search returns -1 and the else branch runs.
                val selIndex = currOptBrokO.brokerageName.indexOfFirst { it.getID().equals(activity.currOptBrok, ignoreCase = true) }
                if (selIndex >= 0) {
                    activity.currOptBrok = Common.checkNull(currOptBrokO.brokerageName[selIndex].getID())
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setSelection(selIndex, false)
                } else {
                    activity.currOptBrok = Common.checkNull(currOptBrokO.brokerageName[0].getID())
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setSelection(0, false)
                }
            }
            activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setOnItemSelectedListener(
                LDInvitationActivityApiCallClosure5x8(activity, currOptBrokO))
        } else {
            // Uses currOptionErLD as the alert text; emptying the spinner leaves no earlier
            // currency option entries selectable.
            Alerts.alert(activity, activity.getString(R.string.currOptionErLD))
            activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setAdapter(null)
        }
    }

    /**
     * Commodity future segment, bound to spnCommFutureBrok, with commFutBrok as its stored ID.
     */
    private fun handleCommodityFutureResult(result: String?) {
        val commFutBrokO = Common.getObject(result!!, LDBrokModel::class.java) as LDBrokModel
        System.out.println("TAGLDINVITE5-5 " + result)
        // Same non-null requirement on brokerageName as the other handlers; only a non-empty list
        // reaches the adapter.
        if (commFutBrokO.brokerageName!!.isNotEmpty()) {
            val commFutBrokA = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, commFutBrokO.brokerageName)
            activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).setAdapter(commFutBrokA)
            commFutBrokA.notifyDataSetChanged()
            if (activity.commFutBrok.length == 0) {
                activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).setSelection(0, false)
                activity.commFutBrok = Common.checkNull(commFutBrokO.brokerageName[0].getID())
            } else if (commFutBrokO.brokerageName.size > 0) {
                // First case-insensitive match wins, so duplicate IDs differing only in case
                // always resolve to the earlier entry.
                val selIndex = commFutBrokO.brokerageName.indexOfFirst { it.getID().equals(activity.commFutBrok, ignoreCase = true) }
                if (selIndex >= 0) {
                    activity.commFutBrok = Common.checkNull(commFutBrokO.brokerageName[selIndex].getID())
                    activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).setSelection(selIndex, false)
                } else {
                    activity.commFutBrok = Common.checkNull(commFutBrokO.brokerageName[0].getID())
                    activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).setSelection(0, false)
                }
            }
            // Listener class 5x5 pairs with log tag 5-5; in every handler the listener class and
            // the log tag share the same suffix, 1 through 8.
            activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).setOnItemSelectedListener(
                LDInvitationActivityApiCallClosure5x5(activity, commFutBrokO))
        } else {
            // Alert text commFutureErLD; only the commodity future spinner is cleared, and other
            // segments keep their entries.
            Alerts.alert(activity, activity.getString(R.string.commFutureErLD))
            activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).setAdapter(null)
        }
    }

    /**
     * Commodity option segment, bound to spnCommOptionBrok, with commOptBrok as its stored ID and
     * log tag suffix 5-6.
     */
    private fun handleCommodityOptionResult(result: String?) {
        val commOptBrokO = Common.getObject(result!!, LDBrokModel::class.java) as LDBrokModel
        System.out.println("TAGLDINVITE5-6 " + result)
        if (commOptBrokO.brokerageName!!.isNotEmpty()) {
            val commOptBrokA = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, commOptBrokO.brokerageName)
            activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setAdapter(commOptBrokA)
            commOptBrokA.notifyDataSetChanged()
            // A non-empty stored commOptBrok from an earlier response is kept only if the new list
            // still contains that ID.
            if (activity.commOptBrok.length == 0) {
                activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setSelection(0, false)
                activity.commOptBrok = Common.checkNull(commOptBrokO.brokerageName[0].getID())
            } else if (commOptBrokO.brokerageName.size > 0) {
                // Returns -1 when no entry matches, which sends control to the fallback that
                // selects entry 0.
                val selIndex = commOptBrokO.brokerageName.indexOfFirst { it.getID().equals(activity.commOptBrok, ignoreCase = true) }
                if (selIndex >= 0) {
                    activity.commOptBrok = Common.checkNull(commOptBrokO.brokerageName[selIndex].getID())
                    activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setSelection(selIndex, false)
                } else {
                    activity.commOptBrok = Common.checkNull(commOptBrokO.brokerageName[0].getID())
                    activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setSelection(0, false)
                }
            }
            // The model passed here is the one parsed in this call, so a later response replaces
            // the listener together with its model.
            activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setOnItemSelectedListener(
                LDInvitationActivityApiCallClosure5x6(activity, commOptBrokO))
        } else {
            Alerts.alert(activity, activity.getString(R.string.commOptionErLD))
            activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setAdapter(null)
        }
    }

    /**
     * Equity future segment, bound to spnEqFutureBrok, with eqFutBrok as its stored ID and log tag
     * suffix 5-3.
     */
    private fun handleEquityFutureResult(result: String?) {
        val eqFutBrokO = Common.getObject(result!!, LDBrokModel::class.java) as LDBrokModel
        System.out.println("TAGLDINVITE5-3 " + result)
        if (eqFutBrokO.brokerageName!!.isNotEmpty()) {
            val eqFutBrokA = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, eqFutBrokO.brokerageName)
            activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).setAdapter(eqFutBrokA)
            eqFutBrokA.notifyDataSetChanged()
            // A zero-length eqFutBrok takes the default path, and no search is run.
            if (activity.eqFutBrok.length == 0) {
                activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).setSelection(0, false)
                activity.eqFutBrok = Common.checkNull(eqFutBrokO.brokerageName[0].getID())
            } else if (eqFutBrokO.brokerageName.size > 0) {
                // Example: stored "EF" with IDs ["ef", "EF"] gives index 0, because "EF" equals
                // "ef" when case is ignored.
                val selIndex = eqFutBrokO.brokerageName.indexOfFirst { it.getID().equals(activity.eqFutBrok, ignoreCase = true) }
                if (selIndex >= 0) {
                    activity.eqFutBrok = Common.checkNull(eqFutBrokO.brokerageName[selIndex].getID())
                    activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).setSelection(selIndex, false)
                } else {
                    activity.eqFutBrok = Common.checkNull(eqFutBrokO.brokerageName[0].getID())
                    activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).setSelection(0, false)
                }
            }
            // Attaches the 5x3 listener once the spinner shows this response's list.
            activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).setOnItemSelectedListener(
                LDInvitationActivityApiCallClosure5x3(activity, eqFutBrokO))
        } else {
            // Uses equityFutureErLD as the alert text when the equity future list is empty.
            Alerts.alert(activity, activity.getString(R.string.equityFutureErLD))
            activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).setAdapter(null)
        }
    }

    /**
     * Equity option segment, bound to spnEqOptionBrok, with eqOptBrok as its stored ID and log tag
     * suffix 5-4.
     */
    private fun handleEquityOptionResult(result: String?) {
        val eqOptBrokO = Common.getObject(result!!, LDBrokModel::class.java) as LDBrokModel
        System.out.println("TAGLDINVITE5-4 " + result)
        if (eqOptBrokO.brokerageName!!.isNotEmpty()) {
            val eqOptBrokA = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, eqOptBrokO.brokerageName)
            activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setAdapter(eqOptBrokA)
            eqOptBrokA.notifyDataSetChanged()
            // After any branch below, eqOptBrok is rewritten from an entry of this response.
            if (activity.eqOptBrok.length == 0) {
                activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setSelection(0, false)
                activity.eqOptBrok = Common.checkNull(eqOptBrokO.brokerageName[0].getID())
            } else if (eqOptBrokO.brokerageName.size > 0) {
                // The search runs only when eqOptBrok already holds a value, which keeps a
                // previous selection across a reload.
                val selIndex = eqOptBrokO.brokerageName.indexOfFirst { it.getID().equals(activity.eqOptBrok, ignoreCase = true) }
                if (selIndex >= 0) {
                    activity.eqOptBrok = Common.checkNull(eqOptBrokO.brokerageName[selIndex].getID())
                    activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setSelection(selIndex, false)
                } else {
                    activity.eqOptBrok = Common.checkNull(eqOptBrokO.brokerageName[0].getID())
                    activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setSelection(0, false)
                }
            }
            activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setOnItemSelectedListener(
                LDInvitationActivityApiCallClosure5x4(activity, eqOptBrokO))
        } else {
            // Uses equityOptionErLD as the alert text when the equity option list is empty.
            Alerts.alert(activity, activity.getString(R.string.equityOptionErLD))
            activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setAdapter(null)
        }
    }

    /**
     * Equity cash intraday segment, bound to spnEqIntraBrok, with eqIntraBrok as its stored ID and
     * log tag suffix 5-2.
     */
    private fun handleEquityCashIntradayResult(result: String?) {
        val eqIntraBrokO = Common.getObject(result!!, LDBrokModel::class.java) as LDBrokModel
        System.out.println("TAGLDINVITE5-2 " + result)
        if (eqIntraBrokO.brokerageName!!.isNotEmpty()) {
            val eqIntraBrokA = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, eqIntraBrokO.brokerageName)
            activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).setAdapter(eqIntraBrokA)
            eqIntraBrokA.notifyDataSetChanged()
            // Entry 0 is the default whenever the activity holds no intraday brokerage yet.
            if (activity.eqIntraBrok.length == 0) {
                activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).setSelection(0, false)
                activity.eqIntraBrok = Common.checkNull(eqIntraBrokO.brokerageName[0].getID())
            } else if (eqIntraBrokO.brokerageName.size > 0) {
                // Case is ignored, so IDs from the server and the stored value may differ only in
                // letter case and still match.
                val selIndex = eqIntraBrokO.brokerageName.indexOfFirst { it.getID().equals(activity.eqIntraBrok, ignoreCase = true) }
                if (selIndex >= 0) {
                    activity.eqIntraBrok = Common.checkNull(eqIntraBrokO.brokerageName[selIndex].getID())
                    activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).setSelection(selIndex, false)
                } else {
                    activity.eqIntraBrok = Common.checkNull(eqIntraBrokO.brokerageName[0].getID())
                    activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).setSelection(0, false)
                }
            }
            // Attaches the 5x2 listener, which is given the activity and the model parsed in this
            // call.
            activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).setOnItemSelectedListener(
                LDInvitationActivityApiCallClosure5x2(activity, eqIntraBrokO))
        } else {
            // Uses equityIntraErLD as the alert text when the intraday list is empty.
            Alerts.alert(activity, activity.getString(R.string.equityIntraErLD))
            activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).setAdapter(null)
        }
    }

    /**
     * Equity cash delivery segment, bound to spnEqDelBrok, with eqDelBrok as its stored ID and log
     * tag suffix 5-1.
     */
    private fun handleEquityCashDeliveryResult(result: String?) {
        val eqDelBrokO = Common.getObject(result!!, LDBrokModel::class.java) as LDBrokModel
        System.out.println("TAGLDINVITE5-1 " + result)
        // An empty delivery list skips binding and goes to the alert below.
        if (eqDelBrokO.brokerageName!!.isNotEmpty()) {
            val eqDelBrokA = BrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item, eqDelBrokO.brokerageName)
            activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setAdapter(eqDelBrokA)
            eqDelBrokA.notifyDataSetChanged()
            if (activity.eqDelBrok.length == 0) {
                activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setSelection(0, false)
                activity.eqDelBrok = Common.checkNull(eqDelBrokO.brokerageName[0].getID())
            } else if (eqDelBrokO.brokerageName.size > 0) {
                // Example: stored "d1" with IDs ["A", "B"] gives -1, so entry 0 ("A") is selected
                // and stored.
                val selIndex = eqDelBrokO.brokerageName.indexOfFirst { it.getID().equals(activity.eqDelBrok, ignoreCase = true) }
                if (selIndex >= 0) {
                    activity.eqDelBrok = Common.checkNull(eqDelBrokO.brokerageName[selIndex].getID())
                    activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setSelection(selIndex, false)
                } else {
                    activity.eqDelBrok = Common.checkNull(eqDelBrokO.brokerageName[0].getID())
                    activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setSelection(0, false)
                }
            }
            // Attaches the 5x1 listener for the delivery spinner.
            activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setOnItemSelectedListener(
                LDInvitationActivityApiCallClosure5x1(activity, eqDelBrokO))
        } else {
            // Uses equityDeliveryErLD as the alert text; once this handler returns, invoke still
            // calls the activity's listener.
            Alerts.alert(activity, activity.getString(R.string.equityDeliveryErLD))
            activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setAdapter(null)
        }
    }
}
