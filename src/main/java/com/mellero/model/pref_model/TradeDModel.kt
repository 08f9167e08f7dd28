/*
 * Holds one record of nullable plan and type string pairs, margin values, a document type and two
 * image lists as a single serializable value.
 */
package com.mellero.model.pref_model

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property is a mutable nullable var, so any of them may be unset or changed after
 * construction. Java serialization also writes the image lists, and it fails if their ImgDataModel
 * elements are not Serializable.
 */
data class TradeDModel(
    var exp:String?,
    var intraPlan: String?,
    var intraType: String?,
    var delPlan: String?,
    var delType: String?,
    var eqFutPlan: String?,
    var eqFutType: String?,
    var eqOptPlan: String?,
    var eqOptType: String?,
    var comFutPlan: String?,
    var comFutType: String?,
    var comOptPlan: String?,
    var comOptType: String?,
    var curFutPlan: String?,
    var curFutType: String?,
    var curOptPlan: String?,
    var curOptType: String?,
    var mtfPer:String?,
    var mtfValue:String?,
    var incomeImg: ArrayList<ImgDataModel>?,
    var incomeDocType: String?,
    var poaImg: ArrayList<ImgDataModel>?
) : Serializable
