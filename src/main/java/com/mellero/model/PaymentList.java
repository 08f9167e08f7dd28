/*
 * One payment choice as an Id and a Name, both text starting as "".
 */
package com.mellero.model;

public class PaymentList {
    public String Id = "";
    public String Name = "";

    public String getId() { return Id; }
    public String getName() { return Name; }
}
