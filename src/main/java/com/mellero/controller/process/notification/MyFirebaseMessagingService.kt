/*
 * Turns incoming Firebase Cloud Messaging messages into visible notifications: onMessageReceived
 * logs the sender and data payload, then hands the whole RemoteMessage to the private
 * sendNotification, which looks up the system NotificationManager and calls the sendNotification
 * extension from the utility package. Token refreshes are only logged.
 */
package com.mellero.controller.process.notification

import android.app.NotificationManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.mellero.controller.pref.LoginPref
import com.mellero.controller.utility.sendNotification
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

    private lateinit var pref : LoginPref

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e(TAG, "From: ${remoteMessage.from}")

        Log.e(TAG, "Message data payload: " + remoteMessage.data)

        // This runs before the notification payload check, so a notification is posted whether or
        // not the message has a notification part; the check below only logs the body.
        sendNotification(remoteMessage)
        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.e(TAG, "Message Notification Body: ${it.body}")
        }
    }

    /**
     * Called if the FCM registration token is updated.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e(TAG, "Refreshed token: $token")
    }

    /**
     * Shows a notification for the received FCM message.
     */
    private fun sendNotification(messageBody: RemoteMessage) {
        val notificationManager = ContextCompat.getSystemService(applicationContext,NotificationManager::class.java) as NotificationManager
        notificationManager.sendNotification(messageBody,applicationContext)
    }
}
