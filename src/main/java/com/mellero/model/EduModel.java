/*
 * Wraps an education list with an error code and message; the list stays null until assigned, and
 * the getter returns that same object.
 */
package com.mellero.model;

import java.util.ArrayList;

public class EduModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<EduList> EducationMasterList;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<EduList> getEducationMasterList() { return EducationMasterList; }
}
