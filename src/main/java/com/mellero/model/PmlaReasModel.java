/*
 * Pairs an error code and message with PMLARiskResionList, a list of PmlaResList reasons that
 * stays null until something assigns it.
 */
package com.mellero.model;

import java.util.ArrayList;

public class PmlaReasModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<PmlaResList> PMLARiskResionList;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<PmlaResList> getPMLARiskResionList() { return PMLARiskResionList; }
}
