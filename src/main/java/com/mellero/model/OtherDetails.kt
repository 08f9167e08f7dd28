package com.mellero.model

data class OtherDetails(
    val ErrorCode: Int = 0,

    val ErrorMessage: String = "",

    val AnnualIncomeValue: String?,

    val PMLAReasonValue: String?,

    val PMLARiskCategoryValue: String?,

    val Networth: String?,

    val NetworthDate: String?,

    val PEPType: String?,

    val IPVDoneby: String?,

    val Designation: String?,

    val IPVDate: String?,

    val Remark: String?,

    val EducationValue: String?,

    val OccupationValue: String?,

    val IPVDoc: String?,

    val IPVDocType: String?,

    val IPVDocID: String?,

    val IPVDocName: String?,

    val IPVImages_Verify: Int = 0,

    val Status: String?
)
