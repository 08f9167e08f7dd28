package com.mellero.model.pref_model

import java.io.Serializable

data class BasicDModel(var prefix:String?,var fatherName:String?,var motherName:String?,var gender:String?,var marital:String?,
                       var countryBirth:String?,var cityBirth:String?,var dob:String?,var countryJuri:String?,
                       var taxResident:String?,var tinNumber:String?, var tinAdd1:String?, var tinAdd2:String?,
                       var tinAdd3:String?, var tinState:String?, var tinCity:String?, var tinPin:String?, var tinCountry:String?,
                       var email:String?, var mobileNum:String?, var emailRel:String?, var mobileRel:String?, var nationality:String?,
                       var clientImg:ArrayList<ImgDataModel>?, var sigImg:ArrayList<ImgDataModel>?, var tinImg:ArrayList<ImgDataModel>?): Serializable
