/*
 * Holds one bank record with bank and branch identifiers, account and payment values, equity and
 * commodity cheque and charge fields, a status and a preferred segment. Only ErrorCode and
 * ErrorMessage have initial values, while every other field starts as null, so a caller reading
 * any other getter has to handle null. Fields are public and there are no setters, so values are
 * written by direct field assignment and read either directly or through the getters.
 */
package com.mellero.model;

public class BankDetails {
    /**
     * The error code starts at 0 and the message starts empty; nothing in this class sets or
     * checks them.
     */
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    /**
     * From here down no field has an initializer, so each stays null until assigned, and
     * concatenating one unset yields the text "null".
     */
    public String BankName;
    public String IFSCCode;
    public String MICRCode;
    public String BranchName;
    public String PaymentmodeValue;
    public String AccountTypeValue;
    public String BankAccountNumber;
    public String BankBranchAddress;
    /**
     * Cheque numbers, amounts and charges are held as strings, so a numeric use needs parsing, and
     * parsing an unset null value throws.
     */
    public String EquityMarginCheque;
    public String EquityMarginAmount;
    public String UPI_ID;
    public String EquityTradingAccountOpeningCharges;
    public String EquityDematAccountOpeningCharges;
    public String EquityChequeAmount;
    public String EquityChequeNo;
    public String CommodityMarginCheque;
    public String CommodityChequeNo;
    public String CommodityMarginAmount;
    public String CommodityTradingAccountOpeningCharges;
    public String CommodityChequeAmount;
    public String Status;
    public String SegmentPreffered;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getBankName() { return BankName; }
    public String getIFSCCode() { return IFSCCode; }
    public String getMICRCode() { return MICRCode; }
    public String getBranchName() { return BranchName; }
    public String getPaymentmodeValue() { return PaymentmodeValue; }
    public String getAccountTypeValue() { return AccountTypeValue; }
    public String getBankAccountNumber() { return BankAccountNumber; }
    public String getBankBranchAddress() { return BankBranchAddress; }
    public String getEquityMarginCheque() { return EquityMarginCheque; }
    public String getEquityMarginAmount() { return EquityMarginAmount; }
    /**
     * Both this getter and getUpi_ID at the end read the same UPI_ID field.
     */
    public String getUPI_ID() { return UPI_ID; }
    public String getEquityTradingAccountOpeningCharges() { return EquityTradingAccountOpeningCharges; }
    public String getEquityDematAccountOpeningCharges() { return EquityDematAccountOpeningCharges; }
    public String getEquityChequeAmount() { return EquityChequeAmount; }
    public String getEquityChequeNo() { return EquityChequeNo; }
    public String getCommodityMarginCheque() { return CommodityMarginCheque; }
    public String getCommodityChequeNo() { return CommodityChequeNo; }
    public String getCommodityMarginAmount() { return CommodityMarginAmount; }
    public String getCommodityTradingAccountOpeningCharges() { return CommodityTradingAccountOpeningCharges; }
    public String getCommodityChequeAmount() { return CommodityChequeAmount; }
    public String getStatus() { return Status; }
    public String getSegmentPreffered() { return SegmentPreffered; }
    /**
     * Returns the same UPI_ID field as getUPI_ID; the two names differ only in letter case, so
     * either can be called.
     */
    public String getUpi_ID() { return UPI_ID; }
}
