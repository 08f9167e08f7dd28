package com.mellero.model

data class ViewDPSchModel (
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val Particulars: String = "",
    val Charges: String = "",
    val ChargeableForAccOpening: String = "",
    val ViewNameDP: ArrayList<ViewDPList>


)
