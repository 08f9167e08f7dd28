/*
 * Holds one brokerage slab row as five text columns, OPE, BROKCODE, SDSQ, NDSQ and MIN, each
 * starting as "" with a plain getter.
 */
package com.mellero.model;

public class PLBrokDetails {
    public String OPE = "";
    public String BROKCODE = "";
    public String SDSQ = "";
    public String NDSQ = "";
    public String MIN = "";

    public String getOPE() { return OPE; }
    public String getBROKCODE() { return BROKCODE; }
    public String getSDSQ() { return SDSQ; }
    public String getNDSQ() { return NDSQ; }
    public String getMIN() { return MIN; }
}
