/*
 * Holds one plan's rates for each segment as strings, with ErrorCode also a String here rather
 * than an int. Every field defaults to an empty string, so rates must be parsed before any
 * arithmetic.
 */
package com.mellero.model;

public class IDBIBrokRateData {
    public String ErrorCode = "";
    public String ErrorMessage = "";
    public String PLAN_NAME = "";
    /**
     * Compared as text, "9" sorts after "10", so parse the rates before ordering or comparing
     * them.
     */
    public String EQUITY_DELIVERY = "";
    public String EQUITY_INTRADAY = "";
    public String EQUITY_FNO = "";
    public String EQUITY_OPTIONS = "";
    public String CURRENCY_FUTURE = "";
    public String CURRENCY_OPTION = "";

    public String getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getPLAN_NAME() { return PLAN_NAME; }
    public String getEQUITY_DELIVERY() { return EQUITY_DELIVERY; }
    public String getEQUITY_INTRADAY() { return EQUITY_INTRADAY; }
    public String getEQUITY_FNO() { return EQUITY_FNO; }
    public String getEQUITY_OPTIONS() { return EQUITY_OPTIONS; }
    public String getCURRENCY_FUTURE() { return CURRENCY_FUTURE; }
    public String getCURRENCY_OPTION() { return CURRENCY_OPTION; }
}
