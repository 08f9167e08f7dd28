/*
 * Keeps the signed-in user's identity and session values as flat entries in one private
 * preferences file, one key per value. Each setter opens an editor, writes a single key and calls
 * apply(), which updates the in-memory copy at once and writes to disk in the background, so a
 * getter called right after sees the new value. Getters return "" for strings and false for the
 * first-time flag when the key has never been written. The properties at the end route through the
 * same get/set functions, so both forms read and write the same keys.
 */
package com.mellero.controller.pref

import android.content.Context
import android.content.SharedPreferences

class LoginPref(context: Context) {
    private val fileName: String = "com.mellero.login"
    /**
     * The file name is fixed, so every LoginPref built from any Context in the app reads and
     * writes the same stored values.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(
        fileName,
        Context.MODE_PRIVATE
    )

    /**
     * Removes every key in this file, including the first-time flag, so later getters return their
     * defaults of false and "".
     */
    fun clearPref() {
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
    }

    fun setFirstTime(status: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean("firstUser", status)
        editor.apply()
    }

    fun getFirstTime(): Boolean {
        return prefs.getBoolean("firstUser", false)
    }

    fun setUserType(value: String) {
        val editor = prefs.edit()
        editor.putString("UserTypeId", value)
        editor.apply()
    }

    fun getUserType(): String {
        // Because the default is "", a key that was never written reads as "" rather than null;
        // toString() turns the String? result into a String.
        return prefs.getString("UserTypeId", "").toString()
    }

    fun setUserID(value: String) {
        val editor = prefs.edit()
        editor.putString("UserId", value)
        editor.apply()
    }

    fun getUserID(): String {
        return prefs.getString("UserId", "").toString()
    }

    fun setEmpId(value: String) {
        val editor = prefs.edit()
        editor.putString("EmpID", value)
        editor.apply()
    }

    fun getEmpId(): String {
        return prefs.getString("EmpID", "").toString()
    }


    fun setLoginName(value: String) {
        val editor = prefs.edit()
        editor.putString("UserName", value)
        editor.apply()
    }

    fun getLoginName(): String {
        return prefs.getString("UserName", "").toString()
    }

    fun setSessionID(value: String) {
        val editor = prefs.edit()
        editor.putString("SessionId", value)
        editor.apply()
    }

    fun getSessionID(): String {
        return prefs.getString("SessionId", "").toString()
    }

    fun setPassword(value: String) {
        val editor = prefs.edit()
        editor.putString("Password", value)
        editor.apply()
    }

    fun getPassword(): String {
        return prefs.getString("Password", "").toString()
    }

    fun setBranchCode(value: String) {
        val editor = prefs.edit()
        editor.putString("branchCode", value)
        editor.apply()
    }

    fun getBranchCode(): String {
        return prefs.getString("branchCode", "").toString()
    }

    fun setBranchName(value: String) {
        val editor = prefs.edit()
        editor.putString("branchName", value)
        editor.apply()
    }

    fun getBranchName(): String {
        return prefs.getString("branchName", "").toString()
    }

    var isFirstTime @JvmName("isFirstTimeProp") get() = getFirstTime(); @JvmName("isFirstTimeProp") set(value) = setFirstTime(value)
    val userType @JvmName("userTypeProp") get() = getUserType()
    var userID @JvmName("userIDProp") get() = getUserID(); @JvmName("userIDProp") set(value) = setUserID(value)
    var empId @JvmName("empIdProp") get() = getEmpId(); @JvmName("empIdProp") set(value) = setEmpId(value)
    var loginName @JvmName("loginNameProp") get() = getLoginName(); @JvmName("loginNameProp") set(value) = setLoginName(value)
    var sessionID @JvmName("sessionIDProp") get() = getSessionID(); @JvmName("sessionIDProp") set(value) = setSessionID(value)
    var password @JvmName("passwordProp") get() = getPassword(); @JvmName("passwordProp") set(value) = setPassword(value)
    var branchCode @JvmName("branchCodeProp") get() = getBranchCode(); @JvmName("branchCodeProp") set(value) = setBranchCode(value)
    var branchName @JvmName("branchNameProp") get() = getBranchName(); @JvmName("branchNameProp") set(value) = setBranchName(value)
}
