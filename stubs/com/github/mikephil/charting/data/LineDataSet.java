/* Stand-in for com.github.mikephil.charting.data.LineDataSet (library MPAndroidChart): the points of one line and its colour. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> mEntries;
    private int mColor = 0xFF8CEAFF;

    /**
     * The label is dropped in this stub, whereas MPAndroidChart keeps it for the legend.
     */
    public LineDataSet(List<Entry> entries, String label) {
        mEntries = new ArrayList<>(entries);
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public Entry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }
}
