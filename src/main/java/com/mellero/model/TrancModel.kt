package com.mellero.model

data class TrancModel(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val TransactionId: String = "",
    val RequestTokenId: String = "",
    val IPVBrokerCode: String = "",
)
