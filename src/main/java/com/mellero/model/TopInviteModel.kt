package com.mellero.model

data class TopInviteModel(
    val ErrorCode: String="",
    val ErrorMessage: String="",
    val ApprovedCount: String="",
    val PendingCount: String="",
    val RejectedCount: String="",
    val RaisedCaseCount: String="",
    val KYCWIPCount: String="",
    val EssignDoneCount: String="",
    val AllCount: String="",
    val ApprovedResponse: ArrayList<ResponseModel2>,
    val RaisedCaseResponse: ArrayList<ResponseModel2>,
    val RejectedResponse: ArrayList<ResponseModel2>,
    val PendingResponse: ArrayList<ResponseModel2>,
    val KYCWIPResponse: ArrayList<ResponseModel2>,
    val AllResponse: List<ResponseModel2>,
    val EssignDoneResponse: ArrayList<ResponseModel2>
)
