/*
 * Holds one bank branch entry: IFSC, bank name, MICR, branch, a RegId and a PIN code. All are
 * strings that start empty, so codes stay as text and keep any leading zeros.
 */
package com.mellero.model;

public class MICRList1 {
    public String IFSC = "";
    public String BankName = "";
    public String MICR = "";
    public String Branch = "";
    public String RegId = "";
    public String PinCode = "";

    public String getIFSC() { return IFSC; }
    public String getBankName() { return BankName; }
    public String getMICR() { return MICR; }
    public String getBranch() { return Branch; }
    public String getRegId() { return RegId; }
    public String getPinCode() { return PinCode; }
}
