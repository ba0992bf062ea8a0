/*
 * Base layout whose every constructor calls initLayout and then passes any non-null attribute set
 * to processAttrs, so subclasses build their content in one place.
 */
package com.evvolin.common_library.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class CustomLinearLayout : LinearLayout {
    constructor(context: Context) : super(context) {
        // This constructor has no attributes, so processAttrs is never called.
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout()
        attrs?.let { processAttrs(context, it) }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initLayout()
        attrs?.let { processAttrs(context, it) }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initLayout()
        attrs?.let { processAttrs(context, it) }
    }

    /**
     * This runs inside the base constructor, before a subclass's own property initializers.
     */
    protected abstract fun initLayout()

    protected open fun processAttrs(context: Context, attrs: AttributeSet) {
    }
}
