/*
 * Centres its children vertically, inflates custom_toolbar into itself and sets the title text
 * from the XML attribute.
 */
package com.evvolin.common_library.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import com.evvolin.common_library.R

/**
 * Toolbar of the plain screens: back button and title (attribute customToolbarTitleText).
 */
class CustomToolbar : CustomLinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun initLayout() {
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.custom_toolbar, this, true)
    }

    override fun processAttrs(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar)
        // The title view is found by id here. An attribute left out of the XML gives null, which
        // shows as an empty title, and recycle must follow the read.
        findViewById<TextView>(R.id.textViewTitle).text = a.getString(R.styleable.CustomToolbar_customToolbarTitleText)
        a.recycle()
    }
}
