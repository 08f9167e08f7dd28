/*
 * Response holder: ErrorCode defaults to 0, ErrorMessage to empty, and dataset stays null until
 * filled.
 */
package com.mellero.model;

import java.util.ArrayList;

public class ARBrokModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<ARBrokData> dataset;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<ARBrokData> getDataset() { return dataset; }
}
