/*
 * Holds a depository account lookup result: error code and message, DP identifiers and names,
 * scheme code and name, external-DP strings, an attached document's data, type, id and name, an
 * image verification int and a status. Every indicator such as IsDpAccountNew or IsDpExternal is a
 * plain string, so callers compare text values rather than booleans.
 */
package com.mellero.model;

public class getDPDetails {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String IsDpAccountNew;
    public String Depositoryname;
    public String DPName;
    public String DPID;
    public String BOID;
    public String SMSDetails;
    public String BSDA;
    public String DPScheme;
    public String DPScheme_Name;
    public String DPBrokerName;
    public String IsDpExternal;
    public String IsExternalDpAllow;
    public String DPDoc;
    public String DPDocType;
    public String DPDocID;
    public String DPDocName;
    /**
     * Besides the error fields, this is the only field given an initial value; every other string
     * stays null until filled, so getters may return null.
     */
    public int DPImages_Verify = 0;
    public String Status;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getIsDpAccountNew() { return IsDpAccountNew; }
    public String getDepositoryname() { return Depositoryname; }
    public String getDPName() { return DPName; }
    public String getDPID() { return DPID; }
    public String getBOID() { return BOID; }
    public String getSMSDetails() { return SMSDetails; }
    public String getBSDA() { return BSDA; }
    public String getDPScheme() { return DPScheme; }
    public String getDPScheme_Name() { return DPScheme_Name; }
    public String getDPBrokerName() { return DPBrokerName; }
    public String getIsDpExternal() { return IsDpExternal; }
    public String getIsExternalDpAllow() { return IsExternalDpAllow; }
    public String getDPDoc() { return DPDoc; }
    public String getDPDocType() { return DPDocType; }
    public String getDPDocID() { return DPDocID; }
    public String getDPDocName() { return DPDocName; }
    public int getDPImages_Verify() { return DPImages_Verify; }
    public String getStatus() { return Status; }
}
