/*
 * Holds personal details and a permanent address: gender, father or spouse name, date of birth,
 * marital status, three address lines, city, PIN code and state, with an error code and message.
 * Every field starts as an empty string or 0, never null.
 */
package com.mellero.model;

public class KRAModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String Gender = "";
    public String FatherSpouseName = "";
    /**
     * DOB is kept as a string in whatever format it was set; nothing here parses or checks it.
     */
    public String DOB = "";
    public String PermAddress1 = "";
    public String PermAddress2 = "";
    public String PermAddress3 = "";
    public String PermCity = "";
    /**
     * PermPinCode is a string, so any leading zeros are kept as given.
     */
    public String PermPinCode = "";
    public String PermState = "";
    public String Marital_Status = "";

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getGender() { return Gender; }
    public String getFatherSpouseName() { return FatherSpouseName; }
    public String getDOB() { return DOB; }
    public String getPermAddress1() { return PermAddress1; }
    public String getPermAddress2() { return PermAddress2; }
    public String getPermAddress3() { return PermAddress3; }
    public String getPermCity() { return PermCity; }
    public String getPermPinCode() { return PermPinCode; }
    public String getPermState() { return PermState; }
    public String getMarital_Status() { return Marital_Status; }
}
