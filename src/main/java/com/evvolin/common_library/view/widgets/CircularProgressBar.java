/*
 * Wraps an inflated progress view and its centred text, and passes progress and text straight
 * through to them. Only the colour is held locally: setProgressColor stores it and tints both the
 * bar and the text with it.
 */
package com.evvolin.common_library.view.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.evvolin.common_library.databinding.CircularProgressBarBinding;

/**
 * Round progress (0..100) with a text in its middle. Getter/setter pairs, so Kotlin callers can
 * write both {@code progress = x} and {@code setProgress(x)}.
 */
public class CircularProgressBar extends FrameLayout {

    private final CircularProgressBarBinding mUi;
    private int mProgressColor;

    public CircularProgressBar(Context context) {
        // Delegates with null attributes, so no XML values are given to the layout.
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mUi = CircularProgressBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public int getProgress() {
        return mUi.circularProgressBarView.getProgress();
    }

    public void setProgress(int progress) {
        mUi.circularProgressBarView.setProgress(progress);
    }

    public String getProgressText() {
        return mUi.circularProgressBarTextView.getText().toString();
    }

    public void setProgressText(String text) {
        mUi.circularProgressBarTextView.setText(text);
    }

    public int getProgressColor() {
        // Returns the last colour set, or 0 before any setProgressColor call; it is not read back
        // from the views.
        return mProgressColor;
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        // valueOf makes one colour for every state, such as pressed or disabled.
        mUi.circularProgressBarView.setProgressTintList(ColorStateList.valueOf(color));
        mUi.circularProgressBarTextView.setTextColor(color);
    }
}
