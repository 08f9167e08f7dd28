package com.mellero.model

data class Version(
    val ErrorCode:Int=0,
    val ErrorMessage:String?="",
    val AppVersion:String?="",
)
