package app.util;

import java.io.PrintWriter;

/**
 * Utility for formatting durations and time deltas as a sign followed by a
 * number of days, hours, minutes, seconds and milliseconds
 * (e.g. '+1h10m2s123ms'), optionally right aligned in a field of a given width.
 */
public final class DurationFormatter {
    /**
     * Shared output buffer, read and written only inside the lock in printDurationPadded. It
     * starts at 24 chars and grows when a wider field width is requested.
     */
    private static char[] buffer = new char[24];
    private static final Object lock = new Object();

    /**
     * Calculate minimum field width for specified value and minimum space for higher groups
     */
    private static int fieldWidth(int val, int fullWidth, boolean pad, int prevFullWidth) {
        // Returns the characters a group needs: its digits plus fullWidth extra chars (1 for a
        // unit letter). Zero padding forces at least prevFullWidth digits. For example, val 5 with
        // pad and prev 2 gives 3 ("05h"). A zero group without pad gives 0 and is omitted.
        if ((val > 99) || (pad && (prevFullWidth >= 3)))
            return fullWidth + 3;
        if ((val > 9) || (pad && (prevFullWidth >= 2)))
            return fullWidth + 2;
        if (pad || (val > 0))
            return fullWidth + 1;

        return 0;
    }

    /**
     * Write time delta since previous event, or "--" if there is no current time
     */
    public static void printDelta(long timeCur, long timePrev, PrintWriter pw) {
        // A current time of 0 means no current time, so no delta is computed.
        if (timeCur == 0) {
            pw.print("--");
            return;
        }

        printDurationPadded(timeCur - timePrev, pw, 0);
    }

    /**
     * Write specified duration
     */
    public static void printDuration(long durationMs, PrintWriter pw) {
        printDurationPadded(durationMs, pw, 0);
    }

    /**
     * Write the specified duration, padded to a given width
     */
    public static void printDurationPadded(
            long durationMs, PrintWriter pw, int width)
    {
        synchronized (lock)
        {
            int bufLen = formatDuration(durationMs, width);
            pw.print(new String(buffer, 0, bufLen));
        }
    }

    /**
     * Write the specified duration into buffer
     */
    private static int formatDuration(long durationMs, int width) {
        // Grow the buffer to at least width so that the leading spaces fit.
        if (buffer.length < width) {
            buffer = new char[width];
        }

        char[] buf = buffer;

        // Zero is written as a bare right-aligned "0", with no sign and no unit. For example,
        // width 4 gives "   0" and width 0 gives "0".
        if (durationMs == 0) {
            int i = 0;

            while (i < (width-1)) {
                buf[i++] = ' ';
            }

            buf[i] = '0';

            return i + 1;
        }

        char sign = '+';

        if (durationMs > 0) {
            sign = '+';
        } else {
            sign = '-';
            durationMs = -durationMs;
        }

        int milliseconds = (int) (durationMs % 1000L);
        int secs = (int) Math.floor(durationMs / 1000);
        int days = 0, hours = 0, minutes = 0, seconds = 0;

        // Splits the remaining seconds into groups. For example, 4210123 ms gives 123 ms and 4210
        // s, which become 1h, 10m and 10s, printed as "+1h10m10s123ms".
        if (secs >= 86400) // 24*60*60
        {
            days = secs / 86400;
            secs -= days * 86400;
        }

        if (secs >= 3600) // 60*60
        {
            hours = secs / 3600;
            secs -= hours * 3600;
        }

        if (secs >= 60) {
            minutes = secs / 60;
            secs -= minutes * 60;
        }

        seconds = secs;

        int i = 0;
        // A width of 0 means no leading spaces and no zero-filled digits.
        boolean pad = (width != 0);

        if (pad) {
            // This mirrors the digits writeUnit will produce, so the spaces right-align the text.
            // The final +1 is for the sign, and 2 is for "ms". For the example above the width is
            // 14.
            int fullWidth = 0;
            fullWidth += fieldWidth(days, 1, false, 0);
            fullWidth += fieldWidth(hours, 1, fullWidth > 0, 2);
            fullWidth += fieldWidth(minutes, 1, fullWidth > 0, 2);
            fullWidth += fieldWidth(seconds, 1, fullWidth > 0, 2);
            fullWidth += (fieldWidth(milliseconds, 2, true, (fullWidth > 0) ? 3 : 0) + 1);

            // A value already wider than width gets no spaces and is not truncated.
            while (fullWidth < width) {
                buf[i++] = ' ';
                fullWidth++;
            }
        }

        buf[i++] = sign;
        // Position of the first unit, right after the sign
        int start = i;

        i = writeUnit(buf, days, 'd', i, false, 0);
        // A group is zero-filled only after an earlier group has been written. Leading zero groups
        // are skipped.
        i = writeUnit(buf, hours, 'h', i, i != start, pad ? 2 : 0);
        i = writeUnit(buf, minutes, 'm', i, i != start, pad ? 2 : 0);
        i = writeUnit(buf, seconds, 's', i, i != start, pad ? 2 : 0);
        // Milliseconds are always written, so 5 ms prints "+5ms".
        i = writeUnit(buf, milliseconds, 'm', i, true, (pad && (i != start)) ? 3 : 0);

        // The unit char above gives the 'm'; this adds the 's' to complete "ms".
        buf[i++] = 's';

        return i;
    }

    /**
     * Write the particular time unit into the buffer
     */
    private static int writeUnit(char buffer[], int units, char unit, int cur, boolean showZero, int prevWidth) {
        if (!(showZero || (units > 0))) {
            return cur;
        }

        int start = cur;

        // Handles at most three digits. A width of 3 forces a hundreds digit even when units is
        // below 100.
        if ((showZero && (prevWidth >= 3)) || (units > 99)) {

            int n = (units / 100);
            buffer[cur++] = (char) ('0' + n);
            units -= (n * 100);
        }

        // Once a hundreds digit is written the tens digit follows, so 105 prints as "105", not
        // "15".
        if ((showZero && (prevWidth >= 2)) || (units > 9) || (cur != start)) {
            int n = (units / 10);
            buffer[cur++] = (char) ('0' + n);
            units -= (n * 10);
        }

        buffer[cur++] = (char) ('0' + units);
        buffer[cur++] = (char) (unit);

        return cur;
    }
}
