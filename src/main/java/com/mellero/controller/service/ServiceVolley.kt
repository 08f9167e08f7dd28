/*
 * Sends form POST requests and multipart image uploads with Volley to paths appended to
 * BaseURL.basePath, and shows a progress dialog while each request runs. post and upload follow
 * the same flow: check connectivity, load the three preference objects into the shared lateinit
 * fields, and queue a request on a new request queue. The response listener then reads an
 * errorCode from the JSON body. Codes 999993 and 39 clear all three preferences and force a
 * logout, 999992 clears the token and repeats the whole call, and any other code hands the raw
 * response to the completion handler.
 */
package com.mellero.controller.service

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.Log

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.mellero.R
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.pref.ObjPref
import com.mellero.controller.pref.PanPref
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import com.mellero.model.ImageModel
import com.mellero.model.SuccessModel

import org.json.JSONObject

class ServiceVolley : ServiceInterface {

    /**
     * These are assigned at the start of every online post or upload and read later inside the
     * response listeners. A newer call on the same instance replaces them before an earlier
     * listener may run.
     */
    lateinit var pref: LoginPref
    lateinit var panPref: PanPref
    lateinit var objPref: ObjPref

    override fun post(context: Context, token: Int, loadMsg: String, type: Int, path: String, params: Map<String, String>, completionHandler: ((String) -> Unit)) {
        try {
            // The dialog is built on every call, even when loadMsg is empty, so the error paths
            // can dismiss it unconditionally. It is shown only when loadMsg is non-empty and
            // Const.MICR_B is not 1.
            val dialog = Alerts.setDialog(context, loadMsg)
            if (loadMsg.isNotEmpty()) {
                if (Const.MICR_B == 1) {
                    dialog.dismiss()
                } else {
                    dialog.show()
                }
            }
            // When offline, no request is queued and completionHandler is never called.
            if (Alerts.isOnline(context)) {
                pref = LoginPref(context)
                panPref = PanPref(context)
                objPref = ObjPref(context)
                val urlPath = BaseURL.basePath + path
                val volleyRequest = object : StringRequest(Method.POST, urlPath, Response.Listener<String> { response ->
                    try {
                        if (loadMsg.isNotEmpty()) {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }
                        val obj = JSONObject(response.toString())
                        // getString throws JSONException when ErrorMessage is absent, and that
                        // lands in the catch below, which only dismisses the dialog. A body whose
                        // ErrorMessage equals "Reg Id cannot be blank" skips every branch, so
                        // completionHandler is not called.
                        val error_message = obj.getString("ErrorMessage")
                        if (error_message != "Reg Id cannot be blank") {
                            val successModel = Common.getObject(obj.toString(), SuccessModel::class.java) as SuccessModel
                            if (successModel.errorCode == 999993) {
                                // Session expired: wipe stored data and force logout
                                pref.clearPref()
                                panPref.clearPref()
                                objPref.clearPref()
                                val afm = context.getString(R.string.session_exp)
                                Alerts.forceLogout(context, afm)
                            } else if (successModel.errorCode == 999992) {
                                // Token expired: drop the cached token and repeat the request
                                Auth.cleanToken(context)
                                // The repeated call builds a new dialog and request, and its
                                // getParams calls Auth.callToken again after the token was
                                // cleaned.
                                post(context, token, loadMsg, type, path, params, completionHandler)
                            } else if (successModel.errorCode == Integer.parseInt("000039")) {
                                pref.clearPref()
                                panPref.clearPref()
                                objPref.clearPref()
                                val afm = context.getString(R.string.session_exp)
                                Alerts.forceLogout(context, afm)
                            } else {
                                // The handler receives the raw response string, not the parsed
                                // SuccessModel.
                                completionHandler(response)
                            }
                        }
                    } catch (e: Exception) {
                        dialog.dismiss()
                    }
                }, Response.ErrorListener {
                    dialog.dismiss()
                }) {
                    // Volley sends this map as the form body. With token 1 and params {a=1}, the
                    // result is {a=1, TokenId=...}. Map plus lets the right-hand entry win, so a
                    // caller-supplied TokenId is replaced; with token 0, params go out unchanged.
                    override fun getParams(): Map<String, String> {
                        val headers = HashMap<String, String>()
                        if (token == 0) {
                            return params
                        } else {
                            headers["TokenId"] = Auth.callToken(context)
                            return params + headers
                        }
                    }
                }
                // Each call creates its own request queue instead of sharing one.
                val queue = Volley.newRequestQueue(context)
                // With Volley's DefaultRetryPolicy this means a 60 s timeout and one retry. A
                // multiplier of 1 doubles the timeout, so the retry waits 120 s.
                volleyRequest.retryPolicy = DefaultRetryPolicy(60 * 1000, 1, 1f)
                queue.add(volleyRequest)
            } else {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            Common.printEr(e)
        }
    }

    override fun upload(context: Activity, img: ByteArray, imgName: String, imgType: String, type: Int, path: String, params: Map<String, String>, completionHandler: ((NetworkResponse) -> Unit)) {
        // Unlike post, upload always shows its dialog, regardless of any message or Const.MICR_B.
        val dialog = Alerts.setDialog(context, context.getString(R.string.uploading))
        dialog.show()
        if (Alerts.isOnline(context)) {
            pref = LoginPref(context)
            panPref = PanPref(context)
            objPref = ObjPref(context)
            val urlPath = BaseURL.basePath + path
            val upload = object : VolleyMultipartRequest(Request.Method.POST, urlPath,
                    Response.Listener {
                        try {
                            dialog.dismiss()
                            // The raw response bytes are decoded into a string with the platform
                            // default charset, then parsed as ImageModel.
                            val response = String(it.data)
                            val obj = Common.getObject(response, ImageModel::class.java) as ImageModel
                            Log.i("RESPONSE:- ", obj.errorMessage)
                            if (obj.errorCode == 999993) {
                                // Session expired: wipe stored data and force logout
                                pref.clearPref()
                                panPref.clearPref()
                                objPref.clearPref()
                                val afm = context.getString(R.string.session_exp)
                                Alerts.forceLogout(context, afm)
                            } else if (obj.errorCode == 999992) {
                                // Token expired: drop the cached token and repeat the upload
                                Auth.cleanToken(context)
                                upload(context, img, imgName, imgType, type, path, params, completionHandler)
                            } else if (obj.errorCode == Integer.parseInt("000039")) {
                                pref.clearPref()
                                panPref.clearPref()
                                objPref.clearPref()
                                val afm = context.getString(R.string.session_exp)
                                Alerts.forceLogout(context, afm)
                            } else {
                                // The handler gets the whole NetworkResponse, including status
                                // code and headers, rather than a string.
                                completionHandler(it)
                            }
                        } catch (e: Exception) {
                            dialog.dismiss()
                            Common.printEr(e)
                        }
                    },
                    Response.ErrorListener {
                        dialog.dismiss()
                        Common.printEr(it)
                    }
            ) {

                // The token is always attached here, whereas post adds it only when token is
                // non-zero.
                override fun getParams(): Map<String, String> {
                    val headers = java.util.HashMap<String, String>()
                    headers["TokenId"] = Auth.callToken(context)
                    return params + headers
                }

                override fun getByteData(): Map<String, DataPart> {
                    val params = HashMap<String, DataPart>()
                    // The part's file name is built from the current time in milliseconds, the
                    // byte array's string form and ".png", not from the imgName argument. The
                    // image goes under the single field "Image".
                    val imgName = System.currentTimeMillis()
                    params["Image"] = DataPart(imgName.toString() + img + ".png", img)
                    Log.e("REQUEST:- ", params.toString())
                    return params
                }
            }
            val queue = Volley.newRequestQueue(context)
            // The upload uses a 120 s timeout with one retry, which with multiplier 1 waits 240 s.
            upload.retryPolicy = DefaultRetryPolicy(120 * 1000, 1, 1f)
            queue.add(upload)
        } else {
            dialog.dismiss()
        }
    }
}
