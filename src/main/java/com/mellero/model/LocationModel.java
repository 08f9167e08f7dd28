/*
 * Carries a single location string with an error code and message, all non-null by default.
 */
package com.mellero.model;

public class LocationModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String Location = "";

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getLocation() { return Location; }
}
