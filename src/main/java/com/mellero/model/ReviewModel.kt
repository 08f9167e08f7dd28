package com.mellero.model

data class ReviewModel(
    val ErrorCode: Int=0,
    val ErrorMessage: String="",

    val BasicDetails: BasicDetails,
    val ContactDetails: ContactDetails,
    val BankDetails: BankDetails,
    val OtherDetails: OtherDetails,
    val Trading: Trading,
    val getDPDetails: getDPDetails,
    val ViewAllNomine: ViewAllNomine,

    )
