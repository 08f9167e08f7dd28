package com.mellero.model

data class BankList(
    val BankName: String = ""
)
