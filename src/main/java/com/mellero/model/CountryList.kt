package com.mellero.model

data class CountryList(
    val State: String = "",
    val City: String = ""
)
