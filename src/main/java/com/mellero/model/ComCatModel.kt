package com.mellero.model

import java.util.ArrayList

data class ComCatModel(val ErrorCode: Int = 0,
                       val ErrorMessage: String = "",
                       val CommodityCategori: ArrayList<ComCatList>)
