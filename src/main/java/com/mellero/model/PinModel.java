/*
 * Pairs an error code and message with a list of CountryList entries held in a field of the same
 * name, null until assigned.
 */
package com.mellero.model;

import java.util.ArrayList;

public class PinModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<CountryList> CountryList;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<CountryList> getCountryList() { return CountryList; }
}
