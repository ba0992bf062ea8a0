/* Stand-in for com.github.mikephil.charting.utils.MPPointF (library MPAndroidChart): a point of floats. */
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;
}
