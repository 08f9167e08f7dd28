package com.mellero.model

data class OccList(
    val Id: String = "",
    val Name: String = ""
)
