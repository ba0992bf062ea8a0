/* Stand-in for com.github.mikephil.charting.formatter.ValueFormatter (library MPAndroidChart): axis value to label text. */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
