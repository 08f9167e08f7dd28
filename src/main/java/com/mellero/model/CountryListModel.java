/*
 * Pairs a country name with its code; both are empty strings until assigned.
 */
package com.mellero.model;

public class CountryListModel {
    public String CountryName = "";
    public String CountryCode = "";

    public String getCountryName() { return CountryName; }
    public String getCountryCode() { return CountryCode; }
}
