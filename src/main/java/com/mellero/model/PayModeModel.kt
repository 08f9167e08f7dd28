package com.mellero.model

data class PayModeModel(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val PaymentList: ArrayList<PaymentList>
)
