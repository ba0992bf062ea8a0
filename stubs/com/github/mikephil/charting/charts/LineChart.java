/*
 * Stand-in for com.github.mikephil.charting.charts.LineChart (library MPAndroidChart), which no
 * registry here serves. Draws the first data set as a line with points over the y range of the
 * left axis, the x-axis labels below, and on a tap the marker at the nearest point. Only the
 * members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mPad;
    private LineData mData;
    private MarkerView mMarker;
    private Highlight mHighlight;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPad = 16 * getResources().getDisplayMetrics().density;
        mPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    private float left() {
        return mPad;
    }

    private float width() {
        return getWidth() - 2 * mPad;
    }

    private float bottom() {
        return getHeight() - 2 * mPad;
    }

    private float xPx(LineDataSet set, float x) {
        return left() + (set.getEntryCount() < 2 ? width() / 2 : width() * x / (set.getEntryCount() - 1));
    }

    /**
     * The axis minimum and maximum are used as set, without fitting them to the data.
     * MPAndroidChart computes the range from the data when none is set.
     */
    private float yPx(float y) {
        float min = mAxisLeft.getAxisMinimum(), max = mAxisLeft.getAxisMaximum();
        return bottom() - (bottom() - mPad) * (y - min) / (max == min ? 1 : max - min);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getDataSetByIndex(0).getEntryCount() == 0) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            LineDataSet set = mData.getDataSetByIndex(0);
            float step = set.getEntryCount() < 2 ? 1 : width() / (set.getEntryCount() - 1);
            int index = Math.round((event.getX() - left()) / step);
            Entry e = set.getEntryForIndex(Math.max(0, Math.min(set.getEntryCount() - 1, index)));
            mHighlight = new Highlight(e.getX());
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data, this stub draws nothing, whereas MPAndroidChart draws its no-data text.
        if (mData == null) return;
        // Only the first data set is drawn, whereas MPAndroidChart draws every set in the
        // LineData.
        LineDataSet set = mData.getDataSetByIndex(0);
        int count = set.getEntryCount();
        int labelStep = Math.max(1, (int) Math.ceil(count / (float) Math.max(1, mXAxis.getLabelCount())));
        mPaint.setColor(0xFF888888);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawLine(left(), bottom(), left() + width(), bottom(), mPaint);
        for (int i = 0; i < count; i += labelStep) {
            Entry e = set.getEntryForIndex(i);
            canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(e.getX()), xPx(set, e.getX()),
                    bottom() + mPad, mPaint);
        }
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i > 0) {
                Entry p = set.getEntryForIndex(i - 1);
                canvas.drawLine(xPx(set, p.getX()), yPx(p.getY()), xPx(set, e.getX()), yPx(e.getY()), mPaint);
            }
            canvas.drawCircle(xPx(set, e.getX()), yPx(e.getY()), 3 * mPaint.getStrokeWidth() / 2, mPaint);
        }
        if (mHighlight != null && mMarker != null) {
            Entry e = set.getEntryForIndex((int) mHighlight.getX());
            mMarker.refreshContent(e, mHighlight);
            mMarker.draw(canvas, xPx(set, e.getX()), yPx(e.getY()));
        }
    }
}
