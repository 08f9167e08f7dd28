package com.mellero.model

data class KRAModel(
    val ErrorCode: Int=0,
    val ErrorMessage: String?="",
    val Gender: String?="",
    val FatherSpouseName: String?="",
    val DOB: String?="",
    val PermAddress1: String?="",
    val PermAddress2: String?="",
    val PermAddress3: String?="",
    val PermCity: String?="",
    val PermPinCode: String?="",
    val PermState: String?="",
    val Marital_Status: String?="")
