package com.mellero.model

import java.util.ArrayList

data class TopFourModel(
    val ApprovedCount: Int = 0,
    val PendingCount: Int = 0,
    val RejectedCount: Int = 0,
    val RaisedCaseCount: Int = 0,
    val KYCWIPCount: Int = 0,
    val EssignDoneCount: Int = 0,
    val AllCount: Int = 0,
    val ApprovedResponse: ArrayList<ResponseModel>,
    val AllResponse: ArrayList<ResponseModel>,
    val RaisedCaseResponse: ArrayList<ResponseModel>,
    val RejectedResponse: ArrayList<ResponseModel>,
    val PendingResponse: ArrayList<ResponseModel>,
    val KYCWIPResponse: ArrayList<ResponseModel>,
    val EssignDoneResponse: ArrayList<ResponseModel>
)
