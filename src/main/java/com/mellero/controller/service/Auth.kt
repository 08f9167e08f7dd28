/*
 * Fetches a batch of auth tokens from the server and hands them out one per call. syncRequest
 * posts the stored login details from LoginPref as JSON and blocks until the reply arrives. When
 * ResponseHandling.auth accepts the reply's error code, it appends the returned tokens to
 * authList. callToken takes the first token, fetches a new batch through cleanToken when the list
 * is empty, and polls for up to twenty seconds. authList, token and pref live in the companion
 * object, so every caller shares one queue.
 */
package com.mellero.controller.service

import android.content.Context
import android.util.Log
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.utility.Common
import com.mellero.model.AuthList
import com.mellero.model.AuthModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class Auth {
    companion object {
        var pref: LoginPref? = null
        var authList = ArrayList<AuthList>()
        private var token = ""


        private fun syncRequest(activity: Context) {
            Common.strictMode()
            pref = LoginPref(activity)
            val client = OkHttpClient.Builder()
                .connectTimeout(120L, TimeUnit.SECONDS)
                .writeTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false).build()


            // Only JSONException is caught here; I/O failures from execute() reach cleanToken's
            // catch and leave authList empty.
            try {
                val jsonType = "application/json; charset=utf-8".toMediaTypeOrNull()
                val postData = JSONObject()
                postData.put("UserId", pref!!.userID)
                postData.put("UserTypeId", pref!!.userType)
                postData.put("Password", pref!!.password)
                postData.put("SessionId", pref!!.sessionID)
                val baseBody = postData.toString().toRequestBody(jsonType)

                val request = Request.Builder()
                    .url(BaseURL.basePath + "/TokenAuthentication/GenerateToken")
                    .post(baseBody)
                    .addHeader("Content-Type", "application/json").build()
                val result = client.newCall(request).execute()
                result.body!!.string().run {
                    val model: AuthModel = Common.getObject(this, AuthModel::class.java) as AuthModel
                    // A rejected code adds nothing; for "999992" auth calls callToken again, which
                    // re-enters this method.
                    if (ResponseHandling.auth(model.errorCode, activity)) {
                        authList.addAll(model.tokenList)
                    }
                }
                Log.e("Token", authList.size.toString())
            } catch (e: JSONException) {
                Common.printEr(e)
            }
        }

        @JvmStatic
        fun callToken(activity: Context): String {
            try {
                // The refill runs synchronously, so the loop below usually finds tokens at once or
                // none at all.
                if (authList.size == 0) {
                    cleanToken(activity)
                }
                // poll up to 20 times, one second apart, for a token to become available
                var count = 0
                // If no token arrives, twenty one-second sleeps take about 20 s, then one more
                // fetch runs and "" is returned; tokens from that fetch wait for the next call.
                while (count < 20) {
                    count++
                    try {
                        if (authList.size > 0) {
                            token = authList[0].tokenId
                            // Removing the token means each one is handed out once.
                            authList.removeAt(0)
                            return token
                        } else {
                            Thread.sleep(1000)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                cleanToken(activity)
            } catch (e: Exception) {
                Common.printEr(e)
            }
            return ""
        }

        @JvmStatic
        fun cleanToken(activity: Context) {
            try {
                // Clearing first keeps old tokens out of the new batch.
                token = ""
                authList.clear()
                syncRequest(activity)
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }


    }
}
