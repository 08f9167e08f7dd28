/*
 * Has the same shape as InviteDetails but holds a MobileDashboard list: a string error code,
 * message and row total, each null until set through a setter or the field. The list field shares
 * its name with its element type, and in an expression inside this class that name resolves to the
 * field.
 */
package com.mellero.model;

import java.util.List;

public class InviteStatusModel {
    public String ErrorCode;
    public String ErrorMessage;
    public List<MobileDashboard> MobileDashboard;
    public String TotalNoOFRows;

    public String getErrorCode() { return ErrorCode; }
    public void setErrorCode(String ErrorCode) { this.ErrorCode = ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public void setErrorMessage(String ErrorMessage) { this.ErrorMessage = ErrorMessage; }
    public List<MobileDashboard> getMobileDashboard() { return MobileDashboard; }
    public void setMobileDashboard(List<MobileDashboard> MobileDashboard) { this.MobileDashboard = MobileDashboard; }
    public String getTotalNoOFRows() { return TotalNoOFRows; }
    public void setTotalNoOFRows(String TotalNoOFRows) { this.TotalNoOFRows = TotalNoOFRows; }
}
