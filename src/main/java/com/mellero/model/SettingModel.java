/*
 * Reply wrapper that pairs ErrorCode and ErrorMessage with a FieldWiseSettingData list of
 * SettingDataModel rows; the list stays null until assigned.
 */
package com.mellero.model;

import java.util.ArrayList;

public class SettingModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<SettingDataModel> FieldWiseSettingData;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<SettingDataModel> getFieldWiseSettingData() { return FieldWiseSettingData; }
}
