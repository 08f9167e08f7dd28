package com.mellero.model

data class DPModel(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",

    val IsDpAccountNew: String = "",
    val IsDpAccountNew_Verify: Int = 0,

    val Depositoryname: String = "",
    val Depositryname_Verify: Int = 0,

    val DPName: String = "",
    val DPName_Verify: Int = 0,

    val DPID: String = "",
    val DPID_Verify: Int = 0,

    val BOID: String = "",
    val BOID_Verify: Int = 0,

    val SMSDetails: String = "",
    val SMSDetails_Verify: Int = 0,

    val BSDA: String = "",
    val BSDA_Verify: Int = 0,

    val Statement: String = "",
    val Statement_Verify: Int = 0,

    val DPScheme: String = "",
    val DPScheme_Verify: Int = 0,

    val RejectRemark: String = "",
    val Status: String = "",

    val DPDoc: String = "",
    val DPDocType: String = "",
    val DPDocID: String = "",
    val DPDocName: String = "",
    val DPImages_Verify: Int = 0,
    val DPDocStatus: String = "",
    val DPRejectRemark: String = "",
    val IsDIS: String = "",
    val IsDIS_Verify: Int = 0,

    val IsDpExternal: Int = 0,
    val DPBrokerName: String = "",

    val IsDpExternal_Verify: Int = 0,
    val DPBrokerName_Verify: Int = 0,

    val IsExternalDpAllow: Int = 0,
    val IsExternalScheemAllow: Int = 0
)
