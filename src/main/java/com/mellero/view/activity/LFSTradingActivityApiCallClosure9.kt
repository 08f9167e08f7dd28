/*
 * Parses a String response into a ComCatModel and, if SuccessCode.isSuccess accepts it, rebuilds
 * the class-level mapCategoryList and mapValueList from commodityCategori. Each index maps to the
 * category's categoriName and to the categoriValueName of its first commodityValue. An empty
 * category list instead hides comCatList and shows noDataLayout.
 */
package com.mellero.view.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.CatValueList
import com.mellero.model.ComCatList
import com.mellero.model.ComCatModel

class LFSTradingActivityApiCallClosure9(private val request:Int,private val activity: LFSTradingActivity):
    (String?) -> Unit {
    override fun invoke(data: String?) {
        // Parsing happens outside the try, so a failure here is not caught below.
        val finalData = Common.getObject(
            data!!,
            ComCatModel::class.java
        ) as ComCatModel

        try {

            if (SuccessCode.isSuccess(
                    request,
                    finalData.errorCode ,
                    finalData.errorMessage ,
                    activity
                )) {
                // Both maps live on the LFSTradingActivity class rather than this instance, so
                // they are cleared first to drop entries from an earlier response.
                LFSTradingActivity.mapCategoryList.clear()
                LFSTradingActivity.mapValueList.clear()

                if (finalData.commodityCategori.isNotEmpty()) {

                    // Keys are list positions: three categories give keys 0, 1 and 2 in both maps.
                    // A category with an empty commodityValue throws at [0]; the catch prints it
                    // and keeps the keys already written.
                    for (i in finalData.commodityCategori.indices) {
                        LFSTradingActivity.mapCategoryList[i] = (finalData.commodityCategori[i] as ComCatList).categoriName
                        LFSTradingActivity.mapValueList[i] = ((finalData.commodityCategori[i] as ComCatList).
                        commodityValue[0] as CatValueList).categoriValueName
                    }
                } else {
                    activity.findViewById<RecyclerView>(
                        R.id.comCatList
                    ).visibility = View.GONE
                    activity.findViewById<View>(R.id.noDataLayout)
                        .visibility = View.VISIBLE
                }

            }
        } catch (e:Exception) {
            print(e.message)
        }

    }
}
