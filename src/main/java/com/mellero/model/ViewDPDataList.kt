package com.mellero.model

data class ViewDPDataList (
    val DPSchemeName: String = "",
    val DPSchemeCode: String = "",
    val Particulars: String = "",
    val Charges: String = "",
    val TotalCharges: String = "",
    val ChargeableForAccOpening: Int = 0

)
