/*
 * Binds StatisticsViewModel to the layout and forwards its LiveData to the chart. The interval
 * spinner and the dates row both select an interval, and each choice calls an init method on the
 * view model. The view model then publishes new data points and a label-count setting. The
 * observers set up in initGraphView pass these to CustomLineChart.
 */
package com.evvolin.my_daily_planner.presentation.view.statistics

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.evvolin.common_library.view.widgets.CustomRangeDatePickerDialog
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.StatisticsActivityBinding
import com.evvolin.my_daily_planner.presentation.view.ToDoListCoreActivity
import com.evvolin.my_daily_planner.presentation.viewmodel.StatisticsViewModel

import javax.inject.Inject

/**
 * Completion over an interval chosen in the spinner (the last 7, 30, 180 or 365 days, or a custom
 * range): overall progress, a chart with one point per day (per month from 180 days on), and the
 * best and worst points. The menu opens it only with the pro version.
 */
class StatisticsActivity : ToDoListCoreActivity() {

    @Inject
    lateinit var viewModel: StatisticsViewModel

    private lateinit var ui: StatisticsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app.appComponent.inject(this)
        ui = DataBindingUtil.setContentView(this, R.layout.statistics_activity)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        ui.lifecycleOwner = this
        ui.vm = viewModel
        observeToMessageEvent(viewModel)

        ui.toolbar.findViewById<View>(R.id.backButtonItem).setOnClickListener { finish() }
        ui.linearLayoutDatesRange.setOnClickListener { showCustomRangeDialog() }
        initGraphView()
        initIntervalSpinner()
    }

    private fun initGraphView() {
        // The marker is given the view model so it can describe the point it marks.
        ui.graphView.setMarker(StatisticsMarkerView(this, viewModel, object : StatisticsMarkerView.Listener {
            // The marker's posY is in the chart's own coordinates, whose top is 0.
            override fun getGraphViewY() = 0f
        }))
        // The pair holds the label count first and the force flag second, as setXAxisLabelCount
        // expects.
        viewModel.xAxisMaxLabelsCount.observe(this, Observer {
            ui.graphView.setXAxisLabelCount(it.first, it.second)
        })
        // Only each point's progress reaches the chart. The labels are read from the view model at
        // this moment, and label i names point i, so both lists must match in order and length.
        viewModel.dataPoints.observe(this, Observer { points ->
            ui.graphView.setPoints(points.map { it.progress }, viewModel.xAxisLabels)
        })
    }

    private fun initIntervalSpinner() {
        // Spinner positions come from intervalList, so its order must match the *_INDEX constants
        // used in onItemSelected.
        ui.customSpinnerInterval.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, viewModel.intervalList)
        ui.customSpinnerInterval.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Android also calls this for the spinner's initial selection, which loads that
                // interval on start. Positions matching no constant do nothing.
                when (position) {
                    StatisticsViewModel.LAST_7_DAYS_INDEX -> viewModel.initLast7Days()
                    StatisticsViewModel.LAST_30_DAYS_INDEX -> viewModel.initLast30Days()
                    StatisticsViewModel.LAST_180_DAYS_INDEX -> viewModel.initLast180Days()
                    StatisticsViewModel.LAST_365_DAYS_INDEX -> viewModel.initLast365Days()
                    // Selecting the already selected item calls nothing, so the dates row is a
                    // second way to reopen the dialog.
                    StatisticsViewModel.CUSTOM_INTERVAL_INDEX -> showCustomRangeDialog()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun showCustomRangeDialog() {
        CustomRangeDatePickerDialog(this).apply {
            // The dialog starts from the range currently shown.
            startDate = viewModel.startDate
            finishDate = viewModel.finishDate
            listener = object : CustomRangeDatePickerDialog.Listener {
                override fun onSaveClicked() {
                    // These are the dialog's own fields after the user's edits. Closing without
                    // save leaves the view model unchanged.
                    viewModel.initDays(startDate, finishDate)
                }
            }
            show()
        }
    }
}
