/*
 * Decodes the raw bytes of a Volley response, using the platform default charset, into an
 * ImageModel and checks whether its error message is "Success", ignoring case.
 */
package com.mellero.view.activity

import com.android.volley.NetworkResponse
import com.mellero.controller.utility.Common
import com.mellero.model.ImageModel

internal object IDBIInviteUpdateActivityApiCallClosure10: (NetworkResponse) -> Unit{
    override fun invoke(response: NetworkResponse) {
        val model = Common.getObject(String(response.data), ImageModel::class.java) as ImageModel
        if (model.errorMessage.equals("Success", true)) {
            model.errorCode
        }
    }
}
