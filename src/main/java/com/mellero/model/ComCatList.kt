package com.mellero.model

import java.util.ArrayList

data class ComCatList(val CategoriName: String = "",
                      val CommodityValue: ArrayList<CatValueList>)
