/*
 * Wraps a list of categories with an error code and message; the list starts null, and the getter
 * returns that same list rather than a copy.
 */
package com.mellero.model;

import java.util.ArrayList;

public class ComCatModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<ComCatList> CommodityCategori;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<ComCatList> getCommodityCategori() { return CommodityCategori; }
}
