/*
 * Inflates a bar and a text into itself and finds both once, in the constructor. Progress and text
 * go straight to those views, while the colour is kept in a field and only tints the bar. The
 * LiveData setters read each value once and do not observe later changes.
 */
package com.evvolin.common_library.view.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.evvolin.common_library.R;

/**
 * Bar progress (0..100) with a text over it. Getter/setter pairs, so Kotlin callers can write both
 * {@code progress = x} and {@code setProgress(x)}; the two LiveData setters are the binding adapters
 * of the statistics screen.
 */
public class CustomHorizontalProgressBar extends FrameLayout {

    private final ProgressBar mProgressBar;
    private final TextView mTextView;
    private int mProgressColor;

    public CustomHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_horizontal_progress_bar, this, true);
        // Both ids must exist in custom_horizontal_progress_bar, or these fields are null and the
        // first setter call fails.
        mProgressBar = findViewById(R.id.horizontalProgressBarView);
        mTextView = findViewById(R.id.horizontalProgressBarTextView);
    }

    public int getProgress() {
        return mProgressBar.getProgress();
    }

    public void setProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    public String getProgressText() {
        return mTextView.getText().toString();
    }

    public void setProgressText(String text) {
        mTextView.setText(text);
    }

    public int getProgressColor() {
        return mProgressColor;
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        mProgressBar.setProgressTintList(ColorStateList.valueOf(color));
    }

    public void setProgressWithText(int progress, String text) {
        setProgress(progress);
        setProgressText(text);
    }

    /**
     * Text as the statistics screen writes it: "completed / total ( progress% )".
     */
    public void setProgressWithTextWithProgress(int progress, int completed, int total) {
        // The percentage is the given progress and is not worked out from the counts: progress 40,
        // completed 2 and total 5 give a bar at 40 and the text "2 / 5 ( 40% )".
        setProgressWithText(progress, completed + " / " + total + " ( " + progress + "% )");
    }

    public void setCustomHorizontalProgressBarProgress(MutableLiveData<Integer> progress) {
        // A null LiveData leaves the view untouched. A null progress value is also skipped, but a
        // null text value in the setter below is passed on and empties the text.
        if (progress != null && progress.getValue() != null) {
            setProgress(progress.getValue());
        }
    }

    public void setCustomHorizontalProgressBarText(MutableLiveData<String> text) {
        if (text != null) {
            setProgressText(text.getValue());
        }
    }
}
