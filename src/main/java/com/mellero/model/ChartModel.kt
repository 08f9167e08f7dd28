package com.mellero.model

data class ChartModel(val ErrorCode: Int = 0,
                      val ErrorMessage: String = "",
                      val Approved: Int = 0,
                      val RaisedCases: Int = 0,
                      val Rejected: Int = 0,
                  val Pending : Int = 0,
                   val KYC_WIP: Int = 0,
                   val EsignDone: Int = 0,
                   val Total: Int = 0)
