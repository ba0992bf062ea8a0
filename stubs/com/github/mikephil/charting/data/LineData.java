/* Stand-in for com.github.mikephil.charting.data.LineData (library MPAndroidChart): the lines of a chart. */
package com.github.mikephil.charting.data;

public class LineData {
    private final LineDataSet[] mDataSets;

    public LineData(LineDataSet... dataSets) {
        mDataSets = dataSets;
    }

    public LineDataSet getDataSetByIndex(int index) {
        return mDataSets[index];
    }
}
