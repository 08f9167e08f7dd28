/*
 * AccountTypeMasterList has no default and is null until filled, so check it before iterating.
 */
package com.mellero.model;

import java.util.ArrayList;

public class AccTypeModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<AccountTypeList> AccountTypeMasterList;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<AccountTypeList> getAccountTypeMasterList() { return AccountTypeMasterList; }
}
