/*
 * Holds a permanent address with its proof document fields, a status, and an error code and
 * message. Only ErrorCode, ErrorMessage and PermAddImages_Verify have initializers; every other
 * field, and the getter that reads it, yields null until set.
 */
package com.mellero.model;

public class ContactDetails {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    /**
     * With no default here, these strings must be null-checked before calls such as trim or equals
     * on them.
     */
    public String PermAddress1;
    public String PermAddress2;
    public String PermAddress3;
    public String PermCountry;
    public String PermState;
    public String PermCity;
    public String PermPinCode;
    public String Status;
    public String PermAddDoc;
    public String PermAddDocType;
    public String PermAddDocID;
    public String PermAddDocName;
    /**
     * This one int flag follows the four PermAdd document fields and starts at 0.
     */
    public int PermAddImages_Verify = 0;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getPermAddress1() { return PermAddress1; }
    public String getPermAddress2() { return PermAddress2; }
    public String getPermAddress3() { return PermAddress3; }
    public String getPermCountry() { return PermCountry; }
    public String getPermState() { return PermState; }
    public String getPermCity() { return PermCity; }
    public String getPermPinCode() { return PermPinCode; }
    public String getStatus() { return Status; }
    public String getPermAddDoc() { return PermAddDoc; }
    public String getPermAddDocType() { return PermAddDocType; }
    public String getPermAddDocID() { return PermAddDocID; }
    public String getPermAddDocName() { return PermAddDocName; }
    public int getPermAddImages_Verify() { return PermAddImages_Verify; }
}
