package com.mellero.model

import java.util.ArrayList

data class BankNameModel(val ErrorCode: Int = 0,
                         val ErrorMessage: String = "",
                         val BankList: ArrayList<BankList>)
