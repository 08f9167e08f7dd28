/*
 * Turns a network response's raw bytes into UTF-8 text and parses it as an ImageModel.
 */
package com.mellero.view.activity

import com.android.volley.NetworkResponse
import com.mellero.controller.utility.Common
import com.mellero.model.ImageModel

import kotlin.text.Charsets

internal object LDInvitationActivityApiCallClosure11 : (NetworkResponse) -> Unit {

    /**
     * This method will invoke after getting response from webservice
     */
    override fun invoke(response: NetworkResponse) {

        // The as cast throws on a null or non-ImageModel result.
        val imageModel = Common.getObject(String(response.data, Charsets.UTF_8), ImageModel::class.java) as ImageModel
    }
}
