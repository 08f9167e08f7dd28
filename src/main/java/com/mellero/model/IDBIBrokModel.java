/*
 * Wraps a PlanName list of plan entries with an error code and message; the list is null until
 * assigned.
 */
package com.mellero.model;

import java.util.ArrayList;

public class IDBIBrokModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<IDBIBrokData> PlanName;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<IDBIBrokData> getPlanName() { return PlanName; }
}
