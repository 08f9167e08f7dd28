/*
 * Plain holder of six strings with getters and setters and no checks; every field is null until
 * set. SplashMediaMiseActivity fills five fields from its launch extras and the message from a
 * string resource, then stores the model through SettingPreference.
 */
package com.mellero.mediamisesdk.customlib.attributes;

/**
 * Client details shown on the recording screen
 * and sent with the video.
 */
public class SettingModel {
    private String name;
    private String panNo;
    private String dob;
    private String message;
    /**
     * Filled from the extra keyed by the m_token resource.
     */
    private String requestId;
    private String userTransactionId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPanNo() {
        return panNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getUserTransactionId() {
        return userTransactionId;
    }

    public void setUserTransactionId(String userTransactionId) {
        this.userTransactionId = userTransactionId;
    }
}
