/*
 * Base for LinearLayout widgets: during construction it calls the subclass's initLayout, then
 * applyAttributes only when attrs is non-null.
 */
package com.evvolin.common_library.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class BaseLinearWidget(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {

    // - PROTECTED METHODS -

    protected abstract fun initLayout()

    protected open fun applyAttributes(context: Context, attrs: AttributeSet) {

    }


    // - INITIALIZATION -

    init {
        // This runs inside the base constructor, before any subclass property initializers, so
        // initLayout cannot rely on subclass fields being set.
        initLayout()
        attrs?.let {
            applyAttributes(context, it)
        }
    }
}
