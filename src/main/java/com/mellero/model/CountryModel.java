/*
 * Wraps a list of country entries; the list stays null until assigned.
 */
package com.mellero.model;

import java.util.ArrayList;

public class CountryModel {
    public ArrayList<CountryListModel> CountryList;

    public ArrayList<CountryListModel> getCountryList() { return CountryList; }
}
