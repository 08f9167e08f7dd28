package com.mellero.model

data class AuthModel(
    val ErrorCode: String = "",
    val ErrorMessage: String? = "",
    val TokenList: ArrayList<AuthList>
)
