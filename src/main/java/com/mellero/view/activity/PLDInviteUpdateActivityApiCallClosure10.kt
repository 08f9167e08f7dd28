/*
 * Parses a commodity-category response into a ComCatModel. On success, it refills the category and
 * value maps held on PLTradingActivity, keyed by list index. If the response has no categories, it
 * hides the category list and shows the no-data layout instead.
 */
package com.mellero.view.activity

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ComCatModel

import android.view.View

internal class PLDInviteUpdateActivityApiCallClosure10(
    val request:Int,
    val activity:PLDInviteUpdateActivity
):(String?) -> Unit {

    override fun invoke(p1: String?) {
        val model = Common.getObject(p1!!, ComCatModel::class.java) as ComCatModel
        try {
            if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity)) {
                // Both maps are cleared first so entries from an earlier response do not survive;
                // with three categories, the keys afterwards are exactly 0, 1 and 2.
                PLTradingActivity.mapCategoryList.clear()
                PLTradingActivity.mapValueList.clear()
                if (model.CommodityCategori.size>0) {
                    for (i in model.CommodityCategori.indices) {
                        PLTradingActivity.mapCategoryList[i] = model.CommodityCategori[i].CategoriName
                        // Only the first CommodityValue of each category is kept. An empty
                        // CommodityValue throws, which the catch prints, leaving the maps partly
                        // filled.
                        PLTradingActivity.mapValueList[i] = model.CommodityCategori[i].CommodityValue[0].CategoriValueName
                    }
                } else {
                    activity.findViewById<RecyclerView>(R.id.comCatList).visibility = View.GONE
                    activity.findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            System.out.print(e.message)
        }
    }
}
