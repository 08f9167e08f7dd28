package com.mellero.model

data class LocationModel(
    val ErrorCode: Int=0,
    val ErrorMessage: String="",
    val Location: String=""

  )
