/*
 * Mirrors TopFourModel's buckets but with ResponseModel2 rows, and stores ErrorCode, ErrorMessage
 * and every count as text starting as "". An unset count therefore reads as "", which
 * Integer.parseInt rejects with NumberFormatException, so code turning counts into numbers must
 * handle that case.
 */
package com.mellero.model;

import java.util.ArrayList;
import java.util.List;

public class TopInviteModel {
    /**
     * ErrorCode is a String here, not the int used by the other result holders, so it is compared
     * as text with equals rather than with == against a number.
     */
    public String ErrorCode = "";
    public String ErrorMessage = "";
    public String ApprovedCount = "";
    public String PendingCount = "";
    public String RejectedCount = "";
    public String RaisedCaseCount = "";
    public String KYCWIPCount = "";
    public String EssignDoneCount = "";
    public String AllCount = "";
    public ArrayList<ResponseModel2> ApprovedResponse;
    public ArrayList<ResponseModel2> RaisedCaseResponse;
    public ArrayList<ResponseModel2> RejectedResponse;
    public ArrayList<ResponseModel2> PendingResponse;
    public ArrayList<ResponseModel2> KYCWIPResponse;
    /**
     * AllResponse is typed as List rather than ArrayList like its siblings, so any List, including
     * an unmodifiable one, may be assigned and callers cannot count on add working.
     */
    public List<ResponseModel2> AllResponse;
    public ArrayList<ResponseModel2> EssignDoneResponse;

    public String getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getApprovedCount() { return ApprovedCount; }
    public String getPendingCount() { return PendingCount; }
    public String getRejectedCount() { return RejectedCount; }
    public String getRaisedCaseCount() { return RaisedCaseCount; }
    public String getKYCWIPCount() { return KYCWIPCount; }
    public String getEssignDoneCount() { return EssignDoneCount; }
    public String getAllCount() { return AllCount; }
    public ArrayList<ResponseModel2> getApprovedResponse() { return ApprovedResponse; }
    public ArrayList<ResponseModel2> getRaisedCaseResponse() { return RaisedCaseResponse; }
    public ArrayList<ResponseModel2> getRejectedResponse() { return RejectedResponse; }
    public ArrayList<ResponseModel2> getPendingResponse() { return PendingResponse; }
    public ArrayList<ResponseModel2> getKYCWIPResponse() { return KYCWIPResponse; }
    public List<ResponseModel2> getAllResponse() { return AllResponse; }
    public ArrayList<ResponseModel2> getEssignDoneResponse() { return EssignDoneResponse; }
}
