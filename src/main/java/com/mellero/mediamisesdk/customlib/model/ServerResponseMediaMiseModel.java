/*
 * Gson fills both fields from the JSON keys ErrorCode and ErrorMessage. A missing key leaves its
 * field null.
 */
package com.mellero.mediamisesdk.customlib.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of the
 * video upload.
 */
public class ServerResponseMediaMiseModel {
    @SerializedName("ErrorCode")
    private String errorCode;
    @SerializedName("ErrorMessage")
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
