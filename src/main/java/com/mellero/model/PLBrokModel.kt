package com.mellero.model

data class PLBrokModel(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val tbldata: ArrayList<PLBrokData>?
)
