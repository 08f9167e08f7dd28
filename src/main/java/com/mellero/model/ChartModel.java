/*
 * Holds case counts by status, plus a total and an error code and message, each starting at 0 or
 * empty until set.
 */
package com.mellero.model;

public class ChartModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public int Approved = 0;
    public int RaisedCases = 0;
    public int Rejected = 0;
    public int Pending = 0;
    public int KYC_WIP = 0;
    public int EsignDone = 0;
    /**
     * Total is a stored field that is set like the others, not computed from the counts above, so
     * it need not equal their sum.
     */
    public int Total = 0;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public int getApproved() { return Approved; }
    public int getRaisedCases() { return RaisedCases; }
    public int getRejected() { return Rejected; }
    public int getPending() { return Pending; }
    public int getKYC_WIP() { return KYC_WIP; }
    public int getEsignDone() { return EsignDone; }
    public int getTotal() { return Total; }
}
