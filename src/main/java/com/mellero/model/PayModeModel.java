/*
 * Wraps an error code, message and a list of PaymentList entries held in a field that shares its
 * element type's name; the list is null until assigned.
 */
package com.mellero.model;

import java.util.ArrayList;

public class PayModeModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<PaymentList> PaymentList;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<PaymentList> getPaymentList() { return PaymentList; }
}
