package com.evvolin.my_daily_planner.presentation.view.statistics

import android.content.Context
import android.util.AttributeSet

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

/**
 * The statistics chart: one line of progress values (0-100 %), point i labelled with labels[i].
 */
class CustomLineChart(context: Context, attrs: AttributeSet?) : LineChart(context, attrs) {

    init {
        axisLeft.setAxisMinimum(0f)
        axisLeft.setAxisMaximum(100f)
    }

    fun setPoints(progressList: List<Int>, labels: List<String>) {
        xAxis.setValueFormatter(IndexAxisValueFormatter(labels))
        val entries = progressList.mapIndexed { index, progress -> Entry(index.toFloat(), progress.toFloat()) }
        val dataSet = LineDataSet(entries, "")
        dataSet.color = Sf.getColorFromAttr(context, R.attr.colorAccent)
        data = LineData(dataSet)
        invalidate()
    }

    /**
     * force asks for exactly count labels, one per point in the day-of-week mode.
     */
    fun setXAxisLabelCount(count: Int, force: Boolean) {
        xAxis.setLabelCount(count, force)
        invalidate()
    }
}
