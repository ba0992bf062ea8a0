/*
 * Holds the binding logic shared by list-item holders. basicInit fills position, name, progress
 * and strike style from an element and pushes each result through a BasicListener, whose calls are
 * skipped while it is null. Subclasses supply the element's colour and name and may override any
 * init step, which basicInit picks up through virtual dispatch. The listener interface provides
 * default colour lookups that read theme attributes.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers

import android.content.Context
import android.graphics.Color
import android.view.View

import com.evvolin.common_library.themes.ThemeManager
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.HoldersSettings

abstract class BasicHolderHelper(
    val context: Context
) {

    //-----------------------------------------data---------------------------------------------------------------------------------

    protected var basicListener: BasicListener? = null

    //---------------------------------init------------------------------------


    protected open fun basicInit(elem: ElemWithFullChildren, positions: IntArray) {
        initPosition(positions)
        initName(elem)
        initProgress(elem)
        initStrikeText(elem)
    }

    //--------------------------------to override elements----------------------------------------------------------------------------------

    abstract fun getElemColor(elem: ElemWithFullChildren): Int

    abstract fun getElemName(elem: ElemWithFullChildren): String

    //----------------------------------------------getters-----------------------------------------------------------------------

    protected open fun getProgressBarText(elem: ElemWithFullChildren): String {

        val childCount = elem.childCount()
        // For 2 completed of 5 children this yields "2/5", with no spaces, unlike the folder
        // variant.
        return "${elem.getCompletedCount()}/$childCount"
    }

    //------------------------------init common elements------------------------------------------------------------------------

    protected open fun initPosition(positions: IntArray) {

        var positionText = ""
        // Each index is shown one-based and followed by a dot, so positions [0, 2] become "1.3."
        // and an empty array yields an empty string.
        for (i in positions.indices) positionText += "${positions[i] + 1}."
        basicListener?.setPositions(positionText)
    }

    protected open fun initName(elem: ElemWithFullChildren) {
        val elemName = getElemName(elem)
        basicListener?.setName(elemName)
        // The max line count is requested from HoldersSettings on every bind rather than stored.
        basicListener?.setNameMaxLines(HoldersSettings.getHolderNameMaxLines(context))
    }

    //--------------------------------progress------------------------------------------------------------------------------

    protected open fun getViewColorFromElemColor(elem: ElemWithFullChildren): Int {
        var color = getElemColor(elem)

        // -1 means the element has no own color, so the accent color is used
        if (color == -1 && basicListener != null) {
            color = basicListener!!.getColorAccent(context)
        }
        // With no listener, a -1 colour is returned unchanged.
        return color
    }


    protected open fun initProgress(elem: ElemWithFullChildren) {
        initProgressBar(elem)
    }


    protected open fun initProgressBar(elem: ElemWithFullChildren) {
        // The row is made visible first, so a row hidden by an earlier bind shows again, as with a
        // task hidden in BasicTaskHolderHelper.
        basicListener?.linearLayoutProgressBarSetVisibility(View.VISIBLE)
        val progress = elem.getProgress()
        val progressText = getProgressBarText(elem)

        // The bar shares the resolved colour used for folder icons and task checkboxes, including
        // the accent fallback for -1.
        val progressColor = getViewColorFromElemColor(elem)
        basicListener?.progressBarSetProgress(progress, progressText, progressColor)
    }

    //-------------------------------strike---------------------------------------------------------------------------------

    protected open fun initStrikeText(elem: ElemWithFullChildren) {
        // By default an element is struck through exactly when it is completed; folder helpers
        // narrow this rule.
        initStrikeText(elem.isCompleted())
    }

    protected fun initStrikeText(isStrike: Boolean) {
        var color = Color.BLACK

        if (basicListener != null) {
            // Struck text takes the disabled colour and normal text the primary colour, both
            // resolved by the listener's default methods.
            color =
                if (isStrike) {
                    basicListener!!.getDisableColor(context)
                } else basicListener!!.getTextColorPrimary(context)
        }
        initStrikeText(isStrike, color)
    }

    protected open fun initStrikeText(isStrike: Boolean, color: Int) {

        // Position and name get the same flag and colour, so the two stay visually matched.
        basicListener?.setPositionTextStyle(
            isStrike,
            color
        )
        basicListener?.setNameTextStyle(
            isStrike,
            color
        )
    }

    //------------------------------------------listener---------------------------------------------------------------------------------------------------

    interface BasicListener {

        //-------------------------progress---------------------------------------------------------------------


        fun progressBarSetProgress(progress: Int, progressText: String, progressColor: Int)

        fun linearLayoutProgressBarSetVisibility(visibility: Int)

        //-------------------------------position and name----------------------------

        fun setPositions(text: String)

        fun setName(text: String)

        fun setNameMaxLines(maxLines: Int)

        //-------------------------------get elements-----------------------------------------------------------------------------

        fun getTextColorPrimary(context: Context): Int {
            // These default methods let an implementer skip colour lookups; each resolves a theme
            // attribute through Sf.
            return Sf.getColorFromAttr(context, R.attr.text_color_primary)
        }

        fun getTextColorSecondary(context: Context): Int {
            return Sf.getColorFromAttr(context, R.attr.text_color_secondary)
        }

        fun getDisableColor(context: Context): Int {
            return Sf.getColorFromAttr(context, R.attr.disable_color)
        }

        //-----------------------------strike-------------------------------------------------------------------

        fun setPositionTextStyle(
            isStrike: Boolean,
            color: Int
        )

        fun setNameTextStyle(
            isStrike: Boolean,
            color: Int
        )

        fun getColorAccent(context: Context): Int {
            // The accent used for colourless elements is the theme's icon colour for the current
            // app theme code, not a fixed attribute.
            val appThemeCode = ThemeManager.getAppThemeCode(context)
            return ThemeManager.getIconColor(context, appThemeCode)
        }
    }
}
