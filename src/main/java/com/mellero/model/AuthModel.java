/*
 * Pairs an error code and message with a list of AuthList tokens that starts as null.
 */
package com.mellero.model;

import java.util.ArrayList;

public class AuthModel {
    /**
     * Here the error code is a String defaulting to empty, not an int as in the other models.
     */
    public String ErrorCode = "";
    public String ErrorMessage = "";
    public ArrayList<AuthList> TokenList;

    public String getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<AuthList> getTokenList() { return TokenList; }
}
