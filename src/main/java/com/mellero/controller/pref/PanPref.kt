/*
 * Stores a PanDetailsModel as Gson JSON, plus a nominee id string and a terms flag, in its own
 * private preferences file. Getters return a placeholder model, "" or false when nothing has been
 * saved. The properties delegate to the same functions, and clearPref() resets all three values.
 */
package com.mellero.controller.pref

import android.content.Context
import android.content.SharedPreferences
import com.mellero.model.pref_model.PanDetailsModel
import com.google.gson.Gson

class PanPref(val context: Context) {
    private val fileName: String = "com.mellero.pan"

    private val prefs: SharedPreferences = context.getSharedPreferences(
        fileName,
        Context.MODE_PRIVATE
    )

    fun clearPref() {
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
    }

    fun setPanDetails(panModel: PanDetailsModel) {
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(panModel)
        editor.putString("PanModel", json)
        editor.apply()
    }

    /**
     * A missing key or a stored JSON null gives the placeholder, whose last argument is the Int 0
     * rather than a string.
     */
    fun getPanDetails(): PanDetailsModel {
        return prefs.getString("PanModel", null)?.let {
            Gson().fromJson<PanDetailsModel>(it, PanDetailsModel::class.java)
        }
            ?: PanDetailsModel("", "", "", "", "",
                "", "", "", "", "", "", "", 0)
    }

    fun setNomID(value: String) {
        val editor = prefs.edit()
        editor.putString("NomineeId", value)
        editor.apply()
    }

    fun getNomID(): String {
        // The "" default makes getString return non-null for a missing key, so !! does not throw
        // in that case.
        return prefs.getString("NomineeId", "")!!
    }

    fun setTerms(status: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean("Terms", status)
        editor.apply()
    }

    fun getTerms(): Boolean {
        return prefs.getBoolean("Terms", false)
    }

    var panDetails @JvmName("panDetailsProp") get() = getPanDetails(); @JvmName("panDetailsProp") set(value) = setPanDetails(value)
    var nomID @JvmName("nomIDProp") get() = getNomID(); @JvmName("nomIDProp") set(value) = setNomID(value)
    var terms @JvmName("termsProp") get() = getTerms(); @JvmName("termsProp") set(value) = setTerms(value)
}
