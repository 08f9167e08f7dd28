package com.mellero.model

data class CountryListModel(
    val CountryName: String = "",
    val CountryCode: String = ""

)
