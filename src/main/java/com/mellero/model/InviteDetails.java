/*
 * Holds a list of invite entries with a row total and an error code and message, exposed through
 * getter and setter pairs. ErrorCode and TotalNoOFRows are strings, and no field has an
 * initializer, so every value reads null until it is set.
 */
package com.mellero.model;

import java.util.List;

public class InviteDetails {
    public String ErrorCode;
    public String ErrorMessage;
    public List<ViewDeatilsInviteLink> InviteList;
    public String TotalNoOFRows;

    public String getErrorCode() { return ErrorCode; }
    public void setErrorCode(String ErrorCode) { this.ErrorCode = ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public void setErrorMessage(String ErrorMessage) { this.ErrorMessage = ErrorMessage; }
    public List<ViewDeatilsInviteLink> getInviteList() { return InviteList; }
    public void setInviteList(List<ViewDeatilsInviteLink> InviteList) { this.InviteList = InviteList; }
    public String getTotalNoOFRows() { return TotalNoOFRows; }
    public void setTotalNoOFRows(String TotalNoOFRows) { this.TotalNoOFRows = TotalNoOFRows; }
}
