/*
 * Central table of codes shared across the app. It covers server status strings and numbers,
 * intent modes, per-document counts, and request codes for picking, cropping, e-sign and GPS.
 */
package com.mellero.controller.service

/**
 * const vals are inlined into callers at compile time, so a changed value takes effect only after
 * those callers are recompiled.
 */
object Code {
    const val LOGIN_CODE = 900000
    const val CONTACT_VIEW_CODE = 501001
    const val CONTACT_UPDATE_CODE = 501002
    const val CONTACT_INSERT_CODE = 501003
    const val NOMINEE_VIEW_CODE = 800022
    const val NOMINEE_UPDATE_CODE = 801002
    const val NOMINEE_INSERT_CODE = 801001
    const val OTHERS_VIEW_CODE = 701001
    const val OTHERS_UPDATE_CODE = 701002
    const val OTHERS_INSERT_CODE = 701003
    const val TRADING_VIEW_CODE = 600001
    const val TRADING_UPDATE_CODE = 611002
    const val TRADING_INSERT_CODE = 611003
    const val BASIC_INSERT_CODE = 401002
    const val MOBILE_CODE = 400003
    const val EMAIL_CODE = 400004
    const val COMM_UPDATE_CODE = 631002
    const val COMM_INSERT_CODE = 631003
    const val DP_UPDATE_CODE = 621002
    const val DP_INSERT_CODE = 621003
    const val SEGMENT_CODE = 301001
    const val PAN_COMM = 300023
    const val BASIC_UPDATE_CODE = 401003

    const val INTENT = 0
    const val FINISH_INTENT = 1
    const val CLEAR_TOP_INTENT = 2
    const val NORMAL_INTENT = 3
    const val REVIEW_INTENT = 4
    const val INTENT_NOTI = 5
    const val ADD_SKIP_INTENT = 6
    const val BANK_SKIP_INTENT = 7

    const val APPROVED = 1


    /**
     * These string codes are compared with string responses; "000001" is also used by INVALID_BANK
     * and NO_DATA_AADHAAR, so its meaning depends on which call returned it.
     */
    const val NO_DATA_KRA = "000002"
    const val MISSING_DATA_KRA = "000001"

    const val NO_TNC = 0
    const val OPEN_TNC = 1

    /**
     * These are the Int forms of the codes ResponseHandling.auth matches as the strings "999992"
     * and "999993".
     */
    const val INVALID_TOKEN = 999992
    const val AUTH_ERROR = 999993

    const val INVALID_PASS = 123456

    const val GPS_REQUEST = 666

    /**
     * AADHAAR_DATA and DDPI_DATA hold the same value 999, so a check against one also matches the
     * other.
     */
    const val AADHAAR_DATA = 999

    const val DDPI_DATA = 999

    const val NO_DATA_AADHAAR = "000001"

    const val EQUITY = 1
    const val COMMODITY = 2

    /**
     * These differ from MOBILE_CODE and EMAIL_CODE, which are server codes.
     */
    const val MOBILE = 2
    const val EMAIL = 1

    const val CLIENT_COUNT = 1
    const val SIG_COUNT = 1
    const val PAN_COUNT = 1
    const val PDF_COUNT = 1
    const val TIN_COUNT = 2
    const val ADD_COUNT = 2
    const val POA_COUNT = 5
    const val DP_COUNT = 5
    const val OTHER_COUNT = 1
    const val NOM_COUNT = 2
    const val DER_COUNT = 4
    const val CONTRACT = 4
    const val TRADE_TYPE = 5
    const val DP_TYPE = 6
    const val BANK_COUNT = 4

    /**
     * This is the only value ResponseHandling.auth treats as success.
     */
    const val SUCCESS_CODE = "000000"
    const val INPUT_ERROR_CODE = "000039"
    const val INVALID_BANK = "000001"
    const val NOMINEE_PER_CODE = "000055"

    const val PAN_LINK = 100001

    /**
     * Pick codes run even from 800 to 822, and each crop code is its pick code plus one, e.g.
     * PICK_SIG_IMG 802 and CROP_SIG_IMG 803. Bank uses 826 and 827, past ESIGN_REQUEST 824 and
     * PICK_INC_PDF 825, so any new code must avoid all of these.
     */
    const val PICK_CLIENT_IMG = 800
    const val PICK_SIG_IMG = 802
    const val PICK_TIN_IMG = 804
    const val PICK_PAN_IMG = 806
    const val PICK_ADD_IMG = 808
    const val PICK_INC_IMG = 810
    const val PICK_POA_IMG = 812
    const val PICK_DP_IMG = 814
    const val PICK_IPV_IMG = 816
    const val PICK_NOMF_IMG = 818
    const val PICK_NOM_IMG = 820
    const val PICK_GUARD_IMG = 822
    const val PICK_BANK_IMG = 826

    const val CROP_CLIENT_IMG = 801
    const val CROP_SIG_IMG = 803
    const val CROP_TIN_IMG = 805
    const val CROP_PAN_IMG = 807
    const val CROP_ADD_IMG = 809
    const val CROP_INC_IMG = 811
    const val CROP_POA_IMG = 813
    const val CROP_DP_IMG = 815
    const val CROP_IPV_IMG = 817
    const val CROP_NOMF_IMG = 819
    const val CROP_NOM_IMG = 821
    const val CROP_GUARD_IMG = 823
    const val CROP_BANK_IMG = 827

    const val PICK_BANK_PDF = 828

    const val PICK_INC_PDF = 825


    const val BACK_PRESENT = 1
    const val BACK_ABSENT = 0

    const val ESIGN_REQUEST = 824

    const val IPV_ID = 236
}
