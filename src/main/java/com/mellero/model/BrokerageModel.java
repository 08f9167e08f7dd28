/*
 * Holds one brokerage plan: an id and name, then minimum and maximum bounds for equity, currency
 * and commodity trading. Equity has intraday and delivery cash pairs plus futures and options
 * pairs. Each group is split into percentage, fixed and, for options and for currency and
 * commodity futures, per-lot bounds. Every value, including each bound, is a String that starts
 * empty, so callers must parse numbers themselves and treat empty as unset. The error fields
 * default to 0 and empty.
 */
package com.mellero.model;

public class BrokerageModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    /**
     * The id and plan name are plain strings; nothing here ties them to the bounds below.
     */
    public String BrokerageId = "";
    public String BrokeragePlanName = "";
    /**
     * Bounds come in Min then Max pairs, and nothing here checks their order: to compare a Min of
     * "0.03" with a Max of "0.05", a caller parses both as doubles and gets 0.03 below 0.05.
     */
    public String EquiCashIntradayPercMinVal = "";
    public String EquiCashIntradayPercMaxVal = "";
    public String EquiCashIntradayFixMinVal = "";
    public String EquiCashIntradayFixMaxVal = "";
    public String EquiCashDelPercMinVal = "";
    public String EquiCashDelPercMaxVal = "";
    /**
     * The two equity delivery fixed-value fields use the lowercase Equicash spelling, and their
     * getters keep it.
     */
    public String EquicashDelFixMinVal = "";
    public String EquicashDelFixMaxVal = "";
    /**
     * Equity futures carry percentage and fixed pairs only; no per-lot pair exists for them.
     */
    public String EquiFuturePercMinVal = "";
    public String EquiFuturePercMaxVal = "";
    public String EquiFutureFixMinVal = "";
    public String EquiFutureFixMaxVal = "";
    public String EquiOptionPercMinVal = "";
    public String EquiOptionPercMaxVal = "";
    /**
     * Options carry a third pair, per-lot bounds, declared between the percentage and fixed pairs.
     */
    public String EquiOptionPerLotMinVal = "";
    public String EquiOptionPerLotMaxVal = "";
    public String EquiOptionFixMinVal = "";
    public String EquiOptionFixMaxVal = "";
    /**
     * Currency fields follow the equity futures and options layout, but their futures per-lot pair
     * is declared near the end of the class.
     */
    public String CurrFuturePercMinVal = "";
    public String CurrFuturePercMaxVal = "";
    public String CurrFutureFixMinVal = "";
    public String CurrFutureFixMaxVal = "";
    public String CurrOptionPercMinVal = "";
    public String CurrOptionPercMaxVal = "";
    public String CurrOptionPerLotMinVal = "";
    public String CurrOptionPerLotMaxVal = "";
    public String CurrOptionFixMinVal = "";
    public String CurrOptionFixMaxVal = "";
    /**
     * Commodity fields follow the same layout, and their futures per-lot pair is also declared at
     * the end.
     */
    public String CommFuturePercMinVal = "";
    public String CommFuturePercMaxVal = "";
    public String CommFutureFixMinVal = "";
    public String CommFutureFixMaxVal = "";
    public String CommOptionPercMinVal = "";
    public String CommOptionPercMaxVal = "";
    public String CommOptionPerLotMinVal = "";
    public String CommOptionPerLotMaxVal = "";
    public String CommOptionFixMinVal = "";
    public String CommOptionFixMaxVal = "";
    /**
     * The currency and commodity futures per-lot pairs sit after all other bounds, so field order
     * does not group them with their segment.
     */
    public String CurrFuturePerLotMinVal = "";
    public String CurrFuturePerLotMaxVal = "";
    public String CommFuturePerLotMinVal = "";
    public String CommFuturePerLotMaxVal = "";

    /**
     * Each getter returns its string unchanged; Double.parseDouble on the empty default throws
     * NumberFormatException, so check for empty before parsing a bound.
     */
    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getBrokerageId() { return BrokerageId; }
    public String getBrokeragePlanName() { return BrokeragePlanName; }
    public String getEquiCashIntradayPercMinVal() { return EquiCashIntradayPercMinVal; }
    public String getEquiCashIntradayPercMaxVal() { return EquiCashIntradayPercMaxVal; }
    public String getEquiCashIntradayFixMinVal() { return EquiCashIntradayFixMinVal; }
    public String getEquiCashIntradayFixMaxVal() { return EquiCashIntradayFixMaxVal; }
    public String getEquiCashDelPercMinVal() { return EquiCashDelPercMinVal; }
    public String getEquiCashDelPercMaxVal() { return EquiCashDelPercMaxVal; }
    public String getEquicashDelFixMinVal() { return EquicashDelFixMinVal; }
    public String getEquicashDelFixMaxVal() { return EquicashDelFixMaxVal; }
    public String getEquiFuturePercMinVal() { return EquiFuturePercMinVal; }
    public String getEquiFuturePercMaxVal() { return EquiFuturePercMaxVal; }
    public String getEquiFutureFixMinVal() { return EquiFutureFixMinVal; }
    public String getEquiFutureFixMaxVal() { return EquiFutureFixMaxVal; }
    public String getEquiOptionPercMinVal() { return EquiOptionPercMinVal; }
    public String getEquiOptionPercMaxVal() { return EquiOptionPercMaxVal; }
    public String getEquiOptionPerLotMinVal() { return EquiOptionPerLotMinVal; }
    public String getEquiOptionPerLotMaxVal() { return EquiOptionPerLotMaxVal; }
    public String getEquiOptionFixMinVal() { return EquiOptionFixMinVal; }
    public String getEquiOptionFixMaxVal() { return EquiOptionFixMaxVal; }
    public String getCurrFuturePercMinVal() { return CurrFuturePercMinVal; }
    public String getCurrFuturePercMaxVal() { return CurrFuturePercMaxVal; }
    public String getCurrFutureFixMinVal() { return CurrFutureFixMinVal; }
    public String getCurrFutureFixMaxVal() { return CurrFutureFixMaxVal; }
    public String getCurrOptionPercMinVal() { return CurrOptionPercMinVal; }
    public String getCurrOptionPercMaxVal() { return CurrOptionPercMaxVal; }
    public String getCurrOptionPerLotMinVal() { return CurrOptionPerLotMinVal; }
    public String getCurrOptionPerLotMaxVal() { return CurrOptionPerLotMaxVal; }
    public String getCurrOptionFixMinVal() { return CurrOptionFixMinVal; }
    public String getCurrOptionFixMaxVal() { return CurrOptionFixMaxVal; }
    public String getCommFuturePercMinVal() { return CommFuturePercMinVal; }
    public String getCommFuturePercMaxVal() { return CommFuturePercMaxVal; }
    public String getCommFutureFixMinVal() { return CommFutureFixMinVal; }
    public String getCommFutureFixMaxVal() { return CommFutureFixMaxVal; }
    public String getCommOptionPercMinVal() { return CommOptionPercMinVal; }
    public String getCommOptionPercMaxVal() { return CommOptionPercMaxVal; }
    public String getCommOptionPerLotMinVal() { return CommOptionPerLotMinVal; }
    public String getCommOptionPerLotMaxVal() { return CommOptionPerLotMaxVal; }
    public String getCommOptionFixMinVal() { return CommOptionFixMinVal; }
    public String getCommOptionFixMaxVal() { return CommOptionFixMaxVal; }
    public String getCurrFuturePerLotMinVal() { return CurrFuturePerLotMinVal; }
    public String getCurrFuturePerLotMaxVal() { return CurrFuturePerLotMaxVal; }
    public String getCommFuturePerLotMinVal() { return CommFuturePerLotMinVal; }
    public String getCommFuturePerLotMaxVal() { return CommFuturePerLotMaxVal; }
}
