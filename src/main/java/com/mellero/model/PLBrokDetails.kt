package com.mellero.model

data class PLBrokDetails(
    val OPE: String = "",
    val BROKCODE: String = "",
    val SDSQ: String = "",
    val NDSQ: String = "",
    val MIN: String = ""
)
