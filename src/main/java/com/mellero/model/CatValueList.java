/*
 * Holds a single category value name, an empty string by default.
 */
package com.mellero.model;

public class CatValueList {
    public String CategoriValueName = "";

    public String getCategoriValueName() { return CategoriValueName; }
}
