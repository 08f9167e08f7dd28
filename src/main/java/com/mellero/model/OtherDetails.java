/*
 * Holds the text shown for a client's other details: income, PMLA reason and risk category, net
 * worth and its date, PEP type, the IPV fields and their document, designation, remark, education,
 * occupation and status. Unlike OtherModel, it keeps only value text and one IPVImages_Verify
 * flag, with no IDs or per-field flags. Strings start as null while ErrorCode and IPVImages_Verify
 * start at 0, so an unassigned string can be told apart from an empty one.
 */
package com.mellero.model;

public class OtherDetails {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    /**
     * The ...Value fields here carry text only; the ID fields that sit beside the same values
     * exist only in OtherModel.
     */
    public String AnnualIncomeValue;
    public String PMLAReasonValue;
    public String PMLARiskCategoryValue;
    public String Networth;
    public String NetworthDate;
    public String PEPType;
    public String IPVDoneby;
    public String Designation;
    public String IPVDate;
    public String Remark;
    public String EducationValue;
    public String OccupationValue;
    public String IPVDoc;
    public String IPVDocType;
    public String IPVDocID;
    public String IPVDocName;
    /**
     * Apart from ErrorCode this is the only int here, and it reads 0 when never assigned.
     */
    public int IPVImages_Verify = 0;
    public String Status;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getAnnualIncomeValue() { return AnnualIncomeValue; }
    public String getPMLAReasonValue() { return PMLAReasonValue; }
    public String getPMLARiskCategoryValue() { return PMLARiskCategoryValue; }
    public String getNetworth() { return Networth; }
    public String getNetworthDate() { return NetworthDate; }
    public String getPEPType() { return PEPType; }
    public String getIPVDoneby() { return IPVDoneby; }
    public String getDesignation() { return Designation; }
    public String getIPVDate() { return IPVDate; }
    public String getRemark() { return Remark; }
    public String getEducationValue() { return EducationValue; }
    public String getOccupationValue() { return OccupationValue; }
    public String getIPVDoc() { return IPVDoc; }
    public String getIPVDocType() { return IPVDocType; }
    public String getIPVDocID() { return IPVDocID; }
    public String getIPVDocName() { return IPVDocName; }
    public int getIPVImages_Verify() { return IPVImages_Verify; }
    public String getStatus() { return Status; }
}
