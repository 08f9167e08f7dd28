/*
 * Decodes an upload response body as UTF-8 and maps it to an ImageModel through Common.getObject,
 * without changing any screen state.
 */
package com.mellero.view.activity

import com.android.volley.NetworkResponse
import com.mellero.controller.utility.Common
import com.mellero.model.ImageModel

internal object ARInvitationActivityApiCallClosure12 : Function1<NetworkResponse, Unit> {

    override fun invoke(response: NetworkResponse) {
        val res = String(response.data, Charsets.UTF_8) //parse json response
        val model = Common.getObject(res, ImageModel::class.java) as ImageModel
    }
}
