/*
 * Wraps a resultData list with an error code and message; the getter returns that same list, which
 * starts as null.
 */
package com.mellero.model;

import java.util.ArrayList;

public class GroupModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<GroupListModel> resultData;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<GroupListModel> getResultData() { return resultData; }
}
