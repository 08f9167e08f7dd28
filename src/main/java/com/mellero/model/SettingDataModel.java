/*
 * One per-field setting row: a numeric FieldWiseSettingId plus Particular, FieldName, IsAppDisplay
 * and AppDefaultValue strings. Strings start empty, the id starts at zero, and getters return
 * fields unchanged.
 */
package com.mellero.model;

public class SettingDataModel {
    public int FieldWiseSettingId = 0;
    public String Particular = "";
    public String FieldName = "";
    public String IsAppDisplay = "";
    public String AppDefaultValue = "";

    public int getFieldWiseSettingId() { return FieldWiseSettingId; }
    public String getParticular() { return Particular; }
    public String getFieldName() { return FieldName; }
    public String getIsAppDisplay() { return IsAppDisplay; }
    public String getAppDefaultValue() { return AppDefaultValue; }
}
