package com.mellero.model

data class NomineeDetails(
    val NomineeName : String?,
    val RelationshipValue : String?,
    val NomineePanNoAadhar : String?,
    val MobileNo : String?,
    val GuardianName : String?,
    val GuardianPanNoAadhar : String?,
    val Document : String?,
    val DocumentType : String?,
    val DocumentName : String?,
    val TempTableId : String?,
    val GMobileNo : String?,
    val DOB : String?,
    val Percentage : String?,
    val Status : String?
)
