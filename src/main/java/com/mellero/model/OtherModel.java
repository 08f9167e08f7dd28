/*
 * Holds a client's other details as an editable record with flags. Education, occupation, annual
 * income, PMLA risk category and PMLA reason each have an ID with a flag and, further down, a
 * separate Value text. The entries from Networth to Remark, apart from SourceOfData, are each a
 * value followed by an int _Verify flag. The IPV document group bundles the document, type, ID,
 * name, flag, status and remark. Every String starts as "" and every int as 0, so no field reads
 * as null unless set so, and nothing in the class keeps an ID in step with its Value.
 */
package com.mellero.model;

public class OtherModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    /**
     * RegId ties the record to a registration; it has no _Verify flag, and neither do SourceOfData
     * and RejectRemark.
     */
    public String RegId = "";
    /**
     * Each ID is paired with the flag directly below it and with a Value field further down, as
     * EducationID with EducationValue; assigning one of the three leaves the others untouched.
     */
    public String EducationID = "";
    public int Education_Verify = 0;
    public String OccupationID = "";
    public int Occupation_Verify = 0;
    public String AnnualIncomeID = "";
    public int AnnualIncome_Verify = 0;
    /**
     * Networth and NetworthDate are both text with no format enforced here, so code comparing
     * dates must parse NetworthDate itself.
     */
    public String Networth = "";
    public int Networth_Verify = 0;
    public String NetworthDate = "";
    public int NetworthDate_Verify = 0;
    public String PEPType = "";
    public int PEPType_Verify = 0;
    public String PMLARiskCategoryID = "";
    public int PMLARiskCategory_Verify = 0;
    public String PMLAReasonID = "";
    public int PMLAReason_Verify = 0;
    public String IPVDoneby = "";
    public int IPVDoneby_Verify = 0;
    public String Designation = "";
    public int Designation_Verify = 0;
    /**
     * SourceOfData sits between the Designation and IPVDate pairs but has no flag of its own.
     */
    public String SourceOfData = "";
    public String IPVDate = "";
    public int IPVDate_Verify = 0;
    public String Remark = "";
    public int Remark_Verify = 0;
    /**
     * RejectRemark is a record-level remark, separate from IPVRejectRemark, which belongs to the
     * IPV document group alone.
     */
    public String RejectRemark = "";
    public String EducationValue = "";
    public String OccupationValue = "";
    public String AnnualIncomeValue = "";
    public String PMLAReasonValue = "";
    public String PMLARiskCategoryValue = "";
    /**
     * IPVDoc and the three fields after it describe one IPV document as separate strings; they are
     * set independently, so a record can hold a document name while IPVDoc is still "".
     */
    public String IPVDoc = "";
    public String IPVDocType = "";
    public String IPVDocID = "";
    public String IPVDocName = "";
    /**
     * This flag covers the IPV document as a whole rather than one value, and IPVDocStatus and
     * IPVRejectRemark then carry that document's own status and remark.
     */
    public int IPVImages_Verify = 0;
    public String IPVDocStatus = "";
    public String IPVRejectRemark = "";

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getRegId() { return RegId; }
    public String getEducationID() { return EducationID; }
    /**
     * Each _Verify getter returns the plain int, so 0 comes back both when the flag was set to 0
     * and when it was never assigned.
     */
    public int getEducation_Verify() { return Education_Verify; }
    public String getOccupationID() { return OccupationID; }
    public int getOccupation_Verify() { return Occupation_Verify; }
    public String getAnnualIncomeID() { return AnnualIncomeID; }
    public int getAnnualIncome_Verify() { return AnnualIncome_Verify; }
    public String getNetworth() { return Networth; }
    public int getNetworth_Verify() { return Networth_Verify; }
    public String getNetworthDate() { return NetworthDate; }
    public int getNetworthDate_Verify() { return NetworthDate_Verify; }
    public String getPEPType() { return PEPType; }
    public int getPEPType_Verify() { return PEPType_Verify; }
    public String getPMLARiskCategoryID() { return PMLARiskCategoryID; }
    public int getPMLARiskCategory_Verify() { return PMLARiskCategory_Verify; }
    public String getPMLAReasonID() { return PMLAReasonID; }
    public int getPMLAReason_Verify() { return PMLAReason_Verify; }
    public String getIPVDoneby() { return IPVDoneby; }
    public int getIPVDoneby_Verify() { return IPVDoneby_Verify; }
    public String getDesignation() { return Designation; }
    public int getDesignation_Verify() { return Designation_Verify; }
    public String getSourceOfData() { return SourceOfData; }
    public String getIPVDate() { return IPVDate; }
    public int getIPVDate_Verify() { return IPVDate_Verify; }
    public String getRemark() { return Remark; }
    public int getRemark_Verify() { return Remark_Verify; }
    public String getRejectRemark() { return RejectRemark; }
    public String getEducationValue() { return EducationValue; }
    public String getOccupationValue() { return OccupationValue; }
    public String getAnnualIncomeValue() { return AnnualIncomeValue; }
    public String getPMLAReasonValue() { return PMLAReasonValue; }
    public String getPMLARiskCategoryValue() { return PMLARiskCategoryValue; }
    public String getIPVDoc() { return IPVDoc; }
    public String getIPVDocType() { return IPVDocType; }
    public String getIPVDocID() { return IPVDocID; }
    public String getIPVDocName() { return IPVDocName; }
    public int getIPVImages_Verify() { return IPVImages_Verify; }
    public String getIPVDocStatus() { return IPVDocStatus; }
    public String getIPVRejectRemark() { return IPVRejectRemark; }
}
