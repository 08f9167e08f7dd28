package com.mellero.model

data class PmlaCatList(
    val ID: String = "",
    val PMLRiskCategoryName: String = ""
)
