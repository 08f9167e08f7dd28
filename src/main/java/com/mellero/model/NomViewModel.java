/*
 * Holds one nominee's full details: identity and contact fields, guardian fields, trading and
 * demat account choices, a PanNoAadhar document, and a few extra strings. Many value fields pair
 * with an int _Verify flag that starts at 0. Every field has a non-null default, so getters never
 * return null unless someone assigns null. Nothing here checks or derives values; whatever fills
 * the object writes the public fields directly.
 */
package com.mellero.model;

public class NomViewModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    /**
     * Id carries no _Verify flag, unlike most of the value fields that follow.
     */
    public String Id = "";
    public String DOB = "";
    public int DOB_Verify = 0;
    /**
     * Percentage is text, so parse it before any arithmetic; compared as text, "9" sorts after
     * "10".
     */
    public String Percentage = "";
    public int Percentage_Verify = 0;
    public String NomineeType = "";
    public int NomineeType_Verify = 0;
    public String TradingAccount = "";
    public int TradingAccount_Verify = 0;
    public String DematAccount = "";
    public int DematAccount_Verify = 0;
    public String NomineeName = "";
    public int NomineeName_Verify = 0;
    public String Relationship = "";
    public int Relationship_Verify = 0;
    /**
     * NomineeMinor is a string, and nothing in this class links it to the guardian fields; each is
     * set and read independently.
     */
    public String NomineeMinor = "";
    public int NomineeMinor_Verify = 0;
    public String NomineePanNoAadhar = "";
    public int NomineePanNoAadhar_Verify = 0;
    public String PhoneNo = "";
    public int PhoneNo_Verify = 0;
    public String MobileNo = "";
    public int MobileNo_Verify = 0;
    /**
     * The guardian fields use the same value-plus-flag layout as the nominee's, with GMobileNo and
     * GuardianPanNoAadhar also flagged.
     */
    public String GuardianName = "";
    public int GuardianName_Verify = 0;
    public String GMobileNo = "";
    public int GMobileNo_Verify = 0;
    /**
     * The two name prefixes have no flags and are stored apart from the names, so joining prefix
     * and name is left to whoever reads this object.
     */
    public String NomineeNamePrefix = "";
    public String GuardianNamePrefix = "";
    /**
     * RejectRemark and PanNoAadharRejectRemark are separate fields; neither is set from the other
     * here.
     */
    public String RejectRemark = "";
    /**
     * These PanNoAadhar document fields have no flag each; one int, PanNoAadharImages_Verify,
     * follows them and starts at 0.
     */
    public String PanNoAadharDoc = "";
    public String PanNoAadharDocType = "";
    public String PanNoAadharDocID = "";
    public String PanNoAadharDocName = "";
    public int PanNoAadharImages_Verify = 0;
    public String PanNoAadharDocStatus = "";
    public String PanNoAadharRejectRemark = "";
    public String GuardianPanNoAadhar = "";
    public int GuardianPanNoAadhar_Verify = 0;
    /**
     * emailId, expiry_date and proofOfIdNum start lowercase and have no _Verify flags; their
     * getters map back to these same names as JavaBeans properties.
     */
    public String emailId = "";
    public String expiry_date = "";
    public String proofOfIdNum = "";

    /**
     * Getters return the fields unchanged, so reading a field directly or through its getter gives
     * the same result.
     */
    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getId() { return Id; }
    public String getDOB() { return DOB; }
    public int getDOB_Verify() { return DOB_Verify; }
    public String getPercentage() { return Percentage; }
    public int getPercentage_Verify() { return Percentage_Verify; }
    public String getNomineeType() { return NomineeType; }
    public int getNomineeType_Verify() { return NomineeType_Verify; }
    public String getTradingAccount() { return TradingAccount; }
    public int getTradingAccount_Verify() { return TradingAccount_Verify; }
    public String getDematAccount() { return DematAccount; }
    public int getDematAccount_Verify() { return DematAccount_Verify; }
    public String getNomineeName() { return NomineeName; }
    public int getNomineeName_Verify() { return NomineeName_Verify; }
    public String getRelationship() { return Relationship; }
    public int getRelationship_Verify() { return Relationship_Verify; }
    public String getNomineeMinor() { return NomineeMinor; }
    public int getNomineeMinor_Verify() { return NomineeMinor_Verify; }
    public String getNomineePanNoAadhar() { return NomineePanNoAadhar; }
    public int getNomineePanNoAadhar_Verify() { return NomineePanNoAadhar_Verify; }
    public String getPhoneNo() { return PhoneNo; }
    public int getPhoneNo_Verify() { return PhoneNo_Verify; }
    public String getMobileNo() { return MobileNo; }
    public int getMobileNo_Verify() { return MobileNo_Verify; }
    public String getGuardianName() { return GuardianName; }
    public int getGuardianName_Verify() { return GuardianName_Verify; }
    public String getGMobileNo() { return GMobileNo; }
    public int getGMobileNo_Verify() { return GMobileNo_Verify; }
    public String getNomineeNamePrefix() { return NomineeNamePrefix; }
    public String getGuardianNamePrefix() { return GuardianNamePrefix; }
    public String getRejectRemark() { return RejectRemark; }
    public String getPanNoAadharDoc() { return PanNoAadharDoc; }
    public String getPanNoAadharDocType() { return PanNoAadharDocType; }
    public String getPanNoAadharDocID() { return PanNoAadharDocID; }
    public String getPanNoAadharDocName() { return PanNoAadharDocName; }
    public int getPanNoAadharImages_Verify() { return PanNoAadharImages_Verify; }
    public String getPanNoAadharDocStatus() { return PanNoAadharDocStatus; }
    public String getPanNoAadharRejectRemark() { return PanNoAadharRejectRemark; }
    public String getGuardianPanNoAadhar() { return GuardianPanNoAadhar; }
    public int getGuardianPanNoAadhar_Verify() { return GuardianPanNoAadhar_Verify; }
    public String getEmailId() { return emailId; }
    public String getExpiry_date() { return expiry_date; }
    public String getProofOfIdNum() { return proofOfIdNum; }
}
