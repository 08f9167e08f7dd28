package com.mellero.model

data class ContactDetails(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val PermAddress1: String?,
    val PermAddress2: String?,
    val PermAddress3: String?,
    val PermCountry: String?,
    val PermState: String?,
    val PermCity: String?,
    val PermPinCode: String?,
    val Status: String?,
    val PermAddDoc: String?,
    val PermAddDocType: String?,
    val PermAddDocID: String?,
    val PermAddDocName: String?,
    val PermAddImages_Verify: Int = 0
)
