/*
 * Bundles ten nullable strings and a nullable ImgDataModel list in one serializable data class
 * whose fields all stay mutable.
 */
package com.mellero.model.pref_model

import java.io.Serializable

data class DPDModel(
    var dpAcc:String?,
    var exDP:String?,
    var newDep:String?,
    var oldDep:String?,
    var bsda:String?,
    var accScheme:String?,
    var brokerName:String?,
    var dpName:String?,
    var dpID:String?,
    var boID:String?,
    var dpImg:ArrayList<ImgDataModel>?
): Serializable
