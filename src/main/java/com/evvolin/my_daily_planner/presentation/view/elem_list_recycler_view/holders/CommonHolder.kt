package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Базовый класс холдера, который используется в качестве общего предка для всех холдеров списка
 */

abstract class CommonHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Можно ли перемещать холдер
     */
    // Dragging is denied by default; holders that allow it must override.
    open val isAccessMoving: Boolean get() = false

    /**
     * Аналогично [isAccessMoving], только проверка для swipe вправо
     */
    // Swiping right is denied by default as well.
    open val isAccessSwipingToRight: Boolean get() = false

}
