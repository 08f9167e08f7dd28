package com.mellero.model

data class EsignModel(
        val ErrorCode: Int = 0,
        val ErrorMessage: String = "",
        val ASPIDStatus: String = "",
        val eXml: String = "",
        val EsignUrl: String = ""
)
