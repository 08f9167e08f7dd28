/*
 * Shows a Camera2 preview on a texture view and records MP4 video from the same camera through
 * MediaRecorder, for a subclass that supplies the view's id and calls startRecordingVideo and
 * stopRecordingVideo. onResume starts a background handler thread and then opens the camera,
 * either at once or, when the texture has no surface yet, once the surface listener reports one;
 * onPause closes the camera and then stops the thread. A one-permit semaphore is taken when
 * opening begins and given back by the device state callback or by a failure path, so closeCamera
 * waits for an open that is still in progress. Recording replaces the preview-only capture session
 * with one that also feeds the recorder's surface, and stopping resets the recorder and builds a
 * new preview session. The recorder is configured again for each recording, from the video size
 * and sensor orientation chosen when the camera was opened.
 */
package com.mellero.mediamisesdk.customlib.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.mellero.mediamisesdk.customlib.R;
import com.mellero.mediamisesdk.customlib.attributes.MediaMiseSDKConstants;
import com.mellero.mediamisesdk.customlib.base.BaseMediaMiseFragment;
import com.mellero.mediamisesdk.customlib.view.AutoFitTextureMediaMiseView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Camera2 preview on the texture view
 * and video recording with MediaRecorder.
 */
public abstract class CameraVideoMediaMiseFragment extends BaseMediaMiseFragment {
    private static final String TAG = "CameraVideoFragment";
    /**
     * Request code that onRequestPermissionsResult matches to handle the answer to the request
     * made in openCamera.
     */
    private static final int REQUEST_VIDEO_PERMISSIONS = 1;
    /**
     * Both are needed because the recorder takes audio from the microphone as well as video from
     * the camera.
     */
    private static final String[] VIDEO_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Orientation hint in degrees for each display rotation, used when the sensor is mounted at
     * 270 degrees.
     */
    private static final SparseIntArray INVERSE_ORIENTATIONS = new SparseIntArray();
    /**
     * Orientation hint in degrees for each display rotation, used when the sensor is mounted at 90
     * degrees.
     */
    private static final SparseIntArray DEFAULT_ORIENTATIONS = new SparseIntArray();

    static {
        // For example, with the display at ROTATION_0 a sensor at 270 gives a hint of 270, while
        // one at 90 gives 90 from the table below.
        INVERSE_ORIENTATIONS.append(Surface.ROTATION_0, 270);
        INVERSE_ORIENTATIONS.append(Surface.ROTATION_90, 180);
        INVERSE_ORIENTATIONS.append(Surface.ROTATION_180, 90);
        INVERSE_ORIENTATIONS.append(Surface.ROTATION_270, 0);

        DEFAULT_ORIENTATIONS.append(Surface.ROTATION_0, 90);
        DEFAULT_ORIENTATIONS.append(Surface.ROTATION_90, 0);
        DEFAULT_ORIENTATIONS.append(Surface.ROTATION_180, 270);
        DEFAULT_ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    /**
     * Looked up from the layout by R.id.record_time; this class only finds it, so starting and
     * stopping it is up to subclasses.
     */
    protected Chronometer record_time;
    private AutoFitTextureMediaMiseView mTextureView;
    private CameraDevice mCameraDevice;
    private CameraCaptureSession mPreviewSession;
    /**
     * Shared by the preview and the recording sessions: each start method builds it anew, and
     * updatePreview adds the control mode and repeats it.
     */
    private CaptureRequest.Builder mPreviewBuilder;
    /**
     * Null until openCamera chooses a size; the start methods return early while it is null.
     */
    private Size mPreviewSize;
    private Size mVideoSize;
    /**
     * Selects which orientation table setUpMediaRecorder uses; any value other than 90 or 270 sets
     * no hint.
     */
    private Integer mSensorOrientation;
    /**
     * Created in openCamera, released and set to null in closeCamera.
     */
    private MediaRecorder mMediaRecorder;
    /**
     * The file of the latest recording, or null before the first one.
     */
    private File mCurrentFile;
    private HandlerThread mBackgroundThread;
    /**
     * Capture session callbacks and repeating requests run on this handler; it exists only between
     * onResume and onPause.
     */
    private Handler mBackgroundHandler;
    /**
     * Held from the start of openCamera until the device callback or a failure path releases it,
     * and taken by closeCamera, so opening and closing never overlap.
     */
    private final Semaphore mCameraOpenCloseLock = new Semaphore(1);

    /**
     * Installed only when the texture had no surface in onResume; the camera is then opened once
     * the surface exists.
     */
    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            openCamera(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            configureTransform(width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            // Returning true tells the texture view to release the surface texture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    };

    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice cameraDevice) {
            mCameraDevice = cameraDevice;
            // The preview is started before the lock is released, so closeCamera cannot close the
            // device while this session is being built.
            startPreview();
            mCameraOpenCloseLock.release();
            // Runs with the view's real size now that the device is open.
            configureTransform(mTextureView.getWidth(), mTextureView.getHeight());
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice cameraDevice) {
            // The lock is released here too, since no open can complete after a disconnect.
            mCameraOpenCloseLock.release();
            cameraDevice.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice cameraDevice, int error) {
            mCameraOpenCloseLock.release();
            cameraDevice.close();
            mCameraDevice = null;
            // A camera error finishes the hosting activity, if the fragment is still attached.
            Activity activity = getActivity();
            if (null != activity) {
                activity.finish();
            }
        }
    };

    /**
     * Must name an AutoFitTextureMediaMiseView in this fragment's layout; onResume calls methods
     * on it without a null check.
     */
    public abstract int getTextureResource();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mTextureView = view.findViewById(getTextureResource());
        record_time = view.findViewById(R.id.record_time);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        startBackgroundThread();
        // An existing surface fires no new available event, for example after a pause and resume,
        // so the camera is opened directly.
        if (mTextureView.isAvailable()) {
            openCamera(mTextureView.getWidth(), mTextureView.getHeight());
        } else {
            mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
        }
    }

    @Override
    public void onPause() {
        // The camera is closed before the thread is stopped, because session callbacks post to
        // that thread's handler.
        closeCamera();
        stopBackgroundThread();
        super.onPause();
    }

    public void onBackPressed() {
        getActivity().finish();
    }

    protected File getCurrentFile() {
        return mCurrentFile;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // One denied result is enough to show the toast and finish the activity; other request
        // codes go straight to the superclass.
        if (requestCode == REQUEST_VIDEO_PERMISSIONS) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "Camera and microphone permissions are needed to record the video", Toast.LENGTH_LONG).show();
                    onBackPressed();
                    return;
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void startBackgroundThread() {
        // A new thread is made on each resume, because stopBackgroundThread ends the old one.
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    private void stopBackgroundThread() {
        // quitSafely lets messages already queued run before the looper ends; join then waits for
        // the thread to finish.
        mBackgroundThread.quitSafely();
        try {
            mBackgroundThread.join();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when every permission in VIDEO_PERMISSIONS is granted.
     */
    private boolean hasPermissionsGranted() {
        for (String permission : VIDEO_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the front camera (or the first one) and sizes the preview.
     */
    private void openCamera(int width, int height) {
        final Activity activity = getActivity();
        if (null == activity || activity.isFinishing()) {
            return;
        }
        // Returns without opening; the answer arrives in onRequestPermissionsResult.
        if (!hasPermissionsGranted()) {
            requestPermissions(VIDEO_PERMISSIONS, REQUEST_VIDEO_PERMISSIONS);
            return;
        }
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Waits at most 2.5 seconds, for example while closeCamera still holds the lock.
            if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            String cameraId = null;
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                // The first id is taken, then any front-facing id replaces it: with ids 0 (back)
                // and 1 (front) the result is 1, and with only 0 (back) it stays 0.
                if (cameraId == null || (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT)) {
                    cameraId = id;
                }
            }
            if (cameraId == null) {
                Log.e(TAG, "No camera on this device");
                // No device callback will come, so the lock is given back here.
                mCameraOpenCloseLock.release();
                return;
            }
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            mSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // The video size is chosen first because the preview must match its aspect ratio.
            mVideoSize = chooseVideoSize(map.getOutputSizes(MediaRecorder.class));
            mPreviewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class), width, height, mVideoSize);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mTextureView.setAspectRatio(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            } else {
                // In portrait the size is applied with its sides swapped: a 1440x1080 preview
                // makes the view 1080 wide by 1440 tall.
                mTextureView.setAspectRatio(mPreviewSize.getHeight(), mPreviewSize.getWidth());
            }
            configureTransform(width, height);
            mMediaRecorder = new MediaRecorder();
            // With a null handler the state callbacks run on the calling thread's looper.
            manager.openCamera(cameraId, mStateCallback, null);
        } catch (CameraAccessException e) {
            mCameraOpenCloseLock.release();
            Log.e(TAG, "Cannot access the camera.", e);
        } catch (NullPointerException e) {
            // Also catches a null stream configuration map or characteristics.
            mCameraOpenCloseLock.release();
            Log.e(TAG, "Camera2 API is not supported on the device.", e);
        } catch (InterruptedException e) {
            // tryAcquire was interrupted, so the lock was never taken and is not released.
            throw new RuntimeException("Interrupted while trying to lock camera opening.");
        }
    }

    private void closeCamera() {
        try {
            // Blocks until any open in progress has released the lock; the session, then the
            // device, then the recorder are closed in that order.
            mCameraOpenCloseLock.acquire();
            closePreviewSession();
            if (null != mCameraDevice) {
                mCameraDevice.close();
                mCameraDevice = null;
            }
            if (null != mMediaRecorder) {
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera closing.");
        } finally {
            mCameraOpenCloseLock.release();
        }
    }

    private void startPreview() {
        // Returns quietly until the device, the surface and the preview size all exist.
        if (null == mCameraDevice || !mTextureView.isAvailable() || null == mPreviewSize) {
            return;
        }
        try {
            // Any previous session is closed first, since the new one takes over the device.
            closePreviewSession();
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            // Matches the surface buffer to the chosen preview size so camera frames fit it.
            texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            mPreviewBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            Surface previewSurface = new Surface(texture);
            mPreviewBuilder.addTarget(previewSurface);
            mCameraDevice.createCaptureSession(Collections.singletonList(previewSurface),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            mPreviewSession = session;
                            // The repeating request can only be sent once the session is
                            // configured, which is why it starts here.
                            updatePreview();
                        }

                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                            Log.e(TAG, "Preview configuration failed");
                        }
                    }, mBackgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void updatePreview() {
        if (null == mCameraDevice) {
            return;
        }
        try {
            mPreviewBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
            // The repeating request keeps frames flowing to every target of the builder until the
            // session is closed or replaced; no per-frame listener is attached.
            mPreviewSession.setRepeatingRequest(mPreviewBuilder.build(), null, mBackgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void closePreviewSession() {
        // Safe to call when no session exists; it then does nothing.
        if (mPreviewSession != null) {
            mPreviewSession.close();
            mPreviewSession = null;
        }
    }

    /**
     * Keeps the preview upright when the screen is rotated.
     */
    private void configureTransform(int viewWidth, int viewHeight) {
        Activity activity = getActivity();
        if (null == mTextureView || null == mPreviewSize || null == activity) {
            return;
        }
        // Only at ROTATION_90 or ROTATION_270 is the matrix changed; at other rotations an
        // identity matrix is set.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        // Width and height are swapped to match the camera's buffer against the view.
        RectF bufferRect = new RectF(0, 0, mPreviewSize.getHeight(), mPreviewSize.getWidth());
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            // For a 1920x1080 view with a 1440x1080 preview, scale is max(1080/1080, 1920/1440) =
            // 1.333, so the preview fills the view.
            float scale = Math.max((float) viewHeight / mPreviewSize.getHeight(), (float) viewWidth / mPreviewSize.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            // ROTATION_90 has value 1, giving 90*(1-2) = -90 degrees; ROTATION_270 has value 3,
            // giving 90 degrees.
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        }
        mTextureView.setTransform(matrix);
    }

    private void setUpMediaRecorder() throws IOException {
        // MediaRecorder needs its sources before the output format, and encoders and sizes after
        // it, with prepare last.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setOutputFile(mCurrentFile.getAbsolutePath());
        // 10 Mbit/s at 30 frames per second, in the video size chosen in openCamera.
        mMediaRecorder.setVideoEncodingBitRate(10000000);
        mMediaRecorder.setVideoFrameRate(30);
        mMediaRecorder.setVideoSize(mVideoSize.getWidth(), mVideoSize.getHeight());
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        // For a sensor at 270 with the display at ROTATION_90, the hint is 180.
        switch (mSensorOrientation) {
            case 90:
                mMediaRecorder.setOrientationHint(DEFAULT_ORIENTATIONS.get(rotation));
                break;
            case 270:
                mMediaRecorder.setOrientationHint(INVERSE_ORIENTATIONS.get(rotation));
                break;
            default:
                break;
        }
        mMediaRecorder.prepare();
    }

    /**
     * A new file in the app's files directory for the next recording.
     */
    private File getVideoFile() {
        File dir = new File(getActivity().getFilesDir(), MediaMiseSDKConstants.VIDEO_DIRECTORY_NAME);
        // A failed mkdirs is only logged; the file is still returned in that directory.
        if (!dir.exists() && !dir.mkdirs()) {
            Log.d(TAG, "Failed to create " + dir);
        }
        // The name comes from the current time in milliseconds, giving VID_ followed by that
        // number and .mp4.
        return new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");
    }

    protected void startRecordingVideo() {
        // Set before the guard, so getCurrentFile names the new file even when recording does not
        // start.
        mCurrentFile = getVideoFile();
        if (null == mCameraDevice || !mTextureView.isAvailable() || null == mPreviewSize) {
            return;
        }
        try {
            // The preview session is closed because a new session with the recorder's surface
            // replaces it.
            closePreviewSession();
            // prepare runs inside this call, before getSurface below, because the recorder gives
            // its surface only after it is prepared.
            setUpMediaRecorder();
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            mPreviewBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            Surface previewSurface = new Surface(texture);
            Surface recorderSurface = mMediaRecorder.getSurface();
            mPreviewBuilder.addTarget(previewSurface);
            mPreviewBuilder.addTarget(recorderSurface);
            mCameraDevice.createCaptureSession(Arrays.asList(previewSurface, recorderSurface),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            mPreviewSession = session;
                            updatePreview();
                            // The recorder starts only after the session is configured, so frames
                            // reach its surface once it is running.
                            getActivity().runOnUiThread(() -> mMediaRecorder.start());
                        }

                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                            Log.e(TAG, "Recording configuration failed");
                        }
                    }, mBackgroundHandler);
        } catch (CameraAccessException | IOException e) {
            Log.e(TAG, "Could not start recording", e);
            // On failure the recorder is reset and the preview restored.
            mMediaRecorder.reset();
            startPreview();
        }
    }

    protected void stopRecordingVideo() {
        try {
            // Throws IllegalStateException when the recorder was never started; this is caught and
            // logged.
            mMediaRecorder.stop();
        } catch (IllegalStateException e) {
            Log.e(TAG, "Recorder was not recording", e);
        }
        // Resetting returns the recorder to its idle state so setUpMediaRecorder can configure it
        // again.
        mMediaRecorder.reset();
        startPreview();
    }

    private static Size chooseVideoSize(Size[] choices) {
        for (Size size : choices) {
            // Takes the first 4:3 size no wider than 1080: 640x480 passes because 480*4/3 = 640,
            // while 1440x1080 fails on width.
            if (size.getWidth() == size.getHeight() * 4 / 3 && size.getWidth() <= 1080) {
                return size;
            }
        }
        Log.e(TAG, "Couldn't find any suitable video size");
        // With no 4:3 size the last listed size is used.
        return choices[choices.length - 1];
    }

    private static Size chooseOptimalSize(Size[] choices, int width, int height, Size aspectRatio) {
        List<Size> bigEnough = new ArrayList<>();
        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();
        for (Size option : choices) {
            // Keeps sizes with the video's aspect ratio that are at least as large as the view:
            // for video 1024x768 and a 1200x900 view, 1280x960 and 1600x1200 both qualify.
            if (option.getHeight() == option.getWidth() * h / w && option.getWidth() >= width && option.getHeight() >= height) {
                bigEnough.add(option);
            }
        }
        if (bigEnough.size() > 0) {
            // Picks the smallest area, so 1280x960 in that example; long products avoid int
            // overflow, and signum turns the difference into -1, 0 or 1.
            return Collections.min(bigEnough, (lhs, rhs) -> Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight()));
        }
        Log.e(TAG, "Couldn't find any suitable preview size");
        // With no qualifying size the first listed size is used.
        return choices[0];
    }
}
