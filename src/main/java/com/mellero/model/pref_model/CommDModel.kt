/*
 * Carries fourteen nullable string values and a nullable list of ImgDataModel records as one
 * mutable, serializable data object.
 */
package com.mellero.model.pref_model

import java.io.Serializable

/**
 * Java serialization of an instance throws NotSerializableException if incomeImg holds an
 * ImgDataModel that is not Serializable.
 */
data class CommDModel(
        var ldComFutPlan:String?,
        var ldComFutBrok:String?,
        var ldComOptPlan:String?,
        var ldComOptBrok:String?,
        var comFutPlan:String?,
        var comFutType:String?,
        var comOptPlan:String?,
        var comOptType:String?,
        var commMargCheq:String?,
        var marginAmtCom:String?,
        var accOpnChrgCom:String?,
        var cheqAmtCom:String?,
        var cheqNoCom:String?,
        var incomeImg:ArrayList<ImgDataModel>?,
        var incomeDocType:String?
): Serializable
