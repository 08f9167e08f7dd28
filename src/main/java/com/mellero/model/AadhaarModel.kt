package com.mellero.model

data class AadhaarModel(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val TransactionID: String = "",
    val Client_id: String = "",
    val DigiLockerURL: String = "",
    val DigiLockeReturnURL: String = ""
)
