/*
 * Holds an int switch for external DP use and a list of broker entries, with an error code and
 * message; the list is null until assigned.
 */
package com.mellero.model;

import java.util.ArrayList;

public class ExDPModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public int IsExternalDpAllow = 0;
    public ArrayList<BrokerList> ExternalDPBroker;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public int getIsExternalDpAllow() { return IsExternalDpAllow; }
    public ArrayList<BrokerList> getExternalDPBroker() { return ExternalDPBroker; }
}
