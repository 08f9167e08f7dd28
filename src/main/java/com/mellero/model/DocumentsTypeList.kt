package com.mellero.model

data class DocumentsTypeList(
        val Id: String = "",
        val Name: String = ""
)
