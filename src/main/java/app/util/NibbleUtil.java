/*
 * Keeps only the lowest four bits of an int, so 0x2B gives 11.
 */
package app.util;

import android.annotation.SuppressLint;

public class NibbleUtil {
    @SuppressLint("WrongConstant")
    public static int lowNibble(int value) {
        return value & 0xF;
    }
}
