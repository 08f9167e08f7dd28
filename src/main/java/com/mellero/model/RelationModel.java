/*
 * Pairs an error code and message with a list of RelationList entries held in a field named after
 * its element type; that list starts null.
 */
package com.mellero.model;

import java.util.ArrayList;

public class RelationModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<RelationList> RelationList;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<RelationList> getRelationList() { return RelationList; }
}
