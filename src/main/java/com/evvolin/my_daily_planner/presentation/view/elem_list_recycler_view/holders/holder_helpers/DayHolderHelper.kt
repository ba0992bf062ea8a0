/*
 * Binds a day header through its own Listener, separate from the element helper hierarchy; init
 * writes the date name and then the progress row. Today's date is prefixed with the today string,
 * set in bold and coloured by theme, while other days use normal weight and the primary colour. A
 * day with children shows a progress bar labelled with counts and a percentage, and an empty day
 * shows the empty-image row instead.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers

import android.content.Context
import android.graphics.Typeface
import android.view.View

import com.evvolin.common_library.themes.ThemeManager
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren

class DayHolderHelper(val context: Context) {

    var listener: Listener? = null

    //------------------------------------------------name--------------------------------------------------------------------------

    private fun initName(day: DayWithFullChildren) {

        val strDate = Sf.toLongStrDateWithShortDayOfWeek(context, day.date)

        if (Sf.isToday(day.date)) {
            listener?.setName(context.getString(R.string.today) + ", $strDate")

             // Only app theme code 2 switches today's name to the accent text colour; every other
             // code keeps the primary colour.
             val nameColor = if (ThemeManager.getAppThemeCode(context) == 2){
                Sf.getColorFromAttr(context, R.attr.text_color_accent)
             }else{
                 Sf.getColorFromAttr(context, R.attr.text_color_primary)
             }
            listener?.setNameColor(nameColor)

            // Both branches set the typeface and colour explicitly, so today's bold styling never
            // carries over to another date.
            listener?.setNameTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {

            listener?.setName(strDate)
            listener?.setNameColor(Sf.getColorFromAttr(context, R.attr.text_color_primary))

            listener?.setNameTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }

    //-----------------------------------------progress---------------------------------------------------------------------------

    private fun initProgress(day: DayWithFullChildren) {

        if (day.childCount() > 0) {

            val progress = day.getProgress()
            // Canceled children are left out of the denominator. With 5 children, 1 canceled, 3
            // completed and getProgress 75, the label reads "3 / 4  ( 75% )".
            val childCount = day.childCount() - day.canceledCount
            val progressText =
                "${day.getCompletedCount()} / $childCount" + "  ( $progress% )"

            // Unlike the element helpers, the day bar always uses the theme accent attribute
            // rather than an element colour.
            val accentColor = Sf.getColorFromAttr(context, R.attr.colorAccent)
            listener?.setProgress(progress, progressText, accentColor)

            listener?.setLinearLayoutProgressBarVisibility(View.VISIBLE)
            listener?.setLinearLayoutEmptyImageViewVisibility(View.GONE)
        } else {

            listener?.setLinearLayoutProgressBarVisibility(View.GONE)
            listener?.setLinearLayoutEmptyImageViewVisibility(View.VISIBLE)
        }
    }

    //-------------------------------------init----------------------------------------------------------------------------------


    fun init(day: DayWithFullChildren) {
        initName(day)
        initProgress(day)
    }

    //----------------------------------listener------------------------------------------------------------------------------------


    interface Listener {

        fun setNameTypeface(typeface: Typeface)

        fun setNameColor(color: Int)

        fun setName(name: String)

        fun setLinearLayoutEmptyImageViewVisibility(visibility: Int)

        fun setLinearLayoutProgressBarVisibility(visibility: Int)

        fun setProgress(progress: Int, progressText: String, color: Int)
    }
}
