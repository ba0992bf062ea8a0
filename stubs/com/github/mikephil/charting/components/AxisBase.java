/*
 * Stand-in for com.github.mikephil.charting.components.AxisBase (library MPAndroidChart), which no
 * registry here serves: the range, label count and label formatter of a chart axis, as far as the
 * app sets them.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {
    private float mAxisMinimum;
    private float mAxisMaximum = 100f;
    private int mLabelCount = 6;
    private ValueFormatter mFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            return String.valueOf((int) value);
        }
    };

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /** force (every label at an even step) is not told apart here. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
    }

    public ValueFormatter getValueFormatter() {
        return mFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mFormatter = formatter;
    }
}
