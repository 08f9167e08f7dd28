/*
 * Groups a category name with its list of value entries; the list stays null until assigned and is
 * returned as the same object.
 */
package com.mellero.model;

import java.util.ArrayList;

public class ComCatList {
    public String CategoriName = "";
    public ArrayList<CatValueList> CommodityValue;

    public String getCategoriName() { return CategoriName; }
    public ArrayList<CatValueList> getCommodityValue() { return CommodityValue; }
}
