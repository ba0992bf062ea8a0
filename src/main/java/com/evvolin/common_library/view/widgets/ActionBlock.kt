/*
 * Inflates an icon and two texts into itself, fills them from XML attributes, then lets setters
 * change the texts. initLayout must build the binding before processAttrs or any setter reads ui,
 * and the setters keep no state of their own.
 */
package com.evvolin.common_library.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.evvolin.common_library.R
import com.evvolin.common_library.databinding.ActionBlockBinding

/**
 * Settings row: icon, title and subtitle (attributes actionBlockIcon, actionBlockTitleText,
 * actionBlockSubtitleText; the setters below are the binding adapters of the screens).
 */
class ActionBlock : CustomLinearLayout {
    /**
     * lateinit, so reading it before initLayout assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ui: ActionBlockBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun initLayout() {
        ui = ActionBlockBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun processAttrs(context: Context, attrs: AttributeSet) {
        // An attribute left out of the XML yields null here, which clears the icon or shows an
        // empty text. recycle frees the typed array, so every read must come before it.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ActionBlock)
        ui.imageViewIcon.setImageDrawable(a.getDrawable(R.styleable.ActionBlock_actionBlockIcon))
        setActionBlockTitleText(a.getString(R.styleable.ActionBlock_actionBlockTitleText))
        setActionBlockSubtitleText(a.getString(R.styleable.ActionBlock_actionBlockSubtitleText))
        a.recycle()
    }

    fun setActionBlockTitleText(text: String?) {
        ui.textViewTitle.text = text
    }

    fun setActionBlockSubtitleText(text: String?) {
        ui.textViewSubtitle.text = text
    }

    fun setActionBlockSubtitleVisibility(visible: Boolean) {
        ui.textViewSubtitle.visibility = if (visible) VISIBLE else GONE
    }
}
