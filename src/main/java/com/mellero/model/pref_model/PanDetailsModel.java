/*
 * Mutable holder for one application's identity and status strings plus an int segment. Other code
 * reads and writes it as a whole: EqFormActivity and DDPIWebView take it from PanPref.panDetails,
 * overwrite panNo, regID or panName, and assign it back. EqFormActivity.sendRequest reads panNo
 * and regID from it for every server call.
 */
package com.mellero.model.pref_model;

public class PanDetailsModel {
    public String panNo;
    public String regID;
    public String finalStatus;
    public String status;
    public String createdBy;
    public String panName;
    public String dob;
    public String firstName;
    public String middleName;
    public String lastName;
    public String nomineeID;
    public String termsNCon;
    /**
     * The only primitive field, so it is 0 rather than null after the no-argument constructor.
     */
    public int segment;

    /**
     * All twelve String fields stay null. EqFormActivity.sendRequest applies !! to regID, so a
     * model that never got a regID makes that method throw; its try block catches and prints the
     * exception, and no request is sent.
     */
    public PanDetailsModel() {
    }

    /**
     * There are thirteen positional arguments, twelve of them Strings, so transposed arguments
     * compile silently; callers must keep this order.
     */
    public PanDetailsModel(String panNo, String regID, String finalStatus, String status, String createdBy, String panName, String dob, String firstName, String middleName, String lastName, String nomineeID, String termsNCon, int segment) {
        this.panNo = panNo;
        this.regID = regID;
        this.finalStatus = finalStatus;
        this.status = status;
        this.createdBy = createdBy;
        this.panName = panName;
        this.dob = dob;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.nomineeID = nomineeID;
        this.termsNCon = termsNCon;
        this.segment = segment;
    }

    /**
     * The accessors only pass values through to the public fields, which DDPIWebView and
     * EqFormActivity also assign directly.
     */
    public String getPanNo() { return panNo; }
    public void setPanNo(String panNo) { this.panNo = panNo; }
    public String getRegID() { return regID; }
    public void setRegID(String regID) { this.regID = regID; }
    public String getFinalStatus() { return finalStatus; }
    public void setFinalStatus(String finalStatus) { this.finalStatus = finalStatus; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getCreatedBy() { return createdBy; }
    public void setCreatedBy(String createdBy) { this.createdBy = createdBy; }
    public String getPanName() { return panName; }
    public void setPanName(String panName) { this.panName = panName; }
    public String getDob() { return dob; }
    public void setDob(String dob) { this.dob = dob; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getMiddleName() { return middleName; }
    public void setMiddleName(String middleName) { this.middleName = middleName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getNomineeID() { return nomineeID; }
    public void setNomineeID(String nomineeID) { this.nomineeID = nomineeID; }
    public String getTermsNCon() { return termsNCon; }
    public void setTermsNCon(String termsNCon) { this.termsNCon = termsNCon; }
    public int getSegment() { return segment; }
    public void setSegment(int segment) { this.segment = segment; }
}
