/*
 * Input filter that accepts an edit only when the whole resulting text parses as an integer
 * between the two bounds, given in either order. filter returns null to keep the edit or an empty
 * string to drop the typed characters.
 */
package com.evvolin.common_library.view.widgets;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    private int min, max;

    // Constructor ==================================================================

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    // Logic =======================================================================

    private boolean isInRange(int a, int b, int c) {
        // The bounds may come in either order. With a=10, b=1, c=5 the second branch checks 5>=1
        // and 5<=10 and passes.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }

    // Handling ==================================================================================

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Splices the inserted range into the current text in place of dstart..dend. Typing 7
            // at position 1 of "12" gives "172".
            String newValueString = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            // Text that does not parse, such as a lone minus sign, falls into the catch and is
            // rejected like an out-of-range value.
            int newValueInt = Integer.parseInt(newValueString);
            if (isInRange(min, max, newValueInt))
                return null;
        } catch (NumberFormatException nfe) { }
        return "";
    }
}
