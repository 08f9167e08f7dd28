package com.mellero.model

data class RelationList(
    val Id: String = "",
    val Relation: String = ""
)
