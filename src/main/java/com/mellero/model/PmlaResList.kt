package com.mellero.model

data class PmlaResList(
    val PMLRiskReasonID: String = "",
    val PMLARiskReason: String = ""
)
