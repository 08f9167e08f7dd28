/*
 * Holds a single token id string that starts empty.
 */
package com.mellero.model;

public class AuthList {
    public String TokenId = "";

    public String getTokenId() { return TokenId; }
}
