/*
 * Holds the video directory name and its absolute storage path.
 */
package com.mellero.mediamisesdk.customlib.attributes;

public class MediaMiseSDKConstants {
    public static final String VIDEO_DIRECTORY_NAME = "MediaMise";
    public static final String videoDirectoryPath = "/storage/emulated/0/MediaMise/";
}
