/*
 * Holds e-sign settings: an ASP type, company name, PDF URL and int switches, plus two lists,
 * PDFEsignByRMList and PDFForEsignList. Strings default to empty and ints to 0, but both lists
 * stay null until set, so check them before iterating.
 */
package com.mellero.model;

import java.util.ArrayList;

public class EsignListModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String EsignASPType = "";
    public String CompanyName = "";
    public int IsPDFSignByRM = 0;
    public String PDFURL = "";
    public int IsPDFSign = 0;
    public int IsDDPIEsign = 0;
    /**
     * Each list field has the same name as its element type; in an expression inside this class,
     * that name resolves to the field, not the type.
     */
    public ArrayList<PDFEsignByRMList> PDFEsignByRMList;
    public ArrayList<PDFForEsignList> PDFForEsignList;

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getEsignASPType() { return EsignASPType; }
    public String getCompanyName() { return CompanyName; }
    public int getIsPDFSignByRM() { return IsPDFSignByRM; }
    public String getPDFURL() { return PDFURL; }
    public int getIsPDFSign() { return IsPDFSign; }
    public int getIsDDPIEsign() { return IsDDPIEsign; }
    public ArrayList<PDFEsignByRMList> getPDFEsignByRMList() { return PDFEsignByRMList; }
    public ArrayList<PDFForEsignList> getPDFForEsignList() { return PDFForEsignList; }
}
