/*
 * Holds one broker id and name, both empty by default.
 */
package com.mellero.model;

public class BrokerList {
    public String Id = "";
    public String BrokerName = "";

    public String getId() { return Id; }
    public String getBrokerName() { return BrokerName; }
}
