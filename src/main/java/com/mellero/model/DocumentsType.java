/*
 * Carries a list of document type entries with an error code and message; the list starts null,
 * and its getter returns that same list, not a copy.
 */
package com.mellero.model;

import java.util.ArrayList;

public class DocumentsType {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public ArrayList<DocumentsTypeList> DocumentTypeList;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public ArrayList<DocumentsTypeList> getDocumentTypeList() { return DocumentTypeList; }
}
