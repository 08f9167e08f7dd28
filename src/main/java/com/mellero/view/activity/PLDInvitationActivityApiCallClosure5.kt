/*
 * Handles a brokerage-list response for the one trading segment this callback was built with, and
 * fills that segment's brokerage spinner from it. The response is parsed into a PLBrokModel. When
 * its table has rows, the rows go into a PLBrokAdapter on the segment's SearchableSpinner. The
 * code already stored on the activity is matched against the rows, or the first row is taken when
 * none is stored, and a segment-specific item-selected listener is attached with the same model.
 * An empty table produces a segment-specific alert instead. The activity's per-segment code and
 * description fields are the shared state read and rewritten here.
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.model.PLBrokModel
import com.mellero.view.adapter.PLBrokAdapter
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

// Fills the brokerage spinner of the given segment from the API response
class PLDInvitationActivityApiCallClosure5(private val segment: String?, private val activity: PLDInvitationActivity) : (String?) -> Unit {
    /**
     * Each of the eight branches repeats the same steps, each with its own spinner id, activity
     * field pair, listener class and error string. A change made to one branch's steps does not
     * carry over to the others.
     */
    override fun invoke(response: String?) {
        // Matching uses exact, case-sensitive string equality. A null segment, or any value
        // outside the eight listed, parses nothing, touches no view and shows no alert.
        when (segment) {
            "CurrencyFuture" -> {
                // The response is forced non-null only inside a matched branch, so a null response
                // throws NullPointerException here. The result of Common.getObject is cast to
                // PLBrokModel, and any other type throws ClassCastException.
                val objPLBrokModel = Common.getObject(response!!, PLBrokModel::class.java) as PLBrokModel
                // A null table throws at the !! here. An empty table goes to the alert branch,
                // which leaves the spinner's adapter and the stored code and description as they
                // were.
                if (objPLBrokModel.getTbldata()!!.isNotEmpty()) {
                    // The selection code below uses row indices of getTbldata() directly as
                    // spinner positions.
                    val adptPLBrok = PLBrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item,
                            objPLBrokModel.getTbldata())
                    // The adapter is set before any setSelection call, because the selected
                    // position refers to its rows.
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).adapter = adptPLBrok
                    adptPLBrok.notifyDataSetChanged()
                    // A non-empty stored code is a previous choice to restore. An empty stored
                    // code means nothing has been chosen yet, so the first row becomes the
                    // default.
                    if(activity.currFutBrok.isNotEmpty()) {
                        // Example: rows A1/"Alpha" at 0 and B2/"Beta" at 1 with stored "b2". At
                        // i=0 the codes differ. At i=1 "B2" equals "b2" ignoring case, so the
                        // stored code becomes "B2", the description "Beta", the position 1, and
                        // the loop stops.
                        for(i in 0 until objPLBrokModel.getTbldata().size) {
                            // Only the row code is trimmed. The stored code is compared as it is,
                            // ignoring case, so a stored " b2" with a leading space matches no
                            // row.
                            if(objPLBrokModel.getTbldata()[i].getBROKCODE().trim().equals(activity.currFutBrok,true)) {
                                // The stored code is rewritten in the row's own casing without
                                // surrounding spaces, and the description is refreshed from the
                                // same row.
                                activity.currFutBrok = objPLBrokModel.getTbldata()[i].getBROKCODE().trim()
                                activity.currFutDesc = objPLBrokModel.getTbldata()[i].getBRKGDESC().trim()
                                // The false argument selects without animation.
                                activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setSelection(i,false)
                                // Only the first matching row is used. When no row matches, the
                                // loop ends with no position selected here and the stored code and
                                // description unchanged.
                                break
                            }
                        }
                    } else {
                        // Row 0 is guaranteed to exist because the table was checked non-empty
                        // above. It becomes both the selection and the source of the stored code
                        // and description.
                        activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).setSelection(0,false)
                        activity.currFutBrok = objPLBrokModel.getTbldata()[0].getBROKCODE().trim()
                        activity.currFutDesc = objPLBrokModel.getTbldata()[0].getBRKGDESC().trim()
                    }
                    // The listener is attached only after the initial position and stored values
                    // are written. It receives the same parsed model that backs the adapter.
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok).onItemSelectedListener =
                            PLDInvitationActivityApiCallClosure5x7(activity, objPLBrokModel)
                } else {
                    // Each segment has its own message resource, shown through Alerts.alert on the
                    // activity.
                    val msg = activity.getString(R.string.currFutureErLD)
                    Alerts.alert(activity, msg)
                }
            }
            "CommodityFuture" -> {
                // This branch performs the same steps as currency futures, using
                // spnCommFutureBrok, commFutBrok, commFutDesc,
                // PLDInvitationActivityApiCallClosure5x5 and commFutureErLD.
                val objPLBrokModel = Common.getObject(response!!, PLBrokModel::class.java) as PLBrokModel
                if (objPLBrokModel.getTbldata()!!.isNotEmpty()) {
                    val adptPLBrok = PLBrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item,
                            objPLBrokModel.getTbldata())
                    activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).adapter = adptPLBrok
                    adptPLBrok.notifyDataSetChanged()
                    if(activity.commFutBrok.isNotEmpty()) {
                        for(i in 0 until objPLBrokModel.getTbldata().size) {
                            // As above, the untrimmed commFutBrok is compared against the trimmed
                            // row code, ignoring case.
                            if(objPLBrokModel.getTbldata()[i].getBROKCODE().trim().equals(activity.commFutBrok,true)) {
                                activity.commFutBrok = objPLBrokModel.getTbldata()[i].getBROKCODE().trim()
                                activity.commFutDesc = objPLBrokModel.getTbldata()[i].getBRKGDESC().trim()
                                activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).setSelection(i,false)
                                break
                            }
                        }
                    }else {
                        // With no stored commodity futures code, row 0 supplies the selection,
                        // code and description.
                        activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).setSelection(0,false)
                        activity.commFutBrok = objPLBrokModel.getTbldata()[0].getBROKCODE().trim()
                        activity.commFutDesc = objPLBrokModel.getTbldata()[0].getBRKGDESC().trim()
                    }
                    activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok).onItemSelectedListener =
                            PLDInvitationActivityApiCallClosure5x5(activity, objPLBrokModel)
                } else {
                    // An empty commodity futures table only raises this alert, and the spinner
                    // keeps whatever adapter it already had.
                    val msg = activity.getString(R.string.commFutureErLD)
                    Alerts.alert(activity, msg)
                }
            }
            "CurrencyOption" -> {
                // This branch performs the same steps for currency options, using
                // spnCurrOptionBrok, currOptBrok, currOptDesc,
                // PLDInvitationActivityApiCallClosure5x8 and currOptionErLD.
                val objPLBrokModel = Common.getObject(response!!, PLBrokModel::class.java) as PLBrokModel
                if (objPLBrokModel.getTbldata()!!.isNotEmpty()) {
                    val adptPLBrok = PLBrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item,
                            objPLBrokModel.getTbldata())
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).adapter = adptPLBrok
                    adptPLBrok.notifyDataSetChanged()
                    if(activity.currOptBrok.isNotEmpty()) {
                        for(i in 0 until objPLBrokModel.getTbldata().size) {
                            // If currOptBrok matches no trimmed row code ignoring case, it keeps
                            // its old value and no position is set.
                            if(objPLBrokModel.getTbldata()[i].getBROKCODE().trim().equals(activity.currOptBrok,true)) {
                                activity.currOptBrok = objPLBrokModel.getTbldata()[i].getBROKCODE().trim()
                                activity.currOptDesc = objPLBrokModel.getTbldata()[i].getBRKGDESC().trim()
                                activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setSelection(i,false)
                                break
                            }
                        }
                    }else {
                        // With no stored currency option code, row 0 becomes the default.
                        activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).setSelection(0,false)
                        activity.currOptBrok = objPLBrokModel.getTbldata()[0].getBROKCODE().trim()
                        activity.currOptDesc = objPLBrokModel.getTbldata()[0].getBRKGDESC().trim()
                    }
                    activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok).onItemSelectedListener =
                            PLDInvitationActivityApiCallClosure5x8(activity, objPLBrokModel)
                } else {
                    // An empty currency options table only raises this alert.
                    val msg = activity.getString(R.string.currOptionErLD)
                    Alerts.alert(activity, msg)
                }
            }
            "CommodityOption" -> {
                // This branch performs the same steps for commodity options, using
                // spnCommOptionBrok, commOptBrok, commOptDesc,
                // PLDInvitationActivityApiCallClosure5x6 and commOptionErLD.
                val objPLBrokModel = Common.getObject(response!!, PLBrokModel::class.java) as PLBrokModel
                if (objPLBrokModel.getTbldata()!!.isNotEmpty()) {
                    val adptPLBrok = PLBrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item,
                            objPLBrokModel.getTbldata())
                    activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).adapter = adptPLBrok
                    adptPLBrok.notifyDataSetChanged()
                    if(activity.commOptBrok.isNotEmpty()) {
                        for(i in 0 until objPLBrokModel.getTbldata().size) {
                            // A match rewrites commOptBrok in the row's casing and refreshes
                            // commOptDesc from the same row.
                            if(objPLBrokModel.getTbldata()[i].getBROKCODE().trim().equals(activity.commOptBrok,true)) {
                                activity.commOptBrok = objPLBrokModel.getTbldata()[i].getBROKCODE().trim()
                                activity.commOptDesc = objPLBrokModel.getTbldata()[i].getBRKGDESC().trim()
                                activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setSelection(i,false)
                                break
                            }
                        }
                    }else {
                        // With no stored commodity option code, row 0 becomes the default.
                        activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).setSelection(0,false)
                        activity.commOptBrok = objPLBrokModel.getTbldata()[0].getBROKCODE().trim()
                        activity.commOptDesc = objPLBrokModel.getTbldata()[0].getBRKGDESC().trim()
                    }
                    activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok).onItemSelectedListener =
                            PLDInvitationActivityApiCallClosure5x6(activity, objPLBrokModel)
                } else {
                    // An empty commodity options table only raises this alert.
                    val msg = activity.getString(R.string.commOptionErLD)
                    Alerts.alert(activity, msg)
                }
            }
            "EquityFuture" -> {
                // This branch performs the same steps for equity futures, using spnEqFutureBrok,
                // eqFutBrok, eqFutDesc, PLDInvitationActivityApiCallClosure5x3 and
                // equityFutureErLD.
                val objPLBrokModel = Common.getObject(response!!, PLBrokModel::class.java) as PLBrokModel
                if (objPLBrokModel.getTbldata()!!.isNotEmpty()) {
                    val adptPLBrok = PLBrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item,
                            objPLBrokModel.getTbldata())
                    activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).adapter = adptPLBrok
                    adptPLBrok.notifyDataSetChanged()
                    if(activity.eqFutBrok.isNotEmpty()) {
                        for(i in 0 until objPLBrokModel.getTbldata().size) {
                            // Only the first row whose trimmed code equals eqFutBrok ignoring case
                            // is taken, because of the break below.
                            if(objPLBrokModel.getTbldata()[i].getBROKCODE().trim().equals(activity.eqFutBrok,true)) {
                                activity.eqFutBrok = objPLBrokModel.getTbldata()[i].getBROKCODE().trim()
                                activity.eqFutDesc = objPLBrokModel.getTbldata()[i].getBRKGDESC().trim()
                                activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).setSelection(i,false)
                                break
                            }
                        }
                    }else {
                        // With no stored equity futures code, row 0 becomes the default.
                        activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).setSelection(0,false)
                        activity.eqFutBrok = objPLBrokModel.getTbldata()[0].getBROKCODE().trim()
                        activity.eqFutDesc = objPLBrokModel.getTbldata()[0].getBRKGDESC().trim()
                    }
                    activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok).onItemSelectedListener =
                            PLDInvitationActivityApiCallClosure5x3(activity, objPLBrokModel)
                } else {
                    // An empty equity futures table only raises this alert.
                    val msg = activity.getString(R.string.equityFutureErLD)
                    Alerts.alert(activity, msg)
                }
            }
            "EquityOption" -> {
                // This branch performs the same steps for equity options, using spnEqOptionBrok,
                // eqOptBrok, eqOptDesc, PLDInvitationActivityApiCallClosure5x4 and
                // equityOptionErLD.
                val objPLBrokModel = Common.getObject(response!!, PLBrokModel::class.java) as PLBrokModel
                if (objPLBrokModel.getTbldata()!!.isNotEmpty()) {
                    val adptPLBrok = PLBrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item,
                            objPLBrokModel.getTbldata())
                    activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).adapter = adptPLBrok
                    adptPLBrok.notifyDataSetChanged()
                    if(activity.eqOptBrok.isNotEmpty()) {
                        for(i in 0 until objPLBrokModel.getTbldata().size) {
                            // If eqOptBrok matches no row, the selection and stored values are
                            // left untouched.
                            if(objPLBrokModel.getTbldata()[i].getBROKCODE().trim().equals(activity.eqOptBrok,true)) {
                                activity.eqOptBrok = objPLBrokModel.getTbldata()[i].getBROKCODE().trim()
                                activity.eqOptDesc = objPLBrokModel.getTbldata()[i].getBRKGDESC().trim()
                                activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setSelection(i,false)
                                break
                            }
                        }
                    }else {
                        // With no stored equity option code, row 0 becomes the default.
                        activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).setSelection(0,false)
                        activity.eqOptBrok = objPLBrokModel.getTbldata()[0].getBROKCODE().trim()
                        activity.eqOptDesc = objPLBrokModel.getTbldata()[0].getBRKGDESC().trim()
                    }
                    activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok).onItemSelectedListener =
                            PLDInvitationActivityApiCallClosure5x4(activity, objPLBrokModel)
                } else {
                    // An empty equity options table only raises this alert.
                    val msg = activity.getString(R.string.equityOptionErLD)
                    Alerts.alert(activity, msg)
                }
            }
            "EquityCashIntraday" -> {
                // This branch performs the same steps for intraday equity cash, using
                // spnEqIntraBrok, eqIntraBrok, eqIntraDesc, PLDInvitationActivityApiCallClosure5x2
                // and equityIntraErLD.
                val objPLBrokModel = Common.getObject(response!!, PLBrokModel::class.java) as PLBrokModel
                if (objPLBrokModel.getTbldata()!!.isNotEmpty()) {
                    val adptPLBrok = PLBrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item,
                            objPLBrokModel.getTbldata())
                    activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).adapter = adptPLBrok
                    adptPLBrok.notifyDataSetChanged()
                    if(activity.eqIntraBrok.isNotEmpty()) {
                        for(i in 0 until objPLBrokModel.getTbldata().size) {
                            // A match rewrites eqIntraBrok in the row's casing and refreshes
                            // eqIntraDesc from the same row.
                            if(objPLBrokModel.getTbldata()[i].getBROKCODE().trim().equals(activity.eqIntraBrok,true)) {
                                activity.eqIntraBrok = objPLBrokModel.getTbldata()[i].getBROKCODE().trim()
                                activity.eqIntraDesc = objPLBrokModel.getTbldata()[i].getBRKGDESC().trim()
                                activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).setSelection(i,false)
                                break
                            }
                        }
                    }else {
                        // With no stored intraday code, row 0 becomes the default.
                        activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).setSelection(0,false)
                        activity.eqIntraBrok = objPLBrokModel.getTbldata()[0].getBROKCODE().trim()
                        activity.eqIntraDesc = objPLBrokModel.getTbldata()[0].getBRKGDESC().trim()
                    }
                    // The listener is attached only after the initial intraday selection is in
                    // place.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok).onItemSelectedListener = PLDInvitationActivityApiCallClosure5x2(activity, objPLBrokModel)
                } else {
                    // An empty intraday table only raises this alert.
                    val msg = activity.getString(R.string.equityIntraErLD)
                    Alerts.alert(activity, msg)
                }
            }
            "EquityCashDelivery" -> {
                // This branch performs the same steps for delivery equity cash, using
                // spnEqDelBrok, eqDelBrok, eqDelDesc, PLDInvitationActivityApiCallClosure5x1 and
                // equityDeliveryErLD.
                val objPLBrokModel = Common.getObject(response!!, PLBrokModel::class.java) as PLBrokModel
                if (objPLBrokModel.getTbldata()!!.isNotEmpty()) {
                    val adptPLBrok = PLBrokAdapter(activity, android.R.layout.simple_spinner_dropdown_item,
                            objPLBrokModel.getTbldata())
                    activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).adapter = adptPLBrok
                    adptPLBrok.notifyDataSetChanged()
                    if(activity.eqDelBrok.isNotEmpty()) {
                        for (i in 0 until objPLBrokModel.getTbldata().size) {
                            // The untrimmed eqDelBrok is compared with the trimmed row code,
                            // ignoring case.
                            if(objPLBrokModel.getTbldata()[i].getBROKCODE().trim().equals(activity.eqDelBrok,true)) {
                                activity.eqDelBrok = objPLBrokModel.getTbldata()[i].getBROKCODE().trim()
                                activity.eqDelDesc = objPLBrokModel.getTbldata()[i].getBRKGDESC().trim()
                                activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setSelection(i,false)
                                break
                            }
                        }
                    }else {
                        // With no stored delivery code, row 0 becomes the default.
                        activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).setSelection(0,false)
                        activity.eqDelBrok = objPLBrokModel.getTbldata()[0].getBROKCODE().trim()
                        activity.eqDelDesc = objPLBrokModel.getTbldata()[0].getBRKGDESC().trim()
                    }
                    // The listener is attached only after the initial delivery selection and
                    // stored values are written.
                    activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok).onItemSelectedListener = PLDInvitationActivityApiCallClosure5x1(activity, objPLBrokModel)
                } else {
                    // An empty delivery table only raises this alert.
                    val msg = activity.getString(R.string.equityDeliveryErLD)
                    Alerts.alert(activity, msg)
                }
            }
        }
    }
}
