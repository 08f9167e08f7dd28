package com.mellero.controller.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

/**
 * Turns the GPS on: reports true at once when it is on, else opens the location settings
 * (their result comes back to the activity's onActivityResult as request code 666).
 */
class GpsUtils(private val context: Activity) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun turnGPSOn(onGpsListener: (Boolean) -> Unit) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onGpsListener(true)
        } else {
            context.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 666)
        }
    }
}
