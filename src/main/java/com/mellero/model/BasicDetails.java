/*
 * Holds one profile record: name parts, date of birth, parent and spouse names, gender,
 * nationality, marital and tax residence details, a foreign address, email and mobile with
 * relation fields, a status, and three document groups for client, signature and foreign
 * documents. Only ErrorCode, ErrorMessage and the three images flags have initial values, while
 * every other field starts as null. Unlike BasicModel, most values here have no _Verify partner.
 * Fields are public with plain getters and no setters, so writers assign them directly.
 */
package com.mellero.model;

public class BasicDetails {
    /**
     * The error fields default to 0 and empty; they are the only initialized fields above the
     * document groups.
     */
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String NamePrefix;
    public String FirstName;
    public String MiddleName;
    public String LastName;
    public String DOB;
    public String NameAsAadhar;
    public String FatherSpouseName;
    /**
     * The only _Verify field stored as a String rather than an int, so it starts as null, not 0.
     */
    public String FatherSpouseName_Verify;
    public String MotherName;
    public String Gender;
    public String Nationality;
    public String Marital_Status;
    public String TaxResident;
    public String TIN;
    public String PlaceofBirth;
    public String CountryofBirth;
    public String CountryofJurisdiction;
    /**
     * Three address lines plus pin, state, city and country; each stays null when unset, so
     * joining them with + yields the text "null" for any missing part.
     */
    public String ForeignAddress1;
    public String ForeignAddress2;
    public String ForeignAddress3;
    public String ForeignPin;
    public String ForeignState;
    public String ForeignCity;
    public String ForeignCountry;
    public String Email_ID;
    /**
     * Each relation field follows its contact field, and both stay null until assigned.
     */
    public String Email_ID_Relation;
    public String MobileNo;
    public String MobileNo_Relation;
    public String Status;
    /**
     * The client, signature and foreign document groups share one shape: content, type, id, name
     * and an int images flag, in that order.
     */
    public String ClientDoc;
    public String ClientDocType;
    public String ClientDocID;
    public String ClientDocName;
    /**
     * The images flag is a primitive int defaulting to 0, so unlike the document strings around
     * it, it can never be null.
     */
    public int ClientImages_Verify = 0;
    public String SignatureDoc;
    public String SignatureDocType;
    public String SignatureDocID;
    public String SignatureDocName;
    public int SignatureImages_Verify = 0;
    public String ForeignDoc;
    public String ForeignDocType;
    public String ForeignDocID;
    public String ForeignDocName;
    public int ForeignImages_Verify = 0;

    /**
     * Getters return fields as stored, so the null-default strings come back as null and need a
     * check before calling String methods on them.
     */
    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getNamePrefix() { return NamePrefix; }
    public String getFirstName() { return FirstName; }
    public String getMiddleName() { return MiddleName; }
    public String getLastName() { return LastName; }
    public String getDOB() { return DOB; }
    public String getNameAsAadhar() { return NameAsAadhar; }
    public String getFatherSpouseName() { return FatherSpouseName; }
    public String getFatherSpouseName_Verify() { return FatherSpouseName_Verify; }
    public String getMotherName() { return MotherName; }
    public String getGender() { return Gender; }
    public String getNationality() { return Nationality; }
    public String getMarital_Status() { return Marital_Status; }
    public String getTaxResident() { return TaxResident; }
    public String getTIN() { return TIN; }
    public String getPlaceofBirth() { return PlaceofBirth; }
    public String getCountryofBirth() { return CountryofBirth; }
    public String getCountryofJurisdiction() { return CountryofJurisdiction; }
    public String getForeignAddress1() { return ForeignAddress1; }
    public String getForeignAddress2() { return ForeignAddress2; }
    public String getForeignAddress3() { return ForeignAddress3; }
    public String getForeignPin() { return ForeignPin; }
    public String getForeignState() { return ForeignState; }
    public String getForeignCity() { return ForeignCity; }
    public String getForeignCountry() { return ForeignCountry; }
    public String getEmail_ID() { return Email_ID; }
    public String getEmail_ID_Relation() { return Email_ID_Relation; }
    public String getMobileNo() { return MobileNo; }
    public String getMobileNo_Relation() { return MobileNo_Relation; }
    public String getStatus() { return Status; }
    public String getClientDoc() { return ClientDoc; }
    public String getClientDocType() { return ClientDocType; }
    public String getClientDocID() { return ClientDocID; }
    public String getClientDocName() { return ClientDocName; }
    public int getClientImages_Verify() { return ClientImages_Verify; }
    public String getSignatureDoc() { return SignatureDoc; }
    public String getSignatureDocType() { return SignatureDocType; }
    public String getSignatureDocID() { return SignatureDocID; }
    public String getSignatureDocName() { return SignatureDocName; }
    public int getSignatureImages_Verify() { return SignatureImages_Verify; }
    public String getForeignDoc() { return ForeignDoc; }
    public String getForeignDocType() { return ForeignDocType; }
    public String getForeignDocID() { return ForeignDocID; }
    public String getForeignDocName() { return ForeignDocName; }
    public int getForeignImages_Verify() { return ForeignImages_Verify; }
}
