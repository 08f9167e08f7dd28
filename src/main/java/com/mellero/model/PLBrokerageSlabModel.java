/*
 * Pairs an error code and message with tbldata, a list of PLBrokDetails slab rows; unlike the two
 * defaulted fields, the list starts null.
 */
package com.mellero.model;

import java.util.ArrayList;

public class PLBrokerageSlabModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<PLBrokDetails> tbldata;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<PLBrokDetails> getTbldata() { return tbldata; }
}
