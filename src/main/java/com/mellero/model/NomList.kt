package com.mellero.model

data class NomList(
    val Id: String = "",
    val RegId: String = "",
    val PanNo: String = "",
    val Percentage: String = "",
    val NomineeType: String = "",
    val NomineeName: String = "",
    val Relationship: String = "",
    val NomineePanNoAadhar: String = "",
    val MobileNo: String = "",
    val DOB: String = "",
    val Status: String = "",
)
