/*
 * Implements ServiceInterface by forwarding post and upload, with every argument unchanged, to the
 * ServiceInterface passed into the constructor. Callers can hold an APIController while the
 * injected implementation decides how each call is carried out and when the completion handler
 * runs.
 */
package com.mellero.controller.service

import android.app.Activity
import android.content.Context
import com.android.volley.NetworkResponse

class APIController (serviceInjection : ServiceInterface) :
    ServiceInterface {

    private val service = serviceInjection

    override fun post(
        context: Context,
        token: Int,
        loadMsg: String,
        type: Int,
        path: String,
        params: Map<String, String>,
        completionHandler: (String) -> Unit
    ) {
        service.post(context, token, loadMsg, type, path, params, completionHandler)
    }

    override fun upload(
        context: Activity,
        img: ByteArray,
        imgName: String,
        imgType: String,
        type: Int,
        path: String,
        params: Map<String, String>,
        completionHandler: (NetworkResponse) -> Unit
    ) {
        service.upload(context, img, imgName, imgType, type, path, params, completionHandler)
    }
}
