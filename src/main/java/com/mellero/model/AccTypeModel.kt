package com.mellero.model

data class AccTypeModel(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val AccountTypeMasterList: ArrayList<AccountTypeList>
)
