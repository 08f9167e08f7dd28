package com.mellero.model

data class OccuptnModel(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val OccupationMasterList : ArrayList<OccList>
)
