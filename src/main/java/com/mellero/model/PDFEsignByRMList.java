/*
 * Describes one document entry for PDF e-signing: its name, path, PDF content text, trading
 * segment, PDF segment, an int IsPDFSign flag and an Id, all starting at "" or 0.
 */
package com.mellero.model;

public class PDFEsignByRMList {
    public String DocumentsName = "";
    public String DocPath = "";
    public String PDFDocuments = "";
    public String TradingSegment = "";
    public String PDFSegment = "";
    public int IsPDFSign = 0;
    public String Id = "";

    public String getDocumentsName() { return DocumentsName; }
    public String getDocPath() { return DocPath; }
    public String getPDFDocuments() { return PDFDocuments; }
    public String getTradingSegment() { return TradingSegment; }
    public String getPDFSegment() { return PDFSegment; }
    public int getIsPDFSign() { return IsPDFSign; }
    public String getId() { return Id; }
}
