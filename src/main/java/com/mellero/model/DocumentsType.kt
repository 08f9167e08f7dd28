package com.mellero.model

data class DocumentsType(
        val ErrorCode: Int = 0,
        val ErrorMessage: String = "",
        val DocumentTypeList: ArrayList<DocumentsTypeList>
)
