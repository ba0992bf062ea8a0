/*
 * Touch listener that makes the ClickableSpans in a given Spannable respond on a TextView.
 * Pressing a span selects its range, releasing on it runs the span's onClick, and touching
 * elsewhere clears the selection. It maps the touch point to a character offset through the
 * TextView's Layout and then looks that offset up in the stored spannable, so that Spannable must
 * be the text the view shows. Touches on a span are consumed, and all others fall through.
 */
package com.evvolin.common_library.view.widgets;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class TouchTextView implements View.OnTouchListener {
    Spannable spannable;

    public TouchTextView(Spannable spannable) {
        this.spannable = spannable;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();

        if (!(v instanceof TextView)) {
            return false;
        }

        TextView widget = (TextView) v;

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates by taking off padding and adding
            // scroll. A touch at x=50 with 20 px left padding and no scroll lands at layout x=30.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Giving off as both start and end returns the spans that cover that offset, and only
            // the first one is used.
            ClickableSpan[] link = spannable.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {

                // User clicked on the span
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);

                    // User pressed on the span: highlight it
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(spannable, spannable.getSpanStart(link[0]),
                            spannable.getSpanEnd(link[0]));
                }

                return true;

            } else {
                Selection.removeSelection(spannable);
            }
        }

        return false;
    }
}
