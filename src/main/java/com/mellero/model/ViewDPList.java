/*
 * Groups charge lines under one DP scheme: a name, a code, a list of ViewDPDataList rows and a
 * total charges string.
 */
package com.mellero.model;

import java.util.ArrayList;

public class ViewDPList {
    public String DPSchemeName = "";
    public String DPSchemeCode = "";
    /**
     * Starts null, not empty, so callers check for null before iterating.
     */
    public ArrayList<ViewDPDataList> ViewDP;
    public String TotalCharges = "";

    public String getDPSchemeName() { return DPSchemeName; }
    public String getDPSchemeCode() { return DPSchemeCode; }
    public ArrayList<ViewDPDataList> getViewDP() { return ViewDP; }
    public String getTotalCharges() { return TotalCharges; }
}
