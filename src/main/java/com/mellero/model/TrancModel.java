/*
 * Holds one response's outcome: an integer error code and message, plus transaction, request-token
 * and broker-code strings, each readable directly or through a getter.
 */
package com.mellero.model;

public class TrancModel {
    /**
     * Starts at 0 and every string starts empty, so an unfilled instance never returns null from
     * these getters.
     */
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String TransactionId = "";
    public String RequestTokenId = "";
    public String IPVBrokerCode = "";

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getTransactionId() { return TransactionId; }
    public String getRequestTokenId() { return RequestTokenId; }
    public String getIPVBrokerCode() { return IPVBrokerCode; }
}
