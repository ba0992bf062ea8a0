/*
 * Inflates save_panel into itself and lets callers attach click listeners to its two buttons. It
 * holds no fields, so each call looks its button up again.
 */
package com.evvolin.common_library.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.evvolin.common_library.R

/**
 * Cancel and Save buttons at the foot of a dialog.
 */
class SavePanel : CustomLinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun initLayout() {
        LayoutInflater.from(context).inflate(R.layout.save_panel, this, true)
    }

    fun saveButtonSetOnClickedListener(listener: View.OnClickListener) {
        // A second call replaces the earlier listener, since a View keeps only one
        // OnClickListener.
        findViewById<View>(R.id.saveButton).setOnClickListener(listener)
    }

    fun cancelButtonSetOnClickedListener(listener: View.OnClickListener) {
        findViewById<View>(R.id.cancelButton).setOnClickListener(listener)
    }
}
