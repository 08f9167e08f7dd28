/*
 * Parses the commodity category reply. On success it rebuilds the two maps held by
 * PLTradingActivity, keyed by list position, with each category's name and its first value's name.
 * An empty category list instead hides comCatList and shows the no-data layout.
 */
package com.mellero.view.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ComCatModel

class PLDInvitationActivityApiCallClosure10 (private val request:Int, private val activity: PLDInvitationActivity):
    (String?) -> Unit {
    override fun invoke(string: String?) {
        val comModel = Common.getObject(string!!, ComCatModel::class.java) as ComCatModel
        try {
            if(SuccessCode.isSuccess(request,comModel.errorCode,comModel.errorMessage,activity)){
                // Both maps are cleared first so that no entries from a longer earlier list
                // remain; with three categories the keys end up as 0, 1 and 2.
                PLTradingActivity.mapCategoryList.clear()
                PLTradingActivity.mapValueList.clear()
                if (comModel.commodityCategori.isNotEmpty()) {
                    val category = comModel.commodityCategori.size
                    for (position in 0 until category) {
                        PLTradingActivity.mapCategoryList[position] =
                            comModel.commodityCategori[position].categoriName
                        // Only commodityValue[0] is read. An empty value list throws here, the
                        // catch below prints the message, and the maps are left partly filled.
                        PLTradingActivity.mapValueList[position] =
                            comModel.commodityCategori[position].commodityValue[0].categoriValueName
                    }
                } else {
                    val comCatList = activity.findViewById<RecyclerView>(R.id.comCatList)
                    comCatList.visibility = View.GONE
                    val noDataLayout = activity.findViewById<View>(R.id.noDataLayout)
                    noDataLayout.visibility = View.VISIBLE
                }
            }
        }catch (e:Exception){
            print(e.message)
        }
    }

}
