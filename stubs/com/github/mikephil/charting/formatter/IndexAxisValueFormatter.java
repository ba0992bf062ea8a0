/* Stand-in for com.github.mikephil.charting.formatter.IndexAxisValueFormatter (library MPAndroidChart): label i for value i. */
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = new ArrayList<>(values);
    }

    @Override
    public String getFormattedValue(float value) {
        // Here 1.6 rounds to label 2, whereas MPAndroidChart gives "" when rounding and truncating
        // differ.
        int index = Math.round(value);
        return index < 0 || index >= mValues.size() ? "" : mValues.get(index);
    }
}
