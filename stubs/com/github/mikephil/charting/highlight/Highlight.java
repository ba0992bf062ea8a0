/* Stand-in for com.github.mikephil.charting.highlight.Highlight (library MPAndroidChart): the tapped point. */
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX;

    public Highlight(float x) {
        mX = x;
    }

    public float getX() {
        return mX;
    }
}
