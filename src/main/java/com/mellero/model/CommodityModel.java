/*
 * Holds one record of commodity settings as public fields with matching getters. Many text fields
 * have an int sibling of the same name plus _Verify that starts at 0, so each value travels with
 * its flag. Every field has a non-null default, so getters give empty strings and zeros rather
 * than null until values are assigned. Nothing here computes or checks a value; whatever fills the
 * object writes the public fields directly, and readers may use either the field or its getter.
 */
package com.mellero.model;

public class CommodityModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    /**
     * The flag for SegmentsPreferred is spelled SegmentPreferred_Verify, without the s, and its
     * getter keeps that spelling, so any lookup that pairs fields by name must use it as written.
     */
    public String SegmentsPreferred = "";
    public int SegmentPreferred_Verify = 0;
    public String BrokeragePlanCommodityName = "";
    public int BrokeragePlanCommodityName_Verify = 0;
    public String CommodityFuturePlanName = "";
    public int CommodityFuturePlanName_Verify = 0;
    public String CommodityOptionPlanName = "";
    public int CommodityOptionPlanName_Verify = 0;
    public String CommodityFuturePlan = "";
    public int CommodityFuturePlan_Verify = 0;
    public String CommodityFutureType = "";
    public int CommodityFutureType_Verify = 0;
    public String CommodityOptionPlan = "";
    public int CommodityOptionPlan_Verify = 0;
    public String CommodityOptionType = "";
    public int CommodityOptionType_Verify = 0;
    public String Status = "";
    /**
     * The Derivative document fields have no flag each; a single int, DerivativeImages_Verify,
     * follows them, and their status and remark are plain strings.
     */
    public String DerivativeDoc = "";
    public String DerivativeDocType = "";
    public String DerivativeDocID = "";
    public String DerivativeDocName = "";
    public int DerivativeImages_Verify = 0;
    public String DerivativeDocStatus = "";
    public String DerivativeRejectRemark = "";
    public String KYCLocation = "";
    /**
     * The limits are strings, so parse them before comparing: as text, "9" sorts after "10".
     */
    public String CommodityFutureMin = "";
    public String CommodityFutureMax = "";
    public String CommodityOptionMin = "";
    public String CommodityOptionMax = "";
    /**
     * Key and value are two separate strings; nothing in this class keeps them consistent with
     * each other.
     */
    public String CommodityCategoriKey = "";
    public String CommodityCategoriValue = "";
    /**
     * This flag is a String, not a boolean, and its getter getIsCommodityCategoriDone maps to the
     * JavaBeans property isCommodityCategoriDone.
     */
    public String isCommodityCategoriDone = "";
    public int isCommodityCategoriDone_Verify = 0;
    /**
     * Cheque number, amounts and opening charges are all kept as text, so an amount such as "1000"
     * must be parsed before any arithmetic.
     */
    public String CommodityMarginCheque = "";
    public int CommodityMarginCheque_Verify = 0;
    public String CommodityChequeNo = "";
    public int CommodityChequeNo_Verify = 0;
    public String CommodityMarginAmount = "";
    public int CommodityMarginAmount_Verify = 0;
    public String CommodityTradingAccountOpeningCharges = "";
    public int CommodityTradingAccountOpeningCharges_Verify = 0;
    public String CommodityChequeAmount = "";
    public int CommodityChequeAmount_Verify = 0;
    /**
     * AddOnCommFinalStatus has no _Verify companion.
     */
    public String AddOnCommFinalStatus = "";

    /**
     * Each getter returns its field unchanged, with no copy and no default substituted.
     */
    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getSegmentsPreferred() { return SegmentsPreferred; }
    public int getSegmentPreferred_Verify() { return SegmentPreferred_Verify; }
    public String getBrokeragePlanCommodityName() { return BrokeragePlanCommodityName; }
    public int getBrokeragePlanCommodityName_Verify() { return BrokeragePlanCommodityName_Verify; }
    public String getCommodityFuturePlanName() { return CommodityFuturePlanName; }
    public int getCommodityFuturePlanName_Verify() { return CommodityFuturePlanName_Verify; }
    public String getCommodityOptionPlanName() { return CommodityOptionPlanName; }
    public int getCommodityOptionPlanName_Verify() { return CommodityOptionPlanName_Verify; }
    public String getCommodityFuturePlan() { return CommodityFuturePlan; }
    public int getCommodityFuturePlan_Verify() { return CommodityFuturePlan_Verify; }
    public String getCommodityFutureType() { return CommodityFutureType; }
    public int getCommodityFutureType_Verify() { return CommodityFutureType_Verify; }
    public String getCommodityOptionPlan() { return CommodityOptionPlan; }
    public int getCommodityOptionPlan_Verify() { return CommodityOptionPlan_Verify; }
    public String getCommodityOptionType() { return CommodityOptionType; }
    public int getCommodityOptionType_Verify() { return CommodityOptionType_Verify; }
    public String getStatus() { return Status; }
    public String getDerivativeDoc() { return DerivativeDoc; }
    public String getDerivativeDocType() { return DerivativeDocType; }
    public String getDerivativeDocID() { return DerivativeDocID; }
    public String getDerivativeDocName() { return DerivativeDocName; }
    public int getDerivativeImages_Verify() { return DerivativeImages_Verify; }
    public String getDerivativeDocStatus() { return DerivativeDocStatus; }
    public String getDerivativeRejectRemark() { return DerivativeRejectRemark; }
    public String getKYCLocation() { return KYCLocation; }
    public String getCommodityFutureMin() { return CommodityFutureMin; }
    public String getCommodityFutureMax() { return CommodityFutureMax; }
    public String getCommodityOptionMin() { return CommodityOptionMin; }
    public String getCommodityOptionMax() { return CommodityOptionMax; }
    public String getCommodityCategoriKey() { return CommodityCategoriKey; }
    public String getCommodityCategoriValue() { return CommodityCategoriValue; }
    public String getIsCommodityCategoriDone() { return isCommodityCategoriDone; }
    public int getIsCommodityCategoriDone_Verify() { return isCommodityCategoriDone_Verify; }
    public String getCommodityMarginCheque() { return CommodityMarginCheque; }
    public int getCommodityMarginCheque_Verify() { return CommodityMarginCheque_Verify; }
    public String getCommodityChequeNo() { return CommodityChequeNo; }
    public int getCommodityChequeNo_Verify() { return CommodityChequeNo_Verify; }
    public String getCommodityMarginAmount() { return CommodityMarginAmount; }
    public int getCommodityMarginAmount_Verify() { return CommodityMarginAmount_Verify; }
    public String getCommodityTradingAccountOpeningCharges() { return CommodityTradingAccountOpeningCharges; }
    public int getCommodityTradingAccountOpeningCharges_Verify() { return CommodityTradingAccountOpeningCharges_Verify; }
    public String getCommodityChequeAmount() { return CommodityChequeAmount; }
    public int getCommodityChequeAmount_Verify() { return CommodityChequeAmount_Verify; }
    public String getAddOnCommFinalStatus() { return AddOnCommFinalStatus; }
}
