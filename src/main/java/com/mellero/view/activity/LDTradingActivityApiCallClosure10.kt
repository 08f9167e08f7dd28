/*
 * Callback that parses the response into ComCatModel and, once SuccessCode.isSuccess accepts it,
 * rebuilds LDTradingActivity's two shared static maps, keyed by list index, with each category's
 * name and the name of its first value. An empty category list hides comCatList and shows
 * noDataLayout instead.
 */
package com.mellero.view.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ComCatModel

internal class LDTradingActivityApiCallClosure10(private val request: Int, private val activity: LDTradingActivity) : (String?) -> Unit{
    override fun invoke(response: String?) {
        val model = Common.getObject(response!!, ComCatModel::class.java) as ComCatModel
            try {
                if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity)) {
                    // Both maps are cleared first so no entry from an earlier response survives;
                    // three categories write keys 0, 1 and 2 to each map.
                    LDTradingActivity.mapCategoryList.clear()
                    LDTradingActivity.mapValueList.clear()
                    if (model.commodityCategori.isNotEmpty()) {
                        for (i in model.commodityCategori.indices) {
                            LDTradingActivity.mapCategoryList.put(i,model.commodityCategori[i].categoriName)
                            LDTradingActivity.mapValueList.put(i,model.commodityCategori[i].commodityValue[0].categoriValueName)
                        }
                    } else {
                        activity.findViewById<RecyclerView>(R.id.comCatList).visibility = View.GONE
                        activity.findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown inside the try is printed and not rethrown.
                System.out.print(e.message)
            }
    }
}
