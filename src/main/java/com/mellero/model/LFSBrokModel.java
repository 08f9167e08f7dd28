/*
 * Wraps a tbldata list of description and code entries with an error code and message; the list is
 * null until assigned.
 */
package com.mellero.model;

import java.util.ArrayList;

public class LFSBrokModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<LFSBrokData> tbldata;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<LFSBrokData> getTbldata() { return tbldata; }
}
