/*
 * Inflates its binding in initLayout and lets the owner set the back and path click handlers and
 * the path text. The whole content area, not only the text, responds to taps on the path.
 */
package com.evvolin.my_daily_planner.presentation.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.evvolin.common_library.view.widgets.CustomLinearLayout
import com.evvolin.my_daily_planner.databinding.TodolistElemActivityToolbarBinding

/**
 * Toolbar of the element screens: back, and the element's location path, which opens the
 * location picker.
 */
class ToDoListElemActivityToolbar(context: Context, attrs: AttributeSet?) : CustomLinearLayout(context, attrs) {

    private lateinit var ui: TodolistElemActivityToolbarBinding

    override fun initLayout() {
        ui = TodolistElemActivityToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun backItemSetOnClickListener(listener: View.OnClickListener) =
        ui.backButtonItem.setOnClickListener(listener)

    fun pathSetOnClickListener(listener: View.OnClickListener) =
        ui.contentLinearLayout.setOnClickListener(listener)

    fun setPath(path: String) {
        // Only the text changes; the subtitle's visibility is left as it is.
        ui.textViewSubtitle.text = path
    }
}
