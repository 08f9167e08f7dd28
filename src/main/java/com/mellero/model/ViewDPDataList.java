/*
 * Describes one charge line of a DP scheme: scheme name and code, particulars, charges and total
 * charges as strings, plus an integer ChargeableForAccOpening starting at 0.
 */
package com.mellero.model;

public class ViewDPDataList {
    public String DPSchemeName = "";
    public String DPSchemeCode = "";
    public String Particulars = "";
    /**
     * Amounts are text, so "100" and "50" must be parsed before adding to get 150.
     */
    public String Charges = "";
    public String TotalCharges = "";
    public int ChargeableForAccOpening = 0;

    public String getDPSchemeName() { return DPSchemeName; }
    public String getDPSchemeCode() { return DPSchemeCode; }
    public String getParticulars() { return Particulars; }
    public String getCharges() { return Charges; }
    public String getTotalCharges() { return TotalCharges; }
    public int getChargeableForAccOpening() { return ChargeableForAccOpening; }
}
