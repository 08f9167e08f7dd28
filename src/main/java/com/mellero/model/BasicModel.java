/*
 * Holds one profile record carrying a RegId, in which most personal, tax, foreign address and
 * contact values are paired with an int _Verify flag. After them come a reject remark, the date of
 * birth and three document groups for client, signature and foreign documents, each with its own
 * status and remark. Every field is initialized, strings to empty and ints to 0, so no getter
 * returns null unless null is assigned directly to the public field. With no setters, writers
 * assign fields directly, and each getter returns its field unchanged.
 */
package com.mellero.model;

public class BasicModel {
    /**
     * The error code starts at 0 and the message empty; nothing in this class sets or checks them.
     */
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    /**
     * RegId is only stored here; nothing in this class validates or derives it.
     */
    public String RegId = "";
    /**
     * The prefix and the first, middle and last names have no _Verify flags, unlike NameAsAadhar
     * just below.
     */
    public String NamePrefix = "";
    public String FirstName = "";
    public String MiddleName = "";
    public String LastName = "";
    public String NameAsAadhar = "";
    /**
     * Each _Verify int starts at 0, and the class keeps no link between a flag and its value; a
     * writer must update both.
     */
    public int NameAsAadhar_Verify = 0;
    public String FatherSpouseName = "";
    public int FatherSpouseName_Verify = 0;
    public String MotherName = "";
    public int MotherName_Verify = 0;
    public String Gender = "";
    public int Gender_Verify = 0;
    public String Nationality = "";
    public int Nationality_Verify = 0;
    public String Marital_Status = "";
    /**
     * The flag is spelled Martial_Status_Verify while its value is Marital_Status, so code that
     * pairs them has to use both names exactly as written.
     */
    public int Martial_Status_Verify = 0;
    public String TaxResident = "";
    public int TaxResident_Verify = 0;
    /**
     * TIN and the place, country of birth and jurisdiction fields are plain strings starting
     * empty, with no format enforced here.
     */
    public String TIN = "";
    public int TIN_Verify = 0;
    public String PlaceofBirth = "";
    public int PlaceofBirth_Verify = 0;
    public String CountryofBirth = "";
    public int CountryofBirth_Verify = 0;
    public String CountryofJurisdiction = "";
    public int CountryofJurisdiction_Verify = 0;
    /**
     * The seven foreign address strings are declared together, and their seven _Verify flags
     * follow as one block in the same order, from Address1 through Country.
     */
    public String ForeignAddress1 = "";
    public String ForeignAddress2 = "";
    public String ForeignAddress3 = "";
    public String ForeignPin = "";
    public String ForeignState = "";
    public String ForeignCity = "";
    public String ForeignCountry = "";
    public int ForeignAddress1_Verify = 0;
    public int ForeignAddress2_Verify = 0;
    public int ForeignAddress3_Verify = 0;
    public int ForeignPin_Verify = 0;
    public int ForeignState_Verify = 0;
    public int ForeignCity_Verify = 0;
    public int ForeignCountry_Verify = 0;
    /**
     * Email and mobile each have a flag right after them, but their relation flags come only after
     * both relation values.
     */
    public String Email_ID = "";
    public int Email_ID_Verify = 0;
    public String MobileNo = "";
    public int MobileNo_Verify = 0;
    public String Email_ID_Relation = "";
    public String MobileNo_Relation = "";
    public int Email_ID_Relation_Verify = 0;
    public int MobileNo_Relation_Verify = 0;
    /**
     * RejectRemark is separate from the client, signature and foreign reject remarks further down.
     */
    public String RejectRemark = "";
    /**
     * DOB is a String starting empty, so its date format is whatever the writer stores; its flag
     * follows it.
     */
    public String DOB = "";
    public int DOB_Verify = 0;
    /**
     * Each of the three document groups holds content, type, id, name, an int images flag, a
     * status and a reject remark, in that order.
     */
    public String ClientDoc = "";
    public String ClientDocType = "";
    public String ClientDocID = "";
    public String ClientDocName = "";
    public int ClientImages_Verify = 0;
    public String ClientDocStatus = "";
    public String ClientRejectRemark = "";
    public String SignatureDoc = "";
    public String SignatureDocType = "";
    public String SignatureDocID = "";
    public String SignatureDocName = "";
    public int SignatureImages_Verify = 0;
    public String SignatureDocStatus = "";
    public String SignatureRejectRemark = "";
    public String ForeignDoc = "";
    public String ForeignDocType = "";
    public String ForeignDocID = "";
    public String ForeignDocName = "";
    public int ForeignImages_Verify = 0;
    public String ForeignDocStatus = "";
    public String ForeignRejectRemark = "";

    /**
     * Getters return each field exactly as stored; with every field initialized, they return empty
     * or 0 until something assigns a value.
     */
    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getRegId() { return RegId; }
    public String getNamePrefix() { return NamePrefix; }
    public String getFirstName() { return FirstName; }
    public String getMiddleName() { return MiddleName; }
    public String getLastName() { return LastName; }
    public String getNameAsAadhar() { return NameAsAadhar; }
    public int getNameAsAadhar_Verify() { return NameAsAadhar_Verify; }
    public String getFatherSpouseName() { return FatherSpouseName; }
    public int getFatherSpouseName_Verify() { return FatherSpouseName_Verify; }
    public String getMotherName() { return MotherName; }
    public int getMotherName_Verify() { return MotherName_Verify; }
    public String getGender() { return Gender; }
    public int getGender_Verify() { return Gender_Verify; }
    public String getNationality() { return Nationality; }
    public int getNationality_Verify() { return Nationality_Verify; }
    public String getMarital_Status() { return Marital_Status; }
    /**
     * The getter keeps the Martial spelling of its field, so a caller looking for a Marital flag
     * getter has to use this name.
     */
    public int getMartial_Status_Verify() { return Martial_Status_Verify; }
    public String getTaxResident() { return TaxResident; }
    public int getTaxResident_Verify() { return TaxResident_Verify; }
    public String getTIN() { return TIN; }
    public int getTIN_Verify() { return TIN_Verify; }
    public String getPlaceofBirth() { return PlaceofBirth; }
    public int getPlaceofBirth_Verify() { return PlaceofBirth_Verify; }
    public String getCountryofBirth() { return CountryofBirth; }
    public int getCountryofBirth_Verify() { return CountryofBirth_Verify; }
    public String getCountryofJurisdiction() { return CountryofJurisdiction; }
    public int getCountryofJurisdiction_Verify() { return CountryofJurisdiction_Verify; }
    public String getForeignAddress1() { return ForeignAddress1; }
    public String getForeignAddress2() { return ForeignAddress2; }
    public String getForeignAddress3() { return ForeignAddress3; }
    public String getForeignPin() { return ForeignPin; }
    public String getForeignState() { return ForeignState; }
    public String getForeignCity() { return ForeignCity; }
    public String getForeignCountry() { return ForeignCountry; }
    public int getForeignAddress1_Verify() { return ForeignAddress1_Verify; }
    public int getForeignAddress2_Verify() { return ForeignAddress2_Verify; }
    public int getForeignAddress3_Verify() { return ForeignAddress3_Verify; }
    public int getForeignPin_Verify() { return ForeignPin_Verify; }
    public int getForeignState_Verify() { return ForeignState_Verify; }
    public int getForeignCity_Verify() { return ForeignCity_Verify; }
    public int getForeignCountry_Verify() { return ForeignCountry_Verify; }
    public String getEmail_ID() { return Email_ID; }
    public int getEmail_ID_Verify() { return Email_ID_Verify; }
    public String getMobileNo() { return MobileNo; }
    public int getMobileNo_Verify() { return MobileNo_Verify; }
    public String getEmail_ID_Relation() { return Email_ID_Relation; }
    public String getMobileNo_Relation() { return MobileNo_Relation; }
    public int getEmail_ID_Relation_Verify() { return Email_ID_Relation_Verify; }
    public int getMobileNo_Relation_Verify() { return MobileNo_Relation_Verify; }
    public String getRejectRemark() { return RejectRemark; }
    public String getDOB() { return DOB; }
    public int getDOB_Verify() { return DOB_Verify; }
    public String getClientDoc() { return ClientDoc; }
    public String getClientDocType() { return ClientDocType; }
    public String getClientDocID() { return ClientDocID; }
    public String getClientDocName() { return ClientDocName; }
    public int getClientImages_Verify() { return ClientImages_Verify; }
    public String getClientDocStatus() { return ClientDocStatus; }
    public String getClientRejectRemark() { return ClientRejectRemark; }
    public String getSignatureDoc() { return SignatureDoc; }
    public String getSignatureDocType() { return SignatureDocType; }
    public String getSignatureDocID() { return SignatureDocID; }
    public String getSignatureDocName() { return SignatureDocName; }
    public int getSignatureImages_Verify() { return SignatureImages_Verify; }
    public String getSignatureDocStatus() { return SignatureDocStatus; }
    public String getSignatureRejectRemark() { return SignatureRejectRemark; }
    public String getForeignDoc() { return ForeignDoc; }
    public String getForeignDocType() { return ForeignDocType; }
    public String getForeignDocID() { return ForeignDocID; }
    public String getForeignDocName() { return ForeignDocName; }
    public int getForeignImages_Verify() { return ForeignImages_Verify; }
    public String getForeignDocStatus() { return ForeignDocStatus; }
    public String getForeignRejectRemark() { return ForeignRejectRemark; }
}
