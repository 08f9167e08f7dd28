/*
 * Groups nullable Plan/Brok string pairs for each segment, two ImgDataModel lists and a document
 * type into one Serializable value object.
 */
package com.mellero.model.pref_model

import java.io.Serializable
import java.util.ArrayList

/**
 * All twenty properties feed the generated equals, hashCode and copy; serializing fails at runtime
 * if a list holds a non-serializable ImgDataModel.
 */
data class LDTradeDModel(
    var exp: String?,
    var intraPlan: String?,
    var intraBrok: String?,
    var delPlan: String?,
    var delBrok: String?,
    var eqFutPlan: String?,
    var eqFutBrok: String?,
    var eqOptPlan: String?,
    var eqOptBrok: String?,
    var comFutPlan: String?,
    var comFutBrok: String?,
    var comOptPlan: String?,
    var comOptBrok: String?,
    var curFutPlan: String?,
    var curFutBrok: String?,
    var curOptPlan: String?,
    var curOptBrok: String?,
    var incomeImg: ArrayList<ImgDataModel>?,
    var incomeDocType: String?,
    var poaImg: ArrayList<ImgDataModel>?
) : Serializable
