/*
 * Rebuilds the two category maps held on the PLTradingActivity class from a commodity category
 * reply, keyed by each category's index, or hides the list and shows the no-data layout when the
 * reply has no categories.
 */
package com.mellero.view.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ComCatList
import com.mellero.model.ComCatModel

class PLTradingActivityApiCallClosure8(private val request: Int,private val activity : PLTradingActivity) : (String?) -> Unit {
    override fun invoke(response: String?) {
        val comCatModel = Common.getObject(response!!, ComCatModel::class.java) as ComCatModel;
        try {
            if (SuccessCode.isSuccess(request,comCatModel.errorCode,comCatModel.errorMessage,activity)){
                // The maps belong to the class, not this activity, and are cleared first so
                // entries from an earlier reply don't remain.
                PLTradingActivity.mapCategoryList.clear()
                PLTradingActivity.mapValueList.clear()
                if (comCatModel.commodityCategori.isNotEmpty()){
                    var i : Int = 0;
                    while(i < comCatModel.commodityCategori.size){
                        PLTradingActivity.mapCategoryList.put(i,(comCatModel.commodityCategori[i] as ComCatList).categoriName)
                        // Only the first commodityValue name is kept, and two categories give keys
                        // 0 and 1. An empty commodityValue list throws, the catch prints the
                        // message, and the maps keep the entries added so far.
                        PLTradingActivity.mapValueList.put(i,(comCatModel.commodityCategori[i] as ComCatList).commodityValue[0].categoriValueName)
                        i++
                    }
                }else{
                    activity.findViewById<RecyclerView>(R.id.comCatList).visibility = View.GONE
                    activity.findViewById<View>(R.id.noDataLayout).visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            print(e.message)
        }
    }
}
