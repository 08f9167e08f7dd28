package com.mellero.model

import java.util.ArrayList

data class IFSCModel(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val IFSC: String = "",
    val Branch: String = "",
    val BankList: ArrayList<MICRList>
)
