/*
 * One PMLA risk reason as a reason ID and its text, both starting as "".
 */
package com.mellero.model;

public class PmlaResList {
    public String PMLRiskReasonID = "";
    public String PMLARiskReason = "";

    public String getPMLRiskReasonID() { return PMLRiskReasonID; }
    public String getPMLARiskReason() { return PMLARiskReason; }
}
