package com.mellero.model

import java.util.ArrayList

data class NomDetailModel(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val IsNominate: String = "",
    val NomineeFormDoc: String = "",
    val NomineeFormDocType: String = "",
    val NomineeFormDocID: String = "",
    val NomineeFormDocName: String = "",
    val NomineeFormImages_Verify: Int = 0,
    val NomineeFormDocStatus: String = "",
    val NomineeFormRejectRemark: String = "",
    val NomineeStatus:String = "",
    val NomineeDetails: ArrayList<NomList>
)
