/*
 * Holds the editable trading section of an application. From SegmentsPreferred to
 * InvestmentExperience it is a run of text values each followed by an int _Verify flag; after that
 * come status and reject remark, the derivative document group, per-segment Min/Max text,
 * commodity category fields, MTF fields, the POA document group and finally POA with its flag.
 * Strings start as "" and ints as 0, except the seven MTF fields, which start null. Getters return
 * fields as they are and there are no setters.
 */
package com.mellero.model;

public class TradingModel {
    /**
     * Nothing in this class sets ErrorCode or ErrorMessage, so they keep 0 and "" until assigned
     * directly.
     */
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    /**
     * The flag for SegmentsPreferred is named SegmentPreferred_Verify without the s, and its
     * getter follows the flag's name, not the value's.
     */
    public String SegmentsPreferred = "";
    public int SegmentPreferred_Verify = 0;
    /**
     * Brokerage plan names for equity and commodity as a whole, each with its own flag.
     */
    public String BrokeragePlanEquityName = "";
    public int BrokeragePlanEquityName_Verify = 0;
    public String BrokeragePlanCommodityName = "";
    public int BrokeragePlanCommodityName_Verify = 0;
    /**
     * Eight per-segment plan names follow, each with its own flag, in the order cash intraday,
     * cash delivery, equity futures, equity options, currency futures, currency options, commodity
     * futures, commodity options.
     */
    public String EquityCashIntradayPlanName = "";
    public int EquityCashIntradayPlanName_Verify = 0;
    public String EquityCashDeliveryPlanName = "";
    public int EquityCashDeliveryPlanName_Verify = 0;
    public String EquityFNOFuturePlanName = "";
    public int EquityFNOFuturePlanName_Verify = 0;
    public String EquityFNOOptionPlanName = "";
    public int EquityFNOOptionPlanName_Verify = 0;
    public String CurrencyFuturePlanName = "";
    public int CurrencyFuturePlanName_Verify = 0;
    public String CurrencyOptionPlanName = "";
    public int CurrencyOptionPlanName_Verify = 0;
    public String CommodityFuturePlanName = "";
    public int CommodityFuturePlanName_Verify = 0;
    public String CommodityOptionPlanName = "";
    public int CommodityOptionPlanName_Verify = 0;
    /**
     * ContractDetails, TradingType and the two branch names each carry a separate flag, so setting
     * BranchName1_Verify leaves BranchName2_Verify unchanged.
     */
    public String ContractDetails = "";
    public int ContractDetails_Verify = 0;
    public String TradingType = "";
    public int TradingType_Verify = 0;
    public String BranchName1 = "";
    public int BranchName1_Verify = 0;
    public String BranchName2 = "";
    public int BranchName2_Verify = 0;
    /**
     * The same eight segments repeat as flagged Plan and Type values, so each segment has three
     * flagged values in all: a PlanName above plus a Plan and a Type here; the class does not
     * check that they agree.
     */
    public String EquityCashIntradayPlan = "";
    public int EquityCashIntradayPlan_Verify = 0;
    public String EquityCashIntradayType = "";
    public int EquityCashIntradayType_Verify = 0;
    public String EquityCashDeliveryPlan = "";
    public int EquityCashDeliveryPlan_Verify = 0;
    public String EquityCashDeliveryType = "";
    public int EquityCashDeliveryType_Verify = 0;
    public String EquityFNOFuturePlan = "";
    public int EquityFNOFuturePlan_Verify = 0;
    public String EquityFNOFutureType = "";
    public int EquityFNOFutureType_Verify = 0;
    public String EquityFNOOptionPlan = "";
    public int EquityFNOOptionPlan_Verify = 0;
    public String EquityFNOOptionType = "";
    public int EquityFNOOptionType_Verify = 0;
    public String CurrencyFuturePlan = "";
    public int CurrencyFuturePlan_Verify = 0;
    public String CurrencyFutureType = "";
    public int CurrencyFutureType_Verify = 0;
    public String CurrencyOptionPlan = "";
    public int CurrencyOptionPlan_Verify = 0;
    public String CurrencyOptionType = "";
    public int CurrencyOptionType_Verify = 0;
    public String CommodityFuturePlan = "";
    public int CommodityFuturePlan_Verify = 0;
    public String CommodityFutureType = "";
    public int CommodityFutureType_Verify = 0;
    public String CommodityOptionPlan = "";
    public int CommodityOptionPlan_Verify = 0;
    public String CommodityOptionType = "";
    public int CommodityOptionType_Verify = 0;
    /**
     * Running account authorization and investment experience close the run of value-and-flag
     * pairs.
     */
    public String RunningAccountAuthorization = "";
    public int RunningAccountAuthorization_Verify = 0;
    public String InvestmentExperience = "";
    public int InvestmentExperience_Verify = 0;
    /**
     * Status and RejectRemark have no flags; RejectRemark covers the section and is separate from
     * DerivativeRejectRemark and POARejectRemark.
     */
    public String Status = "";
    public String RejectRemark = "";
    /**
     * DerivativeType has no flag and no counterpart in Trading.
     */
    public String DerivativeType = "";
    /**
     * The derivative document group: document text, type, ID and name, one image flag, then its
     * own status and reject remark; since the strings start as "", an unassigned DerivativeDoc and
     * an empty one look the same.
     */
    public String DerivativeDoc = "";
    public String DerivativeDocType = "";
    public String DerivativeDocID = "";
    public String DerivativeDocName = "";
    public int DerivativeImages_Verify = 0;
    public String DerivativeDocStatus = "";
    public String DerivativeRejectRemark = "";
    /**
     * KYCLocation has no flag and no counterpart in Trading.
     */
    public String KYCLocation = "";
    /**
     * Min and Max come as text pairs for the eight segments in the same order as the plans above;
     * as strings, "9".compareTo("10") is positive, so numeric range checks need parsing first.
     */
    public String EquityCashIntradayMin = "";
    public String EquityCashIntradayMax = "";
    public String EquityCashDeliveryMin = "";
    public String EquityCashDeliveryMax = "";
    public String EquityFNOFutureMin = "";
    public String EquityFNOFutureMax = "";
    public String EquityFNOOptionMin = "";
    public String EquityFNOOptionMax = "";
    public String CurrencyFutureMin = "";
    public String CurrencyFutureMax = "";
    public String CurrencyOptionMin = "";
    public String CurrencyOptionMax = "";
    public String CommodityFutureMin = "";
    public String CommodityFutureMax = "";
    public String CommodityOptionMin = "";
    public String CommodityOptionMax = "";
    /**
     * CommodityCategoriKey and CommodityCategoriValue are unflagged text, while
     * isCommodityCategoriDone below is text with its own int flag.
     */
    public String CommodityCategoriKey = "";
    public String CommodityCategoriValue = "";
    /**
     * The field starts lower-case, yet its getters are getIsCommodityCategoriDone and
     * getIsCommodityCategoriDone_Verify.
     */
    public String isCommodityCategoriDone = "";
    public int isCommodityCategoriDone_Verify = 0;
    /**
     * These seven MTF fields have no initializer, so unlike every other String here they start as
     * null; isShowMTFMOB is text, not a boolean.
     */
    public String isShowMTFMOB;
    /**
     * Value bounds and percentage bounds are separate text fields, declared as MaxPer before
     * MinPer; nothing checks that a Min is not above its Max.
     */
    public String MTFMOBValueMin;
    public String MTFMOBValueMax;
    public String MTFMOBMaxPer;
    public String MTFMOBMinPer;
    public String MTFValue;
    public String MTFPercentage;
    /**
     * The POA document group mirrors the derivative one: document, type, ID, name, image flag,
     * status and reject remark.
     */
    public String POADoc = "";
    public String POADocType = "";
    public String POADocID = "";
    public String POADocName = "";
    public int POAImages_Verify = 0;
    public String POADocStatus = "";
    public String POARejectRemark = "";
    /**
     * POA and POA_Verify come last, after the POA document group, apart from the other
     * value-and-flag pairs near the top.
     */
    public String POA = "";
    public int POA_Verify = 0;

    /**
     * Every getter returns its field unchanged, so an unassigned MTF field comes back null and an
     * unassigned flag comes back 0.
     */
    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getSegmentsPreferred() { return SegmentsPreferred; }
    public int getSegmentPreferred_Verify() { return SegmentPreferred_Verify; }
    public String getBrokeragePlanEquityName() { return BrokeragePlanEquityName; }
    public int getBrokeragePlanEquityName_Verify() { return BrokeragePlanEquityName_Verify; }
    public String getBrokeragePlanCommodityName() { return BrokeragePlanCommodityName; }
    public int getBrokeragePlanCommodityName_Verify() { return BrokeragePlanCommodityName_Verify; }
    public String getEquityCashIntradayPlanName() { return EquityCashIntradayPlanName; }
    public int getEquityCashIntradayPlanName_Verify() { return EquityCashIntradayPlanName_Verify; }
    public String getEquityCashDeliveryPlanName() { return EquityCashDeliveryPlanName; }
    public int getEquityCashDeliveryPlanName_Verify() { return EquityCashDeliveryPlanName_Verify; }
    public String getEquityFNOFuturePlanName() { return EquityFNOFuturePlanName; }
    public int getEquityFNOFuturePlanName_Verify() { return EquityFNOFuturePlanName_Verify; }
    public String getEquityFNOOptionPlanName() { return EquityFNOOptionPlanName; }
    public int getEquityFNOOptionPlanName_Verify() { return EquityFNOOptionPlanName_Verify; }
    public String getCurrencyFuturePlanName() { return CurrencyFuturePlanName; }
    public int getCurrencyFuturePlanName_Verify() { return CurrencyFuturePlanName_Verify; }
    public String getCurrencyOptionPlanName() { return CurrencyOptionPlanName; }
    public int getCurrencyOptionPlanName_Verify() { return CurrencyOptionPlanName_Verify; }
    public String getCommodityFuturePlanName() { return CommodityFuturePlanName; }
    public int getCommodityFuturePlanName_Verify() { return CommodityFuturePlanName_Verify; }
    public String getCommodityOptionPlanName() { return CommodityOptionPlanName; }
    public int getCommodityOptionPlanName_Verify() { return CommodityOptionPlanName_Verify; }
    public String getContractDetails() { return ContractDetails; }
    public int getContractDetails_Verify() { return ContractDetails_Verify; }
    public String getTradingType() { return TradingType; }
    public int getTradingType_Verify() { return TradingType_Verify; }
    public String getBranchName1() { return BranchName1; }
    public int getBranchName1_Verify() { return BranchName1_Verify; }
    public String getBranchName2() { return BranchName2; }
    public int getBranchName2_Verify() { return BranchName2_Verify; }
    public String getEquityCashIntradayPlan() { return EquityCashIntradayPlan; }
    public int getEquityCashIntradayPlan_Verify() { return EquityCashIntradayPlan_Verify; }
    public String getEquityCashIntradayType() { return EquityCashIntradayType; }
    public int getEquityCashIntradayType_Verify() { return EquityCashIntradayType_Verify; }
    public String getEquityCashDeliveryPlan() { return EquityCashDeliveryPlan; }
    public int getEquityCashDeliveryPlan_Verify() { return EquityCashDeliveryPlan_Verify; }
    public String getEquityCashDeliveryType() { return EquityCashDeliveryType; }
    public int getEquityCashDeliveryType_Verify() { return EquityCashDeliveryType_Verify; }
    public String getEquityFNOFuturePlan() { return EquityFNOFuturePlan; }
    public int getEquityFNOFuturePlan_Verify() { return EquityFNOFuturePlan_Verify; }
    public String getEquityFNOFutureType() { return EquityFNOFutureType; }
    public int getEquityFNOFutureType_Verify() { return EquityFNOFutureType_Verify; }
    public String getEquityFNOOptionPlan() { return EquityFNOOptionPlan; }
    public int getEquityFNOOptionPlan_Verify() { return EquityFNOOptionPlan_Verify; }
    public String getEquityFNOOptionType() { return EquityFNOOptionType; }
    public int getEquityFNOOptionType_Verify() { return EquityFNOOptionType_Verify; }
    public String getCurrencyFuturePlan() { return CurrencyFuturePlan; }
    public int getCurrencyFuturePlan_Verify() { return CurrencyFuturePlan_Verify; }
    public String getCurrencyFutureType() { return CurrencyFutureType; }
    public int getCurrencyFutureType_Verify() { return CurrencyFutureType_Verify; }
    public String getCurrencyOptionPlan() { return CurrencyOptionPlan; }
    public int getCurrencyOptionPlan_Verify() { return CurrencyOptionPlan_Verify; }
    public String getCurrencyOptionType() { return CurrencyOptionType; }
    public int getCurrencyOptionType_Verify() { return CurrencyOptionType_Verify; }
    public String getCommodityFuturePlan() { return CommodityFuturePlan; }
    public int getCommodityFuturePlan_Verify() { return CommodityFuturePlan_Verify; }
    public String getCommodityFutureType() { return CommodityFutureType; }
    public int getCommodityFutureType_Verify() { return CommodityFutureType_Verify; }
    public String getCommodityOptionPlan() { return CommodityOptionPlan; }
    public int getCommodityOptionPlan_Verify() { return CommodityOptionPlan_Verify; }
    public String getCommodityOptionType() { return CommodityOptionType; }
    public int getCommodityOptionType_Verify() { return CommodityOptionType_Verify; }
    public String getRunningAccountAuthorization() { return RunningAccountAuthorization; }
    public int getRunningAccountAuthorization_Verify() { return RunningAccountAuthorization_Verify; }
    public String getInvestmentExperience() { return InvestmentExperience; }
    public int getInvestmentExperience_Verify() { return InvestmentExperience_Verify; }
    public String getStatus() { return Status; }
    public String getRejectRemark() { return RejectRemark; }
    public String getDerivativeType() { return DerivativeType; }
    public String getDerivativeDoc() { return DerivativeDoc; }
    public String getDerivativeDocType() { return DerivativeDocType; }
    public String getDerivativeDocID() { return DerivativeDocID; }
    public String getDerivativeDocName() { return DerivativeDocName; }
    public int getDerivativeImages_Verify() { return DerivativeImages_Verify; }
    public String getDerivativeDocStatus() { return DerivativeDocStatus; }
    public String getDerivativeRejectRemark() { return DerivativeRejectRemark; }
    public String getKYCLocation() { return KYCLocation; }
    public String getEquityCashIntradayMin() { return EquityCashIntradayMin; }
    public String getEquityCashIntradayMax() { return EquityCashIntradayMax; }
    public String getEquityCashDeliveryMin() { return EquityCashDeliveryMin; }
    public String getEquityCashDeliveryMax() { return EquityCashDeliveryMax; }
    public String getEquityFNOFutureMin() { return EquityFNOFutureMin; }
    public String getEquityFNOFutureMax() { return EquityFNOFutureMax; }
    public String getEquityFNOOptionMin() { return EquityFNOOptionMin; }
    public String getEquityFNOOptionMax() { return EquityFNOOptionMax; }
    public String getCurrencyFutureMin() { return CurrencyFutureMin; }
    public String getCurrencyFutureMax() { return CurrencyFutureMax; }
    public String getCurrencyOptionMin() { return CurrencyOptionMin; }
    public String getCurrencyOptionMax() { return CurrencyOptionMax; }
    public String getCommodityFutureMin() { return CommodityFutureMin; }
    public String getCommodityFutureMax() { return CommodityFutureMax; }
    public String getCommodityOptionMin() { return CommodityOptionMin; }
    public String getCommodityOptionMax() { return CommodityOptionMax; }
    public String getCommodityCategoriKey() { return CommodityCategoriKey; }
    public String getCommodityCategoriValue() { return CommodityCategoriValue; }
    public String getIsCommodityCategoriDone() { return isCommodityCategoriDone; }
    public int getIsCommodityCategoriDone_Verify() { return isCommodityCategoriDone_Verify; }
    /**
     * Returns null until isShowMTFMOB is assigned, so calling a String method on the result throws
     * NullPointerException in that case.
     */
    public String getIsShowMTFMOB() { return isShowMTFMOB; }
    public String getMTFMOBValueMin() { return MTFMOBValueMin; }
    public String getMTFMOBValueMax() { return MTFMOBValueMax; }
    public String getMTFMOBMaxPer() { return MTFMOBMaxPer; }
    public String getMTFMOBMinPer() { return MTFMOBMinPer; }
    public String getMTFValue() { return MTFValue; }
    public String getMTFPercentage() { return MTFPercentage; }
    public String getPOADoc() { return POADoc; }
    public String getPOADocType() { return POADocType; }
    public String getPOADocID() { return POADocID; }
    public String getPOADocName() { return POADocName; }
    public int getPOAImages_Verify() { return POAImages_Verify; }
    public String getPOADocStatus() { return POADocStatus; }
    public String getPOARejectRemark() { return POARejectRemark; }
    public String getPOA() { return POA; }
    /**
     * getPOA_Verify and getPoa_Verify both return POA_Verify, so they always agree; by JavaBeans
     * naming they expose two properties, POA_Verify and poa_Verify, for the one field.
     */
    public int getPOA_Verify() { return POA_Verify; }
    public int getPoa_Verify() { return POA_Verify; }
}
