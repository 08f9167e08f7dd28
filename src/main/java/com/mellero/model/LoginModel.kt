package com.mellero.model

data class LoginModel(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val UserID: String = "",
    val EmpID: String = "",
    val LoginName: String = "",
    val IsPassCreated: String = "",
    val IPAddress: String = "",
    val EmailAddress: String = "",
    val device_type: String = "",
    val UserTypeID: String = "",
    val UserType: String = "",
    val UserDisabled: String = "",
    val KYCLocation: String = "",
    val SessionId: String = "",
    val BranchCode: String?,
    val BranchName: String?
)
