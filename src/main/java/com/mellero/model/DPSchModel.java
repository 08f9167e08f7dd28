/*
 * Wraps a list of scheme entries with an error code and message; the list is null until assigned
 * and is returned without copying.
 */
package com.mellero.model;

import java.util.ArrayList;

public class DPSchModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<SchemeList> DPSch;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<SchemeList> getDPSch() { return DPSch; }
}
