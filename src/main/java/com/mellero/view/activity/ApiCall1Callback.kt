/*
 * Handles the response of a broker-list request for one trading segment. The raw string is parsed
 * into a PLBrokModel, its tbldata rows are placed in that segment's SearchableSpinner through a
 * PLBrokAdapter, and one row is selected. The selected row's trimmed brokcode and brkgdesc are
 * written back into the segment's pair of fields on LFSTradingActivity. Those fields are also the
 * input: a non-empty stored code is searched for case-insensitively, and an empty one makes the
 * first row the choice. An item-selected listener is attached only after the spinner has an
 * adapter and a selection, while an empty list shows a segment-specific alert instead.
 */
package com.mellero.view.activity

import com.mellero.R
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.model.PLBrokModel
import com.mellero.view.adapter.PLBrokAdapter
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

/**
 * A function object taking the response string, so an instance can be passed wherever a (String?)
 * -> Unit callback is expected. segment picks the branch, activity supplies the views and broker
 * fields, and params is read only by the debug prints in two branches.
 */
class ApiCall1Callback(
  private val segment: String?,
  private val params: HashMap<String, String>,
  private val activity: LFSTradingActivity
) : (String?) -> Unit {
  /**
   * Runs once per response. A null response fails at it!! and a null tbldata fails at tbldata!!,
   * both before any view is touched. A segment matching none of the eight exact, case-sensitive
   * strings does nothing at all and shows no alert.
   */
  override fun invoke(it: String?) {
    when (this.segment) {
      "EquityCashIntraday" -> {
        // The whole response is parsed into PLBrokModel. Each tbldata row carries a brokcode and a
        // brkgdesc, and both are used below only after trimming.
        val list =
            Common.getObject(it!!, PLBrokModel::class.java) as PLBrokModel
        // Logs the request parameters and the raw response to standard output. These prints have
        // no effect on the spinner or the fields.
        println("PLAN123 $params")
        println("PLAN1234 $it")
        // An empty row list goes to the alert branch, so every index used below, including the
        // fallback index 0, exists.
        if (list!!.tbldata!!.isNotEmpty()) {
          val adapter =
              PLBrokAdapter(
                  activity,
                  android.R.layout.simple_spinner_dropdown_item,
                  list.tbldata
              )
          // The adapter is installed before any setSelection call, because the positions chosen
          // below refer to rows of this same tbldata list.
          activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
              .adapter = adapter
          adapter.notifyDataSetChanged()

          // A stored code from earlier is restored if the new list still has it. Example:
          // eqIntraBrok holds "xyz" and row 2 has brokcode " XYZ ". That trims to "XYZ", which
          // equals "xyz" ignoring case, so position 2 is selected and the field becomes "XYZ".
          if (activity.eqIntraBrok.isNotEmpty()) {
            for (i in 0 until list.tbldata.size) {
              // Only the row side is trimmed. The stored code is compared as it stands, so a
              // stored value with surrounding spaces matches no row.
              if (list.tbldata[i].brokcode.trim()
                      .equals(activity.eqIntraBrok, true)
              ) {
                // Rewrites the stored code in the list's own spelling and loads the description
                // from the same row, so code and description always come from one entry.
                activity.eqIntraBrok = list.tbldata[i].brokcode.trim()
                activity.eqIntraDesc = list.tbldata[i].brkgdesc.trim()

                // i is the row's index in tbldata and is passed as the spinner position; false
                // turns off animation.
                activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
                    .setSelection(i, false)
                // Stops at the first match, so with duplicate codes the earliest row wins. If no
                // row matches, the loop ends with the selection and both fields unchanged.
                break
              }
            }
          } else {
            // With nothing stored, the first row becomes the default: the spinner shows position 0
            // and the fields take that row's code and description.
            activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
                .setSelection(0, false)
            activity.eqIntraBrok = list.tbldata[0].brokcode.trim()
              activity.eqIntraDesc = list.tbldata[0].brkgdesc.trim()
          }

          // Attached last, after the fields and selection have already been set from the data. The
          // listener is given the activity and the parsed list.
          activity.findViewById<SearchableSpinner>(R.id.spnEqIntraBrok)
              .onItemSelectedListener = LFSTradingActivityApiCall1Closure1x2(activity, list)
        } else {
          // Reports an empty broker list for this segment, using the segment's own string
          // resource.
          val msg = activity.getString(R.string.equityIntraErLD)
          Alerts.alert(activity, msg)
        }
      }
      "EquityCashDelivery" -> {
        val list1 =
          Common.getObject(it!!, PLBrokModel::class.java) as PLBrokModel
        println("PLAN1 $params")
        println("PLAN2 $it")
        if (list1!!.tbldata!!.isNotEmpty()) {
          val adapter1 =
              PLBrokAdapter(
                  activity,
                  android.R.layout.simple_spinner_dropdown_item,
                  list1.tbldata
              )
          activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok)
              .adapter = adapter1
          adapter1.notifyDataSetChanged()

          if (activity.eqDelBrok.isNotEmpty()) {
            for (i in 0 until list1.tbldata.size) {
              if (list1.tbldata[i].brokcode.trim()
                      .equals(activity.eqDelBrok, true)
              ) {
                activity.eqDelBrok = list1.tbldata[i].brokcode.trim()
                activity.eqDelDesc = list1.tbldata[i].brkgdesc.trim()

                activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok)
                    .setSelection(i, false)
                break
              }
            }
          } else {
            activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok)
                .setSelection(0, false)
            activity.eqDelBrok = list1.tbldata[0].brokcode.trim()
              activity.eqDelDesc = list1.tbldata[0].brkgdesc.trim()
          }

          activity.findViewById<SearchableSpinner>(R.id.spnEqDelBrok)
              .onItemSelectedListener = LFSTradingActivityApiCall1Closure1x1(activity, list1)
        } else {
          val msg = activity.getString(R.string.equityDeliveryErLD)
          Alerts.alert(activity, msg)
        }
      }
      "EquityFuture" -> {
        val list2 =
          Common.getObject(it!!, PLBrokModel::class.java) as PLBrokModel
        if (list2!!.tbldata!!.isNotEmpty()) {
          val adapter2 =
              PLBrokAdapter(
                  activity,
                  android.R.layout.simple_spinner_dropdown_item,
                  list2.tbldata
              )
          activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
              .adapter = adapter2
          adapter2.notifyDataSetChanged()

          if (activity.eqFutBrok.isNotEmpty()) {
            for (i in 0 until list2.tbldata.size) {
              if (list2.tbldata[i].brokcode.trim()
                      .equals(activity.eqFutBrok, true)
              ) {
                activity.eqFutBrok = list2.tbldata[i].brokcode.trim()
                activity.eqFutDesc = list2.tbldata[i].brkgdesc.trim()

                activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
                    .setSelection(i, false)
                break
              }
            }
          } else {
            activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
                .setSelection(0, false)
            activity.eqFutBrok = list2.tbldata[0].brokcode.trim()
              activity.eqFutDesc = list2.tbldata[0].brkgdesc.trim()
          }

          activity.findViewById<SearchableSpinner>(R.id.spnEqFutureBrok)
              .onItemSelectedListener = LFSTradingActivityApiCall1Closure1x3(activity, list2)
        } else {
          val msg = activity.getString(R.string.equityFutureErLD)
          Alerts.alert(activity, msg)
        }

      }
      "EquityOption" -> {
        val list3 =
          Common.getObject(it!!, PLBrokModel::class.java) as PLBrokModel
          // Only the raw response is printed here, after parsing and before the empty check.
          println("TAG-OPTION $it")
        if (list3!!.tbldata!!.isNotEmpty()) {
          val adapter3 =
              PLBrokAdapter(
                  activity,
                  android.R.layout.simple_spinner_dropdown_item,
                  list3.tbldata
              )
          activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok)
              .adapter = adapter3
          adapter3.notifyDataSetChanged()

          if (activity.eqOptBrok.isNotEmpty()) {
            for (i in 0 until list3.tbldata.size) {
              if (list3.tbldata[i].brokcode.trim()
                      .equals(activity.eqOptBrok, true)
              ) {
                activity.eqOptBrok = list3.tbldata[i].brokcode.trim()
                activity.eqOptDesc = list3.tbldata[i].brkgdesc.trim()

                activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok)
                    .setSelection(i, false)
                break
              }
            }
          } else {
            activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok)
                .setSelection(0, false)
            activity.eqOptBrok = list3.tbldata[0].brokcode.trim()
              activity.eqOptDesc = list3.tbldata[0].brkgdesc.trim()
          }

          activity.findViewById<SearchableSpinner>(R.id.spnEqOptionBrok)
              .onItemSelectedListener = LFSTradingActivityApiCall1Closure1x4(activity, list3)
        } else {
          val msg = activity.getString(R.string.equityOptionErLD)
          Alerts.alert(activity, msg)
        }

      }
      "CurrencyFuture" -> {
        val list5 =
          Common.getObject(it!!, PLBrokModel::class.java) as PLBrokModel
        if (list5!!.tbldata!!.isNotEmpty()) {
          val adapter5 =
              PLBrokAdapter(
                  activity,
                  android.R.layout.simple_spinner_dropdown_item,
                  list5.tbldata
              )
          activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok)
              .adapter = adapter5
          adapter5.notifyDataSetChanged()

          if (activity.currFutBrok.isNotEmpty()) {
            for (i in 0 until list5.tbldata.size) {
              if (list5.tbldata[i].brokcode.trim()
                      .equals(activity.currFutBrok, true)
              ) {
                activity.currFutBrok = list5.tbldata[i].brokcode.trim()
                activity.currFutDesc = list5.tbldata[i].brkgdesc.trim()

                activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok)
                    .setSelection(i, false)
                break
              }
            }
          } else {
            activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok)
                .setSelection(0, false)
            activity.currFutBrok = list5.tbldata[0].brokcode.trim()
              activity.currFutDesc = list5.tbldata[0].brkgdesc.trim()
          }

          activity.findViewById<SearchableSpinner>(R.id.spnCurrFutBrok)
              .onItemSelectedListener = LFSTradingActivityApiCall1Closure1x7(activity, list5)
        } else {
          val msg = activity.getString(R.string.currFutureErLD)
          Alerts.alert(activity, msg)
        }

      }
      "CurrencyOption" -> {
        val list6 =
          Common.getObject(it!!, PLBrokModel::class.java) as PLBrokModel
        if (list6!!.tbldata!!.isNotEmpty()) {
          val adapter6 =
              PLBrokAdapter(
                  activity,
                  android.R.layout.simple_spinner_dropdown_item,
                  list6.tbldata
              )
          activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok)
              .adapter = adapter6
          adapter6.notifyDataSetChanged()

          if (activity.currOptBrok.isNotEmpty()) {
            for (i in 0 until list6.tbldata.size) {
              if (list6.tbldata[i].brokcode.trim()
                      .equals(activity.currOptBrok, true)
              ) {
                activity.currOptBrok = list6.tbldata[i].brokcode.trim()
                activity.currOptDesc = list6.tbldata[i].brkgdesc.trim()

                activity.findViewById<SearchableSpinner>(
                  R.id.spnCurrOptionBrok
                )
                    .setSelection(i, false)
                break
              }
            }
          } else {
            activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok)
                .setSelection(0, false)
            activity.currOptBrok = list6.tbldata[0].brokcode.trim()
              activity.currOptDesc = list6.tbldata[0].brkgdesc.trim()
          }

          // This branch's listener is a BrokerSelectionListener rather than a numbered closure,
          // and it also receives the activity and the parsed list.
          activity.findViewById<SearchableSpinner>(R.id.spnCurrOptionBrok)
              .onItemSelectedListener = BrokerSelectionListener(activity, list6)
        } else {
          val msg = activity.getString(R.string.currOptionErLD)
          Alerts.alert(activity, msg)
        }

      }
      "CommodityFuture" -> {
        val list7 =
          Common.getObject(it!!, PLBrokModel::class.java) as PLBrokModel
        if (list7!!.tbldata!!.isNotEmpty()) {
          val adapter7 =
              PLBrokAdapter(
                  activity,
                  android.R.layout.simple_spinner_dropdown_item,
                  list7.tbldata
              )
          activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok)
              .adapter = adapter7
          adapter7.notifyDataSetChanged()

          if (activity.commFutBrok.isNotEmpty()) {
            for (i in 0 until list7.tbldata.size) {
              if (list7.tbldata[i].brokcode.trim()
                      .equals(activity.commFutBrok, true)
              ) {
                activity.commFutBrok = list7.tbldata[i].brokcode.trim()
                activity.commFutDesc = list7.tbldata[i].brkgdesc.trim()

                activity.findViewById<SearchableSpinner>(
                  R.id.spnCommFutureBrok
                )
                    .setSelection(i, false)
                break
              }
            }
          } else {
            activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok)
                .setSelection(0, false)
            activity.commFutBrok = list7.tbldata[0].brokcode.trim()
              activity.commFutDesc = list7.tbldata[0].brkgdesc.trim()
          }

          activity.findViewById<SearchableSpinner>(R.id.spnCommFutureBrok)
              .onItemSelectedListener = LFSTradingActivityApiCall1Closure1x5(activity, list7)
        } else {
          val msg = activity.getString(R.string.commFutureErLD)
          Alerts.alert(activity, msg)
        }

      }
      "CommodityOption" -> {
        val list8 =
          Common.getObject(it!!, PLBrokModel::class.java) as PLBrokModel
        if (list8!!.tbldata!!.isNotEmpty()) {
          val adapter8 =
              PLBrokAdapter(
                  activity,
                  android.R.layout.simple_spinner_dropdown_item,
                  list8.tbldata
              )
          activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok)
              .adapter = adapter8
          adapter8.notifyDataSetChanged()

          if (activity.commOptBrok.isNotEmpty()) {
            for (i in 0 until list8.tbldata.size) {
              if (list8.tbldata[i].brokcode.trim()
                      .equals(activity.commOptBrok, true)
              ) {
                activity.commOptBrok = list8.tbldata[i].brokcode.trim()
                activity.commOptDesc = list8.tbldata[i].brkgdesc.trim()

                activity.findViewById<SearchableSpinner>(
                  R.id.spnCommOptionBrok
                )
                    .setSelection(i, false)
                break
              }
            }
          } else {
            activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok)
                .setSelection(0, false)
            activity.commOptBrok = list8.tbldata[0].brokcode.trim()
              activity.commOptDesc = list8.tbldata[0].brkgdesc.trim()
          }

          activity.findViewById<SearchableSpinner>(R.id.spnCommOptionBrok)
              .onItemSelectedListener = LFSTradingActivityApiCall1Closure1x6(activity, list8)
        } else {
          // As in every branch, an empty list only raises an alert. The adapter, selection and
          // fields already set for this spinner stay as they were.
          val msg = activity.getString(R.string.commOptionErLD)
          Alerts.alert(activity, msg)
        }

      }
    }
  }
}
