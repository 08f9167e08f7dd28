/*
 * Parses a commodity-category response for ARTradingActivity and, when SuccessCode.isSuccess
 * accepts it, rebuilds the activity's two shared static maps keyed by list index: one holds
 * category names, the other each category's first value name. An empty category list instead hides
 * comCatList and shows noDataLayout. The response is parsed before the try block, so a null
 * response throws there and is not caught below.
 */
package com.mellero.view.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ComCatModel

internal class ARTradingActivityApiCallClosure10(private val request: Int, private val activity: ARTradingActivity) : (String?) -> Unit {
    override fun invoke(comCatRes: String?) {
        val comCatModel = Common.getObject(comCatRes!!, ComCatModel::class.java) as ComCatModel
        try {
            if (SuccessCode.isSuccess(request, comCatModel.errorCode, comCatModel.errorMessage, activity)) {
                // Both maps are cleared first so keys from an earlier, longer response do not
                // linger; e.g. after 5 categories and then 3, keys 3 and 4 would otherwise keep
                // old entries.
                ARTradingActivity.mapCategoryList.clear()
                ARTradingActivity.mapValueList.clear()
                if (comCatModel.commodityCategori.isNotEmpty()) {
                    for (i in comCatModel.commodityCategori.indices) {
                        ARTradingActivity.mapCategoryList[i] = comCatModel.commodityCategori[i].categoriName
                        // Only commodityValue[0] is read, so index i in both maps refers to the
                        // same category; a category with no values throws, and the catch below
                        // ends the loop with the maps partly filled.
                        ARTradingActivity.mapValueList[i] = comCatModel.commodityCategori[i].commodityValue[0].categoriValueName
                    }
                } else {
                    activity.findViewById<RecyclerView>(R.id.comCatList).visibility = View.GONE
                    activity.findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            // Exceptions only reach standard output; the views are left as they were.
            print(e.message)
        }
    }
}
