/*
 * Pairs an int error code and message with a list of BankList names that starts as null.
 */
package com.mellero.model;

import java.util.ArrayList;

public class BankNameModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<BankList> BankList;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<BankList> getBankList() { return BankList; }
}
