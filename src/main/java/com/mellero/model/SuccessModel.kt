package com.mellero.model

data class SuccessModel(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val NameAsPerBank: String = "",
)
