/*
 * Pairs a description with a code; toString returns the trimmed description, so " Flat " shows as
 * "Flat", and it throws if the description is null.
 */
package com.mellero.model;

public class LFSBrokData {
    public String BRKGDESC = "";
    public String BROKCODE = "";

    public String getBRKGDESC() { return BRKGDESC; }
    public String getBROKCODE() { return BROKCODE; }

    @Override
    public String toString() {
        return BRKGDESC.trim();
    }
}
