/*
 * Turns an incoming Firebase message into a posted notification. The data entry "NotificationType"
 * picks which activity a tap opens and which notification id is used. That id is also the
 * PendingIntent request code, so types sharing an id replace each other's notification. Title and
 * Body from the data fill the text. On Android O and above, the channel named by
 * notification_channel_id is created before posting. cancelNotifications clears the app's
 * notifications through the receiving manager.
 */
package com.mellero.controller.utility

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.mellero.R
import com.mellero.view.activity.AppListActivity
import com.mellero.view.activity.DashboardActivity
import com.mellero.view.activity.EqFormActivity
import com.google.firebase.messaging.RemoteMessage

/**
 * File-level and shared across calls; every branch of the when below overwrites it before it is
 * read, so an earlier value never carries over.
 */
private var notificationId = 0

fun NotificationManager.sendNotification(message: RemoteMessage, applicationContext: Context) {
    // Only the else branch fills contentIntent, while the other branches build a local intent. In
    // each branch, contentPendingIntent is assigned only when the API level is at least M.
    lateinit var contentIntent: Intent
    lateinit var contentPendingIntent: PendingIntent
    // A missing key gives null, which matches no label and falls to the else branch.
    val str=message.data["NotificationType"]

    when (str) {
        "KYC REJECTED" -> {
            // PanNo and RegId are copied from the message data so EqFormActivity receives them; an
            // absent key puts a null extra.
            notificationId=3
            val intent = Intent(applicationContext, EqFormActivity::class.java)
            intent.putExtra("PanNo", message.data["PanNo"])
            intent.putExtra("RegId", message.data["RegId"])
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // PendingIntent.FLAG_IMMUTABLE exists from API 23 (M), which is why every branch
                // builds the PendingIntent behind this check.
                contentPendingIntent = PendingIntent.getActivity(
                    applicationContext, notificationId,
                    intent, PendingIntent.FLAG_IMMUTABLE)
            }
        }
        "FINAL REJECTED" -> {
            notificationId=4
            val intent = Intent(applicationContext, AppListActivity::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                contentPendingIntent = PendingIntent.getActivity(
                    applicationContext, notificationId,
                    intent, PendingIntent.FLAG_IMMUTABLE)
            }
        }
        "KYC APPROVED", "e-SIGN REVOKED" -> {
            // Both labels use id 2, so a later message of either type replaces an earlier one
            // still showing.
            notificationId=2
            val intent = Intent(applicationContext, AppListActivity::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                contentPendingIntent = PendingIntent.getActivity(
                    applicationContext, notificationId,
                    intent, PendingIntent.FLAG_IMMUTABLE)
            }
        }
        "EXTERNAL NOTIFICATION" -> {
            // Same id and target as the else branch, so an external notification and an unknown
            // type replace each other.
            notificationId=1
            val intent = Intent(applicationContext, DashboardActivity::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                contentPendingIntent = PendingIntent.getActivity(
                    applicationContext, notificationId,
                    intent, PendingIntent.FLAG_IMMUTABLE)
            }
        }
        else -> {
            notificationId=1
            contentIntent = Intent(applicationContext, DashboardActivity::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                contentPendingIntent = PendingIntent.getActivity(
                    applicationContext, notificationId,
                    contentIntent, PendingIntent.FLAG_IMMUTABLE)
            }
        }
    }

    // bitmap becomes the large icon in the expanded view and bitmapIcon the big picture.
    val bitmap = BitmapFactory.decodeResource(applicationContext.resources, R.drawable.notification)
    val bitmapIcon = BitmapFactory.decodeResource(applicationContext.resources, R.drawable.splash_logo)
    val bigPictureStyle = NotificationCompat.BigPictureStyle()
            .bigPicture(bitmapIcon)
            .bigLargeIcon(bitmap)

    val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


    // Build the notification

    val builder = NotificationCompat.Builder(
            applicationContext,
            applicationContext.getString(R.string.notification_channel_id))
            .setSmallIcon(R.drawable.notification)
            .setContentTitle(message.data["Title"])
            .setContentText(message.data["Body"])
            .setContentIntent(contentPendingIntent)
            .setStyle(bigPictureStyle)
            .setColor(ContextCompat.getColor(applicationContext, R.color.theme))
            .setSound(soundUri)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

    // The manager used for posting is looked up from the context rather than taken from the
    // extension receiver.
    val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Creating a channel whose id already exists does not replace its settings, so repeating
        // this on every message keeps the existing channel.
        val channel = NotificationChannel(applicationContext.getString(R.string.notification_channel_id), "Test", NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager.createNotificationChannel(channel)
    }

    // Posting with an id that is already showing updates that notification instead of adding a
    // second one.
    notificationManager.notify(notificationId, builder.build())
}

/**cancel all notifications*/
fun NotificationManager.cancelNotifications() {
    cancelAll()
}
