package com.mellero.model

data class getDPDetails(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val IsDpAccountNew: String?,
    val Depositoryname: String?,
    val DPName: String?,
    val DPID: String?,
    val BOID: String?,
    val SMSDetails: String?,
    val BSDA: String?,
    val DPScheme: String?,
    val DPScheme_Name: String?,
    val DPBrokerName: String?,
    val IsDpExternal: String?,
    val IsExternalDpAllow: String?,
    val DPDoc: String?,
    val DPDocType: String?,
    val DPDocID: String?,
    val DPDocName: String?,
    val DPImages_Verify: Int = 0,
    val Status: String?
)
