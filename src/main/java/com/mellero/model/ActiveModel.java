/*
 * Flat record of one registration. It holds ids and PAN data, a status string for each of seven
 * detail sections, PAN document fields with verify flags, DOB with its flag and remark, the terms
 * flag, SourceOfData and IPVStatus. Every string starts empty and every number at 0, and the
 * getters return fields unchanged.
 */
package com.mellero.model;

public class ActiveModel {
    /**
     * Unlike the other models here, ErrorCode is a String, defaulting to "", so it is compared as
     * text.
     */
    public String ErrorCode = "";
    public String ErrorMessage = "";
    public String RegId = "";
    public String PanNo = "";
    public String PANName = "";
    public String KRAStatus = "";
    public String FinalStatus = "";
    public String FinalStatusValue = "";
    public String MOBActivePage = "";
    public String MobileNo = "";
    public String LastName = "";
    public String MiddleName = "";
    /**
     * Each section has its own status string: basic, contact, trading, DP, bank, other and
     * nomination. The field and getter names keep the "Staus" spelling.
     */
    public String BasicDetailsStaus = "";
    public String ContactDetailsStaus = "";
    public String TradingDetailsStaus = "";
    public String DPDetailsStaus = "";
    public String BankDetailsStaus = "";
    public String OtherDetailsStaus = "";
    public String NominationDetailsStaus = "";
    public String PANDoc = "";
    public String PANDocType = "";
    public String PANDocID = "";
    public String PANDocName = "";
    /**
     * An int, 0 until set, beside the string PANDocStatus and PANRejectRemark.
     */
    public int PANImages_Verify = 0;
    public String PANDocStatus = "";
    public String PANRejectRemark = "";
    public String DOB = "";
    public int DOB_Verify = 0;
    public String DOB_RejectRemark = "";
    /**
     * Its getter is getIsTermsAndCondition, and the field is false by default.
     */
    public boolean isTermsAndCondition = false;
    public int SourceOfData = 0;
    public String IPVStatus = "";

    public String getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getRegId() { return RegId; }
    public String getPanNo() { return PanNo; }
    public String getPANName() { return PANName; }
    public String getKRAStatus() { return KRAStatus; }
    public String getFinalStatus() { return FinalStatus; }
    public String getFinalStatusValue() { return FinalStatusValue; }
    public String getMOBActivePage() { return MOBActivePage; }
    public String getMobileNo() { return MobileNo; }
    public String getLastName() { return LastName; }
    public String getMiddleName() { return MiddleName; }
    public String getBasicDetailsStaus() { return BasicDetailsStaus; }
    public String getContactDetailsStaus() { return ContactDetailsStaus; }
    public String getTradingDetailsStaus() { return TradingDetailsStaus; }
    public String getDPDetailsStaus() { return DPDetailsStaus; }
    public String getBankDetailsStaus() { return BankDetailsStaus; }
    public String getOtherDetailsStaus() { return OtherDetailsStaus; }
    public String getNominationDetailsStaus() { return NominationDetailsStaus; }
    public String getPANDoc() { return PANDoc; }
    public String getPANDocType() { return PANDocType; }
    public String getPANDocID() { return PANDocID; }
    public String getPANDocName() { return PANDocName; }
    public int getPANImages_Verify() { return PANImages_Verify; }
    public String getPANDocStatus() { return PANDocStatus; }
    public String getPANRejectRemark() { return PANRejectRemark; }
    public String getDOB() { return DOB; }
    public int getDOB_Verify() { return DOB_Verify; }
    public String getDOB_RejectRemark() { return DOB_RejectRemark; }
    public boolean getIsTermsAndCondition() { return isTermsAndCondition; }
    public int getSourceOfData() { return SourceOfData; }
    public String getIPVStatus() { return IPVStatus; }
}
