/*
 * Carries one nominee's details as plain text: name, relationship, ID number and mobile, a
 * guardian's name, ID and mobile, an attached document with its type and name, a temp-table ID,
 * date of birth, share percentage and status. Every field is public and starts as null, and each
 * getter returns its field unchanged, so readers must handle null for anything never assigned.
 */
package com.mellero.model;

public class NomineeDetails {
    public String NomineeName;
    public String RelationshipValue;
    public String NomineePanNoAadhar;
    public String MobileNo;
    public String GuardianName;
    public String GuardianPanNoAadhar;
    public String Document;
    public String DocumentType;
    public String DocumentName;
    public String TempTableId;
    public String GMobileNo;
    public String DOB;
    /**
     * Percentage is text, so any arithmetic across nominees needs parsing first; a value such as
     * "33.5" works with Double.parseDouble but makes Integer.parseInt throw.
     */
    public String Percentage;
    public String Status;

    public String getNomineeName() { return NomineeName; }
    public String getRelationshipValue() { return RelationshipValue; }
    public String getNomineePanNoAadhar() { return NomineePanNoAadhar; }
    public String getMobileNo() { return MobileNo; }
    public String getGuardianName() { return GuardianName; }
    public String getGuardianPanNoAadhar() { return GuardianPanNoAadhar; }
    public String getDocument() { return Document; }
    public String getDocumentType() { return DocumentType; }
    public String getDocumentName() { return DocumentName; }
    public String getTempTableId() { return TempTableId; }
    public String getGMobileNo() { return GMobileNo; }
    public String getDOB() { return DOB; }
    public String getPercentage() { return Percentage; }
    public String getStatus() { return Status; }
}
