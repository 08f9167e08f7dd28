/*
 * Carries an image URL with two request IDs, RequestID and MOBRequestID, and an error code and
 * message; every field starts non-null.
 */
package com.mellero.model;

public class ImageModel {
    public int ErrorCode = 0;
    public String ErrorMessage = "";
    public String RequestID = "";
    public String Imageurl = "";
    public String MOBRequestID = "";

    public int getErrorCode() { return ErrorCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public String getRequestID() { return RequestID; }
    public String getImageurl() { return Imageurl; }
    public String getMOBRequestID() { return MOBRequestID; }
}
