/*
 * Reply holding ErrorCode, ErrorMessage and NameAsPerBank; the code starts at zero and the strings
 * start empty.
 */
package com.mellero.model;

public class SuccessModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String NameAsPerBank = "";

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getNameAsPerBank() { return NameAsPerBank; }
}
