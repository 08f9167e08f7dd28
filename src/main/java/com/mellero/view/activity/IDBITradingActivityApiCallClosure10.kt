/*
 * Parses the commodity category response and fills IDBITradingActivity's two shared maps, keyed by
 * list index, with each category's name and the name of its first value. An empty category list
 * hides the list and shows the no-data layout instead.
 */
package com.mellero.view.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellero.R
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ComCatModel
import com.mellero.controller.utility.Common

/** Response Handler class for IDBI Trading Category data **/
internal class IDBITradingActivityApiCallClosure10(private val request: Int, private val activity: IDBITradingActivity) :
    (String?) -> Unit {
    override fun invoke(response: String?) {
        val model: ComCatModel =
            Common.getObject(response!!, ComCatModel::class.java) as ComCatModel
        try {
            if (SuccessCode.isSuccess(
                    request, model.errorCode,
                    model.errorMessage, activity
                )
            ) {
                // Both maps are cleared first so entries from an earlier response never linger;
                // for example, a reply with two categories leaves only keys 0 and 1.
                IDBITradingActivity.mapCategoryList.clear()
                IDBITradingActivity.mapValueList.clear()
                if (model.commodityCategori.isNotEmpty()) {
                    for (i in model.commodityCategori.indices) {
                        IDBITradingActivity.mapCategoryList[i] =
                            model.commodityCategori[i].categoriName
                        IDBITradingActivity.mapValueList[i] =
                            model.commodityCategori[i]
                                .commodityValue[0].categoriValueName
                    }
                } else {
                    activity.findViewById<RecyclerView>(R.id.comCatList).visibility =
                        View.GONE
                    activity.findViewById<View>(R.id.noDataLayout).visibility =
                        View.VISIBLE
                }
            }
        } catch (e: Exception) {
            print(e.message)
        }
    }
}
