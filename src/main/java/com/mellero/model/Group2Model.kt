package com.mellero.model

data class Group2Model(
    val ErrorCode : Int = 0,
    val ErrorMessage : String = "",
    val dataset: ArrayList<Group2ListModel>
)
