/*
 * Holds totals and row lists for the approved, pending, rejected, raised-case, KYCWIP, e-sign done
 * and all buckets. Each count is an int starting at 0 and each list of ResponseModel rows starts
 * null. Counts and lists are separate fields, so nothing keeps ApprovedCount equal to
 * ApprovedResponse.size() or the other pairs aligned.
 */
package com.mellero.model;

import java.util.ArrayList;

public class TopFourModel {
    /**
     * With ApprovedCount set to 3 and an ApprovedResponse of two rows, both getters return those
     * values unchanged; callers choose which one to trust.
     */
    public int ApprovedCount = 0;
    public int PendingCount = 0;
    public int RejectedCount = 0;
    public int RaisedCaseCount = 0;
    public int KYCWIPCount = 0;
    public int EssignDoneCount = 0;
    /**
     * AllCount is stored, not summed, so it need not equal the total of the other six counts.
     */
    public int AllCount = 0;
    public ArrayList<ResponseModel> ApprovedResponse;
    public ArrayList<ResponseModel> AllResponse;
    public ArrayList<ResponseModel> RaisedCaseResponse;
    public ArrayList<ResponseModel> RejectedResponse;
    public ArrayList<ResponseModel> PendingResponse;
    public ArrayList<ResponseModel> KYCWIPResponse;
    public ArrayList<ResponseModel> EssignDoneResponse;

    public int getApprovedCount() { return ApprovedCount; }
    public int getPendingCount() { return PendingCount; }
    public int getRejectedCount() { return RejectedCount; }
    public int getRaisedCaseCount() { return RaisedCaseCount; }
    public int getKYCWIPCount() { return KYCWIPCount; }
    public int getEssignDoneCount() { return EssignDoneCount; }
    public int getAllCount() { return AllCount; }
    public ArrayList<ResponseModel> getApprovedResponse() { return ApprovedResponse; }
    public ArrayList<ResponseModel> getAllResponse() { return AllResponse; }
    public ArrayList<ResponseModel> getRaisedCaseResponse() { return RaisedCaseResponse; }
    public ArrayList<ResponseModel> getRejectedResponse() { return RejectedResponse; }
    public ArrayList<ResponseModel> getPendingResponse() { return PendingResponse; }
    public ArrayList<ResponseModel> getKYCWIPResponse() { return KYCWIPResponse; }
    public ArrayList<ResponseModel> getEssignDoneResponse() { return EssignDoneResponse; }
}
