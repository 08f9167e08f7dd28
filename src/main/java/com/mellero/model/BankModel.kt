package com.mellero.model

data class BankModel(

    val ErrorCode: Int = 0,
    val ErrorMessage: String = "",

    val BankName: String = "",
    val BankName_Verify: Int = 0,

    val IFSCCode: String = "",
    val IFSCCode_Verify: Int = 0,

    val MICRCode: String = "",
    val MICRCode_Verify: Int = 0,

    val BranchName: String = "",
    val BranchName_Verify: Int = 0,

    val AccountTypeId: String = "",
    val AccountType_Verify: Int = 0,

    val BankAccountNumber: String = "",
    val BankAccountNumber_Verify: Int = 0,

    val BankBranchAddress: String = "",
    val BankBranchAddress_Verify: Int = 0,

    val BankAccountName: String = "",
    val BankAccountName_Verify: Int = 0,

    val PaymentmodeId: String = "",
    val Paymentmode_Verify: Int = 0,

    val EquityMarginCheque: String = "",
    val EquityMarginCheque_Verify: Int = 0,

    val EquityMarginAmount: String = "",
    val EquityMarginAmount_Verify: Int = 0,

    val UPI_ID: String = "",
    val UPI_ID_Verify: Int = 0,

    val EquityTradingAccountOpeningCharges: String = "",
    val EquityTradingAccountOpeningCharges_Verify: Int = 0,

    val EquityDematAccountOpeningCharges: String = "",
    val EquityDematAccountOpeningCharges_Verify: Int = 0,

    val EquityChequeAmount: String = "",
    val EquityChequeAmount_Verify: Int = 0,

    val EquityChequeNo: String = "",
    val EquityChequeNo_Verify: Int = 0,

    val CommodityMarginCheque: String = "",
    val CommodityMarginCheque_Verify: Int = 0,

    val CommodityChequeNo: String = "",
    val CommodityChequeNo_Verify: Int = 0,

    val CommodityMarginAmount: String = "",
    val CommodityMarginAmount_Verify: Int = 0,

    val CommodityTradingAccountOpeningCharges: String = "",
    val CommodityTradingAccountOpeningCharges_Verify: Int = 0,

    val CommodityChequeAmount: String = "",
    val CommodityChequeAmount_Verify: Int = 0,

    val RejectRemark: String = "",
    val SegmentPreffered: String = "",

    val PaymentmodeValue: String = "",
    val IsPennyDropDone: String = "",

    val BankDoc: String = "",
    val BankDocType: String = "",
    val BankDocID: String = "",
    val BankImages_Verify: Int = 0,
    val BankDocStatus: String = "",
    val BankRejectRemark: String = "",
    val BankType: String = ""
)
