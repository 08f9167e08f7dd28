/*
 * Pairs a plan ID with a plan name; toString gives the name alone, or the text "null" if the name
 * is null.
 */
package com.mellero.model;

public class IDBIBrokData {
    public String ID = "";
    public String PLAN_NAME = "";

    public String getID() { return ID; }
    public String getPLAN_NAME() { return PLAN_NAME; }

    @Override
    public String toString() {
        return String.valueOf(PLAN_NAME);
    }
}
