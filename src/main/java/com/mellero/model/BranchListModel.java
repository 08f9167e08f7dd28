/*
 * Holds one branch id and name, both defaulting to empty strings.
 */
package com.mellero.model;

public class BranchListModel {
    public String BranchID = "";
    public String Branchname = "";

    public String getBranchID() { return BranchID; }
    public String getBranchname() { return Branchname; }
}
