package com.mellero.model.pref_model

import com.mellero.model.MICRList
import java.io.Serializable

data class BankDModel(
    var bankName: String?,
    var ifscCode: String?,
    var micrCode: String?,
    var pinCode: String?,
    var branchName: String?,
    var upiID: String?,
    var accType: String?,
    var bankAccNo: String?,
    var bankAccNoV: String?,
    var nameAsBank: String?,
    var payoutMode: String?,
    var eqMargCheq: String?,
    var marginAmt: String?,
    var accOpnChrg: String?,
    var dpAccOpen: String?,
    var cheqAmt: String?,
    var cheqNo: String?,
    var commMargCheq: String?,
    var marginAmtCom: String?,
    var accOpnChrgCom: String?,
    var cheqAmtCom: String?,
    var cheqNoCom: String?,
    var bankMicr: ArrayList<MICRList>?,
    var bankImg: ArrayList<ImgDataModel>?,
    var bankDocType: String?
) : Serializable
