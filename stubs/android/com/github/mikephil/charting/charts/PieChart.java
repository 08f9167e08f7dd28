// Stand-in for MPAndroidChart v2 (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * A pie chart drawn from its {@link PieData}: one slice per entry, starting at the top and going
 * clockwise, with the values (and, if asked, the x-values) written on the slices, an optional hole
 * in the middle, the description at the bottom right and the legend below the pie.
 */
public class PieChart extends View {

    private static final float ROTATION_ANGLE = 270f;

    private PieData data;
    private String description = "Description";
    private boolean drawHole = true;
    private boolean usePercentValues = false;
    private boolean drawSliceText = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private float phaseX = 1f;
    private float phaseY = 1f;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint transparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBox = new RectF();

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        holePaint.setColor(Color.WHITE);
        transparentCirclePaint.setColor(Color.WHITE);
        transparentCirclePaint.setAlpha(105);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** Whether the values are drawn as percentages of their sum. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Whether the x-values (labels) are drawn on the slices. */
    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    /** The radius of the see-through circle around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** The radius of the hole, in percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    /** Draws the pie growing in: the slices' positions over durationMillisX, their sizes over durationMillisY. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator animatorX = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisX);
        animatorX.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        ValueAnimator animatorY = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisY);
        animatorY.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animatorX.start();
        animatorY.start();
    }

    /**
     * This stub extends a plain View with no touch handling, so slices cannot be tapped to
     * highlight them or dragged to rotate the pie, as MPAndroidChart's PieChart allows; the stub
     * only draws.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10f * density);
        if (data == null || data.getDataSet() == null || data.getDataSet().getYVals().isEmpty()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        PieDataSet set = data.getDataSet();
        List<Entry> entries = set.getYVals();
        List<String> xVals = data.getXVals();

        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float legendBox = 8f * density;
        if (legend.isEnabled()) bottom -= legendBox + 10f * density;
        float radius = Math.min(right - left, bottom - top) / 2f;
        if (radius <= 0) return;
        float centerX = (left + right) / 2f;
        float centerY = (top + bottom) / 2f;
        circleBox.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        float sum = set.getYValueSum();
        float[] drawAngles = new float[entries.size()];
        float[] absoluteAngles = new float[entries.size()];
        float angle = 0f;
        for (int j = 0; j < entries.size(); j++) {
            drawAngles[j] = sum == 0 ? 0 : Math.abs(entries.get(j).getVal()) / sum * 360f;
            angle += drawAngles[j];
            absoluteAngles[j] = angle;
        }

        // slices
        angle = 0f;
        for (int j = 0; j < entries.size(); j++) {
            if (drawAngles[j] > 0) {
                slicePaint.setColor(set.getColor(j));
                canvas.drawArc(circleBox, ROTATION_ANGLE + angle * phaseY, drawAngles[j] * phaseY, true, slicePaint);
            }
            angle += drawAngles[j] * phaseX;
        }

        // hole, with its see-through circle
        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                canvas.drawCircle(centerX, centerY, radius / 100f * transparentCircleRadius, transparentCirclePaint);
            }
            canvas.drawCircle(centerX, centerY, radius / 100f * holeRadius, holePaint);
        }

        // values and x-values, in the middle of each slice
        valuePaint.setColor(data.getValueTextColor());
        valuePaint.setTextSize(data.getValueTextSize() * density);
        ValueFormatter formatter = data.getValueFormatter();
        float off = drawHole ? (radius - radius / 100f * holeRadius) / 2f : radius / 10f * 3.6f;
        float r = radius - off;
        float lineHeight = valuePaint.getTextSize() + 4f * density;
        for (int j = 0; j < entries.size(); j++) {
            Entry entry = entries.get(j);
            double middle = Math.toRadians((ROTATION_ANGLE + absoluteAngles[j] - drawAngles[j] / 2f) * phaseY);
            float x = (float) (r * Math.cos(middle)) + centerX;
            float y = (float) (r * Math.sin(middle)) + centerY;
            float value = usePercentValues ? (sum == 0 ? 0 : entry.getVal() / sum * 100f) : entry.getVal();
            canvas.drawText(formatter.getFormattedValue(value, entry, 0, viewPortHandler), x, y, valuePaint);
            if (drawSliceText && entry.getXIndex() < xVals.size()) {
                canvas.drawText(xVals.get(entry.getXIndex()), x, y + lineHeight, valuePaint);
            }
        }

        // description, bottom right
        if (!description.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - getPaddingRight() - 10f, getHeight() - getPaddingBottom() - 10f, textPaint);
        }

        // legend: a colour box and the x-value of each slice, in a row below the pie
        if (legend.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            float x = left;
            float y = getHeight() - getPaddingBottom() - 5f * density;
            for (int j = 0; j < xVals.size(); j++) {
                slicePaint.setColor(set.getColor(j));
                canvas.drawRect(x, y - legendBox, x + legendBox, y, slicePaint);
                x += legendBox + 5f * density;
                canvas.drawText(xVals.get(j), x, y, textPaint);
                x += textPaint.measureText(xVals.get(j)) + 6f * density;
            }
        }
    }
}
