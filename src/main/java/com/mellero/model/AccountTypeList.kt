package com.mellero.model

data class AccountTypeList(
    val Id: String = "",
    val Name: String = ""
)
