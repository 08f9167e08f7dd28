/*
 * Persists the settings list as one JSON array string and rebuilds it as an ArrayList of
 * SettingDataModel, returning an empty list when nothing is stored. The setting property reads and
 * writes through the same two functions.
 */
package com.mellero.controller.pref

import android.content.Context
import android.content.SharedPreferences
import com.mellero.model.SettingDataModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class SettingPref(val context: Context) {
    private val fileName: String = "com.mellero.settings"
    private val prefs: SharedPreferences = context.getSharedPreferences(
        fileName,
        Context.MODE_PRIVATE
    )

    fun clearPref() {
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
    }


    fun setSetting(settings: ArrayList<SettingDataModel>) {
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(settings)
        editor.putString("SettingModel", json)
        editor.apply()
    }

    fun getSetting(): ArrayList<SettingDataModel> {
        val sPrefs = prefs.getString("SettingModel", "")
        // A TypeToken keeps the element type, which a plain class literal would lose to erasure,
        // so Gson builds SettingDataModel objects instead of generic maps.
        val type: Type = object : TypeToken<List<SettingDataModel?>?>() {}.type

        var response: ArrayList<SettingDataModel> = arrayListOf()
        // Nothing saved yet: keep the empty list
        if (!sPrefs.isNullOrEmpty()) {
            response =
                Gson().fromJson<ArrayList<SettingDataModel>>(sPrefs, type)
        }
        return response
    }
    var setting @JvmName("settingProp") get() = getSetting(); @JvmName("settingProp") set(value) = setSetting(value)
}
