/*
 * Holds a single bank name string that starts empty.
 */
package com.mellero.model;

public class BankList {
    public String BankName = "";

    public String getBankName() { return BankName; }
}
