/*
 * Holds one record of depository account settings: values such as DPID, BOID, scheme and statement
 * choice, most followed by an int _Verify flag that starts at 0, plus document fields, a status,
 * reject remarks and several int switches. Every field has a non-null default and is public, so
 * the field and its getter always read the same value. Nothing here validates or derives values.
 */
package com.mellero.model;

public class DPModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String IsDpAccountNew = "";
    public int IsDpAccountNew_Verify = 0;
    /**
     * The flag for Depositoryname is spelled Depositryname_Verify, and its getter keeps that
     * spelling, so name-based lookups must use it as written.
     */
    public String Depositoryname = "";
    public int Depositryname_Verify = 0;
    public String DPName = "";
    public int DPName_Verify = 0;
    public String DPID = "";
    public int DPID_Verify = 0;
    public String BOID = "";
    public int BOID_Verify = 0;
    public String SMSDetails = "";
    public int SMSDetails_Verify = 0;
    public String BSDA = "";
    public int BSDA_Verify = 0;
    public String Statement = "";
    public int Statement_Verify = 0;
    public String DPScheme = "";
    public int DPScheme_Verify = 0;
    /**
     * RejectRemark here and DPRejectRemark further down are separate fields; nothing in this class
     * keeps them in step.
     */
    public String RejectRemark = "";
    public String Status = "";
    public String DPDoc = "";
    public String DPDocType = "";
    public String DPDocID = "";
    public String DPDocName = "";
    public int DPImages_Verify = 0;
    public String DPDocStatus = "";
    public String DPRejectRemark = "";
    /**
     * IsDIS and IsDpAccountNew are strings while IsDpExternal is an int, so these are tested by
     * string comparison and numeric comparison respectively.
     */
    public String IsDIS = "";
    public int IsDIS_Verify = 0;
    public int IsDpExternal = 0;
    public String DPBrokerName = "";
    public int IsDpExternal_Verify = 0;
    public int DPBrokerName_Verify = 0;
    /**
     * These two switches are plain ints with no _Verify flag; both start at 0.
     */
    public int IsExternalDpAllow = 0;
    public int IsExternalScheemAllow = 0;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getIsDpAccountNew() { return IsDpAccountNew; }
    public int getIsDpAccountNew_Verify() { return IsDpAccountNew_Verify; }
    public String getDepositoryname() { return Depositoryname; }
    public int getDepositryname_Verify() { return Depositryname_Verify; }
    public String getDPName() { return DPName; }
    public int getDPName_Verify() { return DPName_Verify; }
    public String getDPID() { return DPID; }
    public int getDPID_Verify() { return DPID_Verify; }
    public String getBOID() { return BOID; }
    public int getBOID_Verify() { return BOID_Verify; }
    public String getSMSDetails() { return SMSDetails; }
    public int getSMSDetails_Verify() { return SMSDetails_Verify; }
    public String getBSDA() { return BSDA; }
    public int getBSDA_Verify() { return BSDA_Verify; }
    public String getStatement() { return Statement; }
    public int getStatement_Verify() { return Statement_Verify; }
    public String getDPScheme() { return DPScheme; }
    public int getDPScheme_Verify() { return DPScheme_Verify; }
    public String getRejectRemark() { return RejectRemark; }
    public String getStatus() { return Status; }
    public String getDPDoc() { return DPDoc; }
    public String getDPDocType() { return DPDocType; }
    public String getDPDocID() { return DPDocID; }
    public String getDPDocName() { return DPDocName; }
    public int getDPImages_Verify() { return DPImages_Verify; }
    public String getDPDocStatus() { return DPDocStatus; }
    public String getDPRejectRemark() { return DPRejectRemark; }
    public String getIsDIS() { return IsDIS; }
    public int getIsDIS_Verify() { return IsDIS_Verify; }
    public int getIsDpExternal() { return IsDpExternal; }
    public String getDPBrokerName() { return DPBrokerName; }
    public int getIsDpExternal_Verify() { return IsDpExternal_Verify; }
    public int getDPBrokerName_Verify() { return DPBrokerName_Verify; }
    public int getIsExternalDpAllow() { return IsExternalDpAllow; }
    public int getIsExternalScheemAllow() { return IsExternalScheemAllow; }
    /**
     * Returns the same DPID_Verify field as getDPID_Verify; under JavaBeans naming this getter
     * exposes it as property dpid_Verify, while the other exposes DPID_Verify.
     */
    public int getDpid_Verify() { return DPID_Verify; }
}
