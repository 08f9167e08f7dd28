/*
 * A single shared callback that decodes a Volley response body as UTF-8 and maps it to an
 * ImageModel.
 */
package com.mellero.view.activity

import com.android.volley.NetworkResponse
import com.mellero.controller.utility.Common
import com.mellero.model.ImageModel
import kotlin.text.Charsets

object LDInvitationActivityApiCallClosure7 : (NetworkResponse) -> Unit {
    override fun invoke(response: NetworkResponse) {
        val responsestring = String(response.data, Charsets.UTF_8)
        // The cast assumes Common.getObject returns an ImageModel for this body.
        val uploadimage = Common.getObject(responsestring, ImageModel::class.java) as ImageModel
        // Case is ignored, so "SUCCESS" also matches.
        if (uploadimage.errorMessage.equals("Success", ignoreCase = true)) {
            uploadimage.errorCode
        }
    }
}
