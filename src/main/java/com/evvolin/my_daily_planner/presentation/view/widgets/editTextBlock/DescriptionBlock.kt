/*
 * Reuses NameBlock's layout, listeners and colouring, and only relabels the title and makes the
 * field multi-line with sentence capitalisation.
 */
package com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

import com.evvolin.my_daily_planner.R

/**
 * The name block's field for a multi-line description.
 */
class DescriptionBlock(context: Context, attrs: AttributeSet?) : NameBlock(context, attrs) {

    interface Listener : NameBlock.Listener

    override fun initLayout() {
        super.initLayout()
        ui.textViewNameTitle.setText(R.string.description)
        ui.editTextName.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    }

    /**
     * Delegates to setNameBlockText, so an unchanged text is not set again.
     */
    fun setDescriptionBlockText(text: String?) = setNameBlockText(text)
}
