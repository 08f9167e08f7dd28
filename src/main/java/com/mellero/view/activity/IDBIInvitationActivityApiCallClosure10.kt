/*
 * Decodes a Volley NetworkResponse body as UTF-8, parses it into an ImageModel and compares its
 * errorMessage with "Success", ignoring case.
 */
package com.mellero.view.activity

import com.android.volley.NetworkResponse
import com.mellero.controller.utility.Common
import com.mellero.model.ImageModel

import kotlin.text.Charsets

object IDBIInvitationActivityApiCallClosure10 : Function1<NetworkResponse, Unit> {
    override fun invoke(p1: NetworkResponse) {

        val rawResponse = String(p1.data, Charsets.UTF_8)
        val shortDetailsModel: ImageModel = Common.getObject(rawResponse, ImageModel::class.java) as ImageModel
        if (shortDetailsModel.errorMessage.equals("Success", true)){
            shortDetailsModel.errorCode
        }
    }
}
