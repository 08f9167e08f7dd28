package com.mellero.model

import java.io.Serializable

class MobileDashboard : Serializable {
    var EmailAddress: String? = null
    var Depositoryname: String? = null
    var DPScheme: String? = null
    var ErrorMessage: String? = null
    var BranchName2: String? = null
    var BranchName1: String? = null
    var ErrorCode: String? = null
    var SegmentsPreferred: String? = null
    var EquityCashDeliveryPlan: String? = null
    var EquityCashDeliveryPlanName: String? = null
    var EquityCashIntradayPlan: String? = null
    var EquityCashIntradayPlanName: String? = null
    var EquityFNOFuturePlan: String? = null
    var EquityFNOFuturePlanName: String? = null
    var EquityFNOOptionPlan: String? = null
    var EquityFNOOptionPlanName: String? = null
    var CurrencyOptionPlan: String? = null
    var CurrencyOptionPlanName: String? = null
    var CurrencyFuturePlan: String? = null
    var CurrencyFuturePlanName: String? = null
    var CommodityOptionPlan: String? = null
    var CommodityOptionPlanName: String? = null
    var CommodityFuturePlan: String? = null
    var CommodityFuturePlanName: String? = null
    var CurrencyOptionType: String? = null
    var EquityCashIntradayType: String? = null
    var Commodity: String? = null
    var Equity: String? = null
    var EquityFNOOptionType: String? = null
    var EquityFNOFutureType: String? = null
    var CurrencyFutureType: String? = null
    var CommodityFutureType: String? = null
    var CommodityOptionType: String? = null
    var EquityCashDeliveryType: String? = null
    var AmountForEquity: String? = null
    var AmountForCommodity: String? = null
    var URL: String? = null
    var id: String? = null
    var FinalStausValue: String? = null
    var FinalStatus: String? = null
    var MobileNo: String? = null
    var RMCode: String? = null
    var CreatedOn: String? = null
    var ROWNO: String? = null
    var Isactive: String? = null
    var Status: String? = null

}
