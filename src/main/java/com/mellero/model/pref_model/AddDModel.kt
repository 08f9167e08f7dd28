package com.mellero.model.pref_model

import java.io.Serializable

data class AddDModel(
    var add1: String?,
    var add2: String?,
    var add3: String?,
    var state: String?,
    var city: String?,
    var pin: String?,
    var docType: String?,
    var addImgM: ArrayList<ImgDataModel>?
) : Serializable
