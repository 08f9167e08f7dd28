/*
 * Handles the commodity category reply for `TradingActivity`. It parses the reply into
 * `ComCatModel`, and on success refills the shared `mapCategoryList` and `mapValueList`, keyed by
 * category index. Each key holds the category's name and the name of its first value. An empty
 * category list hides `comCatList` and shows `noDataLayout`.
 */
package com.mellero.view.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ComCatModel

internal class TradingActivityApiCallClosure9(
    private val request: Int, private val activity: TradingActivity
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        // Parsing happens outside the try, so a null or unparsable reply is not caught here.
        val comCatModel = Common.getObject(
            result!!,
            ComCatModel::class.java
        ) as ComCatModel
        try {
            val errorCode = comCatModel.errorCode
            val errorMessage = comCatModel.errorMessage
            if (SuccessCode.isSuccess(request, errorCode, errorMessage, activity)) {
                // Both maps are cleared first, so a shorter reply leaves no stale keys. For
                // example, 3 categories after an earlier 5 leave only keys 0 to 2.
                TradingActivity.mapCategoryList.clear()
                TradingActivity.mapValueList.clear()

                if (comCatModel.commodityCategori.isNotEmpty()) {
                    for (i in 0 until comCatModel.commodityCategori.size) {
                        TradingActivity.mapCategoryList[i] =
                            comCatModel.commodityCategori[i].categoriName
                        // Each category needs at least one value. An empty one throws, and the
                        // catch below prints it, leaving the maps filled only up to that index.
                        TradingActivity.mapValueList[i] =
                            comCatModel.commodityCategori[i].commodityValue[0].categoriValueName
                    }
                } else {
                    activity.findViewById<RecyclerView>(R.id.comCatList).visibility = View.GONE
                    activity.findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
                }
            }

        } catch (e: Exception) {
            print(e.message)
        }
    }

}
