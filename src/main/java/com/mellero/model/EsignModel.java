/*
 * Holds e-sign status, XML and URL strings with an error code and message, all non-null by
 * default.
 */
package com.mellero.model;

public class EsignModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String ASPIDStatus = "";
    public String eXml = "";
    public String EsignUrl = "";

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getASPIDStatus() { return ASPIDStatus; }
    /**
     * As a JavaBeans property, this getter reads as EXml, since the first two letters after get
     * are capitals.
     */
    public String getEXml() { return eXml; }
    public String getEsignUrl() { return EsignUrl; }
}
