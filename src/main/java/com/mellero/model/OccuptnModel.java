/*
 * Pairs an error code, 0 by default, and a message, "" by default, with a list of OccList entries
 * that stays null until assigned.
 */
package com.mellero.model;

import java.util.ArrayList;

public class OccuptnModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<OccList> OccupationMasterList;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<OccList> getOccupationMasterList() { return OccupationMasterList; }
}
