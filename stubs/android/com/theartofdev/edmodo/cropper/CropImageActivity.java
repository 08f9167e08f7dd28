// Stand-in for com.theartofdev.edmodo:android-image-cropper (not served by Maven Central): the crop screen, with no UI; it answers with a copy of the whole image.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes the image given in {@link CropImage#CROP_IMAGE_EXTRA_SOURCE} to a file in the cache
 * folder, as the library does with its crop, and returns that file's uri in
 * {@link CropImage#CROP_IMAGE_EXTRA_RESULT} with RESULT_OK.
 */
public class CropImageActivity extends Activity {

    /** The library's result code for a failed crop. */
    private static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        if (source == null) {
            // nothing was picked: no image to crop
            setResult(CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
            finish();
            return;
        }
        try {
            // Bytes are copied unchanged, so a PNG stays PNG here; the library re-encodes its crop
            // as JPEG.
            File output = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (InputStream in = getContentResolver().openInputStream(source);
                 OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, Uri.fromFile(output)));
        } catch (IOException e) {
            setResult(CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
        }
        finish();
    }
}
