package com.mellero.model

data class IDBIBrokData(
    val ID: String? = "",
    val PLAN_NAME: String? = ""
)
{
    override fun toString(): String {
        return PLAN_NAME.toString()
    }
}
