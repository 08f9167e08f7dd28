package com.mellero.model

data class ViewDPList (
    val DPSchemeName: String = "",
    val DPSchemeCode: String = "",
    val ViewDP: ArrayList<ViewDPDataList>,
val TotalCharges: String = ""


)
