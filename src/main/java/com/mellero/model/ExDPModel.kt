package com.mellero.model

data class ExDPModel (
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val IsExternalDpAllow: Int = 0,
    val ExternalDPBroker:ArrayList<BrokerList>
    )
