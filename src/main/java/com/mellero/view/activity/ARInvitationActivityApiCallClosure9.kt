/*
 * Parses an API response string into an ARBrokModel and fills one of eight brokerage
 * SearchableSpinners on ARInvitationActivity, chosen by the segment label passed in at
 * construction. Each branch follows the same path. It stores the parsed model on a
 * segment-specific activity field, reads the slab list from the first dataset, first segment and
 * first type, and binds that list to the spinner through an ARBrokAdapter. It then restores or
 * seeds the activity's stored brokerage string for that segment, and installs a per-segment
 * selection listener built over the same list. An empty slab list shows an alert and clears the
 * spinner's adapter instead. Only the CurOption branch ends by calling activity.listener().
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.model.ARBrokModel
import com.mellero.view.adapter.ARBrokAdapter
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

/**
 * Fills the brokerage spinner of the segment [findSeg] from the API response.
 */
internal class ARInvitationActivityApiCallClosure9(
    private val findSeg: String,
    private val activity: ARInvitationActivity
) : Function1<String?, Unit> {

    /**
     * Called with the raw response text as p1; findSeg alone decides which model field, spinner
     * id, stored brokerage field, error string and listener class are used. A label outside the
     * eight handled ones matches no branch, so nothing is parsed, nothing on the activity changes
     * and activity.listener() is not called.
     */
    override fun invoke(p1: String?) {
        when (findSeg) {
            "EqFuture" -> {
                // p1 must be non-null, since the !! throws NullPointerException on a null
                // response. The parsed model is kept on equityFutModel, so it stays reachable on
                // the activity after this callback returns.
                activity.equityFutModel =
                    Common.getObject(p1!!, ARBrokModel::class.java) as ARBrokModel
                // Only index 0 is read at each level, so dataset, segments and type must each hold
                // at least one element or indexing throws before the emptiness check below is
                // reached. Only the innermost slab list gets an explicit empty test.
                val slabs = activity.equityFutModel!!.dataset[0].segments[0].type[0].slab
                if (slabs.isNotEmpty()) {
                    // The adapter wraps the same slabs list instance that the selection listener
                    // receives further down, so both see identical positions.
                    val adapter =
                        ARBrokAdapter(
                            activity,
                            android.R.layout.simple_spinner_dropdown_item,
                            slabs
                        )
                    activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).adapter = adapter
                    // Called right after the adapter is attached, so the spinner's views reflect
                    // the freshly parsed list before a position is selected.
                    adapter.notifyDataSetChanged()

                    // A stored value from an earlier choice is matched back against the new list.
                    // Otherwise the first slab becomes the default, so the field and the visible
                    // selection agree either way.
                    if (!activity.eqFutBrok.isNullOrEmpty()) {
                        // If no slab matches, the loop ends without touching eqFutBrok or the
                        // spinner's position. The stored value is then kept even though it is
                        // absent from the list.
                        for (i in slabs.indices) {
                            // The comparison ignores case. For example, a stored "flat" matches a
                            // slab "FLAT" at index 2, so index 2 is selected.
                            if (slabs[i].slab.equals(activity.eqFutBrok, true)) {
                                // Overwrites the stored value with the list's own spelling. In the
                                // example above, eqFutBrok becomes "FLAT" rather than staying
                                // "flat".
                                activity.eqFutBrok = slabs[i].slab
                                activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
                                    .setSelection(
                                        i, false
                                    )
                                // Stopping at the first hit means that if two slabs differ only in
                                // case, the lower index wins.
                                break
                            }
                        }
                    } else {
                        // Position 0 is valid here because the non-empty check above guarantees at
                        // least one slab. The false argument asks the spinner not to animate the
                        // change.
                        activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
                            .setSelection(
                                0, false
                            )
                        activity.eqFutBrok = slabs[0].slab
                    }
                    // The listener is attached after the adapter and initial selection are in
                    // place, and it is given the same slabs list so it can index into it by
                    // position.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
                        .onItemSelectedListener =
                        ARInvitationActivityApiCallClosure9x3(
                            activity,
                            slabs
                        )
                } else {
                    // With no slabs, a segment-specific message is shown. The stored eqFutBrok
                    // value and any previously installed listener are left as they were.
                    Alerts.alert(
                        activity,
                        activity.getString(R.string.equityFutureErLD)
                    )
                    // Setting the adapter to null removes entries left from an earlier successful
                    // response for this segment.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).adapter = null
                }
            }
            "ComFuture" -> {
                // Same flow as EqFuture, but it uses comFutModel, commFutBrok, spnCommFutureBrok
                // and commFutureErLD.
                activity.comFutModel =
                    Common.getObject(p1!!, ARBrokModel::class.java) as ARBrokModel
                val slabs = activity.comFutModel!!.dataset[0].segments[0].type[0].slab
                if (slabs.isNotEmpty()) {
                    val adapter =
                        ARBrokAdapter(
                            activity,
                            android.R.layout.simple_spinner_dropdown_item,
                            slabs
                        )
                    activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).adapter =
                        adapter
                    adapter.notifyDataSetChanged()

                    // Restores commFutBrok case-insensitively when set, otherwise seeds it from
                    // slab 0. An unmatched stored value is left unchanged.
                    if (!activity.commFutBrok.isNullOrEmpty()) {
                        for (i in slabs.indices) {
                            if (slabs[i].slab.equals(activity.commFutBrok, true)) {
                                activity.commFutBrok = slabs[i].slab
                                activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok)
                                    .setSelection(
                                        i, false
                                    )
                                break
                            }
                        }
                    } else {
                        activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok)
                            .setSelection(
                                0, false
                            )
                        activity.commFutBrok = slabs[0].slab
                    }
                    // The commodity-future spinner gets ARInvitationActivityApiCallClosure9x5 over
                    // this branch's slabs.
                    activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok)
                        .onItemSelectedListener =
                        ARInvitationActivityApiCallClosure9x5(
                            activity,
                            slabs
                        )
                } else {
                    // Empty list path: alert, then clear the commodity-future spinner's adapter.
                    // commFutBrok is not reset.
                    Alerts.alert(
                        activity,
                        activity.getString(R.string.commFutureErLD)
                    )
                    activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).adapter = null
                }
            }
            "EqOption" -> {
                // Same flow, storing into equityOptModel and reading and writing eqOptBrok for
                // spnEqOptionBrok.
                activity.equityOptModel =
                    Common.getObject(p1!!, ARBrokModel::class.java) as ARBrokModel
                val slabs = activity.equityOptModel!!.dataset[0].segments[0].type[0].slab
                if (slabs.isNotEmpty()) {
                    val adapter =
                        ARBrokAdapter(
                            activity,
                            android.R.layout.simple_spinner_dropdown_item,
                            slabs
                        )
                    activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).adapter =
                        adapter
                    adapter.notifyDataSetChanged()

                    // When eqOptBrok is null or empty, index 0 is selected and its slab stored.
                    // Otherwise the first case-insensitive match is selected and its spelling
                    // copied back.
                    if (!activity.eqOptBrok.isNullOrEmpty()) {
                        for (i in slabs.indices) {
                            if (slabs[i].slab.equals(activity.eqOptBrok, true)) {
                                activity.eqOptBrok = slabs[i].slab
                                activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok)
                                    .setSelection(
                                        i, false
                                    )
                                break
                            }
                        }
                    } else {
                        activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok)
                            .setSelection(
                                0, false
                            )
                        activity.eqOptBrok = slabs[0].slab
                    }
                    // This branch installs ARInvitationActivityApiCallClosure9x4. The listener
                    // suffixes do not follow the order of the branches in this when.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok)
                        .onItemSelectedListener =
                        ARInvitationActivityApiCallClosure9x4(
                            activity,
                            slabs
                        )
                } else {
                    // Empty list: the equity-option alert is shown and spnEqOptionBrok loses its
                    // adapter.
                    Alerts.alert(
                        activity,
                        activity.getString(R.string.equityOptionErLD)
                    )
                    activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).adapter = null
                }
            }
            "ComOption" -> {
                // Same flow, storing into comOptModel and driving commOptBrok and
                // spnCommOptionBrok.
                activity.comOptModel =
                    Common.getObject(p1!!, ARBrokModel::class.java) as ARBrokModel
                val slabs = activity.comOptModel!!.dataset[0].segments[0].type[0].slab
                if (slabs.isNotEmpty()) {
                    val adapter =
                        ARBrokAdapter(
                            activity,
                            android.R.layout.simple_spinner_dropdown_item,
                            slabs
                        )
                    activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).adapter =
                        adapter
                    adapter.notifyDataSetChanged()

                    // Selection follows the same rule as the other branches, keyed on commOptBrok.
                    if (!activity.commOptBrok.isNullOrEmpty()) {
                        for (i in slabs.indices) {
                            if (slabs[i].slab.equals(activity.commOptBrok, true)) {
                                activity.commOptBrok = slabs[i].slab
                                activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok)
                                    .setSelection(
                                        i, false
                                    )
                                break
                            }
                        }
                    } else {
                        activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok)
                            .setSelection(
                                0, false
                            )
                        activity.commOptBrok = slabs[0].slab
                    }

                    // Installs ARInvitationActivityApiCallClosure9x6 over this branch's slabs,
                    // after the spinner already shows the restored or default choice.
                    activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok)
                        .onItemSelectedListener =
                        ARInvitationActivityApiCallClosure9x6(
                            activity,
                            slabs
                        )
                } else {
                    // Empty list: the commodity-option alert is shown and the spinner's adapter is
                    // cleared.
                    Alerts.alert(
                        activity,
                        activity.getString(R.string.commOptionErLD)
                    )
                    activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).adapter = null
                }
            }
            "Intraday" -> {
                // The Intraday label stores into equityIntModel and drives eqIntraBrok and
                // spnEqIntraBrok.
                activity.equityIntModel =
                    Common.getObject(p1!!, ARBrokModel::class.java) as ARBrokModel
                val slabs = activity.equityIntModel!!.dataset[0].segments[0].type[0].slab
                if (slabs.isNotEmpty()) {
                    val adapter =
                        ARBrokAdapter(
                            activity,
                            android.R.layout.simple_spinner_dropdown_item,
                            slabs
                        )
                    activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    // Example: with eqIntraBrok empty and slabs ["A", "B"], position 0 is selected
                    // and eqIntraBrok becomes "A".
                    if (!activity.eqIntraBrok.isNullOrEmpty()) {
                        for (i in slabs.indices) {
                            if (slabs[i].slab.equals(activity.eqIntraBrok, true)) {
                                activity.eqIntraBrok = slabs[i].slab
                                activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
                                    .setSelection(
                                        i, false
                                    )
                                break
                            }
                        }
                    } else {
                        activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
                            .setSelection(
                                0, false
                            )
                        activity.eqIntraBrok = slabs[0].slab
                    }
                    // Intraday uses ARInvitationActivityApiCallClosure9x2.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
                        .onItemSelectedListener =
                        ARInvitationActivityApiCallClosure9x2(
                            activity,
                            slabs
                        )
                } else {
                    // Empty list: the intraday alert is shown and the intraday spinner is cleared.
                    Alerts.alert(
                        activity,
                        activity.getString(R.string.equityIntraErLD)
                    )
                    activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).adapter = null
                }
            }
            "Delivery" -> {
                // The Delivery label stores into equityDelModel and drives eqDelBrok and
                // spnEqDelBrok.
                activity.equityDelModel =
                    Common.getObject(p1!!, ARBrokModel::class.java) as ARBrokModel
                val slabs = activity.equityDelModel!!.dataset[0].segments[0].type[0].slab
                if (slabs.isNotEmpty()) {
                    val adapter =
                        ARBrokAdapter(
                            activity,
                            android.R.layout.simple_spinner_dropdown_item,
                            slabs
                        )
                    activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    // Example: with eqDelBrok "b" and slabs ["A", "B"], position 1 is selected and
                    // eqDelBrok becomes "B".
                    if (!activity.eqDelBrok.isNullOrEmpty()) {
                        for (i in slabs.indices) {
                            if (slabs[i].slab.equals(activity.eqDelBrok, true)) {
                                activity.eqDelBrok = slabs[i].slab
                                activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok)
                                    .setSelection(
                                        i, false
                                    )
                                break
                            }
                        }
                    } else {
                        activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setSelection(
                            0, false
                        )
                        activity.eqDelBrok = slabs[0].slab
                    }
                    // Delivery uses ARInvitationActivityApiCallClosure9x1.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).onItemSelectedListener =
                        ARInvitationActivityApiCallClosure9x1(
                            activity,
                            slabs
                        )
                } else {
                    // Empty list: the delivery alert is shown and the delivery spinner is cleared.
                    Alerts.alert(
                        activity,
                        activity.getString(R.string.equityDeliveryErLD)
                    )
                    activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).adapter = null
                }
            }
            "CurFuture" -> {
                // The CurFuture label stores into curFutModel and drives currFutBrok and
                // spnCurrFutBrok.
                activity.curFutModel =
                    Common.getObject(p1!!, ARBrokModel::class.java) as ARBrokModel
                val slabs = activity.curFutModel!!.dataset[0].segments[0].type[0].slab
                if (slabs.isNotEmpty()) {
                    val adapter =
                        ARBrokAdapter(
                            activity,
                            android.R.layout.simple_spinner_dropdown_item,
                            slabs
                        )
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    // If currFutBrok holds a value found nowhere in the list, neither the field
                    // nor the spinner position is changed by the loop.
                    if (!activity.currFutBrok.isNullOrEmpty()) {
                        for (i in slabs.indices) {
                            if (slabs[i].slab.equals(activity.currFutBrok, true)) {
                                activity.currFutBrok = slabs[i].slab
                                activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok)
                                    .setSelection(
                                        i, false
                                    )
                                break
                            }
                        }
                    } else {
                        activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setSelection(
                            0, false
                        )
                        activity.currFutBrok = slabs[0].slab
                    }

                    // Currency future uses ARInvitationActivityApiCallClosure9x7.
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).onItemSelectedListener =
                        ARInvitationActivityApiCallClosure9x7(
                            activity,
                            slabs
                        )
                } else {
                    // Empty list: the currency-future alert is shown and the spinner is cleared.
                    Alerts.alert(
                        activity,
                        activity.getString(R.string.currFutureErLD)
                    )
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).adapter = null
                }
            }
            "CurOption" -> {
                // The CurOption label stores into curOptModel and drives currOptBrok and
                // spnCurrOptionBrok.
                activity.curOptModel =
                    Common.getObject(p1!!, ARBrokModel::class.java) as ARBrokModel
                val slabs = activity.curOptModel!!.dataset[0].segments[0].type[0].slab
                if (slabs.isNotEmpty()) {
                    val adapter =
                        ARBrokAdapter(
                            activity,
                            android.R.layout.simple_spinner_dropdown_item,
                            slabs
                        )
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).adapter =
                        adapter
                    adapter.notifyDataSetChanged()

                    // The same restore-or-default rule applies, keyed on currOptBrok.
                    if (!activity.currOptBrok.isNullOrEmpty()) {
                        for (i in slabs.indices) {
                            if (slabs[i].slab.equals(activity.currOptBrok, true)) {
                                activity.currOptBrok = slabs[i].slab
                                activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok)
                                    .setSelection(
                                        i, false
                                    )
                                break
                            }
                        }
                    } else {
                        activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok)
                            .setSelection(
                                0, false
                            )
                        activity.currOptBrok = slabs[0].slab
                    }
                    // Currency option uses ARInvitationActivityApiCallClosure9x8.
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok)
                        .onItemSelectedListener =
                        ARInvitationActivityApiCallClosure9x8(
                            activity,
                            slabs
                        )
                } else {
                    // Empty list: the currency-option alert is shown and the spinner is cleared.
                    Alerts.alert(
                        activity,
                        activity.getString(R.string.currOptionErLD)
                    )
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).adapter = null
                }

                // Runs on both the filled and the empty path of this branch, after the spinner has
                // been updated. No other segment label reaches this call. If parsing or indexing
                // above throws, this line is not reached.
                activity.listener()
            }
        }
    }
}
