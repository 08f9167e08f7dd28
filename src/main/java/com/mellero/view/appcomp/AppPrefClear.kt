package com.mellero.view.appcomp

import android.os.Bundle

import com.mellero.controller.pref.ObjPref

/** Base of the screens that start an application afresh: the saved form data is cleared first. */
abstract class AppPrefClear : AppComp() {

    override fun onCreate(savedInstanceState: Bundle?) {
        ObjPref(this).clearPref()
        super.onCreate(savedInstanceState)
    }
}
