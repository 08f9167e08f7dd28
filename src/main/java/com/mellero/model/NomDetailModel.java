/*
 * Holds a nominee summary: an IsNominate value, a nominee form document with its flag, status and
 * remark, an overall nominee status, and a list of nominee entries. Strings default to empty and
 * the flag to 0, but NomineeDetails stays null until assigned, so check it before iterating.
 */
package com.mellero.model;

import java.util.ArrayList;

public class NomDetailModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    /**
     * IsNominate is a string tested by string comparison; nothing here ties it to whether
     * NomineeDetails holds any entries.
     */
    public String IsNominate = "";
    public String NomineeFormDoc = "";
    public String NomineeFormDocType = "";
    public String NomineeFormDocID = "";
    public String NomineeFormDocName = "";
    public int NomineeFormImages_Verify = 0;
    public String NomineeFormDocStatus = "";
    public String NomineeFormRejectRemark = "";
    public String NomineeStatus = "";
    public ArrayList<NomList> NomineeDetails;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getIsNominate() { return IsNominate; }
    public String getNomineeFormDoc() { return NomineeFormDoc; }
    public String getNomineeFormDocType() { return NomineeFormDocType; }
    public String getNomineeFormDocID() { return NomineeFormDocID; }
    public String getNomineeFormDocName() { return NomineeFormDocName; }
    public int getNomineeFormImages_Verify() { return NomineeFormImages_Verify; }
    public String getNomineeFormDocStatus() { return NomineeFormDocStatus; }
    public String getNomineeFormRejectRemark() { return NomineeFormRejectRemark; }
    public String getNomineeStatus() { return NomineeStatus; }
    public ArrayList<NomList> getNomineeDetails() { return NomineeDetails; }
}
