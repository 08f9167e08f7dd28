package com.mellero.model

data class RunAccModel(
    val Id: String="",
    val Name: String="",

) {

}
