/*
 * Pairs an ID with a name; toString gives the name, or the text "null" when the name is null.
 */
package com.mellero.model;

public class LDBrokData {
    public String ID = "";
    public String Name = "";

    public String getID() { return ID; }
    public String getName() { return Name; }

    @Override
    public String toString() {
        return String.valueOf(Name);
    }
}
