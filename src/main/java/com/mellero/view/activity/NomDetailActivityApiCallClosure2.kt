/*
 * Parses a save response into a SuccessModel. When SuccessCode accepts it, the code hands off to
 * AppStatusManage.submitPage for the NOMINEE_DETAIL page, passing the server message and the
 * activity's review and reject flags. A failed response goes no further here.
 */
package com.mellero.view.activity

import com.mellero.controller.utility.AppStatusManage
import com.mellero.controller.utility.Common
import com.mellero.controller.utility.SuccessCode
import com.mellero.model.NomineeDetails
import com.mellero.model.SuccessModel

import java.util.HashMap

internal class NomDetailActivityApiCallClosure2(private val params: HashMap<String, String>, private val request: Int, private val nomActivity: NomDetailActivity):(String?)->Unit {

    override fun invoke(str: String?) {
        val data = Common.getObject(str!!, SuccessModel::class.java) as SuccessModel
println("TAG0123 "+params)
println("TAG012345 "+str)
        if (SuccessCode.isSuccess(request, data.errorCode, data.errorMessage,nomActivity)){
            AppStatusManage.submitPage("NOMINEE_DETAIL", nomActivity, NomineeDetails::class.java, data.errorMessage, nomActivity.isReview,nomActivity.isReject)
        }
    }

}
