package com.mellero.model

data class PLBrokerageSlabModel(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val tbldata: ArrayList<PLBrokDetails>?
)
