package com.mellero.model.pref_model

import java.io.Serializable

data class ImgDataModel(
        val id:String,
        val image:String,
        val imgThumb:String,
        val docType:String,
        val docName:String,
        val rejectRemark:String): Serializable
