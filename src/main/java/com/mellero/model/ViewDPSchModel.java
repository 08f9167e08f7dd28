/*
 * Top-level DP scheme response: error code and message, text particulars and charges, and a list
 * of ViewDPList groups, each holding its own ViewDPDataList rows.
 */
package com.mellero.model;

import java.util.ArrayList;

public class ViewDPSchModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String Particulars = "";
    public String Charges = "";
    /**
     * Here chargeability is a string, while ViewDPDataList keeps it as an int.
     */
    public String ChargeableForAccOpening = "";
    public ArrayList<ViewDPList> ViewNameDP;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getParticulars() { return Particulars; }
    public String getCharges() { return Charges; }
    public String getChargeableForAccOpening() { return ChargeableForAccOpening; }
    public ArrayList<ViewDPList> getViewNameDP() { return ViewNameDP; }
}
