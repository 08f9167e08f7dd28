/*
 * Describes one application row: registration ID, date of birth, name parts, PanNo, Commodity and
 * Equity int flags, applicant name, creation time, a final status code with its text, an IsPDFSign
 * flag and a PDF-generated marker. Strings start as "" and ints as 0.
 */
package com.mellero.model;

public class ResponseModel2 {
    public String RegId = "";
    public String DOB = "";
    public String FirstName = "";
    public String MiddleName = "";
    public String LastName = "";
    public String PanNo = "";
    public int Commodity = 0;
    public int Equity = 0;
    /**
     * ApplicantName is stored on its own; nothing here builds it from FirstName, MiddleName and
     * LastName, so the two can differ.
     */
    public String ApplicantName = "";
    public String CreatedOn = "";
    public int FinalStatus = 0;
    public String FinalStausValue = "";
    public int IsPDFSign = 0;
    /**
     * Held as text, unlike the int IsPDFSign above; the field starts lower-case while its getter
     * is getIsPDFGenrated.
     */
    public String isPDFGenrated = "";

    public String getRegId() { return RegId; }
    public String getDOB() { return DOB; }
    public String getFirstName() { return FirstName; }
    public String getMiddleName() { return MiddleName; }
    public String getLastName() { return LastName; }
    public String getPanNo() { return PanNo; }
    public int getCommodity() { return Commodity; }
    public int getEquity() { return Equity; }
    public String getApplicantName() { return ApplicantName; }
    public String getCreatedOn() { return CreatedOn; }
    public int getFinalStatus() { return FinalStatus; }
    public String getFinalStausValue() { return FinalStausValue; }
    public int getIsPDFSign() { return IsPDFSign; }
    public String getIsPDFGenrated() { return isPDFGenrated; }
}
