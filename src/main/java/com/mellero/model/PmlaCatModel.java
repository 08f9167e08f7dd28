/*
 * Pairs an error code and message with PMLARiskCategoryList, a list of PmlaCatList categories that
 * starts null until something assigns it.
 */
package com.mellero.model;

import java.util.ArrayList;

public class PmlaCatModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<PmlaCatList> PMLARiskCategoryList;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<PmlaCatList> getPMLARiskCategoryList() { return PMLARiskCategoryList; }
}
