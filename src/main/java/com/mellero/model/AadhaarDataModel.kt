package com.mellero.model

data class AadhaarDataModel(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val NameAsPerAadhaar: String? = "",
    val Imageurl: String? = "",
    val FatherSpouseName: String? = "",
    val Gender: String? = "",
    val DOB: String? = "",
    val Address1: String? = "",
    val Address2: String? = "",
    val Address3: String? = "",
    val City: String? = "",
    val State: String? = "",
    val PinCode: String? = "",
    val ClientPhoto: String? = "",
    val Uid: String? = ""
)
