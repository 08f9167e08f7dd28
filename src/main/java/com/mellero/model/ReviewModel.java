/*
 * Gathers one application's review sections, basic, contact, bank, other, trading, DP and nominee
 * details, behind an error code and message; each section reference starts null until assigned.
 */
package com.mellero.model;

public class ReviewModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public BasicDetails BasicDetails;
    public ContactDetails ContactDetails;
    public BankDetails BankDetails;
    public OtherDetails OtherDetails;
    public Trading Trading;
    /**
     * getDPDetails is both the type and the field name here, so its getter becomes
     * getGetDPDetails.
     */
    public getDPDetails getDPDetails;
    public ViewAllNomine ViewAllNomine;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public BasicDetails getBasicDetails() { return BasicDetails; }
    public ContactDetails getContactDetails() { return ContactDetails; }
    public BankDetails getBankDetails() { return BankDetails; }
    public OtherDetails getOtherDetails() { return OtherDetails; }
    public Trading getTrading() { return Trading; }
    public getDPDetails getGetDPDetails() { return getDPDetails; }
    public ViewAllNomine getViewAllNomine() { return ViewAllNomine; }
}
