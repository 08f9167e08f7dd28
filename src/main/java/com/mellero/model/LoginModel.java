/*
 * Holds a login result: user and employee IDs, names, email, IP address, user type, flags kept as
 * strings, a session ID and branch details. Every field except BranchCode and BranchName starts as
 * an empty string or 0.
 */
package com.mellero.model;

public class LoginModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String UserID = "";
    public String EmpID = "";
    public String LoginName = "";
    /**
     * IsPassCreated and UserDisabled are strings, so checking them takes a string comparison, not
     * a boolean test.
     */
    public String IsPassCreated = "";
    public String IPAddress = "";
    public String EmailAddress = "";
    public String device_type = "";
    public String UserTypeID = "";
    public String UserType = "";
    public String UserDisabled = "";
    public String KYCLocation = "";
    public String SessionId = "";
    /**
     * BranchCode and BranchName have no initializer, so they read null until set; guard against
     * null before calling string methods on them.
     */
    public String BranchCode;
    public String BranchName;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getUserID() { return UserID; }
    public String getEmpID() { return EmpID; }
    public String getLoginName() { return LoginName; }
    public String getIsPassCreated() { return IsPassCreated; }
    public String getIPAddress() { return IPAddress; }
    public String getEmailAddress() { return EmailAddress; }
    /**
     * The getter getDevice_type maps to the JavaBeans property device_type, matching the field's
     * lowercase name.
     */
    public String getDevice_type() { return device_type; }
    public String getUserTypeID() { return UserTypeID; }
    public String getUserType() { return UserType; }
    public String getUserDisabled() { return UserDisabled; }
    public String getKYCLocation() { return KYCLocation; }
    public String getSessionId() { return SessionId; }
    public String getBranchCode() { return BranchCode; }
    public String getBranchName() { return BranchName; }
}
