/*
 * Shows a popup over the highlighted chart point with that point's date range and task progress,
 * and keeps the popup inside the screen and the chart. refreshContent looks up the data point in
 * viewModel.dataPoints by the entry's x index, fills the title and progress bar, then measures and
 * lays out the root so that width and height match the new content. draw then computes offsetX and
 * offsetY from the touch position before calling super.draw, which reads them back through
 * getOffset. The Listener supplies the chart's top Y, which decides whether the popup goes above
 * or below the point.
 */
package com.evvolin.my_daily_planner.presentation.view.statistics

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.evvolin.common_library.themes.ThemeManager
import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.view.widgets.CustomHorizontalProgressBar
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren
import com.evvolin.my_daily_planner.presentation.viewmodel.StatisticsViewModel

import kotlin.math.abs

class StatisticsMarkerView(
    context: Context,
    val viewModel: StatisticsViewModel,
    val listener: Listener
) : MarkerView(context, R.layout.statistics_marker_view) {

    /**
     * Read once at construction and used as the right edge for horizontal clamping.
     */
    private val uiScreenWidth = resources.displayMetrics.widthPixels
    private var offsetX: Float = 0f
    private var offsetY: Float = 0f

    override fun refreshContent(e: Entry?, highlight: Highlight?) {

        // Если введенные данные не прошли проверку
        if (e == null) return
        // dataPoints must hold a non-null list here, because of the !! on its value.
        if (viewModel.dataPoints.value!!.isEmpty()) return
        val x = e.x.toInt()
        // The entry's x is used as a list index, so entries past the end are ignored instead of
        // throwing.
        if (x >= viewModel.dataPoints.value!!.size) return

        if (ThemeManager.getAppThemeCode(context) == 2) {
            rootView.setBackgroundColor(
                Sf.getColorFromAttr(context, R.attr.dialog_background)
            )
        } else {
            rootView.setBackgroundColor(0xFFF5F5F5.toInt())
        }

        // The slot at this index must be non-null.
        val dataPoint = viewModel.dataPoints.value!![x]!!

        // dataList must be non-empty and hold DayWithFullChildren items. Its first and last items
        // give the range, and when both have the same time the title shows one date.
        val firstDate = (dataPoint.dataList.first() as DayWithFullChildren).date
        val lastDate = (dataPoint.dataList.last() as DayWithFullChildren).date
        var title = Sf.toShortStrDate(context, firstDate)
        if (firstDate.time != lastDate.time) {
            title += " - " + Sf.toShortStrDate(context, lastDate)
        }

        findViewById<TextView>(R.id.markerTextViewTitle).text = title

        findViewById<CustomHorizontalProgressBar>(R.id.markerProgressBar)
            .setProgressWithTextWithProgress(
                dataPoint.progress,
                dataPoint.completedTaskCount,
                dataPoint.taskCount
            )

        // UNSPECIFIED specs let the popup take its content's natural size, so the width and height
        // read later in calcOffsetX and calcOffsetY reflect the new text.
        rootView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        rootView.layout(0, 0, rootView.measuredWidth, rootView.measuredHeight)

    }

    private fun calcOffsetX(posX: Float) {

        // Half the width, so the default offset centres the popup on the point.
        val arrowPadding = width / 2
        val rightScreenMargin = uiScreenWidth - (posX + (width - arrowPadding)) -
                Sf.dpToPx(context, 32f).toFloat()
        // Example: width 200 gives arrowPadding 100. With a screen of 1080, posX 1000 and 32dp as
        // 64px, the margin is 1080-1100-64 = -84, so offsetX is -184 and the popup shifts left by
        // the overflow. A non-negative margin gives -100.
        this.offsetX = -(if (rightScreenMargin >= 0) arrowPadding.toFloat() else arrowPadding + abs(rightScreenMargin))
    }

    private fun calcOffsetY(posY: Float) {
        // Example: posY 150, height 120 and a chart top of 50 give -20, so offsetY is 0 and the
        // popup drops below the point. Otherwise it sits fully above the point.
        offsetY = if (posY - height - listener.getGraphViewY() < 0f) 0f else -height.toFloat()
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // Must run before super.draw, because the offset it applies comes from getOffset, which
        // reads offsetX and offsetY.
        calcOffsetX(posX)
        calcOffsetY(posY)
        super.draw(canvas, posX, posY)
    }

    override fun getOffset(): MPPointF {
        // Reuses the point returned by super and overwrites its coordinates.
        val offset = super.getOffset()
        offset.x = offsetX
        offset.y = offsetY
        return offset
    }

    interface Listener {
        fun getGraphViewY(): Float
    }

}
