/*
 * Decodes a Volley response body as UTF-8 text and parses it into an ImageModel through
 * Common.getObject; the cast throws if that call returns another type.
 */
package com.mellero.view.activity

import com.android.volley.NetworkResponse
import com.mellero.controller.utility.Common
import com.mellero.model.ImageModel

object LDInviteUpdateActivityApiCallClosure7 : (NetworkResponse) -> Unit {
    override fun invoke(networkResponse: NetworkResponse) {
        val responseBody = String(networkResponse.data, Charsets.UTF_8)
        val imgModel = Common.getObject(responseBody, ImageModel::class.java) as ImageModel
        if (imgModel.errorMessage.equals("Success", true))
            imgModel.errorCode
    }

}
