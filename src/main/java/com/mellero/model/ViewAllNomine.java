/*
 * Holds a nominee lookup result: an error code and message, a list of NomineeDetails records, and
 * strings describing a nominee form document, its verification value and a status.
 */
package com.mellero.model;

import java.util.ArrayList;

public class ViewAllNomine {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    /**
     * Only the two error fields have initial values; this list and the document strings stay null
     * until assigned, so getters can return null.
     */
    public ArrayList<NomineeDetails> NomineeDetails;
    public String NomineeFormDoc;
    public String NomineeFormDocType;
    public String NomineeFormDocID;
    public String NomineeFormDocName;
    public String NomineeFormImages_Verify;
    public String NomineeStatus;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<NomineeDetails> getNomineeDetails() { return NomineeDetails; }
    public String getNomineeFormDoc() { return NomineeFormDoc; }
    public String getNomineeFormDocType() { return NomineeFormDocType; }
    public String getNomineeFormDocID() { return NomineeFormDocID; }
    public String getNomineeFormDocName() { return NomineeFormDocName; }
    public String getNomineeFormImages_Verify() { return NomineeFormImages_Verify; }
    public String getNomineeStatus() { return NomineeStatus; }
}
