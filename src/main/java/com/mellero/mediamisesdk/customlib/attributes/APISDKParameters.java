package com.mellero.mediamisesdk.customlib.attributes;

/**
 * Result codes
 * of the API call.
 */
public class APISDKParameters {
    /**
     * Compared as strings with the server's error code. Only IPV_SUCCESS_CODE counts as success.
     */
    public static final String IPV_FAILURE_CODE = "999992";
    public static final String UPLOAD_FAILURE_CODE = "111111";
    public static final String IPV_SUCCESS_CODE = "000000";

}
