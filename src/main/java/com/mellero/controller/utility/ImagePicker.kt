package com.mellero.controller.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore

import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Picks images (gallery or camera) and PDFs for upload, and turns a picked image into the
 * JPEG bytes that are uploaded. A camera shot is written to a temporary file in the cache.
 */
class ImagePicker {

    companion object {

        private const val TEMP_IMAGE_NAME = "tempImage.jpg"

        // Gallery or camera, whichever the user chooses
        fun onPickImage(reqCode: Int, activity: Activity) {
            val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            val chooser = Intent.createChooser(pickIntent, "Select Image")
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(getCameraIntent(activity)))
            activity.startActivityForResult(chooser, reqCode)
        }

        fun onPickCamImage(reqCode: Int, activity: Activity) {
            activity.startActivityForResult(getCameraIntent(activity), reqCode)
        }

        fun onPickPDF(reqCode: Int, activity: Activity) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/pdf"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            activity.startActivityForResult(intent, reqCode)
        }

        // The picked image: the camera's temporary file when the result carries no image of its own
        fun getImageFromResultUri(activity: Activity, resultCode: Int, data: Intent?): Uri {
            val imageFile = getTempFile(activity)
            val isCamera = data == null || data.data == null ||
                    data.data.toString().contains(imageFile.toString())
            return if (isCamera) Uri.fromFile(imageFile) else data!!.data!!
        }

        fun compressImage(path: String?): ByteArray? {
            return compress(path, 1024, 80)
        }

        // Signatures are small: a smaller picture at full quality keeps the strokes sharp
        fun compressSigImage(path: String?): ByteArray? {
            return compress(path, 512, 100)
        }

        private fun getCameraIntent(context: Context): Intent {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getTempFile(context)))
            return intent
        }

        private fun getTempFile(context: Context): File {
            return File(context.externalCacheDir, TEMP_IMAGE_NAME)
        }

        // Decodes the image at the path scaled down by powers of two to about maxSide, as JPEG bytes
        private fun compress(path: String?, maxSide: Int, quality: Int): ByteArray? {
            return try {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, options)
                var sampleSize = 1
                while (options.outWidth / (sampleSize * 2) >= maxSide || options.outHeight / (sampleSize * 2) >= maxSide)
                    sampleSize *= 2
                options.inJustDecodeBounds = false
                options.inSampleSize = sampleSize
                val bitmap = BitmapFactory.decodeFile(path, options)
                val out = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                bitmap.recycle()
                out.toByteArray()
            } catch (e: Exception) {
                Common.printEr(e)
                null
            }
        }
    }
}
