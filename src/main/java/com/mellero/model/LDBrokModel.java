/*
 * Wraps a BrokerageName list of ID and name entries with an error code and message; the list
 * starts null.
 */
package com.mellero.model;

import java.util.ArrayList;

public class LDBrokModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<LDBrokData> BrokerageName;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<LDBrokData> getBrokerageName() { return BrokerageName; }
}
