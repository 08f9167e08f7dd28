package com.mellero.model

data class PLBrokData(
    val BRKGDESC: String = "",
    val BROKCODE: String = ""
){
    override fun toString() : String = BRKGDESC.trim()
}
