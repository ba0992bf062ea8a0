/*
 * Stateless static casts between the two numeric types.
 */
package com.evvolin.common_library.util;

public class JavaTypesHelper {

    // Conversion between long and double
    public static long doubleToLong(double value) {
        // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
        return (long)value;
    }

    public static double longToDouble(long value){
        return (double)value;
    }
}
