/*
 * A VideoView with the same sizing rule as the texture view. With no ratio set, it takes three
 * quarters of the offered width and a third of the offered height; with a ratio, it narrows one
 * side to match. Unlike that view, setAspectRatioForVideo stores its two arguments swapped, so the
 * ratio kept is height to width. The stored values are also copied into the static LinksMediaMise
 * width and height during measuring.
 */
package com.mellero.mediamisesdk.customlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.VideoView;

import com.mellero.mediamisesdk.customlib.utils.LinksMediaMise;

public class AutoFitVideoMediaMiseView extends VideoView {

    private int mRatioWidth = 0;
    private int mRatioHeight = 0;
    private String TAG="VideoView";

    public AutoFitVideoMediaMiseView(Context context) {
        super(context);
    }

    public AutoFitVideoMediaMiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFitVideoMediaMiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoFitVideoMediaMiseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void  setAspectRatioForVideo(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        // Swapped: calling with (1920, 1080) stores ratio width 1080 and ratio height 1920, which
        // gives a portrait box.
        mRatioWidth = height;
        mRatioHeight = width;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measurement is replaced by the setMeasuredDimension calls below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec)/3;
        int width = MeasureSpec.getSize(widthMeasureSpec);

        width = width * 3 / 4;

        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(width, height);
            Log.d(TAG,"if block");
        } else {
            // The shared fields receive the swapped values, not the arguments as passed.
            LinksMediaMise.height=mRatioHeight;
            LinksMediaMise.width=mRatioWidth;

            Log.d(TAG,"else block");
            // Example: specs 1080 by 1920 give a box of 810 by 640, and the stored ratio 1080:1920
            // gives 640*1080/1920=360. Since 810 is not less than 360, the size becomes 360 wide
            // by 640 high.
            if (width < height * mRatioWidth / mRatioHeight) {
                Log.d(TAG,"if within else block");
                setMeasuredDimension(width, width * mRatioHeight / mRatioWidth);
            } else {
                Log.d(TAG,"else within else block");
                setMeasuredDimension(height * mRatioWidth / mRatioHeight, height);
            }
        }
    }

}
