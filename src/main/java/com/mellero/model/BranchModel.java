/*
 * Wraps one list of BranchListModel entries, null until assigned.
 */
package com.mellero.model;

import java.util.ArrayList;

public class BranchModel {
    public ArrayList<BranchListModel> Branch;

    public ArrayList<BranchListModel> getBranch() { return Branch; }
}
