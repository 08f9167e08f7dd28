/*
 * Holds mutable static values shared across the SDK: endpoint URLs derived from one base, plus
 * measured size and location fields.
 */
package com.mellero.mediamisesdk.customlib.utils;

public class LinksMediaMise {

    public static String base_url = System.getProperty("mellero.mediamiseUrl", "http://203.0.113.10:81/V2.0.1/api/");
    /**
     * Built once when the class initializes, so reassigning base_url later does not change this or
     * verification_url.
     */
    public static String server_url = base_url + "MultiPart/MediaUploadMultipart";
    public static String verification_url = base_url + "IPV/CunductIPV";
    public static String file_path_url;
    public static int width;
    public static int height;
    public static String latitude;
    public static String longitude;

}
