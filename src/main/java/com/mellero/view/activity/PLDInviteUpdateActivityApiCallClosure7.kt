/*
 * Handles a Volley NetworkResponse. It turns the raw response bytes into a string using the
 * platform default charset and parses that string into an ImageModel through Common.getObject. It
 * then compares the model's errorMessage with "Success", ignoring case.
 */
package com.mellero.view.activity

import com.android.volley.NetworkResponse
import com.mellero.controller.utility.Common
import com.mellero.model.ImageModel

internal object PLDInviteUpdateActivityApiCallClosure7 : Function1<NetworkResponse, Unit> {



    operator override fun invoke(response: NetworkResponse) {
        val responseString = String(response.data)
        val imageData = Common.getObject(responseString, ImageModel::class.java) as ImageModel

        if (imageData.errorMessage.equals("Success", true)) run {
            imageData.errorCode
        }
    }
}
