/*
 * Turns a Volley response into an ImageModel: the raw body bytes are decoded as UTF-8 text, then
 * passed to Common.getObject.
 */
package com.mellero.view.activity

import com.android.volley.NetworkResponse
import com.mellero.controller.utility.Common
import com.mellero.model.ImageModel

internal object LDInviteUpdateActivityApiCallClosure10 : (NetworkResponse) -> Unit {
    override fun invoke(response: NetworkResponse) {
        val jsonString = String(response.data, Charsets.UTF_8)
        // The non-null cast throws if getObject returns null.
        var model = Common.getObject(jsonString, ImageModel::class.java) as ImageModel
    }
}
