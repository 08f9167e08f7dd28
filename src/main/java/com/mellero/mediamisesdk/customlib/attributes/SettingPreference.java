/*
 * Persists one settings object as JSON under a single key in a private preferences file, using
 * Gson to serialize on write and to rebuild a SettingModel on read.
 */
package com.mellero.mediamisesdk.customlib.attributes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SettingPreference {
    private SharedPreferences sharedPreferences;
    private Gson gson;


    @SuppressLint("CommitPrefEdits")
    public SettingPreference(Context ctx) {

        sharedPreferences = ctx.getSharedPreferences(
                "MediamisePref", Context.MODE_PRIVATE);
        gson = new Gson();

    }

    public void clearPref() {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.clear();
        // commit writes synchronously, so the cleared state is on disk before the method returns.
        editor.commit();
    }


    public void setSettingModel(Object object) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String json = gson.toJson(object);
        editor.putString("MediamiseModel", json);
        editor.commit();

    }

    /**
     * Returns a fresh default SettingModel when the key is absent or empty, e.g. before any
     * setSettingModel call or after clearPref.
     */
    public SettingModel getSettingDetails() {
        SettingModel settingModel = new SettingModel();
        String json = sharedPreferences.getString("MediamiseModel", "");
        if (json != null && !json.isEmpty()) {
            settingModel = gson.fromJson(json, SettingModel.class);
        }
        return settingModel;
    }

}
