/*
 * Carries an error code, an error message and an app version string, which start at 0 and empty
 * text.
 */
package com.mellero.model;

public class Version {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String AppVersion = "";

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getAppVersion() { return AppVersion; }
}
