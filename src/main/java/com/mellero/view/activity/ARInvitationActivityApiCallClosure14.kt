/*
 * Parses a category reply into a ComCatModel and, when SuccessCode accepts it, rebuilds two maps
 * held on ARInvitationActivity's companion, both keyed by list index: one holds each category's
 * name, the other the name of that category's first value.
 */
package com.mellero.view.activity

import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.ComCatModel

class ARInvitationActivityApiCallClosure14(private val request: Int,
                            private val activity: ARInvitationActivity
) : (String) -> Unit
{
    override fun invoke(result: String)
    {
        val model = Common.getObject(result, ComCatModel::class.java) as ComCatModel

        try
        {
            if (SuccessCode.isSuccess(request, model.errorCode, model.errorMessage, activity))
            {
                // Both maps are emptied first so entries from an earlier reply can't remain, while
                // a rejected reply leaves them as they were.
                ARInvitationActivity.mapCategoryList.clear()
                ARInvitationActivity.mapValueList.clear()

                if (model.commodityCategori.isNotEmpty())
                {
                    for (i in 0 until model.commodityCategori.size)
                    {
                        ARInvitationActivity.mapCategoryList[i] = model.commodityCategori[i].categoriName
                        // Only index 0 of commodityValue is read, so a category with no values
                        // throws here, the catch below prints the message, and the maps stay only
                        // partly filled.
                        ARInvitationActivity.mapValueList[i] = model.commodityCategori[i].commodityValue[0].categoriValueName
                    }
                }
            }
        }
        catch (e: Exception)
        {
            print(e.message)
        }
    }
}
