package com.mellero.model

data class LFSBrokModel(
    val ErrorCode: Int=0,
    val ErrorMessage: String="",
    val tbldata:ArrayList<LFSBrokData>?

)
