/*
 * Carries an int error code and a message alongside a list of AnnIncList entries.
 */
package com.mellero.model;

import java.util.ArrayList;

public class AnnIncModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    /**
     * Starts as null until assigned; the getter hands back this same list object.
     */
    public ArrayList<AnnIncList> AnnualIncomeMasterList;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<AnnIncList> getAnnualIncomeMasterList() { return AnnualIncomeMasterList; }
}
