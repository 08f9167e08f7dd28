/*
 * Pairs an error code and message with tbldata, a list of PLBrokData rows that stays null until
 * assigned.
 */
package com.mellero.model;

import java.util.ArrayList;

public class PLBrokModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<PLBrokData> tbldata;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<PLBrokData> getTbldata() { return tbldata; }
}
