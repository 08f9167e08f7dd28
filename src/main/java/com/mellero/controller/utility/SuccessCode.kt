/*
 * Decides whether a server response counts as success for a given request type. A failing response
 * either shows the server message in an alert or returns false silently. Callers pass the request
 * type, the numeric code, the message and the activity used to host the alert. Each request type
 * has its own accepted codes, and any type without its own branch accepts only 0.
 */
package com.mellero.controller.utility

import android.app.Activity

import com.mellero.controller.service.RequestCode

class SuccessCode {

    companion object{
        /**
         * Each branch returns directly, so exactly one branch decides the result. For example,
         * PAN_VERIFY with code 300023 returns true with no alert, while PAN_VERIFY with code 5
         * shows msg and returns false.
         */
        fun isSuccess(type: Int, errorCode: Int, msg: String, activity: Activity): Boolean {

            when(type){

                RequestCode.LOGIN_ID -> {
                    // LOGIN_ID accepts only 900000, so a code of 0 alerts here, unlike the default
                    // branch.
                    return if(errorCode == 900000) {
                        true
                    } else{
                        Alerts.alert(activity, msg)
                        false
                    }
                }
                RequestCode.AADHAAR_DATA_SHOW -> {
                    // "000000".toInt() is 0 and "000001".toInt() is 1. Code 1 returns false
                    // without an alert, leaving any message to the caller.
                    return if(errorCode == "000000".toInt()) {
                        true
                    } else if(errorCode == "000001".toInt()){
                        false
                    }else{
                        Alerts.alert(activity, msg)
                        false
                    }
                }
                RequestCode.PAN_VERIFY -> {
                    // Three codes count as success here: 0, 300023 and 100001.
                    return if(errorCode == "000000".toInt() || errorCode == 300023 || errorCode == 100001) {
                        true
                    }else{
                        Alerts.alert(activity, msg)
                        false
                    }
                }
                RequestCode.IPV_RECORD -> {
                    return if(errorCode == "000000".toInt()) {
                        true
                    }else{
                        Alerts.alert(activity, msg)
                        false
                    }
                }
                RequestCode.FETCH_KRA -> {
                    // when branch conditions may be expressions, so "000000".toInt() is evaluated
                    // and compared against errorCode like a literal 0.
                    return when (errorCode) {
                        "000000".toInt() -> {
                            true
                        }
                        else -> {
                            Alerts.alert(activity, msg)
                            false
                        }
                    }
                }

                // Only 401002 and 401003 succeed, so 0 falls into the alert branch.
                RequestCode.BASIC_SUBMIT -> {
                    return when (errorCode) {
                        401002, 401003 -> {
                            true
                        }
                        else -> {
                            Alerts.alert(activity, msg)
                            false
                        }
                    }
                }

                RequestCode.BANK_SUBMIT -> {
                    return when (errorCode) {
                        // 631003 and 631002 succeed, code 1 fails without an alert, and anything
                        // else, including 0, alerts.
                        631003, 631002 -> {
                            true
                        }
                        "000001".toInt() -> {
                            false
                        }
                        else -> {
                            Alerts.alert(activity, msg)
                            false
                        }
                    }
                }

                RequestCode.ADDRESS_SUBMIT -> {
                    // Same pattern as BASIC_SUBMIT: 501002 and 501003 succeed, and 0 alerts.
                    return when (errorCode) {
                        501002, 501003 -> {
                            true
                        }
                        else -> {
                            Alerts.alert(activity, msg)
                            false
                        }
                    }
                }

                RequestCode.TRAD_SUBMIT -> {
                    // Unlike BASIC_SUBMIT and ADDRESS_SUBMIT, 0 is accepted here alongside the two
                    // type-specific codes.
                    return when (errorCode) {
                        611003, 611002, "000000".toInt() -> {
                            true
                        }
                        else -> {
                            Alerts.alert(activity, msg)
                            false
                        }
                    }
                }

                RequestCode.DEMAT_SUBMIT -> {
                    return when (errorCode) {
                        621003, 621002, "000000".toInt() -> {
                            true
                        }
                        else -> {
                            Alerts.alert(activity, msg)
                            false
                        }
                    }
                }

                RequestCode.TRAD_VIEW -> {
                    // The view types share one shape: a single type-specific code fails silently,
                    // 0 succeeds, and anything else alerts.
                    return if (errorCode == 600001) {
                        false
                    } else if (errorCode == "000000".toInt()) {
                        true
                    } else {
                        Alerts.alert(activity, msg)
                        false
                    }
                }

                RequestCode.ADDRESS_VIEW -> {
                    // 501001 fails without an alert; the code is checked before the 0 test, though
                    // the order does not change the result.
                    return if (errorCode == 501001) {
                        false
                    } else if (errorCode == "000000".toInt()) {
                        true
                    } else {
                        Alerts.alert(activity, msg)
                        false
                    }
                }

                RequestCode.OTHER_SUBMIT -> {
                    return when (errorCode) {
                        701003, 701002, "000000".toInt() -> {
                            true
                        }
                        else -> {
                            Alerts.alert(activity, msg)
                            false
                        }
                    }
                }

                RequestCode.OTHER_VIEW -> {
                    // 701001 fails without an alert.
                    return if (errorCode == 701001) {
                        false
                    } else if (errorCode == "000000".toInt()) {
                        true
                    } else {
                        Alerts.alert(activity, msg)
                        false
                    }
                }

                RequestCode.NOM_VIEW -> {
                    // 800022 fails without an alert.
                    return if (errorCode == 800022) {
                        false
                    } else if (errorCode == "000000".toInt()) {
                        true
                    } else {
                        Alerts.alert(activity, msg)
                        false
                    }
                }

                RequestCode.INCOM_PDF_UPLOAD, RequestCode.BANK_PDF_UPLOAD ->{
                    // Both upload types share these rules: 123456 fails silently, 0 succeeds, and
                    // any other code alerts.
                    return when (errorCode) {
                        123456 -> {
                            false
                        }
                        "000000".toInt() -> {
                            true
                        }
                        else -> {
                            Alerts.alert(activity, msg)
                            false
                        }
                    }
                }
                RequestCode.NOMD_SUBMIT -> {
                    return when (errorCode) {
                        // Succeeds on 801001, 801002 or 0, and alerts on any other code.
                        801001, 801002, "000000".toInt() -> {
                            true
                        }
                        else -> {
                            Alerts.alert(activity, msg)
                            false
                        }
                    }
                }

                RequestCode.NOMD_SUBMIT -> {
                    return when (errorCode) {
                        801001, 801002, "000000".toInt() -> {
                            true
                        }
                        else -> {
                            Alerts.alert(activity, msg)
                            false
                        }
                    }
                }

                else -> {
                    // The default for every other request type: only 0 succeeds, and all other
                    // codes alert.
                    return if (errorCode == "000000".toInt()) {
                        true
                    }
                    else {
                        Alerts.alert(activity, msg)
                        false
                    }
                }
            }
        }

    }
}
