/*
 * Maps a server error-code string to whether a response is usable, refreshing tokens or forcing
 * logout as side effects.
 */
package com.mellero.controller.service

import android.content.Context
import com.mellero.controller.utility.Alerts

object ResponseHandling {

    fun auth(input: String, activity: Context): Boolean = when (input) {
        Code.SUCCESS_CODE -> true
        "999992" -> {
            Auth.callToken(activity);false
        }
        "999993" -> {
            Alerts.forceLogout(activity, "Session Expired!");false
        }
        else -> false
    }
}
