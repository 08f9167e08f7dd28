/*
 * Pairs a brokerage description with its code and shows the trimmed description as its text form.
 */
package com.mellero.model;

public class PLBrokData {
    public String BRKGDESC = "";
    public String BROKCODE = "";

    public String getBRKGDESC() { return BRKGDESC; }
    public String getBROKCODE() { return BROKCODE; }

    @Override
    public String toString() {
        return BRKGDESC.trim();
    }
}
