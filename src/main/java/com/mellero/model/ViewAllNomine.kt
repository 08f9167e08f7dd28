package com.mellero.model

data class ViewAllNomine (
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val NomineeDetails: ArrayList<NomineeDetails>,
    val NomineeFormDoc: String?,
    val NomineeFormDocType: String?,
    val NomineeFormDocID: String?,
    val NomineeFormDocName: String?,
    val NomineeFormImages_Verify: String?,
    val NomineeStatus: String?

)
