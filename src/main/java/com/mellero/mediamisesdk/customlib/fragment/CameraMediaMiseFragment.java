/*
 * Runs a one-shot video capture screen: it shows the stored name, number, date of birth and
 * message, records a clip through inherited recording methods, lets the user play it back and
 * uploads it as a multipart request. Recording stops itself on a fixed delay, playback passes the
 * file through parseVideo, which may rewrite it and replace mOutputFilePath, and submit sends
 * whatever path mOutputFilePath then holds. The server's error code decides whether the hosting
 * activity finishes with RESULT_OK or RESULT_CANCELED, and each exit through
 * moveToOriginalActivity clears the stored settings. Buttons are disabled and greyed while an
 * operation runs and re-enabled when it ends.
 */
package com.mellero.mediamisesdk.customlib.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mellero.mediamisesdk.customlib.R;
import com.mellero.mediamisesdk.customlib.attributes.APISDKParameters;
import com.mellero.mediamisesdk.customlib.attributes.MediaMiseSDKConstants;
import com.mellero.mediamisesdk.customlib.attributes.SettingModel;
import com.mellero.mediamisesdk.customlib.attributes.SettingPreference;
import com.mellero.mediamisesdk.customlib.interfaces.ApiMediaMiseConfig;
import com.mellero.mediamisesdk.customlib.model.ServerResponseMediaMiseModel;
import com.mellero.mediamisesdk.customlib.utils.LinksMediaMise;
import com.mellero.mediamisesdk.customlib.view.AutoFitTextureMediaMiseView;
import com.mellero.mediamisesdk.customlib.view.AutoFitVideoMediaMiseView;
import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.Container;
import com.coremedia.iso.boxes.TrackBox;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Mp4TrackImpl;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * To initiates
 * video recording.
 */
public class CameraMediaMiseFragment extends CameraVideoMediaMiseFragment implements View.OnClickListener {
    /**
     * Used by getOutputMediaFile as the folder name under the external storage root.
     */
    private static final String VIDEO_DIRECTORY_NAME = "MediaMise";
    private static final String TAG = "CameraVideoFragment";
    private static final SparseIntArray INVERSE_ORIENTATIONS = new SparseIntArray();
    private static final SparseIntArray DEFAULT_ORIENTATIONS = new SparseIntArray();

    static {
        INVERSE_ORIENTATIONS.append(Surface.ROTATION_0, 270);
        INVERSE_ORIENTATIONS.append(Surface.ROTATION_90, 180);
        INVERSE_ORIENTATIONS.append(Surface.ROTATION_180, 90);
        INVERSE_ORIENTATIONS.append(Surface.ROTATION_270, 0);

        DEFAULT_ORIENTATIONS.append(Surface.ROTATION_0, 90);
        DEFAULT_ORIENTATIONS.append(Surface.ROTATION_90, 0);
        DEFAULT_ORIENTATIONS.append(Surface.ROTATION_180, 270);
        DEFAULT_ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    private Button play_video, submit_video;
    /**
     * Path of the current clip: null until a recording starts, set from getCurrentFile on record,
     * and replaced by the corrected file's path when playback rewrites it; play and submit refuse
     * to run while it is null.
     */
    private String mOutputFilePath;
    private Button mRecordVideo;
    private AutoFitTextureMediaMiseView mTextureView;
    private AutoFitVideoMediaMiseView mVideoView;
    /**
     * Labels filled once from the stored settings in onCreateView.
     */
    private TextView pan_name_dynamic, pan_no_dynamic, pan_dob_dynamic, message, timer_header;
    private SettingModel settingModel;
    /**
     * Filled from the upload response and copied into the result intent; they stay null when no
     * response body has arrived.
     */
    private String error_code, error_message;
    private SettingPreference settPref;

    public static Fragment newInstance() {
        CameraMediaMiseFragment fragment = new CameraMediaMiseFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mediamise_camera, container, false);

        mTextureView = view.findViewById(R.id.mTextureView);
        mVideoView = view.findViewById(R.id.mVideoView);
        play_video = view.findViewById(R.id.play_video);
        submit_video = view.findViewById(R.id.submit_video);
        mRecordVideo = view.findViewById(R.id.mRecordVideo);
        pan_name_dynamic = view.findViewById(R.id.pan_name_dynamic);
        pan_no_dynamic = view.findViewById(R.id.pan_no_dynamic);
        pan_dob_dynamic = view.findViewById(R.id.pan_dob_dynamic);
        message = view.findViewById(R.id.message);
        timer_header = view.findViewById(R.id.timer_header);
        // Reads the stored settings once per view creation; the labels and later the request id
        // and transaction id all come from this snapshot.
        settPref = new SettingPreference(getActivity());
        settingModel = settPref.getSettingDetails();
        pan_name_dynamic.setText(settingModel.getName());
        pan_no_dynamic.setText(settingModel.getPanNo());
        pan_dob_dynamic.setText(settingModel.getDob());
        message.setText(settingModel.getMessage());
        // A null transformation method makes the buttons show their labels exactly as written
        // instead of any transformation the theme applies.
        mRecordVideo.setTransformationMethod(null);
        play_video.setTransformationMethod(null);
        submit_video.setTransformationMethod(null);

        mRecordVideo.setOnClickListener(this);
        play_video.setOnClickListener(this);
        submit_video.setOnClickListener(this);
        return view;
    }


    @Override
    public int getTextureResource() {
        return R.id.mTextureView;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Record: lock all three buttons and start the timer from zero, start recording, then
        // after a fixed 45500 ms delay (45.5 s) restore the buttons, relabel this one as re-record
        // and stop both recording and timer.
        if (id == R.id.mRecordVideo) {
            record_time.setBase(SystemClock.elapsedRealtime());
            record_time.setVisibility(View.VISIBLE);
            timer_header.setVisibility(View.GONE);
            // Locking every button stops a second recording, playback or upload from starting
            // until the delayed task below unlocks them.
            mRecordVideo.setClickable(false);
            play_video.setClickable(false);
            submit_video.setClickable(false);
            submit_video.setBackgroundColor(getResources().getColor(R.color.button_disabled));
            play_video.setBackgroundColor(getResources().getColor(R.color.button_disabled));
            mRecordVideo.setBackgroundColor(getResources().getColor(R.color.button_disabled));
            record_time.start();
            startRecordingVideo();

            // Captured right after startRecordingVideo; once non-null, play and submit are
            // allowed, though the buttons stay disabled until the delayed stop runs.
            mOutputFilePath = getCurrentFile().getAbsolutePath();
            new Handler().postDelayed(() -> {
                try {
                    mRecordVideo.setText(R.string.re_record_video);
                    play_video.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                    submit_video.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                    mRecordVideo.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                    play_video.setClickable(true);
                    submit_video.setClickable(true);
                    mRecordVideo.setClickable(true);
                    stopRecordingVideo();
                    record_time.stop();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }, 45500);
        } else if (id == R.id.play_video) {
            Log.d(TAG, "Playing video just after recording");
            // Play: requires a recorded path, swaps in the video view and runs the timer, stopping
            // the timer after the same 45500 ms delay. The buttons are re-enabled by the
            // completion listener set in setMediaForRecordVideo, not by this delay.
            if (mOutputFilePath == null) {
                Toast.makeText(getActivity(), "Please record video first", Toast.LENGTH_LONG).show();
            } else {
                record_time.setBase(SystemClock.elapsedRealtime());
                mRecordVideo.setClickable(false);
                play_video.setClickable(false);
                submit_video.setClickable(false);
                mRecordVideo.setBackgroundColor(getResources().getColor(R.color.button_disabled));
                play_video.setBackgroundColor(getResources().getColor(R.color.button_disabled));
                submit_video.setBackgroundColor(getResources().getColor(R.color.button_disabled));
                mVideoView.start();
                prepareViews();
                record_time.start();
                new Handler().postDelayed(() -> {
                    try {
                        record_time.stop();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }, 45500);
            }
        } else if (id == R.id.submit_video) {
            Log.d(TAG, "Submitting video to server for uploading");
            if (mOutputFilePath == null) {
                Toast.makeText(getActivity(), "Please record video first", Toast.LENGTH_LONG).show();
            } else {
                // Publishes the path in the shared LinksMediaMise.file_path_url field before
                // uploading.
                LinksMediaMise.file_path_url = mOutputFilePath;
                mRecordVideo.setClickable(false);
                play_video.setClickable(false);
                submit_video.setClickable(false);
                mRecordVideo.setBackgroundColor(getResources().getColor(R.color.button_disabled));
                play_video.setBackgroundColor(getResources().getColor(R.color.button_disabled));
                submit_video.setBackgroundColor(getResources().getColor(R.color.button_disabled));
                try {
                    // Repeats the null test and also rejects an empty path before starting the
                    // upload.
                    if (mOutputFilePath != null && !mOutputFilePath.equalsIgnoreCase("")) {
                        imageUpload(mOutputFilePath);
                    } else {
                        Toast.makeText(getActivity(), "Please record video first", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*
     To Prepare mVideoView to play video clip
     */
    private void prepareViews() {
        // Acts only while the video view is hidden, which holds on the first play and again after
        // each completed playback because the completion listener hides it.
        if (mVideoView.getVisibility() == View.GONE) {
            // Passes LinksMediaMise.height before width, the order setAspectRatioForVideo receives
            // them.
            mVideoView.setAspectRatioForVideo(LinksMediaMise.height, LinksMediaMise.width);
            mVideoView.setVisibility(View.VISIBLE);
            mTextureView.setVisibility(View.GONE);

            try {
                // An IOException from reading or rewriting the clip is caught and printed here.
                setMediaForRecordVideo();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * To setup recorded video clip
     */
    private void setMediaForRecordVideo() throws IOException {
        // May replace the recorded path with a corrected copy; because mOutputFilePath is
        // overwritten, later plays and the upload use that copy. On the next play its first delta
        // is already 3000, so parseVideo returns it unchanged.
        mOutputFilePath = parseVideo(mOutputFilePath);
        mVideoView.requestFocus();
        mVideoView.setVideoPath(mOutputFilePath);
        // Starts positioned 100 ms into the clip.
        mVideoView.seekTo(100);
        mVideoView.requestLayout();
        mVideoView.setVisibility(View.VISIBLE);
        mVideoView.setFocusable(true);
        mVideoView.setFocusableInTouchMode(true);
        mVideoView.requestFocus();
        // When playback ends, hide the video view, show the camera texture again and unlock all
        // three buttons; this is the only place they are re-enabled after play.
        mVideoView.setOnCompletionListener(mp -> {
            mVideoView.setVisibility(View.GONE);
            mTextureView.setVisibility(View.VISIBLE);
            mRecordVideo.setClickable(true);
            play_video.setClickable(true);
            submit_video.setClickable(true);
            mRecordVideo.setBackgroundColor(getResources().getColor(R.color.buttonColor));
            play_video.setBackgroundColor(getResources().getColor(R.color.buttonColor));
            submit_video.setBackgroundColor(getResources().getColor(R.color.buttonColor));
        });
    }

    /**
     * Tearing down the view deletes every file in the video directory and finishes the activity
     * with RESULT_CANCELED through recordFailed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recordFailed();
    }


    /**
     * No extra setup; all views are bound in onCreateView.
     */
    @Override
    protected void setUp(View view) {
        //Do Nothing
    }

    /**
     * Rewrites the video into a new file when a track's first sample delta
     * is larger than 10000, setting that delta to 3000.
     *
     * @param videoFilePath The absolute path to the video file to be corrected.
     * @return The absolute path to the corrected file, or the original path if nothing was changed.
     * @throws IOException if the video cannot be read or written
     */
    private String parseVideo(String videoFilePath) throws IOException {
        Movie video = null;
        boolean needToCorrect = false;
        FileDataSourceImpl broken = new FileDataSourceImpl(videoFilePath);

        IsoFile out = new IsoFile(broken);
        List<TrackBox> trackBoxes = out.getMovieBox().getBoxes(TrackBox.class);
        // Checks only the first time-to-sample entry of each track: a first delta of 12000 becomes
        // 3000 and flags a rewrite, while 9000 is left alone. The edit is made on the parsed boxes
        // in memory, which the rebuild below reads.
        for (TrackBox trackBox : trackBoxes) {
            if (trackBox.getMediaBox().getMediaInformationBox().getSampleTableBox().getTimeToSampleBox().getEntries().get(0).getDelta() > 10000) {
                trackBox.getMediaBox().getMediaInformationBox().getSampleTableBox().getTimeToSampleBox().getEntries().get(0).setDelta(3000);
                needToCorrect = true;
            }
        }

        if (needToCorrect) {
            // Output goes to a new timestamped file; the original recording is left as it is.
            String outputFile = getOutputMediaFile().getAbsolutePath();
            video = new Movie();
            for (TrackBox trackBox : trackBoxes) {
                // Each track is named after the source plus its track id, e.g. "<source>[1]", and
                // wraps the edited TrackBox so the new delta carries over into the rebuilt movie.
                video.addTrack(new Mp4TrackImpl(broken.toString() + "[" + trackBox.getTrackHeaderBox().getTrackId() + "]", trackBox));
            }
            // Copies the movie's transformation matrix so the rewritten file keeps the source's
            // display orientation.
            video.setMatrix(out.getMovieBox().getMovieHeaderBox().getMatrix());

            //raw file is broken. Let's correct
            Container mp4file = new DefaultMp4Builder().build(video);

            // Writes the rebuilt container through a file channel and closes it; an IOException
            // here propagates to the caller.
            FileChannel fc = new RandomAccessFile(outputFile, "rw")
                    .getChannel();
            mp4file.writeContainer(fc);
            fc.close();

            Log.d(TAG, "Finished correcting raw video");
            return outputFile;
        }
        // No track needed a change, so the original path is returned and no file is written.
        return videoFilePath;
    }

    /* To create a timestamped video file in the MediaMise directory
     */
    private File getOutputMediaFile() {

        // Builds the video folder under the external storage root, creating it if needed; returns
        // null when the directory cannot be created.
        File mediaStorageDir = new File(
                Environment
                        .getExternalStorageDirectory(),
                VIDEO_DIRECTORY_NAME);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d(TAG, "Oops! Failed create "
                        + VIDEO_DIRECTORY_NAME + " directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());

        // Names the file VID_ plus the local time to the second in yyyyMMdd_HHmmss form, followed
        // by .mp4.
        return new File(mediaStorageDir.getPath() + File.separator
                + "VID_" + timeStamp + ".mp4");

    }

    /**
     * To upload recorded video clip into server
     *
     * @param mOutputFilePath path of the recorded video
     */

    private void imageUpload(String mOutputFilePath) {
        // The progress dialog stays up until either callback dismisses it.
        final ProgressDialog progressBar = new ProgressDialog(getActivity());
        progressBar.setMessage("Uploading video..");
        progressBar.show();
        final File file = new File(mOutputFilePath);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("video/*"), file);
        // The request id from the stored settings goes as a plain-text part alongside the file
        // part named uploaded_file, which carries the file's own name.
        RequestBody id = RequestBody.create(MediaType.parse("text/plain"), settingModel.getRequestId());


        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("uploaded_file", file.getName(), requestFile);

        ApiMediaMiseConfig imgService = AppMediaMiseConfig.getRetrofit().create(ApiMediaMiseConfig.class);
        Call<ServerResponseMediaMiseModel> resultCall = imgService.uploadFile(body, id);
        // The call runs asynchronously; on Android, Retrofit delivers these callbacks on the main
        // thread, so they can touch views and show toasts directly.
        resultCall.enqueue(new Callback<ServerResponseMediaMiseModel>() {
            @Override
            public void onResponse(@NonNull Call<ServerResponseMediaMiseModel> call, @NonNull Response<ServerResponseMediaMiseModel> response) {
                // body() is null for a non-successful HTTP status or an empty body; then
                // error_code keeps whatever it held, null if no response has set it, and
                // showResponse takes the failure branch.
                ServerResponseMediaMiseModel serverResponse = response.body();
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }
                if (serverResponse != null) {
                    error_code = serverResponse.getErrorCode();
                    error_message = serverResponse.getErrorMessage();
                    showResponse();
                } else {
                    // Shows a server error toast, then falls through to the same result handling
                    // as a body with a non-success code.
                    Toast.makeText(getActivity(), "Server Error ", Toast.LENGTH_SHORT).show();
                    showResponse();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ServerResponseMediaMiseModel> call, @NonNull Throwable t) {
                Toast.makeText(getActivity(), "Server Error ", Toast.LENGTH_SHORT).show();
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }
                // A transport failure skips showResponse: no files are deleted here, and the
                // activity finishes cancelled with whatever error fields were last set.
                moveToOriginalActivity(0);
            }
        });

    }

    /**
     * To identify whether video clip is successfully uploaded or not?
     */
    private void showResponse() {
        try {
            // Success only when error_code matches the success constant ignoring case; a null code
            // fails the test because equalsIgnoreCase returns false for null.
            if (APISDKParameters.IPV_SUCCESS_CODE.equalsIgnoreCase(error_code)) {
                Toast.makeText(getActivity(), "Uploaded Successfully", Toast.LENGTH_SHORT).show();
                deleteAllVideos(MediaMiseSDKConstants.videoDirectoryPath);
                moveToOriginalActivity(1);
            } else {
                Toast.makeText(getActivity(), "Uploading Fail", Toast.LENGTH_SHORT).show();
                mRecordVideo.setClickable(true);
                play_video.setClickable(true);
                submit_video.setClickable(true);
                // The failure branch also deletes the recorded files before restoring the buttons
                // and finishing cancelled.
                deleteAllVideos(MediaMiseSDKConstants.videoDirectoryPath);
                mRecordVideo.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                submit_video.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                play_video.setBackgroundColor(getResources().getColor(R.color.buttonColor));
                moveToOriginalActivity(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void recordFailed() {
        deleteAllVideos(MediaMiseSDKConstants.videoDirectoryPath);
        moveToOriginalActivity(0);
    }


    /**
     * Maps generateLabel to the activity result: 0 finishes RESULT_CANCELED and 1 RESULT_OK, both
     * with transaction id, error code and message; 2 finishes RESULT_CANCELED with only the
     * transaction id; other values do nothing. Each handled case clears the stored settings before
     * finishing, and any exception, such as getActivity() being null once detached, is caught and
     * printed.
     */
    private void moveToOriginalActivity(int generateLabel) {
        try {
            Intent intent = new Intent();
            switch (generateLabel) {
                case 0:
                    intent.putExtra("user_transaction_id", settingModel.getUserTransactionId());
                    intent.putExtra("error_code", error_code);
                    intent.putExtra("error_message", error_message);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivity().setResult(Activity.RESULT_CANCELED, intent);
                    settPref.clearPref();
                    getActivity().finish();
                    break;
                case 1:
                    intent.putExtra("user_transaction_id", settingModel.getUserTransactionId());
                    intent.putExtra("error_code", error_code);
                    intent.putExtra("error_message", error_message);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    settPref.clearPref();
                    getActivity().finish();
                    break;
                case 2:
                    intent.putExtra("user_transaction_id", settingModel.getUserTransactionId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivity().setResult(Activity.RESULT_CANCELED, intent);
                    settPref.clearPref();
                    getActivity().finish();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back navigation reports cancellation through code 2, which sends no error fields.
     */
    @Override
    public void onBackPressed() {
        moveToOriginalActivity(2);
    }


    /**
     * Deletes the direct entries of the directory without recursing; returns true if it listed at
     * least one entry, whatever each delete returned, and false for an empty folder or a path that
     * is not a directory. Callers ignore the result.
     */
    private boolean deleteAllVideos(String path) {
        boolean result = false;
        File file = new File(path);
        if (file.isDirectory()) {
            String[] children = file.list();
            if (children.length > 0) {
                for (int i = 0; i < children.length; i++) {
                    new File(file, children[i]).delete();
                }
                result = true;
            }
        }
        return result;
    }
}
