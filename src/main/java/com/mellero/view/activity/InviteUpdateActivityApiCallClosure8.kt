/*
 * Decodes the body bytes of a Volley NetworkResponse as UTF-8, parses them into an ImageModel, and
 * checks its errorMessage against "Success", ignoring case.
 */
package com.mellero.view.activity

import com.android.volley.NetworkResponse
import com.mellero.controller.utility.Common
import com.mellero.model.ImageModel

internal object InviteUpdateActivityApiCallClosure8 : (NetworkResponse) -> Unit {

    override fun invoke(response: NetworkResponse) {
        val imageModel = Common.getObject(String(response.data), ImageModel::class.java) as ImageModel
        imageModel.apply {
            if (errorMessage.equals("Success", true)) {
                errorCode
            }
        }
    }
}
