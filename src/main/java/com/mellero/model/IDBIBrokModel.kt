package com.mellero.model

data class IDBIBrokModel(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val PlanName: ArrayList<IDBIBrokData>?
)
