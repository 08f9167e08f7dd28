package com.mellero.model

data class GroupModel(
    val ErrorCode : Int = 0,
    val ErrorMessage : String = "",
    val resultData: ArrayList<GroupListModel>
)
