/*
 * Pairs a state name with a city name; both default to empty strings.
 */
package com.mellero.model;

public class CountryList {
    public String State = "";
    public String City = "";

    public String getState() { return State; }
    public String getCity() { return City; }
}
