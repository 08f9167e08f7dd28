// Stand-in for com.theartofdev.edmodo:android-image-cropper (not served by Maven Central): only the members this app calls; it crops nothing and hands back the whole picked image.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Entry point: starts {@link CropImageActivity} for an image and reads back its result. */
public final class CropImage {

    /** Intent extra with the image to crop. */
    static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";

    /** Intent extra with the uri of the cropped image. */
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    /** Starts building a crop of the image at uri. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result that {@link CropImageActivity} put in data, or null when there is none. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) return null;
        Uri uri = data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT);
        return uri != null ? new ActivityResult(uri) : null;
    }

    public static final class ActivityBuilder {

        private final Uri source;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** Starts {@link CropImageActivity}; its result comes to activity's onActivityResult. */
        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static final class ActivityResult {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The file uri of the cropped image. */
        public Uri getUri() {
            return uri;
        }
    }
}
