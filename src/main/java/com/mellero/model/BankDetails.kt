package com.mellero.model

data class BankDetails(
    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",
    val BankName: String?,
    val IFSCCode: String?,
    val MICRCode: String?,
    val BranchName: String?,
    val PaymentmodeValue: String?,
    val AccountTypeValue: String?,
    val BankAccountNumber: String?,
    val BankBranchAddress: String?,
    val EquityMarginCheque: String?,
    val EquityMarginAmount: String?,
    val UPI_ID: String?,
    val EquityTradingAccountOpeningCharges: String?,
    val EquityDematAccountOpeningCharges: String?,
    val EquityChequeAmount: String?,
    val EquityChequeNo: String?,
    val CommodityMarginCheque: String?,
    val CommodityChequeNo: String?,
    val CommodityMarginAmount: String?,
    val CommodityTradingAccountOpeningCharges: String?,
    val CommodityChequeAmount: String?,
    val Status: String?,
    val SegmentPreffered: String?

)
