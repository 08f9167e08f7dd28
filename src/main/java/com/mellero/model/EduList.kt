package com.mellero.model

data class EduList(
        val Id: String = "",
        val Name: String = ""
)
