/*
 * Stand-in for ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator (library
 * scrollingpagerindicator), which no registry here serves. The only layout that holds it
 * (carousel_layout) has no caller that attaches a pager, so it is a plain view.
 */
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScrollingPagerIndicator extends View {

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
