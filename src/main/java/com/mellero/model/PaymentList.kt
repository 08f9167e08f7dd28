package com.mellero.model

data class PaymentList(
    val Id: String = "",
    val Name: String = ""
)
