package com.mellero.model

data class AuthList(
    val TokenId: String = ""
)
