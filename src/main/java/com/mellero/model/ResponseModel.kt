package com.mellero.model

data class ResponseModel(
    val RegId: String = "",
    val DOB: String = "",
    val FirstName: String = "",
    val MiddleName: String = "",
    val LastName: String = "",
    val PanNo: String = "",
    val Commodity: Int = 0,
    val Equity: Int = 0,
    val ApplicantName: String = "",
    val CreatedOn: String = "",
    val FinalStatus: Int = 0,
    val FinalStausValue: String = "",
    val IsPDFSign: Int = 0,
    val isPDFGenrated: String = ""
)
