/*
 * Holds one nominee entry: its Id, RegId, PAN, percentage, type, name, relationship, an ID number,
 * mobile, date of birth and status, all strings starting empty. Percentage is text, so a total
 * across entries needs parsing first; for example, "60" and "40" sum to 100 only as numbers.
 */
package com.mellero.model;

public class NomList {
    public String Id = "";
    public String RegId = "";
    public String PanNo = "";
    public String Percentage = "";
    public String NomineeType = "";
    public String NomineeName = "";
    public String Relationship = "";
    public String NomineePanNoAadhar = "";
    public String MobileNo = "";
    public String DOB = "";
    public String Status = "";

    public String getId() { return Id; }
    public String getRegId() { return RegId; }
    public String getPanNo() { return PanNo; }
    public String getPercentage() { return Percentage; }
    public String getNomineeType() { return NomineeType; }
    public String getNomineeName() { return NomineeName; }
    public String getRelationship() { return Relationship; }
    public String getNomineePanNoAadhar() { return NomineePanNoAadhar; }
    public String getMobileNo() { return MobileNo; }
    public String getDOB() { return DOB; }
    public String getStatus() { return Status; }
}
