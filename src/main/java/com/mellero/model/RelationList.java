/*
 * One relation choice as an Id and Relation text, both starting as "".
 */
package com.mellero.model;

public class RelationList {
    public String Id = "";
    public String Relation = "";

    public String getId() { return Id; }
    public String getRelation() { return Relation; }
}
