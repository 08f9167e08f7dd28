package com.mellero.model

data class LDBrokData(
    val ID: String?="",
    val Name: String?="") {
    override fun toString(): String {
        return Name.toString()
    }
}
