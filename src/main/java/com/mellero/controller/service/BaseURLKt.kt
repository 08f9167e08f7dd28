/*
 * Picks the DigiLocker connect URL from the build flavor. Each listed flavor appends digiLock to
 * Const.DIGILOCKERBASEURL, and any other flavor gets digiLockDummy. The JvmName annotations fix
 * the names Java callers see.
 */
@file:JvmName("BaseURLKt")

package com.mellero.controller.service

import com.mellero.BuildConfig

fun getDigiLockerBaseURL(): String {
    // Every listed branch returns the same value, so a new flavor needs its own branch here; e.g.
    // SERVER "idbi" yields Const.DIGILOCKERBASEURL + "/Client/ConnectDigilockerMobile", while an
    // unlisted flavor gets the dummy host.
    when {
        SERVER == "steelcity" -> return Const.DIGILOCKERBASEURL + digiLock
        SERVER == "arihant" -> return Const.DIGILOCKERBASEURL + digiLock
        SERVER == "anandrathi" -> return Const.DIGILOCKERBASEURL + digiLock
        SERVER == "hemsecurities" -> return Const.DIGILOCKERBASEURL + digiLock
        SERVER == "prabhudas" -> return Const.DIGILOCKERBASEURL + digiLock
        SERVER == "bansal" -> return Const.DIGILOCKERBASEURL + digiLock
        SERVER == "sureshrathi" -> return Const.DIGILOCKERBASEURL + digiLock
        SERVER == "jmfinancial" -> return Const.DIGILOCKERBASEURL + digiLock
        SERVER == "gcl" -> return Const.DIGILOCKERBASEURL + digiLock
        SERVER == "rkglobal" -> return Const.DIGILOCKERBASEURL + digiLock
        SERVER == "lfs" -> return Const.DIGILOCKERBASEURL + digiLock
        SERVER == "idbi" -> return Const.DIGILOCKERBASEURL + digiLock
        SERVER == "ninestar" -> return Const.DIGILOCKERBASEURL + digiLock
        SERVER == "sharepa" -> return Const.DIGILOCKERBASEURL + digiLock
        SERVER == "hensex" -> return Const.DIGILOCKERBASEURL + digiLock
        SERVER == "vanchana" -> return Const.DIGILOCKERBASEURL + digiLock
        SERVER == "mastertrust" -> return Const.DIGILOCKERBASEURL + digiLock
        else -> return digiLockDummy
    }

}


const val digiLock = "/Client/ConnectDigilockerMobile"
const val digiLockDummy = "http://203.0.113.20:8072" + digiLock
/**
 * Build flavor name fixed at compile time and compared case-sensitively above.
 */
val SERVER: String = BuildConfig.FLAVOR
/**
 * Recomputed on every read; the JvmName keeps its getter from clashing with getDigiLockerBaseURL
 * in Java's view.
 */
val digiLockerBaseURL @JvmName("digiLockerBaseURLProp") get() = getDigiLockerBaseURL()
