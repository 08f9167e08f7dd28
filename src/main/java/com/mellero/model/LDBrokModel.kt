package com.mellero.model

data class
LDBrokModel(
    val ErrorCode: Int=0,
    val ErrorMessage: String="",
    val BrokerageName: ArrayList<LDBrokData>?
    )
