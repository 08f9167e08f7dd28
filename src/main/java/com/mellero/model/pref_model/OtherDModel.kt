package com.mellero.model.pref_model

import java.io.Serializable
import java.util.ArrayList

data class OtherDModel(
   var eductn: String?,
   var occuptn: String?,
   var annualInc: String?,
   var networth: String?,
   var networthDt: String?,
  var  pep: String?,
   var   pmlaCat: String?,
  var   pmlaReason: String?,
   var ipvBy: String?,
   var designtn: String?,
  var   ipvDt: String?,
  var   remark: String?,
var otherImg: ArrayList<ImgDataModel>?

)
    : Serializable
