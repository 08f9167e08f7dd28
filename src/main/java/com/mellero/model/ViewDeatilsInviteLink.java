package com.mellero.model;

import java.io.Serializable;

public class ViewDeatilsInviteLink implements Serializable {
    public String CommodityFutureType;
    public String id = " ";
    public String ROWNO = " ";
    public String CreatedOn = " ";
    public String MobileNo = " ";
    public String Status = " ";
    public String Isactive = " ";
    public String EmailAddress = " ";
    public String EquityCashIntradayPlan = " ";
    public String EquityCashIntradayType = " ";
    public String EquityCashDeliveryPlan = " ";
    public String EquityCashDeliveryType = " ";
    public String EquityFNOFuturePlan = " ";
    public String EquityFNOFutureType = " ";
    public String EquityFNOOptionPlan = " ";
    public String EquityFNOOptionType = " ";
    public String CurrencyFuturePlan = " ";
    public String CurrencyFutureType = " ";
    public String CurrencyOptionPlan = " ";
    public String CurrencyOptionType = " ";
    public String CommodityFuturePlan = " ";
    public String CommodityOptionPlan = " ";
    public String CommodityOptionType = " ";
    public String AmountForEquity = " ";
    public String AmountForCommodity = " ";
    public String URL = " ";
    public String RMCode = " ";
    public String Depositoryname = " ";
    public String DPScheme = " ";
    public String BranchName1 = " ";
    public String BranchName2 = " ";
    public String SegmentsPreferred = " ";
    public String EquityCashIntradayPlanName = " ";
    public String EquityCashDeliveryPlanName = " ";
    public String EquityFNOFuturePlanName = " ";
    public String EquityFNOOptionPlanName = " ";
    public String CurrencyFuturePlanName = " ";
    public String CurrencyOptionPlanName = " ";
    public String CommodityFuturePlanName = " ";
    public String CommodityOptionPlanName = " ";
    public String ErrorCode = " ";
    public String ErrorMessage = " ";

    public String getCommodityFutureType() { return CommodityFutureType; }
    public void setCommodityFutureType(String CommodityFutureType) { this.CommodityFutureType = CommodityFutureType; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getROWNO() { return ROWNO; }
    public void setROWNO(String ROWNO) { this.ROWNO = ROWNO; }
    public String getCreatedOn() { return CreatedOn; }
    public void setCreatedOn(String CreatedOn) { this.CreatedOn = CreatedOn; }
    public String getMobileNo() { return MobileNo; }
    public void setMobileNo(String MobileNo) { this.MobileNo = MobileNo; }
    public String getStatus() { return Status; }
    public void setStatus(String Status) { this.Status = Status; }
    public String getIsactive() { return Isactive; }
    public void setIsactive(String Isactive) { this.Isactive = Isactive; }
    public String getEmailAddress() { return EmailAddress; }
    public void setEmailAddress(String EmailAddress) { this.EmailAddress = EmailAddress; }
    public String getEquityCashIntradayPlan() { return EquityCashIntradayPlan; }
    public void setEquityCashIntradayPlan(String EquityCashIntradayPlan) { this.EquityCashIntradayPlan = EquityCashIntradayPlan; }
    public String getEquityCashIntradayType() { return EquityCashIntradayType; }
    public void setEquityCashIntradayType(String EquityCashIntradayType) { this.EquityCashIntradayType = EquityCashIntradayType; }
    public String getEquityCashDeliveryPlan() { return EquityCashDeliveryPlan; }
    public void setEquityCashDeliveryPlan(String EquityCashDeliveryPlan) { this.EquityCashDeliveryPlan = EquityCashDeliveryPlan; }
    public String getEquityCashDeliveryType() { return EquityCashDeliveryType; }
    public void setEquityCashDeliveryType(String EquityCashDeliveryType) { this.EquityCashDeliveryType = EquityCashDeliveryType; }
    public String getEquityFNOFuturePlan() { return EquityFNOFuturePlan; }
    public void setEquityFNOFuturePlan(String EquityFNOFuturePlan) { this.EquityFNOFuturePlan = EquityFNOFuturePlan; }
    public String getEquityFNOFutureType() { return EquityFNOFutureType; }
    public void setEquityFNOFutureType(String EquityFNOFutureType) { this.EquityFNOFutureType = EquityFNOFutureType; }
    public String getEquityFNOOptionPlan() { return EquityFNOOptionPlan; }
    public void setEquityFNOOptionPlan(String EquityFNOOptionPlan) { this.EquityFNOOptionPlan = EquityFNOOptionPlan; }
    public String getEquityFNOOptionType() { return EquityFNOOptionType; }
    public void setEquityFNOOptionType(String EquityFNOOptionType) { this.EquityFNOOptionType = EquityFNOOptionType; }
    public String getCurrencyFuturePlan() { return CurrencyFuturePlan; }
    public void setCurrencyFuturePlan(String CurrencyFuturePlan) { this.CurrencyFuturePlan = CurrencyFuturePlan; }
    public String getCurrencyFutureType() { return CurrencyFutureType; }
    public void setCurrencyFutureType(String CurrencyFutureType) { this.CurrencyFutureType = CurrencyFutureType; }
    public String getCurrencyOptionPlan() { return CurrencyOptionPlan; }
    public void setCurrencyOptionPlan(String CurrencyOptionPlan) { this.CurrencyOptionPlan = CurrencyOptionPlan; }
    public String getCurrencyOptionType() { return CurrencyOptionType; }
    public void setCurrencyOptionType(String CurrencyOptionType) { this.CurrencyOptionType = CurrencyOptionType; }
    public String getCommodityFuturePlan() { return CommodityFuturePlan; }
    public void setCommodityFuturePlan(String CommodityFuturePlan) { this.CommodityFuturePlan = CommodityFuturePlan; }
    public String getCommodityOptionPlan() { return CommodityOptionPlan; }
    public void setCommodityOptionPlan(String CommodityOptionPlan) { this.CommodityOptionPlan = CommodityOptionPlan; }
    public String getCommodityOptionType() { return CommodityOptionType; }
    public void setCommodityOptionType(String CommodityOptionType) { this.CommodityOptionType = CommodityOptionType; }
    public String getAmountForEquity() { return AmountForEquity; }
    public void setAmountForEquity(String AmountForEquity) { this.AmountForEquity = AmountForEquity; }
    public String getAmountForCommodity() { return AmountForCommodity; }
    public void setAmountForCommodity(String AmountForCommodity) { this.AmountForCommodity = AmountForCommodity; }
    public String getURL() { return URL; }
    public void setURL(String URL) { this.URL = URL; }
    public String getRMCode() { return RMCode; }
    public void setRMCode(String RMCode) { this.RMCode = RMCode; }
    public String getDepositoryname() { return Depositoryname; }
    public void setDepositoryname(String Depositoryname) { this.Depositoryname = Depositoryname; }
    public String getDPScheme() { return DPScheme; }
    public void setDPScheme(String DPScheme) { this.DPScheme = DPScheme; }
    public String getBranchName1() { return BranchName1; }
    public void setBranchName1(String BranchName1) { this.BranchName1 = BranchName1; }
    public String getBranchName2() { return BranchName2; }
    public void setBranchName2(String BranchName2) { this.BranchName2 = BranchName2; }
    public String getSegmentsPreferred() { return SegmentsPreferred; }
    public void setSegmentsPreferred(String SegmentsPreferred) { this.SegmentsPreferred = SegmentsPreferred; }
    public String getEquityCashIntradayPlanName() { return EquityCashIntradayPlanName; }
    public void setEquityCashIntradayPlanName(String EquityCashIntradayPlanName) { this.EquityCashIntradayPlanName = EquityCashIntradayPlanName; }
    public String getEquityCashDeliveryPlanName() { return EquityCashDeliveryPlanName; }
    public void setEquityCashDeliveryPlanName(String EquityCashDeliveryPlanName) { this.EquityCashDeliveryPlanName = EquityCashDeliveryPlanName; }
    public String getEquityFNOFuturePlanName() { return EquityFNOFuturePlanName; }
    public void setEquityFNOFuturePlanName(String EquityFNOFuturePlanName) { this.EquityFNOFuturePlanName = EquityFNOFuturePlanName; }
    public String getEquityFNOOptionPlanName() { return EquityFNOOptionPlanName; }
    public void setEquityFNOOptionPlanName(String EquityFNOOptionPlanName) { this.EquityFNOOptionPlanName = EquityFNOOptionPlanName; }
    public String getCurrencyFuturePlanName() { return CurrencyFuturePlanName; }
    public void setCurrencyFuturePlanName(String CurrencyFuturePlanName) { this.CurrencyFuturePlanName = CurrencyFuturePlanName; }
    public String getCurrencyOptionPlanName() { return CurrencyOptionPlanName; }
    public void setCurrencyOptionPlanName(String CurrencyOptionPlanName) { this.CurrencyOptionPlanName = CurrencyOptionPlanName; }
    public String getCommodityFuturePlanName() { return CommodityFuturePlanName; }
    public void setCommodityFuturePlanName(String CommodityFuturePlanName) { this.CommodityFuturePlanName = CommodityFuturePlanName; }
    public String getCommodityOptionPlanName() { return CommodityOptionPlanName; }
    public void setCommodityOptionPlanName(String CommodityOptionPlanName) { this.CommodityOptionPlanName = CommodityOptionPlanName; }
    public String getErrorCode() { return ErrorCode; }
    public void setErrorCode(String ErrorCode) { this.ErrorCode = ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public void setErrorMessage(String ErrorMessage) { this.ErrorMessage = ErrorMessage; }
}
