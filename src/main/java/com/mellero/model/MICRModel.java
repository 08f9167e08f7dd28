/*
 * Carries a top-level IFSC and branch beside a BankList of entries, with an error code and
 * message; the strings start empty, while BankList stays null until set.
 */
package com.mellero.model;

import java.util.ArrayList;

public class MICRModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String IFSC = "";
    public String Branch = "";
    public ArrayList<MICRList1> BankList;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getIFSC() { return IFSC; }
    public String getBranch() { return Branch; }
    public ArrayList<MICRList1> getBankList() { return BankList; }
}
