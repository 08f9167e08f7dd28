/*
 * One PMLA risk category as an ID and a name, both text starting as "".
 */
package com.mellero.model;

public class PmlaCatList {
    public String ID = "";
    public String PMLRiskCategoryName = "";

    public String getID() { return ID; }
    public String getPMLRiskCategoryName() { return PMLRiskCategoryName; }
}
