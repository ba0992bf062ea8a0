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
    open fun isAccessMoving(): Boolean {
        // Dragging is denied by default; holders that allow it must override.
        return false
    }

    /**
     * Аналогично [isAccessMoving], только проверка для swipe вправо
     */
    open fun isAccessSwipingToRight(): Boolean {
        // Swiping right is denied by default as well.
        return false
    }

}
