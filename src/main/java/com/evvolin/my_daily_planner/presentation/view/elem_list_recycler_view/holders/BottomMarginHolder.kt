/*
 * An empty full-width LinearLayout serves as spacing, with a fixed height given in dp and
 * converted to pixels once at construction.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders

import android.content.Context
import android.widget.LinearLayout

import com.evvolin.common_library.util.Sf

class BottomMarginHolder(context: Context, heightDp: Int) :
    CommonHolder(LinearLayout(context)) {

    init {
        val heightPx = Sf.dpToPx(context, heightDp)

        itemView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            heightPx,
        )
    }

}
