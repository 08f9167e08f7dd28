/*
 * Handles one brokerage response for LDInviteUpdateActivity. The received string is turned into an
 * LDBrokModel, and its brokerageName list becomes the adapter of the one SearchableSpinner that
 * belongs to the segment. A matching activity field keeps the chosen ID between calls. If that
 * field is empty, or its ID is no longer in the list, the first entry is taken; otherwise the
 * spinner moves to the entry with that ID. An empty list shows a segment-specific alert and clears
 * that spinner's adapter instead. After the segment branch, whether one ran or none did,
 * activity.listener() is called.
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.model.LDBrokModel
import com.mellero.view.adapter.BrokAdapter
import com.toptoche.searchablespinnerlibrary.SearchableSpinner
import kotlin.jvm.internal.Lambda

// Fills the brokerage spinner of the given segment from the API response
internal class LDInviteUpdateActivityApiCallClosure5(
    private val segment: String?,
    private val activity: LDInviteUpdateActivity
) : Lambda<Unit>(1), Function1<String?, Unit> {

    /**
     * Eight segment names are matched exactly and case-sensitively. Each one pairs a spinner ID,
     * an activity field, an error string and a listener class. A null or unmatched segment skips
     * every branch, leaves all spinners untouched and still reaches activity.listener() at the
     * end.
     */
    override fun invoke(s: String?) {
        when (segment) {
            "EquityCashDelivery" -> {
                // s is force-unwrapped, so a null response throws NullPointerException here,
                // before any view changes. The result of Common.getObject is cast with as, so a
                // null or non-LDBrokModel result also throws at this point.
                val brok = Common.getObject(
                    s!!, LDBrokModel::class.java
                ) as LDBrokModel
                // brokerageName is force-unwrapped too, so a model without that list throws. Only
                // a present but empty list reaches the alert branch below.
                if (!brok.brokerageName!!.isEmpty()) {
                    // The adapter is built over the model's own list, and the same brok is later
                    // handed to the selection listener. As a result, position n means the same
                    // entry in the spinner and in the listener.
                    val adapter = BrokAdapter(
                        activity,
                        android.R.layout.simple_spinner_dropdown_item, brok.brokerageName
                    )
                    activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    // With no stored eqDelBrok, the first entry is selected and its ID is stored.
                    // This keeps the field and the visible selection in step from the first
                    // response on.
                    if (activity.eqDelBrok.isEmpty()) {
                        // The false argument to setSelection asks the spinner to jump to the
                        // position without animating.
                        activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok)
                            .setSelection(0, false)
                        activity.eqDelBrok =
                            Common.checkNull(brok.brokerageName[0].ID)
                    } else {
                        if (brok.brokerageName.size > 0) {
                            // Matching ignores case. With IDs A1, B2, C3 and eqDelBrok "b2", pos
                            // is 1. With "z9", no ID matches and pos is -1.
                            val pos = brok.brokerageName.indexOfFirst {
                                it.ID.equals(activity.eqDelBrok, ignoreCase = true)
                            }
                            if (pos >= 0) {
                                // The field is rewritten from the list entry, so a stored "b2" is
                                // replaced by the entry's "B2" after Common.checkNull. Later
                                // comparisons then see the response's own spelling.
                                activity.eqDelBrok = Common
                                    .checkNull(brok.brokerageName[pos].ID)

                                activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok)
                                    .setSelection(pos, false)
                            } else {
                                // A stored ID missing from the new list falls back to entry 0. The
                                // field therefore stops holding an ID that the spinner cannot
                                // show.
                                activity.eqDelBrok = Common
                                    .checkNull(brok.brokerageName[0].ID)

                                activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok)
                                    .setSelection(0, false)
                            }
                        }
                    }

                    // This is the only path that sets the listener, and it runs after the
                    // selection above has been set. The empty-list path leaves whatever listener
                    // the spinner already had.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok)
                        .onItemSelectedListener = LDInviteUpdateActivityApiCallClosure5x1(activity, brok)
                } else {
                    // On an empty list, the delivery-specific message is shown and the stored
                    // eqDelBrok is left unchanged.
                    Alerts.alert(
                        activity,
                        activity.getString(R.string.equityDeliveryErLD)
                    )
                    // Setting the adapter to null removes entries left from an earlier successful
                    // response, so no outdated list stays selectable.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok)
                        .adapter = null
                }
            }
            "EquityCashIntraday" -> {
                // The parse is the same as in the delivery branch: a null s or a cast failure
                // throws here, before the intraday spinner is touched.
                val brok = Common.getObject(
                    s!!, LDBrokModel::class.java
                ) as LDBrokModel
                if (!brok.brokerageName!!.isEmpty()) {
                    val adapter = BrokAdapter(
                        activity,
                        android.R.layout.simple_spinner_dropdown_item, brok.brokerageName
                    )
                    // Intraday uses spnEqIntraBrok together with the eqIntraBrok field. If either
                    // one is renamed or moved, the pair must change together.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    // The empty, match and fallback cases work as in the delivery branch, applied
                    // to eqIntraBrok.
                    if (activity.eqIntraBrok.isEmpty()) {
                        activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
                            .setSelection(0, false)
                        activity.eqIntraBrok =
                            Common.checkNull(brok.brokerageName[0].ID)
                    } else {
                        if (brok.brokerageName.size > 0) {
                            // If eqIntraBrok is "X" and the list IDs are x and Y, indexOfFirst
                            // returns 0 and the field is reset from entry 0's ID.
                            val pos = brok.brokerageName.indexOfFirst {
                                it.ID.equals(activity.eqIntraBrok, ignoreCase = true)
                            }
                            if (pos >= 0) {
                                activity.eqIntraBrok = Common
                                    .checkNull(brok.brokerageName[pos].ID)
                                activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
                                    .setSelection(pos, false)
                            } else {
                                activity.eqIntraBrok = Common
                                    .checkNull(brok.brokerageName[0].ID)
                                activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
                                    .setSelection(0, false)
                            }
                        }
                    }

                    // Intraday pairs with LDInviteUpdateActivityApiCallClosure5x2. The listener
                    // class numbers do not follow the branch order, so check each pairing when
                    // adding or reordering segments.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
                        .onItemSelectedListener = LDInviteUpdateActivityApiCallClosure5x2(activity, brok)
                } else {
                    // The alert uses equityIntraErLD. eqIntraBrok stays as it was, while the
                    // spinner loses its adapter below.
                    Alerts.alert(
                        activity,
                        activity.getString(R.string.equityIntraErLD)
                    )
                    activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
                        .adapter = null
                }
            }

            "EquityOption" -> {
                // A null s or an unusable parse result throws here for EquityOption as well,
                // leaving spnEqOptionBrok as it was.
                val brok = Common.getObject(
                    s!!, LDBrokModel::class.java
                ) as LDBrokModel
                if (!brok.brokerageName!!.isEmpty()) {
                    val adapter = BrokAdapter(
                        activity,
                        android.R.layout.simple_spinner_dropdown_item, brok.brokerageName
                    )
                    // Equity options use spnEqOptionBrok together with the eqOptBrok field.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    if (activity.eqOptBrok.isEmpty()) {
                        activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok)
                            .setSelection(0, false)
                        activity.eqOptBrok =
                            Common.checkNull(brok.brokerageName[0].ID)
                    } else {
                        if (brok.brokerageName.size > 0) {
                            // Here the comparison is against eqOptBrok. A stored "c3" against IDs
                            // A1, B2, C3 gives pos 2, and the spinner moves to the third entry.
                            val pos = brok.brokerageName.indexOfFirst {
                                it.ID.equals(activity.eqOptBrok, ignoreCase = true)
                            }
                            if (pos >= 0) {
                                activity.eqOptBrok = Common
                                    .checkNull(brok.brokerageName[pos].ID)

                                activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok)
                                    .setSelection(pos, false)
                            } else {
                                activity.eqOptBrok = Common
                                    .checkNull(brok.brokerageName[0].ID)

                                activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok)
                                    .setSelection(0, false)
                            }
                        }
                    }

                    // EquityOption takes the 5x4 listener, while EquityFuture below takes 5x3.
                    // Both are built from this call's brok.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok)
                        .onItemSelectedListener = LDInviteUpdateActivityApiCallClosure5x4(activity, brok)
                } else {
                    // The alert for an empty option list uses equityOptionErLD, and eqOptBrok is
                    // not touched.
                    Alerts.alert(
                        activity,
                        activity.getString(R.string.equityOptionErLD)
                    )
                    activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok)
                        .adapter = null
                }
            }
            "EquityFuture" -> {
                val brok = Common.getObject(
                    s!!, LDBrokModel::class.java
                ) as LDBrokModel
                // The force-unwrap of brokerageName means a response lacking the list throws,
                // rather than showing the equity future alert.
                if (!brok.brokerageName!!.isEmpty()) {
                    val adapter = BrokAdapter(
                        activity,
                        android.R.layout.simple_spinner_dropdown_item, brok.brokerageName
                    )
                    activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    if (activity.eqFutBrok.isEmpty()) {
                        activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
                            .setSelection(0, false)
                        activity.eqFutBrok =
                            Common.checkNull(brok.brokerageName[0].ID)
                    } else {
                        if (brok.brokerageName.size > 0) {
                            // The comparison is against eqFutBrok. An ID that no longer appears
                            // gives -1, which sends the branch to entry 0 below.
                            val pos = brok.brokerageName.indexOfFirst {
                                it.ID.equals(activity.eqFutBrok, ignoreCase = true)
                            }
                            if (pos >= 0) {
                                activity.eqFutBrok = Common
                                    .checkNull(brok.brokerageName[pos].ID)

                                activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
                                    .setSelection(pos, false)
                            } else {
                                activity.eqFutBrok = Common
                                    .checkNull(brok.brokerageName[0].ID)

                                activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
                                    .setSelection(0, false)
                            }
                        }
                    }

                    // EquityFuture pairs with LDInviteUpdateActivityApiCallClosure5x3 on
                    // spnEqFutureBrok.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
                        .onItemSelectedListener = LDInviteUpdateActivityApiCallClosure5x3(activity, brok)
                } else {
                    Alerts.alert(
                        activity,
                        activity.getString(R.string.equityFutureErLD)
                    )
                    // The future spinner is emptied, while eqFutBrok keeps its previous value for
                    // the next response.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
                        .adapter = null
                }
            }

            "CommodityOption" -> {
                val brok = Common.getObject(
                    s!!, LDBrokModel::class.java
                ) as LDBrokModel
                // The commodity option list gets the same non-empty check, and the force-unwrap
                // rules above apply here too.
                if (!brok.brokerageName!!.isEmpty()) {
                    val adapter = BrokAdapter(
                        activity,
                        android.R.layout.simple_spinner_dropdown_item, brok.brokerageName
                    )
                    activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    // commOptBrok is the stored choice for spnCommOptionBrok. When it is empty,
                    // entry 0 is both selected and stored.
                    if (activity.commOptBrok.isEmpty()) {
                        activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok)
                            .setSelection(0, false)
                        activity.commOptBrok =
                            Common.checkNull(brok.brokerageName[0].ID)
                    } else {
                        if (brok.brokerageName.size > 0) {
                            val pos = brok.brokerageName.indexOfFirst {
                                it.ID.equals(activity.commOptBrok, ignoreCase = true)
                            }
                            if (pos >= 0) {
                                activity.commOptBrok = Common
                                    .checkNull(brok.brokerageName[pos].ID)

                                activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok)
                                    .setSelection(pos, false)
                            } else {
                                activity.commOptBrok = Common
                                    .checkNull(brok.brokerageName[0].ID)

                                activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok)
                                    .setSelection(0, false)
                            }
                        }
                    }

                    // CommodityOption pairs with LDInviteUpdateActivityApiCallClosure5x6.
                    activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok)
                        .onItemSelectedListener = LDInviteUpdateActivityApiCallClosure5x6(activity, brok)
                } else {
                    Alerts.alert(
                        activity,
                        activity.getString(R.string.commOptionErLD)
                    )
                    // The empty list clears spnCommOptionBrok after commOptionErLD is shown.
                    activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok)
                        .adapter = null
                }
            }

            "CommodityFuture" -> {
                val brok = Common.getObject(
                    s!!, LDBrokModel::class.java
                ) as LDBrokModel
                // The commodity future branch parses and checks the list the same way as the
                // others.
                if (!brok.brokerageName!!.isEmpty()) {
                    val adapter = BrokAdapter(
                        activity,
                        android.R.layout.simple_spinner_dropdown_item, brok.brokerageName
                    )
                    activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    if (activity.commFutBrok.isEmpty()) {
                        activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok)
                            .setSelection(0, false)
                        activity.commFutBrok =
                            Common.checkNull(brok.brokerageName[0].ID)
                    } else {
                        if (brok.brokerageName.size > 0) {
                            // commFutBrok is compared ignoring case, so a stored value that
                            // differs from an entry only in letter case still matches that entry.
                            val pos = brok.brokerageName.indexOfFirst {
                                it.ID.equals(activity.commFutBrok, ignoreCase = true)
                            }
                            if (pos >= 0) {
                                activity.commFutBrok = Common
                                    .checkNull(brok.brokerageName[pos].ID)

                                activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok)
                                    .setSelection(pos, false)
                            } else {
                                activity.commFutBrok = Common
                                    .checkNull(brok.brokerageName[0].ID)

                                activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok)
                                    .setSelection(0, false)
                            }
                        }
                    }

                    // CommodityFuture pairs with LDInviteUpdateActivityApiCallClosure5x5 on
                    // spnCommFutureBrok.
                    activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok)
                        .onItemSelectedListener = LDInviteUpdateActivityApiCallClosure5x5(activity, brok)
                } else {
                    Alerts.alert(
                        activity,
                        activity.getString(R.string.commFutureErLD)
                    )
                    activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok)
                        .adapter = null
                }
            }

            "CurrencyOption" -> {
                val brok = Common.getObject(
                    s!!, LDBrokModel::class.java
                ) as LDBrokModel
                // The currency option branch applies the same non-empty check before building an
                // adapter.
                if (!brok.brokerageName!!.isEmpty()) {
                    val adapter = BrokAdapter(
                        activity,
                        android.R.layout.simple_spinner_dropdown_item, brok.brokerageName
                    )
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    // currOptBrok is the stored choice for spnCurrOptionBrok. When it is empty,
                    // entry 0 becomes both the selection and the stored ID.
                    if (activity.currOptBrok.isEmpty()) {
                        activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok)
                            .setSelection(0, false)
                        activity.currOptBrok =
                            Common.checkNull(brok.brokerageName[0].ID)
                    } else {
                        if (brok.brokerageName.size > 0) {
                            val pos = brok.brokerageName.indexOfFirst {
                                it.ID.equals(activity.currOptBrok, ignoreCase = true)
                            }
                            if (pos >= 0) {
                                activity.currOptBrok = Common
                                    .checkNull(brok.brokerageName[pos].ID)

                                activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok)
                                    .setSelection(pos, false)
                            } else {
                                activity.currOptBrok = Common
                                    .checkNull(brok.brokerageName[0].ID)

                                activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok)
                                    .setSelection(0, false)
                            }
                        }
                    }

                    // CurrencyOption pairs with LDInviteUpdateActivityApiCallClosure5x8.
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok)
                        .onItemSelectedListener = LDInviteUpdateActivityApiCallClosure5x8(activity, brok)
                } else {
                    Alerts.alert(
                        activity,
                        activity.getString(R.string.currOptionErLD)
                    )
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok)
                        .adapter = null
                }
            }

            "CurrencyFuture" -> {
                val brok = Common.getObject(
                    s!!, LDBrokModel::class.java
                ) as LDBrokModel
                if (!brok.brokerageName!!.isEmpty()) {
                    val adapter = BrokAdapter(
                        activity,
                        android.R.layout.simple_spinner_dropdown_item, brok.brokerageName
                    )
                    // Currency futures use spnCurrFutBrok with the currFutBrok field. The spinner
                    // ID here is spelled differently from the other future spinners.
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).adapter = adapter
                    adapter.notifyDataSetChanged()

                    if (activity.currFutBrok.isEmpty()) {
                        activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok)
                            .setSelection(0, false)
                        activity.currFutBrok =
                            Common.checkNull(brok.brokerageName[0].ID)
                    } else {
                        if (brok.brokerageName.size > 0) {
                            val pos = brok.brokerageName.indexOfFirst {
                                it.ID.equals(activity.currFutBrok, ignoreCase = true)
                            }
                            if (pos >= 0) {
                                activity.currFutBrok = Common
                                    .checkNull(brok.brokerageName[pos].ID)

                                activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok)
                                    .setSelection(pos, false)
                            } else {
                                // When currFutBrok is not in the new list, the field is replaced
                                // by entry 0's ID, so a later response compares against that ID
                                // instead.
                                activity.currFutBrok = Common
                                    .checkNull(brok.brokerageName[0].ID)

                                activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok)
                                    .setSelection(0, false)
                            }
                        }
                    }

                    // CurrencyFuture pairs with LDInviteUpdateActivityApiCallClosure5x7.
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok)
                        .onItemSelectedListener = LDInviteUpdateActivityApiCallClosure5x7(activity, brok)
                } else {
                    Alerts.alert(
                        activity,
                        activity.getString(R.string.currFutureErLD)
                    )
                    // The empty list clears spnCurrFutBrok after currFutureErLD is shown.
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok)
                        .adapter = null
                }
            }

        }
        // Runs after every invocation, including unmatched segments and empty-list alerts. It does
        // not run when a force-unwrap or cast above has thrown.
        activity.listener()
    }
}
