package com.mellero.model

data class SchemeList(
    val Id: String="",
    val Name: String="",
)
