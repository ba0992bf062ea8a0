package com.evvolin.my_daily_planner.presentation.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.view.widgets.CustomLinearLayout
import com.evvolin.my_daily_planner.R

/**
 * Toolbar of the menu tab: back, title, search and settings icons.
 */
class ToDoListMenuToolbar : CustomLinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun initLayout() {
        // Centres the icons vertically inside the bar.
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = Sf.dpToPx(context, 56)
        setBackgroundColor(Sf.getColorFromAttr(context, R.attr.colorPrimary))
        LayoutInflater.from(context).inflate(R.layout.todolist_menu_toolbar, this, true)
    }

    fun backItemSetOnClickListener(listener: View.OnClickListener) {
        // Replaces any earlier listener on this item.
        findViewById<View>(R.id.backButtonItem).setOnClickListener(listener)
    }

    fun searchItemSetOnClickListener(listener: View.OnClickListener) {
        findViewById<View>(R.id.searchItem).setOnClickListener(listener)
    }

    fun settingsItemSetOnClickListener(listener: View.OnClickListener) {
        findViewById<View>(R.id.settingsItem).setOnClickListener(listener)
    }
}
