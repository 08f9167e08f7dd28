/*
 * Holds one id and name pair, both defaulting to empty strings.
 */
package com.mellero.model;

public class AnnIncList {
    public String Id = "";
    public String Name = "";

    public String getId() { return Id; }
    public String getName() { return Name; }
}
