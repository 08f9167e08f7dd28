package com.mellero.model

import java.util.ArrayList

data class RelationModel(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val RelationList: ArrayList<RelationList>
)
