/*
 * Holds an error code and message, TransactionID, Client_id, and DigiLockerURL and
 * DigiLockeReturnURL. Every string defaults to empty, and ErrorCode to 0.
 */
package com.mellero.model;

public class AadhaarModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String TransactionID = "";
    public String Client_id = "";
    public String DigiLockerURL = "";
    public String DigiLockeReturnURL = "";

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getTransactionID() { return TransactionID; }
    public String getClient_id() { return Client_id; }
    public String getDigiLockerURL() { return DigiLockerURL; }
    public String getDigiLockeReturnURL() { return DigiLockeReturnURL; }
}
