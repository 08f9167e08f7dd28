/*
 * Holds a client's trading section as text: preferred segments, equity and commodity brokerage
 * plan names, a plan name for each of eight segments, then a plan and type for each segment,
 * contract details, trading type, two branch names, POA, running account authorization, investment
 * experience, the derivative and POA documents with one image flag each, and a status. Strings
 * start as null and ints as 0. Every field name here also appears in TradingModel, but this class
 * carries none of its per-field verify flags, Min/Max values or reject remarks.
 */
package com.mellero.model;

public class Trading {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    /**
     * All chosen segments share this one String; how several are joined is left to whoever fills
     * it.
     */
    public String SegmentsPreferred;
    /**
     * These two plan names cover equity and commodity as a whole, while the eight ...PlanName
     * fields below name a plan per segment.
     */
    public String BrokeragePlanEquityName;
    public String BrokeragePlanCommodityName;
    /**
     * The eight segments are equity cash intraday and delivery, equity futures and options,
     * currency futures and options, and commodity futures and options, always in this order.
     */
    public String EquityCashIntradayPlanName;
    public String EquityCashDeliveryPlanName;
    public String EquityFNOFuturePlanName;
    public String EquityFNOOptionPlanName;
    public String CurrencyFuturePlanName;
    public String CurrencyOptionPlanName;
    public String CommodityFuturePlanName;
    public String CommodityOptionPlanName;
    public String ContractDetails;
    public String TradingType;
    /**
     * BranchName1 and BranchName2 are independent slots; either can stay null while the other is
     * set.
     */
    public String BranchName1;
    public String BranchName2;
    /**
     * Each of the eight segments repeats here as a Plan and Type pair, such as
     * EquityCashIntradayPlan with EquityCashIntradayType; nothing checks that a Plan agrees with
     * the matching ...PlanName above.
     */
    public String EquityCashIntradayPlan;
    public String EquityCashIntradayType;
    public String EquityCashDeliveryPlan;
    public String EquityCashDeliveryType;
    public String EquityFNOFuturePlan;
    public String EquityFNOFutureType;
    public String EquityFNOOptionPlan;
    public String EquityFNOOptionType;
    public String CurrencyFuturePlan;
    public String CurrencyFutureType;
    public String CurrencyOptionPlan;
    public String CurrencyOptionType;
    public String CommodityFuturePlan;
    public String CommodityFutureType;
    public String CommodityOptionPlan;
    public String CommodityOptionType;
    /**
     * POA is plain text here, while its supporting document sits in the POADoc group further down.
     */
    public String POA;
    public String RunningAccountAuthorization;
    public String InvestmentExperience;
    /**
     * The derivative document is four strings plus DerivativeImages_Verify; the flag is an int, so
     * it reads 0 when unset while the strings read null.
     */
    public String DerivativeDoc;
    public String DerivativeDocType;
    public String DerivativeDocID;
    public String DerivativeDocName;
    public int DerivativeImages_Verify = 0;
    /**
     * The POA document group mirrors the derivative one field for field, ending in its own image
     * flag.
     */
    public String POADoc;
    public String POADocType;
    public String POADocID;
    public String POADocName;
    public int POAImages_Verify = 0;
    /**
     * Status covers the whole trading section; there is no reject remark here, unlike
     * TradingModel.
     */
    public String Status;

    /**
     * Every getter returns its field unchanged, and there are no setters, so the public fields are
     * the only way to fill the object.
     */
    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getSegmentsPreferred() { return SegmentsPreferred; }
    public String getBrokeragePlanEquityName() { return BrokeragePlanEquityName; }
    public String getBrokeragePlanCommodityName() { return BrokeragePlanCommodityName; }
    public String getEquityCashIntradayPlanName() { return EquityCashIntradayPlanName; }
    public String getEquityCashDeliveryPlanName() { return EquityCashDeliveryPlanName; }
    public String getEquityFNOFuturePlanName() { return EquityFNOFuturePlanName; }
    public String getEquityFNOOptionPlanName() { return EquityFNOOptionPlanName; }
    public String getCurrencyFuturePlanName() { return CurrencyFuturePlanName; }
    public String getCurrencyOptionPlanName() { return CurrencyOptionPlanName; }
    public String getCommodityFuturePlanName() { return CommodityFuturePlanName; }
    public String getCommodityOptionPlanName() { return CommodityOptionPlanName; }
    public String getContractDetails() { return ContractDetails; }
    public String getTradingType() { return TradingType; }
    public String getBranchName1() { return BranchName1; }
    public String getBranchName2() { return BranchName2; }
    public String getEquityCashIntradayPlan() { return EquityCashIntradayPlan; }
    public String getEquityCashIntradayType() { return EquityCashIntradayType; }
    public String getEquityCashDeliveryPlan() { return EquityCashDeliveryPlan; }
    public String getEquityCashDeliveryType() { return EquityCashDeliveryType; }
    public String getEquityFNOFuturePlan() { return EquityFNOFuturePlan; }
    public String getEquityFNOFutureType() { return EquityFNOFutureType; }
    public String getEquityFNOOptionPlan() { return EquityFNOOptionPlan; }
    public String getEquityFNOOptionType() { return EquityFNOOptionType; }
    public String getCurrencyFuturePlan() { return CurrencyFuturePlan; }
    public String getCurrencyFutureType() { return CurrencyFutureType; }
    public String getCurrencyOptionPlan() { return CurrencyOptionPlan; }
    public String getCurrencyOptionType() { return CurrencyOptionType; }
    public String getCommodityFuturePlan() { return CommodityFuturePlan; }
    public String getCommodityFutureType() { return CommodityFutureType; }
    public String getCommodityOptionPlan() { return CommodityOptionPlan; }
    public String getCommodityOptionType() { return CommodityOptionType; }
    public String getPOA() { return POA; }
    public String getRunningAccountAuthorization() { return RunningAccountAuthorization; }
    public String getInvestmentExperience() { return InvestmentExperience; }
    public String getDerivativeDoc() { return DerivativeDoc; }
    public String getDerivativeDocType() { return DerivativeDocType; }
    public String getDerivativeDocID() { return DerivativeDocID; }
    public String getDerivativeDocName() { return DerivativeDocName; }
    public int getDerivativeImages_Verify() { return DerivativeImages_Verify; }
    public String getPOADoc() { return POADoc; }
    public String getPOADocType() { return POADocType; }
    public String getPOADocID() { return POADocID; }
    public String getPOADocName() { return POADocName; }
    public int getPOAImages_Verify() { return POAImages_Verify; }
    public String getStatus() { return Status; }
}
