/*
 * Decodes a Volley NetworkResponse body as UTF-8 into an ImageModel and checks its errorMessage
 * against "Success", ignoring case; neither outcome changes any state.
 */
package com.mellero.view.activity

import com.android.volley.NetworkResponse
import com.mellero.controller.utility.Common
import com.mellero.model.ImageModel

internal object InvitationActivity2ApiCallClosure8 : (NetworkResponse) -> Unit {
    override fun invoke(response: NetworkResponse) {
        val imgModel: ImageModel = Common.getObject(
            String(response.data, Charsets.UTF_8),
            ImageModel::class.java
        ) as ImageModel
        if (imgModel.errorMessage.equals("Success", ignoreCase = true)) {
            imgModel.errorCode
        }
    }
}
