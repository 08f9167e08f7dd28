/*
 * Wraps a dataset list of group entries with an error code and message; the list is null until
 * assigned.
 */
package com.mellero.model;

import java.util.ArrayList;

public class Group2Model {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<Group2ListModel> dataset;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<Group2ListModel> getDataset() { return dataset; }
}
