/*
 * Declares two network operations: a byte-array upload that returns Volley's NetworkResponse and a
 * form post that returns the response text, both through completion callbacks.
 */
package com.mellero.controller.service

import android.app.Activity
import android.content.Context
import com.android.volley.NetworkResponse

interface ServiceInterface {


    fun upload(context: Activity, img: ByteArray, imgName: String, imgType: String, type: Int, path: String, params: Map<String, String>, completionHandler: (NetworkResponse) -> Unit)
    fun post(context: Context, token: Int, loadMsg: String, type: Int, path: String, params: Map<String, String>, completionHandler: (String) -> Unit)
}
